/*
 * Holds one coupon or voucher as a serializable bean. Many getters replace a null boxed field with
 * a default (0, -1 or false) instead of returning null, while getCompensation, getRuleId and
 * getZkValue derive their results from other fields. Three counters, useCount, confirmUseCount and
 * preUseCount, are copied into one another by synchronousUsdCount, updateUsdCount and
 * restPreUsdCount. getCount and getUseCount write their clamped value back into the field, so
 * reading them can change the object's state.
 */
package com.lorvalio.model.entity.my;

import android.text.TextUtils;

import com.valnotec.utils.NumberUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DaDiCouponModel implements Serializable {
    /**
     * 券所属活动id
     */
    private List<String> actList;
    private String code;
    private String name;
    private int count;
    private int useCount;
    /**
     * allowance, like amount, ticketPrice and buyPrice, is a boxed Double whose getter returns 0
     * in place of null; the field itself stays null.
     */
    private Double allowance;
    /**
     * 0-优惠券，1-折上折
     */
    private Integer couponCategory;
    /**
     * 数据来源，默认（0-三方，1-自有:）
     */
    private Integer dataSource;
    /**
     * 优惠券减免金额
     */
    private Double amount;
    /**
     * 优惠券开始时间
     */
    private String startTime;
    /**
     * 优惠券结束时间
     */
    private String endTime;
    /**
     * getRuleId checks this for the value 3, and in that case returns code instead of ruleId.
     */
    private int useObject;
    /**
     * 使用范围应用名称
     */
    private String applyOrGroupName;
    /**
     * 抵扣券id或商品id
     */
    private String ruleId;
    private String status;
    /**
     * 优惠券状态，4：冻结、已冻结，5：已使用，6：已掉单，2：未使用，9：已过期
     */
    private Integer statusInt;
    private String unuseReason;
    private int supplementType;
    private String zkValue;
    private String memberUuid;
    /**
     * 代金券id
     */
    private Integer typeId;
    /**
     * seatRule and typeId read as 0 through their getters when null, and usable and freezed read
     * as false.
     */
    private Integer seatRule;
    private Boolean usable;
    private Boolean freezed;
    private Double ticketPrice;
    private Double buyPrice;
    private Double compensation;
    private String msg;
    /**
     * 标注优惠券是否被全部选中
     */
    private boolean used;
    private String merchantLogo;
    private String merchantCode;
    private String merchantName;
    /**
     * 券所使用的活动编号
     */
    private String applyOrGroupCode;
    private int tenantId;
    /**
     * preUseCount and confirmUseCount are plain stored values; only the three copy methods at the
     * end of the class move values between them and useCount.
     */
    private int preUseCount;
    private int confirmUseCount;
    /**
     * 抵扣券编号
     */
    private String couponApplyNumber;
    /**
     * 1-卖品，2-影票，3-通用券
     */
    private int applyOrGroupType;
    /**
     * 是否可抵扣其它的券PARENT-BONUS
     */
    private String voucherType;
    /**
     * 排序号，越小越先核销
     */
    private int sortNum;
    /**
     * true-兑换券，false-非兑换券
     */
    private boolean type;

    /**
     * Together with used, this makes getUseCount raise a zero count to 1.
     */
    private boolean recommend;

    public boolean isRecommend() {
        return recommend;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    public Integer getDataSource() {
        return dataSource;
    }

    public void setDataSource(Integer dataSource) {
        this.dataSource = dataSource;
    }

    public int getUseObject() {
        return useObject;
    }

    public void setUseObject(int useObject) {
        this.useObject = useObject;
    }

    public String getMemberUuid() {
        return memberUuid;
    }

    public void setMemberUuid(String memberUuid) {
        this.memberUuid = memberUuid;
    }

    /**
     * The return type stays Boolean, but null is mapped to false, so the result is never null.
     */
    public Boolean getUsable() {
        return usable != null ? usable : false;
    }

    public void setUsable(Boolean usable) {
        this.usable = usable;
    }

    public boolean getUsed() {
        return used;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }

    public Boolean getFreezed() {
        return freezed != null ? freezed : false;
    }

    public void setFreezed(Boolean freezed) {
        this.freezed = freezed;
    }

    private String saleNo;

    public String getSaleNo() {
        return saleNo;
    }

    public void setSaleNo(String saleNo) {
        this.saleNo = saleNo;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Clamps count to at least 1 and writes that back. After setCount(0) or setCount(-3) this
     * returns 1 and the field now holds 1; after setCount(5) it reads 5.
     */
    public int getCount() {
        this.count = Math.max(1, count);
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Raises useCount to at least 1 and stores it, but only while the coupon is marked used or
     * recommended. With used and recommend both false and useCount 0, it returns 0. With used true
     * it returns 1 and the field becomes 1. A count of 3 stays 3 either way.
     */
    public int getUseCount() {
        if (getUsed() || isRecommend()) {
            // 选中或推荐时至少使用1张
            this.useCount = Math.max(1, useCount);
        }
        return useCount;
    }

    public void setUseCount(int useCount) {
        this.useCount = useCount;
    }

    public int getConfirmUseCount() {
        return confirmUseCount;
    }

    public void setConfirmUseCount(int confirmUseCount) {
        this.confirmUseCount = confirmUseCount;
    }

    public int getPreUseCount() {
        return preUseCount;
    }

    public void setPreUseCount(int preUseCount) {
        this.preUseCount = preUseCount;
    }

    public Integer getTypeId() {
        return typeId != null ? typeId : 0;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    public int getSupplementType() {
        return supplementType;
    }

    public void setSupplementType(int supplementType) {
        this.supplementType = supplementType;
    }

    public String getZkValue() {
        // A null or empty value reads as the string "0". Anything else is passed through
        // NumberUtils.stripTrailingZerosScale2 on every read, and the stored string is left as
        // set.
        return TextUtils.isEmpty(zkValue) ? "0" : NumberUtils.stripTrailingZerosScale2(zkValue);
    }

    public void setZkValue(String zkValue) {
        this.zkValue = zkValue;
    }

    public Double getAmount() {
        return amount != null ? amount : 0;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Double getCompensation() {
        // Falls back from compensation to amount, then to 0. Compensation 3.0 returns 3.0 whatever
        // amount is; compensation null with amount 5.0 returns 5.0; both null returns 0. The
        // amount fallback reads the raw field, not getAmount.
        return compensation == null && amount == null ? 0 : compensation == null ? amount : compensation;
    }

    public void setCompensation(Double compensation) {
        this.compensation = compensation;
    }

    public Double getTicketPrice() {
        return ticketPrice != null ? ticketPrice : 0;
    }

    public void setTicketPrice(Double ticketPrice) {
        this.ticketPrice = ticketPrice;
    }

    public Double getBuyPrice() {
        return buyPrice != null ? buyPrice : 0;
    }

    public void setBuyPrice(Double buyPrice) {
        this.buyPrice = buyPrice;
    }

    public Double getAllowance() {
        return allowance != null ? allowance : 0;
    }

    public void setAllowance(Double allowance) {
        this.allowance = allowance;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Integer getCouponCategory() {
        return couponCategory != null ? couponCategory : 0;
    }

    public void setCouponCategory(Integer couponCategory) {
        this.couponCategory = couponCategory;
    }

    public Integer getSeatRule() {
        return seatRule != null ? seatRule : 0;
    }

    public void setSeatRule(Integer seatRule) {
        this.seatRule = seatRule;
    }

    public String getRuleId() {
        // When useObject is 3, the coupon's code stands in for ruleId, and a ruleId set through
        // setRuleId is ignored for that read.
        return useObject == 3 ? code : ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public String getMerchantLogo() {
        return merchantLogo;
    }

    public void setMerchantLogo(String merchantLogo) {
        this.merchantLogo = merchantLogo;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getStatusInt() {
        // A null status reads as -1, so an unset status matches none of the codes listed on the
        // field.
        return statusInt != null ? statusInt : -1;
    }

    public void setStatusInt(Integer statusInt) {
        this.statusInt = statusInt;
    }

    public String getUnuseReason() {
        return unuseReason;
    }

    public void setUnuseReason(String unuseReason) {
        this.unuseReason = unuseReason;
    }

    public List<String> getActList() {
        // A null list reads as a new empty ArrayList that is not stored, so items added to that
        // returned list are lost; a list that was set is returned itself.
        return actList == null ? new ArrayList<>() : actList;
    }

    public void setActList(List<String> actList) {
        this.actList = actList;
    }

    public String getApplyOrGroupCode() {
        return applyOrGroupCode;
    }

    public void setApplyOrGroupCode(String applyOrGroupCode) {
        this.applyOrGroupCode = applyOrGroupCode;
    }

    public String getApplyOrGroupName() {
        return applyOrGroupName;
    }

    public void setApplyOrGroupName(String applyOrGroupName) {
        this.applyOrGroupName = applyOrGroupName;
    }

    public String getCouponApplyNumber() {
        return couponApplyNumber;
    }

    public void setCouponApplyNumber(String couponApplyNumber) {
        this.couponApplyNumber = couponApplyNumber;
    }

    public int getApplyOrGroupType() {
        return applyOrGroupType;
    }

    public void setApplyOrGroupType(int applyOrGroupType) {
        this.applyOrGroupType = applyOrGroupType;
    }

    public String getVoucherType() {
        return voucherType;
    }

    public void setVoucherType(String voucherType) {
        this.voucherType = voucherType;
    }

    public int getSortNum() {
        return sortNum;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public int getTenantId() {
        return tenantId;
    }

    public void setTenantId(int tenantId) {
        this.tenantId = tenantId;
    }

    public boolean isType() {
        return type;
    }

    public void setType(boolean type) {
        this.type = type;
    }

    /**
     * Copies the current use count into both other counters. Because getUseCount clamps, a used
     * coupon with useCount 0 ends with useCount, confirmUseCount and preUseCount all at 1.
     * getUseCount is called twice, and the second call sees the value the first one stored.
     */
    public void synchronousUsdCount() {
        setConfirmUseCount(getUseCount());
        setPreUseCount(getUseCount());
    }

    public void updateUsdCount() {
        // Works in the reverse direction: the confirmed count overwrites useCount and preUseCount.
        // With confirmUseCount 2 and useCount 4, both become 2.
        setUseCount(getConfirmUseCount());
        setPreUseCount(getConfirmUseCount());
    }

    public void restPreUsdCount() {
        // Resets only preUseCount to confirmUseCount and leaves useCount untouched.
        setPreUseCount(getConfirmUseCount());
    }

}
