/*
 * Flattens one task-center item into a single serializable record: the third-level item fields,
 * the second-level task module it belongs to, the first-level entrance above that, and bookkeeping
 * fields added on the service side. Each field is a plain value with a getter and setter. Nothing
 * here checks ranges or ties the tiers together, so callers must keep ids and titles consistent.
 * Each tier has its own sort key, so a caller sorting across tiers has to decide which key leads.
 */
package com.lorvalio.model.entity.my;

import java.io.Serializable;

/**
 * 配置模块：6我的模块-任务中心这块
 */
public class AppMallMainVo implements Serializable {

    //    三级表存储数据id（主键）
    private long id;

//    三级表：模块名称
    private String mallName;

//    三级表：左侧文字
    private String showUrl;

//    三级表：救命文字
    private String showText;

//    三级表：右侧文字
    private String mallText;

//    三级表：排序顺序，数值越大越靠后
    private int sortVal;

//    三级表：上下架状态（枚举，可筛选）
    private String status;

//    三级表：权益码
    private String assetsId;

//    三级表：权益名称
    private String assetsName;

//    三级表：权益展示名称
    private String assetsShowName;

//    三级表：权益金额或者其他货币类型
    private String assetsValue;

//    二级表：任务中心模块
    private int taskModule;

//    二级表：任务中心模块名称
    private String taskModuleTitle;

//    二级表：任务中心模块排序
    private int sortTask;


//    一级表：入口标题
    private int entranceModule;

//    一级表：入口标题名称
    private String entranceModuleTitle;

//    一级表：入口排序
    private int sortEntrance;

//一些service端添加的字段：
    private boolean deleted;

//    操作人id
    private String operaterId;

//    操作人姓名
    private String operaterName;

//    本租户id
    private long tenantId;

//    创建时间
    private long createTime;

//    修改时间
    private long updateTime;

    /**
     * This is a primitive long, so an unset id reads as 0 rather than null, and a stored id of 0
     * cannot be told apart from a missing one.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMallName() {
        return mallName;
    }

    public void setMallName(String mallName) {
        this.mallName = mallName;
    }

    public String getShowUrl() {
        return showUrl;
    }

    public void setShowUrl(String showUrl) {
        this.showUrl = showUrl;
    }

    public String getShowText() {
        return showText;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }

    public String getMallText() {
        return mallText;
    }

    public void setMallText(String mallText) {
        this.mallText = mallText;
    }

    /**
     * The value is only stored and read back. Items with sortVal 1 and 5 appear in that order only
     * if the caller sorts ascending, as the field comment's rule implies.
     */
    public int getSortVal() {
        return sortVal;
    }

    public void setSortVal(int sortVal) {
        this.sortVal = sortVal;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Status is free text here, so any string, including null, is accepted, and the enum it names
     * is not checked.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getAssetsId() {
        return assetsId;
    }

    public void setAssetsId(String assetsId) {
        this.assetsId = assetsId;
    }

    public String getAssetsName() {
        return assetsName;
    }

    public void setAssetsName(String assetsName) {
        this.assetsName = assetsName;
    }

    public String getAssetsShowName() {
        return assetsShowName;
    }

    public void setAssetsShowName(String assetsShowName) {
        this.assetsShowName = assetsShowName;
    }

    public String getAssetsValue() {
        return assetsValue;
    }

    /**
     * The value is kept as a String, so an amount such as "5.00" must be parsed by the reader, and
     * a non-numeric value is stored without complaint.
     */
    public void setAssetsValue(String assetsValue) {
        this.assetsValue = assetsValue;
    }

    public int getTaskModule() {
        return taskModule;
    }

    public void setTaskModule(int taskModule) {
        this.taskModule = taskModule;
    }

    public String getTaskModuleTitle() {
        return taskModuleTitle;
    }

    public void setTaskModuleTitle(String taskModuleTitle) {
        this.taskModuleTitle = taskModuleTitle;
    }

    public int getSortTask() {
        return sortTask;
    }

    public void setSortTask(int sortTask) {
        this.sortTask = sortTask;
    }

    public int getEntranceModule() {
        return entranceModule;
    }

    /**
     * The field comment calls this a title, but it is an int code; the readable text lives in
     * entranceModuleTitle.
     */
    public void setEntranceModule(int entranceModule) {
        this.entranceModule = entranceModule;
    }

    public String getEntranceModuleTitle() {
        return entranceModuleTitle;
    }

    public void setEntranceModuleTitle(String entranceModuleTitle) {
        this.entranceModuleTitle = entranceModuleTitle;
    }

    public int getSortEntrance() {
        return sortEntrance;
    }

    public void setSortEntrance(int sortEntrance) {
        this.sortEntrance = sortEntrance;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public String getOperaterId() {
        return operaterId;
    }

    public void setOperaterId(String operaterId) {
        this.operaterId = operaterId;
    }

    public String getOperaterName() {
        return operaterName;
    }

    public void setOperaterName(String operaterName) {
        this.operaterName = operaterName;
    }

    public long getTenantId() {
        return tenantId;
    }

    /**
     * This is a primitive long here, while the card-bag records in this package hold tenantId as a
     * String, so copying between them needs a conversion.
     */
    public void setTenantId(long tenantId) {
        this.tenantId = tenantId;
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * Times are raw long values with no unit given, and nothing keeps updateTime at or after
     * createTime.
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
