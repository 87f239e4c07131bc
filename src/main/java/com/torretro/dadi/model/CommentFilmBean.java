/*
 * Plain holder for one film comment: its text, a Profile, film and city ids, two long timestamps
 * and the counters upcnt, downcnt, sharecnt and likeCnt, with getters and setters only. Unlike the
 * other beans here it is neither Serializable nor an OrmLite entity, so it lives only in memory.
 */
package com.torretro.dadi.model;

public class CommentFilmBean {
	private String cid;
	private String sourceid;
	private String title;
	private String content;
	/**
	 * submittime and showdate are longs; this class applies no unit or format to them.
	 */
	private long submittime;
	private String channel;
	private String cityid;
	private String filmid;
	private String filmname;
	private String name;
	/**
	 * All counters are plain ints, and no lower bound is enforced here.
	 */
	private int upcnt;
	private int downcnt;
	private int sharecnt;
	private long showdate;
	/**
	 * isoperated, commenttype and isliked are int flags; only commenttype's value 0 is given a
	 * meaning, in its comment.
	 */
	private int isoperated;
	private int commenttype;// 是否可分享 0： 不可以
	private int isliked; // 是否点过赞
	private int likeCnt;
	/**
	 * Profile is a separate type from the ProfileBean table entity, and nothing here links the
	 * two.
	 */
	private Profile profile;

	public String getCid() {
		return cid;
	}

	public void setCid(String cid) {
		this.cid = cid;
	}

	public String getSourceid() {
		return sourceid;
	}

	public void setSourceid(String sourceid) {
		this.sourceid = sourceid;
	}

	public String getFilmname() {
		return filmname;
	}

	public void setFilmname(String filmname) {
		this.filmname = filmname;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public long getSubmittime() {
		return submittime;
	}

	public void setSubmittime(long submittime) {
		this.submittime = submittime;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public Profile getProfile() {
		return profile;
	}

	public void setProfile(Profile profile) {
		this.profile = profile;
	}

	public String getCityid() {
		return cityid;
	}

	public void setCityid(String cityid) {
		this.cityid = cityid;
	}

	public int getSharecnt() {
		return sharecnt;
	}

	public void setSharecnt(int sharecnt) {
		this.sharecnt = sharecnt;
	}

	public int getUpcnt() {
		return upcnt;
	}

	public void setUpcnt(int upcnt) {
		this.upcnt = upcnt;
	}

	public int getDowncnt() {
		return downcnt;
	}

	public void setDowncnt(int downcnt) {
		this.downcnt = downcnt;
	}

	public int getIsoperated() {
		return isoperated;
	}

	public void setIsoperated(int isoperated) {
		this.isoperated = isoperated;
	}

	public int getLikeCnt() {
		return likeCnt;
	}

	public void setLikeCnt(int likeCnt) {
		this.likeCnt = likeCnt;
	}

	public int getIsliked() {
		return isliked;
	}

	public void setIsliked(int isliked) {
		this.isliked = isliked;
	}

	public int getCommenttype() {
		return commenttype;
	}

	public void setCommenttype(int commenttype) {
		this.commenttype = commenttype;
	}

	public String getFilmid() {
		return filmid;
	}

	public void setFilmid(String filmid) {
		this.filmid = filmid;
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
}
