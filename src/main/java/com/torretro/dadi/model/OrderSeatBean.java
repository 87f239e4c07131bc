/*
 * Plain holder for one seat: the int indexes place it in the seat grid and the strings are its
 * printed labels. Unset ints read 0, so a missing index cannot be told apart from index 0.
 */
package com.torretro.dadi.model;

import java.io.Serializable;

/**
 * A seat of an order: grid indexes and printed row/column names.
 */
public class OrderSeatBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private int rowindex;
	private int colindex;
	private String rowname;
	private String colname;

	public int getRowindex() {
		return rowindex;
	}

	public void setRowindex(int rowindex) {
		this.rowindex = rowindex;
	}

	public int getColindex() {
		return colindex;
	}

	public void setColindex(int colindex) {
		this.colindex = colindex;
	}

	public String getRowname() {
		return rowname;
	}

	public void setRowname(String rowname) {
		this.rowname = rowname;
	}

	public String getColname() {
		return colname;
	}

	public void setColname(String colname) {
		this.colname = colname;
	}
}
