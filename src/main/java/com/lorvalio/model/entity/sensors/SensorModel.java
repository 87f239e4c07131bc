/*
 * Base tracking record shared by the sensor models. Each constructor snapshots the current city
 * and cinema from the APIRequest singleton, the chosen city name from SharedPreferenceManager, the
 * channel from UrlUtils and a fixed "Android" platform. The values are read once at construction,
 * so a record made before a cinema change keeps the old cinema.
 */
package com.lorvalio.model.entity.sensors;

import com.lorvalio.utils.SharedPreferenceManager;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.UrlUtils;

import java.io.Serializable;

public class SensorModel implements Serializable {

    public String title; //页面名称
    public String city_id;
    public String city_name;
    public String cinema_id;
    public String cinema_name;
    public String platform_type; //Android 或者 IOS
    public String channel_name;  //渠道名字


    public SensorModel() {
        // This no-argument constructor, which subclasses reach implicitly, fills cinema_id from
        // getUnifiedCode(), while the titled constructor uses getId().
        this.city_id = APIRequest.getInstance().getCinemaModel().getCityId() + "";
        this.city_name = SharedPreferenceManager.getChooseCity();
        this.cinema_id = APIRequest.getInstance().getCinemaModel().getUnifiedCode() + "";
        this.cinema_name = APIRequest.getInstance().getCinemaModel().getName();
        this.platform_type = "Android";
        this.channel_name = UrlUtils.channelName;

    }
    public SensorModel(String title) {
        this.title = title;
        this.city_id = APIRequest.getInstance().getCinemaModel().getCityId() + "";
        this.city_name = SharedPreferenceManager.getChooseCity();
        this.cinema_id = APIRequest.getInstance().getCinemaModel().getId() + "";
        this.cinema_name = APIRequest.getInstance().getCinemaModel().getName();
        this.platform_type = "Android";
        this.channel_name = UrlUtils.channelName;

    }
}
