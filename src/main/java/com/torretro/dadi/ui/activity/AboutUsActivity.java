/*
 * Shows the about page with a configurable background image. It offers two actions: opening the
 * settings URL inside the app, or showing a phone-call confirmation dialog. Confirming any dialog
 * returns to home.
 */
package com.torretro.dadi.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.lorvalio.R;
import com.torretro.dadi.AppConfig;
import com.torretro.dadi.e.ActivityNavigator;
import com.torretro.dadi.ui.BaseActivity;

public class AboutUsActivity extends BaseActivity {
    private ImageView imgbackground;

    @Override
    protected void initActivity(Bundle savedInstanceState) {
        setContentView(R.layout.activity_aboutus);
        setIncludeTitle(getString(R.string.setting_about));
        imgbackground = (ImageView) findViewById(R.id.imageview);
        imgbackground.setBackgroundResource(AppConfig.getInstance().getBackgroundResId());
    }

    /**
     * The View parameter is not read. This shows dialog id 0 with the prompt "Make a phone call?"
     * and OK/Cancel buttons.
     */
    public void showCall(View view) {
        showDialog(0, "是否拨打电话？", "确定", "取消");
    }

    public void showUrl(View view){
        ActivityNavigator.openUrl(this,getString(R.string.setting_url_text),getString(R.string.app_name),false);
    }
    @Override
    public void dialogPositiveCallback(int dialogId) {
        ActivityNavigator.openHome(this);
    }
}
