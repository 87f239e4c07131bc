/*
 * ORMLite entity mapping an order id to one mobile number; because orderid is the primary key, an
 * order can never have more than one row here.
 */
package com.torretro.dadi.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * The phone number that receives an order's ticket SMS, stored per order id.
 */
@DatabaseTable(tableName = "usersmsmobile")
public class UserSMSMobileBean {
	@DatabaseField(id = true)
	private String orderid;
	@DatabaseField
	private String mobile;

	public UserSMSMobileBean() {
	}

	public String getOrderid() {
		return orderid;
	}

	public void setOrderid(String orderid) {
		this.orderid = orderid;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
}
