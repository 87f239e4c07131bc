/*
 * Exposes array elements as strings by index. A null array counts as empty, and an out-of-range
 * index gives null, which WheelView skips when drawing.
 */
package com.torretro.dadi.view.wheel;

/** Items of a WheelView taken from an array. */
public class ArrayWheelAdapter<T> {
	private final T[] items;

	public ArrayWheelAdapter(T[] items) {
		this.items = items;
	}

	int getItemsCount() {
		return items == null ? 0 : items.length;
	}

	String getItem(int index) {
		return index >= 0 && index < getItemsCount() ? String.valueOf(items[index]) : null;
	}
}
