/*
 * Binds a list of DaDiCardModel entries to rows inflated from item_my_card for an AdapterView,
 * reusing recycled rows through a ViewHolder kept in each row's tag. Each row shows either a
 * no-card placeholder or a card block whose CardItemView is filled from the model and the class
 * given to setType. notifyRefresh swaps in a new list and redraws, and a null list counts as
 * empty.
 */
package com.lorvalio.business.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lorvalio.R;
import com.lorvalio.model.entity.home.order.DaDiCardModel;
import com.lorvalio.view.CardItemView;

import java.util.List;

public class MyCardAdapter extends BaseAdapter {

    private List<DaDiCardModel> list;

    private LayoutInflater inflater;
    private Context mContext;

    /**
     * Handed unchanged to each CardItemView when a card row is bound; it stays null until setType
     * is called.
     */
    private Class needBackClass;

    public void setType(Class needBackClass) {
        this.needBackClass = needBackClass;
    }

    public MyCardAdapter(Context context, List<DaDiCardModel> data) {
        this.mContext = context;
        this.list = data;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the caller's list itself and redraws every row; passing null makes getCount return 0.
     */
    public void notifyRefresh(List<DaDiCardModel> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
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
        ViewHolder holder = null;
        try {
            // A null convertView means no recycled row is available, so the views are looked up
            // once and cached in the tag; later calls reuse them without findViewById.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_my_card, null);
                holder = new ViewHolder();
                holder.cardItemView = (CardItemView) convertView.findViewById(R.id.cardItemView);
                holder.viewTop = convertView.findViewById(R.id.viewTop);
                holder.llCardItem = (LinearLayout) convertView.findViewById(R.id.llCardItem);
                holder.rlNoCard = (RelativeLayout) convertView.findViewById(R.id.rlNoCard);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            DaDiCardModel model = list.get(position);
            // Hidden first because a recycled row may still show the card of an earlier position;
            // only a model with data turns it back on.
            holder.llCardItem.setVisibility(View.GONE);
            if (model.isNoData()) {
                holder.rlNoCard.setVisibility(View.VISIBLE);
            } else {
                holder.rlNoCard.setVisibility(View.GONE);
                holder.llCardItem.setVisibility(View.VISIBLE);
                // viewTop is shown only on the first row, so positions 1, 2 and so on hide it.
                if (position == 0) {
                    holder.viewTop.setVisibility(View.VISIBLE);
                } else {
                    holder.viewTop.setVisibility(View.GONE);
                }
                holder.cardItemView.setFirstChargeData(model, needBackClass);
                holder.cardItemView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    public static class ViewHolder {
        CardItemView cardItemView;
        View viewTop;
        private LinearLayout llCardItem;
        private RelativeLayout rlNoCard;
    }
}
