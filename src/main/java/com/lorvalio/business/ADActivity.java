/*
 * Shows a full-screen launch advertisement described by a DaDiBannerModel taken from the intent,
 * as a still picture, a GIF or a video chosen by picType 0, 1 or 2. Every mode closes through
 * Finish(). A picture closes after a background countdown that posts ticks to the handler, a GIF
 * after one loop, and a video on completion. GIF and video also create a 3-second load timer that
 * closes only when nothing is ready yet. Media is sized to the screen, keeping its aspect ratio.
 * Taps on the ad log analytics events and jump through ADJumpUtil, and the back key is ignored.
 */
package com.lorvalio.business;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.lorvalio.R;
import com.lorvalio.app.CustomActivityManager;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.model.entity.banner.DaDiBannerModel;
import com.lorvalio.utils.ADJumpUtil;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.CountDownTimerUtil;
import com.lorvalio.utils.DensityUtil;
import com.lorvalio.utils.Logger;
import com.lorvalio.utils.StatusBarUtil;
import com.lorvalio.utils.UmengUtil;
import com.lorvalio.view.CustomView;

import java.util.HashMap;

//全屏界面
public class ADActivity extends BaseActivity implements View.OnClickListener {
    private ImageView iv_ad_lunch, ivVoice;
    private TextView tv_qdy;
    private LinearLayout llWaitLoad;
    private FrameLayout fl_qdy;
    private CustomView mVideoView;
    private RelativeLayout.LayoutParams picParams;
    /**
     * Milliseconds left in the picture countdown; initPic overwrites it from skipSec, and the
     * countdown thread lowers it by 1000 each second while the handler reads it.
     */
    private long time_release = 3000; //定时3秒
    private int showHeight, showWidth;
    /**
     * Screen width divided by height; comparing it with scale decides whether the height or the
     * width of the media fills the screen.
     */
    private float screenScale;//屏幕宽比高
    private int mVideoWidth;
    private int mVideoHeight;
    private MediaPlayer mVoice;
    /**
     * Width divided by height of the loaded GIF or video.
     */
    private float scale;//资源宽比高
    private RelativeLayout rlPic, rlVideo, rl_voice;
    private DaDiBannerModel data;
    /**
     * Tracks the voice toggle so each tap on rl_voice flips the volume between 0 and 1.
     */
    private boolean hasVoice = true;//是否有声音
    private CountDownTimerUtil countDownTimerLoad;
    /**
     * Set once the GIF is ready or the video reports its size; the load timer closes the screen
     * only while this is false.
     */
    private boolean isReady;//是否加载完成
    /**
     * Playback position saved in onPause, so the next onPrepared can seek back to it instead of
     * starting over.
     */
    private int mCurrentPosition;
    private String adUrL;

