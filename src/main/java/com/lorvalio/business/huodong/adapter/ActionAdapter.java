/*
 * Binds ActionModel items to item_action rows for a ListView-style list. The picture container of
 * every row gets one shared size computed in the constructor. The status text comes from comparing
 * HeartUtil's server time with each item's start and end times. notifyRefresh swaps in a new list
 * and redraws.
 */
package com.lorvalio.business.huodong.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvalio.R;
import com.lorvalio.model.entity.action.ActionModel;
import com.lorvalio.utils.DateTools;
import com.lorvalio.utils.DensityUtil;
import com.lorvalio.utils.GlideUtil;
import com.lorvalio.utils.HeartUtil;

import java.util.List;

public class ActionAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<ActionModel> list;
    private Context mContext;
    private LinearLayout.LayoutParams params;

    public ActionAdapter(Context context, List<ActionModel> list) {
        this.mContext = context;
        this.list = list;
        inflater = LayoutInflater.from(mContext);
        // Width is the screen width minus 30dp and height keeps a 679:254 ratio. For example, a
        // 1080px screen at density 3 gives 1080 - 90 = 990, and 990 * 254 / 679 truncates to 370.
        int width = DensityUtil.getScreenWidthPixels(mContext) - DensityUtil.dipToPx(mContext,30);
        int height = width * 254 / 679;
        // A single params instance is built once and applied to every row's picture container.
        params = new LinearLayout.LayoutParams(width,height);
        params.gravity = Gravity.CENTER_HORIZONTAL;
    }

    public void notifyRefresh(List<ActionModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list yields zero rows; getItem has no such guard.
        return list != null ? list.size() : 0;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Any exception while binding is printed and swallowed, and convertView is returned in
        // whatever state it reached.
        try {
            // A holder is built once per inflated view and stored as its tag, so recycled views
            // skip the findViewById lookups.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_action, null);
                viewHolder = new ViewHolder();
                viewHolder.viewTop = convertView.findViewById(R.id.viewTop);
                viewHolder.ivAction = (ImageView) convertView.findViewById(R.id.ivAction);
                viewHolder.tvActionName = (TextView) convertView.findViewById(R.id.tvActionName);
                viewHolder.tvActionDes = (TextView) convertView.findViewById(R.id.tvActionDes);
                viewHolder.tvActionStatus = (TextView) convertView.findViewById(R.id.tvActionStatus);
                viewHolder.tvExpiredTime = (TextView) convertView.findViewById(R.id.tvExpiredTime);
                viewHolder.rlExpired = (RelativeLayout) convertView.findViewById(R.id.rlExpired);
                viewHolder.rlPicContainer = (RelativeLayout) convertView.findViewById(R.id.rlPicContainer);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            final ActionModel model = list.get(position);
            // The top spacer is hidden only on the first row.
            if (position > 0){
                viewHolder.viewTop.setVisibility(View.VISIBLE);
            }else {
                viewHolder.viewTop.setVisibility(View.GONE);
            }
            viewHolder.rlPicContainer.setLayoutParams(params);
            // TextUtils.isEmpty treats null as empty, so a missing cover URL, name or description
            // becomes "".
            GlideUtil.getInstance().loadADImage(mContext, viewHolder.ivAction, TextUtils.isEmpty(model.getCoverImg()) ? "" : model.getCoverImg());
            viewHolder.tvActionName.setText(TextUtils.isEmpty(model.getName()) ? "" : model.getName());
            viewHolder.tvActionDes.setText(TextUtils.isEmpty(model.getDescribe()) ? "" : model.getDescribe());
            // Reset on every bind because a recycled view may still show the overlay from an ended
            // action.
            viewHolder.rlExpired.setVisibility(View.GONE);
            viewHolder.tvExpiredTime.setText("截止时间：" + DateTools.getFormatDate2(model.getEndTime()));

            // If now is before the start the item is not started, if it is before the end it is
            // ongoing, and otherwise it has ended and the overlay shows. For example, with start
            // 100 and end 200, a now of 150 gives ongoing and 200 gives ended.
            if (HeartUtil.getServiceCurrTime() - model.getStartTime() < 0) {
                viewHolder.tvActionStatus.setText("尚未开始");
                viewHolder.tvActionStatus.setTextColor(mContext.getResources().getColor(R.color.color_7b));
            } else if (HeartUtil.getServiceCurrTime() - model.getEndTime() < 0) {
                viewHolder.tvActionStatus.setText("正在进行");
                viewHolder.tvActionStatus.setTextColor(mContext.getResources().getColor(R.color.distance_color));
            } else {
                viewHolder.rlExpired.setVisibility(View.VISIBLE);
                viewHolder.tvActionStatus.setText("已结束");
                viewHolder.tvActionStatus.setTextColor(mContext.getResources().getColor(R.color.color_7b));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    public static class ViewHolder {
        View viewTop;
        ImageView ivAction;
        TextView tvActionName;
        TextView tvActionDes;
        TextView tvActionStatus;
        TextView tvExpiredTime;
        RelativeLayout rlExpired;
        RelativeLayout rlPicContainer;
    }
}
