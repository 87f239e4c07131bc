/*
 * Serializable wrapper around a list of activity labels. Each label entry holds start and end time
 * strings, a minimum-price flag, a label and a description, all reached through plain accessors.
 */
package com.lorvalio.newversion.bean;

import java.io.Serializable;
import java.util.List;

public class AcLaberList implements Serializable {

    public List<acLabelList> acLabelList;


    public List<AcLaberList.acLabelList> getAcLaberList() {
        return acLabelList;
    }

    public void setAcLaberList(List<AcLaberList.acLabelList> acLabelList) {
        this.acLabelList = acLabelList;
    }

    /**
     * This is a non-static inner class, so every entry keeps a reference to an enclosing
     * AcLaberList and must be created through an outer instance. Serializing an entry also
     * serializes that outer instance.
     */
    public class acLabelList implements Serializable {
        private String acEndDate;//活动结束时间

        private String acStartDate;//活动开始时间

        /**
         * Exposed as the JavaBean property minPrice through isMinPrice and setMinPrice. It
         * defaults to false.
         */
        private boolean isMinPrice;

        private String acLabel;
        private String acLabelDesc;

        public String getAcEndDate() {
            return acEndDate;
        }

        public void setAcEndDate(String acEndDate) {
            this.acEndDate = acEndDate;
        }

        public String getAcStartDate() {
            return acStartDate;
        }

        public void setAcStartDate(String acStartDate) {
            this.acStartDate = acStartDate;
        }

        public boolean isMinPrice() {
            return isMinPrice;
        }

        public void setMinPrice(boolean minPrice) {
            isMinPrice = minPrice;
        }

        public String getAcLaber() {
            return acLabel;
        }

        public void setAcLaber(String acLabel) {
            this.acLabel = acLabel;
        }

        public String getAcLaberDesc() {
            return acLabelDesc;
        }

        public void setAcLaberDesc(String acLabelDesc) {
            this.acLabelDesc = acLabelDesc;
        }

    }

}
