/*
 * Converts goods entries from a goods-list response into NewSellGoodsBean objects for the sell
 * flow, one output per input, in the same order. Each entry's fields are copied across, and its
 * price list is scanned to pick out the member price (type 1) and the standard price (type 2). The
 * package flag is always set to 0 and the export price to "0".
 */
package com.lorvalio.newversion.utils;

import com.lorvalio.newversion.bean.GoodListItemBean;
import com.lorvalio.newversion.bean.NewSellGoodsBean;

import java.util.ArrayList;
import java.util.List;

public class DadiSellUtils {
    public static List<NewSellGoodsBean> newSellGoodsBeansActQuery(List<GoodListItemBean.MerResDTO.CinemaGoodsDTO> data) {
        List<NewSellGoodsBean> newSellGoodsBeans = new ArrayList<>();
        // An empty input yields an empty, non-null list.
        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                NewSellGoodsBean newSellGoodsBean = new NewSellGoodsBean();
                newSellGoodsBean.setInstruction(data.get(i).getInstruction());
                newSellGoodsBean.setCate(data.get(i).getCate());
                newSellGoodsBean.setGoodsImageUrl(data.get(i).getImgurl());
                newSellGoodsBean.setTypeId(data.get(i).getTypeId());
                // Price entries are read in order, so if two entries share a type the later one
                // wins. Types other than 1 and 2 are ignored and leave those price fields unset.
                for (int j = 0; j < data.get(i).getPrice().size(); j++) {
                    switch (data.get(i).getPrice().get(j).getPriceType()) {
                        case 1:
                            //会员卡价格
                            newSellGoodsBean.setMemberPrice(data.get(i).getPrice().get(j).getBalancePrice());
                            break;
                        case 2:
                            //卖品原价金额
                            newSellGoodsBean.setMoneyValue(data.get(i).getPrice().get(j).getBalancePrice());
                            //卖品定价
                            newSellGoodsBean.setStandPrice(Double.parseDouble(data.get(i).getPrice().get(j).getBalancePrice() + ""));
                            break;
                    }
                }
                newSellGoodsBean.setHasMore(data.get(i).getHasMore());
                newSellGoodsBean.setIsGoodsPackage(0);
                // The chosen count fills both amount and sale number, and the code value fills
                // merKey, goodsCode and code.
                newSellGoodsBean.setAmount(data.get(i).getChooseNumber());
                newSellGoodsBean.setMerKey(data.get(i).getCode());
                newSellGoodsBean.setGoodsCode(data.get(i).getCode());
                newSellGoodsBean.setGoodsName(data.get(i).getName());
                newSellGoodsBean.setGoodsId(data.get(i).getId());
                newSellGoodsBean.setDescribe(data.get(i).getDescribe());
                newSellGoodsBean.setSaleNum(data.get(i).getChooseNumber());
                newSellGoodsBean.setCode(data.get(i).getCode());
                newSellGoodsBean.setExportPrice("0");
                newSellGoodsBean.setOriginalPrice(data.get(i).getOriginalPrice());
                newSellGoodsBean.setActivityLabel(data.get(i).getActivityLabel());
                newSellGoodsBeans.add(newSellGoodsBean);
            }
        }
        return newSellGoodsBeans;
    }
}
