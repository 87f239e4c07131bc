/*
 * Stores and lists city rows, with a bulk upsert and a full wipe; SQLException is printed, never
 * thrown.
 */
package com.torretro.dadi.db.dao;

import android.content.Context;

import com.torretro.dadi.model.CityBean;

import java.sql.SQLException;
import java.util.List;

public class CityDao extends BaseDao<CityBean, String> {
	public CityDao(Context ctx) {
		super(ctx, CityBean.class);
	}

	@Override
	public void createOrUpdate(CityBean bean) {
		try {
			mRawDao.createOrUpdate(bean);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Each item uses createOrUpdate, so a cid already stored is updated in place.
	 */
	public void createOrUpdateList(List<CityBean> list) {
		try {
			if (list.size() == 0) {
				return;
			} else {
				// An exception on one item stops the loop, and the items saved before it stay
				// saved.
				for (int i = 0; i < list.size(); i++) {
					mRawDao.createOrUpdate(list.get(i));
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public List<CityBean> getCityBean() {
		List<CityBean> list = null;
		try {
			// list stays null if the query fails, so callers must tell that apart from an empty
			// table.
			list = mRawDao.queryForAll();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return list;
	}
	public void deleteAll(){
		try {
			// Clears every city row; cinema rows keep their city_id values.
			mRawDao.executeRawNoArgs("delete from city");
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}
