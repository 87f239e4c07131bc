/*
 * Shows one daily film postcard image and lets the user save it or hand it to an external app. On
 * creation, getFilmCalendar fetches a calendar id and getDaily uses it to fetch the image URL,
 * which is stored in shareUrl and displayed. The share popup's buttons and the title buttons all
 * route through onClick, which records the chosen action in type and calls getPermission.
 * getPermission confirms storage access (re-entered from onRequestPermissionsResult after a
 * grant), then Glide downloads the bitmap, saveImageToGallery writes it to the album, and
 * shareWeChat optionally sends the saved Uri.
 */
package com.lorvalio.newversion;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lorvalio.R;
import com.lorvalio.app.AppConfig;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.newversion.bean.FilmCalendarBean;
import com.lorvalio.newversion.bean.PostCardShareImageBean;
import com.lorvalio.utils.DialogUtil;
import com.lorvalio.utils.GlideUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.view.LoadErrorView;
import com.lorvalio.view.MPopWindow;

import java.util.HashMap;
import java.util.Map;

/**
 * 电影明信片
 */
public class PostCardActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created in initView; every network call in this screen goes through it, so initView must run
     * before getFilmCalendar.
     */
    private APIRequest apiRequest;
    private LoadErrorView mErrorView;
    private ImageView imageView;
    /**
     * Bottom popup holding shareView; also closed from onClick by the cancel button.
     */
    private MPopWindow mPop;
    /**
     * Inflated once in initShareBottom and reused for every popup show, so its click listeners are
     * bound only once.
     */
    private View shareView;
    /**
     * Pending action for the next bitmap load: 0 saves only, 1 saves and opens the timeline share
     * screen, 2 saves and opens the image share screen. It is read later inside the Glide
     * callback, so it must be set before getPermission runs.
     */
    private int type = 0;
    /**
     * Stays empty until getDaily succeeds; sharePost uses the emptiness check to ignore the share
     * button before an image exists.
     */
    private String shareUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are looked up after setContentView, and the first request starts only after
        // initView has created apiRequest and mErrorView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_postcard);
        initView();
        getFilmCalendar();
    }

    private void initView(){
        setTitle(" ");
        // Passing this makes the back button's click arrive in onClick as btnBack.
        setTitleLeftBtn("", this);
        apiRequest = new APIRequest();
        mPop = new MPopWindow();
        imageView = findViewById(R.id.img_postcard);
        mErrorView = findViewById(R.id.mErrorView);
        // The error view's retry click is also delivered to this activity's onClick.
        mErrorView.setRefreshClick(this);
        initShareBottom();
    }

    //获取电影日历
    private void getFilmCalendar(){
        // First of two chained requests; the loading state shown here is cancelled in either
        // callback before any result is shown.
        mErrorView.showLoading();
        Map<String, String> params = new HashMap<>();
        apiRequest.getFilmCalendar(new UIHandler<FilmCalendarBean>() {
            @Override
            public void onError(APIResult<FilmCalendarBean> response) {
                mErrorView.cancelLoading();
                mErrorView.showError(response.getResponseMsg());
            }

            @Override
            public void onSuccess(APIResult<FilmCalendarBean> response) throws Exception {
                mErrorView.cancelLoading();
                if (response.getData() == null) {
                    mErrorView.showNoData("\u6682\u65e0\u6570\u636e", 1);
                }else {
                    // A non-null calendar result starts the second request, which shows loading
                    // again until the image URL arrives.
                    getDaily(response.getData().getCalendarId());
                }

            }
        }, params);
    }

    //获取图片
    private void getDaily(String calendarId){
        mErrorView.showLoading();
        Map<String, String> params = new HashMap<>();
        // The calendar id from the first response is the only parameter of the image request.
        params.put("calendarId", calendarId);
        apiRequest.getFilmCalendarImg(new UIHandler<PostCardShareImageBean>() {
            @Override
            public void onError(APIResult<PostCardShareImageBean> response) {
                mErrorView.cancelLoading();
                mErrorView.showError(response.getResponseMsg());
            }

            @Override
            public void onSuccess(APIResult<PostCardShareImageBean> response) throws Exception {
                mErrorView.cancelLoading();
                if (response.getData() == null) {
                    mErrorView.showNoData("\u6682\u65e0\u6570\u636e", 1);
                }else {
                    // The URL is kept so that later saving or sharing downloads exactly the image
                    // being displayed.
                    shareUrl = response.getData().getImgUrl();
                    // The share button is added only now, so it cannot appear while no image URL
                    // exists.
                    setTitleRightBtn(R.mipmap.icon_postcard_share, "", PostCardActivity.this);
                    GlideUtil.getInstance().loadCoverImageNew(imageView, shareUrl);
                }
            }
        }, params);
    }

    @Override
    public void onClick(View v) {
        // Each share choice just records the action in type and defers the work to getPermission,
        // which may need to wait for a permission dialog.
        switch (v.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.btnRight:
                //分享
                sharePost();
                break;
            case R.id.llLocalPic:// 保存到本地
                type = 0;
                getPermission();
                break;
            case R.id.llWXLine:
                //微信朋友圈
                type = 1;
                getPermission();
                break;
            case R.id.llWX:
                //微信好友
                type = 2;
                getPermission();
                break;
            case R.id.tvCancelShare:
                // Cancelling only closes the popup; type keeps its last value.
                mPop.cancel();
                break;
            default:
                break;
        }
    }

    //默认分享
    private void sharePost(){
        // With an empty shareUrl the share button does nothing.
        if (!TextUtils.isEmpty(shareUrl)){
            shareClick();
        }
    }

    //底部弹出分享框
    private void initShareBottom(){
        // The layout's llweb option is hidden, leaving save-to-album, two share targets and
        // cancel.
        shareView = View.inflate(this, R.layout.popup_share_web, null);
        LinearLayout shareWx = shareView.findViewById(R.id.llWX);
        LinearLayout shareWxLine = shareView.findViewById(R.id.llWXLine);
        LinearLayout localPic = shareView.findViewById(R.id.llLocalPic);
        LinearLayout llWeb = shareView.findViewById(R.id.llweb);
        TextView tvCancelShare = shareView.findViewById(R.id.tvCancelShare);
        shareWx.setOnClickListener(this);
        shareWxLine.setOnClickListener(this);
        localPic.setOnClickListener(this);
        llWeb.setVisibility(View.GONE);
        tvCancelShare.setOnClickListener(this);
    }

    private void shareClick() {
        // Prevents opening a second popup while one is already showing.
        if (mPop != null && !mPop.isShow()) {
            mPop.showPopupWindowAnimationFronBottom(this, shareView, R.id.vb, R.id.ll);
        }
    }

    private void shareWeChat(Uri pathUrl, int type){
        Intent intent = new Intent();
        // type 1 selects the timeline share screen; any other value, in practice 2, selects the
        // image share screen of the same package.
        ComponentName comp = type == 1
                ? new ComponentName("com.tencent.mm",
                "com.tencent.mm.ui.tools.ShareToTimeLineUI")
                : new ComponentName("com.tencent.mm",
                "com.tencent.mm.ui.tools.ShareImgUI");
        intent.setComponent(comp);
        intent.setAction(Intent.ACTION_SEND);

        // The stream is the album Uri returned by saveImageToGallery, so the external app receives
        // the copy just saved; it is null when saving failed.
        intent.putExtra(Intent.EXTRA_STREAM, pathUrl);
        intent.setType("image/jpeg");
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        // A granted result calls getPermission again, so the action stored in type resumes without
        // another tap.
        switch (requestCode) {
            case 10:
            case 11:
                // Codes 10 and 11 need only the first permission granted; an empty result array
                // counts as a refusal and shows the toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getPermission();
                } else {
                    Toast.makeText(this,"\u5f88\u9057\u61be\u4f60\u628a\u5b58\u50a8\u6743\u9650\u7981\u7528\u4e86\u3002",0).show();
                }

                break;
            case 12:
                // Code 12 needs both the first and the second result granted; fewer than two
                // results counts as a refusal.
                boolean addWlan = grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED;
                if (addWlan && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getPermission();
                } else {
                    Toast.makeText(this,"\u5f88\u9057\u61be\u4f60\u628a\u5b58\u50a8\u6743\u9650\u7981\u7528\u4e86\u3002",0).show();
                }
                break;
            case 2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getPermission();
                } else {
                    Toast.makeText(this,"\u5f88\u9057\u61be\u4f60\u628a\u5b58\u50a8\u6743\u9650\u7981\u7528\u4e86",0).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        }

    }

    /**
     * On Android M and above the storage permission is checked first; when it is missing, the
     * dialog's allow button requests it with code 11, whose result re-enters this method. The deny
     * button's handler is empty, so nothing is saved.
     */
    public void getPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                DialogUtil.showTwoBtnDialogNew(this, "\u6743\u9650\u7533\u8bf7",  "\u662f\u5426\u5141\u8bb8"+AppConfig.getInstance().getAppName()+"\u8bbf\u95ee\u624b\u673a\u6587\u4ef6\uff1f",  "\u7981\u6b62", "\u5141\u8bb8",
                        v -> {
                        },
                        v -> ActivityCompat.requestPermissions(this,  new String []{ Manifest.permission.WRITE_EXTERNAL_STORAGE }, 11));
            } else {
                // The memory cache is cleared before the download, so the bitmap is fetched again
                // rather than taken from memory.
                Glide.get(this).clearMemory();
                Glide.with(this)
                        .asBitmap()
                        .load(shareUrl)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // For example, type 2 saves the bitmap and then passes the
                                // resulting Uri to the image share screen; type 0 only saves.
                                if(type == 1 || type == 2){
                                    Uri pathUrl = saveImageToGallery(PostCardActivity.this, resource);
                                    shareWeChat(pathUrl, type);
                                }else {
                                    saveImageToGallery(PostCardActivity.this, resource);
                                }
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });
            }
        } else {
            // Below Android M storage access needs no runtime request, and this branch always only
            // saves, whatever type holds.
            Glide.get(this).clearMemory();
            Glide.with(this)
                    .asBitmap()
                    .load(shareUrl)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource,@Nullable Transition<? super Bitmap> transition) {
                            saveImageToGallery(PostCardActivity.this, resource);
                        }
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }
    }

    /**
     * 保存图片到相册
     */
    public Uri saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        Uri appDir = AppConfig.saveToAlbum(context, bmp);
        // AppConfig.saveToAlbum returning null means the write failed; null is passed on to the
        // caller, and a failure toast is shown instead of the success one.
        if (appDir == null) {
            showToast("\u4fdd\u5b58\u5931\u8d25");
            return null;
        } else {
            Toast.makeText(context, "\u5df2\u4fdd\u5b58\u81f3\u672c\u5730\uff0c\u8bf7\u5230\u76f8\u518c\u67e5\u770b", Toast.LENGTH_SHORT).show();
        }
        return appDir;
    }
}
