/*
 * Shrinks and re-orients a photo file. The bounds are read first, and a power-of-two sample size
 * cuts the decode. A matrix then scales the long side down to 1280 and applies the EXIF rotation,
 * and the result is written as JPEG at quality 80.
 */
package com.valnotec.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import java.io.File
import java.io.FileOutputStream

/**
 * 图片处理
 */
object BitmapUtils {
    private const val MAX_SIDE = 1280
    private const val QUALITY = 80

    /**
     * 压缩图片并保存：缩小到长边不超过 1280，按拍摄方向摆正，以 JPEG 写入 destPath。
     * @return 保存后的文件；源文件不存在或无法解码时为 null
     */
    fun saveCompressBitmapToFile(srcPath: String?, destPath: String): File? {
        if (srcPath.isNullOrEmpty() || !File(srcPath).exists()) return null
        return try {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(srcPath, bounds)
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
            var sample = 1
            // Doubles the sample while the halved long side would still reach 1280. For 4000x3000:
            // 4000/2=2000 qualifies, 4000/4=1000 does not, so sample is 2 and the decode is about
            // 2000x1500.
            while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) sample *= 2
            var bitmap = BitmapFactory.decodeFile(srcPath, BitmapFactory.Options().apply { inSampleSize = sample })
                ?: return null
            // Continuing the example, scale is 1280/2000 = 0.64, giving 1280x960. Images already
            // within 1280 are never enlarged.
            val scale = MAX_SIDE.toFloat() / maxOf(bitmap.width, bitmap.height)
            val matrix = Matrix()
            if (scale < 1f) matrix.postScale(scale, scale)
            val degrees = readDegrees(srcPath)
            if (degrees != 0) matrix.postRotate(degrees.toFloat())
            if (!matrix.isIdentity) {
                val transformed = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                // createBitmap can return its source, so the old bitmap is recycled only when it
                // differs from the one about to be saved.
                if (transformed != bitmap) bitmap.recycle()
                bitmap = transformed
            }
            val dest = File(destPath)
            dest.parentFile?.mkdirs()
            FileOutputStream(dest).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
            bitmap.recycle()
            dest
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Flipped and transposed orientations, like an unreadable EXIF, count as 0 degrees.
     */
    private fun readDegrees(path: String): Int = try {
        when (ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
    } catch (e: Exception) {
        0
    }
}
