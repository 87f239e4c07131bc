/*
 * Holds one goods item, the element type of CreateGoodsBean's merGoodsAddList: identifiers, name,
 * image, several price fields, chosen quantity, sales count, package contents, cinema goods and
 * activity label. Prices appear both as doubles (standPrice, normalPrice, vip_price) and as
 * strings (memberPrice, moneyValue, originalPrice, exportPrice, preMium), and nothing here
 * converts between them. Accessors only store and return values, apart from the boxing around
 * amount.
 */
package com.lorvalio.newversion.bean;

import com.lorvalio.newversion.ActivityLabelBean;

import java.io.Serializable;
import java.util.List;

public class NewSellGoodsBean implements Serializable {

    /**
     * Stored as a primitive int but exposed as Integer, so getAmount boxes it. Of the two setters,
     * setAmount(Integer) unboxes its argument and throws NullPointerException on null, while a
     * plain int argument selects setAmount(int).
     */
    private int amount;
    private String merKey;
    private String memberPrice;
    private String code;
    private String goodsCode;
    private String goodsId;

    /**
     * goodsCode and goodsCOde are separate fields with separate accessors (getGoodsCode,
     * getGoodsCOde) that differ only in letter case; setting one leaves the other unchanged.
     */
    private String goodsCOde;

    private List<GoodsDetailBeans.MerPackageDetailListDTO> goodsPackageFormList;
    /**
     * hasMore is an int, not a boolean, and this class puts no range on it.
     */
    private int hasMore;
    private ActivityLabelBean activityLabel;

    private List<GoodListItemBean.MerResDTO.CinemaGoodsDTO> cinemaGoods;

    /**
     * The accessors for preMium sit above its declaration, which Java allows; the field is
     * declared lower down, next to exportPrice.
     */
    public String getPreMium() {
        return preMium;
    }

    public void setPreMium(String preMium) {
        this.preMium = preMium;
    }

    //是否支持配送到家
    private boolean enableDeliveryToHouse;
    private String goodsName;
    private String moneyValue;

    private String goodsImageUrl;
    /**
     * Describe, ChooseNumber and TypeId start with a capital letter. Their accessors are
     * getDescribe, getChooseNumber and getTypeId, so the Java Beans property names are describe,
     * chooseNumber and typeId.
     */
    private String Describe;
    /**
     * saleNum is boxed, and getSaleNum returns it unchanged, so it is null until set.
     */
    private Integer saleNum;
    private int ChooseNumber;
    /**
     * standPrice, normalPrice and vip_price are doubles, so decimal amounts such as 0.1 are stored
     * as binary approximations.
     */
    private double standPrice;
    private int TypeId;
    private int cate;
    //是否为套餐
    private int isGoodsPackage;

    private double normalPrice;
    /**
     * vip_price keeps its underscore in the accessors getVip_price and setVip_price.
     */
    private double vip_price;

    //预售标示
    private int advanceSale;
    private String instruction;
    //划线价 originalPrice
    private String originalPrice;

    public boolean isRecommend() {
        return recommend;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    //推荐
    private boolean recommend;

    public Integer getSaleNum() {
        return saleNum;
    }

    public int getAdvanceSale() {
        return advanceSale;
    }

    public void setAdvanceSale(int advanceSale) {
        this.advanceSale = advanceSale;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public int getIsGoodsPackage() {
        return isGoodsPackage;
    }

    public void setIsGoodsPackage(int isGoodsPackage) {
        this.isGoodsPackage = isGoodsPackage;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    /**
     * discount is an int that defaults to 0, so an unset discount reads as 0.
     */
    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    private int discount;

    public String getExportPrice() {
        return exportPrice;
    }

    public void setExportPrice(String exportPrice) {
        this.exportPrice = exportPrice;
    }

    private String exportPrice;
    private String preMium;

    public double getVip_price() {
        return vip_price;
    }

    public void setVip_price(double vip_price) {
        this.vip_price = vip_price;
    }

    public double getNormalPrice() {
        return normalPrice;
    }

    public void setNormalPrice(double normalPrice) {
        this.normalPrice = normalPrice;
    }

    public int getTypeId() {
        return TypeId;
    }

    public void setTypeId(int typeId) {
        TypeId = typeId;
    }

    public int getCate() {
        return cate;
    }

    public void setCate(int cate) {
        this.cate = cate;
    }

    public int getChooseNumber() {
        return ChooseNumber;
    }

    public void setChooseNumber(int chooseNumber) {
        ChooseNumber = chooseNumber;
    }

    public double getStandPrice() {
        return standPrice;
    }

    public void setStandPrice(double standPrice) {
        this.standPrice = standPrice;
    }

    /**
     * Boxes the primitive field, so it never returns null.
     */
    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public String getMerKey() {
        return merKey;
    }

    public void setMerKey(String merKey) {
        this.merKey = merKey;
    }

    public String getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(String memberPrice) {
        this.memberPrice = memberPrice;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getMoneyValue() {
        return moneyValue;
    }

    public void setMoneyValue(String moneyValue) {
        this.moneyValue = moneyValue;
    }

    public String getGoodsCOde() {
        return goodsCOde;
    }

    public void setGoodsCOde(String goodsCOde) {
        this.goodsCOde = goodsCOde;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsImageUrl() {
        return goodsImageUrl;
    }

    public void setGoodsImageUrl(String goodsImageUrl) {
        this.goodsImageUrl = goodsImageUrl;
    }

    public String getDescribe() {
        return Describe;
    }

    public void setDescribe(String describe) {
        Describe = describe;
    }

    public void setSaleNum(Integer saleNum) {
        this.saleNum = saleNum;
    }

    /**
     * Returns the list reference stored by the setter. No copy is made in this class, so edits
     * through it change this bean.
     */
    public List<GoodsDetailBeans.MerPackageDetailListDTO> getGoodsPackageFormList() {
        return goodsPackageFormList;
    }

    public void setGoodsPackageFormList(List<GoodsDetailBeans.MerPackageDetailListDTO> goodsPackageFormList) {
        this.goodsPackageFormList = goodsPackageFormList;
    }

    public int getHasMore() {
        return hasMore;
    }

    public void setHasMore(int hasMore) {
        this.hasMore = hasMore;
    }

    public ActivityLabelBean getActivityLabel() {
        return activityLabel;
    }

    public void setActivityLabel(ActivityLabelBean activityLabel) {
        this.activityLabel = activityLabel;
    }

    public boolean isEnableDeliveryToHouse() {
        return enableDeliveryToHouse;
    }

    public void setEnableDeliveryToHouse(boolean enableDeliveryToHouse) {
        this.enableDeliveryToHouse = enableDeliveryToHouse;
    }

    public List<GoodListItemBean.MerResDTO.CinemaGoodsDTO> getCinemaGoods() {
        return cinemaGoods;
    }

    public void setCinemaGoods(List<GoodListItemBean.MerResDTO.CinemaGoodsDTO> cinemaGoods) {
        this.cinemaGoods = cinemaGoods;
    }


    /**
     * Overload for primitive callers: a call with an int value binds here rather than to
     * setAmount(Integer), and both write the same field.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }

}
