/*
 * Holds one home-page feed entry as a Serializable data bean, with display fields (title,
 * description, picture URL and size), source, publish and validity fields, counters, plus a few
 * client-side extras. Every member except one is a plain getter/setter pair over a private field.
 * getFeedPicSize is the only accessor with logic: it substitutes a fixed size string when none was
 * stored. The relatedData field links the entry to a GoodsBean, which is stored and returned as
 * set. Dates and times are kept as raw strings, and nothing here parses or checks them.
 */
package com.lorvalio.model.entity.home.feed;

import android.text.TextUtils;

import com.lorvalio.newversion.bean.GoodsBean;

import java.io.Serializable;

/**
 * 首页资讯数据
 */
public class Feed implements Serializable {

    /**
     * Boxed Integer, so it stays null until set, and a caller that unboxes it to int before it is
     * set gets a NullPointerException.
     */
    private Integer likeNum;
    /**
     * Plain int flag, read back unchanged by getHaveLike; it is 0 when never set.
     */
    private int haveLike;
    private String feedPicSize;//图片尺寸比例，为空时默认 "120x343"
    private String picPosition;//大图位置
    private String displayPositionId;
    /**
     * The width and its height partner are boxed Integers initialised to 0, so they read 0 rather
     * than null until set, though the setters still accept null.
     */
    private Integer feedPictureOssWidth=0; //图片宽度
    private Integer feedPictureOssHeight=0; //图片高度
    /**
     * A primitive long, so an entry that was never given an id reads 0.
     */
    private long id; //feed_id
    private String tenantId; //租户编号
    private String relatedCode; //关联编号
    private String feedName; //名称
    private String feedTitle; //标题
    private String feedDesc; //描述
    private String feedPriceDesc; //价格描述
    private String feedPictureOssUrl; //图片OSS路径
    private int feedClassificationId; //分类关联ID
    private int feedTypeId; //分类ID
    private String feedFirstSource;  //资讯来源1
    private long feedFirstSourceId; //资讯来源1 ID
    private String feedSecondSource;  //资讯来源2

    private String feedPublishStartTime; //发表开始日期
    private String feedPublishEndTime; //发表截止日期

    private String feedLabels; //标签（多个标签逗号隔开）
    private String label; //UI显示时优先显示的标签
    private int feedPublishStatus; //发布状态
    private int feedSort; //排序
    private int feedSticky; //是否置顶
    private int feedBusiness; //业务标记
    private int feedMemberType; //会员类型
    /**
     * Stored as-is; nothing in this class increments it.
     */
    private int readNum; //阅读量
    private String createTime; //创建时间
    private String updateTime; //更新时间

    private String validDateStart; //有效期开始时间
    private String validDateEnd; //有效期结束时间
    private String validDateDesc; //有效期说明

    //外加字段
    private boolean isNodata;//用户界面标识
    private int resource; //资源位置
    /**
     * A free-form extra string with no logic attached; it is not tied to any other field here.
     */
    private String msg;


    /**
     * Returns the stored value without a default, so the result may be null.
     */
    public Integer getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(Integer likeNum) {
        this.likeNum = likeNum;
    }

    public int getHaveLike() {
        return haveLike;
    }

    public void setHaveLike(int haveLike) {
        this.haveLike = haveLike;
    }

    public String getDisplayPositionId() {
        return displayPositionId;
    }

    public void setDisplayPositionId(String displayPositionId) {
        this.displayPositionId = displayPositionId;
    }

    /**
     * Returns 0 unless a setter stored another value, which may be null.
     */
    public Integer getFeedPictureOssHeight() {
        return feedPictureOssHeight;
    }

    public void setFeedPictureOssHeight(Integer feedPictureOssHeight) {
        this.feedPictureOssHeight = feedPictureOssHeight;
    }

    public Integer getFeedPictureOssWidth() {
        return feedPictureOssWidth;
    }

