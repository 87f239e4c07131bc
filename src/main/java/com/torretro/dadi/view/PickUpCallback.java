/*
 * A one-method callback that receives the chosen seats as SeatIndex values.
 */
package com.torretro.dadi.view;

import java.util.List;

/** Told the chosen seats whenever the choice in a SeatView changes. */
public interface PickUpCallback {
	void markSeat(List<SeatIndex> selectedSeats);
}
