/*
 * Shows and edits the signed-in user's profile: avatar, nickname, sex, birthday, masked phone
 * number and whether a WeChat account is bound. On creation the activity fetches bind status and
 * user info, merges the server profile into the locally stored user from LoginManager and renders
 * it, while a load error view covers the content until the user-info request succeeds. Changes
 * from the sex and avatar popups, and a nickname delivered through onActivityResult, all go
 * through updateUserInfo, which sends nickname, sex and avatar path together and fills any missing
 * value from the stored user. An avatar change runs as a chain of activity results: an optional
 * permission screen, then camera or gallery, system crop, upload and profile save. Binding asks
 * the UMShareAPI SDK for the WEIXIN platform info and posts the returned uid to the server.
 */
package com.lorvalio.business.my.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvalio.R;
import com.lorvalio.app.AppConfig;
import com.lorvalio.app.CustomActivityManager;
import com.lorvalio.app.LocalKeeper;
import com.lorvalio.app.LoginManager;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.business.PermissionsActivity;
import com.lorvalio.model.entity.eventbus.LoginStatusBus;
import com.lorvalio.model.entity.my.DaDiAvatarModel;
import com.lorvalio.model.entity.my.DaDiUserModel;
import com.lorvalio.model.entity.my.DaDiWxAuthorModel;
import com.lorvalio.utils.AvatarUtil;
import com.lorvalio.utils.ClickUtil;
import com.lorvalio.utils.DateTools;
import com.lorvalio.utils.GlideUtil;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.PermissionsChecker;
import com.lorvalio.utils.ToastUtil;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.UIHandler;
import com.lorvalio.utils.httputil.UrlUtils;
import com.lorvalio.view.DinProTextView;
import com.lorvalio.view.LoadErrorView;
import com.lorvalio.view.MPopWindow;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.valnotec.utils.FileUtilsKt;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click listener for the title back button, the error view's retry and the profile
 * rows; buttons inside the popups use the separate popClick listener.
 */