    public void setFeedPictureOssWidth(Integer feedPictureOssWidth) {
        this.feedPictureOssWidth = feedPictureOssWidth;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getRelatedCode() {
        return relatedCode;
    }

    public void setRelatedCode(String relatedCode) {
        this.relatedCode = relatedCode;
    }

    public String getFeedName() {
        return feedName;
    }

    public void setFeedName(String feedName) {
        this.feedName = feedName;
    }

    public String getFeedTitle() {
        return feedTitle;
    }

    public void setFeedTitle(String feedTitle) {
        this.feedTitle = feedTitle;
    }

    public String getFeedDesc() {
        return feedDesc;
    }

    public void setFeedDesc(String feedDesc) {
        this.feedDesc = feedDesc;
    }

    public String getFeedPriceDesc() {
        return feedPriceDesc;
    }

    public String getFeedPictureOssUrl() {
        return feedPictureOssUrl;
    }

    public void setFeedPictureOssUrl(String feedPictureOssUrl) {
        this.feedPictureOssUrl = feedPictureOssUrl;
    }

    public void setFeedPriceDesc(String feedPriceDesc) {
        this.feedPriceDesc = feedPriceDesc;
    }

    public int getFeedClassificationId() {
        return feedClassificationId;
    }

    public void setFeedClassificationId(int feedClassificationId) {
        this.feedClassificationId = feedClassificationId;
    }

    public int getFeedTypeId() {
        return feedTypeId;
    }

    public void setFeedTypeId(int feedTypeId) {
        this.feedTypeId = feedTypeId;
    }

    public String getFeedFirstSource() {
        return feedFirstSource;
    }

    public void setFeedFirstSource(String feedFirstSource) {
        this.feedFirstSource = feedFirstSource;
    }

    public long getFeedFirstSourceId() {
        return feedFirstSourceId;
    }

    public void setFeedFirstSourceId(long feedFirstSourceId) {
        this.feedFirstSourceId = feedFirstSourceId;
    }

    public String getFeedSecondSource() {
        return feedSecondSource;
    }

    public void setFeedSecondSource(String feedSecondSource) {
        this.feedSecondSource = feedSecondSource;
    }

    public String getFeedPublishStartTime() {
        return feedPublishStartTime;
    }

    public void setFeedPublishStartTime(String feedPublishStartTime) {
        this.feedPublishStartTime = feedPublishStartTime;
    }

    public String getFeedPublishEndTime() {
        return feedPublishEndTime;
    }

    public void setFeedPublishEndTime(String feedPublishEndTime) {
        this.feedPublishEndTime = feedPublishEndTime;
    }

    public String getFeedLabels() {
        return feedLabels;
    }

    public void setFeedLabels(String feedLabels) {
        this.feedLabels = feedLabels;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getFeedPublishStatus() {
        return feedPublishStatus;
    }

    public void setFeedPublishStatus(int feedPublishStatus) {
        this.feedPublishStatus = feedPublishStatus;
    }

    public int getFeedSort() {
        return feedSort;
    }

    public void setFeedSort(int feedSort) {
        this.feedSort = feedSort;
    }

    public int getFeedSticky() {
        return feedSticky;
    }

    public void setFeedSticky(int feedSticky) {
        this.feedSticky = feedSticky;
    }

    public int getFeedBusiness() {
        return feedBusiness;
    }

    public void setFeedBusiness(int feedBusiness) {
        this.feedBusiness = feedBusiness;
    }

    public int getFeedMemberType() {
        return feedMemberType;
    }

    public void setFeedMemberType(int feedMemberType) {
        this.feedMemberType = feedMemberType;
    }

    public int getReadNum() {
        return readNum;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getValidDateStart() {
        return validDateStart;
    }

    public void setValidDateStart(String validDateStart) {
        this.validDateStart = validDateStart;
    }

    public String getValidDateEnd() {
        return validDateEnd;
    }

    public void setValidDateEnd(String validDateEnd) {
        this.validDateEnd = validDateEnd;
    }

    public String getValidDateDesc() {
        return validDateDesc;
    }

    public void setValidDateDesc(String validDateDesc) {
        this.validDateDesc = validDateDesc;
    }

    /**
     * Getter/setter pair for the isNodata field uses the names getNodata/setNodata, not the
     * isNodata/setIsNodata naming.
     */
    public boolean getNodata() {
        return isNodata;
    }

    public void setNodata(boolean nodata) {
        isNodata = nodata;
    }

    public int getResource() {
        return resource;
    }

    public void setResource(int resource) {
        this.resource = resource;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Declared after the accessors but is an ordinary serialized field like the rest; GoodsBean
     * must itself be Serializable for a Feed holding one to serialize.
     */
    private GoodsBean relatedData;

    public GoodsBean getRelatedData() {
        return relatedData;
    }

    public void setRelatedData(GoodsBean relatedData) {
        this.relatedData = relatedData;
    }

    /**
     * Returns "120x343" when the stored size is null or empty (TextUtils.isEmpty covers both),
     * otherwise the stored string unchanged; for example, after setFeedPicSize("") this returns
     * "120x343", and after setFeedPicSize("16x9") it returns "16x9".
     */
    public String getFeedPicSize() {
        if (TextUtils.isEmpty(feedPicSize)) {
            return "120x343";
        }
        return feedPicSize;
    }

    /**
     * Stores the raw value, so the field itself can remain null or empty while the getter still
     * reports the default.
     */
    public void setFeedPicSize(String feedPicSize) {
        this.feedPicSize = feedPicSize;
    }

    public String getPicPosition() {
        return picPosition;
    }

    public void setPicPosition(String picPosition) {
        this.picPosition = picPosition;
    }
}
