/*
 * Tracking record for the seat-count choice: SensorModel() fills the shared fields, then the title
 * and chosen seat count are stored.
 */
package com.lorvalio.model.entity.sensors;

public class SensorSeatChoose extends SensorModel {

    /**
     * title : 排号弹窗
     * seatNumber : 1
     */



    private int seat_number;

    public SensorSeatChoose(String title, int seat_number) {
        this.title = title;
        this.seat_number = seat_number;
    }
}
