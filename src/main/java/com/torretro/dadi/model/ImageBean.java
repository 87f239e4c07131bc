/*
 * ORMLite entity for a picture row with url and name. The owner's id is the primary key, so each
 * owner has at most one image row, and createOrUpdate with the same id replaces the earlier
 * picture.
 */
package com.torretro.dadi.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 图片实体. Stored in table image, keyed by the owner's id (a user's uid or a cinema's cid),
 * which callers set with setUid before saving.
 */
@DatabaseTable(tableName = "image")
public class ImageBean implements Serializable {
	private static final long serialVersionUID = 1L;
	@DatabaseField(id = true)
	private String uid;
	@DatabaseField
	private String url;
	@DatabaseField
	private String name;

	/**
	 * ORMLite needs this no-argument constructor to build objects from rows.
	 */
	public ImageBean() {
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
