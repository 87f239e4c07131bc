/*
 * Read-only cinema record, Serializable so it can travel between screens, with every field exposed
 * through a getter only. Coordinates stay as text, and the features list reuses the cinema-detail
 * feature fields through the nested subclass.
 */
package com.lorvalio.model.entity.cinema_select;

import java.io.Serializable;
import java.util.List;

/**
 * 影院; 选中的影院以 JSON 存在 SharedPreference 中, 切换时经 EventBus 发出
 */
public class DadiCinemaModel implements Serializable {
    /**
     * Both ids are longs; the unified code is a separate string identifier.
     */
    private long id;
    private long cityId;
    private String unifiedCode;//影院统一编码
    private String name;
    private String address;
    private String tel;
    /**
     * Latitude and longitude stay strings, so callers must parse them before any map or distance
     * use.
     */
    private String latitude;
    private String longitude;
    private boolean activated;
    /**
     * Can be null when the data has no features, so callers should check before iterating.
     */
    private List<Feature> feature;//影院特色

    public long getId() {
        return id;
    }

    public long getCityId() {
        return cityId;
    }

    public String getUnifiedCode() {
        return unifiedCode;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getTel() {
        return tel;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public boolean isActivated() {
        return activated;
    }

    public List<Feature> getFeature() {
        return feature;
    }

    /**
     * 影院特色 (featureType / featureStr), the same record as cinemadetail.Feature.
     */
    public static class Feature extends com.lorvalio.model.entity.home.cinemadetail.Feature {
    }
}
