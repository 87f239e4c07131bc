/*
 * Describes one screening for display: FilmShowBean wraps a Show and its label strings, and Show
 * holds film, time, price and seat fields plus a nested Hall. Show and Hall have only getters, so
 * their values get filled without setters, while the outer class has setters for both of its
 * fields.
 */
package com.torretro.dadi.model;

import java.io.Serializable;
import java.util.List;

/**
 * 场次: a show with its hall, and the activity labels shown on it.
 */
public class FilmShowBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private Show show;
	/**
	 * Null until set, so callers must allow for null as well as an empty list.
	 */
	private List<String> showlable;

	public Show getShow() {
		return show;
	}

	public void setShow(Show show) {
		this.show = show;
	}

	public List<String> getShowlable() {
		return showlable;
	}

	public void setShowlable(List<String> showlable) {
		this.showlable = showlable;
	}

	/** Times are in seconds; prices in fen. availablechannel 0 = sold at the box office only. */
	public static class Show implements Serializable {
		private static final long serialVersionUID = 1L;
		private String showid;
		private String filmname;
		private String language;
		private String dimen;
		/**
		 * In seconds, so multiply by 1000L before building a Java Date or Calendar time in
		 * milliseconds.
		 */
		private long starttime;
		private long endtime;
		/**
		 * In fen: 3500 means 35.00 yuan; onlineprice uses the same unit.
		 */
		private int price;
		private int onlineprice;
		private int availablechannel;
		private int availableseatcnt;
		private Hall hall;

		/**
		 * Same value as getShowid; both read showid.
		 */
		public String getSid() {
			return showid;
		}

		public String getShowid() {
			return showid;
		}

		public String getFilmname() {
			return filmname;
		}

		public String getLanguage() {
			return language;
		}

		public String getDimen() {
			return dimen;
		}

		public long getStarttime() {
			return starttime;
		}

		public long getEndtime() {
			return endtime;
		}

		public int getPrice() {
			return price;
		}

		public int getOnlineprice() {
			return onlineprice;
		}

		public int getAvailablechannel() {
			return availablechannel;
		}

		public int getAvailableseatcnt() {
			return availableseatcnt;
		}

		public Hall getHall() {
			return hall;
		}

		/** 影厅: type 1 IMAX, 2 3D, 3 VIP, others normal. */
		public static class Hall implements Serializable {
			private static final long serialVersionUID = 1L;
			private String hallid;
			private String name;
			private String appshortname;
			private int type;
			private int capacity;

			public String getHallid() {
				return hallid;
			}

			public String getName() {
				return name;
			}

			public String getAppshortname() {
				return appshortname;
			}

			public int getType() {
				return type;
			}

			public int getCapacity() {
				return capacity;
			}
		}
	}
}
