/*
 * Shows a paged, pull-to-refresh list of nearby offers for the cinema code passed in the "bundle"
 * extra. Pulling down or calling refresh resets to page 1 and replaces the list, while pulling up
 * fetches the next page of 10. When offline, loadData shows a no-network view; otherwise
 * getTranBiz requests the page. Its handler merges results into mData, advances pageIndex and
 * switches between the list and the error view. Tapping an item opens its detail screen with the
 * offer id and the cinema code.
 */
package com.lorvalio.business.home.acitivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.lorvalio.R;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.business.home.adapter.TransBizAdapter;
import com.lorvalio.business.home.interfc.IClickTransBiz;
import com.lorvalio.business.huodong.activity.ActionDetailActivity;
import com.lorvalio.model.entity.action.DaDiTransBizModel;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.ToastUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.view.LoadErrorView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 周边优惠界面
 */
public class TransBizActivity extends BaseActivity implements
		View.OnClickListener,  IClickTransBiz {

	private APIRequest apiRequest = null;
	private LoadErrorView mErrorView;
	private PullToRefreshListView mListView;
	private List<DaDiTransBizModel> mData;
	/**
	 * Next page to request, starting at 1. It advances only after a non-empty page arrives, so a
	 * failed or empty load asks for the same page again.
	 */
	private int pageIndex = 1;
	/**
	 * True when the pending load should replace the list (pull-down or refresh), false when it
	 * should append to it (pull-up).
	 */
	private boolean isRefresh;

	private TransBizAdapter adapter;
	private String cinemaCode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_transbiz);
		initView();
	}

	/**
	 * 初始化
	 */
	private void initView() {

		apiRequest = APIRequest.getInstance();
		Bundle bundle = getIntent().getBundleExtra("bundle");
		cinemaCode = bundle.getString("cinemaCode");

		setTitle("周边优惠");
		setTitleLeftBtn("", this);

		mErrorView = (LoadErrorView) findViewById(R.id.error_view);
		mErrorView.setRefreshClick(this);
		mListView = (PullToRefreshListView) findViewById(R.id.mListView);
		mData = new ArrayList<DaDiTransBizModel>();
		adapter = new TransBizAdapter(this, mData);
		adapter.setCallback(this);
		mListView.setAdapter(adapter);

		// BOTH enables pulling down to reload and pulling up to load more.
		mListView.setMode(PullToRefreshBase.Mode.BOTH);
		mListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {

			@Override
			public void onLastItemVisible() {

			}
		});

		mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// 更新数据
				isRefresh = true;
				pageIndex = 1;
				loadData();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// 加载更多
				isRefresh = false;
				loadData();
			}

		});

		refresh();
	}

	public void refresh() {
		if (mData != null) {
			// mData is emptied here, but the adapter is only told once a load succeeds with items.
			mData.clear();
		}
		pageIndex = 1;
		isRefresh = true;
		// Ending any current refresh first lets setRefreshing(true) start a new one; the first load
		// follows it.
		mListView.onRefreshComplete();
		mListView.setRefreshing(true);
		loadData(); // the served PullToRefresh 2.1.1 calls no listener from setRefreshing
	}

	/**
	 * 根据网络状态加载数据
	 */
	private void loadData() {
		if (!isNetworkAvailable()) {
			mErrorView.setVisibility(View.VISIBLE);
			mListView.setVisibility(View.GONE);
			mErrorView.showInternet();
		} else {
			getTranBiz();
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnBack:
			finish();
			break;
		case R.id.tvRefresh:
			// The error view's retry runs loadData with the current pageIndex and isRefresh, so it
			// repeats whichever load failed.
			if (!ClickUtil.isFastClick()) {
				loadData();
			}
			break;
		}
	}

	@Override
	public void clickSellItem(DaDiTransBizModel model) {
		if( !ClickUtil.isFastClick()){
			Bundle bundle = new Bundle();
			bundle.putString("transbizId", ""+model.getId());
			bundle.putString("cinemaCode", cinemaCode);
			toActivity(ActionDetailActivity.class, bundle);
		}
	}

	/**
	 * 获得周边优惠列表
	 */
	private void getTranBiz() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("cinemaCode", "" + cinemaCode);
		// Example: after two full pages pageIndex is 3, so a pull-up sends p=3 with l=10.
		map.put("p", "" + pageIndex);
		map.put("l", "10");
		apiRequest.getTransBizList(
				new UIHandler<List<DaDiTransBizModel>>() {

					@Override
					public void onError(APIResult<List<DaDiTransBizModel>> baseEntity) {
						// Any failure, even on pull-up, hides the list already loaded and shows
						// the server message or a default one.
						mErrorView.setVisibility(View.VISIBLE);
						mListView.setVisibility(View.GONE);
						String msg = baseEntity.getResponseMsg();
						msg = TextUtils.isEmpty(msg) ? "服务器异常，请稍后重试..." : msg;
						mErrorView.showError(msg);
						mListView.onRefreshComplete();
					}

					@Override
					public void onSuccess(
							APIResult<List<DaDiTransBizModel>> baseEntity) {
						List<DaDiTransBizModel> itemEntities = baseEntity
								.getData();
						// An empty or null page on pull-up only shows a toast and keeps the list.
						// On a refresh, the same result shows the no-data view instead.
						if (!isRefresh
								&& (itemEntities == null || (itemEntities != null && itemEntities
										.size() == 0))) {
							ToastUtil.showToast("没有更多数据了...");
						} else {
							if (itemEntities != null && itemEntities.size() > 0) {
								pageIndex++;
								if (isRefresh) {
									mData.clear();
								}
								mData.addAll(itemEntities);
								mErrorView.setVisibility(View.GONE);
								mListView.setVisibility(View.VISIBLE);
								adapter.notifyRefresh(mData);
							} else {
								if (isRefresh) {
									mErrorView.setVisibility(View.VISIBLE);
									mListView.setVisibility(View.GONE);
									mErrorView.showNoData("当前影院暂无周边优惠",1);
								}
							}
						}
						// The pull indicator is ended in every success branch so another pull can
						// start.
						mListView.onRefreshComplete();
					}
				}, map);
	}

}
