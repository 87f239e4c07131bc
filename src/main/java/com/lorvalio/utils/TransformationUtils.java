/*
 * A Glide target that shows the loaded bitmap and then sets the ImageView's height so the image
 * keeps its aspect ratio at the view's current width.
 */
package com.lorvalio.utils;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * 按控件宽度等比例调整图片高度
 */
public class TransformationUtils extends ImageViewTarget<Bitmap> {

    private ImageView target;

    public TransformationUtils(ImageView view) {
        super(view);
        target = view;
    }

    @Override
    protected void setResource(Bitmap resource) {
        view.setImageBitmap(resource);
        int bitmapWidth = resource.getWidth();
        int bitmapHeight = resource.getHeight();
        double screenWidth = (double) target.getWidth();
        ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
        // The 0.1 factors cancel, so multiple is view width over bitmap width. For example, a 1080
        // px view and a 540x300 bitmap give 2.0 and a height of 600, while a view not yet laid out
        // (width 0) gets height 0.
        float multiple = (float) (screenWidth * 0.1) / (float) (bitmapWidth * 0.1);
        layoutParams.height = (int) (bitmapHeight * multiple);
        target.setLayoutParams(layoutParams);
    }
}
