/*
 * Renders one coupon passed in the launch bundle. Its name, code, validity date and merchant fill
 * an inflated detail layout, a QR image is drawn from the code, and a used coupon gets a flag
 * overlay. The copy button is shown only for an unused coupon that has a code, and its click
 * handler reads the model field set in onCreate.
 */
package com.lorvalio.business.my.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lorvalio.R;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.databinding.ActivityTransbizCouponDetailBinding;
import com.lorvalio.databinding.LayoutTransbizCouponDetailBinding;
import com.lorvalio.model.entity.my.DaDiCouponModel;
import com.lorvalio.utils.BitmapUtil;
import com.lorvalio.utils.ToastUtil;

/**
 * 权益券详情: a benefit coupon usable at a partner merchant: name, code (text and QR), validity,
 * merchant and notes; "copy" puts the code on the clipboard. Extra (in "bundle"): DaDiCouponModel.
 */
public class TransBizCouponDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set once in onCreate; onClick reads it for copying, which can only run when it is non-null
     * because the listener is attached only after the null check.
     */
    private DaDiCouponModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTransbizCouponDetailBinding binding = ActivityTransbizCouponDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("券详情");
        setTitleLeftBtn("", this);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        model = bundle == null ? null : (DaDiCouponModel) bundle.getSerializable("DaDiCouponModel");
        // Without a coupon, the scroll content and the copy button are hidden and only the
        // empty-state view remains.
        if (model == null) {
            binding.svContent.setVisibility(View.GONE);
            binding.tvCopyToUse.setVisibility(View.GONE);
            binding.mErrorView.setVisibility(View.VISIBLE);
            binding.mErrorView.showNoData("暂无数据", 1);
            return;
        }
        binding.mErrorView.setVisibility(View.GONE);
        // Passing true attaches the detail layout directly into svContent.
        LayoutTransbizCouponDetailBinding detail = LayoutTransbizCouponDetailBinding.inflate(getLayoutInflater(), binding.svContent, true);
        detail.tvCouponName.setText(model.getName());
        detail.tvCouponNumber.setText(model.getCode());
        // Removing the key listener keeps the shown code from being typed into.
        detail.tvCouponNumber.setKeyListener(null);
        detail.tvEndTime.setText(TextUtils.isEmpty(model.getEndTime()) ? "" : "有效期至：" + model.getEndTime());
        // Falls back to the apply-or-group name when the coupon has no merchant name.
        detail.tvUsedMerchant.setText(TextUtils.isEmpty(model.getMerchantName()) ? model.getApplyOrGroupName() : model.getMerchantName());
        detail.tvUserToKnow.setText(TextUtils.isEmpty(model.getMsg()) ? "" : model.getMsg());
        detail.llShopNew.setVisibility(View.GONE);
        detail.llShopIntro.setVisibility(View.GONE);
        // When getUsed is true, the flag image and its overlay view are shown.
        boolean usable = !model.getUsed();
        detail.ivFlag.setVisibility(usable ? View.GONE : View.VISIBLE);
        detail.viewFlag.setVisibility(usable ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(model.getCode())) {
            // 160 is the size passed to BitmapUtil for the QR bitmap; without a code, the whole
            // code section is hidden instead.
            detail.ivQr.setImageBitmap(BitmapUtil.createQRImageTransBg(this, model.getCode(), 160));
        } else {
            detail.llCode.setVisibility(View.GONE);
        }
        binding.tvCopyToUse.setVisibility(usable && !TextUtils.isEmpty(model.getCode()) ? View.VISIBLE : View.GONE);
        binding.tvCopyToUse.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnBack) {
            finish();
        } else if (v.getId() == R.id.tvCopyToUse) {
            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText("code", model.getCode()));
            ToastUtil.showToast("券码已复制");
        }
    }
}
