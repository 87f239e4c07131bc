/*
 * Carries the full detail of one order as a Serializable bean filled through setters and read
 * through getters: amounts, cinema and session data, ticket, goods, package and seat lists, and
 * pickup, refund, rejection and review flags. Most getters return the stored field unchanged, but
 * several replace a missing value with a default. The pay, not-paid and three ticket price amounts
 * give 0f, subAreaFlag and rejectStatus give 0, pickStatus gives -1, activityIsRefund gives 1,
 * rejectAmount gives BigDecimal.ZERO, and the poster URL gives an empty string. The unlock time is
 * not read from a field but is computed on each call from limitToTime.
 */
package com.lorvalio.model.entity.home.order;

import android.text.TextUtils;

import com.lorvalio.ads.OrderDetailsOrderStatusBean;
import com.lorvalio.utils.DateTools;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Money fields use mixed types: order and ticket amounts are Float, package prices are Integer and
 * the rejected amount is BigDecimal, so arithmetic across them needs explicit conversion.
 */
public class DaDiMyOrderDetailModel implements Serializable {

    /**
     * Boxed so that an absent value stays null; getOriginalAmount returns it unchanged, so a
     * caller that unboxes it must handle null first.
     */
    private Float originalAmount;//原价金额(数量*单价)
    private Float payAmount;//实付金额(原价 - 优惠)
    private Float notPayAmount;//未付款金额(原价 - 已支付)
    private Float billCouponAmount;//优惠券抵扣金额
    private Float billCreditAmount;//积分抵扣金额

    private String id;
    /**
     * getAutoUnlockTime derives its value from limitToTime rather than from this field, so a value
     * stored here through setAutoUnlockTime does not change what that getter returns.
     */
    private long autoUnlockTime;

    /**
     * Primitive, so it reads 0 until a value is set, and no getter can report it as missing.
     */
    private int orderStatus;
    private String orderStatusName;//订单状态名称
    private int orderType;
    private String billCode;//订单编码
    private String tenantId;
    private String cinemaUid;
    private String cinemaCode;//影院编码
    private String cinemaName;
    private String cinemaAddress;
    private String limitToTime;
    private String sessionId;
    private String filmPostURL;
    private String createTime;
    private String refundBeforeTime;

    private String consumerCode;
    private String memberClassName;
    private String getCode;
    private String exchtime;//兑换时间 消费时间 在核销订单中
    private String exceptionInfoTips;//核销失败时间信息
    private String printNo;
    private boolean allReject;//是否被部分退款 若为true 则文案显示实付/退款
    /**
     * Public and without accessors in this class, so code reads and writes this list directly; it
     * has no default and may be null.
     */
    public List<OrderDetailsOrderStatusBean> advert;//广告
    private List<String> relationAdOrderNoList;

    /** 优惠券订单的影票信息*/
    private Float ticketOriPrice;//优惠前原价
    private Float ticketCouponPrice;//优惠金额
    private Float ticketRealPayPrice;//优惠后金额
    private Float ticketTotalServicePrice;//总服务费

    private Float merGoodsOriPrice;//原价
    private Float merGoodsCouponPrice;//优惠
    private Float merGoodsRealPayPrice;//实际支付

    private int pickUpMethod;//取货方式：0INVALID无效，1DEL配送，2TICKET票务机，3SELF自提

    private List<DaDiAppOrderTicketVOs> orderMovieTicketVOList;//门票
    private List<DaDiAppOrderGoodsVOs> merArray;//商品列表
    /**
     * Public, but it also has getSpreeArray and setSpreeArray, and both the direct and the
     * accessor paths reach the same list reference.
     */
    public List<DaDiAppOrderSpreeVOs> spreeArray;//套票列表
    private List<DaDiAppOrderTicketSeatVos> seatArray;//影票列表

    private int orderTypeId;//0正常订单 1大小屏订单
    private String sessionShowTime;//场次时间
    private boolean canRefundFlag;//是否可以退款

    /**
     * 积分订单的套票信息
     */
    private Integer spreeGoodsOriPrice;//原价
    private Integer spreeGoodsCouponPrice;//优惠
    private Integer spreeGoodsRealPayPrice;//实际支付

    private Integer subAreaFlag;//是否是分区选座标识 0:非选座电影 1:分区选座电影
    private Integer activityIsRefund;//是否参与退款 0:否  1:是

    private Integer pickStatus;//取货状态 1:待自提 2:配送中

    private Integer rejectStatus;//是否被拒绝  退款被拒绝
    private BigDecimal rejectAmount;//被拒绝的金额

    public HomeDeliveryResVo getHomeDeliveryResVo() {
        return homeDeliveryResVo;
    }

    public void setHomeDeliveryResVo(HomeDeliveryResVo homeDeliveryResVo) {
        this.homeDeliveryResVo = homeDeliveryResVo;
    }

    private HomeDeliveryResVo homeDeliveryResVo;//外卖

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isAllReject() {
        return allReject;
    }

