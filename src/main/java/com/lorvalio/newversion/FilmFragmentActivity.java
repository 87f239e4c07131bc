/*
 * Shows FilmFragment full-screen under a 电影 title bar whose back button finishes the activity.
 */
package com.lorvalio.newversion;

import android.os.Bundle;

import com.lorvalio.R;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.business.home.fragment.FilmFragment;

/**
 * 电影: hosts FilmFragment (hit / upcoming film tabs), opened from the home "more films" link and
 * from banners.
 */
public class FilmFragmentActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basefragment);
        setTitle("电影");
        setTitleLeftBtn("", v -> finish());
        // After a recreation the fragment manager restores the fragment itself. Adding it only on
        // a fresh start avoids a second copy in R.id.fl.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl, new FilmFragment()).commitAllowingStateLoss();
        }
    }
}
