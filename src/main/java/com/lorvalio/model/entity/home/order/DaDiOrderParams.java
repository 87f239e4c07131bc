/*
 * Holds the buyer's current checkout choices: the activities locked or chosen for tickets and
 * retail, the selected goods, the available coupons, and three maps of chosen ticket, retail and
 * ad coupons. The list and map getters create and store an empty container the first time they
 * find null, so callers always get a non-null object they can change in place. The map setters
 * store a fresh HashMap copy of what they receive. clone builds a new instance through these
 * getters, so edits to the copy's coupon collections do not reach the original's.
 */
package com.lorvalio.model.entity.home.order;

import com.lorvalio.model.entity.my.DaDiCouponModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DaDiOrderParams implements Serializable{
    private ActivityBean normalDefaultTicketActivity = null;//排片购票 本次购票锁定的活动
    private ActivityBean chooseTicketActivity;//票卡套票 当前选中的活动
    private ActivityBean chooseSellActivity;//影院零售 展示当前那些商品可用
    private List<DaDiGoodsParamModel> chooseGoodsList;//当前选中的那些商品
    private List<DaDiCouponModel> couponsList;//当前可用的优惠券列表

    private Map<String, DaDiCouponModel> chooseTicketCoupons;//选中的影票优惠券
    private Map<String, DaDiCouponModel> chooseSellCoupons;//选中的零售优惠券
    private Map<String, DaDiCouponModel> chooseAdCoupons;//选中的广告券优惠券

    public void setNormalDefaultTicketActivity(ActivityBean ticketActivity){
        normalDefaultTicketActivity = ticketActivity;
    }

    public ActivityBean getNormalDefaultTicketActivity() {
        return normalDefaultTicketActivity;
    }

    public ActivityBean getChooseTicketActivity() {
        return chooseTicketActivity;
    }

    public void setChooseTicketActivity(ActivityBean chooseTicketActivity) {
        this.chooseTicketActivity = chooseTicketActivity;
    }

    public ActivityBean getChooseSellActivity() {
        return chooseSellActivity;
    }

    public void setChooseSellActivity(ActivityBean chooseSellActivity) {
        this.chooseSellActivity = chooseSellActivity;
    }

    public void setChooseGoodsList(List<DaDiGoodsParamModel> chooseGoodsList) {
        // Keeps the caller's list itself rather than a copy, so later edits by the caller are
        // visible here.
        this.chooseGoodsList = chooseGoodsList;
    }

    /**
     * 获取选中的商品
     */
    public List<DaDiGoodsParamModel> getChooseGoodsList() {
        // The new list is stored in the field, so items added to the returned list stay in this
        // object.
        if(chooseGoodsList == null){
            chooseGoodsList = new ArrayList<>();
        }
        return chooseGoodsList;
    }

    /**
     * 获取优惠券列表
     */
    public List<DaDiCouponModel> getCouponsList() {
        if(couponsList == null){
            couponsList = new ArrayList<>();
        }
        return couponsList;
    }

    public void setCouponsList(List<DaDiCouponModel> couponsList) {
        // Like setChooseGoodsList, this keeps the caller's list reference, unlike the map setters,
        // which copy.
        this.couponsList = couponsList;
    }

    /**
     * 获取当前已选中的影票优惠券
     */
    public Map<String, DaDiCouponModel> getChooseTicketCoupons() {
        if(chooseTicketCoupons == null){
            chooseTicketCoupons = new HashMap<>();
        }
        return chooseTicketCoupons;
    }

    public void setChooseTicketCoupons(Map<String, DaDiCouponModel> chooseTicketCoupons) {
        // Replaces the field with a new HashMap and copies the entries in, so later changes to the
        // caller's map do not show up here; the coupon objects themselves are shared. Passing null
        // leaves an empty map rather than null.
        this.chooseTicketCoupons = new HashMap<>();
        if(chooseTicketCoupons != null){
            this.chooseTicketCoupons.putAll(chooseTicketCoupons);
        }
    }

    /**
     * 获取当前已选中的零售优惠券
     */
    public Map<String, DaDiCouponModel> getChooseSellCoupons() {
        if(chooseSellCoupons == null){
            chooseSellCoupons = new HashMap<>();
        }
        return chooseSellCoupons;
    }

    public void setChooseSellCoupons(Map<String, DaDiCouponModel> chooseSellCoupons) {
        // Uses the same copy-on-set and null-to-empty handling as setChooseTicketCoupons.
        this.chooseSellCoupons = new HashMap<>();
        if(chooseSellCoupons != null){
            this.chooseSellCoupons.putAll(chooseSellCoupons);
        }
    }

    /**
     * 获取当前已选中的广告劵优惠券
     */
    public Map<String, DaDiCouponModel> getChooseAdCoupons() {
        if(chooseAdCoupons == null){
            chooseAdCoupons = new HashMap<>();
        }
        return chooseAdCoupons;
    }

    public void setChooseAdCoupons(Map<String, DaDiCouponModel> chooseAdCoupons) {
        // Uses the same copy-on-set and null-to-empty handling as setChooseTicketCoupons.
        this.chooseAdCoupons = new HashMap<>();
        if(chooseAdCoupons != null){
            this.chooseAdCoupons.putAll(chooseAdCoupons);
        }
    }

    @Override
    public DaDiOrderParams clone(){
        // Activities are shared by reference, while the coupon list and the three maps are new
        // containers that hold the same coupon objects. Reading through the getters also fills any
        // null container on this object with an empty one. chooseGoodsList is not assigned, so the
        // copy's getChooseGoodsList returns a new empty list.
        DaDiOrderParams daDiGoodsParams = new DaDiOrderParams();
        daDiGoodsParams.normalDefaultTicketActivity = normalDefaultTicketActivity;
        daDiGoodsParams.chooseTicketActivity = chooseTicketActivity;
        daDiGoodsParams.chooseSellActivity = chooseSellActivity;
        daDiGoodsParams.couponsList = new ArrayList<>(getCouponsList());
        daDiGoodsParams.chooseTicketCoupons = new HashMap<>(getChooseTicketCoupons());
        daDiGoodsParams.chooseSellCoupons = new HashMap<>(getChooseSellCoupons());
        daDiGoodsParams.chooseAdCoupons = new HashMap<>(getChooseAdCoupons());
        return daDiGoodsParams;
    }

}
