/*
 * Holds two DetailMsg lists under the upper-case names ALERT and DISPLAY. DaDiNotify uses one Msg
 * for each of its three sections, and both lists start null.
 */
package com.lorvalio.model.entity.home.systemnotify;

import java.io.Serializable;
import java.util.List;

public class Msg implements Serializable {
    private List<DetailMsg> ALERT;
    private List<DetailMsg> DISPLAY;

    public List<DetailMsg> getALERT() {
        return ALERT;
    }

    public void setALERT(List<DetailMsg> ALERT) {
        this.ALERT = ALERT;
    }

    public List<DetailMsg> getDISPLAY() {
        return DISPLAY;
    }

    public void setDISPLAY(List<DetailMsg> DISPLAY) {
        this.DISPLAY = DISPLAY;
    }
}
