/*
 * Turns an advertising source into a tracking record for an ad. One constructor maps a RuleModel
 * pop-up and the other a DaDiBannerModel banner into page, location, jump and ad fields. Both
 * first run SensorModel() implicitly, so the city, cinema and channel fields are set before the ad
 * fields. Each source's jump-type integer is translated into a readable page label by a switch.
 */
package com.lorvalio.model.entity.sensors;

import android.text.TextUtils;

import com.lorvalio.model.entity.banner.DaDiBannerModel;
import com.lorvalio.model.entity.rule.RuleModel;

public class SensorAd extends SensorModel {

    private String page_type;
    private  String operational_location_id; //【页面位置id】用途：区分同一页面的不同前端位置
    private  String operational_location_name;  /*【页面名称】1、首页为：首页;2，多维度详情页(电影/卖品/活动/卡包等),名称为相关名称。3，其它页面为相关页面名称*/
    private  String operational_location_type;  //【位置类型】：1、弹窗,2、顶部轮播,3、导航 ，4、列表，5、按钮，6、图片
    private  String jump_link;         //【跳转链接】用途：跳转的url地址
    private  String jump_arg;           //【跳转参数】用途：跳转时传的参数，“-”：无参数跳转
    private  String ad_id;             //【跳转对象ID】用途：跳转链接的code
    private  String ad_subject;            //【页面主题】用途：重大活动的类型 eg：周年庆、搞笑花絮、4.16前售
    private  String ad_title;          //【页面标题】  按钮上显示的文字信息
    private  String internal_number;         //【顺位号码】用途：区分同一模块的不同位置 eg：2、4、6

    /**
     * Describes the home-page activity pop-up. The page and location labels are fixed, the rule's
     * URL goes to jump_link, and the page label derived from its jump type goes to jump_arg.
     * operational_location_id, ad_subject and internal_number stay null.
     */
    public SensorAd(RuleModel ruleModel) {
        String pageName;
        switch (ruleModel.getJumpType()) {
            case 1:
                pageName = "首页";
                break;
            case 2:
                pageName = "商城页";
                break;
            case 3:
                pageName = "影片场次列表页";
                break;
            case 4:
                pageName = "资讯详情页";
                break;
            case 5:
                pageName = "卖品详情页";
                break;
            case 6:
                pageName = "卡包详情页";
                break;
            // Unlisted jump types give an empty label, so jump_arg becomes "" rather than null.
            // For example, jump type 4 yields the 资讯详情页 label, while 9 yields "".
            default:
                pageName = "";
                break;
        }

        this.title = "首页";
        this.page_type = "首页";
        this.operational_location_name = "活动弹窗";
        this.operational_location_type = "图片";
        this.jump_link = ruleModel.getJumpUrl();
        this.jump_arg = pageName;
        this.ad_id = ruleModel.getActivityCode();
        this.ad_title = "";
    }

    /**
     * Describes a banner. The given title doubles as page_type, the banner's view position becomes
     * the location id, and its jump type picks the label stored in jump_link.
     */
    public SensorAd(String title, String operational_location_name, DaDiBannerModel daDiBannerModel) {
        this.title = title;
        this.page_type = title;
        // String concatenation turns the position into text, so a position of 3 becomes "3".
        this.operational_location_id = daDiBannerModel.getViewPosition() + "";
        this.operational_location_name = operational_location_name;
        this.operational_location_type = "图片";  //	1弹窗， 2顶部轮播，3导航，4列表，5按钮，6图片
        // Types 2 and 5 both map to the H5 link label. The switch has no default, so any other
        // jump type, such as 8, leaves jump_link null.
        switch (daDiBannerModel.getJumpType()){
            case 1:  //1 指定电影预售页
                this.jump_link = "指定影片购票页";	  // '指定影片购票页'
                break;
            case 2:  //2 H5
                this.jump_link = "H5链接"; //'H5链接'
                break;
            case 3:  //3 微商城-会员卡
                this.jump_link = "会员卡商城页"; //'会员卡商城页
                break;
            case 4: //4 微商城-卖品
                this.jump_link = "商城页"; //'商城页'
                break;
            case 5: //5 活动
                this.jump_link = "H5链接"; //'H5链接'
                break;
            case 6://6 资讯
                this.jump_link = "资讯详情"; //'资讯详情'
                break;
            case 7://7 静态图片
                this.jump_link = "静态图片"; //'静态图片'
                break;
            case 12: //12 会员卡定制跳转
                this.jump_link = "指定会员卡促销页面"; //'指定会员卡促销页面'
                break;

        }
        // Unlike the pop-up constructor, jump_arg here is the banner's own argument, not a page
        // label.
        this.jump_arg = daDiBannerModel.getJumpArg();
        this.ad_id = daDiBannerModel.getId()+"";

        this.ad_subject = daDiBannerModel.getSubject();
        this.ad_title = daDiBannerModel.getTitle();
        // Only the home page and the two movie-list pages record the banner's slot; for any other
        // title internal_number is "0". TextUtils.equals also accepts a null title, which falls to
        // "0".
        if(TextUtils.equals(title,"首页")||TextUtils.equals(title,"电影页-正在热映")||TextUtils.equals(title,"电影页-即将上映")){
            this.internal_number = daDiBannerModel.getPostion()+"";
        }else{
            this.internal_number = "0";
        }
    }

    public String getPage_type() {
        return page_type;
    }

    public void setPage_type(String page_type) {
        this.page_type = page_type;
    }

    public String getOperational_location_id() {
        return operational_location_id;
    }

    public void setOperational_location_id(String operational_location_id) {
        this.operational_location_id = operational_location_id;
    }

    public String getOperational_location_name() {
        return operational_location_name;
    }

    public void setOperational_location_name(String operational_location_name) {
        this.operational_location_name = operational_location_name;
    }

    public String getOperational_location_type() {
        return operational_location_type;
    }

    public void setOperational_location_type(String operational_location_type) {
        this.operational_location_type = operational_location_type;
    }

    public String getJump_link() {
        return jump_link;
    }

    public void setJump_link(String jump_link) {
        this.jump_link = jump_link;
    }

    public String getJump_arg() {
        return jump_arg;
    }

    public void setJump_arg(String jump_arg) {
        this.jump_arg = jump_arg;
    }

    public String getAd_id() {
        return ad_id;
    }

    public void setAd_id(String ad_id) {
        this.ad_id = ad_id;
    }

    public String getAd_subject() {
        return ad_subject;
    }

    public void setAd_subject(String ad_subject) {
        this.ad_subject = ad_subject;
    }

    public String getAd_title() {
        return ad_title;
    }

    public void setAd_title(String ad_title) {
        this.ad_title = ad_title;
    }

    public String getInternal_number() {
        return internal_number;
    }

    public void setInternal_number(String internal_number) {
        this.internal_number = internal_number;
    }
}
