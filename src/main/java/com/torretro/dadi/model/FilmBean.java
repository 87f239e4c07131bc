/*
 * Holds one film's details and per-user flags as a mutable bean, mostly plain get and set pairs
 * over private fields. The follow count is the exception: changeFollowcnt adjusts the stored value
 * in place, while getFollowcnt reports it with a fixed offset added, so the value read back
 * differs from the value set. The class is Serializable, and mainposter is an ImageBean, so
 * serializing a film that has a poster also serializes that ImageBean.
 */
package com.torretro.dadi.model;

import java.io.Serializable;

public class FilmBean implements Serializable {
	/**
	 * Fixed serial version; changing it makes streams written before the change fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	private ImageBean mainposter;
	private int likecnt;
	/**
	 * isvoted, ispresale, isnew and isfollowed are stored as int rather than boolean, and no code
	 * here restricts them to 0 or 1.
	 */
	private int isvoted;
	private String director;
	private String area;
	private int ispresale;
	private String producecrop;
	private String name;
	/**
	 * showdate is a long with no unit conversion here; whatever is set is returned unchanged.
	 */
	private long showdate;
	private int votecnt;
	private String language;
	private String fid;
	private int sharecnt;
	private String description;
	private int commentcnt;
	private int isnew;
	private int followcnt;
	private int status;
	private String engname;
	private int isfollowed;
	private String starring;
	private int dimen;
	private int showcntleft;
	private String summary;
	private int duration;
	private String type;

	/**
	 * Adds i to the stored follow count, so a negative i lowers it. With a stored 5,
	 * changeFollowcnt(-2) leaves 3, and getFollowcnt then reads 23. Int arithmetic wraps silently
	 * on overflow.
	 */
	public void changeFollowcnt(int i){
		this.followcnt+=i;
	}
	public ImageBean getMainposter() {
		return mainposter;
	}

	public void setMainposter(ImageBean mainposter) {
		this.mainposter = mainposter;
	}

	public int getLikecnt() {
		return likecnt;
	}

	public void setLikecnt(int likecnt) {
		this.likecnt = likecnt;
	}

	public int getIsvoted() {
		return isvoted;
	}

	public void setIsvoted(int isvoted) {
		this.isvoted = isvoted;
	}

	public String getDirector() {
		return director;
	}

	public void setDirector(String director) {
		this.director = director;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public int getIspresale() {
		return ispresale;
	}

	public void setIspresale(int ispresale) {
		this.ispresale = ispresale;
	}

	public String getProducecrop() {
		return producecrop;
	}

	public void setProducecrop(String producecrop) {
		this.producecrop = producecrop;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public long getShowdate() {
		return showdate;
	}

	public void setShowdate(long showdate) {
		this.showdate = showdate;
	}

	public int getVotecnt() {
		return votecnt;
	}

	public void setVotecnt(int votecnt) {
		this.votecnt = votecnt;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getFid() {
		return fid;
	}

	public void setFid(String fid) {
		this.fid = fid;
	}

	public int getSharecnt() {
		return sharecnt;
	}

	public void setSharecnt(int sharecnt) {
		this.sharecnt = sharecnt;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getCommentcnt() {
		return commentcnt;
	}

	public void setCommentcnt(int commentcnt) {
		this.commentcnt = commentcnt;
	}

	public int getIsnew() {
		return isnew;
	}

	public void setIsnew(int isnew) {
		this.isnew = isnew;
	}

	/**
	 * Returns the stored count plus 20 without changing the field, so after setFollowcnt(0) this
	 * reads 20. Passing this result back into setFollowcnt adds another 20 to every later read.
	 */
	public int getFollowcnt() {
		return followcnt+20;
	}

	public void setFollowcnt(int followcnt) {
		this.followcnt = followcnt;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getEngname() {
		return engname;
	}

	public void setEngname(String engname) {
		this.engname = engname;
	}

	public int getIsfollowed() {
		return isfollowed;
	}

	public void setIsfollowed(int isfollowed) {
		this.isfollowed = isfollowed;
	}

	public String getStarring() {
		return starring;
	}

	public void setStarring(String starring) {
		this.starring = starring;
	}

	public int getDimen() {
		return dimen;
	}

	public void setDimen(int dimen) {
		this.dimen = dimen;
	}

	public int getShowcntleft() {
		return showcntleft;
	}

	public void setShowcntleft(int showcntleft) {
		this.showcntleft = showcntleft;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public int getDuration() {
		return duration;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

}
