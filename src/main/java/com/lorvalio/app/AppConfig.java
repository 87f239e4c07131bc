/*
 * Provides one lazily created instance whose getters return fixed key names, tenant flags, SDK
 * settings, branding resource ids and storage paths. Two static helpers write a bitmap as JPEG,
 * either to a file or into the shared image collection. Getters that read resources or paths go
 * through BaseApplication's static context, so they work only after the Application has been
 * created.
 */
package com.lorvalio.app;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.lorvalio.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * App-wide constants: preference keys, SDK keys, branding resources and file locations.
 */
public class AppConfig {
    private static volatile AppConfig mInstance;

    /**
     * Double-checked locking. The volatile field lets the unlocked first check see a fully built
     * instance, and the lock ensures only one thread creates it.
     */
    public static AppConfig getInstance() {
        if (mInstance == null) {
            synchronized (AppConfig.class) {
                if (mInstance == null) {
                    mInstance = new AppConfig();
                }
            }
        }
        return mInstance;
    }

    // preference keys
    public String getToken() { return "token"; }
    /**
     * Each getter returns a constant key string. Nothing in this class reads or writes stored
     * values.
     */
    public String getUserinfo() { return "userinfo"; }
    public String getJsonuserinfo() { return "jsonuserinfo"; }
    public String getCurrTime() { return "currTime"; }
    public String getServiceTime() { return "serviceTime"; }
    public String getTips() { return "tips"; }
    public String getUserAgreement() { return "userAgreement"; }
    public String getFirstL() { return "firstLaunch"; }
    public String getJpushmsg() { return "pushMsg"; }
    public String getVersionCode() { return "versionCode"; }
    public String getHasErrorLogin() { return "hasErrorLogin"; }
    public String getLocationcity() { return "locationCity"; }
    public String getChoosecity() { return "chooseCity"; }
    public String getChoosecityjson() { return "chooseCityJson"; }
    public String getCinemaId() { return "chooseCinemaId"; }
    public String getChooseCinema() { return "chooseCinema"; }
    public String getChooseCinemaJson() { return "ChooseCinemaJson"; }
    public String getCityResponseJson() { return "cityResponseJson"; }
    public String getAdurl() { return "adUrl"; }
    public String getHelpContent() { return "helpContent"; }

    // tenant / channel
    public String getCHINA_ID() { return "1"; }
    /**
     * Returns the same value as getCHINA_ID, which is "1".
     */
    public String getRdLine() { return getCHINA_ID(); }
    public boolean getDADI_TENANT() { return true; }

    // SDK keys (placeholders: the stand-ins accept any value)
    public String getUM_APPKEY() { return "YOUR_UM_APPKEY"; }
    public String getUM_APPSECRET() { return "YOUR_UM_APPSECRET"; }
    public String getUM_ALIAS_TYPE() { return "mobile"; }
    public String getWX_APPID() { return "YOUR_WX_APPID"; }
    public String getWX_APPSECRET() { return "YOUR_WX_APPSECRET"; }
    public String getQQ_APPID() { return "YOUR_QQ_APPID"; }
    public String getQQ_APPSECRET() { return "YOUR_QQ_APPSECRET"; }

    // branding
    public String getAppName() { return BaseApplication.getAppContext().getString(R.string.app_name); }
    /**
     * Reads the same localized app_name resource on every call.
     */
    public String getAppNamePkg() { return getAppName(); }
    /**
     * 0xFFFFFFFF is opaque white as an ARGB int. getTheme_color, by contrast, returns a color
     * resource id that must be resolved before use.
     */
    public int getAPP_THEME_COLOR() { return 0xFFFFFFFF; }
    public int getTheme_color() { return R.color.theme; }
    public int getLAUNCHERLOGO() { return R.mipmap.ic_launcher; }
    /**
     * Reuses the launcher icon.
     */
    public int getSeatLogo() { return R.mipmap.ic_launcher; }
    public int getDialogButtonBg() { return R.drawable.bg_btn_theme; }
    public int getQuitLoginBtnBg() { return R.drawable.bg_btn_theme; }
    public int getQuitLoginBtnColor() { return R.color.white; }
    public int getABOUT_US() { return R.layout.activity_about_us_dadi; }

    // files
    public String getPROVIDER() { return BaseApplication.getAppContext().getPackageName() + ".fileprovider"; }

    /**
     * Uses the app-specific external files folder, falling back to internal storage when
     * getExternalFilesDir returns null. The path always ends in a slash so that file names can be
     * appended.
     */
    public String getPROJECT_PATH() {
        Context c = BaseApplication.getAppContext();
        File dir = c.getExternalFilesDir(null);
        return (dir != null ? dir : c.getFilesDir()).getPath() + "/";
    }

    /** Writes the bitmap as JPEG to file, creating its folder; false when it fails. */
    public static boolean saveImg(Bitmap bitmap, File file) {
        try {
            // Skips folder creation when the file has no parent. If mkdirs cannot create the
            // folder, opening the stream throws and the catch returns false.
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Quality 100 is the highest JPEG setting. The result is compress's own success
                // flag, and the stream is closed before returning.
                return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Inserts the bitmap into the shared image collection; null when it fails. */
    public static Uri saveToAlbum(Context context, Bitmap bitmap) {
        try {
            ContentValues values = new ContentValues();
            // The name is IMG_ plus the current time in milliseconds plus .jpg.
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // insert returns null when the provider creates no row.
            if (uri == null) {
                return null;
            }
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                // A null stream or a failed compress deletes the row just inserted, so no empty
                // image stays in the collection.
                if (out == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    context.getContentResolver().delete(uri, null, null);
                    return null;
                }
            }
            return uri;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
