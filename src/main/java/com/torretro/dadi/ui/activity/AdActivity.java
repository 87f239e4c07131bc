/*
 * Shows a full-screen ad image whose URL, target link and title come from UserManager. Tapping the
 * image opens the target URL. The close button, the back key and a timer all exit through Finish,
 * which plays a fade-out animation. The timer starts only once the image has loaded successfully,
 * so if loading fails or is cancelled the ad stays until the user closes it.
 */
package com.torretro.dadi.ui.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.lorvalio.R;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.torretro.dadi.AppConfig;
import com.torretro.dadi.e.ActivityNavigator;
import com.torretro.dadi.e.ImageLoader;
import com.torretro.dadi.e.UserManager;

public class AdActivity extends Activity {
    private ImageView imgAd;
    private ImageView imgColse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_ad);
        // Views are looked up before listeners are attached to them. Image loading starts last,
        // once the click handlers are in place.
        initView();
        initListener();
        initData();
    }


    private void initView() {
        imgAd = (ImageView) findViewById(R.id.img_ad);
        imgColse=(ImageView) findViewById(R.id.img_colse);
    }

    private void initListener() {

        imgColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Finish();
            }
        });
        imgAd.setClickable(true);
        imgAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads the target URL and title from UserManager at tap time, not at creation.
                ActivityNavigator.openUrl(AdActivity.this, UserManager.getInstance().getAdTargetUrl(), UserManager.getInstance().getAdTitle(), true);
            }
        });
    }

    private void initData() {
        String imagePath = UserManager.getInstance().getAdImageUrl();
        // The image loader is initialised with this context before the display call that uses it.
        ImageLoader.init(this);
        ImageLoader.displayImage(imagePath, imgAd, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                // After a successful load, closes the ad once AppConfig's ad delay has passed;
                // postDelayed takes this value in milliseconds.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Finish();
                    }
                }, AppConfig.getInstance().getAdDelay());
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        Finish();
    }

    /**
     * Shared exit path for the close button, the back key and the timer. It calls
     * overridePendingTransition right after finish(): 0 means no enter animation, and ad_alpha_out
     * fades this screen out.
     */
    public void Finish()
    {
        finish();
        overridePendingTransition(0, R.anim.ad_alpha_out);
    }

}
