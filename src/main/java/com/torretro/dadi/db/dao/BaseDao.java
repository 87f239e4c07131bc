/*
 * Base for the table DAOs: each subclass binds an entity class and gets its OrmLite Dao from the
 * shared DBManager.
 */
package com.torretro.dadi.db.dao;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.torretro.dadi.db.DBManager;

/**
 * 实现基本的数据库操作
 */
public abstract class BaseDao<T, ID> {
	protected DBManager mDaoManager;
	protected Dao<T, ID> mRawDao;

	protected BaseDao(Context ctx, Class<T> cls) {
		mDaoManager = DBManager.getInstance(ctx);
		// Null if the DAO lookup failed.
		mRawDao = mDaoManager.getDao(cls);
	}

	public Dao<T, ID> getRawDao() {
		return mRawDao;
	}

	public abstract void createOrUpdate(T bean);
}
