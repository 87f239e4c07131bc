package com.lorvalio.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores one list per SharedPreferences file as a Gson JSON string.
 */
public class LiveDataSave {

    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    /**
     * @param preferenceName SharedPreferences 名称
     */
    public LiveDataSave(Context context, String preferenceName) {
        preferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * 添加放Json字符串列表
     *
     * @param key      json数据类型key
     * @param dataList 添加的数据列表
     */
    public <T> void setDataList(String key, List<T> dataList) {
        // An empty or null list is ignored, so the old value stays stored and cannot be cleared
        // this way.
        if (null == dataList || dataList.size() <= 0)
            return;
        //转换成json数据，再保存
        Gson gson = new Gson();
        String strJson = gson.toJson(dataList);
        // Clearing the editor wipes every key in this preference file, not just this one, so only
        // one list ever survives per file.
        editor.clear();
        editor.putString(key, strJson);
        // commit writes synchronously on the calling thread.
        editor.commit();
    }

    /**
     * 获取Json字符串列表
     *
     * @param key json数据类型key
     * @param clazz 列表元素的类型
     */
    public <T> List<T> getDataList(String key, Class<T> clazz) {
        List<T> datalist = new ArrayList<T>();
        String strJson = preferences.getString(key, null);
        if (null == strJson) {
            return datalist;
        }
        Gson gson = new Gson();
        // The element class is named at run time, so Gson builds T elements, not maps.
        datalist = gson.fromJson(strJson, TypeToken.getParameterized(List.class, clazz).getType());
        return datalist;
    }
}
