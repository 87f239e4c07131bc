/*
 * Serializable holder for a single long vote total; it is 0 until set and has no range check.
 */
package com.lorvalio.model.entity.home;

import java.io.Serializable;

public class DaDiYearnModel implements Serializable {
    private long totalVote;

    public long getTotalVote() {
        return totalVote;
    }

    public void setTotalVote(long totalVote) {
        this.totalVote = totalVote;
    }
}
