/*
 * Shows the signed-in user's member cards in a list, fetched through APIRequest.getCard and
 * redrawn through MyCardAdapter. loadData is the one refresh path: it runs from init, from the
 * error view's refresh button and from each EventBus event for recharge, renewal, login, binding
 * or store-card upgrade, and it switches between the list and the error view. Tapping a real card
 * opens its detail screen, carrying the needBackClass taken from the launch bundle. An app update
 * check also starts on creation and on refresh, guarded by a per-screen flag and a static flag on
 * NewMainActivity, and continues through the permission callback.
 */
package com.lorvalio.business.my.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorvalio.R;
import com.lorvalio.app.LoginManager;
import com.lorvalio.app.update.AppUpdate;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.business.my.adapter.MyCardAdapter;
import com.lorvalio.model.entity.eventbus.BindCardBus;
import com.lorvalio.model.entity.eventbus.CardRechargeBus;
import com.lorvalio.model.entity.eventbus.LoginStatusBus;
import com.lorvalio.model.entity.eventbus.RenewCardBus;
import com.lorvalio.model.entity.eventbus.StoreCardUpgrade;
import com.lorvalio.model.entity.home.order.DaDiCardModel;
import com.lorvalio.newversion.NewMainActivity;
import com.lorvalio.utils.CardUtil;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.DialogUtil;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.view.LoadErrorView;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会员卡
 */
public class MyCardActivity extends BaseActivity implements OnClickListener, OnItemClickListener {

	private PullToRefreshListView mListView;
	private LoadErrorView mErrorView;
	private List<DaDiCardModel> mData;
	private MyCardAdapter adapter;
	/**
	 * Class read from the launch bundle's "needBackClass" entry, or null when no bundle was
	 * passed; it is handed to the adapter and forwarded to the detail screen.
	 */
	private Class needBackClass;
	
	private APIRequest apiRequest=null;
	
