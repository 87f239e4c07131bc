/*
 * Declares the picker sources that RxImagePicker.create turns into a working object. The
 * annotation on each method picks camera capture or a gallery, and each emits the chosen media as
 * Result items through an Observable.
 */
package com.valnotec.weight.picker

import android.content.Context
import com.valnotec.weight.picker.ui.WechatImagePickerActivity
import com.qingmei2.rximagepicker.entity.Result
import com.qingmei2.rximagepicker.entity.sources.Camera
import com.qingmei2.rximagepicker.entity.sources.Gallery
import com.qingmei2.rximagepicker.ui.ICustomPickerConfiguration
import io.reactivex.Observable

interface ImagePicker {

    @Camera
    fun openCamera(context: Context): Observable<Result>

    /**
     * The gallery opens as WechatImagePickerActivity, shown as its own activity rather than a
     * fragment. The config passed in is the SelectionSpec that WechatConfigBuilder builds in
     * onLoadAlbums.
     */
    @Gallery(componentClazz = WechatImagePickerActivity::class, openAsFragment = false)
    fun openGallery(context: Context, config: ICustomPickerConfiguration): Observable<Result>
}
