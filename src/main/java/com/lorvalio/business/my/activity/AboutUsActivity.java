/*
 * Shows the about-us screen, whose layout id comes from AppConfig, and handles two clicks through
 * one onClick: the back button closes the screen and the phone row opens the dialer with a fixed
 * service number.
 */
package com.lorvalio.business.my.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.lorvalio.R;
import com.lorvalio.app.AppConfig;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.utils.ClickUtil;

/**
 *  关于我们
 */

public class AboutUsActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout rl_phonenum;
    private RelativeLayout rl_web;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout resource id is read from the AppConfig singleton rather than being a fixed
        // R.layout value.
        setContentView(AppConfig.getInstance().getABOUT_US());
        init();
    }

    private void init() {
        rl_phonenum = findViewById(R.id.rl_phonenum);
        rl_web = findViewById(R.id.rl_web);

        rl_phonenum.setOnClickListener(this);


        setTitle("关于我们");
        // Passing this registers onClick for the title-bar back button, which arrives there as
        // R.id.btnBack.
        setTitleLeftBtn("", this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.rl_phonenum:
                // Taps that ClickUtil reports as fast are ignored, so a double tap does not open
                // the dialer twice.
                if(!ClickUtil.isFastClick()) {
                    // ACTION_DIAL only pre-fills the dialer and places no call; any exception,
                    // such as no app handling the intent, is printed instead of crashing the
                    // screen.
                    try {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + "400-555-0100");
                        intent.setData(data);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }
}
