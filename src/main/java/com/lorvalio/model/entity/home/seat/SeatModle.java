/*
 * Pairs a physical and a logical row id with a list of seat models; the ids are kept as given and
 * may be null, unlike the getters of DaDiSeatDetailModel, which return an empty string.
 */
package com.lorvalio.model.entity.home.seat;

import java.util.List;

public class SeatModle {

    private String phyRowId;
    private String logicRowId;
    private List<DaDiSeatDetailModel> seats;

    public List<DaDiSeatDetailModel> getSeats() {
        return seats;
    }

    public void setSeats(List<DaDiSeatDetailModel> seats) {
        this.seats = seats;
    }

    public String getPhyRowId() {
        return phyRowId;
    }

    public void setPhyRowId(String phyRowId) {
        this.phyRowId = phyRowId;
    }

    public String getLogicRowId() {
        return logicRowId;
    }

    public void setLogicRowId(String logicRowId) {
        this.logicRowId = logicRowId;
    }


}
