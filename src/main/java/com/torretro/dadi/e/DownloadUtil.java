/*
 * Downloads a file from a URL on a new background thread and saves it as an APK named after the
 * given version, under the app's external files directory or, when that is unavailable, its
 * internal files directory. The single listener is called back on the main thread through the
 * shared handler: first the reported total length, then one progress call per chunk read, and
 * finally either the saved file's absolute path or a failure.
 */
package com.torretro.dadi.e;

import android.os.Handler;
import android.os.Looper;

import com.lorvalio.app.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an app update APK on a worker thread, reporting its length, progress and the saved
 * file, or its failure, on the main thread.
 */
public class DownloadUtil {
	/**
	 * Handler bound to the main looper, so every listener callback runs on the UI thread even
	 * though the copy runs on the worker thread.
	 */
	private final Handler main = new Handler(Looper.getMainLooper());

	public interface DownloadListener {
		void onTotalLength(long totalLength);

		void onDownloadLength(long length, int percentage);

		void onDownloadFinish(String wholePath);

		void onDownloadFail();
	}

	public void download(final String url, final DownloadListener listener, final String version) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				HttpURLConnection conn = null;
				try {
					conn = (HttpURLConnection) new URL(url).openConnection();
					// getContentLength is -1 when the server sends no length; the percentage below
					// then stays 0.
					final long total = conn.getContentLength();
					main.post(new Runnable() {
						@Override
						public void run() {
							listener.onTotalLength(total);
						}
					});
					File dir = BaseApplication.getAppContext().getExternalFilesDir(null);
					if (dir == null) {
						dir = BaseApplication.getAppContext().getFilesDir();
					}
					final File file = new File(dir, "dadi_" + version + ".apk");
					InputStream in = conn.getInputStream();
					FileOutputStream out = new FileOutputStream(file);
					byte[] buf = new byte[8192];
					long done = 0;
					int n;
					while ((n = in.read(buf)) > 0) {
						out.write(buf, 0, n);
						done += n;
						// A final copy of the running count, because the posted runnable may run
						// after done has grown further.
						final long length = done;
						// Computed from bytes written so far. For example, 8192 of 20000 bytes
						// gives 819200 / 20000 = 40.
						final int percentage = total > 0 ? (int) (done * 100 / total) : 0;
						main.post(new Runnable() {
							@Override
							public void run() {
								listener.onDownloadLength(length, percentage);
							}
						});
					}
					out.close();
					in.close();
					main.post(new Runnable() {
						@Override
						public void run() {
							listener.onDownloadFinish(file.getAbsolutePath());
						}
					});
				} catch (Exception e) {
					// Any failure while connecting, reading or writing ends the download with
					// onDownloadFail, and no onDownloadFinish is sent.
					e.printStackTrace();
					main.post(new Runnable() {
						@Override
						public void run() {
							listener.onDownloadFail();
						}
					});
				} finally {
					if (conn != null) {
						conn.disconnect();
					}
				}
			}
		}).start();
	}
}
