/*
 * Holds one merchant goods item as a Serializable value object extending ActionModel: merchant,
 * shop, location, stock and threshold fields with plain getters and setters. The one exception is
 * getDistance, which turns the raw distance string into display text on each read. No other
 * accessor checks or defaults its value.
 */
package com.lorvalio.model.entity.action;

import android.text.TextUtils;

import com.lorvalio.utils.StringUtils;

import java.io.Serializable;

public class DaDiTransBizModel extends ActionModel implements Serializable {
    private String goodsCode;//商品编码
    private String goodsName;//商品名称
    /**
     * Stored as a primitive long, but the accessors use Long: the getter autoboxes, and passing
     * null to setMerchantCode throws NullPointerException on unboxing.
     */
    private long merchantCode;//商户编码
    private String merchantName;//商户名称
    private String merchantLogo;//商户logo
    private String shopCode;//门店编码
    private String shopName;//门店名称
    private String shopLng;//门店经度
    private String shopLat;//门店纬度
    /**
     * Kept as the raw string set by setDistance and formatted only when getDistance is called, so
     * the stored value is never rounded.
     */
    private String distance;//门店距离
    private String interestsType;//物品类型：商户兑换（M）、平台兑换（P）
    private String goodsForm;//形态:卡(ZQTK)、卡密(TKMM)
    private int count;//物品数量
    private String goodsState;//状态:领取（PT_LQE），兑换（RE_EXCH）
    private String goodsPic;//图片
    private String goodsNote;//备注

    private String otherUrl;//第三方URL

    private String goodsIcon;//物品图标

    private int limitCount;//限制数量

    private String applyRage;//使用门槛

    /**
     * Set independently of applyRage; changing one never updates the other, so callers must keep
     * both in step.
     */
    private int applyRageInt;//使用门槛（数值形式）

    private int useCount;//使用数量

    private int allCountry;//全国通用

    String tag;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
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

    public Long getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(Long merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantLogo() {
        return merchantLogo;
    }

    public void setMerchantLogo(String merchantLogo) {
        this.merchantLogo = merchantLogo;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopLng() {
        return shopLng;
    }

    public void setShopLng(String shopLng) {
        this.shopLng = shopLng;
    }

    public String getShopLat() {
        return shopLat;
    }

    public void setShopLat(String shopLat) {
        this.shopLat = shopLat;
    }

    /**
     * Builds a display string from the raw value, read as metres. Null or empty gives "0m". Below
     * 100 gives "<100m". Above 1000, the value is divided by 1000 and passed through
     * StringUtils.saveOnenum with "km" appended. Otherwise the metre value goes through saveOnenum
     * with "m". For example, "2534" sends 2.534f to saveOnenum plus "km", and "450" sends 450f
     * plus "m".
     */
    public String getDistance() {
        if(TextUtils.isEmpty(distance)){return "0m";}
        try{
            double dis = Double.parseDouble(distance);
            // Negative values also fall here and show as "<100m".
            if(dis < 100){
                return "<100m";
            }if(dis > 1000){
                return StringUtils.saveOnenum((float) dis / 1000) + "km";
            }
            return StringUtils.saveOnenum((float) dis) + "m";
        }catch (Exception e){
            e.printStackTrace();
        }
        return "0m";
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getInterestsType() {
        return interestsType;
    }

    public void setInterestsType(String interestsType) {
        this.interestsType = interestsType;
    }

    public String getGoodsForm() {
        return goodsForm;
    }

    public void setGoodsForm(String goodsForm) {
        this.goodsForm = goodsForm;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getGoodsState() {
        return goodsState;
    }

    public void setGoodsState(String goodsState) {
        this.goodsState = goodsState;
    }

    public String getGoodsPic() {
        return goodsPic;
    }

    public void setGoodsPic(String goodsPic) {
        this.goodsPic = goodsPic;
    }

    public String getGoodsNote() {
        return goodsNote;
    }

    public void setGoodsNote(String goodsNote) {
        this.goodsNote = goodsNote;
    }

    public String getOtherUrl() {
        return otherUrl;
    }

    public void setOtherUrl(String otherUrl) {
        this.otherUrl = otherUrl;
    }

    public String getGoodsIcon() {
        return goodsIcon;
    }

    public void setGoodsIcon(String goodsIcon) {
        this.goodsIcon = goodsIcon;
    }

    public int getLimitCount() {
        return limitCount;
    }

    public void setLimitCount(int limitCount) {
        this.limitCount = limitCount;
    }

    public String getApplyRage() {
        return applyRage;
    }

    public void setApplyRage(String applyRage) {
        this.applyRage = applyRage;
    }

    public int getApplyRageInt() {
        return applyRageInt;
    }

    public void setApplyRageInt(int applyRageInt) {
        this.applyRageInt = applyRageInt;
    }

    public int getUseCount() {
        return useCount;
    }

    public void setUseCount(int useCount) {
        this.useCount = useCount;
    }

    public int getAllCountry() {
        return allCountry;
    }

    public void setAllCountry(int allCountry) {
        this.allCountry = allCountry;
    }
}
