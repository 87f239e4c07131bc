/*
 * Holds one sellable goods item as a serializable bean of plain fields with getters and setters,
 * plus nested price, detail, package and delivery objects. The two code fields are kept in step:
 * either code setter writes both, and each code getter falls back to the other field when its own
 * is empty. Normal and card prices are stored as primitive doubles but are also reachable through
 * boxed Double accessors and overloaded setters. amount starts at 0 and hasMore at -1 until they
 * are set.
 */
package com.lorvalio.model.entity.home.order;

import android.text.TextUtils;

import com.lorvalio.model.entity.sell.DispatchingHomeVo;
import com.lorvalio.newversion.ActivityLabelBean;
import com.lorvalio.newversion.bean.GoodsDetailBeans;

import java.io.Serializable;
import java.util.List;

public class DaDiSellModel implements Serializable {

    private String id;//商品id
    private String uid;
    private String tenantId; //租戶id
    private int typeId; //種類id
    private String name; //商品名稱
    private String code;//商品編號
    private String describe; //商品描述
    private double originalPrice; //原價
    private String salestatus; //銷售狀態：1銷售中 0已下架
    private long sortNum; //排序順序
    private long createTime; //創建時間
    private long updateTime; //更新時間
    private String saleStartDate;//上架時間
    private String merKey;//商戶標識
    /**
     * Starts at 0, so a newly built item reports no amount until setAmount is called.
     */
    private int amount = 0;

    /**
     * Public and also exposed through a getter and setter, so callers can reach the list either
     * way; it is null until assigned.
     */
    public List<GoodsDetailBeans.MerPackageDetailListDTO> packagetEmpVoListBean;

    public int getHasMore() {
        return hasMore;
    }

    public void setHasMore(int hasMore) {
        this.hasMore = hasMore;
    }

    /**
     * Defaults to -1, which matches none of the listed values 0, 1 and 2, so an item whose value
     * was never set falls into none of those cases.
     */
    private int hasMore = -1;//0.无员工下一步生成订单直接跳转3.0  1.限定员工下一步选择员工选择排期   2.随机员工下一步跳选择日期
    private List<DaDiLittleSellPriceModel> price; //商品規格
    private double normalPrice; //商品現價
    private double cardPrice; //卡券原價
    private double standPrice; //商品售价
    private String instruction;//购买须知,条约说明
    private String imgurl;
    private String goodsCode;//商品编号

    private String goodsName;//商品名称
    private String moneyValue;//金额
    private String goodsId;
    private Integer saleNum;//销售数量

    public double getStandPrice() {
        return standPrice;
    }

    public void setStandPrice(double standPrice) {
        this.standPrice = standPrice;
    }

    public String getMerKey() {
        return merKey;
    }

    public void setMerKey(String merKey) {
        this.merKey = merKey;
    }

    /**
     * Prefers goodsCode and falls back to code when goodsCode is null or empty, so data that
     * filled only code still yields a value here; for example, goodsCode empty and code "A1"
     * returns "A1".
     */
    public String getGoodsCode() {
        return TextUtils.isEmpty(goodsCode) ? code : goodsCode;
    }

