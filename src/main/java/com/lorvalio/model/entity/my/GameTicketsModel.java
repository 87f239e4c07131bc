/*
 * Holds one ticket or game order as a plain serializable bean: cinema, hall and session details,
 * order status and type codes with display names, several amounts, and a nested list of
 * merchandise lines. Every field is set and read only through its own accessor pair, with no
 * validation, conversion or cross-field logic, so values stay exactly as a caller or mapper stores
 * them. The class is `Serializable`, and its `merArray` elements are the nested `MerArrayDTO`
 * type, which is also `Serializable`, so a whole order with its lines can be written out in one
 * object graph.
 */
package com.lorvalio.model.entity.my;

import java.io.Serializable;
import java.util.List;

public class GameTicketsModel implements Serializable {
    /**
     * All time fields are plain Strings, not parsed dates, so any format comparison or ordering is
     * left to whoever reads them.
     */
    private String autoUnlockTime;
    /**
     * Unlike the other amounts, which are `Integer`, this one is a String, so it cannot be summed
     * with them without parsing first.
     */
    private String billCouponAmount;
    private String cinemaCode;
    private String cinemaName;
    private String communityQrCode;
    private String createTime;
    private String exchTime;
    private String hallName;
    /**
     * Boxed `Boolean`, so it starts as null rather than false; callers unboxing `getOpen()` into a
     * `boolean` get a `NullPointerException` when it was never set.
     */
    private Boolean isOpen;
    private String limitToTime;
    private String mainPoster;
    private String matchName;
    /**
     * Stored and returned by reference, with no copy; it stays null until set, so callers should
     * check before iterating.
     */
    private List<MerArrayDTO> merArray;
    /**
     * Amounts and counts are boxed `Integer`s that default to null, not zero; arithmetic on an
     * unset value throws when it is auto-unboxed.
     */
    private Integer notPayAmount;
    private String orderNo;
    private Integer orderStatus;
    private String orderStatusName;
    private Integer orderType;
    private String orderTypeName;
    private Integer originalAmount;
    private Integer payAmount;
    private String rule;
    private String sessionEndTime;
    private String sessionName;
    private String sessionShowTime;
    private Integer tenantId;
    private Integer totalWatchingNum;
    /**
     * Primitive `boolean`s, unlike `isOpen`, so they default to false and can never be null.
     */
    private boolean canRefundFlag;
    private boolean openFail;
    private String printNo;


    public String getAutoUnlockTime() {
        return autoUnlockTime;
    }

    public void setAutoUnlockTime(String autoUnlockTime) {
        this.autoUnlockTime = autoUnlockTime;
    }

    public String getBillCouponAmount() {
        return billCouponAmount;
    }

    public void setBillCouponAmount(String billCouponAmount) {
        this.billCouponAmount = billCouponAmount;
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

    public String getCommunityQrCode() {
        return communityQrCode;
    }

    public void setCommunityQrCode(String communityQrCode) {
        this.communityQrCode = communityQrCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getExchTime() {
        return exchTime;
    }

    public void setExchTime(String exchTime) {
        this.exchTime = exchTime;
    }

    public String getHallName() {
        return hallName;
    }

    public void setHallName(String hallName) {
        this.hallName = hallName;
    }

    /**
     * The accessor pair is named `getOpen`/`setOpen`, so bean-style property lookup sees a
     * property called "open", not "isOpen".
     */
    public Boolean getOpen() {
        return isOpen;
    }

    public void setOpen(Boolean open) {
        isOpen = open;
    }

    public String getLimitToTime() {
        return limitToTime;
    }

    public void setLimitToTime(String limitToTime) {
        this.limitToTime = limitToTime;
    }

    public String getMainPoster() {
        return mainPoster;
    }

    public void setMainPoster(String mainPoster) {
        this.mainPoster = mainPoster;
    }

    public String getMatchName() {
        return matchName;
    }

    public void setMatchName(String matchName) {
        this.matchName = matchName;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<MerArrayDTO> getMerArray() {
        return merArray;
    }

    public void setMerArray(List<MerArrayDTO> merArray) {
        this.merArray = merArray;
    }

    public Integer getNotPayAmount() {
        return notPayAmount;
    }

    public void setNotPayAmount(Integer notPayAmount) {
        this.notPayAmount = notPayAmount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public String getOrderTypeName() {
        return orderTypeName;
    }

    public void setOrderTypeName(String orderTypeName) {
        this.orderTypeName = orderTypeName;
    }

    public Integer getOriginalAmount() {
        return originalAmount;
    }

    public void setOriginalAmount(Integer originalAmount) {
        this.originalAmount = originalAmount;
    }

    public Integer getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(Integer payAmount) {
        this.payAmount = payAmount;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getSessionEndTime() {
        return sessionEndTime;
    }

    public void setSessionEndTime(String sessionEndTime) {
        this.sessionEndTime = sessionEndTime;
    }

    public String getSessionName() {
        return sessionName;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public String getSessionShowTime() {
        return sessionShowTime;
    }

    public void setSessionShowTime(String sessionShowTime) {
        this.sessionShowTime = sessionShowTime;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public Integer getTotalWatchingNum() {
        return totalWatchingNum;
    }

    public void setTotalWatchingNum(Integer totalWatchingNum) {
        this.totalWatchingNum = totalWatchingNum;
    }

    public boolean isCanRefundFlag() {
        return canRefundFlag;
    }

    public void setCanRefundFlag(boolean canRefundFlag) {
        this.canRefundFlag = canRefundFlag;
    }

    public boolean isOpenFail() {
        return openFail;
    }

    public void setOpenFail(boolean openFail) {
        this.openFail = openFail;
    }

    public String getPrintNo() {
        return printNo;
    }

    public void setPrintNo(String printNo) {
        this.printNo = printNo;
    }

    /**
     * Nested static type for one merchandise line; it must be `Serializable` so that an order
     * holding a list of these can be serialized as a whole.
     */
    public static class MerArrayDTO implements Serializable {
        /**
         * A separate field from the outer `exchTime`, and spelled in lower case, so its bean
         * property name is "exchtime", not "exchTime".
         */
        private String exchtime;
        private String merDesc;
        private String merName;
        /**
         * Boxed counts, null until set.
         */
        private Integer saleNum;
        private Integer watchingNum;

        public String getExchtime() {
            return exchtime;
        }

        public void setExchtime(String exchtime) {
            this.exchtime = exchtime;
        }

        public String getMerDesc() {
            return merDesc;
        }

        public void setMerDesc(String merDesc) {
            this.merDesc = merDesc;
        }

        public String getMerName() {
            return merName;
        }

        public void setMerName(String merName) {
            this.merName = merName;
        }

        public Integer getSaleNum() {
            return saleNum;
        }

        public void setSaleNum(Integer saleNum) {
            this.saleNum = saleNum;
        }

        public Integer getWatchingNum() {
            return watchingNum;
        }

        public void setWatchingNum(Integer watchingNum) {
            this.watchingNum = watchingNum;
        }
    }
}
