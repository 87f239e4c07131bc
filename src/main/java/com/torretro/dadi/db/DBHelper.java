/*
 * Creates and upgrades the local SQLite database through OrmLite, mapping six entity classes to
 * tables. OrmLite calls onCreate when the database file is first made and onUpgrade when the
 * stored version is below DATABASE_VERSION. The upgrade drops every table and rebuilds them, so
 * stored rows do not survive a version change.
 */
package com.torretro.dadi.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.torretro.dadi.model.CinemaBean;
import com.torretro.dadi.model.CityBean;
import com.torretro.dadi.model.ImageBean;
import com.torretro.dadi.model.ProfileBean;
import com.torretro.dadi.model.UserBean;
import com.torretro.dadi.model.UserSMSMobileBean;

import java.sql.SQLException;

/**
 * 数据库帮助类
 */
public class DBHelper extends OrmLiteSqliteOpenHelper {
	// name of the database file for your application
	private static final String DATABASE_NAME = "DADICINEMA.db";

	// any time you make changes to your database objects, you may have to
	// increase the database version
	private static final int DATABASE_VERSION = 5;

	public DBHelper(Context context) {
		// Passing null as the cursor factory selects SQLite's default cursor.
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase aDatabase, ConnectionSource aConnectionSource) {
		// A single try wraps all six creations, so an SQLException on one table is printed and
		// every table after it in this order is left uncreated.
		try {
			TableUtils.createTable(aConnectionSource, UserBean.class);
			TableUtils.createTable(aConnectionSource, ProfileBean.class);
			TableUtils.createTable(aConnectionSource, ImageBean.class);
			TableUtils.createTable(aConnectionSource, CityBean.class);
			TableUtils.createTable(aConnectionSource, CinemaBean.class);
			TableUtils.createTable(aConnectionSource, UserSMSMobileBean.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase aDatabase, ConnectionSource aConnectionSource, int aOldVersion,
			int aNewVersion) {
		try {
			// The true flag makes dropTable ignore errors such as a missing table; neither version
			// number is checked, so every upgrade path ends in the same full rebuild.
			TableUtils.dropTable(aConnectionSource, UserBean.class, true);
			TableUtils.dropTable(aConnectionSource, ProfileBean.class, true);
			TableUtils.dropTable(aConnectionSource, ImageBean.class, true);
			TableUtils.dropTable(aConnectionSource, CityBean.class, true);
			TableUtils.dropTable(aConnectionSource, CinemaBean.class, true);
			TableUtils.dropTable(aConnectionSource, UserSMSMobileBean.class, true);
			onCreate(aDatabase, aConnectionSource);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}