public class MyAccountActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request codes that route results in onActivityResult; each flow is matched only by its code,
     * so the four values must stay distinct.
     */
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    private static final int CODE_RESULT_REQUEST = 0xa2;
    private static final int REQUEST_PERMISSION = 0xa5;

    private LinearLayout llAccountContent;
    private LoadErrorView mErrorView;
    private DinProTextView tv_phone;
    private ImageView iv_avatar;
    /**
     * Values of the latest updateUserInfo call, kept in fields so its success callback can show
     * and store the same nickname, sex and avatar path that were sent.
     */
    private String imgpath, nickname;
    private boolean maleType;
    private View avatarView, sexView;
    private EditText et_autographinfo;
    private TextView tvfontnum;
    /**
     * Filled by umAuthListener after authorization; thirdBind sends only its uid.
     */
    private DaDiWxAuthorModel wxOauthorData;
    private UMShareAPI mShareAPI = null;
    private APIRequest apiRequest = null;
    private TextView tvNickname, tvSex, tvBornDate;
    private LinearLayout ll;
    private RelativeLayout rlBindWx, rlBtn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewNoFullScreen(R.layout.activity_my_account);
        // initView must run first because it creates apiRequest, mPop and mPermissionsChecker,
        // which loadData and every click handler use.
        initView();
        loadData();
    }

    @SuppressLint("InflateParams")
    private void initView() {
        apiRequest = APIRequest.getInstance();
        mShareAPI = UMShareAPI.get(this);
        wxOauthorData = new DaDiWxAuthorModel();
        mPermissionsChecker = new PermissionsChecker(this);

        setTitle("个人信息");
        setTitleLeftBtn("", this);
        llAccountContent = findViewById(R.id.llAccountContent);
        // The content stays hidden behind the loading view until getUserInfo succeeds.
        llAccountContent.setVisibility(View.GONE);
        mErrorView = (LoadErrorView) findViewById(R.id.mErrorView);
        mErrorView.setRefreshClick(this);
        mErrorView.showLoading();

        RelativeLayout rl_avatar = (RelativeLayout) findViewById(R.id.rl_avatar);
        RelativeLayout rl_nickname = (RelativeLayout) findViewById(R.id.rl_nickname);
        RelativeLayout sex_rl = (RelativeLayout) findViewById(R.id.rl_sex);
        RelativeLayout rl_viewers = (RelativeLayout) findViewById(R.id.rl_viewers);
        rlBindWx = (RelativeLayout) findViewById(R.id.rlBindWx);
        rlBtn = (RelativeLayout) findViewById(R.id.rlBtn);
        iv_avatar = (ImageView) findViewById(R.id.iv_avatar);
        tvNickname = (TextView) findViewById(R.id.tv_nickname);
        tvSex = (TextView) findViewById(R.id.tv_sex);
        tvBornDate = (TextView) findViewById(R.id.tv_bornday);
        tv_phone = (DinProTextView) findViewById(R.id.tv_phone);
        // The popup contents are inflated once and reused, so every show of a popup hands the same
        // view to mPop.
        avatarView = View.inflate(this, R.layout.popup_avatar, null);
        sexView = View.inflate(this, R.layout.popup_sex, null);
        View viewEdit = View.inflate(this, R.layout.popup_edit_input, null);
        ll = viewEdit.findViewById(R.id.ll);
        et_autographinfo = (EditText) viewEdit.findViewById(R.id.et_autographinfo);
        tvfontnum = (TextView) viewEdit.findViewById(R.id.tv_fontnum);
        mPop = new MPopWindow();

        rl_avatar.setOnClickListener(this);
        rl_nickname.setOnClickListener(this);
        sex_rl.setOnClickListener(this);
        rlBtn.setOnClickListener(this);
        rl_viewers.setOnClickListener(this);

        avatarView.findViewById(R.id.tvPic).setOnClickListener(popClick);
        avatarView.findViewById(R.id.tvTakePhoto).setOnClickListener(popClick);
        avatarView.findViewById(R.id.tvCancel).setOnClickListener(popClick);

        sexView.findViewById(R.id.tvMale).setOnClickListener(popClick);
        sexView.findViewById(R.id.tvFeMale).setOnClickListener(popClick);
        sexView.findViewById(R.id.tvCancel).setOnClickListener(popClick);

        Button editOk = (Button) viewEdit.findViewById(R.id.btn_ok);

        // The input popup's OK button makes popClick send the field's text as the new nickname.
        editOk.setOnClickListener(popClick);

        et_autographinfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length, so typing "abc" sets the label to 3; the label is only
                // rewritten while the text is non-empty.
                if (et_autographinfo.getText() != null) {
                    if (et_autographinfo.getText().toString().length() > 0) {
                        tvfontnum.setText(et_autographinfo.getText().toString().length() + "");
                    }
                } else {
                    tvfontnum.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void getBindInfo() {
        // Both the bound row and the bind button are hidden until the response decides which one
        // to show, so neither appears when the request fails or returns no data.
        rlBindWx.setVisibility(View.GONE);
        rlBtn.setVisibility(View.GONE);
        apiRequest.getBindInfo(new UIHandler<DaDiUserModel>() {
            @Override
            public void onError(APIResult<DaDiUserModel> t) {
                rlBindWx.setVisibility(View.GONE);
                rlBtn.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(APIResult<DaDiUserModel> t) throws Exception {
                DaDiUserModel model = t.getData();
                if (model != null) {
                    // An isBondWX of "1" means bound: the bound row shows and the bind button
                    // hides; any other value, including null, shows the button instead.
                    boolean isLoad = TextUtils.equals(model.getIsBondWX(), "1");
                    rlBindWx.setVisibility(isLoad ? View.VISIBLE : View.GONE);
                    rlBtn.setVisibility(isLoad ? View.GONE : View.VISIBLE);
                }
            }
        });
    }

    private void loadData() {
        // Skips showLoading when the view is already loading, as it is right after initView.
        if (!mErrorView.isShowLoading()) {
            mErrorView.showLoading();
        }

        // When offline, the internet error replaces the content, but both requests are still
        // issued; getUserInfo repeats this check and returns before sending.
        if (!isNetworkAvailable()) {
            llAccountContent.setVisibility(View.GONE);
            mErrorView.showInternet();
        }
        getBindInfo();
        getUserInfo();
    }

    private void getUserInfo() {
        if (!isNetworkAvailable()) {
            llAccountContent.setVisibility(View.GONE);
            mErrorView.showInternet();
            return;
        }
        //获取用户登录信息
        apiRequest.getUserInfo(new UIHandler<DaDiUserModel>() {

            @Override
            public void onError(APIResult<DaDiUserModel> t) {
                String strMsg = !TextUtils.isEmpty(t.getResponseMsg()) ? t.getResponseMsg() : "";
                llAccountContent.setVisibility(View.GONE);
                // Any failure keeps the content hidden and shows the server message in the error
                // view, whose retry comes back through onClick.
                mErrorView.showError(t.getResponseMsg());
            }

            @Override
            public void onSuccess(APIResult<DaDiUserModel> t) throws Exception {
                // The server model overwrites only six fields on the locally stored user, so its
                // other values stay as they were; the merged object is persisted before it is
                // rendered.
                DaDiUserModel oldModel = LoginManager.getInstance().getUserEntity();
                DaDiUserModel daDiUserModel = t.getData();
                Log.i("userInfo", "onSuccess: " + new Gson().toJson(daDiUserModel));
                GlideUtil.getInstance().loadCommentAvatar(MyAccountActivity.this, iv_avatar, daDiUserModel.getHeadImg());
                oldModel.setUserType(daDiUserModel.getUserType());
                oldModel.setAvatar(daDiUserModel.getHeadImg());
                oldModel.setMale(daDiUserModel.isMale());
                oldModel.setNickName(daDiUserModel.getNickName());
                oldModel.setMobile(daDiUserModel.getMobile());
                oldModel.setBirthday(daDiUserModel.getBirthday());
                LocalKeeper.writeUserInfo(MyAccountActivity.this, oldModel);
                handleData(oldModel);

                llAccountContent.setVisibility(View.VISIBLE);
                mErrorView.cancelLoading();
            }
        });
    }

    private void handleData(DaDiUserModel userEntity) {
        // Rendering is skipped if the activity is finishing or is no longer registered with
        // CustomActivityManager, since the callback can arrive after the user has left the screen.
        if (CustomActivityManager.getInstance().getActivity(MyAccountActivity.class) == null || isFinishing()) {
            return;
        }

        Log.i("userinfo", "handleData: " + userEntity.getHeadImg());

        String s = userEntity.getMobile();
        // Only 11-character numbers are masked, keeping the first three and last four digits, so
        // 12345678901 becomes 123****8901; other lengths are shown unchanged and null shows as
        // empty.
        if (s != null && s.length() == 11) {
            s = s.substring(0, 3) + "****" + s.substring(7, 11);
        }
        tv_phone.setText(TextUtils.isEmpty(s) ? "" : s);
        tvNickname.setText(TextUtils.isEmpty(userEntity.getNickName()) ? "" : userEntity.getNickName());
        tvSex.setText(userEntity.isMale() ? "男" : "女");
        changeSexPopColor(userEntity.isMale());

        String strDate = "";
        // A birthday of 0 is treated as unset and shown as an empty label; any other value is
        // formatted by DateTools.
        if (userEntity.getBirthday() != 0) {
            strDate = DateTools.getFormatDate(userEntity.getBirthday());
        }
        tvBornDate.setText(strDate);
    }

    /**
     * Marks the current sex option in the popup red and the other black, so the popup reflects the
     * saved or just-tapped choice.
     */
    private void changeSexPopColor(boolean male) {
        if (male) {
            ((TextView) sexView.findViewById(R.id.tvMale)).setTextColor(getResources().getColor(R.color.red));
            ((TextView) sexView.findViewById(R.id.tvFeMale)).setTextColor(getResources().getColor(R.color.black));
        } else {
            ((TextView) sexView.findViewById(R.id.tvMale)).setTextColor(getResources().getColor(R.color.black));
            ((TextView) sexView.findViewById(R.id.tvFeMale)).setTextColor(getResources().getColor(R.color.red));

        }
    }

    @Override
    public void onClick(View v) {
        // Most cases drop repeated taps with ClickUtil.isFastClick before acting.
        switch (v.getId()) {
            //返回
            case R.id.btnBack:
                finish();
                break;
            case R.id.rlBtn:
                if (!ClickUtil.isFastClick()) {
                    // Starts the platform authorization; the result arrives in umAuthListener,
                    // which performs the bind.
                    mShareAPI.getPlatformInfo(MyAccountActivity.this, SHARE_MEDIA.WEIXIN, umAuthListener);
                }
                break;
            case R.id.tvRefresh:
                //再试一次
                if (!ClickUtil.isFastClick()) {
                    // A logged-out user is sent to login instead, and the login event later
                    // received by onReceiveMsg reloads the page.
                    boolean isLogin = LoginManager.getInstance().isLogin();
                    if (isLogin) {
                        loadData();
                    } else {
                        IntentUtil.gotoLoginActivity(MyAccountActivity.this, false);
                    }
                }
                break;
            case R.id.rl_avatar:
                if (!ClickUtil.isFastClick()) {
                    // Returns early while a popup is already shown, so the avatar and sex popups
                    // don't stack.
                    if (mPop.isShow()) return;
                    mPop.showPopupWindowAnimationFronBottom(this, avatarView, R.id.vb, R.id.ll);
                }
                break;
            case R.id.rl_nickname:
                if (!ClickUtil.isFastClick()) {
                    toActivity(ModifyUserInfoActivity.class);
                }
                break;
            case R.id.rl_sex:
                if (!ClickUtil.isFastClick()) {
                    if (mPop.isShow()) return;
                    mPop.showPopupWindowAnimationFronBottom(this, sexView, R.id.vb, R.id.ll);
                }
                break;
            case R.id.rl_viewers:
                if (ClickUtil.isFastClick()) return;
                if (LoginManager.getInstance().isLogin()) {
                    // The viewers page opens in the web view only for logged-in users; others go
                    // to login.
                    IntentUtil.gotoWebView(this, UrlUtils.URL_VIEWERS_AUTH, 8, false, getString(R.string.str_viewers));
                } else {
                    IntentUtil.gotoLoginActivity(this, false);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Single popup window shared by the avatar and sex menus, created in initView.
     */
    private MPopWindow mPop;
    /**
     * Handles the buttons inside the popups; every tap, including the cancel buttons that fall
     * through to the default case, ends by hiding the keyboard if needed and closing the popup.
     */
    View.OnClickListener popClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {

                case R.id.btn_ok:
                    updateUserInfo(et_autographinfo.getText().toString(), null, null);
                    break;

                case R.id.tvMale:
                    // The highlight changes before the request is sent, so it stays on the tapped
                    // option even if the save fails.
                    changeSexPopColor(true);
                    updateUserInfo(null, true, null);
                    break;
                case R.id.tvFeMale:
                    changeSexPopColor(false);
                    updateUserInfo(null, false, null);
                    break;
                case R.id.tvPic:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // From Android M on, a missing storage or camera permission opens the
                        // permission screen first, and the gallery or camera is then opened from
                        // onActivityResult.
                        if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
                            startPermissionsActivity();
                        } else {
                            selectFromAlbum();
                        }
                    } else {
                        selectFromAlbum();
                    }
                    // Set after the branch but before any result can arrive, so the
                    // permission-screen result knows to retry the gallery.
                    isClickCamera = false;
                    break;
                case R.id.tvTakePhoto:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
                            startPermissionsActivity();
                        } else {
                            openCamera();
                        }
                    } else {
                        openCamera();
                    }
                    // Records the camera choice so the permission-screen result retries the
                    // camera.
                    isClickCamera = true;
                    break;
                default:
                    break;
            }
            // Hides the soft keyboard only when the input layout holds focus.
            if (ll != null && ll.hasFocus()) closeImm();
            mPop.cancel();
        }
    };

    /**
     * 第三方绑定
     */
    private void thirdBind() {
        // Sends a fixed typeId together with the third-party uid from authorization; a failure
        // with an empty server message falls back to a default failure toast.
        Map<String, String> parmMap = new HashMap<>();
        parmMap.put("typeId", "1");
        parmMap.put("thirdId", wxOauthorData.getUid());
        apiRequest.thirdBinding(new UIHandler<String>() {
            @Override
            public void onError(APIResult<String> t) {
                String strMsg = t.getResponseMsg();
                strMsg = TextUtils.isEmpty(strMsg) ? "绑定失败" : strMsg;
                ToastUtil.showToast(strMsg);
            }

            @Override
            public void onSuccess(APIResult<String> t) throws Exception {
                ToastUtil.showToast("绑定成功");
                // Reloads bind status so the bound row replaces the bind button.
                getBindInfo();
            }
        }, parmMap);
    }

    private void closeImm() {
        // Clearing focusability releases focus from the input layout before the keyboard is hidden
        // through its window token.
        ll.setFocusable(false);
        ll.setFocusableInTouchMode(false);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(ll.getWindowToken(), 0);
    }

    /***************************************************************************回调************************************************************************/
    private final UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //授权开始的回调
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Only WEIXIN results are used: the profile fields are copied into wxOauthorData, and
            // the bind request is sent only while a network is available.
            if (platform == SHARE_MEDIA.WEIXIN) {
                ToastUtil.showToast("授权成功");
                wxOauthorData.setGender(data.get("gender"));
                wxOauthorData.setUid(data.get("uid"));
                wxOauthorData.setName(data.get("name"));
                wxOauthorData.setIconurl(data.get("iconurl"));
                if (isNetworkAvailable()) {
                    thirdBind();
                } else {
                    ToastUtil.showToast("无网络，请检查您的网络连接后重试");
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            ToastUtil.showToast("授权失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtil.showToast("取消授权");
        }
    };

    /**
     * 相册
     **/
    private void selectFromAlbum() {
        // Asks an image picker for one image; the chosen URI comes back under CODE_GALLERY_REQUEST
        // and is then cropped.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, CODE_GALLERY_REQUEST);
    }

    /**
     * The three permissions checked before the gallery or camera opens, passed as one set to the
     * permission screen.
     */
    private final String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
    private PermissionsChecker mPermissionsChecker;

    private void startPermissionsActivity() {
        // Shows a request message built with the app name and returns its result under
        // REQUEST_PERMISSION.
        PermissionsActivity.startActivityForResult(this, REQUEST_PERMISSION, "是否允许" + AppConfig.getInstance().getAppName()
                + "拍摄照片和访问手机文件？", PERMISSIONS);
    }

    private File outputFile;
    private Uri imageUri;
    private boolean isClickCamera;

    private void openCamera() {
        // Each capture gets a new file path, and imageUri is kept because cropPhoto later reads it
        // as the crop source.
        String imgPath = FileUtilsKt.createImgPath(this);
        imageUri = FileUtilsKt.getUriForPath(this, imgPath);

        Intent intent = new Intent();
        // From Android N on, the camera app is granted read access to the content URI it is
        // handed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        // 将拍照结果保存至imageUri
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, CODE_CAMERA_REQUEST);
    }

    /**
     * Crops the image at imageUri, which is set either by openCamera or by the gallery result, so
     * this must only run after one of them.
     */
    private void cropPhoto() {

        String imgPath = FileUtilsKt.createImgPath(this);

        // outputFile is read back under CODE_RESULT_REQUEST and uploaded, so it has to be assigned
        // before the crop starts.
        outputFile = new File(imgPath);

        Uri outputUri = FileUtilsKt.getUriForFile(this, outputFile);

        Intent intent = new Intent("com.android.camera.action.CROP");


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        intent.setDataAndType(imageUri, "image/*");
        // Requests a square crop scaled to 100 by 100 pixels and written as JPEG to outputUri,
        // rather than returned as a bitmap.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);

        intent.putExtra("outputX", 100);
        intent.putExtra("outputY", 100);
        intent.putExtra("scale", true);

        //是否返回bitmap对象
        intent.putExtra("return-data", false);

        intent.putExtra("output", outputUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection

        // Every activity that can handle the crop intent gets read and write access to outputUri,
        // since which one the user picks is not known in advance.
        List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            grantUriPermission(packageName, outputUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // The crop starts only when some activity resolves the intent; otherwise no result arrives
        // and nothing is uploaded.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, CODE_RESULT_REQUEST);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // This is checked before the request code, so any result carrying code 0x0a is read as a
        // new nickname from the "nickname" extra and saved, whatever request it answers.
        if (resultCode == 0x0a) {
            String nickName = intent.getStringExtra("nickname");
            updateUserInfo(nickName, null, null);
            return;
        }
        switch (requestCode) {
            // Once the permission screen returns, the action the user first tapped is retried;
            // the camera only with the camera permission granted. isClickCamera records which one it was.
            case REQUEST_PERMISSION:
                if (isClickCamera && mPermissionsChecker.lacksPermissions(Manifest.permission.CAMERA)) {
                    break;
                }
                if (isClickCamera) {
                    openCamera();
                } else {
                    selectFromAlbum();
                }
                break;
            case CODE_CAMERA_REQUEST:
                // Only a confirmed capture is cropped; a cancelled camera leaves the avatar as it
                // is.
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        cropPhoto();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case CODE_GALLERY_REQUEST:
                try {
                    // The gallery URI replaces the camera URI as the crop source; a pick that
                    // returns no intent throws inside the try and is only logged.
                    imageUri = intent.getData();
                    cropPhoto();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case CODE_RESULT_REQUEST:
                // Without a prepared output file the upload is abandoned with a failure toast.
                if (outputFile == null) {
                    showToast("上传头像失败");
                    return;
                }
                updateAvatar(outputFile);
                break;
            default:
                break;
        }
    }

    // 上传头像
    private void updateAvatar(File file) {
        Log.i("loginavater", "updateAvatar: " + file);
        RequestParams params = new RequestParams();
        try {
            // The file is attached as a multipart part; if it cannot be opened, put throws
            // FileNotFoundException and no request is sent.
            params.put("file", file);
            params.put("type", "upload_icon");
            apiRequest.uploadAvatar(new UIHandler<DaDiAvatarModel>() {
                @Override
                public void onError(APIResult<DaDiAvatarModel> t) {
                    String strErrorInfo = !TextUtils.isEmpty(t.getResponseMsg()) ? t.getResponseMsg() : "上传头像失败";
                    ToastUtil.showToast(strErrorInfo);
                }

                @Override
                public void onSuccess(APIResult<DaDiAvatarModel> t) throws Exception {
                    // The returned URL is saved through updateUserInfo with an empty nickname and
                    // a null sex, so both fall back to the stored user; an empty URL falls back to
                    // the stored avatar.
                    DaDiAvatarModel avatarModel = t.getData();
                    if (avatarModel != null) {
                        String url = TextUtils.isEmpty(avatarModel.getUrl()) ? "" : avatarModel.getUrl();
                        updateUserInfo("", null, url);
                    }
                }
            }, params);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void updateUserInfo(String nicknames, Boolean sex, String img) {
        // Each argument that is null or empty is replaced by the stored value, so all three keys
        // are always sent. For example, tapping female calls this with (null, false, null):
        // nickname and avatar come from the stored user and sex is sent as "female".
        DaDiUserModel userModel = LoginManager.getInstance().getUserEntity();
        Map<String, String> parasMap = new HashMap<>();
        nickname = (TextUtils.isEmpty(nicknames)) ? userModel.getNickName() : nicknames;
        maleType = (sex == null) ? userModel.isMale() : sex;
        imgpath = TextUtils.isEmpty(img) ? userModel.getAvatar() : img;
        parasMap.put("nickName", nickname);
        parasMap.put("sex", maleType ? "male" : "female");
        parasMap.put("imgPath", imgpath);
        apiRequest.savaUserInfo(new UIHandler<String>() {
            @Override
            public void onError(APIResult<String> t) {
                String strErrorInfo = t.getResponseMsg();
                strErrorInfo = TextUtils.isEmpty(strErrorInfo) ? "修改信息失败" : strErrorInfo;
                ToastUtil.showToast(strErrorInfo);
            }

            @Override
            public void onSuccess(APIResult<String> t) throws Exception {
                // Updates the labels from the fields set above, then copies the same three values
                // into the stored user and persists it; the toast shows the server's message.
                tvNickname.setText(nickname);
                tvSex.setText(maleType ? "男" : "女");
                // AvatarUtil turns the stored path into a loadable URL before Glide loads it.
                GlideUtil.getInstance().loadCommentAvatar(MyAccountActivity.this, iv_avatar, AvatarUtil.getAvatarUrl(imgpath));
                DaDiUserModel newModel = LoginManager.getInstance().getUserEntity();
                newModel.setAvatar(imgpath);
                newModel.setNickName(nickname);
                newModel.setMale(maleType);
                LocalKeeper.writeUserInfo(MyAccountActivity.this, newModel);
                ToastUtil.showToast(t.getResponseMsg());
            }
        }, parasMap);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, so registration is guarded against a
        // second register call.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        try {
            // Unregister failures are only logged, so super.onDestroy is still reached.
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Delivered on the main thread; a login event reloads bind status and profile, which completes
     * the retry path that sends logged-out users to login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false, priority = 2)
    public void onReceiveMsg(LoginStatusBus statusBus) {
        if (statusBus.isLogin()) {
            loadData();
        }
    }
}
