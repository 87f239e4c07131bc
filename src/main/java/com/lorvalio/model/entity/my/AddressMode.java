/*
 * Delivery address record: receiver, phone, address text, house number, coordinates and a default
 * flag, plus a local placeholder flag for empty list rows. Only the coordinates, the default flag
 * and the placeholder flag can be changed here. The other fields stay as received.
 */
package com.lorvalio.model.entity.my;

import java.io.Serializable;

/**
 * 收货地址; 经 Bundle 传递, 选中后经 EventBus 发出
 */
public class AddressMode implements Serializable {
    private long id;
    private String consignee;//收货人
    private String phone;//收货人电话
    private String addressName;//地址
    private String houseNumber;//门牌号
    /**
     * Coordinates are strings and can be overwritten, for instance with a freshly picked location.
     */
    private String latitude;
    private String longitude;
    /**
     * Boxed Boolean: null when never set, and unboxing null in a condition throws
     * NullPointerException, so compare against Boolean.TRUE.
     */
    private Boolean isDefault;//是否默认 (选中) 地址
    /**
     * A row with this set stands for the empty state, and its other fields hold no address.
     */
    private boolean noData;//列表中的空数据占位

    public long getId() {
        return id;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddressName() {
        return addressName;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public Boolean getDefault() {
        return isDefault;
    }

    public void setDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }

    public boolean isNoData() {
        return noData;
    }

    public void setNoData(boolean noData) {
        this.noData = noData;
    }
}
