/*
 * Describes one promotional activity: its code, name and time window, purchase limit and
 * coupon-issuing mode, who may claim it, where the claim and use buttons jump, share settings, and
 * the films, goods, card holders and coupons attached to it. Some jump fields come in a current
 * form and an older form, such as isJump beside oldJump and jumpType beside oldJumpType, and each
 * pair is stored independently. popOrder ranks this activity's popup against others. Only
 * receiveType's getter adds logic, by mapping null to 0. The other boxed fields can come back
 * null.
 */
package com.lorvalio.model.entity.rule;

import com.lorvalio.model.entity.home.DaDiHomeFilmModel;
import com.lorvalio.model.entity.my.DaDiCardHolderModel;
import com.lorvalio.newversion.bean.GoodsBean;

import java.io.Serializable;
import java.util.List;

public class RuleModel implements Serializable {
    private String activityCode;//活动code
    private String activityName;//活动名称
    /**
     * This is a boxed Integer, so the null "no limit" case has to be checked before unboxing.
     */
    private Integer sumLimit;//限购数量 null无限制购买
    /**
     * This is boxed and returned unchanged, so an unset value reads null rather than the 0 code.
     */
    private Integer lssueType;//是否发券 1 发券(包括放券) 2 只放券不发券 0 无
    private String activityStart;//活动开始时间
    private String activityEnd;//活动结束时间
    private Integer receiveType;//领取条件 0 无限制 1仅高阶用户 2仅新用户登陆 3有新券才提示
    /**
     * This is boxed, unlike oldJump. It may therefore read null, while oldJump reads 0 (the
     * outbound jump) when unset.
     */
    private Integer isJump;//领取按钮跳转 0 外跳 1 内跳
    private int oldJump;//旧版领取按钮跳转 0 外跳 1 内跳
    private String oldTips;
    private String jumpUrl;//跳转链接
    private String bgUrl;//背景图
    /**
     * This holds the rules as a list of lines. A single-String form is kept separately in
     * activityRule, and nothing here keeps the two in step.
     */
    private List<String> activityRuleDescription;
    private String btnColor;//btn颜色
    /**
     * The four lists are stored and returned by reference, so a caller that changes a returned
     * list also changes this model.
     */
    private List<DaDiHomeFilmModel> ddHitFilmResultVOS;//电影列表
    private List<GoodsBean> goodsVos;
    private List<DaDiCardHolderModel> cardHolderVos;
    private List<CouponViewResult> couponViewResults;//神券
    private String activityRule; //活动规则

    /**
     * This is a primitive int, so an unset order is 0 and comes ahead of any activity with a
     * positive order.
     */
    private int popOrder;//弹窗顺序, 数值小的代表早
    private int validate;//商品活动是否在有效期内
    /**
     * This defaults to 0, which matches neither listed value, 1 or 2.
     */
    private int jumpType;//跳转类型 1跳惊喜 2跳活动
    private int oldJumpType;//领取按钮旧的跳转
    /**
     * This defaults to 0, the value under which new users may claim.
     */
    private int newUser;//用户新老标识 0 新用户可以领 1老客户无法领取，登录跳转个人中心，非登录跳转登录页
    private String oldJumpId;

    /**
     * Two codes, 0 and 4, lead to the same film-list target. An unset field reads 0, so it also
     * points there.
     */
    private int useJumpType;//使用按钮跳转 0 4 跳电影列表 1 跳活动
    private String useJumpUrl;//跳惊喜链接跳转
    /**
     * This defaults to 0, which is neither listed type. The share* fields and the picShare* fields
     * below are kept as separate groups, and this value tells which one applies.
     */
    private int shareType;//分享类型 1 纯图片分享 2非图片分享
    private String shareTitle;
    private String shareDescription;
    private String shareIcon;
    //纯图片分享数据
    private String picShareDescription;
    private String picShareIcon;


    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public Integer getSumLimit() {
        return sumLimit;
    }

    public void setSumLimit(Integer sumLimit) {
        this.sumLimit = sumLimit;
    }

    public Integer getLssueType() {
        return lssueType;
    }

    public void setLssueType(Integer lssueType) {
        this.lssueType = lssueType;
    }

    public String getActivityStart() {
        return activityStart;
    }

