/*
 * Binds a phone number in two steps. The code button sends the cleaned number to getBindMsg and,
 * on success, starts a 60-second resend countdown. The bind button sends the number, the code and
 * the third-party id from the launch extras to thirdRegister. A successful bind hands the returned
 * user to LoginStatusUtil with needLoginType, returns RESULT_OK and closes the page. The timer
 * field links startTimer to onDestroy, which cancels it so ticks stop touching the views once the
 * page is gone.
 */
package com.lorvalio.business.my.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.lorvalio.R;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.databinding.ActivityThirdRegisterBinding;
import com.lorvalio.model.entity.my.DaDiUserModel;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.LoginStatusUtil;
import com.lorvalio.utils.ToastUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * 绑定手机号: after a WeChat login whose account has no phone, binds one by SMS code
 * (getBindMsg, then thirdRegister) and logs in. Extras (in "bundle"): thirdId, nickName, needLoginType.
 */
public class ThirdRegisterActivity extends BaseActivity implements View.OnClickListener {

    private ActivityThirdRegisterBinding binding;
    private APIRequest apiRequest;
    private String thirdId;
    private String nickName;
    /**
     * Read with getInt, so it is 0 when the extra is absent; it is only passed on to
     * LoginStatusUtil.
     */
    private int needLoginType;
    /**
     * Null until the first code request succeeds, and replaced on each later success.
     */
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityThirdRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("绑定手机号");
        setTitleLeftBtn("", this);
        apiRequest = APIRequest.getInstance();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            thirdId = bundle.getString("thirdId");
            nickName = bundle.getString("nickName");
            needLoginType = bundle.getInt("needLoginType");
        }
        binding.tvThridRegisteTips.setText("为了您的账号安全，请绑定手机号");
        binding.tvVerificationCode.setOnClickListener(this);
        binding.tvBind.setOnClickListener(this);
    }

    /**
     * Removes every space and then trims, so "123 4567 8901" becomes the 11-character
     * "12345678901" checked in onClick; null text gives an empty string, which fails that check.
     */
    private String phone() {
        return binding.etPhone.getText() == null ? "" : binding.etPhone.getText().toString().replace(" ", "").trim();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnBack) {
            finish();
            return;
        }
        // Back is handled before the fast-click guard so it always works; both action buttons
        // share the guard and the length check, which counts characters and does not check that
        // they are digits.
        if (ClickUtil.isFastClick()) return;
        String mobile = phone();
        if (mobile.length() != 11) {
            ToastUtil.showToast("请输入正确的手机号");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        if (v.getId() == R.id.tvVerificationCode) {
            // The button is disabled before the request so repeated taps cannot send twice;
            // onError enables it again, while after a success it stays disabled until the
            // countdown's onFinish.
            binding.tvVerificationCode.setEnabled(false);
            apiRequest.getBindMsg(new UIHandler<String>() {
                @Override
                public void onSuccess(APIResult<String> result) {
                    ToastUtil.showToast("验证码已发送");
                    startTimer();
                }

                @Override
                public void onError(APIResult<String> result) {
                    binding.tvVerificationCode.setEnabled(true);
                    ToastUtil.showToast(TextUtils.isEmpty(result.getResponseMsg()) ? "验证码发送失败" : result.getResponseMsg());
                }
            }, map);
        } else if (v.getId() == R.id.tvBind) {
            String code = binding.etVerificationCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtil.showToast("请输入验证码");
                return;
            }
            map.put("code", code);
            // typeId is always "1"; nickName is added only when the extras carried a non-empty
            // one.
            map.put("typeId", "1");
            map.put("thirdId", thirdId);
            if (!TextUtils.isEmpty(nickName)) map.put("nickName", nickName);
            // The loading state shown here is cancelled on both the success path and the error
            // path.
            showLoading();
            apiRequest.thirdRegister(new UIHandler<DaDiUserModel>() {
                @Override
                public void onSuccess(APIResult<DaDiUserModel> result) {
                    cancelLoading();
                    DaDiUserModel model = result.getData();
                    // The login type is set on the returned user before it is handed to
                    // LoginStatusUtil.
                    model.setLogin_type("微信");
                    LoginStatusUtil.handleLoginSuccess(ThirdRegisterActivity.this, model, needLoginType);
                    ToastUtil.showToast("绑定成功");
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onError(APIResult<DaDiUserModel> result) {
                    cancelLoading();
                    ToastUtil.showToast(TextUtils.isEmpty(result.getResponseMsg()) ? "绑定失败" : result.getResponseMsg());
                }
            }, map);
        }
    }

    private void startTimer() {
        // The timer runs 60000 ms in 1000 ms steps; the label shows the whole seconds left by
        // integer division, counting down toward "1s", and onFinish restores the text and enables
        // the button again.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvVerificationCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                binding.tvVerificationCode.setEnabled(true);
                binding.tvVerificationCode.setText("重新获取");
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling first keeps a pending tick or onFinish from writing to the views of a
        // destroyed activity.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }
}
