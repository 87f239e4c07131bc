/*
 * Adds a member id and a membership flag to the SensorModel fields, reading LoginManager once at
 * construction.
 */
package com.lorvalio.model.entity.sensors;

import com.lorvalio.app.LoginManager;

import java.io.Serializable;

public class SensorModelForH5 extends SensorModel implements Serializable {
    public SensorModelForH5() {
        this.memberID = LoginManager.getInstance().isLogin() ? LoginManager.getInstance().getUserEntity().getMemberID() : "";
        // A logged-in user with user type 1 gives "是" and other types give "否". Logged out gives
        // the text "null", not a Java null.
        this.c_membership_type = LoginManager.getInstance().isLogin() ? LoginManager.getInstance().getUserEntity().getUserType() == 1 ? "是" : "否" : "null";
    }

    public String memberID;  //会员号
    public String c_membership_type; //是否是会员  是/否
}
