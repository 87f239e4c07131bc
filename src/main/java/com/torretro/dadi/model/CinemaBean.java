/*
 * OrmLite entity for the cinema table and a serializable holder for cinema details, with the logo
 * image and the city stored as foreign keys. Rows are keyed by cid, and the foreign objects come
 * back holding only their id until CinemaDao refreshes them.
 */
package com.torretro.dadi.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 影院实体
 */
@DatabaseTable(tableName = "cinema")
public class CinemaBean implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Key used by createOrUpdate and queryForId, so two beans with the same cid map to one row.
	 */
	@DatabaseField(id = true) // 主键
	private String cid;
	@DatabaseField
	private String name;
	@DatabaseField
	private String shortname;
	@DatabaseField
	private String appshortname;
	@DatabaseField
	private String address;
	/**
	 * Only the image id is saved in image_id; the ImageBean itself must be written through its own
	 * DAO.
	 */
	@DatabaseField(canBeNull = true, foreign = true, columnName = "image_id")
	private ImageBean logo;
	@DatabaseField
	private int salestatus;
	@DatabaseField
	private String tel;
	/**
	 * Boxed Double, so lon and lat can be null.
	 */
	@DatabaseField
	private Double lon;
	@DatabaseField
	private Double lat;
	/**
	 * CinemaDao filters on this city_id column to list a city's cinemas.
	 */
	@DatabaseField(canBeNull = true, foreign = true, columnName = "city_id")
	private CityBean city;

	/**
	 * No-argument constructor that OrmLite uses to build each row it reads.
	 */
	public CinemaBean() {
	}

	/**
	 * Sets every field; logo and city need their ids set for the foreign columns to get values.
	 */
	public CinemaBean(String cid, String name, String shortname, String appshortname, String address, ImageBean logo,
			int salestatus, String tel, Double lon, Double lat, CityBean city) {
		this.cid = cid;
		this.name = name;
		this.shortname = shortname;
		this.appshortname = appshortname;
		this.address = address;
		this.logo = logo;
		this.salestatus = salestatus;
		this.tel = tel;
		this.lon = lon;
		this.lat = lat;
		this.city = city;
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

	public String getShortname() {
		return shortname;
	}

	public void setShortname(String shortname) {
		this.shortname = shortname;
	}

	public String getAppshortname() {
		return appshortname;
	}

	public void setAppshortname(String appshortname) {
		this.appshortname = appshortname;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public ImageBean getLogo() {
		return logo;
	}

	public void setLogo(ImageBean logo) {
		this.logo = logo;
	}

	public int getSalestatus() {
		return salestatus;
	}

	public void setSalestatus(int salestatus) {
		this.salestatus = salestatus;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public Double getLon() {
		return lon;
	}

	public void setLon(Double lon) {
		this.lon = lon;
	}

	public Double getLat() {
		return lat;
	}

	public void setLat(Double lat) {
		this.lat = lat;
	}

	public CityBean getCity() {
		return city;
	}

	public void setCity(CityBean city) {
		this.city = city;
	}

	@Override
	public String toString() {
		// Nests the logo and city objects' own toString output.
		return "CinemaBean [cid=" + cid + ", name=" + name + ", shortname=" + shortname + ", appshortname="
				+ appshortname + ", address=" + address + ", logo=" + logo + ", salestatus=" + salestatus + ", tel="
				+ tel + ", lon=" + lon + ", lat=" + lat + ", city=" + city + "]";
	}

}
