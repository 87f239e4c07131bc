/*
 * Holds six separate lists of seat models, bestOne through bestSix, each set and read on its own,
 * and is reached through DaDiSeatModel.getBestSeat. Nothing here checks the size or content of a
 * list against its name, and an unset list reads as null.
 */
package com.lorvalio.model.entity.home.seat;

import java.io.Serializable;
import java.util.List;

public class DaDiBestSeatModel implements Serializable {

    private List<DaDiSeatDetailModel> bestOne;
    private List<DaDiSeatDetailModel> bestTwo;
    private List<DaDiSeatDetailModel> bestThree;
    private List<DaDiSeatDetailModel> bestFour;
    private List<DaDiSeatDetailModel> bestFive;

    public List<DaDiSeatDetailModel> getBestSix() {
        return bestSix;
    }

    public void setBestSix(List<DaDiSeatDetailModel> bestSix) {
        this.bestSix = bestSix;
    }

    /**
     * Declared after its accessors; field order has no effect on behaviour, and like the other
     * five lists it defaults to null.
     */
    private List<DaDiSeatDetailModel> bestSix;

    public List<DaDiSeatDetailModel> getBestOne() {
        return bestOne;
    }

    public void setBestOne(List<DaDiSeatDetailModel> bestOne) {
        this.bestOne = bestOne;
    }

    public List<DaDiSeatDetailModel> getBestTwo() {
        return bestTwo;
    }

    public void setBestTwo(List<DaDiSeatDetailModel> bestTwo) {
        this.bestTwo = bestTwo;
    }

    public List<DaDiSeatDetailModel> getBestThree() {
        return bestThree;
    }

    public void setBestThree(List<DaDiSeatDetailModel> bestThree) {
        this.bestThree = bestThree;
    }

    public List<DaDiSeatDetailModel> getBestFour() {
        return bestFour;
    }

    public void setBestFour(List<DaDiSeatDetailModel> bestFour) {
        this.bestFour = bestFour;
    }

    public List<DaDiSeatDetailModel> getBestFive() {
        return bestFive;
    }

    public void setBestFive(List<DaDiSeatDetailModel> bestFive) {
        this.bestFive = bestFive;
    }

}
