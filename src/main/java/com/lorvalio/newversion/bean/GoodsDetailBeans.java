/*
 * Describes one snack item's detail: its id, code, name, image, display type, package flag, prices
 * keyed by priceType and an activity label. MerPackageDetailListDTO models one choosable item
 * inside a package, with its price difference, whether it is picked and which choice group it
 * belongs to. Of these three values, only group can be written here.
 */
package com.lorvalio.newversion.bean;

import com.lorvalio.newversion.ActivityLabelBean;

import java.io.Serializable;
import java.util.List;

/**
 * 卖品详情; hasMore 1 为套餐 (有可选规格)
 */
public class GoodsDetailBeans implements Serializable {
    private String id;
    private String code;//商品编码
    private String name;
    private String imgurl;
    private String showTypeCode;
    private int hasMore;
    private List<GoodsPriceBean> price;//价格, priceType 1 会员价, 2 原价
    private ActivityLabelBean activityLabel;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getShowTypeCode() {
        return showTypeCode;
    }

    public int getHasMore() {
        return hasMore;
    }

    public List<GoodsPriceBean> getPrice() {
        return price;
    }

    public ActivityLabelBean getActivityLabel() {
        return activityLabel;
    }

    /**
     * 套餐内可选商品
     */
    public static class MerPackageDetailListDTO implements Serializable {
        /**
         * Text like the other prices, so it must be parsed before it is added to a package total.
         */
        private String inDePrice;//差价
        private boolean checked;
        private int group;//所在组

        public String getInDePrice() {
            return inDePrice;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setGroup(int group) {
            this.group = group;
        }
    }
}
