/*
 * A centred horizontal row holding a small spinner and a padded text. ZrcListView switches it
 * between idle (both hidden), loading (spinner with the loading text) and a message alone, as used
 * for a failure or the end of the data.
 */
package com.torretro.dadi.view.zrc;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** The load-more footer of a ZrcListView: a spinner while loading, or a state text. */
public class ZrcFooterView extends LinearLayout {
	private final ProgressBar progress;
	private final TextView text;

	public ZrcFooterView(Context context) {
		super(context);
		setGravity(Gravity.CENTER);
		int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
		progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
		text = new TextView(context);
		text.setPadding(pad, pad, pad, pad);
		addView(progress);
		addView(text);
		// Starts with both children gone, so nothing shows until ZrcListView reports loading.
		showIdle();
	}

	public void setColor(int color) {
		text.setTextColor(color);
	}

	void showIdle() {
		progress.setVisibility(View.GONE);
		text.setVisibility(View.GONE);
	}

	void showLoading() {
		progress.setVisibility(View.VISIBLE);
		text.setVisibility(View.VISIBLE);
		text.setText("加载中...");
	}

	void showMessage(String message) {
		progress.setVisibility(View.GONE);
		text.setVisibility(View.VISIBLE);
		text.setText(message);
	}
}
