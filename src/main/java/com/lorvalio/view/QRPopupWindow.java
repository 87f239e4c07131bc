/*
 * The constructor builds the whole view tree in code once: a dim full-screen frame holding a white
 * rounded card, with the code image above the code text, inside a focusable full-screen
 * PopupWindow. setQrContent redraws the image and text for each new code. showAtLocation falls
 * back to the activity's decor view when the given anchor has no window.
 */
package com.lorvalio.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorvalio.utils.BitmapUtil;
import com.lorvalio.utils.StringUtils;

/**
 * Full-screen popup showing a ticket's QR code (type 1) or a goods barcode (type 2) enlarged; a tap closes it.
 * It holds its PopupWindow rather than extending it, so that callers' showAtLocation(findViewById(..), ..)
 * has one candidate.
 */
public class QRPopupWindow {
    /**
     * Kept for density lookups, bitmap creation and the Activity fallback in showAtLocation.
     */
    private final Context context;
    private final PopupWindow window;
    private final ImageView ivCode;
    private final TextView tvCode;
    /**
     * The raw content last passed to setQrContent, before card formatting; null until then.
     */
    private String text;

    public QRPopupWindow(Context context) {
        this.context = context;
        float dp = context.getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(context);
        // Semi-transparent black that dims the screen around the card.
        root.setBackgroundColor(0x99000000);
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setGravity(Gravity.CENTER);
        card.setPadding((int) (20 * dp), (int) (20 * dp), (int) (20 * dp), (int) (16 * dp));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(12 * dp);
        card.setBackground(bg);
        ivCode = new ImageView(context);
        ivCode.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Starts as a 260 dp square; setQrContent changes only its height.
        card.addView(ivCode, new LinearLayout.LayoutParams((int) (260 * dp), (int) (260 * dp)));
        tvCode = new TextView(context);
        tvCode.setTextColor(0xFF333333);
        tvCode.setTextSize(18);
        tvCode.setTypeface(DinProTextView.font(context, "fonts/DINPro-Medium.ttf"));
        tvCode.setPadding(0, (int) (12 * dp), 0, 0);
        card.addView(tvCode);
        root.addView(card, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // MATCH_PARENT in both directions so the dim frame covers the screen; the focusable flag
        // lets the back key close it.
        window = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The listener sits on the frame. The card is not clickable, so taps on it pass up to the
        // frame and close the popup too.
        root.setOnClickListener(v -> window.dismiss());
    }

    /** The code currently shown. */
    public String getText() {
        return text;
    }

    /** Draws content as a QR code (type 1) or a barcode (type 2). */
    public void setQrContent(String content, int type) {
        text = content;
        // The text shown is the content passed through StringUtils.translationWithCardFormat. A
        // null content shows blank text, but it is still passed to the bitmap call.
        tvCode.setText(content == null ? "" : StringUtils.translationWithCardFormat(content));
        float dp = context.getResources().getDisplayMetrics().density;
        ViewGroup.LayoutParams lp = ivCode.getLayoutParams();
        // Barcodes get a short 100 dp strip and QR codes a 260 dp square; at density 2 that is 200
        // px against 520 px.
        lp.height = (int) ((type == 2 ? 100 : 260) * dp);
        ivCode.setLayoutParams(lp);
        try {
            // The QR bitmap is requested at size 260, matching the view's dp size.
            ivCode.setImageBitmap(type == 2 ? BitmapUtil.createBarCode(context, content)
                    : BitmapUtil.createQRImageTransBg(context, content, 260));
        } catch (Exception e) {
            // Any exception from either generator leaves the image empty rather than showing an
            // earlier code.
            ivCode.setImageBitmap(null);
        }
    }

    /** Callers pass a view that was never attached; the activity's window is used then. */
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // A view without a window token cannot anchor a popup, so the activity's decor view is
        // used; a non-Activity context gets no fallback.
        if ((parent == null || parent.getWindowToken() == null) && context instanceof Activity) {
            parent = ((Activity) context).getWindow().getDecorView();
        }
        window.showAtLocation(parent, gravity, x, y);
    }
}
