/*
 * Plain getter and setter holder for an ad's picture, title and link URL, serializable with a
 * fixed version id so its stored form stays readable while the fields stay the same.
 */
package com.torretro.dadi.model;

import java.io.Serializable;

/**
 * 广告: picture, title and target url.
 */
public class AdBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private ImageBean photo;
	private String title;
	private String url;

	public ImageBean getPhoto() {
		return photo;
	}

	public void setPhoto(ImageBean photo) {
		this.photo = photo;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
