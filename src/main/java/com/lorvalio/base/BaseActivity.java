/*
 * Base activity that wraps each screen's layout in a shared root view with a title bar, plus
 * helpers for title buttons, loading dialogs, toast dialogs and starting activities. Each
 * setContentView variant inflates the root through addTitleBar, which fills the title view fields,
 * then applies the theme colour and system UI mode. The title helpers rely on those fields, so
 * they only work after one of the wrapping variants has run. Lifecycle overrides register the
 * activity with CustomActivityManager, pair analytics resume and pause calls, and cancel the
 * loading dialog on destroy.
 */
package com.lorvalio.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvalio.R;
import com.lorvalio.app.AppConfig;
import com.lorvalio.app.CustomActivityManager;
import com.lorvalio.utils.DensityUtil;
import com.lorvalio.utils.NetUtil;
import com.lorvalio.utils.StatusBarUtilNew;
import com.lorvalio.view.RoundProgressDialog;
import com.lorvalio.view.RoundToastDialog;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set by addTitleBar. They stay null if only setContentViewMain is used, which skips the title
     * bar.
     */
    View titleLayout   = null;
    TextView tvTitle   = null;
    View btnBack       = null;
    TextView tvChangeCity = null;
    View btnRight      = null;
    TextView tvChangeCc   = null;
    ImageView ivRight  = null;
    ImageView ivBack = null;
    View viewLine= null;
    public RoundToastDialog mRoundToastDialog;

    public RoundProgressDialog mRoundProgressDialog;

    /**
     * Theme colour read from AppConfig on each setContentView call and applied to the title bar
     * background.
     */
    private int mColor; // 状态栏颜色

    // 暴露出一个activityResultListener对象，Activity的onActivityResult会调用
    public ActivityResultListener activityResultListener;
    /**
     * Only one listener is kept; setting a new one replaces the old, and null disables forwarding.
     */
    public void setActivityResultListener(ActivityResultListener activityResultListener){
        this.activityResultListener=activityResultListener;
    }

    /**
     * All toActivity variants use startActivityForResult, with request code 0 unless one is given.
     * Results reach onActivityResult and the listener.
     */
    public void toActivity(Class<? extends Activity> cls) {
        Intent intent   = new Intent(this, cls);
        this.startActivityForResult(intent, 0);
    }

    public void toActivity(Class<? extends Activity> cls, int req) {
        Intent intent   = new Intent(this, cls);
        this.startActivityForResult(intent, req);
    }

    /**
     * The bundle is stored as an extra under the key "bundle". BaseFragment.toActivityWithParam
     * uses "map" instead, so receivers must read the matching key.
     */
    public void toActivity(Class<? extends Activity> cls, Bundle bundle, int req) {
        Intent intent   = new Intent(this, cls);
        intent.putExtra("bundle", bundle);
        this.startActivityForResult(intent, req);
    }

    /**
     * Paired with the onActivityDestroy call in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomActivityManager.getInstance().onActivityCreate(this);
    }

    /**
     * Full-screen title bar with no divider line. Unlike the resource-id form, this one does not
     * call changeSystemUIColor.
     */
    @Override
    public void setContentView(View view) {
        super.setContentView(addTitleBar(view,true,false,false));
        mColor=AppConfig.getInstance().getAPP_THEME_COLOR();;
        changeStatusColor(mColor,titleLayout,this);
    }

    /**
     * Same wrapping as the View form, plus changeSystemUIColor after the content is set.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(addTitleBar(View.inflate(this,layoutResID,null),true,false,false));
        mColor=AppConfig.getInstance().getAPP_THEME_COLOR();;
        changeStatusColor(mColor,titleLayout,this);
        DensityUtil.changeSystemUIColor(this, true);
    }

    /**
     * Full-screen wrapper that uses hideSystemUI plus changeSystemUIColor instead of
     * hideSystemUIAndFullSceen.
     */
    public void setChangeUiColorContentView(int layoutResID) {
        super.setContentView(addTitleBar(View.inflate(this,layoutResID,null),true,false,true));
        mColor=AppConfig.getInstance().getAPP_THEME_COLOR();;
        changeStatusColor(mColor,titleLayout,this);
    }

    /**
     * Same as setContentView(int), but the divider line under the title bar is shown.
     */
    public void setMsgContentView(int layoutResID) {
        super.setContentView(addTitleBar(View.inflate(this,layoutResID,null),true,true,false));
        mColor=AppConfig.getInstance().getAPP_THEME_COLOR();
        changeStatusColor(mColor,titleLayout,this);
        DensityUtil.changeSystemUIColor(this, true);
    }


    /**
     * Non-full-screen wrapper with a 45dp title bar and no top padding.
     */
    public void setContentViewNoFullScreen(int layoutResID) {
        super.setContentView(addTitleBar(View.inflate(this,layoutResID,null),false,false,false));
        mColor=AppConfig.getInstance().getAPP_THEME_COLOR();;
        changeStatusColor(mColor,titleLayout,this);
    }

    /**
     * Sets the layout directly with no title bar, so titleLayout is null here unless an earlier
     * call set it. changeStatusColor then only updates the status bar.
     */
    public void setContentViewMain(int layoutResID) {
        super.setContentView(layoutResID);
        DensityUtil.hideSystemUI(this);
        mColor=AppConfig.getInstance().getAPP_THEME_COLOR();;
        changeStatusColor(mColor,titleLayout,this);
    }

    /**
     * The status bar always uses the statusBarColor resource; only the given view gets the passed
     * colour, and a null view is skipped.
     */
    public void changeStatusColor(int color, View view, Activity activity) {
        StatusBarUtilNew.setStatusBarMode(activity, true, R.color.statusBarColor);
        if (view != null) view.setBackgroundColor(color);
    }

    /**
     * Inflates a fresh root view on every call and repoints all title fields at it. Views from a
     * previous call are no longer reachable through these fields.
     */
    private LinearLayout addTitleBar(View view,boolean isfullScreen,boolean showLine ,boolean isChangeColor){
        LinearLayout layout=(LinearLayout)View.inflate(this,R.layout.activity_root_view,null);
        titleLayout = layout.findViewById(R.id.title_layout);
        tvTitle = (TextView)layout.findViewById(R.id.tvTitle);
        btnBack = layout.findViewById(R.id.btnBack);
        ivRight=(ImageView)layout.findViewById(R.id.iv_right);
        tvChangeCity=(TextView)layout.findViewById(R.id.tv_change_city);
        btnRight=layout.findViewById(R.id.btnRight);
        ivBack=(ImageView)layout.findViewById(R.id.iv_back);
        tvChangeCc=(TextView)layout.findViewById(R.id.tv_change_cc);
        viewLine=layout.findViewById(R.id.view_line);
        // The view_line divider is shown only for setMsgContentView.
        if (showLine)viewLine.setVisibility(View.VISIBLE);
        else viewLine.setVisibility(View.GONE);
        FrameLayout frameLayout=(FrameLayout)layout.findViewById(R.id.rlContent);
        frameLayout.addView(view,new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        btnBack.setOnClickListener( v-> BaseActivity.this.finish());
        // In full-screen mode the title bar is 75dp tall with 30dp top padding. That leaves 45dp
        // for the bar itself, matching the non-full-screen height, with the padding covering the
        // status bar area.
        if(isfullScreen){
            if (isChangeColor){
                DensityUtil.hideSystemUI(this);
                DensityUtil.changeSystemUIColor(this, true);

            }else {
                DensityUtil.hideSystemUIAndFullSceen(this);
            }
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dipToPx(this,75));
            titleLayout.setPadding(0,DensityUtil.dipToPx(this,30),0,0);

            titleLayout.setLayoutParams(params);
        }else{
            // Non-full-screen layouts get a plain 45dp bar.
            DensityUtil.hideSystemUI(this);
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dipToPx(this,45));
            titleLayout.setPadding(0,0,0,0);
            titleLayout.setLayoutParams( params);
        }

        return layout;
    }




    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Cancels the loading dialog before the window goes away.
     */
    @Override
    protected void onDestroy() {
        CustomActivityManager.getInstance().onActivityDestroy(this);
        if (mRoundProgressDialog != null) {
            mRoundProgressDialog.cancel();
        }
        super.onDestroy();
    }

    /**
     * Analytics resume and pause are paired one for one with the activity lifecycle.
     */
    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    /**设置标题*/
    public void setTitle(String title)
    {
        // Makes the title bar visible again even after hideTitleBar.
        titleLayout.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
    }



    public void hideTitleBar(){
        titleLayout.setVisibility(View.GONE);
    }
    public void changeTitle(String title){
        tvTitle.setText(title);
    }
    public void hideTitle(){
        tvTitle.setVisibility(View.GONE);
    }
    public void onTvTitleClick(View.OnClickListener onClickListener){
        tvTitle.setOnClickListener(onClickListener);
    }

    /**设置左边返回按钮*/
    public void setTitleLeftBtn(String name, View.OnClickListener onClickListener)
    {
        // The click listener replaces the default finish() set in addTitleBar. An empty name shows
        // the back icon; otherwise the text is shown.
        btnBack.setVisibility(View.VISIBLE);
        btnBack.setOnClickListener(onClickListener);
        if (TextUtils.isEmpty(name)){
            ivBack.setVisibility(View.VISIBLE);
        }else {
            tvChangeCity.setText(name);
            tvChangeCity.setVisibility(View.VISIBLE);
        }



    }

    public void hideTitleLeftBtn(){
        btnBack.setVisibility(View.GONE);
    }
    public void showTitleLeftBtn(){
        btnBack.setVisibility(View.VISIBLE);
    }

    /**设置右边按钮，=>icon图片*/
    public void setTitleRightBtn(int imgIcon,String text, View.OnClickListener onClickListener)
    {
        // An empty text shows the icon and hides the label; otherwise the label is shown and the
        // icon hidden.
        btnRight.setVisibility(View.VISIBLE);
        btnRight.setOnClickListener(onClickListener);
        if (TextUtils.isEmpty(text)){
            ivRight.setVisibility(View.VISIBLE);
            tvChangeCc.setVisibility(View.GONE);
            ivRight.setImageResource(imgIcon);
        }else {
            tvChangeCc.setText(text);
            ivRight.setVisibility(View.GONE);
            tvChangeCc.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 给当前状态设置是否可评论，是否可点击
     * @param name
     * @param onClickListener
     * @param isEnable
     */
    public void setComment(String name, View.OnClickListener onClickListener,boolean isEnable){
        // Always shows the text label. When disabled, the button ignores clicks and the text turns
        // gray.
        btnRight.setVisibility(View.VISIBLE);
            tvChangeCc.setText(name);
            ivRight.setVisibility(View.GONE);
            tvChangeCc.setVisibility(View.VISIBLE);
            btnRight.setOnClickListener(onClickListener);
            if (isEnable){
                btnRight.setEnabled(true);
                btnRight.setClickable(true);
                tvChangeCc.setTextColor(getResources().getColor(R.color.textColor));
            }
            else {
                btnRight.setEnabled(false);
                btnRight.setClickable(false);
                tvChangeCc.setTextColor(getResources().getColor(R.color.bg_gray8));
            }

    }


    public void hideTitleRightBtn(){
        btnRight.setVisibility(View.GONE);
    }
    public void showTitleRightBtn(){
        btnRight.setVisibility(View.VISIBLE);
    }

    /**
     * Puts the bundle under "bundle" only when it is non-null, using request code 0.
     */
    public void toActivity(Class<? extends Activity> cls, Bundle bundle)
    {
        Intent intent   = new Intent();
        intent.setClass(BaseActivity.this, cls);
        if(bundle!=null)
        {

            intent.putExtra("bundle", bundle);

        }
        startActivityForResult(intent, 0);
    }

    public void hideInputMethod()
    {
        // peekDecorView returns null before the window's decor exists; in that case nothing is
        // hidden.
        View v  = getWindow().peekDecorView();
        if (null != v) {
            InputMethodManager imm  = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public boolean isNetworkAvailable(){
        return NetUtil.isAvailable(this);
    }

    /**
     * Cancels the dialog only when it is showing, so repeated calls are harmless.
     */
    public void cancelLoading()
    {
        if(mRoundProgressDialog!=null&&mRoundProgressDialog.isShowing())
            mRoundProgressDialog.cancel();
    }

    public void showLoading()
    {
        showLoading("");
    }

    /**
     * Exceptions while creating or showing the dialog are printed and swallowed, so a failed show
     * leaves no dialog.
     */
    public void showLoading(String text)
    {
        try {
            // The dialog is created once per activity and reused. Later calls only change its
            // message, so the cancelable flag and listener from the first call stay in effect.
            if(mRoundProgressDialog==null)
                mRoundProgressDialog=RoundProgressDialog.getInstance(this,text,false,null);
            else
                mRoundProgressDialog.setMessage(text);

            if(!mRoundProgressDialog.isShowing()){
                mRoundProgressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns false when no dialog exists or when isShowing throws.
     */
    public boolean isLoading(){
        boolean showing=false;
        try {
            if(mRoundProgressDialog!=null){
                showing=mRoundProgressDialog.isShowing();
            }
        }catch (Exception e){}
        return showing;
    }

    /**
     * If a dialog already exists, the cancel listener and cancelable flag here are ignored; only
     * the message changes. This variant does not catch exceptions.
     */
    public void showLoading(String text, DialogInterface.OnCancelListener onCancelListener)
    {

        if(mRoundProgressDialog==null)
            mRoundProgressDialog=RoundProgressDialog.getInstance(this,text,true,onCancelListener);
        else
            mRoundProgressDialog.setMessage(text);

        if(!mRoundProgressDialog.isShowing()){
            mRoundProgressDialog.show();
        }
    }

    /**
     * Replaces mRoundToastDialog with the instance from getInstance on every call, then shows it
     * only if it is not already showing.
     */
    public void showToast(String tip) {
        try {
            mRoundToastDialog= RoundToastDialog.getInstance(this,tip,false,null);
            if (!mRoundToastDialog.isShowing()) {
                mRoundToastDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showToast(int resId) {
        try {
            String tip = getResources().getString(resId);
            showToast(tip);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancelable variant; the listener is passed through to the dialog.
     */
    public void showToast(String tip, DialogInterface.OnCancelListener onCancelListener) {
        try {
            mRoundToastDialog=RoundToastDialog.getInstance(this,tip,true,onCancelListener);

            if (!mRoundToastDialog.isShowing())
                mRoundToastDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 弹出移除home提示
     * @param tip
     * @param onCancelListener
     */
    public void showToastHome(String tip, DialogInterface.OnCancelListener onCancelListener) {
        // Same as the cancelable toast, but it is displayed through showHome.
        try {
            mRoundToastDialog=RoundToastDialog.getInstance(this,tip,true,onCancelListener);
            if (!mRoundToastDialog.isShowing())
                mRoundToastDialog.showHome();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets code outside the activity receive activity results without subclassing.
     */
    public interface ActivityResultListener {
        public void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    /**
     * The base handling runs first, then the single registered listener, if any.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(activityResultListener!=null)
            activityResultListener.onActivityResult(requestCode,resultCode,data);
    }

    /**
     * The loading dialog is cancelled after the base back handling runs.
     */
    public void onBackPressed() {
        super.onBackPressed();
        cancelLoading();
    }
}
