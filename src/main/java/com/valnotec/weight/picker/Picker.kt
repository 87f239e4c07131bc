/*
 * Runs album picking from start to finish. onLoadAlbums opens the gallery through RxImagePicker
 * with a JPEG/PNG setup, collects each emitted Uri and, on completion, passes the list to
 * getAlbumImage. That function compresses each picked image into a new file on the IO dispatcher
 * and hands the file Uris to the callback on the main thread. Errors are only logged, and a pick
 * that completes with no items never reaches the callback.
 */
package com.valnotec.weight.picker

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.valnotec.utils.BitmapUtils
import com.valnotec.utils.FileUtils
import com.valnotec.utils.createImgPath
import com.qingmei2.rximagepicker.core.RxImagePicker
import com.qingmei2.rximagepicker.entity.Result
import com.qingmei2.rximagepicker.ui.ICustomPickerConfiguration
import com.qingmei2.rximagepicker_extension.MimeType
import io.reactivex.observers.DisposableObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun onLoadAlbums(activity: ComponentActivity, count: Int, callBack: AlbumPictureCallBack) {
    // A count of zero opens nothing and never calls back; a negative count reaches maxSelectable,
    // whose require throws IllegalArgumentException.
    if (count == 0) return
    RxImagePicker.create(ImagePicker::class.java)
        .openGallery(
            activity,
            WechatConfigBuilder(
                MimeType.of(
                    MimeType.JPEG,
                    MimeType.PNG
                ), false
            )
                .showSingleMediaType(true) // 是否只显示单一媒体类型(不能同时选择图片和视频)
                .maxSelectable(count)
                .countable(true)
                .spanCount(4)
                .build() as ICustomPickerConfiguration
        )
        .subscribe(object : DisposableObserver<Result>() {
            // Collects Uris across onNext calls; each call to onLoadAlbums creates a new observer,
            // so the list starts empty.
            var list: ArrayList<Uri> = arrayListOf()
            override fun onNext(data: Result) {
                list.add(data.uri)
            }

            // The failure is printed and nothing else happens, so callBack is not invoked.
            override fun onError(e: Throwable) {
                e.printStackTrace()
            }

            override fun onComplete() {
                // Completing with nothing emitted skips compression and the callback entirely.
                if (list.isNotEmpty()) {
                    getAlbumImage(activity, list, callBack)
                }
            }
        })
}

/**
 * Single-image shortcut: a count of 1 becomes maxSelectable(1).
 */
fun onLoadAlbum(activity: ComponentActivity, callBack: AlbumPictureCallBack) {
    onLoadAlbums(activity, 1, callBack)
}


/**
 * 将相册选择的图压缩处理，保存到手机存储 耗时操作 外面的list调用完尽快释放，防止占内存
 */
fun getAlbumImage(activity: ComponentActivity, list: ArrayList<Uri>, callBack: AlbumPictureCallBack) {
    // Runs in the activity's lifecycleScope, so the work is cancelled when the activity is
    // destroyed, and onCall is then not reached.
    activity.lifecycleScope.launch {
        val async = async(Dispatchers.IO) {
            ArrayList<Uri>().let { temp ->
                list.forEach {// 压缩失败的图片不加入结果
                    // Resolves each content Uri to a file path and writes a compressed copy to a
                    // fresh path from createImgPath. For example, 3 picked images with 1 failure
                    // yield 2 file Uris.
                    BitmapUtils.saveCompressBitmapToFile(
                        FileUtils.getAbsolutePath(activity, it),
                        createImgPath(activity)
                    )?.let {
                        temp.add(Uri.fromFile(it))
                    }
                }
                temp
            }
        }
        // await suspends until the IO work ends, and the switch to Main makes onCall run on the UI
        // thread.
        withContext(Dispatchers.Main) {
            callBack.onCall(async.await())
        }
    }
}
