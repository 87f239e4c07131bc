/*
 * Keeps at most one PopupWindow. Each show call first dismisses the previous one, builds a new
 * window around the given view, and starts the fade and slide-in on the two children found by id.
 * All public show methods go through the private show and differ only in whether a soft-keyboard
 * mode is set and whether a bottomView limits the height. cancel both dismisses and forgets the
 * window, so isShow is false after it.
 */
package com.lorvalio.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;

import com.lorvalio.business.home.interfc.IClickOrderDetailInfo;

/**
 * Bottom sheet built from a popup layout: vbId is its dim background (a tap there closes the
 * sheet, or calls the callback when one is set) and llId the panel that slides up from the bottom.
 */
public class MPopWindow {
    /**
     * The window now shown; null before the first show and after cancel.
     */
    private PopupWindow popupWindow;
    /**
     * When set, a tap on the dim background calls it instead of closing, so the sheet stays open
     * unless the callback closes it.
     */
    private IClickOrderDetailInfo callBack;

    public void setCallBack(IClickOrderDetailInfo callBack) {
        this.callBack = callBack;
    }

    public boolean isShow() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void cancel() {
        if (popupWindow != null && popupWindow.isShowing()) {
            // dismiss can throw once the activity's window is gone; the field is cleared either
            // way.
            try {
                popupWindow.dismiss();
            } catch (RuntimeException ignored) {
                // the activity's window is already gone
            }
        }
        popupWindow = null;
    }

    public void showPopupWindowAnimationFromBottom(Activity activity, View view, int vbId, int llId) {
        show(activity, view, vbId, llId, false, null, null);
    }

    /** The same sheet as showPopupWindowAnimationFromBottom. */
    public void showPopupWindowAnimationFronBottom(Activity activity, View view, int vbId, int llId) {
        show(activity, view, vbId, llId, false, null, null);
    }

    /** Sheet with a price input: the window resizes above the soft keyboard. */
    public void showPricePopFromBottom(Activity activity, View view, int vbId, int llId) {
        show(activity, view, vbId, llId, true, null, null);
    }

    /** Order price details: the sheet covers the screen above bottomView (the pay bar), which stays usable. */
    public void showPopupWindowAnimationFromViewOrder(Activity activity, View view, int vbId, int llId,
                                                      View bottomView, View parent) {
        show(activity, view, vbId, llId, false, bottomView, parent);
    }

    /** The shop's price details, above the shop's bottom bar. */
    public void showPopupWindowAnimationFromSellFragmentView(Activity activity, View view, int vbId, int llId,
                                                             View bottomView, View parent) {
        show(activity, view, vbId, llId, false, bottomView, parent);
    }

    private void show(Activity activity, View view, int vbId, int llId, boolean input, View bottomView, View parent) {
        // For a missing or finishing activity nothing is shown, and any previous window is left as
        // it is.
        if (activity == null || activity.isFinishing()) return;
        cancel();
        // A View can have only one parent, so a view still inside one is detached before it
        // becomes popup content.
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        if (bottomView != null) {
            // The sheet's height becomes bottomView's top y in the window, so it ends where the
            // bar starts. For example, a bar at y 1800 gives an 1800 px sheet drawn from the top.
            int[] loc = new int[2];
            bottomView.getLocationInWindow(loc);
            height = loc[1];
        }
        // The last argument makes the window focusable, so the back key can close it.
        PopupWindow pw = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, height, true);
        pw.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A full sheet closes on outside touches. With a bottomView, the window is neither
        // outside-touchable nor focusable, so touches on the bar below reach the activity.
        pw.setOutsideTouchable(bottomView == null);
        if (bottomView != null) pw.setFocusable(false);
        if (input) {
            // INPUT_METHOD_NEEDED lets the keyboard open for the price field, and ADJUST_RESIZE
            // shrinks the window above it.
            pw.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            pw.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        View vb = view.findViewById(vbId);
        if (vb != null) {
            // callBack is read at tap time, so a setCallBack made after showing still applies.
            vb.setOnClickListener(v -> {
                if (callBack != null) callBack.clickBtn();
                else cancel();
            });
            AlphaAnimation fade = new AlphaAnimation(0f, 1f);
            fade.setDuration(250);
            vb.startAnimation(fade);
        }
        View ll = view.findViewById(llId);
        if (ll != null) {
            ll.setClickable(true);
            // The panel starts one full own height lower (y delta 1.0 relative to itself) and
            // slides to 0 in 250 ms, in step with the background fade.
            TranslateAnimation up = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
            up.setDuration(250);
            ll.startAnimation(up);
        }
        // The anchor only supplies the window token for showAtLocation; the activity's decor view
        // serves when no parent is given.
        View anchor = parent != null ? parent : activity.getWindow().getDecorView();
        // A height-limited sheet is pinned to the top-left so its bottom meets bottomView; a full
        // sheet is anchored at the bottom.
        if (bottomView != null) pw.showAtLocation(anchor, Gravity.TOP | Gravity.START, 0, 0);
        else pw.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        // Stored only after showing succeeds; the earlier cancel already left the field null.
        popupWindow = pw;
    }
}
