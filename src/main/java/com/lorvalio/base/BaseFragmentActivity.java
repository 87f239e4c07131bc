/*
 * Hosts one fragment whose class name arrives in the intent extras under "fragment_name_k". The
 * static toFragment helpers build that intent and start it for a result, with request code 888
 * unless toFragment2 supplies one. onCreate creates the named class by reflection, hands it the
 * whole extras bundle as arguments, and adds it to the fl container. Results that reach this
 * activity are passed on to that fragment.
 */
package com.lorvalio.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lorvalio.R;

public class BaseFragmentActivity extends BaseActivity {
	BaseFragment bf;

	public static void toFragment(Activity activity, Class<? extends Fragment> fragment) {
		Intent intent = new Intent(activity, BaseFragmentActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("fragment_name_k", fragment.getName());
		intent.putExtras(bundle);
		activity.startActivityForResult(intent, 888);
	}

	public static void toFragment(Activity activity, Class<? extends Fragment> fragment, Bundle b) {
		Intent intent = new Intent(activity, BaseFragmentActivity.class);
		// The caller's bundle is changed in place and gains the fragment_name_k entry.
		b.putString("fragment_name_k", fragment.getName());
		intent.putExtras(b);
		activity.startActivityForResult(intent, 888);
	}

	public static void toFragment2(Activity activity, Class<? extends Fragment> fragment, Bundle b, int requestCode) {
		Intent intent = new Intent(activity, BaseFragmentActivity.class);
		b.putString("fragment_name_k", fragment.getName());
		intent.putExtras(b);
		activity.startActivityForResult(intent, requestCode);
	}

	public void onCreate(int savedInstanceState) {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_basefragment);
		Bundle b = getIntent().getExtras();
		String name = b.getString("fragment_name_k");
		try {
			// After recreation the fragment manager has already restored the fragment into fl, so
			// returning here keeps a second copy from being added.
			bf = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.fl);
			if (bf != null) {
				return;
			}
			// The named class must extend BaseFragment and have an accessible no-argument
			// constructor; reflection failures below are only printed, which leaves the container
			// empty and bf null.
			bf = (BaseFragment) Class.forName(name).newInstance();
			if (b != null) {
				bf.setArguments(b);
			}
			getSupportFragmentManager().beginTransaction().add(R.id.fl, bf).commitAllowingStateLoss();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Results go through super and are also handed to the hosted fragment.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// bf stays null when creating the fragment failed, so there is nothing to forward to.
		if (bf != null) {
			bf.onActivityResult(requestCode, resultCode, data);
		}
	}
}
