/*
 * Carries one card-pack or coupon product record as a Serializable bean with plain accessors for
 * its price, validity, channel, stock and display fields, plus lists of equities, cinemas and
 * renewal rules. Most getters return their field unchanged. A few derive their result:
 * getEquityName falls back to consumerName, the validity getters turn null into 0, getVoucherValue
 * passes the stored text through NumberUtils on each read, and getCouponTypeRight hands back a
 * fresh empty object when none was set. Because those getters can differ from what was set,
 * callers should read through the getters rather than assume a set value comes back unchanged.
 */
package com.lorvalio.model.entity.my;

import android.text.TextUtils;

import com.valnotec.utils.NumberUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Primitive fields (the long ids, times and dates, defaultCard, merRange, the boolean flags) read
 * as 0 or false when never set. The boxed Integer, Long, Boolean and BigDecimal fields stay null
 * unless their getter substitutes a default, so callers must null-check the boxed getters that
 * return the field raw before unboxing or doing arithmetic.
 */
public class DaDiCardHolderRelatedData implements Serializable {


    /**
     * cardTypeCode : 卡类型编号
     * status : 上架状态
     * cardName : 卡包名称
     * showName : 卡包副标题
     * openPrice : 开通价
     * workTimeType : 使用时间 1不限制,2按开始结束时间
     * canCharge : 是否支持充值 1支持，0不支持
     * mustFillName : 必填用户资料
     * freeConsumption : 是否配置免费消费
     * productNo : 商品标记
     * modifyBy : 最后修改人
     * auditState : 审核状态
     * backPrice : 回弹价格
     * cardType : 卡类型
     * canRenewName : 支持续费名称
     * bannerUrl : banner图
     * createBy : 创建人
     * createTime : 创建时间
     * mustFill : 必填用户资料
     * withCash : 是否支持提现
     * addedTime : 数据添加时间
     * incomeCinemaName : 入账影院
     * tenantId : 租户ID
     * validType : 有效期 0有效期
     * validGenType : 相对日期   1指定天数，2指定时间
     * validGenValue : 相对日期对应的值，天数或者天数，如果validGenType为1，该数值为天数，如果validGenType为2，该数值为时间戳(毫秒级)
     * finalValid : 下次到期日期,系统自动计算
     * actDays : 续费天数:0 无限制
     * validDateStart : 固定日期开始时间
     * validDateEnd : 固定日期结束时间
     * id : 主键id
     * consumerId : 消费者id
     * equityList : 权益列表
     * cardProductCinemaList : 适用影院范围
     * renewRuleList : 续次规则列表
     */

    private  String consumerName;//  商品名称


