package com.lorvalio.business.home.acitivity;

import android.os.Bundle;

import com.lorvalio.base.BaseActivity;

/**
 * This screen only calls super and sets no content view.
 */
public class MapAddressActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
