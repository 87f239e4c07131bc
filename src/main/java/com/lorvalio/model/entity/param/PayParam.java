/*
 * Gathers the fields of a payment request and extends `HttpParam`: amounts, the business-system
 * identifiers of the order, the channel, terminal and way of paying, and the card details for a
 * card payment. Amounts and balances are Strings, not numbers, so any arithmetic or formatting is
 * done outside this class. A primitive flag marks a mixed payment, meaning one that combines
 * methods; the card amount is held apart from the total, and nothing here checks that the two
 * agree.
 */
package com.lorvalio.model.entity.param;

import com.lorvalio.utils.httputil.HttpParam;

public class PayParam extends HttpParam {
    /**
     * Money values are Strings, so an unset one is null rather than zero and must be parsed before
     * comparison.
     */
    private String balance;
    private String amount;
    private String businessSystemCode;
    private String businessSystemFlowNumber;
    private String businessSystemMainOrderNumber;
    private String businessSystemName;
    private String cinemaId;
    private String goodBody;
    private String ip;
    private String payChannel;
    private String payChannelName;
    private String payTerminal;
    private String payWay;
    /**
     * The snake-case name carries into the accessors `getMaster_no`/`setMaster_no`, so bean-style
     * property lookup sees "master_no" exactly.
     */
    private String master_no;
    private String orderRemark;

    private String cardNumber;//卡号
    private String orderType;
    /**
     * Only the card's share of the payment; the class does not derive it from, or check it
     * against, `amount`.
     */
    private String cardPayAmount;
    /**
     * Primitive, so a payment counts as single-method (false) unless `setMixPay(true)` is called.
     */
    private boolean isMixPay;//是否是组合支付

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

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

    public String getBusinessSystemFlowNumber() {
        return businessSystemFlowNumber;
    }

    public void setBusinessSystemFlowNumber(String businessSystemFlowNumber) {
        this.businessSystemFlowNumber = businessSystemFlowNumber;
    }

    public String getBusinessSystemMainOrderNumber() {
        return businessSystemMainOrderNumber;
    }

    public void setBusinessSystemMainOrderNumber(String businessSystemMainOrderNumber) {
        this.businessSystemMainOrderNumber = businessSystemMainOrderNumber;
    }

    public String getBusinessSystemName() {
        return businessSystemName;
    }

    public void setBusinessSystemName(String businessSystemName) {
        this.businessSystemName = businessSystemName;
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

    public String getMaster_no() {
        return master_no;
    }

    public void setMaster_no(String master_no) {
        this.master_no = master_no;
    }

    public String getOrderRemark() {
        return orderRemark;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getCardPayAmount() {
        return cardPayAmount;
    }

    public void setCardPayAmount(String cardPayAmount) {
        this.cardPayAmount = cardPayAmount;
    }

    /**
     * Because the field itself is named `isMixPay`, the bean property exposed by this getter and
     * its setter is "mixPay".
     */
    public boolean isMixPay() {
        return isMixPay;
    }

    public void setMixPay(boolean mixPay) {
        isMixPay = mixPay;
    }
}
