/*
 * Turns image Uris into readable file paths. File Uris give their path directly. Content Uris
 * first try the MediaStore data column, then fall back to copying the content into a Copy folder
 * in the app cache directory.
 */
package com.valnotec.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream

/**
 * 文件路径工具
 */
object FileUtils {

    /**
     * 应用缓存目录：外部缓存目录可用时用它，否则用内部缓存目录
     */
    @JvmStatic
    fun getAppCacheDirPath(context: Context): String =
        (context.externalCacheDir ?: context.cacheDir).absolutePath

    @JvmStatic
    fun mkdirs(path: String): Boolean {
        val dir = File(path)
        // True when the path is already a directory or was just created; false when it exists as a
        // file or creation fails.
        return dir.isDirectory || dir.mkdirs()
    }

    /**
     * 通过uri获取文件绝对路径。file uri 直接取路径；content uri 先查媒体库的 _data 列，
     * 取不到或不可读时把内容拷贝到缓存目录并返回拷贝的路径。
     */
    @JvmStatic
    fun getAbsolutePath(context: Context, uri: Uri?): String? {
        uri ?: return null
        return when (uri.scheme) {
            // A Uri without a scheme is treated as a bare file path.
            null, ContentResolver.SCHEME_FILE -> uri.path
            // The data-column path is used only if that file can actually be read. Otherwise, or
            // when there is no such path, the content is copied.
            ContentResolver.SCHEME_CONTENT -> queryDataColumn(context, uri)?.takeIf { File(it).canRead() }
                ?: copyToCache(context, uri)
            else -> null
        }
    }

    private fun queryDataColumn(context: Context, uri: Uri): String? = try {
        @Suppress("DEPRECATION")
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
            val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
            // A provider without the column gives index -1 and a null result. Query errors also
            // become null, without logging.
            if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
        }
    } catch (e: Exception) {
        null
    }

    private fun copyToCache(context: Context, uri: Uri): String? = try {
        val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        } ?: createFileName("")
        val dir = getAppCacheDirPath(context) + File.separator + "Copy" + File.separator
        mkdirs(dir)
        // The millisecond prefix keeps copies of same-named files apart. Nothing here deletes
        // these copies.
        val target = File(dir, "${System.currentTimeMillis()}_$name")
        context.contentResolver.openInputStream(uri)?.use { input ->
            FileOutputStream(target).use { input.copyTo(it) }
            // The result is null when the provider gives no input stream.
            target.absolutePath
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * 创建一个用于拍照图片输出路径
 */
fun createImgPath(context: Context): String = context.createImgPath()

/**
 * 路径转 Uri（Android N 及以上为 FileProvider Uri）
 */
fun getUriForPath(context: Context, path: String): Uri = context.getUriForFile(File(path))

/**
 * 通过uri获取文件
 */
fun getFileByUri(uri: Uri?, context: Context): File? = uri.getFileByUri(context)
