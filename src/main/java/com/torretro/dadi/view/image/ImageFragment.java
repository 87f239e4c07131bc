/*
 * Shows one picture that fills the page and is scaled to fit without cropping. newInstance stores
 * the URL in the arguments bundle, which the framework keeps when it recreates the fragment.
 * onCreateView reads the URL back and passes it to ImageLoader.display with the poster options.
 */
package com.torretro.dadi.view.image;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.torretro.dadi.AppConfig;
import com.torretro.dadi.e.ImageLoader;

/** One picture of the picture pager. */
public class ImageFragment extends Fragment {
	private static final String KEY_URL = "url";

	public static ImageFragment newInstance(String url) {
		ImageFragment fragment = new ImageFragment();
		Bundle args = new Bundle();
		args.putString(KEY_URL, url);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ImageView image = new ImageView(inflater.getContext());
		image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		image.setScaleType(ImageView.ScaleType.FIT_CENTER);
		// With no arguments, a null URL is passed on.
		String url = getArguments() == null ? null : getArguments().getString(KEY_URL);
		ImageLoader.display(url, image, AppConfig.getInstance().getPosterOptions());
		return image;
	}
}