    /**
     * Primitive long, so a record without an id reads as 0 rather than null; 0 cannot be told
     * apart from a real id of 0.
     */
    private long id;
    private String tenantId;
    private long consumerId;
    private int defaultCard;//默认卡
    private String weakPasswordName;//弱密码名称
    private String picPath;//商品图片
    private String cardTypeCode;//卡类型编号
    private String status;//上架状态
    private String cardName;//卡包名称
    private String showName;//卡包副标题
    /**
     * BigDecimal keeps the exact decimal price; it is null when absent, and getOpenPrice returns
     * it without a default.
     */
    private BigDecimal openPrice;//开通价
    private String workTimeType;//使用时间 1不限制,2按开始结束时间
    private Integer canCharge;//'是否支持充值 1支持，0不支持
    private String canChargeName;//'是否支持充值 1支持，0不支持 名称',
    private String mustFillName;//'必填用户资料 名称',
    private Integer freeConsumption;//是否配置免费消费
    private String productNo;//商品标记
    private String modifyBy;//最后修改人
    private Integer auditState;//审核状态
    private BigDecimal backPrice;//回弹价格
    private String cardType;//卡类型
    private String canRenewName;//'支持续费名称',
    private String createBy;//创建人
    private long createTime;//创建时间
    private String mustFill;//必填用户资料
    private String withCashName;//'是否支持提现 名称',
    /**
     * Tri-state Boolean (null, true, false) exposed through getCustom/setCustom, so the JavaBeans
     * property name is custom while the field is isCustom. Unboxing getCustom() into a boolean
     * throws NullPointerException when it was never set.
     */
    private Boolean isCustom;//'是否自定义开通价',
    private Integer withCash;//是否支持提现
    private Integer validType;//有效期 0有效期
    /**
     * How validGenValue is read depends on this type: per the field comments, 1 means a count of
     * days and 2 means a point in time. getValidGenType returns 0 when unset, which matches
     * neither case.
     */
    private Integer validGenType;//相对日期   1指定天数，2指定时间
    private Integer validGenValue;//相对日期对应的值，天数或者天数，如果validGenType为1，该数值为天数，如果validGenType为2，该数值为时间戳(毫秒级)
    /**
     * Primitive long, so an unset expiry reads as 0.
     */
    private long finalValid;//下次到期日期,系统自动计算
    private Integer actDays;//续费天数:0 无限制
    private String couponName;//券名称
    private String couponTheme;//券主题
    /**
     * validDateStart and validDateEnd are primitive longs, so a record without a fixed date range
     * reads 0 for both ends.
     */
    private long validDateStart;//固定日期开始时间
    private long validDateEnd;//固定日期结束时间
    private BigDecimal totalPrice;//'拆分价',
    private Integer num;//赠送数量、或者券数量',
    private Integer isRevision;//'是否独立于赠券 1 独立；0非 独立',
    private Long couponCount;//,总数量
    /**
     * The three list setters store the caller's list reference and the getters return it as is.
     * Later changes to that list show through this record, and a list that was never set comes
     * back as null, not empty.
     */
    private List<DaDiCardBagEquityList> equityList;
    private List<DaDiCardProductCinemaList> cardProductCinemaList ;
    private List<DaDiCardBagRenewRuleList> renewRuleList;
    private String createUserName;//创建人
    private Integer salesMode;//售卖渠道
    private String incomeCinemaName;//	入账影院名称	varchar
    private String addedTime;//数据添加时间	varchar
    private String equityCode;//1 券码
    private String workTimeStart;//使用时间
    private String workTimeEnd;//使用时间
    private Integer contractNum;//券张数
    private String logoUrl;//卡包logo
    private String iconPath;
    private String platformFeeNum;
    private String equityName;
    /**
     * The form code is kept as a String, so comparisons must use string values such as "3" rather
     * than ints.
     */
    private String commodityForm;//---0 券组商品 1 兑币臻银商品 2 - 次卡商品 3 - 卡类商品 4 - 股东商品 5 - 押金 6 - 商户入驻商品
// 7 - 影院独有的卡类卡包 8 - 影院押金 9 - 资质年审 10 充值类商品 11 影院独有的充值类商品
    private String applyCode;//每个影院可配置几张卡，按“ID”唯一控制，一旦这张卡被某个影院购买或者申请了，别的影院就不能重复购买，按渠道划分，每个渠道每款卡商家自己给平台发放时，都会用1000、1100、1200递增自动赋值，商家后续自己组建的，卡ID范围比如600-900

    private String bannerUrl;//banner图
    private String useStore;
    private Integer inventoryNum;//	库存	int
    private String incomeCinemaId;
    /**
     * Primitive int, so a record with no purchase restriction reads 0, which the field comment
     * gives as the no-check case.
     */
    private int merRange;//'限制用户购买类型 0不做校验 1只能个人购买 2只能企业购买 3企业个人都能买',
    private Integer state;
    private Integer genStatus;
    private String batchCode;
    private String custName;
    private String voucherValue;
    private BigDecimal couponPrice;
    /**
     * Can be null inside the record, but getCouponTypeRight never returns null.
     */
    private DaDiConponTypeRight couponTypeRight;

    /**
     * consumerName is also the fallback returned by getEquityName, so changing it changes that
     * getter's result whenever equityName is empty.
     */
    public String getConsumerName() {
        return consumerName;
    }

    public void setConsumerName(String consumerName) {
        this.consumerName = consumerName;
    }

    public String getPlatformFeeNum() {
        return platformFeeNum;
    }