	/**
	 * Recomputed on every successful load: true if any returned card passes CardUtil.getIsUCard;
	 * hasStoreCard works the same way with CardUtil.getIsStore.
	 */
	boolean hasUCard=false;//有U卡
	boolean hasStoreCard=false;
    private AppUpdate update;
    /**
     * Set once an update check has started from this screen, so later refreshes do not start
     * another one.
     */
    public boolean isRequestUpdate = false;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_card);
		init();
		updateAppRequest();
	}

	private void init() {
		apiRequest=APIRequest.getInstance();
		
		Bundle b = getIntent().getBundleExtra("bundle");
		if(b!=null){
			needBackClass = (Class)b.getSerializable("needBackClass");
        }else{
        	needBackClass =null ;
        }
		
		setTitle("我的会员卡");
		setTitleLeftBtn("", this);
		mListView = (PullToRefreshListView) findViewById(R.id.mListView);
		mListView.setVisibility(View.GONE);
		mData = new ArrayList<>();

		adapter = new MyCardAdapter(this, mData);
		adapter.setType(needBackClass);

		TextView tv_go_membership_card_mall=(TextView)findViewById(R.id.tv_go_membership_card_mall);
		TextView tv_go_bind_card=(TextView)findViewById(R.id.tv_go_bind_card);

		tv_go_membership_card_mall.setOnClickListener(this);
		tv_go_bind_card.setOnClickListener(this);

		// Pull gestures are disabled, so reloading happens only through the error view's button or
		// the event handlers.
		mListView.setMode(Mode.DISABLED);
		mListView.setAdapter(adapter);
		mListView.setOnItemClickListener(this);

		mErrorView = (LoadErrorView) findViewById(R.id.mErrorView);
		mErrorView.setRefreshClick(this);

		loadData();
	}
	
	private void loadData() {
		// Without a network no request is sent; the error view shows the no-internet state and its
		// refresh button retries through onClick.
		if (!isNetworkAvailable()) {
			mErrorView.setVisibility(View.VISIBLE);
			mListView.setVisibility(View.GONE);
			mErrorView.showInternet();
			return;
		} else {
			mErrorView.setVisibility(View.GONE);
			mListView.setVisibility(View.VISIBLE);
		}

		showLoading("加载中...");
		apiRequest.getCard( new UIHandler<List<DaDiCardModel>>() {
			@Override
			public void onError(APIResult<List<DaDiCardModel>> responses) {
				cancelLoading();
				mListView.setVisibility(View.GONE);
				mErrorView.setVisibility(View.VISIBLE);
				// Falls back to a fixed message when the server returns an empty message.
				String msg = TextUtils.isEmpty(responses.getResponseMsg())?"服务器异常，请稍后重试":responses.getResponseMsg();
				mErrorView.showError(msg);
			}

			@Override
			public void onSuccess(APIResult<List<DaDiCardModel>> responses) throws Exception {
				// mData is replaced by the response list rather than filled in place;
				// notifyRefresh receives the new list.
				mData = responses.getData();
				// Both flags are reset before the scan so cards that are gone since the last load
				// no longer count.
				hasUCard =false;
				hasStoreCard=false;
				if(mData!=null&&mData.size()>0) {
					cancelLoading();
					mListView.setVisibility(View.VISIBLE);
					mErrorView.setVisibility(View.GONE);
					for(int i=0;i<mData.size();i++){
						if(CardUtil.getIsUCard(mData.get(i))){
							hasUCard=true;
						}
						if(CardUtil.getIsStore(mData.get(i))){
							hasStoreCard =true;
						}
					}
					adapter.notifyRefresh(mData);
				}else{
					cancelLoading();
					// A null or empty response becomes a one-entry list holding a placeholder
					// built with true, so the adapter still has a row; onItemClick ignores entries
					// whose isNoData() is true. Example: data null gives mData = [placeholder],
					// size 1.
					if(mData==null){
						mData = new ArrayList<>();
					}
					mData.add(new DaDiCardModel(true)) ;
					adapter.notifyRefresh(mData);
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.rlBack:
				if(!ClickUtil.isFastClick()) {
					finish();
				}
				break;
			case R.id.tvRefresh:
				if(!ClickUtil.isFastClick()) {
					// Refresh reloads only for a logged-in user; otherwise it opens login, and the
					// LoginStatusBus handler reloads after a successful login.
					if(LoginManager.getInstance().isLogin()){
						    updateAppRequest();
							loadData();
					}else{
						IntentUtil.gotoLoginActivity(this,false);
					}
				}
				break;
			case R.id.tv_go_bind_card:
				if(!ClickUtil.isFastClick()) {
					toActivity(BindCardActivity.class);
				}
				break;
			case R.id.tv_go_membership_card_mall:
				if(!ClickUtil.isFastClick()) {
					IntentUtil.gotoCardMallPage(this,null,false);
				}
				break;
		}
		// Runs after the switch for every click, including fast repeated ones that the switch
		// ignored.
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}
	
	
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    	DaDiCardModel data = (DaDiCardModel) parent.getItemAtPosition(position);
		// Null rows and no-data rows are still tracked but open nothing.
		if(data == null){
			SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    		return;
		}if(data.isNoData()){
			SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    		return;
		}
		
    	Bundle b = new Bundle();
		b.putSerializable("needBackClass", needBackClass);
		b.putSerializable("DaDiCardModel", data);
		toActivity(MemberCardDetailActivity.class, b);
    	SensorsDataAutoTrackHelper.trackListView(parent, view, position);
	}
    
    
	@Override
	public void onStart() {
		super.onStart();
		// The isRegistered check stops a second register call when onStart runs again after the
		// screen returns to the foreground.
		if(!EventBus.getDefault().isRegistered(this))
			EventBus.getDefault().register(this);
	}

	@Override
	public void onDestroy() {
		//为了避免eventbus注册、解注册不对应导致的闪退，先解注册
		try {
			EventBus.getDefault().unregister(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onDestroy();
	}

	/**
	 * 用于充值成功后，刷新会员卡余额
	 * @param bus
	 */
	@Subscribe(priority = 2, threadMode = ThreadMode.MAIN)
	public void onReceiveMsg(CardRechargeBus bus) {
		if (bus.isRechargeSuccess()) {
			// Reloads only when mData has entries; after any successful load it holds at least
			// one, the placeholder included.
			if (mData != null && mData.size() > 0) {
				loadData();//刷新卡
			}
		}
	}
	/**
	 * 用于续费成功后刷新会员卡的会员卡到期时间
	 * @param bus
	 */
	@Subscribe(priority = 2, threadMode = ThreadMode.MAIN)
	public void onReceiveMsg(RenewCardBus bus) {
		if (bus.isSuccess()) {
			loadData();//刷新卡
		}
	}

	@Subscribe(priority = 2, threadMode = ThreadMode.MAIN)
	public void onReceiveMsg(LoginStatusBus bus) {
		if(bus.isLogin()){
			loadData();
		}
	}

	@Subscribe(priority = 2, threadMode = ThreadMode.MAIN)
	public void onReceiveMsg(BindCardBus bus) {
		if(bus.isSuccess()){
			loadData();
		}
	}
	
	@Subscribe(priority = 2, threadMode = ThreadMode.MAIN)
	public void onReceiveMsg(StoreCardUpgrade bus) {
		if(bus.isSuccess()){
			loadData();
		}
	}
    
    //检查更新
    public void updateAppRequest(){
            // Three guards: this screen has not asked yet, a network is available, and no screen
            // has set the shared NewMainActivity.isShowUpdate flag. Both flags are set before
            // doUpdate(3), so the check starts at most once per screen and nowhere else while the
            // static flag stays true.
            if (!isRequestUpdate && isNetworkAvailable() && !NewMainActivity.isShowUpdate) {
                isRequestUpdate =true;
                NewMainActivity.isShowUpdate =true;
                update = new AppUpdate(MyCardActivity.this);
                update.doUpdate(3);   
            }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request code 101, a grant on the first result continues the update download or
        // install; a denial shows a dialog if storage write permission is still missing, and
        // otherwise continues as well.
        if (requestCode == 101) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // update is only set inside updateAppRequest, so it may be absent in a recreated
                // screen.
                if (update != null) {
                    update.clickDownloadOrInstall();
                }
            } else {
                if(ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                    DialogUtil.showTwoBtnDialog(this, "温馨提示", "禁止读写手机储存权限后将不能下载或安装升级包，是否授予读写手机储存权限", "确定", "取消","MyCardActivity");
                } else if (update != null) {
                    update.clickDownloadOrInstall();
                }
            }
        }
    }

}
