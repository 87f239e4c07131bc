/*
 * Encodes text into a Code 128 or QR matrix with ZXing and paints each module as a foreground or
 * background pixel of an ARGB bitmap. The public methods only choose the format, the size in dp
 * and the colours, and all of them go through draw. The barcode methods pass WriterException on to
 * the caller, while the QR method turns any failure into null.
 */
package com.lorvalio.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.HashMap;
import java.util.Map;

/**
 * Ticket and pick-up codes drawn with ZXing: Code 128 barcodes and QR codes. Sizes are in dp.
 */
public class BitmapUtil {
    private static final int GRAY = 0xFFB3B3B3;

    /**
     * The small barcode, 280 by 70 dp, black on white.
     */
    public static Bitmap createBarCode(Context context, String content) throws WriterException {
        return draw(context, content, BarcodeFormat.CODE_128, 280, 70, Color.BLACK, Color.WHITE);
    }

    /** The wide barcode shown full-width on the ticket page. */
    public static Bitmap createLargeBarCodePage(Context context, String content) throws WriterException {
        return draw(context, content, BarcodeFormat.CODE_128, 320, 100, Color.BLACK, Color.WHITE);
    }

    /** The same wide barcode in gray, for codes that can no longer be used. */
    public static Bitmap createGrayBarCode(Context context, String content) throws WriterException {
        return draw(context, content, BarcodeFormat.CODE_128, 320, 100, GRAY, Color.WHITE);
    }

    /** A square QR code of sizeDp with a transparent background; null when content is empty. */
    public static Bitmap createQRImageTransBg(Context context, String content, int sizeDp) {
        try {
            return draw(context, content, BarcodeFormat.QR_CODE, sizeDp, sizeDp, Color.BLACK, Color.TRANSPARENT);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static Bitmap draw(Context context, String content, BarcodeFormat format, int widthDp, int heightDp,
                               int fg, int bg) throws WriterException {
        if (content == null || content.isEmpty()) {
            throw new WriterException("empty content");
        }
        // This is only the requested pixel size. The writer may return a larger matrix when the
        // content needs more room, so the sizes are read again from the matrix below.
        int width = DensityUtil.dipToPx(context, widthDp);
        int height = DensityUtil.dipToPx(context, heightDp);
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // Margin is counted in modules: QR codes get a one-module quiet zone, and barcodes get
        // none, so the bars fill the bitmap.
        hints.put(EncodeHintType.MARGIN, format == BarcodeFormat.QR_CODE ? 1 : 0);
        BitMatrix matrix = new MultiFormatWriter().encode(content, format, width, height, hints);
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Pixels are laid out row by row; with w equal to 840, the module at x 2, y 1
                // lands at index 842.
                pixels[y * w + x] = matrix.get(x, y) ? fg : bg;
            }
        }
        // ARGB_8888 keeps the alpha channel, which the transparent QR background needs.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }
}
