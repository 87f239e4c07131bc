/*
 * Stores the current user as a JSON string in a private SharedPreferences file, with the file name
 * and key taken from AppConfig, and reads it back. Writing also pushes the model into the
 * LoginManager singleton so the in-memory copy matches storage. Clearing writes a fresh empty
 * model rather than removing the key. Failures are only printed, and a failed read returns a new
 * DaDiUserModel.
 */
package com.lorvalio.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lorvalio.model.entity.my.DaDiUserModel;
import com.lorvalio.utils.httputil.JsonParser;

public class LocalKeeper {
    /**
     * Fetched lazily on the first write.
     */
    private static LoginManager mLoginManager;

    public static void writeUserInfo(Context mContext, DaDiUserModel userEntity) {
        try {
            if (mLoginManager == null) {
                mLoginManager = LoginManager.getInstance();
            }
            mLoginManager.setUserEntity(userEntity);
            SharedPreferences.Editor preference = mContext.getSharedPreferences(AppConfig.getInstance().getUserinfo(),
                    Context.MODE_PRIVATE).edit();
            String json = JsonParser.toJsonStr(userEntity);
            preference.putString(AppConfig.getInstance().getJsonuserinfo(), json);
            // apply commits asynchronously, so a read straight afterwards still sees the new value
            // through the in-memory preferences.
            preference.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static DaDiUserModel readUserInfo(Context mContext) {
        try {
            SharedPreferences preference = mContext.getSharedPreferences(AppConfig.getInstance().getUserinfo(),
                    Context.MODE_PRIVATE);
            String userinfo = preference.getString(AppConfig.getInstance().getJsonuserinfo(), "");
            DaDiUserModel user = new DaDiUserModel();
            // A missing key yields the empty default string, so the caller gets a new blank model
            // instead of a parse attempt.
            if (!TextUtils.isEmpty(userinfo)) {
                user = JsonParser.parse(userinfo, DaDiUserModel.class);
            }
            return user;
        } catch (Exception e) {
            e.printStackTrace();
            return new DaDiUserModel();
        }
    }

    public static void cleanUserInfo(Context context){
        // This also replaces LoginManager's cached user with the blank model.
        writeUserInfo(context, new DaDiUserModel());
    }
}
