/*
 * Shows a member card number as text, barcode and QR code for scanning, and closes at once when
 * the intent carries no number. Brightness is raised only through this window's attributes, so it
 * applies while this page is shown and the system setting is untouched.
 */
package com.lorvalio.business.my.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.lorvalio.R;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.databinding.ActivityMyQrCardBinding;
import com.lorvalio.utils.BitmapUtil;

/**
 * 会员卡二维码: the card number as barcode and QR code for the cinema counter, with the screen
 * at full brightness. Extra (in "bundle"): cardNum.
 */
public class MyQrCardActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMyQrCardBinding binding = ActivityMyQrCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("会员卡");
        setTitleLeftBtn("", this);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        String cardNum = bundle == null ? null : bundle.getString("cardNum");
        // With no number there is nothing to encode, so the page closes before any view or
        // brightness change.
        if (TextUtils.isEmpty(cardNum)) {
            finish();
            return;
        }
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
        getWindow().setAttributes(lp);
        binding.tvCardNumber.setText(cardNum);
        binding.tvTips.setText("请向影院工作人员出示此码");
        // A failure building the barcode is only logged, leaving that image empty while the number
        // and QR code still show.
        try {
            binding.ivLargeBar.setImageBitmap(BitmapUtil.createLargeBarCodePage(this, cardNum));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Built outside the try, so an exception from the QR step is not caught here.
        binding.ivQr.setImageBitmap(BitmapUtil.createQRImageTransBg(this, cardNum, 200));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnBack) finish();
    }
}
