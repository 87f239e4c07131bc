// Stand-in for the Aliyun OSS Android SDK 1.x file object (OSSFile) under its ProGuard name
// com.a.a.a.a.c.f. It uploads one local file with an HTTP PUT to endPoint/bucket/objectKey,
// signed "OSS accessId:signature" (the grant the caller got from its server), on a worker
// thread, and reports to the callback. Only the members the older version's MineActivity uses.
package com.a.a.a.a.c;

import com.a.a.a.a.a.h;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class f {
    private final String endPoint;
    private final String bucket;
    private final String objectKey;
    private final String accessId;
    private final String signature;
    private String localPath;

    public f(String endPoint, String bucket, String objectKey, String accessId, String signature) {
        this.endPoint = endPoint.endsWith("/") ? endPoint : endPoint + "/";
        this.bucket = bucket;
        this.objectKey = objectKey;
        this.accessId = accessId;
        this.signature = signature;
    }

    /** Sets the local file to upload. */
    public void a(String path) {
        localPath = path;
    }

    /** Uploads the file in the background. */
    public void a(final h callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                try {
                    File file = new File(localPath);
                    conn = (HttpURLConnection) new URL(endPoint + bucket + "/" + objectKey).openConnection();
                    conn.setRequestMethod("PUT");
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Authorization", "OSS " + accessId + ":" + signature);
                    conn.setRequestProperty("Content-Type", "image/jpeg");
                    conn.setFixedLengthStreamingMode((int) file.length());
                    OutputStream out = conn.getOutputStream();
                    InputStream in = new FileInputStream(file);
                    byte[] buf = new byte[8192];
                    int n, done = 0;
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                        done += n;
                        callback.onProgress(objectKey, done, (int) file.length());
                    }
                    in.close();
                    out.close();
                    int code = conn.getResponseCode();
                    if (code / 100 == 2) {
                        callback.onSuccess(objectKey);
                    } else {
                        callback.onFailure(objectKey, new com.a.a.a.a.b.f(objectKey, "HTTP " + code));
                    }
                } catch (Exception e) {
                    callback.onFailure(objectKey, new com.a.a.a.a.b.f(objectKey, String.valueOf(e)));
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }).start();
    }

    /** Ends the upload: forgets the local file. */
    public void g() {
        localPath = null;
    }
}
