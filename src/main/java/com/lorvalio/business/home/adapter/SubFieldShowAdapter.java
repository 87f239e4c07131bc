/*
 * Shows one row per seat area with a colour swatch and the area price. The swatch comes from
 * SeatColorUtil by row position, not from the area data, so reordering the list changes which
 * colour each price gets.
 */
package com.lorvalio.business.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalio.R;
import com.lorvalio.model.entity.home.seat.AreaInfo;
import com.lorvalio.utils.NumberUtils;
import com.lorvalio.utils.SeatColorUtil;

import java.util.List;

public class SubFieldShowAdapter extends RecyclerView.Adapter<SubFieldShowAdapter.ViewHolder> {

    private List<AreaInfo> list;
    private Context mContext;

    /**
     * A position of -1 redraws every row. Any other value redraws only that row, so the new list
     * must keep the old size and order.
     */
    public void notifyDataChange(List<AreaInfo> list, int position) {
        this.list = list;
        if (position != -1) {
            notifyItemChanged(position);
        } else {
            notifyDataSetChanged();
        }
    }

    public SubFieldShowAdapter(List<AreaInfo> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subfield_show, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AreaInfo info = list.get(position);
        // The leading spacer is visible only on the first row, so only the first item gets a left
        // margin.
        holder.viewLeftMargin.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

        holder.ivShowPic.setImageResource(SeatColorUtil.getSeatColorPic(position));
        // The price string goes through Double.valueOf and NumberUtils.stripTrailingZerosScale2
        // before the currency sign is put in front.
        holder.tvShowPrice.setText("\uffe5" + NumberUtils.stripTrailingZerosScale2(Double.valueOf(info.getAreaPrice())));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private View viewLeftMargin;
        private TextView tvShowPrice;
        private ImageView ivShowPic;

        public ViewHolder(View view) {
            super(view);
            viewLeftMargin = view.findViewById(R.id.viewLeftMargin);
            tvShowPrice = view.findViewById(R.id.tvShowPrice);
            ivShowPic = view.findViewById(R.id.ivShowPic);
        }
    }
}
