/*
 * Carries the pricing of one seat in a movie order, keeping raw amounts as BigDecimal and deriving
 * totals from them. The additional and platform fees read as zero when unset, and so does the
 * standard price inside every sum, so no sum built from them meets a null. When a
 * DaDiMatchConponModel is attached, it supplies the show price, the credit amounts and the fee
 * flags in place of this object's own values. getRealStandPrice and getRealShowPrice always read
 * the raw fields. getOrigPrice turns the fee-inclusive standard price into a whole number of
 * cents.
 */
package com.lorvalio.model.entity.home.order;

import com.lorvalio.model.entity.my.DaDiMatchConponModel;

import java.io.Serializable;
import java.math.BigDecimal;

public class MovieCouponPriceVo implements Serializable {


    private String planCode;
    private BigDecimal creditAmount;//使用的积分,
    private BigDecimal addPrice;//附加费
    private int priceType;//价格类型
    private String regionTypeUid;//大地 分区标识
    private BigDecimal standPrice;//原价
    private BigDecimal lowestPrice;//底价

    private BigDecimal salePrice;//标准金额

    private BigDecimal showPrice;//影院渠道金额


    private BigDecimal cinemaPayAmount;//影院端优惠，抵扣原价中的金额，并非扣除影院应得的钱，
    private BigDecimal thirdPayAmount;//第三方承担的金额
    private BigDecimal couponAmount;//优惠券总额 ，包括影院端优惠券与平台优惠券
    private String seatRow;
    private String seatCol;
    private String seatCode;
    private int isActivity;
    private String ruleId;
    private String thirdPayNumber;//参与活动的第三方ID
    private BigDecimal platformPrice;//平台费

    private BigDecimal showTicketPrice;


    public DaDiMatchConponModel getDaDiMatchConponModel() {
        return daDiMatchConponModel;
    }

    public void setDaDiMatchConponModel(DaDiMatchConponModel daDiMatchConponModel) {
        this.daDiMatchConponModel = daDiMatchConponModel;
    }

    /**
     * Optional matched coupon; when non-null it overrides getShowPrice, getCreditAmount,
     * getShowCreditAmount and the fee flags in getShowTicketPrice, so setting it changes several
     * prices at once.
     */
    private DaDiMatchConponModel daDiMatchConponModel;


    /**
     * Taken from the attached coupon; with no coupon it is zero.
     */
    public BigDecimal getCreditAmount() {
        if (daDiMatchConponModel != null) {
            return daDiMatchConponModel.getCreditAmount();
        }
        return BigDecimal.ZERO;
    }

    /**
     * Coupon-sourced like getCreditAmount, and zero when no coupon is attached.
     */
    public BigDecimal getShowCreditAmount() {
        if (daDiMatchConponModel != null) {
            return daDiMatchConponModel.getShowCreditAmount();
        }
        return BigDecimal.ZERO;
    }

    public void setCreditAmount(BigDecimal creditAmount) {
        this.creditAmount = creditAmount;
    }




