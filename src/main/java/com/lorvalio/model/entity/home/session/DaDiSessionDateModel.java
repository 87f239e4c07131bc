/*
 * Holds one show date in a film's schedule: the date text, a day label, a promotion flag and that
 * day's sessions. Sessions can sit in two separate places, the direct plist or the plist inside
 * the nested show object, and nothing here copies one into the other. Callers must know which of
 * the two the data fills.
 */
package com.lorvalio.model.entity.home.session;

import java.io.Serializable;
import java.util.List;

public class DaDiSessionDateModel implements Serializable {

    /**
     * The field shares its name with its lowercase nested type. It holds a second session list,
     * independent of the plist field below.
     */
    private show show;
    private String showDate;
    private String dayStr;
    private boolean hasPromotion;
    /**
     * Only a getter is defined and neither constructor assigns it, so it stays null unless
     * something outside this class fills it.
     */
    private List<DaDiSessionFilmListModel> plist;//当天的场次

    public DaDiSessionDateModel(){}

    /**
     * Leaves show and plist null; only the three simple fields are set.
     */
    public DaDiSessionDateModel(String showDate, String dayStr, boolean hasPromotion) {
        this.showDate = showDate;
        this.dayStr = dayStr;
        this.hasPromotion = hasPromotion;
    }

    public show getShow() {
        return show;
    }

    public void setShow(show show) {
        this.show = show;
    }

    public String getShowDate() {
        // A null date comes back as "" so callers can compare or show it without a null check.
        // getDayStr has no such default and can return null.
        return showDate == null?"":showDate;
    }

    public void setShowDate(String showDate) {
        this.showDate = showDate;
    }

    public String getDayStr() {
        return dayStr;
    }

    public void setDayStr(String dayStr) {
        this.dayStr = dayStr;
    }

    public List<DaDiSessionFilmListModel> getPlist() {
        return plist;
    }

    public boolean isHasPromotion() {
        return hasPromotion;
    }

    public void setHasPromotion(boolean hasPromotion) {
        this.hasPromotion = hasPromotion;
    }

    public static class show implements Serializable {

        private List<DaDiSessionFilmListModel> plist;

        public List<DaDiSessionFilmListModel> getPlist() {
            return plist;
        }

        public void setPlist(List<DaDiSessionFilmListModel> plist) {
            this.plist = plist;
        }
    }
}
