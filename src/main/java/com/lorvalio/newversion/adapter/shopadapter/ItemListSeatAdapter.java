/*
 * Lists the selected seats as single text rows. notifyRefresh swaps in a new list and redraws
 * everything. Before the first call the list is null and the adapter reports zero rows.
 */
package com.lorvalio.newversion.adapter.shopadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalio.R;
import com.lorvalio.model.entity.param.confirmorder.PriceTicketVo;

import java.util.List;

public class ItemListSeatAdapter extends RecyclerView.Adapter<ItemListSeatAdapter.ItemListViewHolder> {

    private List<PriceTicketVo> mlist;

    /**
     * Keeps the caller's list by reference and triggers a full rebind rather than item-level
     * change notifications.
     */
    public void notifyRefresh(List<PriceTicketVo> priceTicketVolList) {
        this.mlist = priceTicketVolList;
        notifyDataSetChanged();
    }

    @Override
    public ItemListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_seat_item, parent, false);
        return new ItemListViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(ItemListViewHolder holder, int position) {
        PriceTicketVo priceTicketVol = mlist.get(position);
        // Builds the label from the row and column with the 排 and 座 suffixes; row 5, column 12
        // gives "5排12座".
        String seatText = priceTicketVol.getSeatRow() +"排" + priceTicketVol.getSeatCol() +"座";
        holder.tv_seat_item.setText(seatText);
    }

    @Override
    public int getItemCount() {
        return mlist == null ? 0 : mlist.size();
    }

    static class ItemListViewHolder extends RecyclerView.ViewHolder {
        TextView tv_seat_item;

        public ItemListViewHolder(View itemView) {
            super(itemView);
            tv_seat_item = itemView.findViewById(R.id.tv_seat_item);
        }
    }
}
