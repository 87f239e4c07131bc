/*
 * Reads and writes cinema rows and fills in each cinema's foreign city and logo objects after a
 * query. Every SQLException is printed and swallowed, so callers see a null or unchanged result
 * instead of an exception.
 */
package com.torretro.dadi.db.dao;

import android.content.Context;

import com.torretro.dadi.db.DBManager;
import com.torretro.dadi.model.CinemaBean;
import com.torretro.dadi.model.CityBean;
import com.torretro.dadi.model.ImageBean;

import java.sql.SQLException;
import java.util.List;

public class CinemaDao extends BaseDao<CinemaBean, String> {
	/**
	 * Same singleton as mDaoManager; used to reach the City and Image DAOs for refreshes.
	 */
	private DBManager dbManager;

	public CinemaDao(Context ctx) {
		super(ctx, CinemaBean.class);
		dbManager = DBManager.getInstance(ctx);
	}

	@Override
	public void createOrUpdate(CinemaBean bean) {
		try {
			mRawDao.createOrUpdate(bean);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void create(CinemaBean bean) {
		try {
			// Unlike createOrUpdate, create only inserts, so a cid already stored makes it fail
			// and print the error.
			mRawDao.create(bean);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Foreign fields come back holding only their id, so city and logo are refreshed to fill them;
	 * a missing cid makes bean null, which is returned without a refresh.
	 */
	public CinemaBean getCinemarBean(String cid) {
		CinemaBean bean = null;
		try {
			bean = mRawDao.queryForId(cid);
			if (bean != null) {
				dbManager.getDao(CityBean.class).refresh(bean.getCity());
				dbManager.getDao(ImageBean.class).refresh(bean.getLogo());
			}
		} catch (SQLException e) {
			e.printStackTrace();
			// A failure during a refresh discards the partly loaded bean rather than returning it.
			bean = null;
		}
		return bean;
	}

	public List<CinemaBean> getCinemaBean(String cityid) {
		List<CinemaBean> list = null;
		try {
			// city_id is the column name CinemaBean gives its city foreign field; a failed query
			// leaves list null.
			list = mRawDao.queryBuilder().where().eq("city_id", cityid).query();
			for (int i = 0; i < list.size(); i++) {
				dbManager.getDao(CityBean.class).refresh(list.get(i).getCity());
				dbManager.getDao(ImageBean.class).refresh(list.get(i).getLogo());
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return list;
	}

	public void DeleteAll() {
		try {
			// Raw SQL against the table name set on CinemaBean, bypassing the DAO's object
			// mapping.
			mRawDao.executeRawNoArgs("delete from cinema");
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}
