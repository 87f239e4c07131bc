/*
 * Shows a single rule image in a scroll view, titled from the launch bundle. loadConponPic shows
 * the loading state, then reveals the scroll view, hands the fixed picUrl to GlideUtil and hides
 * the error view; the error view's refresh button runs it again.
 */
package com.lorvalio.business.my.activity;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.lorvalio.R;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.GlideUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.view.LoadErrorView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 优惠券的使用规则
 */
public class ShowPicActivity extends BaseActivity implements OnClickListener {

	private LoadErrorView mErrorView;
	private ScrollView svPic;
	private ImageView ivUseDetail;

	private String title;
	  private String param;

	private APIRequest apiRequest=null;
	String picUrl = "https://cinema-assets.example/Template/img/ysxy.jpg";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_pic);
		initView();
	}

	private void initView() {
		apiRequest=APIRequest.getInstance();
		Bundle b = getIntent().getBundleExtra("bundle");
		// The launch intent must carry a "bundle" extra; its "title" becomes the screen title and
		// its "param" is kept for loadConponPic.
		title = b.getString("title");
		param = b.getString("param");
		setTitle(title);
		setTitleLeftBtn("", this);
		svPic = (ScrollView)findViewById(R.id.svPic);
		ivUseDetail = (ImageView)findViewById(R.id.ivUseDetail);

		mErrorView = (LoadErrorView) findViewById(R.id.mErrorView);
		mErrorView.setRefreshClick(this);
		mErrorView.showLoading();

		loadConponPic();
	}
	
	private void loadConponPic() {
		// Shows loading only if it is not already shown, so the first call after initView does not
		// start it twice.
		if(!mErrorView.isShowLoading()) {
			mErrorView.showLoading();
		}
		svPic.setVisibility(View.GONE);

        Map<String , Object> mp = new HashMap<>();
        mp.put("type", param);
		svPic.setVisibility(View.VISIBLE);
		// The image always comes from picUrl, whatever param holds.
		GlideUtil.getInstance().loadImage(this, ivUseDetail, picUrl,false);
		mErrorView.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rlBack:
			finish();
			break;
		case R.id.tvRefresh:
			// Fast repeated taps on refresh are ignored by ClickUtil.
			if(!ClickUtil.isFastClick()) {
				loadConponPic();
			}
			break;
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}


}
