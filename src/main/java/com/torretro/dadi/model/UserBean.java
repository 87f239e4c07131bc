/*
 * ORMLite entity for a user, keyed by uid, with mobile, type and cid columns and an optional
 * profile reference.
 */
package com.torretro.dadi.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 用户实体, stored in table user keyed by uid; cid is the user's member card id.
 */
@DatabaseTable(tableName = "user")
public class UserBean implements Serializable {
	private static final long serialVersionUID = 1L;
	@DatabaseField(id = true)
	private String uid;
	@DatabaseField
	private String mobile;
	@DatabaseField
	private int type;
	@DatabaseField
	private String cid;
	/**
	 * Column profile_id holds the profile's pid; canBeNull lets a user row exist before any
	 * profile is stored.
	 */
	@DatabaseField(canBeNull = true, foreign = true, columnName = "profile_id")
	private ProfileBean profile;

	/**
	 * ORMLite needs this no-argument constructor when it builds objects from rows.
	 */
	public UserBean() {
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getCid() {
		return cid;
	}

	public void setCid(String cid) {
		this.cid = cid;
	}

	public ProfileBean getProfile() {
		return profile;
	}

	public void setProfile(ProfileBean profile) {
		this.profile = profile;
	}
}
