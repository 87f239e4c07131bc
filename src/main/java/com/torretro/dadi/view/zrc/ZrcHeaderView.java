/*
 * Works like the footer but for refresh: ZrcListView shows the spinner and text while refreshing,
 * the text alone for the outcome, and nothing when idle. The primary colour tints the spinner and
 * the secondary colour sets the text; setCircleColor and setTextColor are other names for those
 * two.
 */
package com.torretro.dadi.view.zrc;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** The refresh header of a ZrcListView: a spinner and a state text, hidden when idle. */
public class ZrcHeaderView extends LinearLayout {
	private final ProgressBar progress;
	private final TextView text;

	public ZrcHeaderView(Context context) {
		super(context);
		setGravity(Gravity.CENTER);
		// 12 dp of padding, which is 36 pixels at density 3, surrounds the text only.
		int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
		progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
		text = new TextView(context);
		text.setPadding(pad, pad, pad, pad);
		addView(progress);
		addView(text);
		// Starts hidden, so a newly attached header shows nothing until a refresh begins.
		showIdle();
	}

	public void setPrimaryColor(int color) {
		progress.setIndeterminateTintList(ColorStateList.valueOf(color));
	}

	public void setSecondaryColor(int color) {
		text.setTextColor(color);
	}

	public void setTextColor(int color) {
		setSecondaryColor(color);
	}

	public void setCircleColor(int color) {
		setPrimaryColor(color);
	}

	void showIdle() {
		progress.setVisibility(View.GONE);
		text.setVisibility(View.GONE);
	}

	void showRefreshing() {
		progress.setVisibility(View.VISIBLE);
		text.setVisibility(View.VISIBLE);
		text.setText("正在刷新...");
	}

	void showResult(String message) {
		progress.setVisibility(View.GONE);
		text.setVisibility(View.VISIBLE);
		text.setText(message);
	}
}
