/*
 * Draws the keys of a number pad in a list-backed grid and reports each tap as the key's own text
 * through IClickRechargeType.clickKeyBoard. Two keys are drawn specially: "icon" shows the delete
 * image and word, and "null" draws an empty label. The callback is set separately and can be
 * missing, in which case taps do nothing.
 */
package com.lorvalio.business.my.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lorvalio.business.my.interfacemy.IClickRechargeType;
import com.lorvalio.databinding.ItemKeyBoardBinding;

import java.util.List;

/**
 * Number pad of the custom-amount popup. Keys are "1".."9", "0", "null" (blank) and "icon"
 * (backspace); a tap hands the key text to the callback.
 */
public class KeyBoardAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * Held by reference, not copied, so the caller's list is the one shown.
     */
    private final List<String> list;
    /**
     * Optional; until setCallback runs, taps are ignored.
     */
    private IClickRechargeType callback;

    public KeyBoardAdapter(Context mContext, List<String> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public void setCallback(IClickRechargeType callback) {
        this.callback = callback;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public String getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemKeyBoardBinding b;
        if (convertView == null) {
            b = ItemKeyBoardBinding.inflate(LayoutInflater.from(mContext), parent, false);
            convertView = b.getRoot();
            convertView.setTag(b);
        } else {
            b = (ItemKeyBoardBinding) convertView.getTag();
        }
        String key = getItem(position);
        // Keys are matched as literal strings; TextUtils.equals also copes with a null key, which
        // then counts as neither special key.
        boolean icon = TextUtils.equals("icon", key);
        // A blank key still passes its text "null" to the callback when tapped, since the listener
        // below sends the raw key.
        boolean blank = TextUtils.equals("null", key);
        b.ivDelete.setVisibility(icon ? View.VISIBLE : View.GONE);
        b.tvNum.setText(icon ? "删除" : blank ? "" : key); // the delete key's word, beside its icon
        // The listener is set again on every bind so a recycled row reports the key of its current
        // position, not its old one.
        b.rlView.setOnClickListener(v -> {
            if (callback != null) callback.clickKeyBoard(key);
        });
        return convertView;
    }
}
