/*
 * Holds an order's amounts as Double, its cinema and session data, and its ticket, goods and seat
 * lists, as a Serializable bean with getters and setters. Only three getters change what they
 * return: getPayAmount turns null into 0.0, getSubAreaFlag turns null into 0, and
 * getAutoUnlockTime computes a timestamp from limitToTime. Every other getter returns its field as
 * stored, including nulls.
 */
package com.lorvalio.model.entity.home.order;

import android.text.TextUtils;

import com.lorvalio.utils.DateTools;

import java.io.Serializable;
import java.util.List;

public class DaDiOrderDetailModel implements Serializable {

    /**
     * Boxed Double, so each amount can be null; of the amount getters, only getPayAmount supplies
     * a fallback.
     */
    private Double originalAmount;//原价金额(数量*单价)
    private Double payAmount;//实付金额(原价 - 优惠)
    private Double notPayAmount;//未付款金额(原价 - 已支付)
    private Double billCouponAmount;//优惠券抵扣金额
    private Double billCreditAmount;//积分抵扣金额

    private long autoUnlockTime;
    private int orderStatus;
    private int orderType;
    private String billCode;//订单编码
    private String tenantId;
    private String cinemaUid;
    private String cinemaCode;//影院编码
    private String cinemaName;
    private String limitToTime;
    private String sessionId;
    private String filmPostURL;
    private List<DaDiAppOrderTicketVOs> orderMovieTicketVOList;//门票
    private List<DaDiAppOrderGoodsVOs> merArray;//商品列表
    private List<DaDiAppOrderTicketSeatVos> seatArray;//影票列表

    private Integer subAreaFlag;//是否是分区选座标识 0:非选座电影 1:分区选座电影

    public String getFilmPostURL() {
        // Returns the raw value, so null or an empty string passes straight to the caller.
        return filmPostURL;
    }

    public void setFilmPostURL(String filmPostURL) {
        this.filmPostURL = filmPostURL;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getBillCode() {
        return billCode;
    }

    public void setBillCode(String billCode) {
        this.billCode = billCode;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getCinemaUid() {
        return cinemaUid;
    }

    public void setCinemaUid(String cinemaUid) {
        this.cinemaUid = cinemaUid;
    }

    public String getCinemaCode() {
        return cinemaCode;
    }

    public void setCinemaCode(String cinemaCode) {
        this.cinemaCode = cinemaCode;
    }

    public String getCinemaName() {
        return cinemaName;
    }

    public void setCinemaName(String cinemaName) {
        this.cinemaName = cinemaName;
    }

    public String getLimitToTime() {
        return limitToTime;
    }

    public void setLimitToTime(String limitToTime) {
        this.limitToTime = limitToTime;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }


    public Double getOriginalAmount() {
        return originalAmount;
    }

    public void setOriginalAmount(Double originalAmount) {
        this.originalAmount = originalAmount;
    }

    public Double getPayAmount() {
        // The conditional promotes the int literal 0 and the unboxed Double to double, then boxes
        // the result back. So null yields 0.0 and a stored 42.0 yields 42.0.
        return payAmount == null ? 0:payAmount;
    }

    public void setPayAmount(Double payAmount) {
        this.payAmount = payAmount;
    }

    public Double getNotPayAmount() {
        // May return null, because there is no fallback here, unlike getPayAmount.
        return notPayAmount;
    }

    public void setNotPayAmount(Double notPayAmount) {
        this.notPayAmount = notPayAmount;
    }

    public Double getBillCouponAmount() {
        return billCouponAmount;
    }

    public void setBillCouponAmount(Double billCouponAmount) {
        this.billCouponAmount = billCouponAmount;
    }

    public Double getBillCreditAmount() {
        return billCreditAmount;
    }

    public void setBillCreditAmount(Double billCreditAmount) {
        this.billCreditAmount = billCreditAmount;
    }

    public List<DaDiAppOrderTicketVOs> getOrderMovieTicketVOList() {
        return orderMovieTicketVOList;
    }

    public void setOrderMovieTicketVOList(List<DaDiAppOrderTicketVOs> orderMovieTicketVOList) {
        this.orderMovieTicketVOList = orderMovieTicketVOList;
    }

    public List<DaDiAppOrderGoodsVOs> getMerArray() {
        return merArray;
    }

    public void setMerArray(List<DaDiAppOrderGoodsVOs> merArray) {
        this.merArray = merArray;
    }

    public List<DaDiAppOrderTicketSeatVos> getSeatArray() {
        return seatArray;
    }

    public void setSeatArray(List<DaDiAppOrderTicketSeatVos> seatArray) {
        this.seatArray = seatArray;
    }

    public long getAutoUnlockTime() {
        // A null or empty limitToTime gives 0; otherwise the result is the parsed date's
        // milliseconds since the epoch. The autoUnlockTime field written by the setter below does
        // not feed into this result.
        return TextUtils.isEmpty(limitToTime) ? 0 : DateTools.toDate(limitToTime).getTime();
    }

    public void setAutoUnlockTime(long autoUnlockTime) {
        this.autoUnlockTime = autoUnlockTime;
    }

    public Integer getSubAreaFlag() {
        // An absent flag reads as 0.
        return subAreaFlag == null ? 0:subAreaFlag;
    }

    public void setSubAreaFlag(Integer subAreaFlag) {
        this.subAreaFlag = subAreaFlag;
    }
}
