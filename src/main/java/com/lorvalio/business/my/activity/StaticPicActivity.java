/*
 * Picks a title and a picture address from one of three launch payloads chosen by picType, then
 * loads that picture into a single ImageView under a title bar that only has a back button.
 */
package com.lorvalio.business.my.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lorvalio.R;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.databinding.ActivityStaticPicBinding;
import com.lorvalio.model.entity.banner.DaDiBannerModel;
import com.lorvalio.model.entity.my.DaDiUserCenter;
import com.lorvalio.utils.GlideUtil;

/**
 * A page that is one long picture (banner jump type 7, user-centre entry, mall entry). Extras (in
 * "bundle"): picType "BANNER" with DaDiBannerModel, "USERCENTER" with DaDiUserCenter, or "mall"
 * with jumpParamReal (the picture address).
 */
public class StaticPicActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStaticPicBinding binding = ActivityStaticPicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitleLeftBtn("", this);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // With no bundle, picType becomes empty and matches no branch, so the bundle reads below
        // are never reached and a null bundle is never dereferenced.
        String picType = bundle == null ? "" : bundle.getString("picType", "");
        String title = "";
        String url = null;
        // Example: picType "BANNER" with a model titled "A" gives the title "A" and loads its
        // jumpArg; a missing model leaves the title empty and url null.
        if (TextUtils.equals(picType, "BANNER")) {
            DaDiBannerModel model = (DaDiBannerModel) bundle.getSerializable("DaDiBannerModel");
            if (model != null) {
                title = model.getTitle();
                url = model.getJumpArg();
            }
        } else if (TextUtils.equals(picType, "USERCENTER")) {
            DaDiUserCenter model = (DaDiUserCenter) bundle.getSerializable("DaDiUserCenter");
            if (model != null) {
                title = model.getTitle();
                url = model.getContent();
            }
        } else if (TextUtils.equals(picType, "mall")) {
            // The mall branch sets only the url, so its title always falls back to the default
            // below.
            url = bundle.getString("jumpParamReal");
        }
        setTitle(TextUtils.isEmpty(title) ? "详情" : title);
        // url can still be null here for an unknown picType or a missing model; what is shown then
        // depends on GlideUtil.loadImage.
        GlideUtil.getInstance().loadImage(this, binding.ivPicStatic, url, true);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnBack) finish();
    }
}
