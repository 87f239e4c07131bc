/*
 * Fills message-centre rows in a ListView from its own copy of the messages and reports taps on
 * the evaluation icon to a listener given at construction. A row shows title, content and time,
 * hides the unread mark once the read flag is 1, and shows the evaluation icon and its word only
 * for a message with an order number whose evaluation is open. The icon picture switches between
 * evaluated and to-evaluate by the appraise status.
 */
package com.lorvalio.business.my.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lorvalio.R;
import com.lorvalio.databinding.ItemMyMsgBinding;
import com.lorvalio.model.entity.my.DaDiMsgModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Message-centre rows: title, content, time and unread mark. A message tied to an order shows
 * the evaluation icon (evaluated / to evaluate), whose tap goes to OnItemChildClickListener.
 */
public class MyMsgAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<DaDiMsgModel> list = new ArrayList<>();
    /**
     * May be null; taps on the icon are then ignored.
     */
    private final OnItemChildClickListener listener;

    public interface OnItemChildClickListener {
        void onItemChildClick(View view, int position, DaDiMsgModel model);
    }

    public MyMsgAdapter(Context mContext, List<DaDiMsgModel> listModel, OnItemChildClickListener listener) {
        this.mContext = mContext;
        // Neither this nor notifyRefresh accepts a null list, because both call addAll on it.
        list.addAll(listModel);
        this.listener = listener;
    }

    public void notifyRefresh(List<DaDiMsgModel> listModel) {
        list.clear();
        list.addAll(listModel);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemMyMsgBinding b;
        if (convertView == null) {
            b = ItemMyMsgBinding.inflate(LayoutInflater.from(mContext), parent, false);
            convertView = b.getRoot();
            convertView.setTag(b);
        } else {
            b = (ItemMyMsgBinding) convertView.getTag();
        }
        // Final so the click lambda below can capture this row's message.
        final DaDiMsgModel item = list.get(position);
        b.tvMsgName.setText(item.getTitle());
        b.tvContent.setText(item.getContent());
        b.tvMsgTime.setText(item.getCreateTime());
        // Any read flag other than 1, including 0, leaves the unread mark shown.
        b.tvReadStatus.setVisibility(item.getReadFlag() == 1 ? View.GONE : View.VISIBLE);
        // An empty or null order number counts as no order.
        boolean hasOrder = !TextUtils.isEmpty(item.getOrderMaterNo());
        // Only an order whose evaluation is open shows the icon.
        b.ivEvaluation.setVisibility(hasOrder && item.getAppraiseOpenFlag() == 1 ? View.VISIBLE : View.GONE);
        // Must run after the icon's visibility is set, because the word copies it; it is found by
        // id on each bind rather than through the binding.
        b.getRoot().findViewById(R.id.tvEvaluationWord).setVisibility(b.ivEvaluation.getVisibility());
        // Set even when the icon is hidden, so a recycled row never keeps the previous message's
        // picture.
        b.ivEvaluation.setImageResource(item.getAppraiseStatus() == 1 ? R.drawable.ic_evaluated : R.drawable.ic_evaluation);
        // Sends the position and item captured at bind time.
        b.ivEvaluation.setOnClickListener(v -> {
            if (listener != null) listener.onItemChildClick(v, position, item);
        });
        return convertView;
    }
}
