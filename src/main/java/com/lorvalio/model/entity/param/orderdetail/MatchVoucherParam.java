/*
 * Request that asks whether a concession voucher applies. It carries the cinema, the order number,
 * the coupon type, the chosen goods lines and the voucher rules in use, all set by the caller. It
 * extends HttpParam, so it also carries that base's common fields.
 */
package com.lorvalio.model.entity.param.orderdetail;

import com.lorvalio.model.entity.home.order.DaDiGoodsParamModel;
import com.lorvalio.model.entity.param.confirmorder.CalculateParam;
import com.lorvalio.utils.httputil.HttpParam;

import java.io.Serializable;
import java.util.List;

/**
 * 校验卖品券是否可用的请求参数
 */
public class MatchVoucherParam extends HttpParam implements Serializable {
    private String cinemaCode;
    private String orderNo;
    /**
     * A String, so "1" is passed as text, not as the number 1.
     */
    private String couponType;//1 卖品券, 2 ...
    /**
     * Each line is a DaDiGoodsParamModel filled through its setters before it is added here.
     */
    private List<DaDiGoodsParamModel> goodList;//选中的商品
    private List<CalculateParam.RuleUseVO> merUseRuleList;//使用的券规则

    public void setCinemaCode(String cinemaCode) {
        this.cinemaCode = cinemaCode;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setGoodList(List<DaDiGoodsParamModel> goodList) {
        this.goodList = goodList;
    }

    public void setMerUseRuleList(List<CalculateParam.RuleUseVO> merUseRuleList) {
        this.merUseRuleList = merUseRuleList;
    }
}
