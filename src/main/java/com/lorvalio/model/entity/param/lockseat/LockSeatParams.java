/*
 * Carries a seat-lock request: the cinema code, the signed-in user's phone number, an area-pricing
 * flag and one SeatGoodsListParams entry per seat. It extends HttpParam and is Serializable.
 * SeatGoodsListParams is Serializable too.
 */
package com.lorvalio.model.entity.param.lockseat;

import com.lorvalio.utils.httputil.HttpParam;

import java.io.Serializable;
import java.util.List;

public class LockSeatParams extends HttpParam implements Serializable {
    private String cinemaCode;//	session表里面或者selectSession里面
    private String phoneNo;//	登录用户的手机号
    /**
     * This is a primitive boolean, so it reads false until it is set.
     */
    private boolean existsAreasPrice;//	是否有区域价格
    /**
     * This is null until setSeatGoodsAddList is called. The getter returns the stored list itself,
     * so changes made through it change this request.
     */
    private List<SeatGoodsListParams> seatGoodsAddList;

    public String getCinemaCode() {
        return cinemaCode;
    }

    public void setCinemaCode(String cinemaCode) {
        this.cinemaCode = cinemaCode;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public boolean isExistsAreasPrice() {
        return existsAreasPrice;
    }

    public void setExistsAreasPrice(boolean existsAreasPrice) {
        this.existsAreasPrice = existsAreasPrice;
    }

    public List<SeatGoodsListParams> getSeatGoodsAddList() {
        return seatGoodsAddList;
    }

    public void setSeatGoodsAddList(List<SeatGoodsListParams> seatGoodsAddList) {
        this.seatGoodsAddList = seatGoodsAddList;
    }
}
