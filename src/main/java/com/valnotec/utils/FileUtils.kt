/*
 * Top-level helpers for capture file paths, Uri and File conversion, copying and deleting. Capture
 * paths sit in an Image or Video folder inside the directory from FileUtils.getAppCacheDirPath.
 * That folder is made with FileUtils.mkdirs, and each file is named by the current millisecond
 * time plus a suffix. A Uri becomes a File through FileUtils.getAbsolutePath, and Uri.copyFile
 * passes that File to copyFile, which replaces any existing target before copying through file
 * channels. getUriForPath and getUriForFile go the other way, from a path or File to a Uri.
 */
package com.valnotec.utils

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.TextUtils

import androidx.core.content.FileProvider

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel

/**
 * Names are unique only to the millisecond, so a time of 1234 ms with ".jpg" gives "1234.jpg", and
 * two calls in that same millisecond give the same name.
 */
fun createFileName(suffix: String) = "${System.currentTimeMillis()}$suffix"

/**
 * 创建一个用于拍照图片输出路径
 */
fun Context.createImgPath(): String {
    val tempPath = FileUtils.getAppCacheDirPath(this) + File.separator + "Image" + File.separator
    // Only the folder is made here; the returned path points to a file that does not exist yet.
    FileUtils.mkdirs(tempPath)
    return "$tempPath${createFileName(".jpg")}"
}

/**
 * 创建一个用于录像文件保存的路径
 */
fun Context.createVideoPath(): String {
    val tempPath = FileUtils.getAppCacheDirPath(this) + File.separator + "Video" + File.separator
    FileUtils.mkdirs(tempPath)
    return "$tempPath${createFileName(".mp4")}"
}

/**
 * 通过uri获取文件对应绝对路径
 * @param context 上下文
 */
fun Uri?.getFileByUri(context: Context): File? {
    // Any exception from FileUtils.getAbsolutePath is printed and swallowed, so a failure and a
    // null path both give null.
    try {
        val path = FileUtils.getAbsolutePath(context, this)
        if (path != null) {
            return File(path)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}

/**
 * 通过uri拷贝文件到指定路径
 * @param context 上下文
 * @param path 文件路径
 * @return 指定路径无文件或删除失败，则拷贝失败
 */
fun Uri?.copyFile(context: Context, path: String): Boolean {
    if (this == null) {
        return false
    }
    // Copying goes through a File, so a Uri that getFileByUri cannot map to a path gives false.
    val f = getFileByUri(context)
    return if (f != null) {
        // This calls the top-level copyFile(File, String), not this extension, because the
        // argument types differ.
        copyFile(f, path)
    } else false
}

/**
 * 拷贝文件到指定路径
 * @param src 源文件
 * @param path 文件路径
 * @return 指定路径无文件或删除失败，则拷贝失败
 */
fun copyFile(src: File, path: String): Boolean {
    if (TextUtils.isEmpty(path)) {
        return false
    }
    if (!src.exists()) {
        return false
    }
    // 删除文件.不存在不会报错
    val file = File(path)
    if (file.exists()) {
        val result = file.delete()
        // 删除失败，不拷贝将无法覆盖
        if (!result) {
            return false
        }
    }
    try {
        // 创建文件.存在将报错
        val result = file.createNewFile()
        if (!result) {
            return false
        }
    } catch (e: IOException) {
        e.printStackTrace()
        return false;
    }
    var copyResult = false
    var fcIn: FileChannel? = null
    var fcOut: FileChannel? = null
    try {
        fcIn = FileInputStream(src).channel
        fcOut = FileOutputStream(file).channel
        // Copies from position 0 for the whole source size in one call; copyResult becomes true
        // once transferTo returns without an IOException.
        fcIn.transferTo(0, fcIn.size(), fcOut)
        copyResult = true
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        // Errors while closing are printed and do not change copyResult.
        try {
            fcIn?.close()
            fcOut?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    return copyResult
}

fun Context.getUriForPath(path: String): Uri? {
    // 判断文件路径是否为空
    if (path.isEmpty()) {
        return null
    }
    return getUriForFile(File(path))
}

fun Context.getUriForFile(file: File): Uri {
    // Android N 及以上需使用 FileProvider
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // The authority is the package name plus ".fileprovider", so a FileProvider must be
        // declared with that authority; otherwise FileProvider.getUriForFile throws
        // IllegalArgumentException.
        FileProvider.getUriForFile(
            applicationContext,
            "${packageName}.fileprovider",
            file
        )
    } else {
        Uri.fromFile(file)
    }
}

/**
 * 删除文件
 */
fun String?.deleteFile() {
    // Null or empty paths are ignored, and the result of delete is discarded, so a failed delete
    // goes unreported.
    if (!TextUtils.isEmpty(this)) {
        val file = File(this)
        if (file.exists()) {
            file.delete()
        }
    }
}

/**
 * SD卡是否可用
 */
fun isSDCardEnable(): Boolean {
    // True when external storage is mounted, or when it is built in (not removable) whatever its
    // mount state.
    return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()
}
