/*
 * An immutable value holding a seat's grid row and column along with a display name for each; all
 * fields are set once in the constructor.
 */
package com.torretro.dadi.view;

/** A chosen seat: its grid position and printed names. */
public class SeatIndex {
	private final int row;
	private final int col;
	private final String rowName;
	private final String colName;

	public SeatIndex(int row, int col, String rowName, String colName) {
		this.row = row;
		this.col = col;
		this.rowName = rowName;
		this.colName = colName;
	}

	public int getRow() {
		return row;
	}

	public int getCol() {
		return col;
	}

	public String getRowName() {
		return rowName;
	}

	public String getColName() {
		return colName;
	}
}
