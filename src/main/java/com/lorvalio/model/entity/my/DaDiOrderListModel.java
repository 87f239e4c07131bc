/*
 * Carries one order row: identifiers, cinema and member details, status codes, timestamps and
 * amounts, plus its list of sub-orders. Every time and money value is kept as a string, so nothing
 * here parses or adds them. Apart from plain accessors, getTicketVos scans the sub-order list and
 * returns the first entry whose type id is 1 or 14, so the list must be set before that call.
 */
package com.lorvalio.model.entity.my;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so every field type, including the DaDiOrderSubVOs elements, must also be
 * serializable for default Java serialization of this object to succeed.
 */
public class DaDiOrderListModel implements Serializable {
    //退款申请
    private String refund;
    //订单验证码
    private String verifyCode;
    /**
     * Boxed, so it stays null until set, and getRwLine can return null.
     */
    private Integer rwLine;
    //订单id
    private String id;
    //影院名称
    private String cinemaName;
    //用户编号
    private Long uid;
    //影院地址
    private String cinemaAddress;
    //评价id
    private String appraiseId;
    /**
     * These three appraise ints are primitives, so they read as 0 when never set.
     */
    private int appraiseFlag;
    private int appraiseStatus;
    private int appraiseOpenFlag;
    /**
     * Paired with isMatch and setMatch, so bean-based serializers see a property named match.
     */
    private boolean isMatch;
    private String dataSource;
    //订单类型

    private int orderTypeId;
    /**
     * A boxed Long, like uid, sessionId, hallAreaId and platformId, so an absent value is null
     * rather than 0.
     */
    private Long bathId;
    //订单号
    private String orderNo;
    private Long hallAreaId;
    private String memberUuid;
    //用户手机
    private String mobile;
    //更新时间
    private String updateTime;
    /**
     * Primitive, so an unset sort value reads as 0.
     */
    private int sort;
    //场次编号
    private Long sessionId;
    private Long platformId;

    //自动解锁时间
    private String autoUnlockTime;
    /**
     * The accessors are isUseActivity and setUseActivity, which gives a bean property named
     * useActivity.
     */
    private boolean isUseActivity;
    //删除标识
    private boolean deleted;
    private String printNo;
    /**
     * Held as an int, not a boolean; its getter and setter pass the number through without
     * interpreting it.
     */
    private int isThisCardPay;
    //卡号
    private String cardNum;
    //卡等级编码
    private String cardLevelCode;
    //创建时间
    private String createTime;
    //影院编码
    private String cinemaCode;
    /**
     * Primitive, so a missing reject status cannot be told apart from an explicit 0.
     */
    private int rejectStatus;
    //订单状态
    private int status;
    //子订单列表
    private List<DaDiOrderSubVOs> orderSubVOs;
    //业务系统名称
    private String businessSystemName;
    //业务系统编码
    private String businessSystemCode;
    private String exchTime;
    private String businessOrderUid;
    private String msg;
    /**
     * The price and fee fields from here down are strings. Callers must parse them before doing
     * any arithmetic, and nothing here checks their format or guards against null.
     */
    private String preferentialTotalPrice;
    private String originalPrice;
    private String discount;
    private String price;
    private String serviceFee;
    private String ticketUnitServiceFee;
    // 实付金额
    private String paymentPrice;

    public String getAppraiseId() {
        return appraiseId;
    }

    public void setAppraiseId(String appraiseId) {
        this.appraiseId = appraiseId;
    }

    public String getRefund() {
        return refund;
    }

    public int getAppraiseFlag() {
        return appraiseFlag;
    }

    public void setAppraiseFlag(int appraiseFlag) {
        this.appraiseFlag = appraiseFlag;
    }

    public int getAppraiseStatus() {
        return appraiseStatus;
    }

    public void setAppraiseStatus(int appraiseStatus) {
        this.appraiseStatus = appraiseStatus;
    }

    public int getAppraiseOpenFlag() {
        return appraiseOpenFlag;
    }

    public void setAppraiseOpenFlag(int appraiseOpenFlag) {
        this.appraiseOpenFlag = appraiseOpenFlag;
    }

    public boolean isMatch() {
        return isMatch;
    }

