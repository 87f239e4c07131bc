/*
 * Carries the text shown for a user's level: its description, growth name and rank-cycle settings,
 * plus a status. All six fields are Strings with plain accessors, so values such as the cycle
 * length or status are neither parsed nor checked here; any numeric or coded meaning is left to
 * callers, and an unset field reads as null.
 */
package com.lorvalio.model.entity.my;

import java.io.Serializable;

public class UserLeveDetailModel implements Serializable {
    private String levelDescription;
    private String growthName;
    private String rankCycleStartTime;
    /**
     * Cycle length and its unit are kept as two separate Strings, so a reader must combine them;
     * neither is validated against the other.
     */
    private String rankCycle;
    private String rankCycleUnit;
    private String status;

    public String getLevelDescription() {
        return levelDescription;
    }

    public void setLevelDescription(String levelDescription) {
        this.levelDescription = levelDescription;
    }

    public String getGrowthName() {
        return growthName;
    }

    public void setGrowthName(String growthName) {
        this.growthName = growthName;
    }

    public String getRankCycleStartTime() {
        return rankCycleStartTime;
    }

    public void setRankCycleStartTime(String rankCycleStartTime) {
        this.rankCycleStartTime = rankCycleStartTime;
    }

    public String getRankCycleUnit() {
        return rankCycleUnit;
    }

    public void setRankCycleUnit(String rankCycleUnit) {
        this.rankCycleUnit = rankCycleUnit;
    }

    public String getRankCycle() {
        return rankCycle;
    }

    public void setRankCycle(String rankCycle) {
        this.rankCycle = rankCycle;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
