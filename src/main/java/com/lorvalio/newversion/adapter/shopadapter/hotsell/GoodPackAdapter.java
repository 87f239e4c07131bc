/*
 * Lists package groups, and each row hosts its own GoodsPackageDetailAdapter over that group's
 * goods. notifyRefresh takes the groups, optionally applies default or restored choices, moves
 * checked goods forward in each group, then redraws. The inner adapters work on the same bean
 * lists held here, so taps there show up in getChoosePackageGoods and isAllPackageGoodsChoose
 * without copying. The item-checked listener is handed to each inner adapter at bind time, so it
 * must be set before rows bind.
 */
package com.lorvalio.newversion.adapter.shopadapter.hotsell;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvalio.R;
import com.lorvalio.newversion.bean.GoodsPackageDetailBean;
import com.lorvalio.newversion.bean.PackagetEmpVoListBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoodPackAdapter extends RecyclerView.Adapter<GoodPackAdapter.ViewDetailAdapterHolder> {

    /**
     * Package groups, null until the first notifyRefresh; while null the adapter shows no rows.
     */
    private List<PackagetEmpVoListBean> mData;
    private GoodsPackageDetailAdapter.ItemCheckedChangeListener onItemCheckedChangeListener;

    public void setOnItemCheckedChangeListener(GoodsPackageDetailAdapter.ItemCheckedChangeListener onItemCheckedChangeListener) {
        this.onItemCheckedChangeListener = onItemCheckedChangeListener;
    }

    /**
     * Groups with a null or empty goods list are skipped entirely. When selectDefault is false,
     * the checked flags already on the beans are kept as they are.
     */
    public void notifyRefresh(List<PackagetEmpVoListBean> mData,boolean selectDefault,List<GoodsPackageDetailBean> detailBeans) {
        this.mData = mData;
        if (mData != null && mData.size() > 0) {
            for (PackagetEmpVoListBean packagetEmpVoListBean : this.mData) {
                if (packagetEmpVoListBean.getMerchandisePackageEmpVOList() != null && packagetEmpVoListBean.getMerchandisePackageEmpVOList().size() > 0) {
                    if (selectDefault) {
                        // With no earlier choices, the first good whose type is 0 is checked, or
                        // the group's first good when none has type 0. For example, types [1, 0,
                        // 0] check only the second good.
                        if (detailBeans==null||detailBeans.isEmpty()) {
                            boolean isChoose = false;
                            for (GoodsPackageDetailBean goodsPackageDetailBean : packagetEmpVoListBean.getMerchandisePackageEmpVOList()) {
                                if (goodsPackageDetailBean.getType() == 0) {
                                    isChoose = true;
                                    goodsPackageDetailBean.setChecked(true);
                                    break;
                                }
                            }
                            if (!isChoose && packagetEmpVoListBean.getMerchandisePackageEmpVOList().size() > 0) {
                                packagetEmpVoListBean.getMerchandisePackageEmpVOList().get(0).setChecked(true);
                            }
                        } else {
                            // Restores earlier choices: a good takes the checked flag of each
                            // saved bean with the same group and goods code. Goods with no match
                            // keep their current flag.
                            for (GoodsPackageDetailBean goodsPackageDetailBean : packagetEmpVoListBean.getMerchandisePackageEmpVOList()) {
                                for (GoodsPackageDetailBean detailBean : detailBeans) {
                                    if (goodsPackageDetailBean.getGroup() == detailBean.getGroup()&&goodsPackageDetailBean.getGoodsCode().equals(detailBean.getGoodsCode())){
                                        goodsPackageDetailBean.setChecked(detailBean.isChecked());
                                    }
                                }
                            }
                        }

                    }
                    // Sorts the group's list in place. The comparator looks only at the first
                    // argument, so a checked one compares as smaller and every other pair compares
                    // as equal, which pulls checked goods toward the front.
                    Collections.sort(packagetEmpVoListBean.getMerchandisePackageEmpVOList(), (bean3, bean4) -> {// 按选择进行排序
                        if (bean3.isChecked()) {
                            return -1;
                        }
                        return 0;
                    });
                }
            }
        }
        notifyDataSetChanged();

    }


    @NonNull
    @Override
    public ViewDetailAdapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_pack_item, parent, false);
        return new ViewDetailAdapterHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewDetailAdapterHolder holder, int position) {
        PackagetEmpVoListBean bean = mData.get(position);
        // A fresh inner adapter is built on every bind, so a recycled row never keeps an earlier
        // group's adapter or listener.
        GoodsPackageDetailAdapter detailAdapter = new GoodsPackageDetailAdapter();
        holder.recyclerView.setAdapter(detailAdapter);
        detailAdapter.setOnItemCheckedChangeListener(onItemCheckedChangeListener);
        detailAdapter.notifyRefresh(bean.getMerchandisePackageEmpVOList());

    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    // 获取选中的套餐商品
    public List<GoodsPackageDetailBean> getChoosePackageGoods() {
        // Collects checked goods across all groups, in group order and then list order. The result
        // is an empty list when nothing is loaded or checked.
        List<GoodsPackageDetailBean> beans = new ArrayList<>();
        if (mData != null && mData.size() > 0) {
            for (PackagetEmpVoListBean packagetEmpVoListBean : mData) {
                if (packagetEmpVoListBean.getMerchandisePackageEmpVOList() != null && packagetEmpVoListBean.getMerchandisePackageEmpVOList().size() > 0) {
                    List<GoodsPackageDetailBean> detailBeans = packagetEmpVoListBean.getMerchandisePackageEmpVOList();
                    for (GoodsPackageDetailBean detailBean : detailBeans) {
                        if (detailBean.isChecked()){
                            beans.add(detailBean);
                        }

                    }
                }
            }
        }
        return beans;
    }


    // 每个套餐分组都至少选中一个商品时返回 true
    public boolean isAllPackageGoodsChoose() {
        // Groups with no goods are ignored, and the answer is true when there is no data at all.
        // The loop stops at the first group that has no checked good.
        boolean isAllPackageGoodsChoose = true;
        if (mData != null && mData.size() > 0) {
            for (PackagetEmpVoListBean packagetEmpVoListBean : mData) {
                if (packagetEmpVoListBean.getMerchandisePackageEmpVOList() != null && packagetEmpVoListBean.getMerchandisePackageEmpVOList().size() > 0) {
                    boolean isChoose = false;
                    List<GoodsPackageDetailBean> detailBeans = packagetEmpVoListBean.getMerchandisePackageEmpVOList();
                    for (GoodsPackageDetailBean detailBean : detailBeans) {
                        if (detailBean.isChecked()){
                            isChoose = true;
                        }
                    }
                    if (!isChoose){
                        isAllPackageGoodsChoose = false;
                        break;
                    }
                }
            }
        }
        return isAllPackageGoodsChoose;
    }

    protected static class ViewDetailAdapterHolder extends RecyclerView.ViewHolder {
        private final RecyclerView recyclerView;
        public ViewDetailAdapterHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.rcv_pack_item);
        }
    }
}
