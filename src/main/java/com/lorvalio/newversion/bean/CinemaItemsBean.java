/*
 * Carries one cinema service entry whose only exposed value is its title.
 */
package com.lorvalio.newversion.bean;

import java.io.Serializable;

/**
 * 影院服务项 (交通、网络、周边、停车、更多…)
 */
public class CinemaItemsBean implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }
}
