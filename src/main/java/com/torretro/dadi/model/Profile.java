/*
 * Plain author record for a comment, holding a nickname and an ImageBean photo; either may be
 * null.
 */
package com.torretro.dadi.model;

/**
 * The author part of a comment: nickname and photo.
 */
public class Profile {
	private String nick;
	private ImageBean photo;

	public String getNick() {
		return nick;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}

	public ImageBean getPhoto() {
		return photo;
	}

	public void setPhoto(ImageBean photo) {
		this.photo = photo;
	}
}
