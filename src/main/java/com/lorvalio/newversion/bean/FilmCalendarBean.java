/*
 * Carries one film calendar entry, exposing only its identifier through getCalendarId.
 */
package com.lorvalio.newversion.bean;

import java.io.Serializable;

/**
 * 电影日历
 */
public class FilmCalendarBean implements Serializable {
    private String calendarId;

    public String getCalendarId() {
        return calendarId;
    }
}
