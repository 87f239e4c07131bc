/*
 * Hosts the app's main screen, with three fragments (shop, home, mine) added once to one container
 * and switched by hiding and showing them; the home tab is opened by a separate centre view rather
 * than by a radio button. On creation it builds the tabs, starts an update check, replays any
 * stored push message and loads UI image URLs into apiRequest. Each opening of home through
 * toHomeFragment fetches rule popups. A later login event continues a pending rule claim through
 * judgeUserType, which can lead to a picture check in validate and to acceptRule. EventBus carries
 * login changes in, and coupon counts and notices out.
 */
package com.lorvalio.newversion;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorvalio.R;
import com.lorvalio.app.AppConfig;
import com.lorvalio.app.CustomActivityManager;
import com.lorvalio.app.LoginManager;
import com.lorvalio.app.update.AppUpdateNew;
import com.lorvalio.base.BaseActivity;
import com.lorvalio.model.entity.UiModel;
import com.lorvalio.model.entity.eventbus.CouponNumBus;
import com.lorvalio.model.entity.eventbus.HomeNotifyBus;
import com.lorvalio.model.entity.eventbus.LoginStatusBus;
import com.lorvalio.model.entity.my.DaDiRecieveCouponModel;
import com.lorvalio.model.entity.rule.RuleModel;
import com.lorvalio.newversion.mysetting.NewMineFragment;
import com.lorvalio.utils.ADJumpUtil;
import com.lorvalio.utils.DialogUtil;
import com.lorvalio.utils.IntentUtil;
import com.lorvalio.utils.SensorUtil;
import com.lorvalio.utils.SharedPreferenceManager;
import com.lorvalio.utils.ToastUtil;
import com.lorvalio.utils.UMHelper;
import com.lorvalio.utils.httputil.APIRequest;
import com.lorvalio.utils.httputil.APIResult;
import com.lorvalio.utils.httputil.JsonParser;
import com.lorvalio.utils.httputil.UIHandler;
import com.umeng.message.entity.UMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewMainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener,View.OnClickListener {

    private RadioGroup mRadioGroup;
    private RelativeLayout mSendrl;
    private ImageView mSendImg;
    /**
     * Index 0 is shop, 1 is home and 2 is mine. initFragment fills the array once; after that the
     * show methods only hide and show entries and rely on all three being non-null.
     */
    private Fragment[] mFragments;
    /**
     * Static, so it is shared by every instance: initView sets it true and onDestroy sets it
     * false.
     */
    public static boolean isStartMain = false;
    public boolean isShowCoupon = true;
    /**
     * Set only in updateAppRequest and never reset, so the update check runs at most once per
     * activity instance.
     */
    public boolean isRequestUpdate = false;
    public static boolean isShowUpdate = false;
    private APIRequest apiRequest;
    /**
     * Set together with ruleModel when a rule popup is shown and cleared together with it when the
     * rule fetch fails; onReceiveMsg goes on only when both are non-null.
     */
    private Dialog homeRuleDialog = null;
    private RuleModel ruleModel = null;
    /**
     * Time of the last back press that did not exit; starting at 0 makes the first press always
     * show the hint.
     */
    private long lastTimeMillis=0l;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_new_main_bottom);
        apiRequest = APIRequest.getInstance();
        // Views must exist before initFragment, because initFragment ends in toHomeFragment, which
        // clicks mSendrl and clears mRadioGroup.
        initView();
        initFragment();
        updateAppRequest();
        initPushMeg();
        getAllUiPic();
        UMHelper.onAppStart(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground but unregistering happens only in
        // onDestroy, and registering the same subscriber twice makes EventBus throw.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //请求优惠券数量
        if (LoginManager.getInstance().isLogin()) {
            getCouponInfo();
        } else {
            notifyCouponNum(0);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A push may be stored while this activity already exists, so the stored message is
        // checked again when a new intent arrives.
        initPushMeg();
    }

    private void initPushMeg(){
        // The push payload is saved as JSON in preferences. After ADJumpUtil handles it, an empty
        // string is stored so the same message is not handled twice; if parsing or handling
        // throws, the clear is skipped and the message stays stored.
        String strMsg=SharedPreferenceManager.getPushMsg();
        if(!TextUtils.isEmpty(strMsg)) {
            try {
                UMessage uMessage = JsonParser.parse(strMsg, UMessage.class);
                ADJumpUtil.handleMsgClick(this, uMessage);
                SharedPreferenceManager.savePushMsg("");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkId) {

        // Home has no radio button, so only mine and shop are handled here. Any other id, such as
        // -1 from clearCheck, only resets the centre icon.
        switch (checkId) {
            case R.id.rb_mine:
                showMineFragment();
                break;
            case R.id.rb_shop:
                showShopFragment();
                break;
        }
        //将中心图标恢复为未选中状态
        mSendImg.setImageResource(R.drawable.ic_cinema_normal);
    }

    public void updateAppRequest() {
        // Needs both an unrequested state and a network connection; isShowUpdate is reset before
        // AppUpdateNew runs.
        if(!isRequestUpdate&&isNetworkAvailable()){
            isRequestUpdate = true;
            isShowUpdate = false;
            AppUpdateNew appUpdateNew = new AppUpdateNew(this);
            appUpdateNew.doUpdate(1);
        }
    }

    private void initView() {
        mRadioGroup = findViewById(R.id.rg_tab);
        mRadioGroup.setOnCheckedChangeListener(this);
        mSendrl = findViewById(R.id.send_rl);
        mSendImg = findViewById(R.id.send_igv);
        isStartMain = true;
        mSendrl.setOnClickListener(v -> {
            // clearCheck can fire onCheckedChanged with -1, which sets the normal icon, so the
            // checked icon has to be set after it.
            mRadioGroup.clearCheck();
            mSendImg.setImageResource(R.drawable.ic_cinema_checked);
            showHomeFragment();
        });
    }

    public void toShopFragment(){
        // Checking the button fires onCheckedChanged, which does the actual fragment switch.
        mRadioGroup.check(R.id.rb_shop);
    }

    public void toHomeFragment(){
        // Simulates a tap on the centre view so the same icon change and fragment switch run as
        // for a user tap, then requests rule popups; every call sends a new rule request.
        mRadioGroup.clearCheck();
        mSendrl.callOnClick();
        getRuleList();
    }
    public void toMineFragment(){
        mRadioGroup.check(R.id.rb_mine);
    }

    private void showMineFragment() {
        // mFragments is null only before initFragment. commitAllowingStateLoss lets the switch go
        // through even after state has been saved, and the switch is lost if the activity is then
        // restored.
        if (mFragments != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.hide(mFragments[0]);
            fragmentTransaction.hide(mFragments[1]);
            fragmentTransaction.show(mFragments[2]);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    private void showHomeFragment() {
        if (mFragments != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.hide(mFragments[0]);
            fragmentTransaction.show(mFragments[1]);
            fragmentTransaction.hide(mFragments[2]);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    private void showShopFragment() {
        if (mFragments != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.show(mFragments[0]);
            fragmentTransaction.hide(mFragments[1]);
            fragmentTransaction.hide(mFragments[2]);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * After recreation, fragments the system restored are found by tag and reused; adding new ones
     * would stack duplicates in content_frag. All three start hidden, then toHomeFragment shows
     * home, so home is the selected tab after every creation.
     */
    private void initFragment() {
        mFragments = new Fragment[3];
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        Fragment shopFragment = fragmentManager.findFragmentByTag("shop");
        Fragment homeFragment = fragmentManager.findFragmentByTag("home");
        Fragment mineFragment = fragmentManager.findFragmentByTag("mine");

        if (shopFragment == null) {
            mFragments[0] = new NewShopFragment();
            fragmentTransaction.add(R.id.content_frag, mFragments[0], "shop");
        } else {
            mFragments[0] = shopFragment;
        }

        if (homeFragment == null) {
            mFragments[1] = new NewHomeFragment();
            fragmentTransaction.add(R.id.content_frag, mFragments[1], "home");
        } else {
            mFragments[1] = homeFragment;
        }

        if (mineFragment == null) {
            mFragments[2] = new NewMineFragment();
            fragmentTransaction.add(R.id.content_frag, mFragments[2], "mine");
        } else {
            mFragments[2] = mineFragment;
        }

        fragmentTransaction.hide(mFragments[0]);
        fragmentTransaction.hide(mFragments[1]);
        fragmentTransaction.hide(mFragments[2]);
        fragmentTransaction.commitAllowingStateLoss();
        toHomeFragment();
    }

    /**
     * Sends the user's phone and current city id. On success only the first rule is shown, and
     * only while the activity is not finishing and CustomActivityManager still returns a
     * NewMainActivity. An empty list leaves any earlier rule and dialog in place. An error clears
     * both, so later login events do nothing.
     */
    private synchronized void getRuleList() {
        Map<String, String> map=new HashMap<>();
        map.put("phone",LoginManager.getInstance().getUserEntity().getMobile());
        map.put("cityId",""+apiRequest.getCinemaModel().getCityId());
        apiRequest.getRuleList(new UIHandler<List<RuleModel>>() {
            @Override
            public void onError(APIResult<List<RuleModel>> result) {
                homeRuleDialog=null;
                ruleModel=null;
            }

            @Override
            public void onSuccess(APIResult<List<RuleModel>> result) throws Exception {
                if(!isFinishing()) {
                    if(CustomActivityManager.getInstance().getActivity(NewMainActivity.class) != null) {
                        List<RuleModel> models = result.getData();
                        if (models != null && models.size() > 0) {
                            ruleModel = models.get(0);
                            homeRuleDialog = DialogUtil.showHomeRule(NewMainActivity.this, ruleModel);
                        }
                    }
                }
            }
        },map);
    }

    /**
     * Priority 2 makes this subscriber run before lower-priority ones on the main thread. It goes
     * on only for a login event whose need-login type is 1, and only while a rule popup is
     * pending.
     */
    @Subscribe(priority=2,sticky = false,threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(LoginStatusBus event) {
        if(event.isLogin()&&event.getNeedLoginType()==1){
            if(homeRuleDialog != null&&ruleModel!=null){
                judgeUserType();
            }
        }
    }
    /**
     * Asks the server whether this user may claim the current rule's activity, keyed by phone and
     * activity code.
     */
    private void judgeUserType() {
        Map<String, String> map=new HashMap<>();
        map.put("phone",LoginManager.getInstance().getUserEntity().getMobile());
        map.put("activityCode",ruleModel.getActivityCode());
        apiRequest.judgeUserType(new UIHandler<String>() {
            @Override
            public void onError(APIResult<String> result) {
                String code = result.getCode();
                // Falls back to a default message when the server gives none. Only for code
                // 2020711, inside the toast's callback, the popup is closed and then either the
                // rule's old jump is followed (when oldJump is 1) or rules are fetched again.
                String message = TextUtils.isEmpty(result.getResponseMsg()) ? "领取失败" : result.getResponseMsg();
                showToastHome(message, dialog -> {
                    if (TextUtils.equals(code,"2020711")) {
                        if(homeRuleDialog != null){
                            homeRuleDialog.dismiss();
                        }
                        if (ruleModel.getOldJump() == 1) {
                            ADJumpUtil.ruleJump(NewMainActivity.this, ruleModel.getOldJumpType(), ruleModel.getOldJumpId());
                        } else {
                            getRuleList();
                        }
                    }
                });
            }

            @Override
            public void onSuccess(APIResult<String> result) throws Exception {
                // A validate value of 1 closes the popup and passes a null dialog, so validate
                // opens a new picture dialog; any other value continues the claim with the
                // existing popup.
                if (ruleModel.getValidate() == 1) {
                    //需要验证
                    if (homeRuleDialog != null) {
                        homeRuleDialog.dismiss();
                    }
                    validate(ruleModel, null);
                } else {
                    //不需要验证
                    handleRuleClick(ruleModel, homeRuleDialog);
                }
            }
        },map);
    }

    /**
     * Tracks the popup click, then branches on getLssueType. Type 1 closes the dialog and opens
     * the coupon page with 0; types 2 and 3 claim through acceptRule without a picture code; any
     * other value stops after tracking.
     */
    public void handleRuleClick(RuleModel ruleModel, Dialog dialog) {
        //弹窗点击埋点
        SensorUtil.trackPopupWindow(ruleModel);
        if (ruleModel.getLssueType() == 1) {
            if (null != dialog) {
                dialog.dismiss();
            }
            IntentUtil.gotoCouponPage(NewMainActivity.this, 0);
        } else if (ruleModel.getLssueType() == 2 || ruleModel.getLssueType() == 3) {
            acceptRule(ruleModel, dialog, false);
        }
    }

    /**
     * Sends phone, activity code and city id. When showPic is true it also sends the text from the
     * dialog's etPicVertify field, so that case needs a non-null dialog that holds that field.
     */
    public void acceptRule(RuleModel ruleModel, Dialog dialog, boolean showPic) {
        Map<String, String> map=new HashMap<>();
        map.put("phone",LoginManager.getInstance().getUserEntity().getMobile());
        map.put("activityCode",ruleModel.getActivityCode());
        map.put("cityId",""+apiRequest.getCinemaModel().getCityId());
        if (showPic) {
            EditText etPicVertify = dialog.getWindow().findViewById(R.id.etPicVertify);
            String picCode = etPicVertify.getText().toString();
            map.put("verificationCode",picCode);
        }
        showLoading("领取中...");
        apiRequest.acceptRule(new UIHandler<String>() {
            @Override
            public void onError(APIResult<String> result) {
                cancelLoading();
                // Code 501 on a picture claim shows the message and fetches a new picture into the
                // same dialog. Any other error, in the toast's callback, closes the dialog and,
                // for code 2020711, follows the old jump or fetches rules again, as judgeUserType
                // does.
                if (showPic && TextUtils.equals(result.getCode(), "501")) {
                    ToastUtil.showToast(result.getResponseMsg());
                    validate(ruleModel, dialog);
                } else {
                    String code = result.getCode();
                    String message = TextUtils.isEmpty(result.getResponseMsg()) ? "领取失败" : result.getResponseMsg();
                    showToast(message, dialog1 -> {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (TextUtils.equals(code,"2020711")) {
                            if (ruleModel.getOldJump() == 1) {
                                ADJumpUtil.ruleJump(NewMainActivity.this, ruleModel.getOldJumpType(), ruleModel.getOldJumpId());
                            } else {
                                getRuleList();
                            }
                        }
                    });
                }
            }

            @Override
            public void onSuccess(APIResult<String> result) throws Exception {
                cancelLoading();
                showToast(result.getResponseMsg(), dialog12 -> {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // An isJump of 1 follows the rule's jump. Otherwise the coupon page opens only
                    // when the rule lists coupons, with 1 when the first coupon's audit name
                    // equals the literal checked here and 0 otherwise.
                    if (ruleModel.getIsJump() == 1) {
                        //存在跳转
                        ADJumpUtil.ruleJump(NewMainActivity.this, ruleModel.getJumpType(), ruleModel.getJumpUrl());
                    } else {
                        //不存在跳转
                        if (ruleModel.getCouponViewResults() != null && ruleModel.getCouponViewResults().size() > 0) {
                            IntentUtil.gotoCouponPage(NewMainActivity.this, TextUtils.equals(ruleModel.getCouponViewResults().get(0).getAuditName(), "卖品") ? 1 : 0);
                        }
                    }
                });
            }
        },map);
    }

    /**
     * Requests a picture code for the user's phone; the reply data is Base64 image data. With a
     * dialog, which is the retry path from acceptRule, the image goes into that dialog. With no
     * dialog, DialogUtil opens a new one with the raw string. On error, a picture dialog is opened
     * with null image data.
     */
    public void validate(RuleModel ruleModel, Dialog dialog) {
        Map<String, String> map=new HashMap<>();
        map.put("phone",LoginManager.getInstance().getUserEntity().getMobile());
        apiRequest.validate(new UIHandler<String>() {
            @Override
            public void onError(APIResult<String> result) {
                DialogUtil.showHomeRulePicVertify(NewMainActivity.this, ruleModel, null);
            }

            @Override
            public void onSuccess(APIResult<String> result) throws Exception {
                if (dialog != null) {
                    byte[] data = Base64.decode(result.getData(), Base64.DEFAULT);
                    // decodeByteArray returns null for bytes that are not an image, and
                    // setImageBitmap(null) then clears the view.
                    Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                    ImageView ivPicVertify = dialog.getWindow().findViewById(R.id.ivPicVertify);
                    ivPicVertify.setImageBitmap(bitmap);
                } else {
                    DialogUtil.showHomeRulePicVertify(NewMainActivity.this, ruleModel, result.getData());
                }
            }
        },map);
    }

    @Override
    public void onBackPressed() {
        cancelLoading();
        long time=System.currentTimeMillis();
        // Two presses within 1500 ms exit the app. For example, presses at 10000 and 11200 differ
        // by 1200, so the second exits; presses at 10000 and 12000 differ by 2000, so the second
        // only stores 12000 and shows the hint again.
        if(time-lastTimeMillis<1500) {
            super.onBackPressed();
            // Runs after the default back handling, so CustomActivityManager can close the app's
            // other activities.
            CustomActivityManager.getInstance().exit();
        } else {
            lastTimeMillis=time;
            ToastUtil.showToast("再按一次退出"+AppConfig.getInstance().getAppNamePkg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The flag is static, so clearing it here stops it from reporting a main screen that no
        // longer exists.
        isStartMain = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 20) {
            Log.i("resultcode", "onActivityResult: 21");
        }
    }

    private void getCouponInfo() {
        Map<String, String> map=new HashMap<>();
        // Asks for page 1 with 10 entries only to read the total count; an error posts nothing, so
        // subscribers keep whatever count they last received.
        map.put("p","1");
        map.put("l","10");
        apiRequest.getTicketEnable(new UIHandler<DaDiRecieveCouponModel>() {
            @Override
            public void onError(APIResult<DaDiRecieveCouponModel> result) {

            }

            @Override
            public void onSuccess(APIResult<DaDiRecieveCouponModel> result) throws Exception {
                int total = result.getData().getTotal();
                notifyCouponNum(total);
            }
        },map);
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Builds one UiModel from server entries keyed by file type and stores it on apiRequest. An
     * entry with a repeated type overwrites the earlier one, types not listed are skipped, and a
     * null list returns before anything is stored.
     */
    public void getAllUiPic(){
        HashMap<String,String> map=new HashMap<>();
        apiRequest.getAllUiPic(new UIHandler<List<UiModel>>() {

            @Override
            public void onError(APIResult<List<UiModel>> result) {
                Log.i("getAllUiPic", "onError: "+result);
            }

            @Override
            public void onSuccess(APIResult<List<UiModel>> result) throws Exception {
                List<UiModel> data = result.getData();
                if(data == null){
                    return;
                }
                UiModel uiModel = new UiModel();
                for (UiModel datum : data) {
                    // Types 11 to 14 and 31 copy both the selected and the unselected URL; 21 and
                    // 41 to 51 copy only the selected one.
                    switch (datum.getFileType()){
                        case 11:
                            uiModel.setHomeUrlChoose(datum.getOneSelect());
                            uiModel.setHomeUrlUnChoose(datum.getOneNoSelect());
                            break;
                        case 12:
                            uiModel.setHomeFilmUrlChoose(datum.getOneSelect());
                            uiModel.setHomeFilmUrlUnChoose(datum.getOneNoSelect());
                            break;
                        case 13:
                            uiModel.setShopUrlChoose(datum.getOneSelect());
                            uiModel.setShopUrlUnChoose(datum.getOneNoSelect());
                            break;
                        case 14:
                            uiModel.setMyUrlChoose(datum.getOneSelect());
                            uiModel.setMyUrlUnChoose(datum.getOneNoSelect());
                            break;
                        case 21:
                            uiModel.setCouponNumUrl(datum.getOneSelect());
                            break;
                        case 31:
                            uiModel.setShopCartUrlChoose(datum.getOneSelect());
                            uiModel.setShopCartUrlUnChoose(datum.getOneNoSelect());
                            break;
                        case 22:
                            // For the seat types, the unselected image becomes the up URL and the
                            // selected image becomes the down URL.
                            uiModel.setcSeatUpUrl(datum.getOneNoSelect());
                            uiModel.setcSeatDownUrl(datum.getOneSelect());
                            break;
                        case 23:
                            uiModel.setsSeatUpUrl(datum.getOneNoSelect());
                            uiModel.setsSeatDownUrl(datum.getOneSelect());
                            break;
                        case 41:
                            uiModel.setDefaultAvatarUrl(datum.getOneSelect());
                            break;
                        case 42:
                            uiModel.setMyCouponUrl(datum.getOneSelect());
                            break;
                        case 43:
                            uiModel.setMyCardUrl(datum.getOneSelect());
                            break;
                        case 44:
                            uiModel.setMyOrderUrl(datum.getOneSelect());
                            break;
                        case 51:
                            uiModel.setOrderBgUrl(datum.getOneSelect());
                            break;
                    }
                }
                apiRequest.setUiModel(uiModel);
            }
        },map);
    }

    public void notifyCouponNum(int number) {
        // Posted with post, not postSticky, so a subscriber that registers later misses this count
        // until the next resume posts a new one.
        EventBus.getDefault().post(new CouponNumBus(number));
    }

    //跳转到优惠券页
    public void goToCouponPage() {
        IntentUtil.gotoCouponPage(this, 2);
    }

    //跳转到开卡页
    public void goToOpenCard() {
        IntentUtil.gotoCardMallPage(this,null, false);
    }

    public void showSystemNotify(String systemNotify) {
        // Not sticky: only subscribers registered at the moment of posting receive the notice, and
        // nothing stores it.
        EventBus.getDefault().post(new HomeNotifyBus(systemNotify));
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
