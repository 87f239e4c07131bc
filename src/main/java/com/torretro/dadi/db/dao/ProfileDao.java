/*
 * Writes profile rows either as an upsert by primary key or as a plain insert, printing and
 * swallowing any SQLException.
 */
package com.torretro.dadi.db.dao;

import android.content.Context;

import com.torretro.dadi.model.ProfileBean;

import java.sql.SQLException;

public class ProfileDao extends BaseDao<ProfileBean, String> {
	public ProfileDao(Context ctx) {
		super(ctx, ProfileBean.class);
	}

	@Override
	public void createOrUpdate(ProfileBean bean) {
		try {
			mRawDao.createOrUpdate(bean);
		} catch (SQLException e) {
			e.printStackTrace();
		}

	}
	
	public void create(ProfileBean bean) {
		try {
			// Plain insert: a duplicate id fails and the error is only printed.
			mRawDao.create(bean);
		} catch (SQLException e) {
			e.printStackTrace();
		}

	}

}
