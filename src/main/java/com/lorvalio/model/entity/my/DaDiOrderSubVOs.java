/*
 * Carries the data of one sub-order (orderNo plus orderSubNo): film session, cinema, seats, goods,
 * card numbers, prices, pick-up and appraise fields, mostly as plain getter and setter pairs.
 * Three getters turn a null reject status, reject amount or sub-area flag into zero, so callers
 * can compare or add without null checks. isTicketsHasRefund and isGoodsHasRefund both read the
 * reject status through that getter. In the partial case they scan seatArray or merArray for an
 * item whose isRefund is true. No method needs another to be called first, and setters simply
 * overwrite.
 */
package com.lorvalio.model.entity.my;

import com.lorvalio.model.entity.home.order.DaDiAppOrderGoodsVOs;
import com.lorvalio.model.entity.home.order.DaDiAppOrderTicketSeatVos;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Mutable bean with only the default constructor, so all state arrives through setters after
 * creation.
 */
public class DaDiOrderSubVOs implements Serializable {
    private String id;
    private String goodsName;
    private String goodsDesc;
    private String goodsCode;
    private String updateTime;
    /**
     * Primitive flags such as deleted, expired and the picked flags read false until set. The
     * Boolean fields subfieldArea and membershipOnly read null, so check those for null before
     * unboxing.
     */
    private boolean deleted;
    private String createTime;
    private Long tspOrderId;
    private Integer status;
    private Double refund;
    private boolean expired;
    private String orderNo;
    private String orderSubNo;
    /**
     * Kept nullable here. Read it through getRejectStatus, which maps null to 0, rather than
     * through the field, as both refund checks do.
     */
    private Integer rejectStatus;
    /**
     * Null until set; getRejectAmount returns BigDecimal.ZERO instead, so a sum like
     * total.add(getRejectAmount()) never sees null.
     */
    private BigDecimal rejectAmount;
    private String getCode;
    /**
     * subfieldArea (Boolean) and subAreaFlag (Integer) are separate fields with separate setters,
     * and nothing here keeps them in step.
     */
    private Boolean subfieldArea;
    private int appraiseFlag;
    private int appraiseStatus;
    private int appraiseOpenFlag;
    private String appraiseId;
    private String renewCardNo;
    private String filmType;
    private String buyCardNo;
    /**
     * Null until setSeatArray is called; isTicketsHasRefund treats a null or empty list as having
     * no refunded seat.
     */
    private List<DaDiAppOrderTicketSeatVos> seatArray;
    private String filmLanguage;
    private String filmDisVersion;
    /**
     * Null until setMerArray is called; isGoodsHasRefund treats a null or empty list as having no
     * refunded goods.
     */
    private List<DaDiAppOrderGoodsVOs> merArray;
    /**
     * Starts as an empty list, so getSeatInfo is non-null unless setSeatInfo is given null. The
     * getter returns this same list object, so adding to the result changes this sub-order.
     */
    private List<String> seatInfo = new ArrayList<>();
    private String rechargeCardNo;
    private boolean sellPicked;
    private boolean ticketPicked;
    private boolean allReject;
    private Double price;
    private Double serviceFee;
    private String printNo;
    private boolean delivery;
    private String imgurl;

    public String getCinemaCode() {
        return cinemaCode;
    }

    public void setCinemaCode(String cinemaCode) {
        this.cinemaCode = cinemaCode;
    }

    private String cinemaCode;

    /**
     * Accessor pair for the field named getCode, which bean naming turns into getGetCode and
     * setGetCode.
     */
    public String getGetCode() {
        return getCode;
    }

    public void setGetCode(String getCode) {
        this.getCode = getCode;
    }

    public int getPickUpMethod() {
        return pickUpMethod;
    }

    public void setPickUpMethod(int pickUpMethod) {
        this.pickUpMethod = pickUpMethod;
    }

    private int pickUpMethod;

    public String getFilmPostURL() {
        return filmPostURL;
    }