    /**
     * Handler code for the end of a GIF, kept apart from 0 (tick) and 1 (countdown over) used by
     * the picture countdown.
     */
    public static final int MESSAGE_SUCCESS = 0x112;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so AUDIO_SERVICE comes from the application context; every other
        // service name goes through the normal lookup.
        super.attachBaseContext(new ContextWrapper(newBase) {
            @Override
            public Object getSystemService(String name) {
                if (Context.AUDIO_SERVICE.equals(name))
                    return getApplicationContext().getSystemService(name);
                return super.getSystemService(name);
            }
        });
    }

    @Override
    public void changeStatusColor(int statusColor, View statusBar, Activity activity) {
        // Makes the status bar transparent, so the ad can run under it.
        statusBar.setBackgroundColor(Color.TRANSPARENT);
        StatusBarUtil.setColor(activity, Color.TRANSPARENT, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        setContentView(R.layout.activity_launch_ad);
        DensityUtil.hideSystemUIForever(this);//隐藏底部
        // The intent must carry a "bundle" extra holding a serializable "DaDiBannerModel";
        // initView reads data straight away.
        data = (DaDiBannerModel) getIntent().getBundleExtra("bundle").getSerializable("DaDiBannerModel");
        initView();
    }

    private void initView() {
        fl_qdy = findViewById(R.id.fl_qdy);
        tv_qdy = findViewById(R.id.tv_qdy);
        rlPic = findViewById(R.id.rlPic);
        iv_ad_lunch = findViewById(R.id.iv_ad_lunch);
        llWaitLoad = findViewById(R.id.llWaitLoad);
        rlVideo = findViewById(R.id.rlVideo);
        mVideoView = findViewById(R.id.video_view);
        rl_voice = findViewById(R.id.rl_voice);
        ivVoice = findViewById(R.id.ivVoice);
        fl_qdy.setOnClickListener(this);
        // For example, a 1080x2340 screen gives 1080/2340 ≈ 0.46.
        screenScale = (float) DensityUtil.getScreenWidthPixels(ADActivity.this) /
                (float) DensityUtil.getScreenHeightPixels(ADActivity.this);

        // A picType other than 0, 1 or 2 sets up no content at all.
        if (data.getPicType() == 0) {
            initPic();
        } else if (data.getPicType() == 1) {
            initGIf();
        } else if (data.getPicType() == 2) {
            initVideo();
        }
    }

    private void initPic() {
        llWaitLoad.setVisibility(View.GONE);
        rlVideo.setVisibility(View.GONE);
        rlPic.setVisibility(View.VISIBLE);
        iv_ad_lunch.setOnClickListener(this);
        // skipSec 5 gives 5000 ms.
        time_release = data.getSkipSec() * 1000;
        // The skip box is 67dp wide when closeType is "enable", to fit the number plus " 跳过", and
        // 50dp when it shows the number alone.
        int width = DensityUtil.dipToPx(this, TextUtils.equals(data.getCloseType(), "enable") ? 67 : 50);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, DensityUtil.dipToPx(this, 28));
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.setMargins(0, DensityUtil.dipToPx(this, 45), DensityUtil.dipToPx(this, 24), 0);
        fl_qdy.setLayoutParams(params);
        tv_qdy.setText(TextUtils.equals(data.getCloseType(), "enable") ?
                data.getSkipSec() + " 跳过" : data.getSkipSec() + "");
        adUrL = TextUtils.isEmpty(data.getImage()) ? "" : data.getImage();

        // The countdown thread starts only once the bitmap has loaded, so loading time is not
        // counted against the display time.
        Glide.with(this).asBitmap().load(adUrL).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                iv_ad_lunch.setImageBitmap(resource);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // With 5000 ms, the ticks at 4000, 3000, 2000 and 1000 send 0, and the
                        // label shows 4, 3, 2, 1. The tick that reaches 0 sends 1, and the handler
                        // calls Finish.
                        while (true) {
                            try {
                                Thread.sleep(1000);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            time_release = time_release - 1000;
                            if (time_release <= 0) {
                                handler.sendEmptyMessage(1);
                                return;
                            } else {
                                handler.sendEmptyMessage(0);
                            }
                        }
                    }
                }).start();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    private void initGIf() {
        initJudgeTime();
        llWaitLoad.setVisibility(View.VISIBLE);
        rlVideo.setVisibility(View.GONE);
        rlPic.setVisibility(View.VISIBLE);
        iv_ad_lunch.setOnClickListener(this);
        adUrL = TextUtils.isEmpty(data.getImage()) ? "" : data.getImage();
        try {
            // Only URLs that contain ".gif" are loaded; any other URL loads nothing, and the wait
            // indicator stays visible.
            if (adUrL.contains(".gif")) {
                //加载GIF动态图
                Glide.with(this).asGif().load(adUrL).diskCacheStrategy(DiskCacheStrategy.RESOURCE).listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(final GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        isReady = true;
                        llWaitLoad.setVisibility(View.GONE);
                        int height = resource.getIntrinsicHeight();
                        int width = resource.getIntrinsicWidth();
                        scale = (float) width / (float) height;
                        Logger.zg("height=" + height + "width=" + width);

                        // For example, on a 1080x2340 screen (≈0.46), a 400x800 GIF (0.5) fills
                        // the width: 1080 wide, 2160 high. A 300x900 GIF (≈0.33) fills the height:
                        // 2340 high, 780 wide.
                        if (screenScale >= scale) {
                            //屏比视频大,说明高度会填满父容器
                            showHeight = DensityUtil.getScreenHeightPixels(ADActivity.this);
                            showWidth = (int) (showHeight * scale);
                        } else {
                            //屏比视频小,说明宽度会填满父容器
                            showWidth = DensityUtil.getScreenWidthPixels(ADActivity.this);
                            showHeight = (int) (showWidth / scale);
                        }
                        refreshPortraitScreen(showWidth, showHeight, false);
                        // The loop count is set to 1 so the GIF plays once. The callback then
                        // posts MESSAGE_SUCCESS when that loop ends and unregisters itself.
                        // Returning false lets Glide deliver the drawable to iv_ad_lunch as usual.
                        resource.stop();
                        resource.setLoopCount(1);
                        resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                            @Override
                            public void onAnimationEnd(Drawable drawable) {
                                super.onAnimationEnd(drawable);
                                handler.sendEmptyMessage(MESSAGE_SUCCESS);
                                resource.unregisterAnimationCallback(this);
                            }
                        });
                        return false;
                    }
                }).into(iv_ad_lunch).waitForLayout();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Playback itself starts in onResume through startPlay, so it is set up again after every
     * pause.
     */
    private void initVideo() {
        initJudgeTime();
        llWaitLoad.setVisibility(View.VISIBLE);
        rlVideo.setVisibility(View.VISIBLE);
        rlPic.setVisibility(View.GONE);
        rl_voice.setOnClickListener(this);
        rlVideo.setOnClickListener(this);
    }

    /**
     * Runs for 3000 ms with 1000 ms ticks; the ticks do nothing, and only onFinish acts.
     */
    private void initJudgeTime() {
        //判断加载时间
        countDownTimerLoad = new CountDownTimerUtil(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (!isReady) {
                    Finish();
                }
            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        //开始播放视频
        if (data != null && data.getPicType() == 2)
            startPlay();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (countDownTimerLoad != null)
            countDownTimerLoad.cancel();
        // The position is read before stopPlayback, because after stopping there is no playback
        // position to record.
        if (data != null && data.getPicType() == 2)
            if (mVideoView != null) {
                //记录当前视频播放的位置
                mCurrentPosition = mVideoView.getCurrentPosition();
                mVideoView.stopPlayback();
            }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimerLoad != null)
            countDownTimerLoad.cancel();
    }

    /**
     * Created on the main thread during construction, so it handles messages on the main looper.
     * This lets the countdown thread's messages touch views safely. Codes 1 and MESSAGE_SUCCESS
     * both close the screen.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Integer division shows whole seconds: 3000 ms shows "3", or "3 跳过" when
                    // closing is enabled.
                    String str = (time_release / 1000) + "";
                    if (TextUtils.equals(data.getCloseType(), "enable")) {
                        str = time_release / 1000 + " 跳过";
                    }
                    tv_qdy.setText(str);
                    break;
                case 1:
                    Finish();//倒计时结束跳转
                    break;
                case MESSAGE_SUCCESS:
                    Finish();
                    break;
            }
        }
    };

    /**
     * 开始播放视频
     */
    private void startPlay() {
        //保持屏幕常量，防止息屏
        mVideoView.setKeepScreenOn(true);
        adUrL = TextUtils.isEmpty(data.getImage()) ? "" : data.getImage();
        //解析地址
        Uri uri = Uri.parse(adUrL);
        mVideoView.setVideoURI(uri);
        //播放画面
        mVideoView.start();
        //监听播放是否准备就绪好，准备好后才能开始播放 MediaPlayer.OnPreparedListener();

        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The fit is worked out once the size is known, using the same rule as for GIFs;
                // this is also when the content counts as ready.
                mp.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                    @Override
                    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                        isReady = true;
                        llWaitLoad.setVisibility(View.GONE);

                        //视频尺寸
                        mVideoWidth = mp.getVideoWidth();
                        mVideoHeight = mp.getVideoHeight();
                        scale = (float) mVideoWidth / (float) mVideoHeight;
                        if (screenScale >= scale) {
                            //屏比视频大,说明高度会填满父容器
                            showHeight = DensityUtil.getScreenHeightPixels(ADActivity.this);
                            showWidth = (int) (showHeight * scale);
                        } else {
                            //屏比视频小,说明宽度会填满父容器
                            showWidth = DensityUtil.getScreenWidthPixels(ADActivity.this);
                            showHeight = (int) (showWidth / scale);
                        }
                        refreshPortraitScreen(showWidth, showHeight, true);
                    }
                });
                // Kept so the voice toggle in onClick can change this player's volume.
                mVoice = mp;
                //播放视频时开启声音
                mVoice.setVolume(1, 1);
                //继续播放
                if (mCurrentPosition != 0) {
                    mVideoView.seekTo(mCurrentPosition);
                }
                mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        //说明播放画面已经开始
                        return what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START;
                    }
                });
            }
        });
        //视频播放结束时触发 , OnCompletionListener()
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Finish also fades the activity out through overridePendingTransition.
                mVoice = mp;
                Finish();
            }
        });
    }

    /**
     * For video, the change applies only once both video dimensions are positive. It sets the
     * surface's fixed size and the CustomView measure, then asks for a new layout. The picture
     * branch reads the showWidth and showHeight fields, which callers have just set to the same
     * values they pass in.
     */
    public void refreshPortraitScreen(int width, int height, boolean isVideo) {
        if (isVideo) {
            if (mVideoHeight > 0 && mVideoWidth > 0) {
                mVideoView.getHolder().setFixedSize(width, height);
                mVideoView.setMeasure(width, height);
                mVideoView.requestLayout();
            }
        } else {
            picParams = new RelativeLayout.LayoutParams(showWidth, showHeight);
            picParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            iv_ad_lunch.setLayoutParams(picParams);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_qdy:
                // For a still picture, closeType "enable" makes the box skip the ad, "disable"
                // makes it open the ad like a tap, and any other value does nothing. For a GIF or
                // video the box always closes.
                if (!ClickUtil.isFastClick() && data != null) {
                    if (data.getPicType() == 0) {
                        if (TextUtils.equals(data.getCloseType(), "enable")) {
                            Finish();
                        } else if (TextUtils.equals(data.getCloseType(), "disable")) {
                            clickAdPic();
                        }
                    } else if (data.getPicType() == 1 || data.getPicType() == 2) {
                        Finish();
                    }
                }
                break;
            case R.id.iv_ad_lunch: //点击广告图
            case R.id.rlVideo:  //视频区域
                // ClickUtil.isFastClick filters repeated taps, so one tap cannot open the ad
                // twice.
                if (!ClickUtil.isFastClick()) {
                    clickAdPic();
                }
                break;
            case R.id.rl_voice:  //声音切换
                // mVoice is null until the video has been prepared, so the toggle does nothing
                // before then.
                if (!ClickUtil.isFastClick() && mVoice != null) {
                    if (hasVoice) {
                        hasVoice = false;
                        ivVoice.setImageResource(R.mipmap.ic_voice_close);
                        mVoice.setVolume(0f, 0f);
                    } else {
                        hasVoice = true;
                        ivVoice.setImageResource(R.mipmap.ic_voice_open);
                        mVoice.setVolume(1f, 1f);
                    }
                }
                break;
            default:
                break;
        }
    }

    private void clickAdPic() {
        if (data == null)
            return;
        HashMap<String, String> map = new HashMap<>();
        // A missing title is logged as an empty string.
        map.put("activityname", TextUtils.isEmpty(data.getTitle()) ? "" : data.getTitle());
        UmengUtil.onEvent(this, "advertise_D", map);
        UmengUtil.onEvent(this, "lookLaunchAdvert_D");

        ADJumpUtil.jumpUtil(this, data, "ADActivity");
        Finish();
    }

    /**
     * Several paths call this, such as the countdown, the GIF end, video completion and taps. It
     * closes only while CustomActivityManager returns an ADActivity, and fades out with
     * ad_alpha_out.
     */
    public void Finish() {
        CustomActivityManager activityManager = CustomActivityManager.getInstance();
        Activity activity = activityManager.getActivity(ADActivity.class);
        if (activity != null) {
            finish();
            overridePendingTransition(0, R.anim.ad_alpha_out);
        }
    }

    /**
     * Left empty so the back key cannot leave the ad; the ad ends only by timeout, completion or a
     * tap.
     */
    @Override
    public void onBackPressed() {
    }
}