    /**
     * Writes both code and goodsCode, so right after this call getCode and getGoodsCode return the
     * same value.
     */
    public void setGoodsCode(String goodsCode) {
        this.code = goodsCode;
        this.goodsCode = goodsCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getMoneyValue() {
        return moneyValue;
    }

    public void setMoneyValue(String moneyValue) {
        this.moneyValue = moneyValue;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public Integer getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(Integer saleNum) {
        this.saleNum = saleNum;
    }

    private int advanceSale;  //是否是预售商品(1:电影票预售或电影票现售，0：非影票销售)
    private boolean recommend;  //是否能单独购买(false：不能购买;true:可以购买)
    private String ruleGroupId; //规则组id
    private String priceName;
    private String memberPrice;
    private ActivityLabelBean activityLabel;
    private double balancePrice; //折后价
    private double originPrice; //原价 (加不加入menber 计算接口多返回的一个字段)
    private int sellNum;

    /**
     * isSalestatus further down returns this same string field, so the two accessors are
     * interchangeable.
     */
    public String getSalestatus() {
        return salestatus;
    }

    public List<DaDiSellDetail> getGoodsDetails() {
        return goodsDetails;
    }

    public void setGoodsDetails(List<DaDiSellDetail> goodsDetails) {
        this.goodsDetails = goodsDetails;
    }

    /**
     * Null until set; getGoodsDetails hands back the stored list itself, so changes made to the
     * returned list show up in this item.
     */
    private List<DaDiSellDetail> goodsDetails;
    /**
     * 商品说明描述
     */
    private String describeInfo;
    private int enableDelivery;//是否支持外卖配送
    private boolean nodata;

    public boolean isNodata() {
        return nodata;
    }

    public void setNodata(boolean nodata) {
        this.nodata = nodata;
    }

    public DispatchingHomeVo getDispatchingHomeVo() {
        return dispatchingHomeVo;
    }

    public void setDispatchingHomeVo(DispatchingHomeVo dispatchingHomeVo) {
        this.dispatchingHomeVo = dispatchingHomeVo;
    }

    private DispatchingHomeVo dispatchingHomeVo;

    public ActivityLabelBean getActivityLabel() {
        return activityLabel;
    }

    public void setActivityLabel(ActivityLabelBean activityLabel) {
        this.activityLabel = activityLabel;
    }

    public List<GoodsDetailBeans.MerPackageDetailListDTO> getPackagetEmpVoListBean() {
        return packagetEmpVoListBean;
    }

    public void setPackagetEmpVoListBean(List<GoodsDetailBeans.MerPackageDetailListDTO> packagetEmpVoListBean) {
        this.packagetEmpVoListBean = packagetEmpVoListBean;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Mirror of getGoodsCode: prefers code and falls back to goodsCode when code is null or empty.
     */
    public String getCode() {
        return TextUtils.isEmpty(code) ? goodsCode : code;
    }

    /**
     * Like setGoodsCode, this writes both fields, so the two codes match after this call.
     */
    public void setCode(String code) {
        this.code = code;
        this.goodsCode = code;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    /**
     * Despite the is prefix, returns the status string rather than a boolean, the same value as
     * getSalestatus.
     */
    public String isSalestatus() {
        return salestatus;
    }

    public void setSalestatus(String salestatus) {
        this.salestatus = salestatus;
    }

    public long getSortNum() {
        return sortNum;
    }

    public void setSortNum(long sortNum) {
        this.sortNum = sortNum;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getSaleStartDate() {
        return saleStartDate;
    }

    public void setSaleStartDate(String saleStartDate) {
        this.saleStartDate = saleStartDate;
    }

    public List<DaDiLittleSellPriceModel> getPrice() {
        return price;
    }

    public void setPrice(List<DaDiLittleSellPriceModel> price) {
        this.price = price;
    }

    /**
     * Boxes the primitive field, so the result is never null; an unset price comes back as 0.0.
     */
    public Double getNormalPrice() {
        return normalPrice;
    }

    /**
     * Unboxes its argument, so passing null throws NullPointerException; a primitive double
     * argument binds to the double overload further down instead.
     */
    public void setNormalPrice(Double normalPrice) {
        this.normalPrice = normalPrice;
    }

    /**
     * Boxes the primitive cardPrice the same way, so an unset value returns 0.0 rather than null.
     */
    public Double getCardPrice() {
        return cardPrice;
    }

    /**
     * Unboxes like setNormalPrice(Double), so a null argument throws NullPointerException.
     */
    public void setCardPrice(Double cardPrice) {
        this.cardPrice = cardPrice;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public int getSellNum() {
        return sellNum;
    }

    public void setSellNum(int sellNum) {
        this.sellNum = sellNum;
    }

    public double getBalancePrice() {
        return balancePrice;
    }

    public void setOriginPrice(double originPrice) {
        this.originPrice = originPrice;
    }

    public double getOriginPrice() {
        return originPrice;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    /**
     * Primitive overload of setNormalPrice; Java picks this one for a double argument because it
     * needs no boxing, while a Double argument picks the boxed version.
     */
    public void setNormalPrice(double normalPrice) {
        this.normalPrice = normalPrice;
    }

    /**
     * Primitive overload of setCardPrice, chosen over the Double version for plain double
     * arguments.
     */
    public void setCardPrice(double cardPrice) {
        this.cardPrice = cardPrice;
    }

    public void setBalancePrice(double balancePrice) {
        this.balancePrice = balancePrice;
    }

    public String getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(String memberPrice) {
        this.memberPrice = memberPrice;
    }

    public String getPriceName() {
        return priceName;
    }

    public void setPriceName(String priceName) {
        this.priceName = priceName;
    }

    public String getRuleGroupId() {
        return ruleGroupId;
    }

    public void setRuleGroupId(String ruleGroupId) {
        this.ruleGroupId = ruleGroupId;
    }

    public boolean isRecommend() {
        return recommend;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    public int getAdvanceSale() {
        return advanceSale;
    }

    public void setAdvanceSale(int advanceSale) {
        this.advanceSale = advanceSale;
    }

    public String getDescribeInfo() {
        return describeInfo;
    }

    public void setDescribeInfo(String describeInfo) {
        this.describeInfo = describeInfo;
    }

    public int getEnableDelivery() {
        return enableDelivery;
    }

    public void setEnableDelivery(int enableDelivery) {
        this.enableDelivery = enableDelivery;
    }
}
