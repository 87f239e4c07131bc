/*
 * Holds constant texts shown when the film lists or the feed have no data.
 */
package com.lorvalio.utils;

public class FilmNodataMsg {

	//空文案
	public final static String HITFILM_NODATA = "暂无热映影片";
	public final static String UPCOMINGFILM_NODATA = "暂无即将上映影片";
	public final static String FEED_NODATA = "暂无内容显示";
}