    public void setMatch(boolean match) {
        isMatch = match;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public int getOrderTypeId() {
        return orderTypeId;
    }

    public void setOrderTypeId(int orderTypeId) {
        this.orderTypeId = orderTypeId;
    }

    /**
     * Returns null, not 0, when the value was never set.
     */
    public Long getBathId() {
        return bathId;
    }

    public void setBathId(Long bathId) {
        this.bathId = bathId;
    }

    public String getCinemaAddress() {
        return cinemaAddress;
    }

    public void setCinemaAddress(String cinemaAddress) {
        this.cinemaAddress = cinemaAddress;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public String getCinemaName() {
        return cinemaName;
    }

    public void setCinemaName(String cinemaName) {
        this.cinemaName = cinemaName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the boxed value; unboxing it to int at a call site throws when it was never set.
     */
    public Integer getRwLine() {
        return rwLine;
    }

    public void setRwLine(Integer rwLine) {
        this.rwLine = rwLine;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Long getHallAreaId() {
        return hallAreaId;
    }

    public void setHallAreaId(Long hallAreaId) {
        this.hallAreaId = hallAreaId;
    }

    public String getMemberUuid() {
        return memberUuid;
    }

    public void setMemberUuid(String memberUuid) {
        this.memberUuid = memberUuid;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Boxed like the other ids, so callers must allow for null.
     */
    public Long getSessionId() {
        return sessionId;
    }

    public void setSessionId(Long sessionId) {
        this.sessionId = sessionId;
    }

    public Long getPlatformId() {
        return platformId;
    }

    public void setPlatformId(Long platformId) {
        this.platformId = platformId;
    }

    public String getAutoUnlockTime() {
        return autoUnlockTime;
    }

    public void setAutoUnlockTime(String autoUnlockTime) {
        this.autoUnlockTime = autoUnlockTime;
    }

    public boolean isUseActivity() {
        return isUseActivity;
    }

    public void setUseActivity(boolean useActivity) {
        isUseActivity = useActivity;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public String getPrintNo() {
        return printNo;
    }

    public void setPrintNo(String printNo) {
        this.printNo = printNo;
    }

    public int getIsThisCardPay() {
        return isThisCardPay;
    }

    public void setIsThisCardPay(int isThisCardPay) {
        this.isThisCardPay = isThisCardPay;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getCardLevelCode() {
        return cardLevelCode;
    }

    public void setCardLevelCode(String cardLevelCode) {
        this.cardLevelCode = cardLevelCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCinemaCode() {
        return cinemaCode;
    }

    public void setCinemaCode(String cinemaCode) {
        this.cinemaCode = cinemaCode;
    }

    public int getRejectStatus() {
        return rejectStatus;
    }

    public void setRejectStatus(int rejectStatus) {
        this.rejectStatus = rejectStatus;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the held list itself, so changes a caller makes to it also change what getTicketVos
     * scans.
     */
    public List<DaDiOrderSubVOs> getOrderSubVOs() {
        return orderSubVOs;
    }

    /**
     * Must be given a non-null list before getTicketVos runs, because that method iterates the
     * list without a null check.
     */
    public void setOrderSubVOs(List<DaDiOrderSubVOs> orderSubVOs) {
        this.orderSubVOs = orderSubVOs;
    }

    public String getBusinessSystemName() {
        return businessSystemName;
    }

    public void setBusinessSystemName(String businessSystemName) {
        this.businessSystemName = businessSystemName;
    }

    public String getExchTime() {
        return exchTime;
    }

    public void setExchTime(String exchTime) {
        this.exchTime = exchTime;
    }

    public String getBusinessOrderUid() {
        return businessOrderUid;
    }

    public void setBusinessOrderUid(String businessOrderUid) {
        this.businessOrderUid = businessOrderUid;
    }

    public String getBusinessSystemCode() {
        return businessSystemCode;
    }

    public void setBusinessSystemCode(String businessSystemCode) {
        this.businessSystemCode = businessSystemCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getPreferentialTotalPrice() {
        return preferentialTotalPrice;
    }

    public void setPreferentialTotalPrice(String preferentialTotalPrice) {
        this.preferentialTotalPrice = preferentialTotalPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getTicketUnitServiceFee() {
        return ticketUnitServiceFee;
    }

    public void setTicketUnitServiceFee(String ticketUnitServiceFee) {
        this.ticketUnitServiceFee = ticketUnitServiceFee;
    }

    public String getPaymentPrice() {
        return paymentPrice;
    }

    public void setPaymentPrice(String paymentPrice) {
        this.paymentPrice = paymentPrice;
    }

    public void setRefund(String refund) {
        this.refund = refund;
    }

    /**
     * Walks the sub-orders in list order and returns the first with type id 1 or 14, so for types
     * [2, 14, 1] the 14 entry wins. Returns null when the list is empty or nothing matches, and
     * throws NullPointerException if the list was never set.
     */
    public DaDiOrderSubVOs getTicketVos() {
        for (int i = 0; i < orderSubVOs.size(); i++) {
            DaDiOrderSubVOs os = orderSubVOs.get(i);
            // Either id qualifies; a sub-order with any other type id is skipped.
            if (os.getOrderTypeId()==1||os.getOrderTypeId()==14)return os;
        }
        return null;
    }
}
