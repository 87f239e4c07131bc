/*
 * ORMLite entity keyed by pid, with nick, sex, birthday and mail columns and an optional photo
 * reference.
 */
package com.torretro.dadi.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 用户资料, stored in table profile; its photo row is refreshed from table image by UserDao.
 */
@DatabaseTable(tableName = "profile")
public class ProfileBean implements Serializable {
	private static final long serialVersionUID = 1L;
	@DatabaseField(id = true)
	private String pid;
	@DatabaseField
	private String nick;
	/**
	 * MineActivity labels 1 as man and 2 as woman and shows any other value, including the default
	 * 0, as blank.
	 */
	@DatabaseField
	private int sex;
	/**
	 * Kept as text; MineActivity reads and writes it as yyyy-MM-dd, for example 1990-03-07.
	 */
	@DatabaseField
	private String birthday;
	@DatabaseField
	private String mail;
	/**
	 * Only the image's id is kept, in column image_id; canBeNull lets a profile be saved without a
	 * photo.
	 */
	@DatabaseField(canBeNull = true, foreign = true, columnName = "image_id")
	private ImageBean photo;

	public ProfileBean() {
	}

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public String getNick() {
		return nick;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}

	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getMail() {
		return mail;
	}

	public void setMail(String mail) {
		this.mail = mail;
	}

	public ImageBean getPhoto() {
		return photo;
	}

	public void setPhoto(ImageBean photo) {
		this.photo = photo;
	}
}
