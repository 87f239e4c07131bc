/*
 * Settings page whose rows open other screens, act in place or change the session. onCreate wires
 * one click handler to all rows, then fills the cache size, the agreement list and the account
 * header. showUser runs again on every LoginStatusBus event, so the header and login-only rows
 * follow the session. Logout and account cancellation each confirm in a dialog and call their API
 * with a handler from logoutHandler. On success they run loggedOut, which clears the local
 * session, broadcasts the logged-out state and closes the page.
 */
package com.lorvalio.business.my.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvalio.R;
import com.lorvalio.app.LoginManager;
import com.lorvalio.app.update.AppUpdateNew;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.databinding.ActivityMySettingBinding;
import com.lorvalio.model.entity.eventbus.LoginStatusBus;
import com.lorvalio.model.entity.eventbus.UserTypeChangeBus;
import com.lorvalio.model.entity.my.DaDiUserModel;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.DialogUtil;
import com.lorvalio.utils.GlideUtil;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.ToastUtil;
import com.lorvalio.utils.VersionInfoUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.utils.httputil.UrlUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;

/**
 * 设置: account header, delivery addresses, agreements, service phone, cache, version / update
 * check, logout and account cancellation.
 */
public class MySettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Used both for the displayed number and for the tel: URI, so the two always match.
     */
    private static final String SERVICE_PHONE = "400-555-0100";
    private ActivityMySettingBinding binding;
    private APIRequest apiRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("设置");
        setTitleLeftBtn("", this);
        apiRequest = APIRequest.getInstance();
        // One listener serves all rows; onClick tells them apart by view id.
        for (View v : new View[]{binding.lineUserMessage, binding.rlAddress, binding.relCallPhone, binding.rlCancelaccount,
                binding.rlEmptyRefresh, binding.rlVersion, binding.tvLoginQuit}) {
            v.setOnClickListener(this);
        }
        binding.tvCallPhone.setText(SERVICE_PHONE);
        binding.tvVersion.setText("V" + VersionInfoUtil.getVersionName());
        binding.tvEmptyRefreshName.setText("清除缓存");
        // Cache size is shown before the user and agreement parts are set up.
        showCacheSize();
        initPrivacyList();
        showUser();
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    /** 我的隐私: user agreement and privacy policy. */
    private void initPrivacyList() {
        // Positions are fixed: 0 opens the user agreement url and 1 the privacy url, and the same
        // string serves as row text and page title.
        final String[] names = {"用户协议", "隐私政策"};
        binding.rcvWodeyinsi.setLayoutManager(new LinearLayoutManager(this));
        binding.rcvWodeyinsi.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView tv = new TextView(parent.getContext());
                // 15dp converted to pixels; at density 3.0 the padding is 45px on each side.
                int pad = (int) (15 * parent.getResources().getDisplayMetrics().density);
                tv.setPadding(pad, pad, pad, pad);
                tv.setTextSize(15);
                return new RecyclerView.ViewHolder(tv) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(names[position]);
                // A fresh listener is set on every bind, so a recycled row always opens the page
                // for its current position.
                holder.itemView.setOnClickListener(v -> IntentUtil.gotoAgreementActivity(MySettingActivity.this,
                        position == 0 ? UrlUtils.URL_USER_AGREEMENT_DADI : UrlUtils.URL_PRIVACY_DADI, names[position]));
            }

            @Override
            public int getItemCount() {
                return names.length;
            }
        });
    }

    private void showUser() {
        boolean login = LoginManager.getInstance().isLogin();
        DaDiUserModel user = LoginManager.getInstance().getUserEntity();
        // The logout, cancel-account and address rows, with the address divider, are shown only
        // while logged in.
        binding.tvLoginQuit.setVisibility(login ? View.VISIBLE : View.GONE);
        binding.rlCancelaccount.setVisibility(login ? View.VISIBLE : View.GONE);
        binding.rlAddress.setVisibility(login ? View.VISIBLE : View.GONE);
        binding.viewAddress.setVisibility(login ? View.VISIBLE : View.GONE);
        // Logged in, the header shows the nickname, or the mobile number when the nickname is
        // empty. Logged out, it shows the 登录/注册 prompt, and the avatar loader is given a null url.
        binding.tvName.setText(login ? (TextUtils.isEmpty(user.getNickName()) ? user.getMobile() : user.getNickName()) : "登录/注册");
        GlideUtil.getInstance().loadCommentAvatar(this, binding.ivAvatar, login ? user.getHeadImg() : null);
    }

    /**
     * Recursive byte total. A null directory or one that cannot be listed counts as 0, which
     * covers getExternalCacheDir() returning null when external storage is unavailable.
     */
    private long dirSize(File dir) {
        long size = 0;
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) for (File f : files) size += f.isDirectory() ? dirSize(f) : f.length();
        return size;
    }

    /**
     * Empties the directory but keeps the directory itself. Each subdirectory is emptied first, so
     * it is empty by the time its own delete is called.
     */
    private void deleteDir(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) for (File f : files) {
            if (f.isDirectory()) deleteDir(f);
            // The delete result is ignored; a file that cannot be removed stays and is counted by
            // the next showCacheSize.
            f.delete();
        }
    }

    private void showCacheSize() {
        // Sums the internal and external cache trees and formats the byte total as a
        // human-readable size.
        binding.tvSize.setText(Formatter.formatFileSize(this, dirSize(getCacheDir()) + dirSize(getExternalCacheDir())));
    }

    @Override
    public void onClick(View v) {
        // Back is handled before the fast-click check so it always works.
        if (v.getId() == R.id.btnBack) {
            finish();
            return;
        }
        if (ClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.line_user_message:
                if (LoginManager.getInstance().isLogin()) toActivity(MyAccountActivity.class);
                else IntentUtil.gotoLoginActivity(this, false);
                break;
            case R.id.rlAddress:
                // No login check here; the row itself is visible only while logged in.
                IntentUtil.gotoAddressPage(this, false, null, null);
                break;
            case R.id.rel_call_phone:
                // ACTION_DIAL opens the dialer with the number filled in and needs no call
                // permission. The catch keeps a device without a dialer from crashing.
                try {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + SERVICE_PHONE)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.rl_empty_refresh:
                deleteDir(getCacheDir());
                deleteDir(getExternalCacheDir());
                // Recomputed after deletion so the size shows what actually remains.
                showCacheSize();
                ToastUtil.showToast("缓存已清除");
                break;
            case R.id.rl_version:
                new AppUpdateNew(this).doUpdate(6);
                break;
            case R.id.tv_login_quit:
                // The cancel button's listener is empty; only the confirm button sends the logout
                // request.
                DialogUtil.showTwoBtnDialogNew(this, "提示", "确定退出登录吗？", "取消", "确定", view -> {
                }, view -> apiRequest.logOut(logoutHandler("已退出登录")));
                break;
            case R.id.rl_cancelaccount:
                DialogUtil.showTwoBtnDialogNew(this, "注销账号", "注销后账号信息、会员权益将无法恢复，确定注销吗？", "取消", "确定注销", view -> {
                }, view -> apiRequest.logAccountUserInfo(logoutHandler("账号已注销")));
                break;
        }
    }

    /**
     * Shared by logout and cancellation; only the success toast differs. On error the session is
     * kept and the page stays open.
     */
    private UIHandler<String> logoutHandler(String tip) {
        return new UIHandler<String>() {
            @Override
            public void onSuccess(APIResult<String> result) {
                loggedOut(tip);
            }

            @Override
            public void onError(APIResult<String> result) {
                ToastUtil.showToast(TextUtils.isEmpty(result.getResponseMsg()) ? "操作失败，请稍后重试" : result.getResponseMsg());
            }
        };
    }

    /**
     * The local session is cleared first, then both events are posted. A MAIN-mode subscriber
     * posting from the main thread receives the event immediately, so this page's showUser also
     * runs before finish.
     */
    private void loggedOut(String tip) {
        LoginManager.getInstance().loginOut();
        EventBus.getDefault().post(new LoginStatusBus(false, 0));
        EventBus.getDefault().post(new UserTypeChangeBus(false));
        ToastUtil.showToast(tip);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(LoginStatusBus loginStatusBus) {
        // Any login status event, logged in or out, redraws the header and the login-only rows.
        showUser();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
