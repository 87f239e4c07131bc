/*
 * Binds a list of DaDiUserCenter entries to rows of a single item_set_list layout, where each row
 * shows either a mall card or a plain titled row depending on isMall. getView inflates a row only
 * when there is no view to recycle and keeps its child views in a ViewHolder stored as the view
 * tag. It then toggles visibility so only one section shows. Login state is read from LoginManager
 * at bind time, so the mall card changes only when the list is redrawn.
 */
package com.lorvalio.business.my.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvalio.R;
import com.lorvalio.app.LoginManager;
import com.lorvalio.model.entity.my.AppMallMainVo;
import com.lorvalio.model.entity.my.DaDiUserCenter;
import com.lorvalio.utils.DensityUtil;
import com.lorvalio.utils.GlideUtil;
import com.lorvalio.view.DinProTextView;

import java.util.List;

public class SetAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied. A null list gives zero rows.
     */
    private List<DaDiUserCenter> list;
    private LayoutInflater inflater;
    private Context mContext;

    public SetAdapter(Context context, List<DaDiUserCenter> mlist) {
        super();
        this.mContext = context;
        this.list = mlist;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Stores the caller's list itself and redraws every row, so later changes to that list also
     * appear on the next redraw.
     */
    public void notifyRefresh(List<DaDiUserCenter> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Unlike getCount, this reads the list directly, so it holds only for positions below
        // getCount.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id stays tied to a row only while the order is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // An exception while binding, such as one from a null AppMallMainVo, is printed, and the
        // view is returned as far as it was bound.
        try {
            ViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_set_list, null);
                holder = new ViewHolder();
                holder.rl_order = (RelativeLayout) convertView.findViewById(R.id.rl_order);
                holder.name = (TextView) convertView.findViewById(R.id.name);
                holder.content = (DinProTextView) convertView.findViewById(R.id.content);
                holder.ivArrowClick = (ImageView) convertView.findViewById(R.id.ivArrowClick);
                holder.rlMall = (RelativeLayout) convertView.findViewById(R.id.rlMall);
                holder.ivMallBg = (ImageView) convertView.findViewById(R.id.ivMallBg);
                holder.tvMallNum = (TextView) convertView.findViewById(R.id.tvMallNum);
                holder.tvNoMall = (TextView) convertView.findViewById(R.id.tvNoMall);
                holder.tvMallUnit = (TextView) convertView.findViewById(R.id.tvMallUnit);
                holder.tvMallDesc = (TextView) convertView.findViewById(R.id.tvMallDesc);
                holder.llTextContainer = convertView.findViewById(R.id.llTextContainer);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            DaDiUserCenter userCenter = list.get(position);
            // Both sections are set on every bind because a recycled view may come from a row of
            // the other kind.
            holder.rl_order.setVisibility(userCenter.isMall() ? View.GONE : View.VISIBLE);
            holder.rlMall.setVisibility(userCenter.isMall() ? View.VISIBLE : View.GONE);
            if (userCenter.isMall()) {
                // Both count views are hidden first and exactly one is shown below, chosen by
                // login state.
                holder.tvMallNum.setVisibility(View.GONE);
                holder.tvNoMall.setVisibility(View.GONE);
                AppMallMainVo appMallMainVo = userCenter.getAppMallMainVo();

                GlideUtil.getInstance().loadMallImage(mContext, holder.ivMallBg, appMallMainVo.getShowUrl());

                // This stays empty when logged out, so a recycled row never keeps an earlier
                // number. When logged in, an empty value is shown as 0.
                String assetsValue = "";
                if (LoginManager.getInstance().isLogin()) {
                    holder.tvMallNum.setVisibility(View.VISIBLE);
                    assetsValue = TextUtils.isEmpty(appMallMainVo.getAssetsValue()) ? "0" : appMallMainVo.getAssetsValue();

                } else {
                    holder.tvNoMall.setVisibility(View.VISIBLE);
                }
                holder.tvMallNum.setText(assetsValue);
                holder.tvMallUnit.setText(TextUtils.isEmpty(appMallMainVo.getAssetsShowName()) ? "" : appMallMainVo.getAssetsShowName());
                holder.tvMallDesc.setText(TextUtils.isEmpty(appMallMainVo.getShowText()) ? "" : appMallMainVo.getShowText());
                holder.tvMallDesc.setVisibility(TextUtils.isEmpty(appMallMainVo.getShowText()) ? View.GONE : View.VISIBLE);

                if (TextUtils.isEmpty(appMallMainVo.getShowText())) {//中间位置
                    // A fresh LayoutParams drops any earlier rule or margin. Without description
                    // text the block is centred vertically; with it, the block sits 3dp below the
                    // top.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    params.addRule(RelativeLayout.CENTER_VERTICAL);
                    holder.llTextContainer.setLayoutParams(params);
                } else {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0, DensityUtil.dipToPx(mContext, 3), 0, 0);
                    holder.llTextContainer.setLayoutParams(params);
                }

            } else {
                // Content type 1 shows the content text and no arrow. Any other value shows the
                // arrow and hides the text, which is still set.
                holder.name.setText(TextUtils.isEmpty(userCenter.getTitle()) ? "" : userCenter.getTitle());

                holder.ivArrowClick.setVisibility(userCenter.getContentType() == 1 ? View.GONE : View.VISIBLE);

                holder.content.setVisibility(userCenter.getContentType() == 1 ? View.VISIBLE : View.GONE);
                holder.content.setText(TextUtils.isEmpty(userCenter.getContent()) ? "" : userCenter.getContent());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * Caches the child views of one inflated row and is stored as that row's tag.
     */
    public static class ViewHolder {
        private TextView name;
        DinProTextView content;
        ImageView ivArrowClick;
        RelativeLayout rl_order;
        RelativeLayout rlMall;
        ImageView ivMallBg;
        TextView tvMallNum; //资产数值
        TextView tvNoMall;//登录后可见
        TextView tvMallUnit;//资产单位
        TextView tvMallDesc;//动态文案
        LinearLayout llTextContainer;
    }
}
