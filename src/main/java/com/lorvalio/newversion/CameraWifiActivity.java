/*
 * Loads the cinema's Wi-Fi record with one vajraGetDetail request and fills the header, account,
 * password, tips and QR picture from the first returned item. That item is kept in wifi for the
 * click handlers. The error view moves from loading to either no-data or cancelled, and its
 * refresh button runs initData again. Connect and copy do nothing until a record has loaded,
 * because onClick returns while wifi is null.
 */
package com.lorvalio.newversion;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.lorvalio.R;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.databinding.ActivityCameraWifiBinding;
import com.lorvalio.manager.WifiManager;
import com.lorvalio.newversion.bean.CinemaInfoBean;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.ToastUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * 影院WiFi: the cinema's free Wi-Fi (name, password, tips, QR picture) from the vajra detail of
 * the Wi-Fi position; "auto connect" joins it through WifiManager, tapping the password copies it.
 */
public class CameraWifiActivity extends BaseActivity implements View.OnClickListener {
    private ActivityCameraWifiBinding binding;
    /**
     * Null until the first successful non-empty response. A refresh that returns nothing or fails
     * keeps the previous record.
     */
    private CinemaInfoBean wifi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCameraWifiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("影院WiFi");
        setTitleLeftBtn("", this);
        // The error view's refresh button shares this listener; onClick tells it apart by the id
        // tvRefresh.
        binding.mErrorView.setRefreshClick(this);
        binding.tvAutoConnectNetwork.setOnClickListener(this);
        binding.tvWifiPassword.setOnClickListener(this);
        initData();
    }

    private void initData() {
        binding.mErrorView.showLoading();
        Map<String, String> params = new HashMap<>();
        // Position types: 1 surroundings, 2 parking, 3 Wi-Fi.
        params.put("vajraPositionType", "3");
        new APIRequest().vajraGetDetail(new UIHandler<List<CinemaInfoBean>>() {
            @Override
            public void onError(APIResult<List<CinemaInfoBean>> result) {
                // A failed request shows the server message in the error view and leaves wifi
                // unchanged.
                binding.mErrorView.showNoData(result.getResponseMsg());
            }

            @Override
            public void onSuccess(APIResult<List<CinemaInfoBean>> result) throws Exception {
                // A missing or empty list counts as no data, so the loading state ends without
                // cancelLoading and wifi is not touched.
                if (result.getData() == null || result.getData().isEmpty()) {
                    binding.mErrorView.showNoData();
                    return;
                }
                binding.mErrorView.cancelLoading();
                // Only the first record is used; any further ones are ignored.
                wifi = result.getData().get(0);
                // A non-empty Wi-Fi name decides the layout. Without it the header and the connect
                // button are hidden, while the password line still shows, reading 无 when there is
                // no password.
                boolean has = !TextUtils.isEmpty(wifi.getWifiName());
                binding.tvHaveFreeWifi.setText(has ? "本影院提供免费WiFi" : "本影院暂无免费WiFi");
                binding.rlWifiHeader.setVisibility(has ? View.VISIBLE : View.GONE);
                binding.tvAutoConnectNetwork.setVisibility(has ? View.VISIBLE : View.GONE);
                binding.tvCameraWifi.setText(wifi.getDsOrgName());
                binding.tvWifiAccount.setText("WiFi名称：" + (has ? wifi.getWifiName() : ""));
                binding.tvWifiPassword.setText("WiFi密码：" + (TextUtils.isEmpty(wifi.getWifiPwd()) ? "无" : wifi.getWifiPwd()));
                binding.tvWifiTips.setText(wifi.getTextDesc());
                binding.tvCinemaTips.setText(wifi.getVajraPositionTypeName());
                Glide.with(CameraWifiActivity.this).load(wifi.getFileUri()).into(binding.imgWifiCode);
            }
        }, params);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnBack) {
            finish();
        } else if (id == R.id.tvRefresh) {
            if (!ClickUtil.isFastClick()) initData();
        } else if (wifi == null || ClickUtil.isFastClick()) {
            return;
        } else if (id == R.id.tv_auto_connect_network) {
            String pwd = wifi.getWifiPwd();
            // An empty password passes an empty security string; otherwise "[WPA2-PSK]" is passed.
            // The result message is shown as a toast whether or not the connection succeeded.
            new WifiManager(this).connectWifi(wifi.getWifiName(), pwd, TextUtils.isEmpty(pwd) ? "" : "[WPA2-PSK]",
                    (success, msg) -> {
                        ToastUtil.showToast(msg);
                        // The callback is a Kotlin function type, so the Java lambda has to return
                        // Unit.INSTANCE.
                        return Unit.INSTANCE;
                    });
        } else if (id == R.id.tv_wifi_password && !TextUtils.isEmpty(wifi.getWifiPwd())) {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText("wifi", wifi.getWifiPwd()));
            ToastUtil.showToast("密码已复制");
        }
    }
}
