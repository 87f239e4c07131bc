/*
 * Feeds a private copy of the address list to a ListView-style BaseAdapter and reuses row bindings
 * through the view tag. The buying-flow flag decides whether the default address shows a tick; it
 * is passed on to the edit page together with the delivery info set by setDispatchingHomeVo.
 */
package com.lorvalio.business.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lorvalio.databinding.ItemAddressManageBinding;
import com.lorvalio.model.entity.my.AddressMode;
import com.lorvalio.model.entity.sell.DispatchingHomeVo;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.IntentUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Delivery-address rows: receiver, phone, address; the default one is ticked in the buying flow,
 * the edit icon opens the address form. A "no data" placeholder item shows the empty picture.
 */
public class AddressManageAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * Holds a copy of the caller's list, so the caller's later changes appear only after
     * notifyRefresh.
     */
    private final List<AddressMode> list = new ArrayList<>();
    private boolean buySell;
    private DispatchingHomeVo dispatchingHomeVo;

    /**
     * listModel must not be null, because addAll would throw.
     */
    public AddressManageAdapter(Context mContext, List<AddressMode> listModel) {
        this.mContext = mContext;
        list.addAll(listModel);
    }

    public void setBuySell(boolean buySell) {
        this.buySell = buySell;
    }

    public void setDispatchingHomeVo(DispatchingHomeVo dispatchingHomeVo) {
        this.dispatchingHomeVo = dispatchingHomeVo;
    }

    /**
     * Replaces the whole content and redraws; the two setters above do not redraw, so call them
     * before this or before the list first draws.
     */
    public void notifyRefresh(List<AddressMode> listModel) {
        list.clear();
        list.addAll(listModel);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay stable across refreshes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemAddressManageBinding b;
        if (convertView == null) {
            b = ItemAddressManageBinding.inflate(LayoutInflater.from(mContext), parent, false);
            convertView = b.getRoot();
            // The binding is stored in the tag so recycled rows skip inflating again.
            convertView.setTag(b);
        } else {
            b = (ItemAddressManageBinding) convertView.getTag();
        }
        AddressMode item = list.get(position);
        boolean noData = item.isNoData();
        b.ivNodata.setVisibility(noData ? View.VISIBLE : View.GONE);
        b.rlChooseAddress.setVisibility(noData ? View.GONE : View.VISIBLE);
        // The placeholder row shows only the empty picture and skips the text and the click
        // listener.
        if (noData) return convertView;
        b.tvSellOrderDeliveryPeople.setText(item.getConsignee());
        b.tvSellOrderDeliveryPhone.setText(item.getPhone());
        // A null house number is left out instead of being printed as "null".
        b.tvSellOrderDeliveryAddress.setText(item.getAddressName() + (item.getHouseNumber() == null ? "" : item.getHouseNumber()));
        // INVISIBLE rather than GONE keeps the row layout the same whether or not the tick shows;
        // a null getDefault counts as not default.
        b.ivSellAddressChoose.setVisibility(buySell && Boolean.TRUE.equals(item.getDefault()) ? View.VISIBLE : View.INVISIBLE);
        // A new listener is set on every bind so a recycled row always edits the address it now
        // shows.
        b.ivSellAddressEdit.setOnClickListener(v -> {
            if (!ClickUtil.isFastClick()) {
                IntentUtil.gotoAddressAddPage(mContext, buySell, String.valueOf(item.getId()), dispatchingHomeVo);
            }
        });
        return convertView;
    }
}
