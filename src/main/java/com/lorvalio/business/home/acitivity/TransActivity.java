/*
 * Closes itself as soon as it is created, without showing any layout.
 */
package com.lorvalio.business.home.acitivity;

import android.os.Bundle;

import com.lorvalio.base.BaseActivity;

public class TransActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finish();
	}
	
	

}
