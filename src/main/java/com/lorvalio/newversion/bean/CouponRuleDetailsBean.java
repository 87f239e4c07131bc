/*
 * Holder for a coupon's description text, its usage path and a list of rule lines. It does not
 * implement Serializable itself.
 */
package com.lorvalio.newversion.bean;

import java.util.List;

public class CouponRuleDetailsBean {

    private String couponExplain;//优惠券描述
    private String couponUsePath;//优惠券使用路径
    private List<String> ruleConditions;//规则信息

    public String getCouponExplain() {
        return couponExplain;
    }

    public void setCouponExplain(String couponExplain) {
        this.couponExplain = couponExplain;
    }

    public String getCouponUsePath() {
        return couponUsePath;
    }

    public void setCouponUsePath(String couponUsePath) {
        this.couponUsePath = couponUsePath;
    }

    /**
     * Returns the stored list itself, not a copy. It is null if the list was never set.
     */
    public List<String> getRuleConditions() {
        return ruleConditions;
    }

    public void setRuleConditions(List<String> ruleConditions) {
        this.ruleConditions = ruleConditions;
    }
}
