/*
 * HomeAdGallery subclass that adds nothing of its own: both constructors only forward to the
 * parent, so all paging and drawing come from HomeAdGallery.
 */
package com.lorvalio.view;

import android.content.Context;
import android.util.AttributeSet;

/** The film-list and member pages' banner pager; behaves as HomeAdGallery. */
public class HomeAdGalleryNew extends HomeAdGallery {
    public HomeAdGalleryNew(Context context) { super(context); }

    public HomeAdGalleryNew(Context context, AttributeSet attrs) { super(context, attrs); }
}
