/*
 * Pairs an ImageBean held in video with a separate videourl String; neither value is derived from
 * the other.
 */
package com.torretro.dadi.model;

public class VideoBean {
	private ImageBean video;
	private String videourl;
	public ImageBean getVideo() {
		return video;
	}
	public void setVideo(ImageBean video) {
		this.video = video;
	}
	public String getVideourl() {
		return videourl;
	}
	public void setVideourl(String videourl) {
		this.videourl = videourl;
	}
	
}
