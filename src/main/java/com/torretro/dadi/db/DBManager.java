/*
 * Process-wide singleton that wraps the OrmLite open helper for DBHelper and hands out typed DAOs
 * from it.
 */
package com.torretro.dadi.db;

import android.content.Context;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

public class DBManager {
	private OrmLiteSqliteOpenHelper helper;

	private static DBManager instance;
 
	private DBManager(Context context) {
		this.helper = OpenHelperManager.getHelper(context, DBHelper.class);
	}

	/**
	 * Synchronized so that concurrent first calls build only one manager; only the first caller's
	 * Context reaches OpenHelperManager.
	 */
	public static synchronized DBManager getInstance(Context context) {
		if (instance == null) {
			instance = new DBManager(context);
		}
		return instance;
	}

	@SuppressWarnings("unchecked")
	public <T, ID> Dao<T, ID> getDao(Class<T> clazz) {
		Dao<T, ID> dao = null;
		try {
			dao = (Dao<T, ID>) helper.getDao(clazz);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		// Null when the helper threw an SQLException, which is printed rather than rethrown.
		return dao;
	}

	public void release() {
		OpenHelperManager.releaseHelper();
	}
}
