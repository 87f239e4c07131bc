/*
 * Lists snack items for an order as rows with a name, a price for the chosen quantity and
 * minus/plus buttons. The host gives it the items, the order-wide count through setTotalNum and an
 * IClickSell callback. Button taps go through changeNum, which writes the new quantity into the
 * list item, redraws the rows and calls the callback's notifyChange. Each row's price is the unit
 * price for the user's type times the current quantity.
 */
package com.lorvalio.business.home.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvalio.R;
import com.lorvalio.app.LoginManager;
import com.lorvalio.business.my.interfacemy.IClickSell;
import com.lorvalio.model.entity.home.order.DaDiSellModel;
import com.lorvalio.utils.StringUtils;
import com.lorvalio.utils.ToastUtil;
import com.lorvalio.view.DinProTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class SellDetailAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater inflater;
    private List<DaDiSellModel> list;
    private IClickSell callback;
    /**
     * Order-wide quantity, used only for the six-item cap in changeNum. The adapter never changes
     * it, so the cap is only as current as the last setTotalNum call.
     */
    private int totalNum;


    public SellDetailAdapter(Context mContext, List<DaDiSellModel> list) {
        this.mContext = mContext;
        this.list = list;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * 刷新列表数据
     *
     * @param list
     */
    public void notifyRefresh(List<DaDiSellModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setCallback(IClickSell callback) {
        this.callback = callback;
    }

    @Override
    public int getCount() {
        // A null list shows as an empty list rather than failing.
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

    /**
     * Type 1 lowers the quantity and type 2 raises it; any other type leaves it as it is but still
     * refreshes. Minus stops at zero. Plus is refused with a toast once totalNum has reached 6,
     * before anything changes. The callback must be set before any tap, since it is called without
     * a null check.
     */
    private void changeNum(int type, DaDiSellModel item, int position, ImageView ivPlus) {
        int num = item.getSellNum();
        if (type == 1) {//减号
            if (num > 0) {
                num--;
            }
        } else if (type == 2) {//加号
            if (totalNum >= 6) {
                ToastUtil.show("一个订单最多可购买6份卖品");
                return;
            }
            num++;
        }
        list.get(position).setSellNum(num);
        notifyDataSetChanged();
        callback.notifyChange();
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_sell_detail, null);
            holder = new ViewHolder();
            holder.tvSellName = (TextView) convertView.findViewById(R.id.tvSellName);
            holder.tvSellPrice = (TextView) convertView.findViewById(R.id.tvSellPrice);
            holder.ivMimius = (ImageView) convertView.findViewById(R.id.iv_reduce);
            holder.tvLittleSellNum = (DinProTextView) convertView.findViewById(R.id.tv_number);
            holder.ivPlus = (ImageView) convertView.findViewById(R.id.iv_add);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        /**
         * 设置内容
         */
        final DaDiSellModel item = list.get(position);
        holder.tvSellName.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());

        double price = 0;
        // Only user type 1 may use the card price, and only when the item has one; every other
        // type pays the normal price. For example, a normal price of 25 with quantity 2 gives 50,
        // shown as the currency sign followed by StringUtils.saveTwonum of "50.0".
        if (LoginManager.getInstance().getUserEntity().getUserType() == 1) {
            if (item.getCardPrice() == null) {//非会员价格
                price = multiply(item.getNormalPrice(), item.getSellNum());
            } else {//会员价格
                price = multiply(item.getCardPrice(), item.getSellNum());
            }
        } else if (LoginManager.getInstance().getUserEntity().getUserType() == 2) {//非会员价格
            price = multiply(item.getNormalPrice(), item.getSellNum());
        } else {//非会员价格
            price = multiply(item.getNormalPrice(), item.getSellNum());
        }


        String tvSellPrice = "\uffe5" + StringUtils.saveTwonum(price + "");
        Spannable sp = new SpannableString(tvSellPrice);
        // The currency sign is at index 0, so the span covers everything after it and the amount
        // is drawn 1.666 times larger than the sign.
        sp.setSpan(new RelativeSizeSpan(1.666f), tvSellPrice.indexOf("\uffe5") + 1, tvSellPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tvSellPrice.setText(sp);


        // Rows are recycled, so both views are hidden first. Without this, a row that once had a
        // quantity would still show the minus button for an item at zero.
        holder.ivMimius.setVisibility(View.GONE);
        holder.tvLittleSellNum.setVisibility(View.GONE);
        if (item.getSellNum() > 0) {
            holder.ivMimius.setVisibility(View.VISIBLE);
            holder.tvLittleSellNum.setVisibility(View.VISIBLE);
            holder.tvLittleSellNum.setText(item.getSellNum() + "");
        }
        // The word beside the minus button is looked up on every bind and mirrors the minus
        // button's visibility.
        convertView.findViewById(R.id.tvReduceWord).setVisibility(holder.ivMimius.getVisibility());

        // Listeners are set again on every bind, so a recycled row acts on its current item and
        // position.
        holder.ivMimius.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 改变总数,小计
                 */
                changeNum(1, item, position, null);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.ivPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 改变总数,小计
                 */
                changeNum(2, item, position, holder.ivPlus);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return convertView;
    }

    public double multiply(double price, int sellNum) {
        return price * sellNum;
    }


    public static class ViewHolder {
        private TextView tvSellName;
        private TextView tvSellPrice;
        private ImageView ivMimius;
        private DinProTextView tvLittleSellNum;
        private ImageView ivPlus;
    }

}
