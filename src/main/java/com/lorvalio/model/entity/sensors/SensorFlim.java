/*
 * Tracking record for a film or goods item. It stores a page title, a commodity code and name, a
 * film format and optionally an operation type on top of the SensorModel fields. Both constructors
 * run SensorModel() implicitly before assigning their own values, then overwrite title with the
 * given one.
 */
package com.lorvalio.model.entity.sensors;

import com.lorvalio.utils.httputil.UrlUtils;

public class SensorFlim extends SensorModel{

    /**
     * title : 卖品页/电影8848
     * operationType : 点击/凑单限免卖品按钮/加入购物车
     * commodityCode : 398492
     * commodityName : 卖品名称/影片名称
     * filmFormat : 2D国语版
     */



    private String commodity_code;
    private String commodity_name;
    /**
     * Read from UrlUtils.channelName, the same static value that SensorModel copies into
     * channel_name.
     */
    private String cinema_brand;
    private String film_format;
    private String operation_type;

    public String getCommodity_code() {
        return commodity_code;
    }

    public void setCommodity_code(String commodity_code) {
        this.commodity_code = commodity_code;
    }

    public String getCommodity_name() {
        return commodity_name;
    }

    public void setCommodity_name(String commodity_name) {
        this.commodity_name = commodity_name;
    }

    public String getCinema_brand() {
        return cinema_brand;
    }

    public void setCinema_brand(String cinema_brand) {
        this.cinema_brand = cinema_brand;
    }

    public String getFilm_format() {
        return film_format;
    }

    public void setFilm_format(String film_format) {
        this.film_format = film_format;
    }

    public String getOperation_type() {
        return operation_type;
    }

    public void setOperation_type(String operation_type) {
        this.operation_type = operation_type;
    }

    /**
     * Leaves operation_type null; the five-argument constructor sets it as well.
     */
    public SensorFlim(String title, String commodity_code, String commodity_name, String film_format) {
        this.title = title;
        this.commodity_code = commodity_code;
        this.commodity_name = commodity_name;
        this.cinema_brand = UrlUtils.channelName;
        this.film_format = film_format;
    }

    /**
     * Same as the four-argument form, with operation_type also set.
     */
    public SensorFlim(String title, String commodity_code, String commodity_name, String film_format, String operation_type) {
        this.title = title;
        this.commodity_code = commodity_code;
        this.commodity_name = commodity_name;
        this.cinema_brand =UrlUtils.channelName;
        this.film_format = film_format;
        this.operation_type = operation_type;
    }
}
