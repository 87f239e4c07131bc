/*
 * Holds one recommended item row as plain serializable data: stock and sale counts, several
 * prices, discount and type codes, display flags, tied-sale limits and an optional nested
 * NeedDicDTO for a linked goods entry. Nothing is computed; each accessor reads or writes exactly
 * one field, so the object carries whatever a caller or deserializer sets. Wrapper-typed fields
 * stay null until set, while primitive ones start at 0 or false. The flags isDefult, enableFlag,
 * hasNomalPrice, recommend, hasMore and selected each have two readers, getX and isX, returning
 * the same field.
 */
package com.lorvalio.newversion.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping members changes it, and previously serialized instances then fail to load.
 */
public class RecommendVoListBean implements Serializable {
    /**
     * Wrapper type, so this stays null until setAmount is called; code unboxing it into an int
     * must check for null first.
     */
    private Integer amount;//数量/库存

    /**
     * Two accessor pairs share this field: getDefult/setDefult and isIsDefult/setIsDefult. A value
     * written through either pair is seen by both readers.
     */
    private Boolean isDefult;
    private Integer advanceSale;//可提前量
    private Integer type;
    private Integer discountType;
    private Integer index;//索引
    private Boolean enableFlag;
    /**
     * Held as text, unlike lastCount and saleAmount, which are Integer; nothing here parses or
     * checks its format.
     */
    private String count;
    private Integer discount;//折扣
    /**
     * Most prices here are strings (netPrice, originalPrice, nomalPrice, exportPrice, vipPrice),
     * but balancePrice is an Integer; no conversion between them happens in this class.
     */
    private String netPrice;
    /**
     * Primitive int, so an unset value reads as 0 rather than null.
     */
    private int priceType;
    private String originalPrice;//原始价格
    private String nomalPrice;
    /**
     * Returned by both getHasNomalPrice and isHasNomalPrice; it is set on its own and is not
     * derived from whether nomalPrice holds a value.
     */
    private Boolean hasNomalPrice;
    private Boolean recommend;
    private Integer saleAmount;
    private Integer state;
    private Integer balancePrice;
    /**
     * Integer count kept apart from the String count field; the two are not synchronized by any
     * code here.
     */
    private Integer lastCount;//商品库存剩余
    private String exportPrice;
    private Integer clubid;
    private String merCode;
    private String vipPrice;

    private Boolean hasMore;
    private Integer typeId;
    private Boolean selected;
    private String merName;
    private String merImage;
    /**
     * Nested linked-goods record, null until setNeedDic. getNeedDic returns this same instance, so
     * changes made through the returned object change this bean's state.
     */
    private NeedDicDTO needDic;

 /**
  * The tied-sale limits and the counters below are primitives and read as 0 or false when never
  * set, so an absent value cannot be told apart from a real zero.
  */
 private int tiedSaleLimitNum;
 private Boolean isGoodsPackage;
 private int tiedSaleLimitType;
 private String goodsName;
 private int goodsAmount;
 private int goodsCount;
 private String merDescribe;

 /**
  * Text here, while NeedDicDTO.saleNum is an Integer; moving a value between the two needs an
  * explicit conversion.
  */
 private String saleNum;
 private String tiedSaleAdjustDiscount;
 private int nums;
 private int merActType;
 private int watchingNum;
 private int rejectNum;
 private boolean subfieldArea;



    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(String saleNum) {
        this.saleNum = saleNum;
    }

    public String getTiedSaleAdjustDiscount() {
        return tiedSaleAdjustDiscount;
    }

    public void setTiedSaleAdjustDiscount(String tiedSaleAdjustDiscount) {
        this.tiedSaleAdjustDiscount = tiedSaleAdjustDiscount;
    }

