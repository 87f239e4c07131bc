/*
 * Writes user rows and loads one user together with its profile and that profile's photo,
 * resolving foreign references by refresh. Every SQLException is printed and swallowed.
 */
package com.torretro.dadi.db.dao;

import android.content.Context;

import com.torretro.dadi.db.DBManager;
import com.torretro.dadi.model.ImageBean;
import com.torretro.dadi.model.ProfileBean;
import com.torretro.dadi.model.UserBean;

import java.sql.SQLException;

public class UserDao extends BaseDao<UserBean, String> {
	private DBManager dbManager;
	public UserDao(Context ctx) {
		super(ctx, UserBean.class);
		dbManager = DBManager.getInstance(ctx);
	}

	@Override
	public void createOrUpdate(UserBean bean) {
		try {
			mRawDao.createOrUpdate(bean);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void create(UserBean bean) {
		try {
			// Insert only; a uid already stored fails with a printed SQLException.
			mRawDao.create(bean);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Profile is refreshed before its photo because the photo reference only exists once the
	 * profile row is loaded; an unknown uid returns null.
	 */
	public UserBean getUserBean(String uid){
		UserBean bean = null;
		try {
			bean = mRawDao.queryForId(uid);
			if (bean == null) {
				return null;
			}
			dbManager.getDao(ProfileBean.class).refresh(bean.getProfile());
			dbManager.getDao(ImageBean.class).refresh(bean.getProfile().getPhoto());
		} catch (SQLException e) {
			e.printStackTrace();
			// Any refresh failure returns null instead of a partly filled user.
			bean = null;
		}
		return bean;
	}
}