    public String getPlanCode() {
        return planCode;
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    public String getSeatCode() {
        return seatCode;
    }

    public void setSeatCode(String seatCode) {
        this.seatCode = seatCode;
    }


    public String getRegionTypeUid() {
        return regionTypeUid;
    }

    public void setRegionTypeUid(String regionTypeUid) {
        this.regionTypeUid = regionTypeUid;
    }

    /**
     * Fee-inclusive standard price: the raw standPrice plus the additional fee plus the platform
     * fee, with a null treated as zero; e.g. 30 + 2 + 1.5 = 33.5, and with standPrice unset only 2
     * + 1.5 = 3.5.
     */
    public BigDecimal getStandPrice() {
        if (standPrice != null) {
            return standPrice.add(getAddPrice()).add(getPlatformPrice());
        }else {
            return getAddPrice().add(getPlatformPrice());
        }

    }

    /**
     * Raw standard price without fees, or zero when unset; getCouponAmount and getOrigPrice build
     * on this rather than on getStandPrice.
     */
    public BigDecimal getRealStandPrice() {
        if (standPrice != null) {
            return standPrice;
        }
        return BigDecimal.ZERO;
    }

    public void setStandPrice(BigDecimal standPrice) {
        this.standPrice = standPrice;
    }


    public BigDecimal getLowestPrice() {
        return lowestPrice;
    }

    public void setLowestPrice(BigDecimal lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    /**
     * Null reads as zero, so callers can do arithmetic on the result directly.
     */
    public BigDecimal getSalePrice() {
        if (salePrice != null) {
            return salePrice;
        } else
            return BigDecimal.ZERO;
    }

    public void setSalePrice(BigDecimal salePrice) {
        this.salePrice = salePrice;
    }

    /**
     * Priority is the coupon's show price, then the own showPrice field, then zero;
     * getShowTicketPrice starts from this value.
     */
    public BigDecimal getShowPrice() {
        if (daDiMatchConponModel != null) {
            return daDiMatchConponModel.getShowPrice();
        }
        if (showPrice != null) {
            return showPrice;
        }
        return BigDecimal.ZERO;

    }

    /**
     * Own showPrice only, ignoring any attached coupon, or zero when unset.
     */
    public BigDecimal getRealShowPrice() {
        if (showPrice != null) {
            return showPrice;
        }
        return BigDecimal.ZERO;

    }

    public void setShowPrice(BigDecimal showPrice) {
        this.showPrice = showPrice;
    }

    public BigDecimal getCinemaPayAmount() {
        return cinemaPayAmount;
    }

    public void setCinemaPayAmount(BigDecimal cinemaPayAmount) {
        this.cinemaPayAmount = cinemaPayAmount;
    }

    public BigDecimal getThirdPayAmount() {
        return thirdPayAmount;
    }

    public void setThirdPayAmount(BigDecimal thirdPayAmount) {
        this.thirdPayAmount = thirdPayAmount;
    }

    public String getThirdPayNumber() {
        return thirdPayNumber;
    }

    public void setThirdPayNumber(String thirdPayNumber) {
        this.thirdPayNumber = thirdPayNumber;
    }

    /**
     * Derived, not stored: the raw standard price minus the raw show price, both without fees and
     * without the coupon; e.g. 40 - 32 = 8. A show price above the standard price gives a negative
     * amount.
     */
    public BigDecimal getCouponAmount() {
        return getRealStandPrice().subtract(getRealShowPrice());
    }

    public void setCouponAmount(BigDecimal couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getSeatRow() {
        return seatRow;
    }

    public void setSeatRow(String seatRow) {
        this.seatRow = seatRow;
    }

    public String getSeatCol() {
        return seatCol;
    }

    public void setSeatCol(String seatCol) {
        this.seatCol = seatCol;
    }

    /**
     * Null reads as zero, which lets getStandPrice, getShowTicketPrice and getOrigPrice add fees
     * without null checks.
     */
    public BigDecimal getAddPrice() {
        return addPrice == null ? BigDecimal.ZERO : addPrice;
    }

    public void setAddPrice(BigDecimal addPrice) {
        this.addPrice = addPrice;
    }

    public BigDecimal getPlatformPrice() {
        return platformPrice == null ? BigDecimal.ZERO : platformPrice;
    }

    public void setPlatformPrice(BigDecimal platformPrice) {
        this.platformPrice = platformPrice;
    }

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    /**
     * Show price plus each fee whose flag equals 1; any other flag value leaves that fee out. E.g.
     * show 30, platform 2, add 3, platformFlag 1 and addPriceFlag 0 give 32.
     */
    public BigDecimal getShowTicketPrice(int platformFlag, int addPriceFlag) {
        // the matched coupon's fee flags take precedence over the given ones
        if (daDiMatchConponModel != null) {
            platformFlag = daDiMatchConponModel.getPlatformFeeFlag();
            addPriceFlag = daDiMatchConponModel.getIncreaseFeeFlag();
        }
        BigDecimal platformAmount = BigDecimal.ZERO;
        BigDecimal addAmount = BigDecimal.ZERO;
        if (platformFlag == 1) {
            platformAmount = getPlatformPrice();
        }
        if (addPriceFlag == 1) {
            addAmount = getAddPrice();
        }
        return getShowPrice().add(platformAmount).add(addAmount);
    }

    public void setShowTicketPrice(BigDecimal showTicketPrice) {
        this.showTicketPrice = showTicketPrice;
    }

    /**
     * Same sum as getStandPrice, scaled to cents; longValue drops any fraction below one cent, so
     * 36.505 becomes 3650.
     */
    public long getOrigPrice() {
        return getRealStandPrice().add(getAddPrice()).add(getPlatformPrice()).multiply(new BigDecimal(100)).longValue();
    }

    public int getIsActivity() {
        return isActivity;
    }

    public void setIsActivity(int isActivity) {
        this.isActivity = isActivity;
    }
}