    public void setFilmPostURL(String filmPostURL) {
        this.filmPostURL = filmPostURL;
    }

    private String filmPostURL;

    public Integer getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(Integer goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    private Integer goodsAmount;

    public int getOrderTypeId() {
        return orderTypeId;
    }

    public void setOrderTypeId(int orderTypeId) {
        this.orderTypeId = orderTypeId;
    }

    private int orderTypeId;

    private String cinemaName;
    private String hallName;
    private Integer subAreaFlag;
    private String filmEndTime;
    private String sessionShowTime;

    public Boolean getMembershipOnly() {
        return membershipOnly;
    }

    public void setMembershipOnly(Boolean membershipOnly) {
        this.membershipOnly = membershipOnly;
    }

    private Boolean membershipOnly;

    public String getSessionShowTime() {
        return sessionShowTime;
    }

    public void setSessionShowTime(String sessionShowTime) {
        this.sessionShowTime = sessionShowTime;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getRechargeCardNo() {
        return rechargeCardNo;
    }

    public void setRechargeCardNo(String rechargeCardNo) {
        this.rechargeCardNo = rechargeCardNo;
    }

    public String getBuyCardNo() {
        return buyCardNo;
    }

    public void setBuyCardNo(String buyCardNo) {
        this.buyCardNo = buyCardNo;
    }

    public String getRenewCardNo() {
        return renewCardNo;
    }

    public void setRenewCardNo(String renewCardNo) {
        this.renewCardNo = renewCardNo;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    private String zlSessionId;

    public String getZlSessionId() {
        return zlSessionId;
    }

    public void setZlSessionId(String zlSessionId) {
        this.zlSessionId = zlSessionId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getOrderSubNo() {
        return orderSubNo;
    }

    public void setOrderSubNo(String orderSubNo) {
        this.orderSubNo = orderSubNo;
    }

    public Double getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(Double serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Boolean getSubfieldArea() {
        return subfieldArea;
    }

    public void setSubfieldArea(Boolean subfieldArea) {
        this.subfieldArea = subfieldArea;
    }

    public Long getTspOrderId() {
        return tspOrderId;
    }

    public void setTspOrderId(Long tspOrderId) {
        this.tspOrderId = tspOrderId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Double getRefund() {
        return refund;
    }

    public void setRefund(Double refund) {
        this.refund = refund;
    }

    public List<DaDiAppOrderTicketSeatVos> getSeatArray() {
        return seatArray;
    }

    public void setSeatArray(List<DaDiAppOrderTicketSeatVos> seatArray) {
        this.seatArray = seatArray;
    }

    public String getCinemaName() {
        return cinemaName;
    }

    public void setCinemaName(String cinemaName) {
        this.cinemaName = cinemaName;
    }

    public String getPrintNo() {
        return printNo;
    }

    public void setPrintNo(String printNo) {
        this.printNo = printNo;
    }

    public String getFilmEndTime() {
        return filmEndTime;
    }

    public void setFilmEndTime(String filmEndTime) {
        this.filmEndTime = filmEndTime;
    }

    public String getHallName() {
        return hallName;
    }

    public void setHallName(String hallName) {
        this.hallName = hallName;
    }

    public List<String> getSeatInfo() {
        return seatInfo;
    }

    public void setSeatInfo(List<String> seatInfo) {
        this.seatInfo = seatInfo;
    }

    public void setFilmDisVersion(String filmDisVersion) {
        this.filmDisVersion = filmDisVersion;
    }

    public String getFilmDisVersion() {
        return this.filmDisVersion;
    }

    public void setFilmLanguage(String filmLanguage) {
        this.filmLanguage = filmLanguage;
    }

    public String getFilmLanguage() {
        return this.filmLanguage;
    }

    public void setFilmType(String filmType) {
        this.filmType = filmType;
    }

    public String getFilmType() {
        return this.filmType;
    }

    public List<DaDiAppOrderGoodsVOs> getMerArray() {
        return merArray;
    }

    public void setMerArray(List<DaDiAppOrderGoodsVOs> merArray) {
        this.merArray = merArray;
    }

    public String getExchTime() {
        return exchTime;
    }

    public void setExchTime(String exchTime) {
        this.exchTime = exchTime;
    }

    private String exchTime;

    public boolean isHasShowOver() {
        return hasShowOver;
    }

    public void setHasShowOver(boolean hasShowOver) {
        this.hasShowOver = hasShowOver;
    }

    private boolean hasShowOver;

    public boolean isExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public boolean isSellPicked() {
        return sellPicked;
    }

    public void setSellPicked(boolean sellPicked) {
        this.sellPicked = sellPicked;
    }

    public boolean isTicketPicked() {
        return ticketPicked;
    }

    public void setTicketPicked(boolean ticketPicked) {
        this.ticketPicked = ticketPicked;
    }

    public boolean isAllReject() {
        return allReject;
    }

    public void setAllReject(boolean allReject) {
        this.allReject = allReject;
    }

    /**
     * Example: with no setter call, or after setSubAreaFlag(null), this returns 0 while the field
     * stays null. After setSubAreaFlag(3) it returns 3.
     */
    public Integer getSubAreaFlag() {
        return subAreaFlag == null ? 0 : subAreaFlag;
    }

    public void setSubAreaFlag(Integer subAreaFlag) {
        this.subAreaFlag = subAreaFlag;
    }


    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    private String msg;
    private int scribPicResource;

    public int getScribPicResource() {
        return scribPicResource;
    }

    public void setScribPicResource(int scribPicResource) {
        this.scribPicResource = scribPicResource;
    }

    public boolean isDelivery() {
        return delivery;
    }

    public void setDelivery(boolean delivery) {
        this.delivery = delivery;
    }

    /**
     * Returns the stored BigDecimal itself, or the shared BigDecimal.ZERO when none is set.
     * BigDecimal is immutable, so neither can be changed through the result.
     */
    public BigDecimal getRejectAmount() {
        return rejectAmount == null ? BigDecimal.ZERO : rejectAmount;
    }

    public void setRejectAmount(BigDecimal rejectAmount) {
        this.rejectAmount = rejectAmount;
    }

    /**
     * Never returns null, which lets the refund checks below compare it with 2 and 1 using ==
     * without an unboxing NullPointerException.
     */
    public Integer getRejectStatus() {
        return rejectStatus == null ? 0 : rejectStatus;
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
     * Reports whether any ticket of this sub-order counts as refunded. Status 2 answers true at
     * once without looking at seats, and status 1 needs at least one seat whose isRefund is true.
     * Any other status, including a null one read as 0, gives false. Example: status 1 with seats
     * [not refunded, refunded] returns true at the second seat. Status 1 with every seat
     * unrefunded, or with seatArray null, returns false.
     */
    public boolean isTicketsHasRefund() {
        if (getRejectStatus() == 2) { //拒绝了
            return true;
        } else if (getRejectStatus() == 1) { //部分拒绝了
            // The null and size guard lets the loop run only on a populated list, and the loop
            // stops at the first refunded seat.
            if (seatArray != null && seatArray.size() > 0) {
                for (DaDiAppOrderTicketSeatVos vos : seatArray) {
                    if (vos.isRefund()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Makes the same decision as isTicketsHasRefund, but over merArray. It is declared Boolean,
     * yet every path returns a literal true or false, so the result is never null. Example: status
     * 2 with merArray null still returns true, because the list is read only for status 1.
     */
    public Boolean isGoodsHasRefund() {
        if (getRejectStatus() == 2) { //拒绝了
            return true;
        } else if (getRejectStatus() == 1) { //部分拒绝了
            if (merArray != null && merArray.size() > 0) {
                for (DaDiAppOrderGoodsVOs os : merArray) {
                    if (os.isRefund()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
