/*
 * Describes one screening session: hall, language, format, start, end and sell-end times as text,
 * price labels, and prices per scene type. It also carries four flags filled locally for list
 * display: no sessions left, day finished, next date and its position. getFilmStarted is the only
 * member with logic: it parses startTime and compares it with the server time stored by
 * SharedPreferenceManager. Each SceneTypePriceVo in sceneTypePriceVOList carries one price option
 * for the session.
 */
package com.lorvalio.model.entity.home.session;

import com.lorvalio.utils.DateTools;
import com.lorvalio.utils.SharedPreferenceManager;

import java.io.Serializable;
import java.util.List;

public class DaDiSessionFilmListModel implements Serializable {
    private String dimensional;//3D
    private String endTime;                   //排期信息         -----     结束时间
    private String endSellTime;     //排期信息         -----     结束售票时间
    private String hallId;  //影厅Id
    private String hallName;    //影厅Name
    private String hallDesc;    //影厅描述
    private String language;    //配音
    /**
     * Kept as text, apart from the float scenePrice values held in sceneTypePriceVOList.
     */
    private String price;  //电影最低票价
    private List<SceneTypePriceVo> sceneTypePriceVOList;//场次不同类型价格信息
    /**
     * A primitive long, so an unset id reads as 0 rather than null.
     */
    private long sessionId;  //场次Id
    private String startTime;   //排期起始时间
    private boolean existsAreasPrice;//是否有分区价格
    /**
     * Because the field name already starts with "is", the accessors are isMemberOnlyBuy and
     * setMemberOnlyBuy, without a doubled prefix.
     */
    private boolean isMemberOnlyBuy;  //是否会员专享影票
    /**
     * Stored as a String, not a boolean. Its values are not interpreted anywhere in this class.
     */
    private String isNextDay;//是否次日
    private String hallTypeId;
    private String minPriceLabel;
    private String minMemPriceLabel;
    private boolean nodate;//本地: 当天已无场次, 提示查看下一天
    private boolean hasdone;//本地: 当天场次已结束
    private String nextDate;//本地: 下一个有场次的日期 (dayStr)
    /**
     * Being an int, it reads 0 when never set, which is also the first valid position.
     */
    private int position;//本地: 下一个日期的位置

    public String getMinMemPriceLabel() {
        return minMemPriceLabel;
    }

    public void setMinMemPriceLabel(String minMemPriceLabel) {
        this.minMemPriceLabel = minMemPriceLabel;
    }

    public String getMinPriceLabel() {
        return minPriceLabel;
    }

    public void setMinPriceLabel(String minPriceLabel) {
        this.minPriceLabel = minPriceLabel;
    }

    public String getHallTypeId() {
        return hallTypeId;
    }

    public void setHallTypeId(String hallTypeId) {
        this.hallTypeId = hallTypeId;
    }

    /**
     * Returns true once the server clock is strictly past startTime. For example, a parsed start
     * of 1000 ms gives true at server time 1001 and false at 1000. startTime must follow the
     * pattern passed below, and what DateTools returns for null or badly formed text decides the
     * result in that case.
     */
    public boolean getFilmStarted() {
        double time = DateTools.dateStrTomillisecond(getStartTime(), "yyyy-MM-dd HH:mm:ss");
        // Compares against the time kept by SharedPreferenceManager rather than the device clock,
        // so the check follows the server's time.
        return SharedPreferenceManager.getServiceTime() > time;
    }

    public boolean isMemberOnlyBuy() {
        return isMemberOnlyBuy;
    }

    public void setMemberOnlyBuy(boolean memberOnlyBuy) {
        isMemberOnlyBuy = memberOnlyBuy;
    }

    public String getDimensional() {
        return dimensional;
    }

    public void setDimensional(String dimensional) {
        this.dimensional = dimensional;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEndSellTime() {
        return endSellTime;
    }

    public void setEndSellTime(String endSellTime) {
        this.endSellTime = endSellTime;
    }

    public String getHallId() {
        return hallId;
    }

    public void setHallId(String hallId) {
        this.hallId = hallId;
    }

    public String getHallName() {
        return hallName;
    }

    public void setHallName(String hallName) {
        this.hallName = hallName;
    }

    public String getHallDesc() {
        return hallDesc;
    }

    public void setHallDesc(String hallDesc) {
        this.hallDesc = hallDesc;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public List<SceneTypePriceVo> getSceneTypePriceVOList() {
        return sceneTypePriceVOList;
    }

    public void setSceneTypePriceVOList(List<SceneTypePriceVo> sceneTypePriceVOList) {
        this.sceneTypePriceVOList = sceneTypePriceVOList;
    }

    public long getSessionId() {
        return sessionId;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public boolean isExistsAreasPrice() {
        return existsAreasPrice;
    }

    public void setExistsAreasPrice(boolean existsAreasPrice) {
        this.existsAreasPrice = existsAreasPrice;
    }

    /**
     * One price option within a session: scene id and type, hall grade, a float price, a
     * lowest-issue-price flag and an activity name. Numeric fields read 0 and the flag false when
     * unset.
     */
    public static class SceneTypePriceVo implements Serializable {
        private boolean lowIssuePrice;
        private long sceneId;   //场景类型
        private float scenePrice; //价格
        private int priceType;  //影厅等级
        private int sceneType;  //套场景类型
        private String activityName;

        public boolean isLowIssuePrice() {
            return lowIssuePrice;
        }

        public void setLowIssuePrice(boolean lowIssuePrice) {
            this.lowIssuePrice = lowIssuePrice;
        }

        public long getSceneId() {
            return sceneId;
        }

        public void setSceneId(long sceneId) {
            this.sceneId = sceneId;
        }

        public float getScenePrice() {
            return scenePrice;
        }

        public void setScenePrice(float scenePrice) {
            this.scenePrice = scenePrice;
        }

        public int getPriceType() {
            return priceType;
        }

        public void setPriceType(int priceType) {
            this.priceType = priceType;
        }

        public int getSceneType() {
            return sceneType;
        }

        public void setSceneType(int sceneType) {
            this.sceneType = sceneType;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }
    }

    public String getIsNextDay() {
        return isNextDay;
    }

    public void setIsNextDay(String isNextDay) {
        this.isNextDay = isNextDay;
    }

    public boolean isNodate() {
        return nodate;
    }

    public void setNodate(boolean nodate) {
        this.nodate = nodate;
    }

    public boolean isHasdone() {
        return hasdone;
    }

    public void setHasdone(boolean hasdone) {
        this.hasdone = hasdone;
    }

    public String getNextDate() {
        return nextDate;
    }

    public void setNextDate(String nextDate) {
        this.nextDate = nextDate;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
