/*
 * Stores rows linking an order id to a mobile number and looks the number up by order id.
 */
package com.torretro.dadi.db.dao;

import android.content.Context;

import com.torretro.dadi.db.DBManager;
import com.torretro.dadi.model.UserSMSMobileBean;

import java.sql.SQLException;

public class UserSMSMobileDao extends BaseDao<UserSMSMobileBean, String> {
	private DBManager dbManager;
	public UserSMSMobileDao(Context ctx) {
		super(ctx, UserSMSMobileBean.class);
		dbManager = DBManager.getInstance(ctx);
	}

	@Override
	public void createOrUpdate(UserSMSMobileBean bean) {
		try {
			mRawDao.createOrUpdate(bean);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void create(UserSMSMobileBean bean) {
		try {
			mRawDao.create(bean);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	public String getMobile(String orderid) {
		// The empty string is the default returned whenever no number is found.
		String mobile = "";
		try {
			
			UserSMSMobileBean bean = null;
			// With several rows for one orderid, only the first one returned is used.
			bean = mRawDao.queryBuilder().where().eq("orderid", orderid).queryForFirst();
			mobile = bean.getMobile();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mobile;
	}
}
