/*
 * Comparator for sorting chosen seats in reading order, row first and then column.
 */
package com.torretro.dadi.comparator;

import com.torretro.dadi.view.SeatIndex;

import java.util.Comparator;

/** Orders chosen seats by row, then by column. */
public class SeatComparator implements Comparator<SeatIndex> {
	@Override
	public int compare(SeatIndex a, SeatIndex b) {
		if (a.getRow() != b.getRow()) {
			return a.getRow() < b.getRow() ? -1 : 1;
		}
		// Compares directly instead of subtracting, so no int overflow can occur. For example,
		// (2,5) against (2,3) gives 1.
		return a.getCol() < b.getCol() ? -1 : (a.getCol() == b.getCol() ? 0 : 1);
	}
}
