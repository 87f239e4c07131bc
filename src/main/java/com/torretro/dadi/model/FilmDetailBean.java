/*
 * Groups one FilmBean with lists of poster and still images, videos and ads. The getters return
 * the stored lists themselves, so changes callers make to them show here. Unlike FilmBean, this
 * class is not Serializable.
 */
package com.torretro.dadi.model;

import java.util.ArrayList;

public class FilmDetailBean {
	private FilmBean film;
	private ArrayList<ImageBean> poster;
	private ArrayList<ImageBean> still;
	private ArrayList<VideoBean> video;
	private ArrayList<AdBean> advertise;
	
	public FilmBean getFilm() {
		return film;
	}
	public void setFilm(FilmBean film) {
		this.film = film;
	}
	public ArrayList<ImageBean> getPoster() {
		return poster;
	}
	public void setPoster(ArrayList<ImageBean> poster) {
		this.poster = poster;
	}
	public ArrayList<ImageBean> getStill() {
		return still;
	}
	public void setStill(ArrayList<ImageBean> still) {
		this.still = still;
	}
	public ArrayList<VideoBean> getVideo() {
		return video;
	}
	public void setVideo(ArrayList<VideoBean> video) {
		this.video = video;
	}
	public ArrayList<AdBean> getAdvertise() {
		return advertise;
	}
	public void setAdvertise(ArrayList<AdBean> advertise) {
		this.advertise = advertise;
	}
	
	
}
