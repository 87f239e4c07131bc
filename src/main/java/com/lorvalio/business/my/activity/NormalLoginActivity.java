/*
 * Logs the user in by phone and SMS code or through WeChat, and reports success to its caller with
 * RESULT_OK. Both login paths first require the agreement box; when it is unticked a dialog is
 * shown, and wxPending remembers which path agree() should resume. Phone login posts mobile and
 * code to fastLogin. WeChat login asks U-Share for platform info, whose callback passes uid and
 * name to thirdLogin. Every success ends in loginHandler, which hands the user to LoginStatusUtil
 * and finishes; a binding completed in ThirdRegisterActivity is passed on the same way.
 */
package com.lorvalio.business.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.lorvalio.R;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.databinding.ActivityNormalLoginBinding;
import com.lorvalio.databinding.LayoutLoginViewBinding;
import com.lorvalio.model.entity.my.DaDiUserModel;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.DialogUtil;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.LoginStatusUtil;
import com.lorvalio.utils.ToastUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.utils.httputil.UrlUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录: phone + SMS code (layout_login_view in rlLoginBack) or WeChat, both behind the agreement
 * check box. WeChat answers through U-Share, then thirdLogin; an account without a phone goes to
 * ThirdRegisterActivity to bind one. Extras (in "bundle"): isbackhome, type, fromType, needLoginType
 * (posted with LoginStatusBus).
 */
