/*
 * Lists ticket seats in a ListView, one "row/seat" line per PriceTicketVo. The list from the
 * constructor can be swapped through notifyRefresh, which redraws the rows. getCount treats a null
 * list as empty, while getItem and getView read the list directly.
 */
package com.lorvalio.business.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lorvalio.R;
import com.lorvalio.model.entity.param.confirmorder.PriceTicketVo;
import com.lorvalio.view.DinProTextView;

import java.util.List;

public class OrderSeatInfoAdapterNew extends BaseAdapter {

    private Context mContext;
    private List<PriceTicketVo> list;
    private LayoutInflater inflater;


    public OrderSeatInfoAdapterNew(Context context, List<PriceTicketVo> mlist) {

        this.mContext = context;
        this.list = mlist;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list reference rather than copying it. The caller's later changes show up on
     * the next redraw.
     */
    public void notifyRefresh(List<PriceTicketVo> data) {
        this.list = data;
        this.notifyDataSetChanged();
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
    public long getItemId(int posiition) {
        // The ID is the position, so it is not stable across list changes.
        return posiition;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        try {
            ViewHolder viewHolder;
            // The seat text view is looked up once per inflated row and cached in the tag for
            // reuse.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_order_seatinfo_new, null);
                viewHolder = new ViewHolder();
                viewHolder.tvSeatInfo = (DinProTextView) convertView.findViewById(R.id.tvSeatInfo);
                convertView.setTag(viewHolder);

            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            final PriceTicketVo priceTicketVo = list.get(position);
            // Row 5, seat 12 shows as "5排12座".
            viewHolder.tvSeatInfo.setText(priceTicketVo.getSeatRow() +"排"+priceTicketVo.getSeatCol() + "座");

        } catch (Exception e) {
            // A binding failure is printed and the row view is returned as it stands.
            e.printStackTrace();
        }


        return convertView;
    }


    public static class ViewHolder {
        DinProTextView tvSeatInfo;
    }


}
