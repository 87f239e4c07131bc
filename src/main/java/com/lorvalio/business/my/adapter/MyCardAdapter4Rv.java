/*
 * RecyclerView form of the card list: onCreateViewHolder inflates item_my_card and caches its
 * views in a ViewHolder, and onBindViewHolder applies the same no-card or card display as the
 * list-view adapter, passing each model and the constructor's needBackClass to CardItemView. The
 * list is kept by reference, and a null list yields zero items.
 */
package com.lorvalio.business.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalio.R;
import com.lorvalio.model.entity.home.order.DaDiCardModel;
import com.lorvalio.view.CardItemView;

import java.util.List;

public class MyCardAdapter4Rv extends RecyclerView.Adapter<MyCardAdapter4Rv.ViewHolder> {

    private List<DaDiCardModel> list;

    private LayoutInflater inflater;
    private Context mContext;

    private Class needBackClass;

    public MyCardAdapter4Rv(List<DaDiCardModel> list, Context context, Class needBackClass) {
        this.list = list;
        this.mContext = context;
        this.needBackClass = needBackClass;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout parameters, but attachToRoot is false because RecyclerView
        // adds the returned view itself.
        View view = LayoutInflater.from(parent
                .getContext())
                .inflate(R.layout.item_my_card, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DaDiCardModel model = list.get(position);
        // Reset before branching, since a recycled holder may still display the previous
        // position's card.
        holder.llCardItem.setVisibility(View.GONE);
        if (model.isNoData()) {
            holder.rlNoCard.setVisibility(View.VISIBLE);
        } else {
            holder.rlNoCard.setVisibility(View.GONE);
            holder.llCardItem.setVisibility(View.VISIBLE);
            // viewTop is shown only for position 0.
            if (position == 0) {
                holder.viewTop.setVisibility(View.VISIBLE);
            } else {
                holder.viewTop.setVisibility(View.GONE);
            }
            holder.cardItemView.setFirstChargeData(model, needBackClass);
            holder.cardItemView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CardItemView cardItemView;
        View viewTop;
        private LinearLayout llCardItem;
        private RelativeLayout rlNoCard;

        /**
         * Looks up the four views once per holder so that binding does no findViewById calls.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            cardItemView = (CardItemView) itemView.findViewById(R.id.cardItemView);
            llCardItem = (LinearLayout) itemView.findViewById(R.id.llCardItem);
            rlNoCard = (RelativeLayout) itemView.findViewById(R.id.rlNoCard);
            viewTop = itemView.findViewById(R.id.viewTop);
        }
    }
}
