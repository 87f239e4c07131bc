/*
 * Shows the user's coupons as four pages of a ViewPager2 kept in step with a DslTabLayout, and
 * binds a new coupon from a code that is typed in or filled in from a scan. The scan path checks
 * permissions first: if any are lacking, PermissionsActivity is launched with REQUEST_PERMISSION,
 * and onActivityResult either toasts a refusal or opens CaptureActivity. Binding sends the trimmed
 * code to APIRequest.bindVoucher and posts BindVerchurBus(true) on EventBus when it succeeds. The
 * etNo field is shared: the text watcher, the bind click, the request callbacks and
 * onActivityResult all read or write it.
 */
package com.lorvalio.business.myCoupon;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.lorvalio.R;
import com.lorvalio.app.AppConfig;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.business.PermissionsActivity;
import com.lorvalio.model.entity.eventbus.BindVerchurBus;
import com.lorvalio.newversion.adapter.ViewPager2Adapter;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.PermissionsChecker;
import com.lorvalio.utils.UmengUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.zxing.client.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MyCouponActivity extends BaseActivity implements View.OnClickListener {
    private APIRequest apiRequest;
    private EditText etNo;
    /**
     * Used only for the permission round trip; onActivityResult treats any other request code as a
     * possible scan result.
     */
    private static final int REQUEST_PERMISSION = 0xa6;
    /**
     * The three permissions are checked as one set, so a single missing permission sends the user
     * through the permission screen before scanning.
     */
    private final String[] PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    private PermissionsChecker mPermissionsChecker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_coupon);
        UmengUtil.onEvent(this, "lookVoucher_D");
        init();
    }

    private void init() {
        setTitle("我的优惠券");
        setTitleLeftBtn("", this);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // Stays 0, the first tab, when no "bundle" extra is present; Bundle.getInt also returns 0
        // when "couponJumpType" is absent.
        int index = 0;
        if (bundle != null) {
            index = bundle.getInt("couponJumpType");
        }
        apiRequest = APIRequest.getInstance();
        mPermissionsChecker = new PermissionsChecker(this);
        ImageView ivScan = findViewById(R.id.ivScan);
        etNo = findViewById(R.id.etNo);
        TextView tvBind = findViewById(R.id.tvBind);
        etNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any character enables the button, including spaces, which is why the bind click
                // checks the trimmed text again.
                tvBind.setEnabled(s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ivScan.setOnClickListener(this);
        tvBind.setOnClickListener(this);
        ViewPager2 vpCoupon = findViewById(R.id.vpCoupon);
        DslTabLayout tabLayout = findViewById(R.id.tabLayout);
        ViewPager2Adapter adapter = new ViewPager2Adapter(this);
        vpCoupon.setAdapter(adapter);
        adapter.setFragments(getFragments());
        // The page callback passes false as the last argument to setCurrentItem. The tab listener
        // below moves the pager only when its last flag b is true, so a swipe updates the tab
        // without setting the page a second time.
        vpCoupon.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentItem(position, true, false);
            }
        });
        tabLayout.configTabLayoutConfig(tabLayoutConfig -> {
            tabLayoutConfig.setOnSelectIndexChange((integer, integerList, b1, b) -> {
                if (b) {
                    // Reads only the first selected index, so the tabs are treated as
                    // single-select.
                    vpCoupon.setCurrentItem(integerList.get(0));
                }
                return null;
            });
            return null;
        });
        // Passes true as the last argument so the listener above also moves the pager to the start
        // page; for example, index 2 opens the third page, whose fragment has type 3.
        tabLayout.setCurrentItem(index, true, true);
    }


    /**
     * Page i receives type i + 1, giving types 1 to 4 in tab order. Each fragment gets its own new
     * Bundle.
     */
    private ArrayList<Fragment> getFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        MyCouponFragment myCouponFragment = new MyCouponFragment();
        myCouponFragment.setArguments(bundle);
        fragments.add(myCouponFragment);
        bundle = new Bundle();
        bundle.putInt("type", 2);
        myCouponFragment = new MyCouponFragment();
        myCouponFragment.setArguments(bundle);
        fragments.add(myCouponFragment);
        bundle = new Bundle();
        bundle.putInt("type", 3);
        myCouponFragment = new MyCouponFragment();
        myCouponFragment.setArguments(bundle);
        fragments.add(myCouponFragment);
        bundle = new Bundle();
        bundle.putInt("type", 4);
        myCouponFragment = new MyCouponFragment();
        myCouponFragment.setArguments(bundle);
        fragments.add(myCouponFragment);
        return fragments;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.ivScan:
                // Both the scan and bind actions are ignored when ClickUtil reports a fast repeat
                // click.
                if (!ClickUtil.isFastClick()) {
                    if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
                        PermissionsActivity.startActivityForResult(this, REQUEST_PERMISSION,
                                "是否允许" + AppConfig.getInstance().getAppName() + "拍摄照片和访问手机文件？", PERMISSIONS);
                    } else {
                        goToScanPage();
                    }
                }
                break;
            case R.id.tvBind:
                if (!ClickUtil.isFastClick()) {
                    // Text that is empty after trimming is rejected, and the field's hint is shown
                    // as the toast message.
                    if (TextUtils.isEmpty(etNo.getText().toString().trim())) {
                        showToast(etNo.getHint().toString());
                        return;
                    }
                    bindCoupon();
                }
                break;
        }
    }

    private void goToScanPage() {
        UmengUtil.onEvent(this, "scan_D");
        toActivity(CaptureActivity.class);
    }

    /**
     * Shows a loading state until either callback cancels it. The server's message is preferred,
     * with a fixed fallback when it is empty.
     */
    private void bindCoupon() {
        showLoading("绑定中");
        Map<String, String> param = new HashMap<String, String>();
        param.put("c", etNo.getText().toString().trim());
        apiRequest.bindVoucher(new UIHandler<String>() {
            @Override
            public void onError(APIResult<String> result) {
                cancelLoading();
                String msg = result.getResponseMsg();
                // Only a failed bind clears the field; after success the code stays visible.
                etNo.setText("");
                showToast(TextUtils.isEmpty(msg) ? "绑定失败" : msg);
            }

            @Override
            public void onSuccess(APIResult<String> result) {
                cancelLoading();
                String msg = result.getResponseMsg();
                showToast(TextUtils.isEmpty(msg) ? "绑定成功" : msg);
                // Other screens listening on the default EventBus learn that a coupon was bound.
                EventBus.getDefault().post(new BindVerchurBus(true));
            }
        }, param);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with this code means the permission screen has returned, so no scan data is
        // expected here.
        if (requestCode == REQUEST_PERMISSION) {
            // result code 1 means the permissions were denied
            if (resultCode == 1) {
                showToast("请允许" + AppConfig.getInstance().getAppName() + "拍摄照片和访问手机文件！");
            } else {
                goToScanPage();
            }
        } else {
            // Any other request code is read as a scan result: with RESULT_OK, the "result" extra
            // is copied into the code field, which also enables the bind button through the
            // watcher.
            switch (resultCode) {
                case RESULT_OK:
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        String result = bundle.getString("result");
                        etNo.setText(result);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
