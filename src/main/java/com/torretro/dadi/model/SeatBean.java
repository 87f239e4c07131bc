/*
 * Wraps one seat record in an inner Seat object plus a separate seatstatus string. getType and
 * setType ignore seatstatus and instead read and write the Seat's status field, whose values are
 * the three code constants declared here. Because Seat is a non-static inner class, a Seat can
 * only be created from an existing SeatBean instance, as in bean.new Seat().
 */
package com.torretro.dadi.model;

public class SeatBean {
	/**
	 * The codes are one-letter Strings; comparing them with == only works for identical
	 * references, so equals is the reliable comparison.
	 */
	public static final String SEAT_SELECT = "F";
	public static final String SEAT_SOLD = "B"; 
	public static final String SEAT_SELECTED = "C";

	private Seat seat;
	private String seatstatus;


	/**
	 * Delegates to seat.getStatus(), so seat must be set first. With seat null this throws
	 * NullPointerException, and so do setType and toString.
	 */
	public String getType() {
		return seat.getStatus();
	}

	public void setType(String type) {
		this.seat.setStatus(type);
	}

	public Seat getSeat() {
		return seat;
	}

	public void setSeat(Seat seat) {
		this.seat = seat;
	}

	/**
	 * seatstatus is independent of seat.status; setSeatstatus never changes what getType returns.
	 */
	public String getSeatstatus() {
		return seatstatus;
	}

	public void setSeatstatus(String seatstatus) {
		this.seatstatus = seatstatus;
	}

	@Override
	public String toString() {
		return "SeatBean [seat=" + seat.toString() + ", seatstatus=" + seatstatus + "]";
	}


	/**
	 * Holds one seat's location, availability and order flags. Each field's own comment follows
	 * its declaration rather than preceding it.
	 */
	public class Seat {
	    private String cinemaid;
	  //影院ID
	    private String sectionid;
	    //排期ID
	    private String colname;
	    //列名
	    private String rowname;
	    //行名
	    private int colindex;
	    //列序号
	    private int available;
	    //是否可售  0可用  1不可用  
	    private int damaged;
	    //是否损坏  0正常   1损坏 
	    private String orderstatus;
	    //订单状态 A 无 B 待选 C 选中 D 已支付
	    private String type;
	    //类别 A  M C  L G  VIP R
	    private String hallid;
	    //影厅ID
	    private String status;
	    //状态，取值见 SEAT_SELECT / SEAT_SELECTED / SEAT_SOLD
	    private int rowindex;
	    //行序号
		public String getCinemaid() {
			return cinemaid;
		}
		public void setCinemaid(String cinemaid) {
			this.cinemaid = cinemaid;
		}
		public String getSectionid() {
			return sectionid;
		}
		public void setSectionid(String sectionid) {
			this.sectionid = sectionid;
		}
		public String getColname() {
			return colname;
		}
		public void setColname(String colname) {
			this.colname = colname;
		}
		public String getRowname() {
			return rowname;
		}
		public void setRowname(String rowname) {
			this.rowname = rowname;
		}
		public int getColindex() {
			return colindex;
		}
		public void setColindex(int colindex) {
			this.colindex = colindex;
		}
		public int getAvailable() {
			return available;
		}
		public void setAvailable(int available) {
			this.available = available;
		}
		public int getDamaged() {
			return damaged;
		}
		public void setDamaged(int damaged) {
			this.damaged = damaged;
		}
		public String getOrderstatus() {
			return orderstatus;
		}
		public void setOrderstatus(String orderstatus) {
			this.orderstatus = orderstatus;
		}
		public String getType() {
			return type;
		}
		public void setType(String type) {
			this.type = type;
		}
		public String getHallid() {
			return hallid;
		}
		public void setHallid(String hallid) {
			this.hallid = hallid;
		}
		public String getStatus() {
			return status;
		}
		public void setStatus(String status) {
			this.status = status;
		}
		public int getRowindex() {
			return rowindex;
		}
		public void setRowindex(int rowindex) {
			this.rowindex = rowindex;
		}
		@Override
		public String toString() {
			// Prints rowindex right after colindex, not in declaration order, where rowindex comes
			// last.
			return "Seat [cinemaid=" + cinemaid + ", sectionid=" + sectionid + ", colname=" + colname + ", rowname="
					+ rowname + ", colindex=" + colindex + ", rowindex=" + rowindex + ", available=" + available
					+ ", damaged=" + damaged + ", orderstatus=" + orderstatus + ", type=" + type + ", hallid=" + hallid
					+ ", status=" + status + "]";
		}
	}
}
