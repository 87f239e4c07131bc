/*
 * Groups notices under three upper-case sections, HOME, HALL and SEAT. Each section is a Msg
 * holding ALERT and DISPLAY lists, and any section is null until its setter is called.
 */
package com.lorvalio.model.entity.home.systemnotify;

import java.io.Serializable;

public class DaDiNotify implements Serializable {
    private Msg HOME;
    private Msg HALL;
    private Msg SEAT;

    public Msg getHOME() {
        return HOME;
    }

    public void setHOME(Msg HOME) {
        this.HOME = HOME;
    }

    public Msg getHALL() {
        return HALL;
    }

    public void setHALL(Msg HALL) {
        this.HALL = HALL;
    }

    public Msg getSEAT() {
        return SEAT;
    }

    public void setSEAT(Msg SEAT) {
        this.SEAT = SEAT;
    }
}