    public void setPlatformFeeNum(String platformFeeNum) {
        this.platformFeeNum = platformFeeNum;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public Integer getContractNum() {
        return contractNum;
    }

    public void setContractNum(Integer contractNum) {
        this.contractNum = contractNum;
    }

    public String getAddedTime() {
        return addedTime;
    }

    public void setAddedTime(String addedTime) {
        this.addedTime = addedTime;
    }

    public String getWorkTimeEnd() {
        return workTimeEnd;
    }

    public void setWorkTimeEnd(String workTimeEnd) {
        this.workTimeEnd = workTimeEnd;
    }

    /**
     * settlementRules is declared further down the class; Java allows a method to refer to a field
     * declared after it.
     */
    public String getSettlementRules() {
        return settlementRules;
    }

    public void setSettlementRules(String settlementRules) {
        this.settlementRules = settlementRules;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty. With equityName "" and consumerName
     * "Gift", this returns "Gift". With equityName "Pack A", it returns "Pack A". When both are
     * null, it returns null.
     */
    public String getEquityName() {
        return TextUtils.isEmpty(equityName) ? consumerName : equityName;
    }

    /**
     * Stores the raw value; an empty name here makes the getter return consumerName instead.
     */
    public void setEquityName(String equityName) {
        this.equityName = equityName;
    }

    public String getCommodityForm() {
        return commodityForm;
    }

    public void setCommodityForm(String commodityForm) {
        this.commodityForm = commodityForm;
    }

    public String getWorkTimeStart() {
        return workTimeStart;
    }

    public void setWorkTimeStart(String workTimeStart) {
        this.workTimeStart = workTimeStart;
    }

    public String getEquityCode() {
        return equityCode;
    }

    public void setEquityCode(String equityCode) {
        this.equityCode = equityCode;
    }

    public Integer getInventoryNum() {
        return inventoryNum;
    }

    public void setInventoryNum(Integer inventoryNum) {
        this.inventoryNum = inventoryNum;
    }

    public String getUseStore() {
        return useStore;
    }

    public void setUseStore(String useStore) {
        this.useStore = useStore;
    }

    public String getPlatformFeeRules() {
        return platformFeeRules;
    }

    public void setPlatformFeeRules(String platformFeeRules) {
        this.platformFeeRules = platformFeeRules;
    }

    /**
     * Declared between accessors; like the other fields it is null until set.
     */
    private String platformFeeRules;

    private String settlementRules;//结算规则

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    private String remark;
    public String getMerchantIndustry() {
        return merchantIndustry;
    }

    public void setMerchantIndustry(String merchantIndustry) {
        this.merchantIndustry = merchantIndustry;
    }

    private String merchantIndustry;


    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public long getConsumerId() {
        return consumerId;
    }

    public void setConsumerId(long consumerId) {
        this.consumerId = consumerId;
    }

    /**
     * The accessor pair isHasMarketingTag/setHasMarketingTag gives the bean property the name
     * hasMarketingTag. The field is a primitive boolean, so it reads false when absent.
     */
    public boolean isHasMarketingTag() {
        return hasMarketingTag;
    }

    public void setHasMarketingTag(boolean hasMarketingTag) {
        this.hasMarketingTag = hasMarketingTag;
    }

    /**
     * 是否有营销标签 true 有  false 没有
     */
    private boolean hasMarketingTag;


    /**
     * 相对日期说明 - 券码支持 - 券码有效期
     */
    private String relativelyValidityDateStr;

    public String getRelativelyValidityDateStr() {
        return relativelyValidityDateStr;
    }

    public void setRelativelyValidityDateStr(String relativelyValidityDateStr) {
        this.relativelyValidityDateStr = relativelyValidityDateStr;
    }


    /**
     * Primitive long, 0 when never set.
     */
    private long expirationTimeEnd;

    public long getExpirationTimeEnd() {
        return expirationTimeEnd;
    }

    public void setExpirationTimeEnd(long expirationTimeEnd) {
        this.expirationTimeEnd = expirationTimeEnd;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    /** 修改时间 */
    private long modifyTime;

    /**
     * 首次充值金额
     */
    private BigDecimal firstChargeMin;

    /**
     * Null when absent; callers comparing it as a minimum amount must check for null first.
     */
    public BigDecimal getFirstChargeMin() {
        return firstChargeMin;
    }

    public void setFirstChargeMin(BigDecimal firstChargeMin) {
        this.firstChargeMin = firstChargeMin;
    }

    /**
     * 是否年费
     */
    private boolean isAnnualFee;

    /**
     * The accessors isAnnualFee/setAnnualFee expose the bean property annualFee, while the field
     * is named isAnnualFee. Accessor-based and field-based mappers therefore use different keys
     * for the same value.
     */
    public boolean isAnnualFee() {
        return isAnnualFee;
    }

    public void setAnnualFee(boolean annualFee) {
        isAnnualFee = annualFee;
    }


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getDefaultCard() {
        return defaultCard;
    }

    public void setDefaultCard(int defaultCard) {
        this.defaultCard = defaultCard;
    }

    public String getWeakPasswordName() {
        return weakPasswordName;
    }

    public void setWeakPasswordName(String weakPasswordName) {
        this.weakPasswordName = weakPasswordName;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getCardTypeCode() {
        return cardTypeCode;
    }

    public void setCardTypeCode(String cardTypeCode) {
        this.cardTypeCode = cardTypeCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public BigDecimal getOpenPrice() {
        return openPrice;
    }

    public void setOpenPrice(BigDecimal openPrice) {
        this.openPrice = openPrice;
    }

    public String getWorkTimeType() {
        return workTimeType;
    }

    public void setWorkTimeType(String workTimeType) {
        this.workTimeType = workTimeType;
    }

    public Integer getCanCharge() {
        return canCharge;
    }

    public void setCanCharge(Integer canCharge) {
        this.canCharge = canCharge;
    }

    public String getCanChargeName() {
        return canChargeName;
    }

    public void setCanChargeName(String canChargeName) {
        this.canChargeName = canChargeName;
    }

    public String getMustFillName() {
        return mustFillName;
    }

    public void setMustFillName(String mustFillName) {
        this.mustFillName = mustFillName;
    }

    public Integer getFreeConsumption() {
        return freeConsumption;
    }

    public void setFreeConsumption(Integer freeConsumption) {
        this.freeConsumption = freeConsumption;
    }

    public String getProductNo() {
        return productNo;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public String getModifyBy() {
        return modifyBy;
    }

    public void setModifyBy(String modifyBy) {
        this.modifyBy = modifyBy;
    }


    public BigDecimal getBackPrice() {
        return backPrice;
    }

    public void setBackPrice(BigDecimal backPrice) {
        this.backPrice = backPrice;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCanRenewName() {
        return canRenewName;
    }

    public void setCanRenewName(String canRenewName) {
        this.canRenewName = canRenewName;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getMustFill() {
        return mustFill;
    }

    public void setMustFill(String mustFill) {
        this.mustFill = mustFill;
    }

    public String getWithCashName() {
        return withCashName;
    }

    public void setWithCashName(String withCashName) {
        this.withCashName = withCashName;
    }

    /**
     * Returns the Boolean as stored, including null; see the field note on unboxing.
     */
    public Boolean getCustom() {
        return isCustom;
    }

    public void setCustom(Boolean custom) {
        isCustom = custom;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public Integer getWithCash() {
        return withCash;
    }

    public void setWithCash(Integer withCash) {
        this.withCash = withCash;
    }

    public List<DaDiCardBagRenewRuleList> getRenewRuleList() {
        return renewRuleList;
    }

    public void setRenewRuleList(List<DaDiCardBagRenewRuleList> renewRuleList) {
        this.renewRuleList = renewRuleList;
    }

    public List<DaDiCardBagEquityList> getEquityList() {
        return equityList;
    }

    public void setEquityList(List<DaDiCardBagEquityList> equityList) {
        this.equityList = equityList;
    }

    public List<DaDiCardProductCinemaList> getCardProductCinemaList() {
        return cardProductCinemaList;
    }

    public void setCardProductCinemaList(List<DaDiCardProductCinemaList> cardProductCinemaList) {
        this.cardProductCinemaList = cardProductCinemaList;
    }

    /**
     * Returns 0 when the field is null, so callers cannot tell an unset type from an explicit 0.
     * For example, setValidType(null) then getValidType() gives 0.
     */
    public Integer getValidType() {
        return validType != null ? validType : 0;
    }

    /**
     * Accepts null; the getter masks null as 0 and does not write that 0 back into the field.
     */
    public void setValidType(Integer validType) {
        this.validType = validType;
    }

    /**
     * Null is reported as 0, a value outside the 1 and 2 cases described for this field, so a
     * branch on 1 or 2 falls through for unset records.
     */
    public Integer getValidGenType() {
        return validGenType != null ? validGenType : 0;
    }

    public void setValidGenType(Integer validGenType) {
        this.validGenType = validGenType;
    }

    /**
     * Null reads as 0, so an unset value looks like a count of zero days to a caller using the day
     * interpretation.
     */
    public Integer getValidGenValue() {
        return validGenValue != null ? validGenValue : 0;
    }

    public void setValidGenValue(Integer validGenValue) {
        this.validGenValue = validGenValue;
    }

    public long getFinalValid() {
        return finalValid;
    }

    public void setFinalValid(long finalValid) {
        this.finalValid = finalValid;
    }

    /**
     * Null reads as 0, which the field comment gives as no limit on renewal days. An unset value
     * is therefore treated the same as an explicit no-limit.
     */
    public Integer getActDays() {
        return actDays != null ? actDays : 0;
    }

    public void setActDays(Integer actDays) {
        this.actDays = actDays;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCouponTheme() {
        return couponTheme;
    }

    public void setCouponTheme(String couponTheme) {
        this.couponTheme = couponTheme;
    }

    /**
     * Returned raw and may be null.
     */
    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * Returned raw; unlike the validity counts, no 0 default is applied.
     */
    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public Integer getIsRevision() {
        return isRevision;
    }

    public void setIsRevision(Integer isRevision) {
        this.isRevision = isRevision;
    }

    /**
     * Boxed Long returned as is; unboxing an unset count throws NullPointerException.
     */
    public Long getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(Long couponCount) {
        this.couponCount = couponCount;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    /**
     * Returned raw and may be null.
     */
    public Integer getSalesMode() {
        return salesMode;
    }

    public void setSalesMode(Integer salesMode) {
        this.salesMode = salesMode;
    }

    public String getIncomeCinemaName() {
        return incomeCinemaName;
    }

    public void setIncomeCinemaName(String incomeCinemaName) {
        this.incomeCinemaName = incomeCinemaName;
    }

    /**
     * Returned raw with no default.
     */
    public Integer getAuditState() {
        return auditState;
    }

    public void setAuditState(Integer auditState) {
        this.auditState = auditState;
    }

    public String getIncomeCinemaId() {
        return incomeCinemaId;
    }

    public void setIncomeCinemaId(String incomeCinemaId) {
        this.incomeCinemaId = incomeCinemaId;
    }

    /**
     * state and genStatus are boxed and returned raw, so either may be null.
     */
    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Integer getGenStatus() {
        return genStatus;
    }

    public void setGenStatus(Integer genStatus) {
        this.genStatus = genStatus;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    /**
     * Each read passes the stored text through NumberUtils.stripTrailingZerosScale2, so the getter
     * can return a different string from the one given to setVoucherValue. Code that needs the
     * exact stored text has no other accessor for it.
     */
    public String getVoucherValue() {
        return NumberUtils.stripTrailingZerosScale2(voucherValue);
    }


    public BigDecimal getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(BigDecimal couponPrice) {
        this.couponPrice = couponPrice;
    }

    /**
     * Stores the text unchanged; formatting is applied only when getVoucherValue reads it.
     */
    public void setVoucherValue(String voucherValue) {
        this.voucherValue = voucherValue;
    }

    /**
     * Returns 0 when no fixed start date was set.
     */
    public long getValidDateStart() {
        return validDateStart;
    }

    public void setValidDateStart(long validDateStart) {
        this.validDateStart = validDateStart;
    }

    /**
     * Returns 0 when no fixed end date was set.
     */
    public long getValidDateEnd() {
        return validDateEnd;
    }

    public void setValidDateEnd(long validDateEnd) {
        this.validDateEnd = validDateEnd;
    }

    public String getApplyCode() {
        return applyCode;
    }

    public void setApplyCode(String applyCode) {
        this.applyCode = applyCode;

    }
    /**
     * When the field is null, a new DaDiConponTypeRight is built on every call and not stored. Two
     * calls therefore return different objects, and changes made to the returned object are lost.
     * Callers never receive null.
     */
    public DaDiConponTypeRight getCouponTypeRight() {
        return couponTypeRight==null ? new DaDiConponTypeRight() : couponTypeRight;
    }

    /**
     * Setting null makes the getter fall back to a fresh empty instance on each call.
     */
    public void setCouponTypeRight(DaDiConponTypeRight couponTypeRight) {
        this.couponTypeRight = couponTypeRight;
    }

    /**
     * Returns the primitive, so an unset restriction reads as 0.
     */
    public int getMerRange() {
        return merRange;
    }

    public void setMerRange(int merRange) {
        this.merRange = merRange;
    }

}
