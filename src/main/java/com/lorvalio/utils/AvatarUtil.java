/*
 * Returns a non-empty avatar URL unchanged; an empty or null one is replaced by the default avatar
 * URL from the shared API request's UI model, or by "" when that model or its URL is missing.
 */
package com.lorvalio.utils;

import android.text.TextUtils;

import com.lorvalio.utils.httputil.APIRequest;

public class AvatarUtil {

    /* 头像为空时返回默认头像地址 */
    public static String getAvatarUrl(String avatarUrl) {
        if (TextUtils.isEmpty(avatarUrl)) {
            if ((APIRequest.getInstance().getUiModel() != null) && (!TextUtils.isEmpty(APIRequest.getInstance().getUiModel().getDefaultAvatarUrl()))) {
                return APIRequest.getInstance().getUiModel().getDefaultAvatarUrl();
            } else {
                return "";
            }
        } else {
            return avatarUrl;
        }
    }
}
