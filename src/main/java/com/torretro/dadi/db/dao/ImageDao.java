/*
 * Writes image rows either as an upsert by primary key or as a plain insert; errors are printed
 * and swallowed.
 */
package com.torretro.dadi.db.dao;

import android.content.Context;

import com.torretro.dadi.model.ImageBean;

import java.sql.SQLException;

public class ImageDao extends BaseDao<ImageBean, String> {
	public ImageDao(Context ctx) {
		super(ctx, ImageBean.class);
	}

	@Override
	public void createOrUpdate(ImageBean bean) {
		try {
			mRawDao.createOrUpdate(bean);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void create(ImageBean bean) {
		try {
			// Inserts only, so an id already stored ends in a printed SQLException.
			mRawDao.create(bean);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}
