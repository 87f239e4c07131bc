/*
 * Binds a list of DaDiTransBizModel entries to rows of a list view. Each row shows a cover image,
 * a name, an optional tag and an end time. The caller supplies the list through the constructor or
 * through notifyRefresh, which swaps it in and redraws. getView inflates a row once, caches its
 * child views in a ViewHolder kept as the row's tag, and rebinds that holder whenever the row is
 * recycled. A tap on a row's container passes that row's item to the IClickTransBiz set through
 * setCallback.
 */
package com.lorvalio.business.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvalio.R;
import com.lorvalio.business.home.interfc.IClickTransBiz;
import com.lorvalio.model.entity.action.DaDiTransBizModel;
import com.lorvalio.utils.DateTools;
import com.lorvalio.utils.GlideUtil;

import java.util.List;

public class TransBizAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater inflater;
    private List<DaDiTransBizModel> list;

    /**
     * Receives the tapped item. The click handler calls it without a null check, so set it before
     * rows can be tapped.
     */
    private IClickTransBiz callback;

    public void setCallback(IClickTransBiz callback) {
        this.callback = callback;
    }

    public TransBizAdapter(Context mContext, List<DaDiTransBizModel> list) {
        this.mContext = mContext;
        this.list = list;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Stores the given list itself rather than a copy. Later changes the caller makes to that list
     * show up on the next redraw.
     */
    public void notifyRefresh(List<DaDiTransBizModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids follow the row's place in the list and not the item
        // it shows.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        try {
            ViewHolder holder;
            // Looks up child views only when a row is first inflated. Recycled rows get the same
            // holder back from the tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_transbiz, null);
                holder = new ViewHolder();
                holder.rlTransBizContainer = convertView.findViewById(R.id.rlTransBizContainer);
                holder.ivTransBiz = convertView.findViewById(R.id.ivTransBiz);
                holder.tvTransBizName = convertView.findViewById(R.id.tvTransBizName);
                holder.tvTransBizVip = convertView.findViewById(R.id.tvTransBizVip);
                holder.tvEndTime = convertView.findViewById(R.id.tvEndTime);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final DaDiTransBizModel item = list.get(position);

            // The listener is replaced on every bind. Without this, a recycled row would report
            // the item it first showed rather than its current one.
            holder.rlTransBizContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.clickSellItem(item);
                }
            });

            GlideUtil.getInstance().loadTransBizImage(mContext, holder.ivTransBiz, TextUtils.isEmpty(item.getCoverImg()) ? "" : item.getCoverImg());
            holder.tvTransBizName.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());

            // INVISIBLE rather than GONE keeps the tag's space, so rows with and without a tag lay
            // out alike.
            if(!TextUtils.isEmpty(item.getTag())){
                holder.tvTransBizVip.setVisibility(View.VISIBLE);
                holder.tvTransBizVip.setText(item.getTag());
            }else{
                holder.tvTransBizVip.setVisibility(View.INVISIBLE);
            }

            // A non-positive end time counts as unset. The text is still cleared so that a
            // recycled row does not show the previous item's time.
            if(item.getEndTime()>0L){
                holder.tvEndTime.setText("活动截止时间："+DateTools.parserTimeLongToString2(item.getEndTime()));
            }else{
                holder.tvEndTime.setText("");
            }

        } catch (Exception e) {
            // Any binding error is printed and the row is returned as far as it was bound.
            e.printStackTrace();
        }
        return convertView;
    }

    public static class ViewHolder {
        private RelativeLayout rlTransBizContainer;
        private ImageView ivTransBiz;
        private TextView tvTransBizName;
        private TextView tvTransBizVip;
        private TextView tvEndTime;
    }

}