    public int getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(int goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public String getMerDescribe() {
        return merDescribe;
    }

    public void setMerDescribe(String merDescribe) {
        this.merDescribe = merDescribe;
    }

    /**
     * Reads the same field as isIsDefult; returns null when never set.
     */
    public Boolean getDefult() {
        return isDefult;
    }

    public void setDefult(Boolean defult) {
        isDefult = defult;
    }

    /**
     * Second reader of enableFlag beside isEnableFlag. It returns null when never set, so unboxing
     * into boolean needs a null check.
     */
    public Boolean getEnableFlag() {
        return enableFlag;
    }

    public Boolean getHasNomalPrice() {
        return hasNomalPrice;
    }

    public Boolean getRecommend() {
        return recommend;
    }

    public Boolean getHasMore() {
        return hasMore;
    }

    public Boolean getSelected() {
        return selected;
    }

    /**
     * The only accessor pair for isGoodsPackage; its name drops the is prefix.
     */
    public Boolean getGoodsPackage() {
        return isGoodsPackage;
    }

    public void setGoodsPackage(Boolean goodsPackage) {
        isGoodsPackage = goodsPackage;
    }

    /**
     * Backed by the merUid field declared further down; field order in the class has no effect on
     * this accessor.
     */
    public String getMerUid() {
        return merUid;
    }

    public void setMerUid(String merUid) {
        this.merUid = merUid;
    }

    public int getNums() {
        return nums;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public boolean isSubfieldArea() {
        return subfieldArea;
    }

    public void setSubfieldArea(boolean subfieldArea) {
        this.subfieldArea = subfieldArea;
    }

    public int getMerActType() {
        return merActType;
    }

    public void setMerActType(int merActType) {
        this.merActType = merActType;
    }

    public int getTiedSaleLimitNum() {
        return tiedSaleLimitNum;
    }

    public void setTiedSaleLimitNum(int tiedSaleLimitNum) {
        this.tiedSaleLimitNum = tiedSaleLimitNum;
    }

    public int getWatchingNum() {
        return watchingNum;
    }

    public void setWatchingNum(int watchingNum) {
        this.watchingNum = watchingNum;
    }

    public int getRejectNum() {
        return rejectNum;
    }

    public void setRejectNum(int rejectNum) {
        this.rejectNum = rejectNum;
    }

    private String merUid;





    public int getTiedSaleLimitType() {
        return tiedSaleLimitType;
    }

    public void setTiedSaleLimitType(int tiedSaleLimitType) {
        this.tiedSaleLimitType = tiedSaleLimitType;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    private String goodsCode;

    public String getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(String vipPrice) {
        this.vipPrice = vipPrice;
    }

    public NeedDicDTO getNeedDic() {
        return needDic;
    }

    public void setNeedDic(NeedDicDTO needDic) {
        this.needDic = needDic;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getNomalPrice() {
        return nomalPrice;
    }

    public void setNomalPrice(String nomalPrice) {
        this.nomalPrice = nomalPrice;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    /**
     * Returns the same field as getDefult; both setIsDefult and setDefult write it.
     */
    public Boolean isIsDefult() {
        return isDefult;
    }

    public void setIsDefult(Boolean isDefult) {
        this.isDefult = isDefult;
    }

    public Integer getAdvanceSale() {
        return advanceSale;
    }

    public void setAdvanceSale(Integer advanceSale) {
        this.advanceSale = advanceSale;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getDiscountType() {
        return discountType;
    }

    public void setDiscountType(Integer discountType) {
        this.discountType = discountType;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public Boolean isEnableFlag() {
        return enableFlag;
    }

    public void setEnableFlag(Boolean enableFlag) {
        this.enableFlag = enableFlag;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public Integer getDiscount() {
        return discount;
    }

    public void setDiscount(Integer discount) {
        this.discount = discount;
    }

    public String getNetPrice() {
        return netPrice;
    }

    public void setNetPrice(String netPrice) {
        this.netPrice = netPrice;
    }

    public Boolean isHasNomalPrice() {
        return hasNomalPrice;
    }

    public void setHasNomalPrice(Boolean hasNomalPrice) {
        this.hasNomalPrice = hasNomalPrice;
    }


    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Integer getBalancePrice() {
        return balancePrice;
    }

    public void setBalancePrice(Integer balancePrice) {
        this.balancePrice = balancePrice;
    }

    /**
     * Backed by the id field declared near the end of the class; null until setId.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getLastCount() {
        return lastCount;
    }

    public void setLastCount(Integer lastCount) {
        this.lastCount = lastCount;
    }

    public String getExportPrice() {
        return exportPrice;
    }

    public void setExportPrice(String exportPrice) {
        this.exportPrice = exportPrice;
    }

    public Integer getClubid() {
        return clubid;
    }

    public void setClubid(Integer clubid) {
        this.clubid = clubid;
    }

    public String getMerCode() {
        return merCode;
    }

    public void setMerCode(String merCode) {
        this.merCode = merCode;
    }

    public Boolean isRecommend() {
        return recommend;
    }

    public void setRecommend(Boolean recommend) {
        this.recommend = recommend;
    }

    public Integer getSaleAmount() {
        return saleAmount;
    }

    public void setSaleAmount(Integer saleAmount) {
        this.saleAmount = saleAmount;
    }

    public Boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(Boolean hasMore) {
        this.hasMore = hasMore;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    public Boolean isSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public String getMerName() {
        return merName;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }

    public String getMerImage() {
        return merImage;
    }

    public void setMerImage(String merImage) {
        this.merImage = merImage;
    }

    private String id;


    /**
     * 座位条件关联商品
     */
    public static class NeedDicDTO implements Serializable {
        /**
         * Every field of this nested type starts null. Because the outer bean holds it in needDic,
         * it must stay Serializable for the outer object to serialize.
         */
        private String code;//类型编码
        private String goodsName;//商品名称
        private Integer amount;//必要数量
        private Integer standPrice;

        private String exportPrice;


        private String goodsId;
        /**
         * The names goodsName, exportPrice, originalPrice and saleNum repeat fields of the outer
         * bean but hold separate values. Here originalPrice and saleNum are Integer, not String.
         */
        private Integer originalPrice;
        private Integer saleNum;
        private Integer moneyValue;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public Integer getAmount() {
            return amount;
        }

        public void setAmount(Integer amount) {
            this.amount = amount;
        }

        public Integer getStandPrice() {
            return standPrice;
        }

        public void setStandPrice(Integer standPrice) {
            this.standPrice = standPrice;
        }
        public String getExportPrice() {
            return exportPrice;
        }

        public void setExportPrice(String exportPrice) {
            this.exportPrice = exportPrice;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public Integer getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(Integer originalPrice) {
            this.originalPrice = originalPrice;
        }

        public Integer getSaleNum() {
            return saleNum;
        }

        public void setSaleNum(Integer saleNum) {
            this.saleNum = saleNum;
        }

        /**
         * Null until setMoneyValue; no unit or scale is applied to it here.
         */
        public Integer getMoneyValue() {
            return moneyValue;
        }

        public void setMoneyValue(Integer moneyValue) {
            this.moneyValue = moneyValue;
        }



    }
}
