/*
 * Holds one order line item as a Serializable bean: goods identity and name, price fields, voucher
 * and pickup data, supplier info, status and refund count. Most members are plain accessors.
 * getVoucherNo shortens 16-character voucher numbers for display. getSaleNumInt parses the string
 * sale count with a 0 fallback. isRefund is derived from rejectNum. Times exist as both long and
 * string fields, and prices as long, String and double, each returned exactly as stored.
 */
package com.lorvalio.model.entity.home.order;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 订单明细
 */
public class DaDiAppOrderGoodsVOs implements Serializable {
    private long id;
    private long createTime; //创建时间
    private long updateTime;
    private long goodsId;
    private String sessionShowTime;
    private String goodsName;
    /**
     * A long amount, kept separate from the String originalPrice and the double salePrice below;
     * no conversion links them here.
     */
    private long price; //金额
    private long priceId;
    private long orderSubId;
    private String voucherNo; //券号
    private boolean hideGoodsName; //是否隐藏商品名称

    private String saleNum;
    private String merName;  //商品供应商名字
    private String merDesc; //商品供应商介绍
    private int rejectNum; // >0 表示已退款


    public String getSessionShowTime() {
        return sessionShowTime;
    }

    public void setSessionShowTime(String sessionShowTime) {
        this.sessionShowTime = sessionShowTime;
    }

    /**
     * 状态
     */
    private int status = 0;


    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getOrderSubId() {
        return orderSubId;
    }

    public void setOrderSubId(long orderSubId) {
        this.orderSubId = orderSubId;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public long getPriceId() {
        return priceId;
    }

    public void setPriceId(long priceId) {
        this.priceId = priceId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * A 16-character voucher number is cut to its last 8 characters, and any other length, null or
     * empty is returned unchanged. For example, "1234567890ABCDEF" becomes "90ABCDEF". The
     * shortened value replaces the stored field, so later calls see 8 characters and leave it as
     * is, and the full number is gone from this object.
     */
    public String getVoucherNo() {
        //如果券号是16位,截取后8位显示
        if (!TextUtils.isEmpty(voucherNo)){
            if (voucherNo.length()==16){
                voucherNo= voucherNo.substring(voucherNo.length() - 8, voucherNo.length());
            }
        }
        return voucherNo;
    }

    public void setVoucherNo(String voucherNo) {
        this.voucherNo = voucherNo;
    }

    private long endTime;

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }


    public boolean isHideGoodsName() {
        return hideGoodsName;
    }

    public void setHideGoodsName(boolean hideGoodsName) {
        this.hideGoodsName = hideGoodsName;
    }


    public String getSaleNum() {
        return saleNum;
    }

    /**
     * saleNum 转为整数，无法解析时返回 0
     */
    public int getSaleNumInt() {
        // Integer.parseInt throws for null, empty, non-numeric or out-of-int-range text; the
        // exception is caught, its stack trace printed, and 0 returned. For example, "12" gives
        // 12, and "12.0" or null gives 0.
        try {
            return Integer.parseInt(saleNum);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public void setSaleNum(String saleNum) {
        this.saleNum = saleNum;
    }

    public String getMerName() {
        return merName;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }

    public String getMerDesc() {
        return merDesc;
    }

    public void setMerDesc(String merDesc) {
        this.merDesc = merDesc;
    }

    public int getRejectNum() {
        return rejectNum;
    }

    public void setRejectNum(int rejectNum) {
        this.rejectNum = rejectNum;
    }

    /**
     * 是否原价
     */
    private boolean isOriginal;
    private String originalPrice;
    /**
     * Held as a double, unlike the long price and the String originalPrice, so callers must handle
     * each type on its own.
     */
    private double salePrice;
    private int merActType;
    private String merCode;
    private String merUid;


    /**
     * The getFlag and getCode fields give rise to accessor names getGetFlag and getGetCode.
     */
    private int getFlag;
    private String getCode;
    private String exchtime;
    private String goodsType;


    public String getExchtime() {
        return exchtime;
    }

    public void setExchtime(String exchtime) {
        this.exchtime = exchtime;
    }

    public String getGetCode() {
        return getCode;
    }

    public void setGetCode(String getCode) {
        this.getCode = getCode;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public int getGetFlag() {
        return getFlag;
    }

    public void setGetFlag(int getFlag) {
        this.getFlag = getFlag;
    }

    public boolean isOriginal() {
        return isOriginal;
    }

    public void setOriginal(boolean original) {
        isOriginal = original;
    }

    public int getMerActType() {
        return merActType;
    }

    public void setMerActType(int merActType) {
        this.merActType = merActType;
    }

    public String getMerCode() {
        return merCode;
    }

    public void setMerCode(String merCode) {
        this.merCode = merCode;
    }

    public String getMerUid() {
        return merUid;
    }

    public void setMerUid(String merUid) {
        this.merUid = merUid;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    /**
     * Derived only from rejectNum: any count above 0 means refunded, and 0 or negative means not.
     */
    public boolean isRefund() {
        return rejectNum>0;
    }
}
