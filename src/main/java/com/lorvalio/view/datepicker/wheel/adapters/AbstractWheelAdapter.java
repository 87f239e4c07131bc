/*
 * Base for the item source of a wheel picker: a subclass reports how many items there are and
 * builds or reuses a view for each index, while blank rows past either end default to no view at
 * all.
 */
package com.lorvalio.view.datepicker.wheel.adapters;

import android.view.View;
import android.view.ViewGroup;

/** Items of a WheelView: their count, the view of each, and the view of the blank rows past either end. */
public abstract class AbstractWheelAdapter {
    public abstract int getItemsCount();

    public abstract View getItem(int index, View convertView, ViewGroup parent);

    /** View of a blank row before the first or after the last item; null gives an empty row. */
    public View getEmptyItem(View convertView, ViewGroup parent) {
        return null;
    }
}
