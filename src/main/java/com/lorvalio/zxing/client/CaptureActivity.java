/*
 * QR and bar code scanner screen. The camera starts when the preview surface exists. A one-shot
 * preview callback hands one frame at a time to a single background decoder, and a miss asks for
 * another frame 200 ms later. A picked album image goes to the same decoder. Both paths return to
 * the main thread, and the first text found is delivered once as the activity result. The done
 * flag, the camera field and onDestroy end the cycle together.
 */
package com.lorvalio.zxing.client;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.lorvalio.R;
import com.lorvalio.databinding.ActivityCaptureBinding;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Scans a coupon QR / bar code with the camera preview, or decodes a picture picked from the
 * album, with zxing. Returns RESULT_OK with the text in the "result" extra. Without a usable
 * camera the screen stays open (album and back still work).
 */
public class CaptureActivity extends AppCompatActivity implements SurfaceHolder.Callback, Camera.PreviewCallback, View.OnClickListener {

    private static final int REQ_ALBUM = 11;
    private ActivityCaptureBinding binding;
    /**
     * One zxing reader shared by both decode paths. All decoding runs on the single decoder
     * thread, so the reader is never used concurrently.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    private final ExecutorService decoder = Executors.newSingleThreadExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Camera camera;
    private boolean torchOn;
    /**
     * Set once a result is delivered or the screen is being destroyed. It stops new frame requests
     * and second deliveries.
     */
    private boolean done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCaptureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.rlBack.setOnClickListener(this);
        binding.llTorch.setOnClickListener(this);
        binding.llAlbum.setOnClickListener(this);
        binding.previewView.getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Camera.open() gives the first back-facing camera, or null when there is none. The
            // null is turned into an exception so it takes the same fallback path as a failed
            // open.
            camera = Camera.open();
            if (camera == null) throw new IllegalStateException("no back camera");
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            // Asks for the first frame only after the preview is running.
            requestFrame();
        } catch (Exception e) {
            releaseCamera();
            binding.llTorch.setVisibility(View.GONE);
            Toast.makeText(this, "无法打开相机，可从相册选择二维码图片", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    private void requestFrame() {
        // A one-shot callback delivers a single frame, so at most one frame is being decoded at a
        // time. The next request comes only after that frame's decode finishes.
        if (camera != null && !done) camera.setOneShotPreviewCallback(this);
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        // Reads the preview size at frame time, because the raw data has no dimensions of its own.
        Camera.Size size = cam.getParameters().getPreviewSize();
        decoder.execute(() -> {
            // The whole frame is the crop area. Only the Y plane at the start of the buffer is
            // used as luminance.
            String text = decode(new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false));
            handler.post(() -> {
                // A miss waits 200 ms before requesting another frame, which limits decoding to
                // about five attempts a second plus decode time.
                if (text != null) deliver(text);
                else handler.postDelayed(this::requestFrame, 200);
            });
        });
    }

    private String decode(LuminanceSource source) {
        try {
            // Any failure, including zxing finding no code, gives null. The finally reset clears
            // the reader's state, so one image does not affect the next.
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (Exception e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    private void deliver(String text) {
        // Both the camera and album paths can post a result, but only the first is returned.
        if (done) return;
        done = true;
        setResult(RESULT_OK, new Intent().putExtra("result", text));
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_back) {
            finish();
        } else if (v.getId() == R.id.ll_torch) {
            if (camera == null) return;
            try {
                Camera.Parameters p = camera.getParameters();
                // The flag is flipped before the parameters are applied, and the catch puts it
                // back to off if the camera rejects torch mode.
                torchOn = !torchOn;
                p.setFlashMode(torchOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(p);
                binding.tvTorch.setText(torchOn ? "轻触关闭" : "轻触照亮");
            } catch (Exception e) {
                torchOn = false;
            }
        } else if (v.getId() == R.id.ll_album) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            try {
                startActivityForResult(intent, REQ_ALBUM);
            } catch (Exception e) {
                Toast.makeText(this, "无法打开相册", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other requests, a cancelled pick and a result without a URI.
        if (requestCode != REQ_ALBUM || resultCode != RESULT_OK || data == null || data.getData() == null) return;
        Uri uri = data.getData();
        decoder.execute(() -> {
            String text = null;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.Options opts = new BitmapFactory.Options();
                // Decodes at half width and half height, a quarter of the pixels, to keep memory
                // down. For example, a 4000×3000 photo becomes 2000×1500.
                opts.inSampleSize = 2;
                Bitmap bitmap = BitmapFactory.decodeStream(in, null, opts);
                if (bitmap != null) {
                    int w = bitmap.getWidth(), h = bitmap.getHeight();
                    int[] pixels = new int[w * h];
                    bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
                    // RGBLuminanceSource builds luminance from the ARGB pixels. A stream that
                    // cannot be opened or decoded leaves text null and shows the message that no
                    // code was found.
                    text = decode(new RGBLuminanceSource(w, h, pixels));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            final String found = text;
            handler.post(() -> {
                if (found != null) deliver(found);
                else Toast.makeText(this, "未识别到二维码", Toast.LENGTH_SHORT).show();
            });
        });
    }

    private void releaseCamera() {
        if (camera != null) {
            // The callback is cleared first, so a frame already queued cannot arrive after
            // release.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Set before the cleanup so that callbacks still running cannot request frames or deliver
        // a result. Pending retries and posts are removed, and shutdownNow interrupts the decoder
        // thread.
        done = true;
        handler.removeCallbacksAndMessages(null);
        releaseCamera();
        decoder.shutdownNow();
        super.onDestroy();
    }
}
