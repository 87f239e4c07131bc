/*
 * Shows nearby offers for the currently selected cinema and lets a logged-in member claim them.
 * The cinema comes from APIRequest's stored model. Refresh and pull-down reload page 1 and pull-up
 * appends page pageIndex, 10 per page, with city and coordinates added when cinema details are
 * known. A claim passes clickAccept's checks and then goes through acceptCoupon. A successful
 * claim posts an AcceptCouponBus, which onReceiveMsg (registered from onStart to onDestroy) uses
 * to bump the item's used count. Tapping a row opens the detail screen with the item and its list
 * index.
 */
package com.lorvalio.business.home.acitivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lorvalio.R;
import com.lorvalio.app.LoginManager;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.business.home.adapter.MemberTransBizAdapter;
import com.lorvalio.business.home.interfc.IClickHomeMemberTransBiz;
import com.lorvalio.model.entity.action.DaDiTransBizModel;
import com.lorvalio.model.entity.cinema_select.DadiCinemaModel;
import com.lorvalio.model.entity.eventbus.AcceptCouponBus;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.DialogUtil;
import com.lorvalio.utils.IntentUtil;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 周边优惠界面
 */
public class TransBizActivityNew extends BaseActivity implements
	View.OnClickListener, IClickHomeMemberTransBiz, AdapterView.OnItemClickListener {

	private APIRequest apiRequest = null;
	private LoadErrorView mErrorView;
	private PullToRefreshListView mListView;
	private List<DaDiTransBizModel> mData;
	private int pageIndex = 1;
	private boolean isRefresh;

	private MemberTransBizAdapter adapter;
	private String cinemaCode;
	private DadiCinemaModel cinema;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_transbiz_new);
		initView();
	}

	/**
	 * 初始化
	 */
	private void initView() {

		apiRequest = APIRequest.getInstance();

		cinema = apiRequest.getCinemaModel();
		// getCinemaModel must return a cinema here; its unified code is the key for every list
		// request.
		cinemaCode = cinema.getUnifiedCode();

		setTitle("周边优惠");
		setTitleLeftBtn("", this);

		mErrorView = (LoadErrorView) findViewById(R.id.error_view);
		mErrorView.setRefreshClick(this);
		mListView = (PullToRefreshListView) findViewById(R.id.mListView);
		mData = new ArrayList<DaDiTransBizModel>();
		adapter = new MemberTransBizAdapter(this, mData);
		adapter.setType(2);
		adapter.setCallback(this);
		mListView.setAdapter(adapter);
		mListView.setMode(PullToRefreshBase.Mode.BOTH);
		mListView.setOnItemClickListener(this);
		mListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {

			@Override
			public void onLastItemVisible() {

			}
		});

		mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(
				PullToRefreshBase<ListView> refreshView) {
				// 更新数据
				isRefresh = true;
				pageIndex = 1;
				loadData();
			}

			@Override
			public void onPullUpToRefresh(
				PullToRefreshBase<ListView> refreshView) {
				// 加载更多
				isRefresh = false;
				loadData();
			}

		});

		refresh();
	}

	public void refresh() {
		if (mData != null) {
			mData.clear();
		}
		pageIndex = 1;
		isRefresh = true;
		// Ending any current refresh lets setRefreshing(true) start a new one; page 1 is loaded
		// after it.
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
				if (!ClickUtil.isFastClick()) {
					loadData();
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void clickAccept(DaDiTransBizModel model, int position) {
		if (ClickUtil.isFastClick()) {
			return;
		}

		if (LoginManager.getInstance().isLogin()) {

			// Offers with apply range 2 are refused to users of type 2 with a member-only tip,
			// before any request is sent.
			if (model.getApplyRageInt() == 2) {
				if (LoginManager.getInstance().getUserEntity().getUserType() == 2) {
					DialogUtil.showTwoBtnTip(this, "该权益只有U+会员才能领取", "TransBizActivityNew");
					return;
				}
			}


			// A claim is sent only while uses remain. Example: a limit of 3 with 3 used gives 0,
			// and the tap does nothing.
			if (model.getLimitCount() - model.getUseCount() > 0) {
				acceptCoupon(model, position);
			}
		} else {
			// A user who is not logged in is sent to the login screen instead of claiming.
			IntentUtil.gotoLoginActivity(this, false);
		}
	}

	/**
	 * 领取权益（优惠）
	 */
	public void acceptCoupon(final DaDiTransBizModel model, final int position) {

		showLoading("领取中...");
		Map<String,String> map = new HashMap<String, String>();
		map.put("goodsCode", model.getGoodsCode());
		apiRequest.acceptCouponNew(new UIHandler<String>() {

			@Override
			public void onError(APIResult<String> result) {
				cancelLoading();

				// These two error codes get the same member-only tip as the local check; any other
				// error shows the server message in a one-button dialog.
				if (TextUtils.equals(result.getCode(), "1070001") || TextUtils.equals(result.getCode(), "1070002")){
					DialogUtil.showTwoBtnTip(TransBizActivityNew.this, "该权益只有U+会员才能领取", "TransBizActivityNew");
					return;
				}
				DialogUtil.showOneBtnTip(TransBizActivityNew.this, result.getResponseMsg());
			}

			@Override
			public void onSuccess(APIResult<String> result) throws Exception {
				cancelLoading();

				// Counts the claim on the tapped item (through onReceiveMsg while registered), only
				// if that position is still in the list.
				if (mData.size() > position) {
					// Incrementing here as well as in onReceiveMsg would count one claim twice, so
					// the direct update runs only when this screen is not registered.
					if (!EventBus.getDefault().isRegistered(TransBizActivityNew.this)) {
						int count = mData.get(position).getUseCount();
						mData.get(position).setUseCount(count + 1);
						adapter.notifyRefresh(mData);
					}
					EventBus.getDefault().post(new AcceptCouponBus(mData.get(position), position));
				}

				DialogUtil.showTwoBtnTip(TransBizActivityNew.this, "领取成功", "TransBizActivityNew");

			}
		}, map);
	}

	public void goToCouponPage() {
		IntentUtil.gotoCouponPage(this,2);
	}

	public void goToOpenCard() {
		IntentUtil.gotoCardMallPage(this,null,false);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
		long id) {
		if (ClickUtil.isFastClick()) {
			return;
		}
		DaDiTransBizModel model = (DaDiTransBizModel) parent.getItemAtPosition(position);
		if (model == null) {
			return;
		}

		Bundle bundle = new Bundle();
		// position - 1 turns the row position, which counts the list's header row, into the item's
		// index in mData, the same index onReceiveMsg updates.
		bundle.putInt("position", position - 1);
		bundle.putSerializable("DaDiTransBizModel", model);
		toActivity(TransBizDetailActivity.class, bundle);
	}

	/**
	 * 获得周边优惠列表
	 */
	private void getTranBiz() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("cinemaCode", "" + cinemaCode);
		map.put("p", "" + pageIndex);
		map.put("l", "10");

		// cityCode, lng and lat are sent only when cinema details are loaded; cityCode itself
		// comes from the cinema model.
		if (apiRequest.getCinemaDetailModel() != null) {
			map.put("cityCode", "" + apiRequest.getCinemaModel().getCityId());
			map.put("lng", "" + apiRequest.getCinemaDetailModel().getLongitude());
			map.put("lat", "" + apiRequest.getCinemaDetailModel().getLatitude());
		}

		apiRequest.getTransBizListNew(
			new UIHandler<List<DaDiTransBizModel>>() {

				@Override
				public void onError(APIResult<List<DaDiTransBizModel>> baseEntity) {
					// Any failure, including on pull-up, hides the loaded list behind the error
					// view.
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
							// pageIndex stays 1 until a page with items arrives after the last
							// reset, so this shows the no-data view only for an empty first page.
							// An empty later page is handled by the toast above.
							if (pageIndex == 1) {
								mErrorView.setVisibility(View.VISIBLE);
								mListView.setVisibility(View.GONE);
								mErrorView.showNoData("当前影院暂无周边优惠", 1);
							}
						}
					}
					mListView.onRefreshComplete();
				}
			}, map);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Registering in onStart and unregistering only in onDestroy keeps this screen receiving
		// claim events while another screen, such as the detail screen, is on top.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}
	@Override
	public void onDestroy() {
		try {
			// The unregister call is wrapped so an exception cannot stop super.onDestroy from
			// running.
			EventBus.getDefault().unregister(this);
			apiRequest = null;
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onDestroy();
	}

	/**
	 * Runs on the main thread because it changes mData and the adapter; priority 2 puts it ahead
	 * of lower-priority subscribers to the same event.
	 */
	@Subscribe(priority = 2, sticky = false, threadMode = ThreadMode.MAIN)
	public void onReceiveMsg(AcceptCouponBus bus) {
		if (adapter == null || mData == null) {
			return;
		}
		//领取权益通知,刷新列表
		int position = bus.getPosition();
		// Positions past the end of the list, e.g. after a refresh shortened it, are ignored.
		if (mData != null && mData.size() > position) {
			int count = mData.get(position).getUseCount();
			mData.get(position).setUseCount(count + 1);
			adapter.notifyRefresh(mData);
		}

	}
}
