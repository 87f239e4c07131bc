/*
 * Callback that receives a Bitmap produced by its caller.
 */
package com.lorvalio.business.my.interfacemy;

import android.graphics.Bitmap;

public interface TakePicInterface {
    void getBitmap(Bitmap bitmap);
}
