/*
 * Immutable event carrying a chosen address text with its latitude and longitude as doubles.
 */
package com.lorvalio.model.entity.eventbus;

/**
 * 类描述: 地图选中的收货地址 (地址名与经纬度)
 */
public class AddressChooseBus {
    private final String address;
    private final double lat;
    private final double lng;

    public AddressChooseBus(String address, double lat, double lng) {
        this.address = address;
        this.lat = lat;
        this.lng = lng;
    }

    public String getAddress() {
        return address;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
