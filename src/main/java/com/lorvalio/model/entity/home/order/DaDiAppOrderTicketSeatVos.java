/*
 * Serializable record of one ticket or seat line in an order, holding codes and identifiers as
 * String, counts and a check status as int, and every money amount as a boxed Double. Values go in
 * and out through plain getters and setters, and isRefund is the only accessor that computes its
 * answer, from rejectNum. The int fields default to 0, and the Double and String fields stay null
 * until set.
 */
package com.lorvalio.model.entity.home.order;

import java.io.Serializable;

public class DaDiAppOrderTicketSeatVos implements Serializable {

    /**
     * The field name begins with "get", which gives the accessors getGetCode and setGetCode.
     */
    private String getCode;
    private String ticketCode;
    private String uid;
    private String goodsName;
    /**
     * goodsType and saleNum are int here, while the goods class in this package stores the same
     * names as long, so copying from that class into this one needs a narrowing cast.
     */
    private int goodsType;
    private int saleNum;
    /**
     * The ten amount fields from here through cinemaTicketPay are boxed Double, so each stays null
     * until a setter supplies a value, and unboxing a null one into a double throws
     * NullPointerException.
     */
    private Double originalPrice;
    private Double salePrice;
    private Double singleCouponAmount;
    private Double totalCouponAmount;
    private Double ticketPrice;
    private Double addPrice;
    private Double servicePrice;
    private Double platServiceFee;
    private Double thirdPayAmount;
    private Double cinemaTicketPay;
    /**
     * Column and row identifiers are kept as strings, and nothing here converts them to numbers.
     */
    private String phyColId;
    private String phyRowId;
    private int ticketCheckStatus;
    private String seatCode;
    private String infoQrCode;
    private int rejectNum;//退票数量
    private boolean refund;

    public String getGetCode() {
        return getCode;
    }

    public void setGetCode(String getCode) {
        this.getCode = getCode;
    }

    public String getTicketCode() {
        return ticketCode;
    }

    public void setTicketCode(String ticketCode) {
        this.ticketCode = ticketCode;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public int getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(int saleNum) {
        this.saleNum = saleNum;
    }

    public Double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(Double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public Double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(Double salePrice) {
        this.salePrice = salePrice;
    }

    public Double getSingleCouponAmount() {
        return singleCouponAmount;
    }

    public void setSingleCouponAmount(Double singleCouponAmount) {
        this.singleCouponAmount = singleCouponAmount;
    }

    public Double getTotalCouponAmount() {
        return totalCouponAmount;
    }

    public void setTotalCouponAmount(Double totalCouponAmount) {
        this.totalCouponAmount = totalCouponAmount;
    }

    public int getTicketCheckStatus() {
        return ticketCheckStatus;
    }

    public void setTicketCheckStatus(int ticketCheckStatus) {
        this.ticketCheckStatus = ticketCheckStatus;
    }

    public String getInfoQrCode() {
        return infoQrCode;
    }

    public void setInfoQrCode(String infoQrCode) {
        this.infoQrCode = infoQrCode;
    }

    public String getSeatCode() {
        return seatCode;
    }

    public void setSeatCode(String seatCode) {
        this.seatCode = seatCode;
    }


    public Double getTicketPrice() {
        return ticketPrice;
    }

    public void setTicketPrice(Double ticketPrice) {
        this.ticketPrice = ticketPrice;
    }

    public Double getAddPrice() {
        return addPrice;
    }

    public void setAddPrice(Double addPrice) {
        this.addPrice = addPrice;
    }

    public Double getServicePrice() {
        return servicePrice;
    }

    public void setServicePrice(Double servicePrice) {
        this.servicePrice = servicePrice;
    }

    public Double getPlatServiceFee() {
        return platServiceFee;
    }

    public void setPlatServiceFee(Double platServiceFee) {
        this.platServiceFee = platServiceFee;
    }

    public Double getThirdPayAmount() {
        return thirdPayAmount;
    }

    public void setThirdPayAmount(Double thirdPayAmount) {
        this.thirdPayAmount = thirdPayAmount;
    }

    public Double getCinemaTicketPay() {
        return cinemaTicketPay;
    }

    public void setCinemaTicketPay(Double cinemaTicketPay) {
        this.cinemaTicketPay = cinemaTicketPay;
    }

    public String getPhyColId() {
        return phyColId;
    }

    public void setPhyColId(String phyColId) {
        this.phyColId = phyColId;
    }

    public String getPhyRowId() {
        return phyRowId;
    }

    public void setPhyRowId(String phyRowId) {
        this.phyRowId = phyRowId;
    }

    /**
     * The answer is derived from rejectNum rather than stored: a rejectNum of 1 or more gives
     * true, and 0 or a negative count gives false.
     */
    public boolean isRefund() {
        return rejectNum>0;
    }

    public void setRefund(boolean refund) {
        this.refund = refund;
    }

    public int getRejectNum() {
        return rejectNum;
    }

    /**
     * Setting this count is what changes isRefund; for example, setRejectNum(2) makes isRefund
     * return true.
     */
    public void setRejectNum(int rejectNum) {
        this.rejectNum = rejectNum;
    }
}
