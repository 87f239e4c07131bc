/*
 * Sums the price strings of a package's detail items into one premium and returns it rounded by
 * StringUtils.saveOnenumSession. A null or empty list gives that helper's result for 0.
 */
package com.lorvalio.utils;

import com.lorvalio.newversion.bean.GoodsDetailBeans;

import java.util.List;

public class DoubleUtils {
    public static Double getPreMium(List<GoodsDetailBeans.MerPackageDetailListDTO> merPackageDetailList) {
        double premium = 0;
        if (merPackageDetailList != null && merPackageDetailList.size() > 0) {
            for (GoodsDetailBeans.MerPackageDetailListDTO merPackageDetailListDTO : merPackageDetailList) {
                // Each price string is parsed as a double, so a non-numeric value throws
                // NumberFormatException.
                premium = premium + Double.parseDouble(merPackageDetailListDTO.getInDePrice());
            }
        }
        return Double.valueOf(StringUtils.saveOnenumSession(premium));
    }
}
