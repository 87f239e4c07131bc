/*
 * Binds a list of DaDiCardHolderModel entries to RecyclerView rows inflated from item_tehui_gifts.
 * Each row shows a two-digit rank, the name, the price with a currency sign, an image loaded
 * through Glide, and a description. The adapter keeps the list instance passed to its constructor,
 * and getItemCount reads that list's size each time, so the caller must call the RecyclerView
 * notify methods after changing it. Taps on the buy button and on the whole row go to the single
 * listener stored by setOnItemClickListener.
 */
package com.lorvalio.newversion.adapter.shopadapter.hotsell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorvalio.R;
import com.lorvalio.model.entity.my.DaDiCardHolderModel;
import com.lorvalio.widget.SpannedText;

import java.util.List;

public class TehuiGiftsListAdapter extends RecyclerView.Adapter<TehuiGiftsListAdapter.ViewHolder> {

    private List<DaDiCardHolderModel> mlist;
    private Context mContext;
    /**
     * 点击事件
     */
    public TehuiGiftsListAdapter.onItemClickListener onItemClickListener;

    /**
     * Getter for the click listener; it shares its name with the listener interface.
     */
    public TehuiGiftsListAdapter.onItemClickListener onItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(TehuiGiftsListAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Callback that receives the tapped item together with the adapter position it was bound at.
     */
    public interface onItemClickListener {
        /**
         * 查看内容
         *
         * @param position
         */


        void onItemClickList(DaDiCardHolderModel cardHolderModel, int position);


    }

    public TehuiGiftsListAdapter(List<DaDiCardHolderModel> mlist, Context context) {
        this.mlist = mlist;
        this.mContext = context;
    }

    @NonNull
    @Override
    public TehuiGiftsListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tehui_gifts, parent, false);
        return new TehuiGiftsListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TehuiGiftsListAdapter.ViewHolder holder, int position) {

        // The item and the position are both captured when the row is bound. If items move without
        // a rebind, a tap reports the old position.
        DaDiCardHolderModel dictionariesBean = mlist.get(position);


        // Pads the one-based rank to two digits: position 0 shows "01", position 8 shows "09", and
        // position 9 shows "10". Ranks above 99 show all of their digits.
        if (position < 9) {
            holder.tv_sort.setText("0" + (position + 1));
        } else {
            holder.tv_sort.setText((position + 1) + "");
        }
        //产品名称
        holder.textView3.setText(dictionariesBean.getName());

        //产品售价
        holder.tv_googs_price.setText(new SpannedText(holder.itemView.getContext(),
                "¥")
                .append(dictionariesBean.getPrice())
                .size(17f)
                .build());
        //产品图片
        Glide.with(mContext).load(dictionariesBean.getImgUrl()).into(holder.imageView);
        //产品描述
        holder.textView4.setText(dictionariesBean.getDescribe());

        // The lambda reads onItemClickListener when the tap happens, so setOnItemClickListener
        // must be called before any tap. A listener set after binding still takes effect.
        holder.btn_buy_it.setOnClickListener(v -> onItemClickListener.onItemClickList(dictionariesBean, position));

        // The whole row triggers the same callback as the buy button, with the same item and
        // position.
        holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClickList(dictionariesBean, position));
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    /**
     * Looks up each child view once per inflated row, so onBindViewHolder only sets values on
     * these views.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tv_googs_price;
        private final ImageView imageView;
        private final TextView textView4;
        private final TextView btn_buy_it;
        private final TextView tv_sort;
        private final TextView textView3;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView3 = itemView.findViewById(R.id.textView3);
            tv_sort = itemView.findViewById(R.id.tv_sort);
            textView4 = itemView.findViewById(R.id.textView4);
            tv_googs_price = itemView.findViewById(R.id.tv_googs_price);
            // The image view is looked up by the imageView2 id.
            imageView = itemView.findViewById(R.id.imageView2);
            btn_buy_it = itemView.findViewById(R.id.btn_buy_it);
        }

    }
}
