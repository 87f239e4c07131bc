/*
 * Base fragment that tracks whether the fragment is visible, offers a lazyLoad hook, and forwards
 * toast and loading calls to the host activity. Visibility changes come from the parent's
 * onVisibleResume and onVisiblePause callbacks. The toast and loading helpers cast getActivity()
 * to BaseActivity, so the fragment must be attached to a BaseActivity when they are called.
 */
package com.lorvalio.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.lorvalio.utils.NetUtil;
import com.valnotec.base.AbsMviFragment;

public abstract class BaseFragment extends AbsMviFragment {
    /**
     * True between onVisibleResume and onVisiblePause.
     */
    protected boolean isVisible;

    /**
     * lazyLoad runs on every visible resume, not just the first. Subclasses that should load only
     * once must guard it themselves.
     */
    @Override
    public void onVisibleResume() {
        isVisible = true;
        lazyLoad();
    }

    @Override
    public void onVisiblePause() {
        isVisible = false;
    }

    /**
     * Empty hook for subclasses to override.
     */
    protected void lazyLoad() {
    }

    public void toActivity(Class<? extends Activity> cls) {
        Intent intent   = new Intent(getActivity(), cls);
        this.startActivityForResult(intent, 0);
    }

    /**
     * Stores the bundle under "map", unlike the "bundle" key used by toActivity.
     */
    public void toActivityWithParam(Class<? extends Activity> cls, Bundle bundle) {
        Intent intent   = new Intent(getActivity(), cls);
        intent.putExtra("map", bundle);
        this.startActivityForResult(intent, 0);
    }

    /**
     * Adds the "bundle" extra only when it is non-null; always uses request code 0.
     */
    public void toActivity(Class<? extends Activity> cls, Bundle bundle)
    {
        Intent intent   = new Intent(getActivity(), cls);
        if(bundle!=null)
        {

            intent.putExtra("bundle", bundle);

        }
        startActivityForResult(intent, 0);
    }

    public boolean isNetworkAvailable(){
        return NetUtil.isAvailable(getActivity());
    }

    /**
     * Only this overload checks for a detached fragment. The others call the activity directly and
     * need an attached host.
     */
    protected void showToast(String info) {
        if (getActivity() != null) {
            ((BaseActivity)this.getActivity()).showToast(info);
        }
    }

    /**
     * Uses the cancelable toast dialog of the host activity.
     */
    protected void showToast(String info, DialogInterface.OnCancelListener onCancelListener) {
        ((BaseActivity)this.getActivity()).showToast(info, onCancelListener);
    }

    protected void showToast(int res, DialogInterface.OnCancelListener onCancelListener) {
        String info = getResources().getString(res);
        showToast(info, onCancelListener);
    }

    protected void showToast(int res) {
        String info = getResources().getString(res);
        showToast(info);
    }

    /**
     * All loading helpers share the host activity's single loading dialog.
     */
    protected void showLoading() {
        ((BaseActivity)this.getActivity()).showLoading();
    }

    protected void showLoading(String info) {
        ((BaseActivity)this.getActivity()).showLoading(info);
    }

    protected void cancelLoading() {
        ((BaseActivity)this.getActivity()).cancelLoading();
    }
}
