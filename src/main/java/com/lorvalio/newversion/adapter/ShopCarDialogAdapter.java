/*
 * Shows goods in a shopping-cart dialog list, each row with a name, description, quantity and
 * total price, plus reduce and add buttons. The price shown depends on the logged-in user, which
 * is read once from LoginManager when the adapter is built. User type 1 gets the member total and
 * all others get the original total. Button taps are not handled here; they are forwarded with the
 * bound GoodsBean and position to the onItemClickListener the owner registers.
 */
package com.lorvalio.newversion.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalio.R;
import com.lorvalio.app.LoginManager;
import com.lorvalio.model.entity.my.DaDiUserModel;
import com.lorvalio.newversion.bean.GoodsBean;
import com.valnotec.utils.NumberUtils;

import java.util.List;

public class ShopCarDialogAdapter extends RecyclerView.Adapter<ShopCarDialogAdapter.ViewCarDialogAdapter> {
    private final List<GoodsBean> mNewSellGoodsBean;
    public onItemClickListener onItemClickListener;

    private final DaDiUserModel userModel;

    public ShopCarDialogAdapter.onItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(ShopCarDialogAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ShopCarDialogAdapter(List<GoodsBean> mNewSellGoodsBeans) {
        mNewSellGoodsBean = mNewSellGoodsBeans;
        // The user is captured once, so a login or user-type change after construction does not
        // change prices until a new adapter is created.
        userModel = LoginManager.getInstance().getUserEntity();
    }


    @Override
    public ViewCarDialogAdapter onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(com.lorvalio.R.layout.item_shopcar_goods, parent, false);
        ViewCarDialogAdapter viewCarDialogAdapter = new ViewCarDialogAdapter(view);
        return viewCarDialogAdapter;
    }

    @Override
    public void onBindViewHolder(ViewCarDialogAdapter adapter, int position) {
        GoodsBean model = mNewSellGoodsBean.get(position);

        double discountPrice;
        // Member pricing applies only when getUserType returns exactly 1; every other value,
        // including 0, falls back to the original total.
        if (userModel.getUserType() == 1) {
            discountPrice = model.totalMemberPrice();
        } else {
            discountPrice = model.totalOriginPrice();
        }
        adapter.shop_car_goods_name.setText(model.getGoodsName());

        String text = "￥" + NumberUtils.stripTrailingZerosScale2(discountPrice);
        SpannableString spannableString = new SpannableString(text);
        // The span starts at index 1 to skip the currency sign, so only the number is drawn 1.4
        // times larger. If the formatted amount were 12.5, the text ￥12.5 has length 5 and the
        // span covers indices 1 to 5.
        spannableString.setSpan(new RelativeSizeSpan(1.4f), 1, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        adapter.tv_goods_price.setText(spannableString);
        adapter.tv_good_num.setText(String.valueOf(model.getSaleNum()));
        // Both button handlers call the listener with no null check, so setOnItemClickListener
        // must be called before the buttons can be tapped. Each handler passes the position
        // captured at bind time.
        adapter.iv_reduce.setOnClickListener(v -> onItemClickListener.onReduce(model, position));
        adapter.tv_add.setOnClickListener(v -> onItemClickListener.onAdd(model, position));
        adapter.tv_goods_subTitle.setText(model.getDescribe());
    }

    @Override
    public int getItemCount() {
        return mNewSellGoodsBean.size();
    }

    static class ViewCarDialogAdapter extends RecyclerView.ViewHolder {
        private final ImageView iv_reduce;
        private final ImageView tv_add;
        private final TextView tv_goods_price;
        private final TextView shop_car_goods_name;
        private final TextView tv_good_num;
        private final TextView tv_goods_subTitle;

        public ViewCarDialogAdapter(View itemView) {
            super(itemView);
            iv_reduce = itemView.findViewById(R.id.iv_reduce);
            tv_add = itemView.findViewById(R.id.iv_add);
            tv_good_num = itemView.findViewById(R.id.tv_good_num);
            tv_goods_price = itemView.findViewById(R.id.tv_goods_price);
            shop_car_goods_name = itemView.findViewById(R.id.shop_car_goods_name);
            tv_goods_subTitle = itemView.findViewById(R.id.tv_goods_subtitle);
        }
    }

    public interface onItemClickListener {
        void onAdd(GoodsBean model, int position);

        void onReduce(GoodsBean model, int position);
    }
}
