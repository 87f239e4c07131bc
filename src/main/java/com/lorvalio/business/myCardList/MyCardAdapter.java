/*
 * Shows card models in a RecyclerView and switches between two lists given to notifyRefresh: the
 * full list in normal mode and the expired list in manager mode. onManagerStateToggle swaps the
 * shown list and clears the selected flag of every item in the list it switches to. toggleSelected
 * flips one item's flag, rebinds all rows and reports getSelectedItems to the listener. While
 * binding, a placeholder item marked isNoData shows an empty-card image, and manager mode shrinks
 * the card and shows the checkbox and delete icon.
 */
package com.lorvalio.business.myCardList;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalio.R;
import com.lorvalio.model.entity.home.order.DaDiCardModel;
import com.lorvalio.view.CardItemView;

import java.util.ArrayList;
import java.util.List;

public class MyCardAdapter extends RecyclerView.Adapter<MyCardAdapter.ViewHolder> {
    /**
     * May be null; onBindViewHolder then wires no click handlers, and toggleSelected sends no
     * callback.
     */
    private final OnMyCardAdapterListener listener;

    public MyCardAdapter(OnMyCardAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * No notify is issued here, so rows bound earlier keep the old class until they are bound
     * again.
     */
    public void setType(Class needBackClass) {
        this.needBackClass = needBackClass;
    }

    public interface OnMyCardAdapterListener {
        void onItemClick(int position, DaDiCardModel item);

        void onItemChildClick(View childView, int position, DaDiCardModel item);

        void onChooseChange(List<DaDiCardModel> selectedItems);
    }

    /**
     * The list on screen is the same reference as mOriginalData or mExpireData, not a copy. It is
     * null before the first refresh, so getItemCount returns 0.
     */
    private List<DaDiCardModel> list;
    private Class needBackClass;
    private boolean managerState = false;

    private List<DaDiCardModel> mOriginalData;// 原始数据
    private List<DaDiCardModel> mExpireData; //过期数据

    /**
     * The list shown is picked by the current mode, so a reload during manager mode keeps showing
     * expired cards. Unlike onManagerStateToggle, this does not reset selection flags.
     */
    public void notifyRefresh(List<DaDiCardModel> allList, List<DaDiCardModel> mExpireData) {
        this.mOriginalData = allList;
        this.mExpireData = mExpireData;
        if (managerState) {
            list = mExpireData;
        } else {
            list = allList;
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            DaDiCardModel daDiCardModel = list.get(position);
            if (listener != null) {
                // Both lambdas capture the position from bind time; the full rebinds after each
                // change keep it current.
                holder.cardItemView.setOnClickListener(v -> listener.onItemClick(position, daDiCardModel));
                holder.ivItemDelete.setOnClickListener(v -> listener.onItemChildClick(v, position, daDiCardModel));
            }

            if (daDiCardModel.isNoData()) { // 无数据时显示空卡占位
                holder.ivNoCard.setVisibility(View.VISIBLE);
                holder.cardItemView.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the space of the checkbox and delete icon in
                // the layout.
                holder.cbChoose.setVisibility(View.INVISIBLE);
                holder.ivItemDelete.setVisibility(View.INVISIBLE);
            } else {// 有数据时按照正常方式展示
                holder.ivNoCard.setVisibility(View.GONE);
                holder.cardItemView.setVisibility(View.VISIBLE);
                holder.cardItemView.setFirstChargeData(daDiCardModel, needBackClass);
                View container = holder.cardItemView;
                if (managerState) {
                    // In manager mode the card is drawn at 86% of its size, and the checkbox
                    // follows the model's selected flag.
                    container.setScaleX(0.860f);
                    container.setScaleY(0.860f);
                    holder.cbChoose.setVisibility(View.VISIBLE);
                    holder.ivItemDelete.setVisibility(View.VISIBLE);

                    boolean isChecked = daDiCardModel.isSelected();
                    holder.cbChoose.setChecked(isChecked);
                } else {
                    container.setScaleX(1.0f);
                    container.setScaleY(1.0f);
                    holder.cbChoose.setVisibility(View.INVISIBLE);
                    holder.ivItemDelete.setVisibility(View.INVISIBLE);
                }
            }
            // The delete label copies the delete icon's visibility, so the two are shown or hidden
            // together on every branch.
            holder.itemView.findViewById(R.id.tvDeleteWord).setVisibility(holder.ivItemDelete.getVisibility());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * If the target list is null, the list shown becomes null and the row count drops to 0.
     */
    public void onManagerStateToggle(boolean managerState) {
        this.managerState = managerState;
        List<DaDiCardModel> list = null;
        if (managerState) {
            list = mExpireData;
        } else {
            list = mOriginalData;
        }
        if (list != null && list.size() > 0) {
            for (DaDiCardModel item : list) {
                item.setSelected(false);
            }
        }
        this.list = list;
        notifyDataSetChanged();
    }

    public boolean isManagerState() {
        return managerState;
    }

    /**
     * A list whose first item is the isNoData placeholder counts as empty; the fragment uses this
     * to refuse manager mode.
     */
    public boolean isNotData() {
        return list == null || list.size() == 0 || list.get(0).isNoData();
    }

    public void toggleSelected(DaDiCardModel item) {
        boolean selected = item.isSelected();
        item.setSelected(!selected);
        notifyDataSetChanged();
        if (listener != null) {
            listener.onChooseChange(getSelectedItems());
        }
    }

    public List<DaDiCardModel> getSelectedItems() {
        List<DaDiCardModel> items = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (DaDiCardModel item : list) {
                // Only selected items whose getCardUnavailableType is 3 are returned. For example,
                // selected items of types 3, 3 and 1 give a list of two.
                if (item.isSelected() && 3 == item.getCardUnavailableType()) {
                    items.add(item);
                }
            }
        }
        return items;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final CardItemView cardItemView;
        private final CheckBox cbChoose;
        private final ImageView ivItemDelete;
        private final ImageView ivNoCard;

        public ViewHolder(View itemView) {
            super(itemView);
            cardItemView = itemView.findViewById(R.id.cardItemView);

            cbChoose = itemView.findViewById(R.id.cb_choose);
            ivItemDelete = itemView.findViewById(R.id.iv_item_delete);
            ivNoCard = itemView.findViewById(R.id.ivNoCard);
        }
    }
}
