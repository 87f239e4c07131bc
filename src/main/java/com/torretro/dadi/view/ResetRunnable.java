/*
 * Clears the given SeatView's showGuides flag and invalidates it, so the next draw runs with that
 * flag off.
 */
package com.torretro.dadi.view;

/** Hides a SeatView's guides and thumbnail map after touching ends. */
class ResetRunnable implements Runnable {
	private final SeatView view;

	ResetRunnable(SeatView view) {
		this.view = view;
	}

	@Override
	public void run() {
		view.showGuides = false;
		view.invalidate();
	}
}
