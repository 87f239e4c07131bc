/*
 * Read-only serializable cinema record with an address, a location string and coordinates.
 */
package com.lorvalio.newversion.bean;

import java.io.Serializable;

/**
 * 影院详情 (到影院的路线页)
 */
public class CinemaDetailBean implements Serializable {
    private String address;
    private String location;
    /**
     * These are primitive doubles, so a record without coordinates holds 0.0 for both rather than
     * null.
     */
    private double latitude;
    private double longitude;

    public String getAddress() {
        return address;
    }

    public String getLocation() {
        return location;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
