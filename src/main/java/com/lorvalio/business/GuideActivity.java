/*
 * Shows full-screen guide pages in a ViewPager, with pages supplied by GuideAdapter through the
 * support fragment manager. The status bar is made transparent, the layout extends under the
 * system bars, and DensityUtil hides the system UI. The page-change listener reacts to nothing.
 */
package com.lorvalio.business;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.viewpager.widget.ViewPager;

import com.lorvalio.R;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.business.adapter.GuideAdapter;
import com.lorvalio.utils.DensityUtil;
import com.lorvalio.utils.StatusBarUtil;

public class GuideActivity extends BaseActivity {
    private ViewPager vp;
    private GuideAdapter adapter;

    @Override
    public void changeStatusColor(int statusColor, View statusBar, Activity activity) {
        statusBar.setBackgroundColor(Color.TRANSPARENT);
        StatusBarUtil.setColor(activity, Color.TRANSPARENT, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView; requesting it after the
        // content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        setContentView(R.layout.activity_guide);
        DensityUtil.hideSystemUIForever(this);//隐藏底部
        vp = findViewById(R.id.guidePager);
        adapter = new GuideAdapter(getSupportFragmentManager());
        vp.setAdapter(adapter);
        // All three callbacks are empty, so changing pages triggers nothing here.
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}
