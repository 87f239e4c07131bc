/*
 * Screen where the user binds a voucher by typing its code or filling it in from a QR scan, then
 * sends it to the server. A text watcher on the code field turns the bind button on and off, and
 * onClick routes taps to back, scan or bind. Scanning first goes to the permission screen when
 * storage or camera access is missing. onActivityResult then reopens the scanner unless that
 * screen returned the denied code, and it copies any successful result's "result" extra into the
 * field. A successful bind posts an event on the default EventBus and closes the screen.
 */
package com.lorvalio.business.my.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lorvalio.R;
import com.lorvalio.app.AppConfig;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.business.PermissionsActivity;
import com.lorvalio.model.entity.eventbus.BindVerchurBus;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.PermissionsChecker;
import com.lorvalio.utils.ToastUtil;
import com.lorvalio.utils.UmengUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.zxing.client.CaptureActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * desc   : 绑定优惠券
 */
public class BindVerchurActivity extends BaseActivity implements View.OnClickListener {

    private APIRequest apiRequest;//网络请求类
    private EditText etVerchurNo;//优惠卷号码
    private Button tvBind;//绑定按钮

    private PermissionsChecker mPermissionsChecker;//判断是否有权限
    /**
     * Request code handed to the permission screen and matched in onActivityResult to decide
     * whether to continue to the scanner.
     */
    private static final int REQUEST_PERMISSION = 166;
    /**
     * Checked as a group: if any one of the three is missing, the scan button opens the permission
     * screen instead of the scanner.
     */
    private final String[] PERMISSIONS = new String[]{
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.CAMERA};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_verchur);
        init();
    }

    private void init() {
        apiRequest = APIRequest.getInstance();
        mPermissionsChecker = new PermissionsChecker(this);
        setTitle("绑定优惠券");
        setTitleLeftBtn("", this);
        setTitleRightBtn(R.mipmap.ic_qr, "", this);
        etVerchurNo = (EditText) findViewById(R.id.etNo);
        tvBind = (Button) findViewById(R.id.tvBind);
        etVerchurNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Uses the untrimmed length, so a field holding only spaces still enables the
                // button; the trimmed check in onClick then shows the toast.
                if (etVerchurNo.getText().toString().length() > 0) {
                    tvBind.setEnabled(true);
                    tvBind.setClickable(true);
                    tvBind.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tvBind.setEnabled(false);
                    tvBind.setClickable(false);
                    tvBind.setTextColor(getResources().getColor(R.color.unbind_btn_txt_color));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvBind.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.btnRight:
                // Rapid repeated taps are dropped so one press does not open the scanner twice.
                if (!ClickUtil.isFastClick()) {
                    // Below API 21 the permission check is skipped and the scanner opens directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
                            startPermissionsActivity();
                        } else {
                            goToCaptruePage();
                        }
                    } else {
                        goToCaptruePage();
                    }
                }
                break;
            case R.id.tvBind:
                if (!ClickUtil.isFastClick()) {
                    // Trimmed, so "  " counts as empty here even though the text watcher enabled
                    // the button.
                    if (!TextUtils.isEmpty(etVerchurNo.getText().toString().trim())) {
                        bindVerchur();
                    } else {
                        ToastUtil.showToast("请输入券码");
                    }
                }
                break;
            default:
        }
    }

    /**
     * 跳转到扫描页面
     */
    private void goToCaptruePage() {
        UmengUtil.onEvent(this, "scan_D");//点击扫描优惠券
        toActivity(CaptureActivity.class);
    }

    private void startPermissionsActivity() {
        PermissionsActivity.startActivityForResult(this, REQUEST_PERMISSION,
                "是否允许" + AppConfig.getInstance().getAppName() + "拍摄照片和访问手机文件？", PERMISSIONS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Not filtered by request code: any returning activity whose result is RESULT_OK is
        // expected to carry extras with a "result" string, which replaces the field's text.
        if (resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            String resultStr = bundle.getString("result");
            etVerchurNo.setText(resultStr);
        }
        // 结果码 1 表示权限被拒绝
        if (requestCode == REQUEST_PERMISSION && resultCode != 1) {
            // Every result from the permission screen other than 1 counts as granted here,
            // RESULT_OK included.
            goToCaptruePage();
        }
    }

    /**
     * 绑定优惠券
     */
    private void bindVerchur() {
        Map<String, String> maps = new HashMap<>();
        // The server receives the trimmed code under the key "c".
        maps.put("c", etVerchurNo.getText().toString().trim());
        apiRequest.bindVoucher(new UIHandler<String>() {
            @Override
            public void onError(APIResult<String> stringAPIResult) {
                String msg = stringAPIResult.getResponseMsg();
                if (TextUtils.isEmpty(msg)) {
                    msg = "绑定失败";
                }
                // Clearing the field on failure also disables the bind button through the text
                // watcher.
                etVerchurNo.setText("");
                ToastUtil.showToast(msg);
            }

            @Override
            public void onSuccess(APIResult<String> stringAPIResult) throws Exception {
                String msg = stringAPIResult.getResponseMsg();
                if (TextUtils.isEmpty(msg)) {
                    msg = "绑定成功";
                }
                ToastUtil.showToast(msg);
                // The event is posted before finish(), so subscribers learn of the bind while this
                // screen is still closing.
                EventBus.getDefault().post(new BindVerchurBus(true));
                finish();
            }
        }, maps);
    }
}
