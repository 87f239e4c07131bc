/*
 * Pairs a name with a long showdate; both are plain fields returned exactly as set.
 */
package com.torretro.dadi.model;

public class FilmSessionBean {
	private long showdate;
	private String name;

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
