/*
 * OrmLite entity for the city table keyed by cid, plus an isLast flag that is not saved.
 */
package com.torretro.dadi.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 城市实体
 */
@DatabaseTable(tableName = "city")
public class CityBean implements Serializable {
	private static final long serialVersionUID = 1L;
	@DatabaseField(id = true)
	// 主键
	private String cid;
	@DatabaseField
	private String name;
	@DatabaseField
	private String firstletter;
	/**
	 * int flag stored as a column; no meaning for its values is set here.
	 */
	@DatabaseField
	private int isgroupon;
	
	public int getIsgroupon() {
		return isgroupon;
	}

	public void setIsgroupon(int isgroupon) {
		this.isgroupon = isgroupon;
	}

	private boolean isLast; // 是否是首字母相同的最后一项

	public boolean isLast() {
		return isLast;
	}

	public void setLast(boolean isLast) {
		this.isLast = isLast;
	}
	public CityBean() {
	}

	/**
	 * isgroupon keeps its default 0 and isLast stays false.
	 */
	public CityBean(String cid, String name, String firstletter) {
		this.cid = cid;
		this.name = name;
		this.firstletter = firstletter;
	}

	public String getCid() {
		return cid;
	}

	public void setCid(String cid) {
		this.cid = cid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getFirstletter() {
		return firstletter;
	}

	public void setFirstletter(String firstletter) {
		this.firstletter = firstletter;
	}

	@Override
	public String toString() {
		// Omits isgroupon and isLast.
		return "CityBean [cid=" + cid + ", name=" + name + ", firstletter=" + firstletter + "]";
	}

}
