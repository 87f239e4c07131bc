/*
 * Maps an integer order status to a display label and a color resource, with both methods
 * switching on the same codes.
 */
package com.lorvalio.utils;

import android.text.TextUtils;

import com.lorvalio.R;

/**
 * 类描述：获取实体状态
 */

public class OrderStatusSwitchUtil {


    public static String getStatusName(int mStatus, String mError) {
        String status = "";
        switch (mStatus) {
            case 0:
                status = "待确认";
                break;
            case 1:
                status = "待支付";
                break;
            case 2:
                status = "已完成";
                break;
            // Codes 1 and 3 share the same label.
            case 3:
                status = "待支付";
                break;
            case 6:
                status = "已取消";
                break;
            case 8:
                status = "退款成功";
                break;
            case 10:
                // Code 10 appends the error text when present, e.g. "timeout" gives "异常单：timeout";
                // null or empty gives the plain label.
                if (TextUtils.isEmpty(mError)) {
                    status = "异常订单";
                } else {
                    status = "异常单：" + mError;
                }
                break;
            default:
                // Unlisted codes such as 4, 5, 7 or 9 get this fallback label.
                status = "未知";
                break;
        }
        return status;
    }

    public static int getStatusColor(int mStatus) {
        int colorId = R.color.color_9b;
        switch (mStatus) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 10:
                colorId = R.color.theme_my_order_status_preBuy;
                break;

            // 6, 8 and any unknown code keep the default color_9b.
            case 6:
            case 8:
                break;
            default:
                break;
        }
        return colorId;
    }
}
