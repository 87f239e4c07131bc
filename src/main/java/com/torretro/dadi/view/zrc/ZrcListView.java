/*
 * Ties touch and scroll events to the refresh and load-more states. A pull that starts at the very
 * top and ends more than 60 dp lower calls refresh, and scrolling until the last position is
 * visible calls startLoadMore. The refreshing, loadingMore and noMoreData flags stop each listener
 * from firing twice and keep load-more off during a refresh.
 */
package com.torretro.dadi.view.zrc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * A list with pull-to-refresh at the top (ZrcHeaderView) and load-more at the bottom
 * (ZrcFooterView). Refresh and load-more start through their listeners; the owner reports the
 * outcome with setRefreshSuccess/setRefreshFail and onLoadComplete/loadMoreFail/setNoMoreData.
 */
public class ZrcListView extends ZrcAbsListView {

	public interface OnLoadMoreStartListener {
		void onStart();
	}

	public interface OnListItemClickListener {
		void onItemClick(ZrcListView parent, View view, int position, long id);
	}

	public interface OnScrollListener {
		void onScrollStateChanged(ZrcAbsListView view, int scrollState);

		void onScroll(ZrcAbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
	}

	private static final int PULL_DISTANCE_DP = 60;
	private ZrcHeaderView headable;
	private ZrcFooterView footable;
	private OnLoadMoreStartListener refreshListener;
	private OnLoadMoreStartListener loadMoreListener;
	private OnScrollListener scrollListener;
	private boolean refreshing;
	private boolean loadingMore;
	private boolean noMoreData;
	private float downY = -1;

	public ZrcListView(Context context) {
		super(context);
		init();
	}

	public ZrcListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		// super is named because this class's own setOnScrollListener takes its own listener type;
		// the platform listener is installed once here and forwards to that one.
		super.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				if (scrollListener != null) {
					scrollListener.onScrollStateChanged(ZrcListView.this, scrollState);
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				animateBottomIn(firstVisibleItem, visibleItemCount);
				if (scrollListener != null) {
					scrollListener.onScroll(ZrcListView.this, firstVisibleItem, visibleItemCount, totalItemCount);
				}
				// totalItemCount includes header and footer rows, so reaching the footer counts as
				// the end.
				if (visibleItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
					startLoadMore();
				}
			}
		});
	}

	public void setHeadable(ZrcHeaderView header) {
		if (headable != null) {
			removeHeaderView(headable);
		}
		headable = header;
		// Added as a non-selectable header with no data, so it counts among the header rows.
		addHeaderView(header, null, false);
	}

	public void setFootable(ZrcFooterView footer) {
		if (footable != null) {
			removeFooterView(footable);
		}
		footable = footer;
		addFooterView(footer, null, false);
	}

	public void setOnRefreshStartListener(OnLoadMoreStartListener listener) {
		refreshListener = listener;
	}

	public void setOnLoadMoreStartListener(OnLoadMoreStartListener listener) {
		loadMoreListener = listener;
	}

	public void setOnScrollListener(OnScrollListener listener) {
		scrollListener = listener;
	}

	public void setOnItemClickListener(final OnListItemClickListener listener) {
		super.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				listener.onItemClick(ZrcListView.this, view, position, id);
			}
		});
	}

	/** The item at a list position as the click listener gives it (header rows counted, their item null). */
	public Object getItem(int position) {
		ListAdapter adapter = getAdapter();
		return adapter == null ? null : adapter.getItem(position);
	}

	/** Starts a refresh as if pulled. */
	public void refresh() {
		// Ignored without a listener or while a refresh is already running, so a second pull does
		// not start another load.
		if (refreshListener == null || refreshing) {
			return;
		}
		refreshing = true;
		// A refresh clears the end-of-data flag so load-more can run again afterwards.
		noMoreData = false;
		if (headable != null) {
			headable.showRefreshing();
		}
		// Jumps to the top so the header and its refreshing text are in view.
		setSelection(0);
		refreshListener.onStart();
	}

	public void setRefreshSuccess(String message) {
		endRefresh(message);
	}

	public void setRefreshFail(String message) {
		endRefresh(message);
	}

	public void resetRefresh() {
		refreshing = false;
		if (headable != null) {
			headable.showIdle();
		}
	}

	private void endRefresh(String message) {
		refreshing = false;
		if (headable != null) {
			headable.showResult(message);
			// After 800 ms the header goes idle unless a new refresh has begun; the field is read
			// at that moment, so a header set since then is the one hidden.
			postDelayed(new Runnable() {
				@Override
				public void run() {
					if (!refreshing) {
						headable.showIdle();
					}
				}
			}, 800);
		}
	}

	private void startLoadMore() {
		// Load-more waits while a load or refresh is running and stops once setNoMoreData has been
		// called, until refresh or reset clears that flag.
		if (loadMoreListener == null || loadingMore || noMoreData || refreshing) {
			return;
		}
		loadingMore = true;
		if (footable != null) {
			footable.showLoading();
		}
		loadMoreListener.onStart();
	}

	public void onLoadComplete() {
		loadingMore = false;
		if (footable != null) {
			footable.showIdle();
		}
	}

	public void loadMoreSuccess() {
		onLoadComplete();
	}

	/**
	 * The flag is cleared so the next scroll to the end tries again.
	 */
	public void loadMoreFail() {
		loadingMore = false;
		if (footable != null) {
			footable.showMessage("加载失败");
		}
	}

	public void setNoMoreData() {
		loadingMore = false;
		noMoreData = true;
		if (footable != null) {
			footable.showMessage("没有更多了");
		}
	}

	/** Clears the load-more state and loads from the start again. */
	public void reset() {
		// Clearing both flags first lets startLoadMore run even after setNoMoreData; it still does
		// nothing without a listener or during a refresh.
		loadingMore = false;
		noMoreData = false;
		startLoadMore();
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			View first = getChildAt(0);
			// The pull counts only if the list is at its very top: the first position is visible
			// and its top edge has not scrolled above the view.
			downY = getFirstVisiblePosition() == 0 && (first == null || first.getTop() >= 0) ? ev.getY() : -1;
			break;
		case MotionEvent.ACTION_UP:
			float distance = PULL_DISTANCE_DP * getResources().getDisplayMetrics().density;
			// At density 3, the pull must travel more than 180 pixels downward.
			if (downY >= 0 && ev.getY() - downY > distance) {
				refresh();
			}
			downY = -1;
			break;
		default:
			break;
		}
		// The event always goes on to the list, so normal scrolling and clicks keep working.
		return super.onTouchEvent(ev);
	}
}
