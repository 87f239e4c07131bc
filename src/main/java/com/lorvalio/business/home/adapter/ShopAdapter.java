/*
 * Feeds a list-style view with shop rows showing name, address and distance, and reuses inflated
 * rows through a holder kept in the view's tag. The distance label also works as a map button.
 * When both coordinates are present, it puts the model in a Bundle under "shopModel" and opens
 * MapActivity through the hosting activity's toActivity; otherwise it shows a toast. setType picks
 * the distance text, the styling and which activity the context is cast to, and setCanUse grays
 * type-2 rows and blocks their map jump.
 */
package com.lorvalio.business.home.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvalio.R;
import com.lorvalio.business.home.acitivity.MapActivity;
import com.lorvalio.business.home.acitivity.TransBizDetailActivity;
import com.lorvalio.business.my.activity.TransBizCouponDetailActivity;
import com.lorvalio.model.entity.action.EquityShopModel;
import com.lorvalio.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.List;

public class ShopAdapter extends BaseAdapter {
    private Context mContext;
    private List<EquityShopModel> list;
    private LayoutInflater inflater;

    //是否可用，不可用时置灰且不跳转地图
    private boolean canUse;

    //跳转地图类型 1影院交易详情，2优惠券详情页面
    private int type;

    public void setCanUse(boolean canUse) {
        this.canUse = canUse;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ShopAdapter(Context mContext, List<EquityShopModel> list) {
        this.mContext = mContext;
        this.list = list;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces the list; null makes getCount return 0.
     */
    public void notifyRefresh(List<EquityShopModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids do not follow items across refreshes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        try {
            final int position = i;
            ViewHolder holder;
            // A new row is inflated only when the list view has none to recycle, and its holder is
            // stored on the view's tag.
            if (view == null) {
                view = inflater.inflate(R.layout.item_shop, null);
                holder = new ViewHolder();
                holder.tvDistance = view.findViewById(R.id.tvDistance);
                holder.tvShopName = view.findViewById(R.id.tvShopName);
                holder.tvShopAddress = view.findViewById(R.id.tvShopAddress);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            final EquityShopModel item = list.get(position);

            holder.tvShopName.setText(TextUtils.isEmpty(item.getShopName()) ? "" : item.getShopName());
            holder.tvShopAddress.setText(!TextUtils.isEmpty(item.getShopAddr()) ? item.getShopAddr() : "");
            // Type 2 shows getDistance with a pin above the text, in color or gray depending on
            // canUse. setBounds is needed because setCompoundDrawables draws with the drawable's
            // bounds exactly as given.
            if (type==2) {
                holder.tvDistance.setText(item.getDistance());
                Drawable drawable;
                if (canUse) {
                    drawable = mContext.getResources().getDrawable(R.mipmap.cinema_ic_address);
                    holder.tvShopName.setTextColor(mContext.getResources().getColor(R.color.color_4a));
                    holder.tvShopAddress.setTextColor(mContext.getResources().getColor(R.color.color_7b));
                } else {
                    drawable = mContext.getResources().getDrawable(R.mipmap.cinema_ic_address_gray);
                    holder.tvShopName.setTextColor(mContext.getResources().getColor(R.color.color_9b));
                    holder.tvShopAddress.setTextColor(mContext.getResources().getColor(R.color.color_9b));
                }
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.tvDistance.setCompoundDrawables(null, drawable, null, null);
            }else {
                holder.tvDistance.setText(item.getDistanceNoTip());
            }

            // A new listener is set on each bind so that it captures this row's item.
            holder.tvDistance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //进入地图详情页
                    if (!TextUtils.isEmpty(item.getShopLat()) && !TextUtils.isEmpty(item.getShopLng())) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("shopModel", item);
                        Log.i("onclickListener", "onClick: " + new Gson().toJson(item));
                        // The context is cast to the activity that matches the type, so the
                        // adapter must be built with a TransBizDetailActivity for type 1 and a
                        // TransBizCouponDetailActivity for type 2.
                        if (type==1){
                            ((TransBizDetailActivity) mContext).toActivity(MapActivity.class, bundle);
                        }else if (type==2){
                            if (canUse)
                                ((TransBizCouponDetailActivity) mContext).toActivity(MapActivity.class, bundle);
                        }
                    } else {
                        ToastUtil.showToast("未返回门店位置信息");
                    }
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return view;
    }

    public static class ViewHolder {
        TextView tvDistance;
        TextView tvShopName;
        TextView tvShopAddress;
    }
}
