/*
 * Serializable data for one advert sub-order with its status, review note, material, duration and
 * three prices as BigDecimal.
 */
package com.lorvalio.ads;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 订单详情中的映前广告子订单
 * advertStatus : 101未上传, 299审核不通过, 301 ... (见 OrderDetailActivity)
 */
public class OrderDetailsOrderStatusBean implements Serializable {
    public int advertStatus;
    public String advertStatusName;
    public String approveMessage;
    public String uploadStatus;
    public String materialName;
    public String sOrderNo;
    public int saleNum;
    /**
     * A boxed Integer can be null when absent, unlike the int fields, which default to 0.
     */
    public Integer totalDuration;
    public BigDecimal originalPrice;
    public BigDecimal discountPrice;
    public BigDecimal salePrice;
}
