/*
 * Base fragment that inflates the layout from getContentView and then calls the subclass's
 * initFragment, with rootView already set. onCreateView is final, so subclasses supply only those
 * two hooks. findViewById searches rootView, so it works only from initFragment onward.
 */
package com.torretro.dadi.ui;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 基础Fragment
 */
public abstract class BaseFragment extends Fragment {

	protected View rootView;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false, so the view is not added to container here; the fragment manager
		// attaches the returned view.
		rootView = inflater.inflate(getContentView(), container, false);
		initFragment();
		// 若已有父布局则先移除
		ViewGroup parent = (ViewGroup)rootView.getParent();
		// Detaches the view if something gave it a parent during initFragment, since a view with a
		// parent cannot be added elsewhere.
		if(parent != null){
			parent.removeView(rootView);
		}
		return rootView;
	}

	protected abstract int getContentView();

	protected abstract void initFragment();

	protected View findViewById(int id){
		return rootView.findViewById(id);
	}
	
	/** 获取FragmentManager */
	protected FragmentManager getSFM(){
		// getActivity() returns null while the fragment is detached, so this works only while
		// attached.
		return getActivity().getSupportFragmentManager();
	}
}
