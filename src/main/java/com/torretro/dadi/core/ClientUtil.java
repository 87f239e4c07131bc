/*
 * Builds and sends the engines' form-encoded POST requests and reads a few device facts. post
 * assembles the body on the caller's thread, with the session uid, token and device id first and
 * then the caller's pairs. It runs send on a two-thread pool and hands the text to the callback
 * through a main-looper Handler. send never throws: network errors, HTTP codes of 400 or more and
 * empty bodies all become a JSON object with status -1 and a message, so engines always parse one
 * answer format. The target is getBaseUrl plus "torretro/" plus the action.
 */
package com.torretro.dadi.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.lorvalio.app.BaseApplication;
import com.torretro.dadi.e.UserManager;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Client helpers of the older version: device facts, and the request channel of its engines.
 * The code names no address for the engines, so each request goes to the backend stand-in at
 * {base}torretro/{action} (form POST), where base is the app's one backend setting (see
 * BaseApplication: system property lorvalio.backend). The answer is the engine's raw JSON.
 */
public class ClientUtil {
    /**
     * Two workers means at most two requests run at once and the rest queue, so answers can arrive
     * in a different order than the posts.
     */
    private static final ExecutorService POOL = Executors.newFixedThreadPool(2);

    public interface Callback {
        void onResult(String json);
    }

    static Context context() {
        return BaseApplication.getAppContext();
    }

    public static String getIMEI() {
        String id = Settings.Secure.getString(context().getContentResolver(), Settings.Secure.ANDROID_ID);
        // ANDROID_ID can be null; the fallback keeps the imei field present in every request.
        return id == null ? "000000000000000" : id;
    }

    public static int getScreenX() {
        DisplayMetrics dm = context().getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static String getBaseUrl() {
        // The base comes from a system property with a default; a slash is added when missing so
        // "torretro/" + action joins cleanly, e.g. a base ending in "api" becomes "api/".
        String base = System.getProperty(BaseApplication.BACKEND_PROPERTY, BaseApplication.BACKEND_DEFAULT);
        return base.endsWith("/") ? base : base + "/";
    }

    /** Sends action with key/value pairs plus the session fields; the answer arrives on the main thread. */
    public static void post(final String action, final Object[] keyValues, final Callback callback) {
        // The body is built before the pool runs, so the session fields are read at call time
        // rather than when the request is sent.
        final StringBuilder body = new StringBuilder();
        UserManager user = UserManager.getInstance();
        append(body, "uid", user.getUid());
        append(body, "token", user.getToken());
        append(body, "imei", getIMEI());
        // keyValues alternates key, value; a trailing key with no value is dropped, e.g. length 5
        // sends pairs 0-1 and 2-3 only.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            append(body, String.valueOf(keyValues[i]), keyValues[i + 1]);
        }
        POOL.execute(new Runnable() {
            @Override
            public void run() {
                final String result = send(getBaseUrl() + "torretro/" + action, body.toString());
                // Posting to the main looper lets callbacks touch views directly.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(result);
                    }
                });
            }
        });
    }

    private static void append(StringBuilder sb, String key, Object value) {
        // A null value leaves its key out entirely, so a null uid or token sends no such field.
        if (value == null) {
            return;
        }
        try {
            // '&' goes only between pairs, so the first appended pair has none.
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(key, "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(value), "UTF-8"));
        } catch (java.io.UnsupportedEncodingException e) {
            // Java guarantees UTF-8 support, so this is not expected to be reached.
            throw new IllegalStateException(e);
        }
    }

    private static String send(String url, String body) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(15000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = conn.getOutputStream();
            out.write(body.getBytes("UTF-8"));
            out.close();
            int code = conn.getResponseCode();
            // Error responses are read from the error stream, which may be null; the loop then
            // reads nothing and the empty text leads to the error JSON.
            InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            int n;
            while (in != null && (n = in.read(b)) > 0) {
                buf.write(b, 0, n);
            }
            String text = buf.toString("UTF-8");
            // E.g. a 500 answer yields status -1 with a message ending in "(500)", which
            // verifyResult returns as the text to show.
            if (code >= 400 || text.isEmpty()) {
                return error("服务器错误(" + code + ")");
            }
            return text;
        } catch (Exception e) {
            return error("网络连接失败,请稍后重试！");
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private static String error(String msg) {
        try {
            // Built with JSONObject so the message is escaped; the literal fallback still carries
            // status -1 if building fails.
            return new JSONObject().put("status", -1).put("msg", msg).toString();
        } catch (org.json.JSONException e) {
            return "{\"status\":-1}";
        }
    }
}