    public void setAllReject(boolean allReject) {
        this.allReject = allReject;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public String getPrintNo() {
        return printNo;
    }

    public void setPrintNo(String printNo) {
        this.printNo = printNo;
    }

    public List<String> getRelationAdOrderNoList() {
        return relationAdOrderNoList;
    }

    public void setRelationAdOrderNoList(List<String> relationAdOrderNoList) {
        this.relationAdOrderNoList = relationAdOrderNoList;
    }

    public int getOrderTypeId() {
        return orderTypeId;
    }

    public void setOrderTypeId(int orderTypeId) {
        this.orderTypeId = orderTypeId;
    }

    public Integer getSpreeGoodsOriPrice() {
        return spreeGoodsOriPrice;
    }

    public void setSpreeGoodsOriPrice(Integer spreeGoodsOriPrice) {
        this.spreeGoodsOriPrice = spreeGoodsOriPrice;
    }

    public Integer getSpreeGoodsCouponPrice() {
        return spreeGoodsCouponPrice;
    }

    public void setSpreeGoodsCouponPrice(Integer spreeGoodsCouponPrice) {
        this.spreeGoodsCouponPrice = spreeGoodsCouponPrice;
    }

    public Integer getSpreeGoodsRealPayPrice() {
        return spreeGoodsRealPayPrice;
    }

    public void setSpreeGoodsRealPayPrice(Integer spreeGoodsRealPayPrice) {
        this.spreeGoodsRealPayPrice = spreeGoodsRealPayPrice;
    }

    public List<DaDiAppOrderSpreeVOs> getSpreeArray() {
        return spreeArray;
    }

    public void setSpreeArray(List<DaDiAppOrderSpreeVOs> spreeArray) {
        this.spreeArray = spreeArray;
    }

    public String getSessionShowTime() {
        return sessionShowTime;
    }

    public void setSessionShowTime(String sessionShowTime) {
        this.sessionShowTime = sessionShowTime;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public boolean isCanRefundFlag() {
        return canRefundFlag;
    }

    public void setCanRefundFlag(boolean canRefundFlag) {
        this.canRefundFlag = canRefundFlag;
    }

    public String getRefundBeforeTime() {
        return refundBeforeTime;
    }

    public void setRefundBeforeTime(String refundBeforeTime) {
        this.refundBeforeTime = refundBeforeTime;
    }

    public int getPickUpMethod() {
        return pickUpMethod;
    }

    public void setPickUpMethod(int pickUpMethod) {
        this.pickUpMethod = pickUpMethod;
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

    public String getFilmPostURL() {
        // TextUtils.isEmpty is true for both null and a zero-length string, so either one comes
        // back as an empty string and callers never receive null.
        return TextUtils.isEmpty(filmPostURL) ? "":filmPostURL;
    }

    public void setFilmPostURL(String filmPostURL) {
        this.filmPostURL = filmPostURL;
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


    public Float getOriginalAmount() {
        return originalAmount;
    }

    public void setOriginalAmount(Float originalAmount) {
        this.originalAmount = originalAmount;
    }

    public Float getPayAmount() {
        // Null means no amount was supplied, and the 0f fallback is boxed back to Float, so the
        // result can be unboxed without a null check. For example, a missing payAmount returns 0.0
        // and a stored 35.5 returns 35.5.
        return payAmount == null ? 0f:payAmount;
    }

    public void setPayAmount(Float payAmount) {
        this.payAmount = payAmount;
    }

    public Float getNotPayAmount() {
        // Uses the same null-to-0f fallback as getPayAmount.
        return notPayAmount == null ? 0f:notPayAmount;
    }

    public void setNotPayAmount(Float notPayAmount) {
        this.notPayAmount = notPayAmount;
    }

    public Float getBillCouponAmount() {
        // Unlike getPayAmount, this returns the raw field and can give null; unboxing that result
        // to float would throw NullPointerException.
        return billCouponAmount;
    }

    public void setBillCouponAmount(Float billCouponAmount) {
        this.billCouponAmount = billCouponAmount;
    }

    public Float getBillCreditAmount() {
        return billCreditAmount;
    }

    public void setBillCreditAmount(Float billCreditAmount) {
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
        // Computed on every call from limitToTime. A null or zero-length string gives 0; otherwise
        // the string is parsed by DateTools.toDate and turned into milliseconds since the epoch
        // with Date.getTime. How a string in an unexpected format is handled depends on
        // DateTools.toDate.
        return TextUtils.isEmpty(limitToTime) ? 0 : DateTools.toDate(limitToTime).getTime();
    }

    public void setAutoUnlockTime(long autoUnlockTime) {
        this.autoUnlockTime = autoUnlockTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getConsumerCode() {
        return consumerCode;
    }

    public void setConsumerCode(String consumerCode) {
        this.consumerCode = consumerCode;
    }

    public String getMemberClassName() {
        return memberClassName;
    }

    public void setMemberClassName(String memberClassName) {
        this.memberClassName = memberClassName;
    }

    public String getGetCode() {
        return getCode;
    }

    public void setGetCode(String getCode) {
        this.getCode = getCode;
    }

    public Float getTicketOriPrice() {
        // The three ticket price getters default null to 0f, as getPayAmount does;
        // getTicketTotalServicePrice and the merGoods price getters below return their raw fields
        // and may give null.
        return ticketOriPrice == null ? 0f:ticketOriPrice;
    }

    public void setTicketOriPrice(Float ticketOriPrice) {
        this.ticketOriPrice = ticketOriPrice;
    }

    public Float getTicketCouponPrice() {
        return ticketCouponPrice == null ? 0f:ticketCouponPrice;
    }

    public void setTicketCouponPrice(Float ticketCouponPrice) {
        this.ticketCouponPrice = ticketCouponPrice;
    }

    public Float getTicketRealPayPrice() {
        return ticketRealPayPrice == null ? 0f:ticketRealPayPrice;
    }

    public void setTicketRealPayPrice(Float ticketRealPayPrice) {
        this.ticketRealPayPrice = ticketRealPayPrice;
    }

    public Float getTicketTotalServicePrice() {
        return ticketTotalServicePrice;
    }

    public void setTicketTotalServicePrice(Float ticketTotalServicePrice) {
        this.ticketTotalServicePrice = ticketTotalServicePrice;
    }

    public Float getMerGoodsOriPrice() {
        return merGoodsOriPrice;
    }

    public void setMerGoodsOriPrice(Float merGoodsOriPrice) {
        this.merGoodsOriPrice = merGoodsOriPrice;
    }

    public Float getMerGoodsCouponPrice() {
        return merGoodsCouponPrice;
    }

    public void setMerGoodsCouponPrice(Float merGoodsCouponPrice) {
        this.merGoodsCouponPrice = merGoodsCouponPrice;
    }

    public Float getMerGoodsRealPayPrice() {
        return merGoodsRealPayPrice;
    }

    public void setMerGoodsRealPayPrice(Float merGoodsRealPayPrice) {
        this.merGoodsRealPayPrice = merGoodsRealPayPrice;
    }

    public String getExchtime() {
        return exchtime;
    }

    public void setExchtime(String exchtime) {
        this.exchtime = exchtime;
    }

    public String getCinemaAddress() {
        return cinemaAddress;
    }

    public void setCinemaAddress(String cinemaAddress) {
        this.cinemaAddress = cinemaAddress;
    }

    public Integer getSubAreaFlag() {
        // A missing flag reads as 0, which is the non-sectioned case in the field's comment.
        return subAreaFlag == null ? 0:subAreaFlag;
    }

    public void setSubAreaFlag(Integer subAreaFlag) {
        this.subAreaFlag = subAreaFlag;
    }

    public String getExceptionInfoTips() {
        return exceptionInfoTips;
    }

    public void setExceptionInfoTips(String exceptionInfoTips) {
        this.exceptionInfoTips = exceptionInfoTips;
    }

    public Integer getPickStatus() {
        // A missing status becomes -1, which matches neither 1 nor 2 from the field comment, so an
        // absent status can be told apart from both known states.
        return pickStatus == null ? -1:pickStatus;
    }

    public void setPickStatus(Integer pickStatus) {
        this.pickStatus = pickStatus;
    }

    public Integer getActivityIsRefund() {
        // A missing value defaults to 1, so an order without this field is handled as taking part
        // in refunds.
        return activityIsRefund == null ? 1:activityIsRefund;
    }

    public void setActivityIsRefund(Integer activityIsRefund) {
        this.activityIsRefund = activityIsRefund;
    }

    public BigDecimal getRejectAmount() {
        // Returns BigDecimal.ZERO rather than null, so compareTo or add can be called on the
        // result directly.
        return rejectAmount == null ? BigDecimal.ZERO:rejectAmount;
    }

    public void setRejectAmount(BigDecimal rejectAmount) {
        this.rejectAmount = rejectAmount;
    }

    public Integer getRejectStatus() {
        // A missing rejection flag reads as 0.
        return rejectStatus == null ? 0:rejectStatus;
    }

    public void setRejectStatus(Integer rejectStatus) {
        this.rejectStatus = rejectStatus;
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

    public String getAppraiseId() {
        return appraiseId;
    }

    public void setAppraiseId(String appraiseId) {
        this.appraiseId = appraiseId;
    }

    /**
     * These four are primitives, so each reads 0 when never set, unlike the boxed flags above
     * whose getters supply their own defaults.
     */
    private int appraiseFlag;//是否可以评论
    private int appraiseStatus;//评论是否开启 0:不开启，1:开启
    private int appraiseOpenFlag;//是否已经评论 0:未评论，1:已评论
    private String appraiseId;//评论关联的id
}
