/*
 * Holds one snack category with its goods. The category id and name sit on the outer object, and
 * the goods list sits one level down in merRes, so a reader goes through
 * getMerRes().getCinemaGoods(). Every nested type is Serializable, so the whole tree can be
 * written out as a single Java-serialized object.
 */
package com.lorvalio.newversion.bean;

import com.lorvalio.newversion.ActivityLabelBean;

import java.io.Serializable;
import java.util.List;

/**
 * 卖品分类及其商品
 */
public class GoodListItemBean implements Serializable {
    private String id;//分类id
    private String name;//分类名称
    /**
     * Null until filled; callers that read the goods must check it before calling getCinemaGoods.
     */
    private MerResDTO merRes;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public MerResDTO getMerRes() {
        return merRes;
    }

    /**
     * 分类下的商品
     */
    public static class MerResDTO implements Serializable {
        /**
         * Null until filled, while an empty list means a category with no goods to show.
         */
        private List<GoodsBean> cinemaGoods;

        public List<GoodsBean> getCinemaGoods() {
            return cinemaGoods;
        }

        /**
         * 分类下的商品 (活动商品页使用)
         */
        public static class CinemaGoodsDTO implements Serializable {
            private String id;
            private String code;
            private String name;
            private String describe;
            private String instruction;
            private String imgurl;
            private int cate;
            private int typeId;
            private int hasMore;
            /**
             * Kept per item so a selection screen can read back how many were chosen; it is 0
             * until filled, since this class has no setter for it.
             */
            private int chooseNumber;//选择的数量
            private String originalPrice;
            /**
             * An item can carry more than one entry, and nothing here orders them by type, so pick
             * the entry by priceType rather than by position. The amounts are strings and must be
             * parsed before any sum or comparison.
             */
            private List<PriceDTO> price;//价格, priceType 1 会员价, 2 原价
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

            public String getDescribe() {
                return describe;
            }

            public String getInstruction() {
                return instruction;
            }

            public String getImgurl() {
                return imgurl;
            }

            public int getCate() {
                return cate;
            }

            public int getTypeId() {
                return typeId;
            }

            public int getHasMore() {
                return hasMore;
            }

            public int getChooseNumber() {
                return chooseNumber;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public List<PriceDTO> getPrice() {
                return price;
            }

            public ActivityLabelBean getActivityLabel() {
                return activityLabel;
            }

            /**
             * 商品价格
             */
            public static class PriceDTO implements Serializable {
                private int priceType;
                /**
                 * Amount for this entry's priceType as text; an item with both codes yields two
                 * PriceDTO entries, for example member 25.0 and original 30.0.
                 */
                private String balancePrice;

                public int getPriceType() {
                    return priceType;
                }

                public String getBalancePrice() {
                    return balancePrice;
                }
            }
        }
    }
}
