/*
 * Carries the data for confirming and paying an order as one Serializable HttpParam subclass. Most
 * fields are plain strings passed through getters and setters. A few fields get defaults when the
 * object is built: ip, payTerminal, and the two channel fields. The channel fields copy UrlUtils
 * values at construction, so later changes in UrlUtils do not reach an existing instance. Two
 * getters do not return their field as stored: getOrderNo falls back to the main order number, and
 * getBusinessOrderUid replaces null with a fixed string. The primitive fields orderType,
 * totalTime, isOrderList and advertUseCoupon start at 0 or false.
 */
package com.lorvalio.model.entity.param.confirmorder;

import android.text.TextUtils;

import com.lorvalio.utils.httputil.HttpParam;
import com.lorvalio.utils.httputil.UrlUtils;

import java.io.Serializable;

/*
 * 确认下单封装类
 *
 */
public class DaDiConfirmOrderBack extends HttpParam implements Serializable {
    private String businessSystemCode;//接入系统名称
    /**
     * Kept as text; nothing here parses it or checks it against notPayAmount.
     */
    private String amount;//	消费金额（元）
    private String businessSystemMainOrderNumber;//业务系统主订单号

    private String businessSystemFlowNumber;

    private String businessSystemName;

    private String businessOrderUid;//业务系统订单UID(支付中心)

    private String cinemaId;

    private String goodBody;//商品数
    /**
     * Defaults to the loopback address; setIp is the only way to change it.
     */
    private String ip = "127.0.0.1";
    //渠道编号
    private String payChannel = UrlUtils.channelNo;
    //渠道名称
    private String payChannelName = UrlUtils.channelName;
    /**
     * Defaults to the literal APP and keeps it until setPayTerminal is called.
     */
    private String payTerminal = "APP";

    private String payWay;

    private String cardNumber;//卡号（微卡支付时需要价卡）
    private String cardPassWord;//密码（微卡支付时需要价卡）

    private String orderNo;//订单号

    private String notPayAmount;//未使用礼品卡抵扣的实付订单金额

    private String saleBillUid;

    /**
     * Starts at 0 until setOrderType runs; the class gives its values no meaning.
     */
    private int orderType;
    /**
     * A separate field from cinemaId; setting one never fills the other.
     */
    private String currCinemaCode;

    /**
     * A long that starts at 0; the class attaches no unit to it.
     */
    private long totalTime;

    /**
     * Its accessors are isOrderList and setOrderList, so bean-style code sees the property as
     * orderList while the field keeps the is prefix.
     */
    private boolean isOrderList;

    /**
     * Declared above its field; returns false until setAdvertUseCoupon(true) is called.
     */
    public boolean isAdvertUseCoupon() {
        return advertUseCoupon;
    }

    public void setAdvertUseCoupon(boolean advertUseCoupon) {
        this.advertUseCoupon = advertUseCoupon;
    }

    private boolean advertUseCoupon;//true使用优惠券，false不适用优惠券

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBusinessSystemCode() {
        return businessSystemCode;
    }

    public void setBusinessSystemCode(String businessSystemCode) {
        this.businessSystemCode = businessSystemCode;
    }

    public String getOrderNo() {
        // TextUtils.isEmpty treats both null and "" as empty, so either falls back to
        // businessSystemMainOrderNumber. For example, orderNo "" with main number "M1" returns
        // "M1", while orderNo "A2" returns "A2". getBusinessSystemMainOrderNumber itself is
        // unaffected.
        return TextUtils.isEmpty(orderNo) ? businessSystemMainOrderNumber : orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getBusinessSystemMainOrderNumber() {
        return businessSystemMainOrderNumber;
    }

    public void setBusinessSystemMainOrderNumber(String businessSystemMainOrderNumber) {
        this.businessSystemMainOrderNumber = businessSystemMainOrderNumber;
    }

    public String getBusinessSystemFlowNumber() {
        return businessSystemFlowNumber;
    }

    public void setBusinessSystemFlowNumber(String businessSystemFlowNumber) {
        this.businessSystemFlowNumber = businessSystemFlowNumber;
    }

    public String getBusinessSystemName() {
        return businessSystemName;
    }

    public void setBusinessSystemName(String businessSystemName) {
        this.businessSystemName = businessSystemName;
    }

    public String getBusinessOrderUid() {
        // Only null is replaced with the fixed string "123"; an empty string is returned
        // unchanged, unlike getOrderNo, which also catches empty values.
        return businessOrderUid == null ? "123" : businessOrderUid;
    }

    public void setBusinessOrderUid(String businessOrderUid) {
        this.businessOrderUid = businessOrderUid;
    }

    public String getNotPayAmount() {
        return notPayAmount;
    }

    public void setNotPayAmount(String notPayAmount) {
        this.notPayAmount = notPayAmount;
    }


    public String getSaleBillUid() {
        return saleBillUid;
    }

    public void setSaleBillUid(String saleBillUid) {
        this.saleBillUid = saleBillUid;
    }


    public String getCinemaId() {
        return cinemaId;
    }

    public void setCinemaId(String cinemaId) {
        this.cinemaId = cinemaId;
    }

    public String getGoodBody() {
        return goodBody;
    }

    public void setGoodBody(String goodBody) {
        this.goodBody = goodBody;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getPayChannelName() {
        return payChannelName;
    }

    public void setPayChannelName(String payChannelName) {
        this.payChannelName = payChannelName;
    }

    public String getPayTerminal() {
        return payTerminal;
    }

    public void setPayTerminal(String payTerminal) {
        this.payTerminal = payTerminal;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardPassWord() {
        return cardPassWord;
    }

    public void setCardPassWord(String cardPassWord) {
        this.cardPassWord = cardPassWord;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public boolean isOrderList() {
        return isOrderList;
    }

    public void setOrderList(boolean orderList) {
        isOrderList = orderList;
    }

    public String getCurrCinemaCode() {
        return currCinemaCode;
    }

    public void setCurrCinemaCode(String currCinemaCode) {
        this.currCinemaCode = currCinemaCode;
    }
}
