/*
 * Carries only the membership flag, without SensorModel's city or cinema fields. The flag is "是"
 * for user type 1, "否" otherwise, and the text "null" when nobody is logged in.
 */
package com.lorvalio.model.entity.sensors;

import com.lorvalio.app.LoginManager;

import java.io.Serializable;

public class SensorUser implements Serializable {

    public SensorUser() {
        this.c_membership_type = LoginManager.getInstance().isLogin() ? LoginManager.getInstance().getUserEntity().getUserType() == 1 ? "是" : "否" : "null";
    }

    public String c_membership_type; //是否是会员  是/否
}
