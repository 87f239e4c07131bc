/*
 * Reuses HomeAdGallery's looping pager, dots and timer for member card products; it replaces only
 * the data list, the image loading and the tap action.
 */
package com.lorvalio.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorvalio.model.entity.my.DaDiCardListProDuctModel;
import com.lorvalio.utils.BannerIntentJumpUtils;
import com.lorvalio.utils.GlideUtil;

import java.util.List;

/** Auto-turning pager of member cards on sale (see HomeAdGallery); a tap opens that card's purchase. */
public class GalleryCard extends HomeAdGallery {
    private List<DaDiCardListProDuctModel> cards;

    public GalleryCard(Context context) { super(context); }

    public GalleryCard(Context context, AttributeSet attrs) { super(context, attrs); }

    public void start(Activity activity, List<DaDiCardListProDuctModel> list, int switchTime, LinearLayout indicator) {
        // Copies the list, so later changes by the caller cannot shift the positions the pager
        // maps; null becomes an empty list.
        cards = list == null ? new java.util.ArrayList<>() : new java.util.ArrayList<>(list);
        // Passing 0 for both dot sizes gives the default 6dp dots.
        begin(activity, cards.size(), switchTime, indicator, 0, 0);
    }

    @Override
    protected void bindImage(ImageView imageView, int position) {
        // position has already been reduced modulo the card count by the pager adapter.
        GlideUtil.getInstance().loadCardBgImage(activity, imageView, cards.get(position).getPicPath());
    }

    @Override
    protected void onItemClick(int position) {
        // The card id is converted to a string for the jump.
        BannerIntentJumpUtils.getCardsByTag(cards.get(position).getId() + "", activity);
    }
}