public class NormalLoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code that lets onActivityResult recognise ThirdRegisterActivity's result.
     */
    private static final int REQ_THIRD_REGISTER = 101;
    /** Answer code of thirdLogin when the WeChat account has no phone bound yet. */
    private static final String CODE_NEED_BIND = "4040014";

    private ActivityNormalLoginBinding binding;
    private LayoutLoginViewBinding loginView;
    private APIRequest apiRequest;
    private int needLoginType;
    /**
     * Set on every login click, true for either WeChat button; agree() reads it to resume the same
     * path after the dialog.
     */
    private boolean wxPending;
    /**
     * Kept so onDestroy can cancel the countdown.
     */
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNormalLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideTitleBar();
        apiRequest = APIRequest.getInstance();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // Defaults to 0 when absent; passed unchanged to LoginStatusUtil and to
        // ThirdRegisterActivity.
        needLoginType = bundle == null ? 0 : bundle.getInt("needLoginType");
        // attachToRoot is true, so the phone form is added to rlLoginBack right here.
        loginView = LayoutLoginViewBinding.inflate(getLayoutInflater(), binding.rlLoginBack, true);
        binding.ivBack.setOnClickListener(this);
        binding.ivWxLogin.setOnClickListener(this);
        binding.llTypeWX.setOnClickListener(this);
        loginView.tvVerificationCode.setOnClickListener(this);
        loginView.tvLogin.setOnClickListener(this);
        initAgreementText();
        // Lets U-Share recover an authorization result saved in savedInstanceState when the
        // activity was recreated during WeChat authorization.
        UMShareAPI.get(this).fetchAuthResultWithBundle(this, savedInstanceState, umAuthListener);
    }

    private void initAgreementText() {
        String text = "我已阅读并同意《用户协议》和《隐私政策》";
        SpannableString span = new SpannableString(text);
        // Offsets are character indexes into text with an exclusive end: 7 to 13 covers 《用户协议》 and
        // 14 to 20 covers 《隐私政策》. Editing the sentence means recounting them.
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                gotoWebPage(false);
            }
        }, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                gotoWebPage(true);
            }
        }, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvUserAgreement.setText(span);
        // Without LinkMovementMethod the spans are drawn but do not react to taps.
        binding.tvUserAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** Opens the user agreement, or the privacy policy when isPrivacy. */
    public void gotoWebPage(boolean isPrivacy) {
        if (isPrivacy) IntentUtil.gotoAgreementActivity(this, UrlUtils.URL_PRIVACY_DADI, "隐私政策");
        else IntentUtil.gotoAgreementActivity(this, UrlUtils.URL_USER_AGREEMENT_DADI, "用户协议");
    }

    /** The agreement dialog was accepted: tick the box and go on with the login that asked for it. */
    public void agree() {
        binding.cbUserAgreement.setChecked(true);
        // Resumes the path chosen before the dialog: WeChat when wxPending is true, otherwise
        // phone.
        if (wxPending) wxLogin();
        else phoneLogin();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
            return;
        }
        // Back is checked before the fast-click filter so it is never swallowed.
        if (ClickUtil.isFastClick()) return;
        if (v.getId() == R.id.tvVerificationCode) {
            sendCode();
        } else if (v.getId() == R.id.tvLogin || v.getId() == R.id.ivWxLogin || v.getId() == R.id.llTypeWX) {
            // Both ivWxLogin and llTypeWX mean WeChat; only tvLogin means phone.
            wxPending = v.getId() != R.id.tvLogin;
            if (!binding.cbUserAgreement.isChecked()) {
                DialogUtil.showUserAgreementDialog(this, "NormalLoginActivity");
            } else if (wxPending) {
                wxLogin();
            } else {
                phoneLogin();
            }
        }
    }

    private String phone() {
        // Spaces are stripped, so a number entered as space-separated groups of digits still
        // counts as 11 characters.
        return loginView.etPhone.getText() == null ? "" : loginView.etPhone.getText().toString().replace(" ", "").trim();
    }

    private void sendCode() {
        String mobile = phone();
        // Only the length is checked, 11 characters after stripping; the digits themselves are
        // left to the server.
        if (mobile.length() != 11) {
            ToastUtil.showToast("请输入正确的手机号");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        // Disabled before the request so repeated taps cannot send a second code. It is enabled
        // again on error or when the countdown ends.
        loginView.tvVerificationCode.setEnabled(false);
        apiRequest.getLoginMsg(new UIHandler<String>() {
            @Override
            public void onSuccess(APIResult<String> result) {
                ToastUtil.showToast("验证码已发送");
                startTimer();
            }

            @Override
            public void onError(APIResult<String> result) {
                loginView.tvVerificationCode.setEnabled(true);
                ToastUtil.showToast(TextUtils.isEmpty(result.getResponseMsg()) ? "验证码发送失败" : result.getResponseMsg());
            }
        }, map);
    }

    private void startTimer() {
        // Counts 60 seconds in 1-second ticks; with 59400 ms left the label shows 59s, because the
        // division truncates.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                loginView.tvVerificationCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                loginView.tvVerificationCode.setEnabled(true);
                loginView.tvVerificationCode.setText("重新获取");
            }
        }.start();
    }

    private void phoneLogin() {
        String mobile = phone();
        // The phone is validated first, then the code must be non-empty; neither failure sends
        // anything.
        String code = loginView.etVerificationCode.getText() == null ? "" : loginView.etVerificationCode.getText().toString().trim();
        if (mobile.length() != 11) {
            ToastUtil.showToast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast("请输入验证码");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", code);
        showLoading();
        // The handler's argument tags the login type on the returned user model.
        apiRequest.fastLogin(loginHandler("手机号验证码"), map);
    }

    private void wxLogin() {
        // Offline, a toast is shown and WeChat authorization is not started.
        if (!isNetworkAvailable()) {
            ToastUtil.showToast("无网络，请检查您的网络连接后重试");
            return;
        }
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListener);
    }

    /**
     * Field initializers run before onCreate, so this listener already exists when
     * fetchAuthResultWithBundle is given it.
     */
    private final UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Only WeChat results that carry data are acted on; other platforms and null data are
            // ignored.
            if (platform != SHARE_MEDIA.WEIXIN || data == null) return;
            // uid becomes thirdId, and name is used only if a phone binding is needed.
            thirdLogin(data.get("uid"), data.get("name"));
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            ToastUtil.showToast("授权失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtil.showToast("取消授权");
        }
    };

    private void thirdLogin(String thirdId, String nickName) {
        Map<String, String> map = new HashMap<>();
        // The typeId value is fixed because thirdLogin is reached only from the WeChat callback.
        map.put("typeId", "1");
        map.put("thirdId", thirdId);
        showLoading();
        apiRequest.thirdLogin(new UIHandler<DaDiUserModel>() {
            @Override
            public void onSuccess(APIResult<DaDiUserModel> result) throws Exception {
                // Success reuses loginHandler so both paths finish the same way, tagged 微信.
                loginHandler("微信").onSuccess(result);
            }

            @Override
            public void onError(APIResult<DaDiUserModel> result) {
                cancelLoading();
                // cancelLoading runs before either branch. The code is compared as a string, so a
                // null code never matches and falls to the toast.
                if (TextUtils.equals(CODE_NEED_BIND, result.getCode())) {
                    // No phone bound to this WeChat account yet: bind one by SMS code.
                    Bundle bundle = new Bundle();
                    bundle.putString("thirdId", thirdId);
                    bundle.putString("nickName", nickName);
                    bundle.putInt("needLoginType", needLoginType);
                    // Started for a result so a completed binding can close this page as well.
                    toActivity(ThirdRegisterActivity.class, bundle, REQ_THIRD_REGISTER);
                } else {
                    ToastUtil.showToast(TextUtils.isEmpty(result.getResponseMsg()) ? "登录失败" : result.getResponseMsg());
                }
            }
        }, map);
    }

    private UIHandler<DaDiUserModel> loginHandler(String loginType) {
        return new UIHandler<DaDiUserModel>() {
            @Override
            public void onSuccess(APIResult<DaDiUserModel> result) {
                cancelLoading();
                // The returned data is used directly as the user model and tagged with loginType
                // before being handed on.
                DaDiUserModel model = result.getData();
                model.setLogin_type(loginType);
                LoginStatusUtil.handleLoginSuccess(NormalLoginActivity.this, model, needLoginType);
                ToastUtil.showToast("登录成功");
                // RESULT_OK tells a caller that started this page for a result that login
                // finished.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(APIResult<DaDiUserModel> result) {
                cancelLoading();
                ToastUtil.showToast(TextUtils.isEmpty(result.getResponseMsg()) ? "登录失败" : result.getResponseMsg());
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to U-Share before the request code check so it can complete
        // its own authorization flow.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // A successful binding counts as a login: the same RESULT_OK goes back and this page
        // closes.
        if (requestCode == REQ_THIRD_REGISTER && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves U-Share's pending authorization state so fetchAuthResultWithBundle in onCreate can
        // pick it up after recreation.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Null when no code was ever sent. Cancelling stops the ticks from updating views after
        // the page is destroyed.
        if (timer != null) timer.cancel();
        // Called before super.onDestroy, so U-Share lets go of this activity while the page is
        // being torn down.
        UMShareAPI.get(this).release();
        super.onDestroy();
    }
}
