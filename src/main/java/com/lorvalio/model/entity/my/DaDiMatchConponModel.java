/*
 * Holds one coupon code with ticket fields and derives its display amounts from an attached
 * MovieCouponPriceVo price breakdown. The amount getter turns the stored decimal into a long in
 * hundredths. The credit and show-price getters compute their values from the breakdown and return
 * zero when none is attached. Two fee flags, read as 0 when unset, decide whether platform and
 * surcharge fees are added to the displayed credit.
 */
package com.lorvalio.model.entity.my;

import com.lorvalio.model.entity.home.order.MovieCouponPriceVo;

import java.io.Serializable;
import java.math.BigDecimal;

public class DaDiMatchConponModel implements Serializable {

    private String couponCode;

    private String ticketType;

    private String ticketCode;

    private String ticketName;

    /**
     * Kept as a decimal here, but getAmount exposes it as a long in hundredths.
     */
    private BigDecimal amount;

    private String applyCode;
    /**
     * 优惠券共减额度
     */
    private BigDecimal creditAmount;
    /**
     * 是否带平台费： 0 带，1无
     */
    private Integer platformFeeFlag;
    /**
     * 是否带加价费： 0 带，1无
     */
    private Integer increaseFeeFlag;

    private String validDateStart;

    private String validDateEnd;

    /**
     * The credit and show-price getters all read this breakdown, and each returns zero while it is
     * null.
     */
    private MovieCouponPriceVo movieCouponPrice;
    public String getCouponCode() {

        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getTicketType() {
        return ticketType;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    public String getTicketCode() {
        return ticketCode;
    }

    public void setTicketCode(String ticketCode) {
        this.ticketCode = ticketCode;
    }

    public String getTicketName() {
        return ticketName;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    /**
     * Multiplies by 100 and truncates any remaining fraction, so 12.345 becomes 1234; a null
     * amount gives 0.
     */
    public long getAmount() {
        return amount != null ? amount.multiply(new BigDecimal(100)).longValue() : 0;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getApplyCode() {
        return applyCode;
    }

    public void setApplyCode(String applyCode) {
        this.applyCode = applyCode;
    }

    /**
     * Computed as standPrice minus realShowPrice from the breakdown; once a breakdown is set, both
     * of those prices must be non-null or subtract throws.
     */
    public BigDecimal getCreditAmount() {
        return movieCouponPrice!=null?movieCouponPrice.getStandPrice().subtract(movieCouponPrice.getRealShowPrice()):BigDecimal.ZERO;
    }
    /**
     * Starts from realStandPrice minus realShowPrice, then adds platformPrice unless the platform
     * flag is 1 and addPrice unless the increase flag is 1. For example, 40 - 30 + 2 + 3 = 15 with
     * both flags 0, and 10 with both flags 1.
     */
    public BigDecimal getShowCreditAmount() {
        return movieCouponPrice!=null?
                movieCouponPrice.getRealStandPrice()
                        .subtract(movieCouponPrice.getRealShowPrice())
                        .add(getPlatformFeeFlag() == 1 ? BigDecimal.ZERO : movieCouponPrice.getPlatformPrice())
                        .add(getIncreaseFeeFlag() == 1 ? BigDecimal.ZERO : movieCouponPrice.getAddPrice())
                :BigDecimal.ZERO;
    }

    public void setCreditAmount(BigDecimal creditAmount) {
        this.creditAmount = creditAmount;
    }

    /**
     * Maps null to 0, so an unset flag counts the platform fee and never unboxes a null inside
     * getShowCreditAmount.
     */
    public Integer getPlatformFeeFlag() {
        return platformFeeFlag != null ? platformFeeFlag : 0;
    }

    public void setPlatformFeeFlag(Integer platformFeeFlag) {
        this.platformFeeFlag = platformFeeFlag;
    }

    /**
     * Same null-to-0 default, applied to the surcharge term.
     */
    public Integer getIncreaseFeeFlag() {
        return increaseFeeFlag != null ? increaseFeeFlag : 0;
    }

    public void setIncreaseFeeFlag(Integer increaseFeeFlag) {
        this.increaseFeeFlag = increaseFeeFlag;
    }

    public String getValidDateStart() {
        return validDateStart;
    }

    public void setValidDateStart(String validDateStart) {
        this.validDateStart = validDateStart;
    }

    public String getValidDateEnd() {
        return validDateEnd;
    }

    public void setValidDateEnd(String validDateEnd) {
        this.validDateEnd = validDateEnd;
    }

    public MovieCouponPriceVo getMovieCouponPrice() {
        return movieCouponPrice;
    }

    public void setMovieCouponPrice(MovieCouponPriceVo movieCouponPrice) {
        this.movieCouponPrice = movieCouponPrice;
    }

    /**
     * The final shown price from the breakdown, or zero when there is none.
     */
    public BigDecimal getShowPrice() {
        return movieCouponPrice!=null?movieCouponPrice.getRealShowPrice():BigDecimal.ZERO;
    }
}