    public void setActivityStart(String activityStart) {
        this.activityStart = activityStart;
    }

    public String getActivityEnd() {
        return activityEnd;
    }

    public void setActivityEnd(String activityEnd) {
        this.activityEnd = activityEnd;
    }

    public Integer getReceiveType() {
        // This maps null to 0. For example, a model whose receiveType was never set returns 0, the
        // no-restriction code, while the field itself stays null.
        return receiveType != null ? receiveType : 0;
    }

    public void setReceiveType(Integer receiveType) {
        this.receiveType = receiveType;
    }

    public Integer getIsJump() {
        return isJump;
    }

    public void setIsJump(Integer isJump) {
        this.isJump = isJump;
    }

    public int getOldJump() {
        return oldJump;
    }

    public void setOldJump(int oldJump) {
        this.oldJump = oldJump;
    }

    public String getOldTips() {
        return oldTips;
    }

    public void setOldTips(String oldTips) {
        this.oldTips = oldTips;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public List<String> getActivityRuleDescription() {
        return activityRuleDescription;
    }

    public void setActivityRuleDescription(List<String> activityRuleDescription) {
        this.activityRuleDescription = activityRuleDescription;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public int getPopOrder() {
        return popOrder;
    }

    public void setPopOrder(int popOrder) {
        this.popOrder = popOrder;
    }

    public List<CouponViewResult> getCouponViewResults() {
        return couponViewResults;
    }

    public void setCouponViewResults(List<CouponViewResult> couponViewResults) {
        this.couponViewResults = couponViewResults;
    }

    public String getBtnColor() {
        return btnColor;
    }

    public void setBtnColor(String btnColor) {
        this.btnColor = btnColor;
    }

    public List<DaDiHomeFilmModel> getDdHitFilmResultVOS() {
        return ddHitFilmResultVOS;
    }

    public void setDdHitFilmResultVOS(List<DaDiHomeFilmModel> ddHitFilmResultVOS) {
        this.ddHitFilmResultVOS = ddHitFilmResultVOS;
    }

    public List<GoodsBean> getGoodsVos() {
        return goodsVos;
    }

    public void setGoodsVos(List<GoodsBean> goodsVos) {
        this.goodsVos = goodsVos;
    }

    public List<DaDiCardHolderModel> getCardHolderVos() {
        return cardHolderVos;
    }

    public void setCardHolderVos(List<DaDiCardHolderModel> cardHolderVos) {
        this.cardHolderVos = cardHolderVos;
    }

    public String getActivityRule() {
        return activityRule;
    }

    public void setActivityRule(String activityRule) {
        this.activityRule = activityRule;
    }

    public int getValidate() {
        return validate;
    }

    public void setValidate(int validate) {
        this.validate = validate;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public int getOldJumpType() {
        return oldJumpType;
    }

    public void setOldJumpType(int oldJumpType) {
        this.oldJumpType = oldJumpType;
    }

    public String getOldJumpId() {
        return oldJumpId;
    }

    public void setOldJumpId(String oldJumpId) {
        this.oldJumpId = oldJumpId;
    }

    public int getNewUser() {
        return newUser;
    }

    public void setNewUser(int newUser) {
        this.newUser = newUser;
    }

    public int getUseJumpType() {
        return useJumpType;
    }

    public void setUseJumpType(int useJumpType) {
        this.useJumpType = useJumpType;
    }

    public String getUseJumpUrl() {
        return useJumpUrl;
    }

    public void setUseJumpUrl(String useJumpUrl) {
        this.useJumpUrl = useJumpUrl;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareDescription() {
        return shareDescription;
    }

    public void setShareDescription(String shareDescription) {
        this.shareDescription = shareDescription;
    }

    public String getShareIcon() {
        return shareIcon;
    }

    public void setShareIcon(String shareIcon) {
        this.shareIcon = shareIcon;
    }

    public String getPicShareDescription() {
        return picShareDescription;
    }

    public void setPicShareDescription(String picShareDescription) {
        this.picShareDescription = picShareDescription;
    }

    public String getPicShareIcon() {
        return picShareIcon;
    }

    public void setPicShareIcon(String picShareIcon) {
        this.picShareIcon = picShareIcon;
    }
}
