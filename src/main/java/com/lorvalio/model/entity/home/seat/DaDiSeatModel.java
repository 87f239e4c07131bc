/*
 * Top-level seat map: the largest logical row and column ids, an object of best-seat picks, the
 * list of priced areas and the flat list of seats. Seats link to areas only through their own
 * areaId or areaInfo; this class does no matching between them.
 */
package com.lorvalio.model.entity.home.seat;

import java.util.List;

public class DaDiSeatModel {

    /**
     * Ints here, while each seat keeps its logical ids as strings, so comparing the two needs a
     * conversion.
     */
    private int maxLogicColId;
    private int maxLogicRowId;
    private DaDiBestSeatModel bestSeat;
    private List<AreaInfo> areas;
    private List<DaDiSeatDetailModel> seats;
    private boolean existsAreasPrice;//是否存在分区价格

    public int getMaxLogicColId() {
        return maxLogicColId;
    }

    public void setMaxLogicColId(int maxLogicColId) {
        this.maxLogicColId = maxLogicColId;
    }

    public int getMaxLogicRowId() {
        return maxLogicRowId;
    }

    public void setMaxLogicRowId(int maxLogicRowId) {
        this.maxLogicRowId = maxLogicRowId;
    }

    public List<AreaInfo> getAreas() {
        return areas;
    }

    public void setAreas(List<AreaInfo> areas) {
        this.areas = areas;
    }

    public List<DaDiSeatDetailModel> getSeats() {
        return seats;
    }

    public void setSeats(List<DaDiSeatDetailModel> seats) {
        this.seats = seats;
    }

    public DaDiBestSeatModel getBestSeat() {
        return bestSeat;
    }

    public void setBestSeat(DaDiBestSeatModel bestSeat) {
        this.bestSeat = bestSeat;
    }

    public boolean isExistsAreasPrice() {
        return existsAreasPrice;
    }

    public void setExistsAreasPrice(boolean existsAreasPrice) {
        this.existsAreasPrice = existsAreasPrice;
    }
}
