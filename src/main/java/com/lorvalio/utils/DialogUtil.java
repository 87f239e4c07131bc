/*
 * Builds and shows one-off modal dialogs for the app's screens. Each static method inflates a
 * layout into a new Dialog, fills its views from the arguments or from AppConfig, wires the button
 * listeners and calls show(). No state is kept between calls, so each call yields a separate
 * dialog that lives until one of its buttons dismisses it. Most click handlers dismiss first and
 * then call back into the screen. They pick the target by comparing a type string and casting the
 * passed context to the matching activity, so the context must really be that activity. The
 * agreement dialogs chain into one another on refusal and end in an app exit after the third
 * decline.
 */
package com.lorvalio.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lorvalio.R;
import com.lorvalio.app.AppConfig;
import com.lorvalio.app.CustomActivityManager;
import com.lorvalio.app.LoginManager;
import com.lorvalio.business.LaunchActivity;
import com.lorvalio.business.home.acitivity.CardBagDetailActivity;
import com.lorvalio.business.home.acitivity.OrderActivity;
import com.lorvalio.business.home.acitivity.OrderDetailActivity;
import com.lorvalio.business.home.acitivity.OrderPayActivity;
import com.lorvalio.business.home.acitivity.RuleDetailActivity;
import com.lorvalio.business.home.acitivity.SelectSeatActivity;
import com.lorvalio.business.home.acitivity.SellOrderActivity;
import com.lorvalio.business.home.acitivity.TransBizActivityNew;
import com.lorvalio.business.home.acitivity.TransBizDetailActivity;
import com.lorvalio.business.home.adapter.RuleCouponAdapter;
import com.lorvalio.business.huodong.activity.ActionDetailActivity;
import com.lorvalio.business.my.activity.BindCardActivity;
import com.lorvalio.business.my.activity.CardPayActivity;
import com.lorvalio.business.my.activity.GameTicketsActivity;
import com.lorvalio.business.my.activity.NormalLoginActivity;
import com.lorvalio.model.entity.eventbus.RefendBus;
import com.lorvalio.model.entity.my.DaDiCardHolderRelatedData;
import com.lorvalio.model.entity.rule.CouponViewResult;
import com.lorvalio.model.entity.rule.RuleModel;
import com.lorvalio.newversion.NewMainActivity;
import com.lorvalio.view.NewsTipItemView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds only static methods and caches nothing. Every dialog here uses the mydialogAnimation
 * window animation, and each one is reachable only through the local variable captured by its own
 * listeners.
 */
public class DialogUtil {
    // 两个按钮弹层，点击后回调
    public static void showTwoBtnDialogNew(final Activity context, String text, String contentText, String cancelText, String businessText, final View.OnClickListener noClickListener,
                                           final View.OnClickListener yesClickListener) {


        // Views are looked up through getWindow().findViewById after setContentView, so each id
        // must exist in dialog_two_btn. A missing id returns null and the following call throws
        // NullPointerException before the dialog is shown.
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_two_btn);
        TextView tv_dialog_title = (TextView) dialog.getWindow().findViewById(R.id.dialog_tv_title);// 标题
        TextView tv_dialog_content = (TextView) dialog.getWindow().findViewById(R.id.dialog_tv_content);// 内容
        TextView btn_dialog_ok = (TextView) dialog.getWindow().findViewById(R.id.dialog_tv_left);
        TextView btn_dialog_cancel = (TextView) dialog.getWindow().findViewById(R.id.dialog_tv_right);
        LinearLayout layoutLeft = (LinearLayout) dialog.getWindow().findViewById(R.id.ll_left);
        LinearLayout layoutRight = (LinearLayout) dialog.getWindow().findViewById(R.id.ll_right);
        dialog.getWindow().setWindowAnimations(R.style.mydialogAnimation);
        // Both button labels use the colour resource id that AppConfig holds as the theme colour.
        // ContextCompat resolves that id into the actual colour value.
        btn_dialog_ok.setTextColor(ContextCompat.getColor(context, AppConfig.getInstance().getTheme_color()));
        btn_dialog_cancel.setTextColor(ContextCompat.getColor(context, AppConfig.getInstance().getTheme_color()));
        tv_dialog_title.setText(text);
        tv_dialog_content.setText(contentText);
        // The left label, btn_dialog_ok, shows cancelText, and the right label, btn_dialog_cancel,
        // shows businessText. Taps are caught on the enclosing ll_left and ll_right rows, not on
        // these labels.
        btn_dialog_ok.setText(cancelText);
        btn_dialog_cancel.setText(businessText);
        // The whole left row is the hit area. The caller's listener runs before dismiss, so it
        // runs while the dialog is still showing. Both listeners are invoked unconditionally and
        // must not be null; a null listener makes the tap throw NullPointerException and the
        // dialog stays open.
        layoutLeft.setOnClickListener(view -> {
            noClickListener.onClick(view);
            dialog.dismiss();
        });

        layoutRight.setOnClickListener(view -> {
            yesClickListener.onClick(view);
            dialog.dismiss();
        });


        dialog.show();
    }

    // 单按钮弹层
    public static void showOneBtn(final Context context, String contentText, String logHint, String cancelText, final String type) {
        // Arguments map as follows: title = contentText, body = logHint, button label =
        // cancelText. The type string picks the follow-up action that runs after the dialog is
        // dismissed.
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_one_btn);
        TextView tv_dialog_title = (TextView) dialog.getWindow().findViewById(R.id.dialog_tv_title);// 标题
        TextView tv_dialog_content = (TextView) dialog.getWindow().findViewById(R.id.dialog_tv_content);// 内容
        TextView btn_dialog_ok = (TextView) dialog.getWindow().findViewById(R.id.dialog_tv_left);
        btn_dialog_ok.setTextColor(context.getResources().getColor(AppConfig.getInstance().getTheme_color()));
        tv_dialog_title.setText(contentText);
        tv_dialog_content.setText(logHint);
        btn_dialog_ok.setText(cancelText);
        dialog.getWindow().setWindowAnimations(R.style.mydialogAnimation);
        // Back presses and outside taps are ignored, so closing goes through the single button and
        // therefore through its type branch.
        dialog.setCancelable(false);
        LinearLayout layoutLeft = (LinearLayout) dialog.getWindow().findViewById(R.id.ll_left);
        layoutLeft.setOnClickListener(view -> {
            dialog.dismiss();
            // Type strings are compared with TextUtils.equals, which accepts null; an unmatched or
            // null type just closes the dialog. Each matched branch casts context to the activity
            // it names, so a mismatched context throws ClassCastException after the dialog is
            // gone. Example: type "OrderActivityCardTimeOut" runs OrderActivity.handleDifPrice,
            // while plain "OrderActivity" runs timeOutHandle on the same activity class.
            if (TextUtils.equals(type, "UpComingFilmFragment") || TextUtils.equals(type, "HitFilmFragment")) {
                // 跳转登录
                IntentUtil.gotoLoginActivity(context, true);
            } else if (TextUtils.equals(type, "OrderPayActivity")) {
                ((OrderPayActivity) context).orderPayPageFinish(false);
            } else if (TextUtils.equals(type, "OrderDetailActivity")) {
                // For this type only, RefendBus(true) is posted on the default EventBus first, and
                // then the detail page is asked to finish.
                EventBus.getDefault().post(new RefendBus(true));
                ((OrderDetailActivity) context).finishPage();
            } else if (TextUtils.equals(type, "OrderActivity")) {
                ((OrderActivity) context).timeOutHandle();
            } else if (TextUtils.equals(type, "OrderActivityCardTimeOut")) {
                // 处理差价
                ((OrderActivity) context).handleDifPrice();
            } else if (TextUtils.equals(type, "SellOrderActivity")) {
                // 处理差价
                ((SellOrderActivity) context).handleDifPrice();
            } else if (TextUtils.equals(type, "LaunchActivity")) {
                ((LaunchActivity) context).close();
            } else if (TextUtils.equals(type, "GameTicketsActivity")) {
                ((GameTicketsActivity) context).finishPage();
            }
        });

        dialog.show();
    }

    // 优惠券使用说明
    public static void showTicketCouponTip(final Context context, String tipUrl) {
        // Shows the usage picture loaded from tipUrl. A null or empty tipUrl is handed to
        // GlideUtil as the empty string, so the loader never receives null from this method.
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_coupon_use_tips);
        ImageView imgView = dialog.getWindow().findViewById(R.id.ivUseDetail);
        TextView tvKnow = dialog.getWindow().findViewById(R.id.tvKnow);
        // 加载说明图片
        GlideUtil.getInstance().loadImage(context, imgView, TextUtils.isEmpty(tipUrl) ? "" : tipUrl, false);
        dialog.getWindow().setWindowAnimations(R.style.mydialogAnimation);
        // Not cancelable, so tvKnow is the only way to close it.
        dialog.setCancelable(false);
        // As the transfer tip: the screen's width, or the floating window wraps the picture to a strip.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The button only dismisses; nothing is reported back to the caller.
        tvKnow.setOnClickListener(view -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    // 转赠券使用说明
    public static void showTransCouponTip(final Context context, DaDiCardHolderRelatedData data) {
        // Uses the MyDialogTrans style rather than MyDialog. data must be non-null, because its
        // getters are called directly with no check.
        final Dialog dialog = new Dialog(context, R.style.MyDialogTrans);
        dialog.setContentView(R.layout.dialog_trans_coupon_use_tips);
        TextView tvUseStore = dialog.getWindow().findViewById(R.id.tvUseStore);
        TextView tvRemark = dialog.getWindow().findViewById(R.id.tvRemark);
        TextView tvKnow = dialog.getWindow().findViewById(R.id.tvKnow);
        TextView tvCanUseTitle = dialog.getWindow().findViewById(R.id.tv_canuse_store);
        // An empty or null store hides both the store value and its heading, so no heading is left
        // without content; otherwise both are made visible and filled. Example: getUseStore()
        // returning "" leaves only the remark and the button showing.
        if (TextUtils.isEmpty(data.getUseStore())) {
            tvUseStore.setVisibility(View.GONE);
            tvCanUseTitle.setVisibility(View.GONE);
        } else {
            tvUseStore.setVisibility(View.VISIBLE);
            tvCanUseTitle.setVisibility(View.VISIBLE);
            tvUseStore.setText(TextUtils.isEmpty(data.getUseStore()) ? "" : data.getUseStore());
        }

        // A null or empty remark is written as the empty string, so any text the layout carries is
        // replaced either way.
        tvRemark.setText(!TextUtils.isEmpty(data.getRemark()) ? data.getRemark() : "");
        // 加载动画
        dialog.getWindow().setWindowAnimations(R.style.mydialogAnimation);
        dialog.setCancelable(false);
        // Full screen width with content height, the same window sizing as the coupon tip.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvKnow.setOnClickListener(view -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    // 卡包异常弹层
    public static void showCardBagExceptionTip(final Context context, String contentStr) {
        // A single-message alert. contentStr fills tvContent, and with cancel disabled tvBtn is
        // the only way to dismiss it.
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_one_btn_tips);
        TextView tvContent = dialog.getWindow().findViewById(R.id.tvContent);
        TextView tvBtn = dialog.getWindow().findViewById(R.id.tvBtn);
        tvContent.setText(contentStr);

        // 加载动画
        dialog.getWindow().setWindowAnimations(R.style.mydialogAnimation);
        dialog.setCancelable(false);
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    // 购卡提示弹层
    public static void showBuyCardTip(Context context, String contentStr, String cardDesc) {
        // The right button casts context to CardPayActivity, so this dialog must be opened from
        // that activity or the tap throws ClassCastException.
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_two_btn_buy_card_tip);
        TextView tvContent = dialog.getWindow().findViewById(R.id.dialog_tv_content);
        TextView tvCardDesc = dialog.getWindow().findViewById(R.id.tvCardDesc);
        TextView btn_dialog_btn_left = (TextView) dialog.getWindow().findViewById(R.id.dialog_btn_left);
        TextView btn_dialog_btn_right = (TextView) dialog.getWindow().findViewById(R.id.dialog_btn_right);

        tvContent.setText(contentStr);
        tvCardDesc.setText(cardDesc);
        // 加载动画
        dialog.getWindow().setWindowAnimations(R.style.mydialogAnimation);
        dialog.setCancelable(false);
        // The left button only closes. The right button closes and then calls
        // CardPayActivity.clickBtn.
        btn_dialog_btn_left.setOnClickListener(view -> {
            dialog.dismiss();
        });
        // Dismiss happens before clickBtn, so whatever clickBtn starts runs with this dialog
        // already gone.
        btn_dialog_btn_right.setOnClickListener(view -> {
            dialog.dismiss();
            ((CardPayActivity) context).clickBtn();
        });

        dialog.show();
    }

    // 新消息提示弹层
    public static void showNewsTip(Context context, List<String> tipLists, String type) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_one_btn_news_tips);
        LinearLayout llNewsTips = (LinearLayout) dialog.getWindow().findViewById(R.id.llNewsTips);
        TextView tvBtn = (TextView) dialog.getWindow().findViewById(R.id.tvBtn);

        // The button's background and text colours come from the AppConfig resource ids named for
        // the quit-login button. The text uses a ColorStateList, so pressed or disabled states
        // follow that resource.
        tvBtn.setBackgroundDrawable(context.getResources().getDrawable(AppConfig.getInstance().getQuitLoginBtnBg()));
        tvBtn.setTextColor(context.getResources().getColorStateList(AppConfig.getInstance().getQuitLoginBtnColor()));

        // Clears any children the layout placed in the container, so it holds only the items added
        // below.
        llNewsTips.removeAllViews();

        // Adds one NewsTipItemView per entry, numbered from 1. Example: tipLists ["a","b"] yields
        // items (1,"a") and (2,"b"). An empty list leaves the container empty, and a null list
        // throws on size().
        for (int i = 0; i < tipLists.size(); i++) {
            final int pos = i;
            NewsTipItemView newsTipItemView = new NewsTipItemView(context);
            newsTipItemView.setData(pos + 1, tipLists.get(i));
            llNewsTips.addView(newsTipItemView);
        }
        dialog.getWindow().setWindowAnimations(R.style.mydialogAnimation);
        dialog.setCancelable(false);
        // 关闭后显示系统通知
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Only NewMainActivity gets a follow-up, showSystemNotify(null).
                // SelectSeatActivity and any other type just close.
                if (TextUtils.equals(type, "NewMainActivity")) {
                    ((NewMainActivity) context).showSystemNotify(null);
                } else if (TextUtils.equals(type, "SelectSeatActivity")) {
                    // 选座页无后续操作
                }
            }
        });
        dialog.show();
    }


    // 两个按钮
    public static void showTwoBtnDialog(final Activity context, String text, String contentText, String cancelText, String businessText, final String type) {
        // Unlike showTwoBtnDialogNew, the action is chosen by type and attached to the left row
        // only; the right row just closes. Cancel is left at the Dialog default, so a back press
        // closes without running the type branch.
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_two_btn);
        TextView tv_dialog_title = (TextView) dialog.getWindow().findViewById(R.id.dialog_tv_title);// 标题
        TextView tv_dialog_content = (TextView) dialog.getWindow().findViewById(R.id.dialog_tv_content);// 内容
        TextView btn_dialog_ok = (TextView) dialog.getWindow().findViewById(R.id.dialog_tv_left);
        TextView btn_dialog_cancel = (TextView) dialog.getWindow().findViewById(R.id.dialog_tv_right);

        btn_dialog_ok.setTextColor(context.getResources().getColor(AppConfig.getInstance().getTheme_color()));
        btn_dialog_cancel.setTextColor(context.getResources().getColor(AppConfig.getInstance().getTheme_color()));

        tv_dialog_title.setText(text);
        tv_dialog_content.setText(contentText);
        btn_dialog_ok.setText(cancelText);
        btn_dialog_cancel.setText(businessText);
        dialog.getWindow().setWindowAnimations(R.style.mydialogAnimation);
        LinearLayout layoutLeft = (LinearLayout) dialog.getWindow().findViewById(R.id.ll_left);
        layoutLeft.setOnClickListener(view -> {
            dialog.dismiss();

            // Six screen types share one action, opening settings through IntentUtil.openSetting.
            // The two film fragments go to login with true, and the two order screens cast context
            // and call their own handler. Example: type "WebViewActivity" opens settings, while
            // "OrderActivity" calls timeOutHandle.
            if (TextUtils.equals(type, "CinemaSelectActivity") || TextUtils.equals(type, "ChatActivity")
                    || TextUtils.equals(type, "NewMainActivity") || TextUtils.equals(type, "SessionActivity")
                    || TextUtils.equals(type, "MyCardActivity") || TextUtils.equals(type, "WebViewActivity")) {
                IntentUtil.openSetting(context);
            } else if (TextUtils.equals(type, "UpComingFilmFragment") || TextUtils.equals(type, "HitFilmFragment")) {
                // 跳转登录
                IntentUtil.gotoLoginActivity(context, true);
            } else if (TextUtils.equals(type, "OrderDetailActivity")) {
                ((OrderDetailActivity) context).finishPage();
            } else if (TextUtils.equals(type, "OrderActivity")) {
                ((OrderActivity) context).timeOutHandle();
            }
        });
        LinearLayout layoutRight = (LinearLayout) dialog.getWindow().findViewById(R.id.ll_right);
        // The right row dismisses with no callback, whatever the type.
        layoutRight.setOnClickListener(view -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    // 两个按钮
    public static void showTwoBtnShareDialog(final Activity context, String contentText, String cancelText, String businessText, final String type) {
        // Uses the MyDialogCancel style and has no title view. setCancelable is not called, so a
        // back press follows the Dialog default and closes without running either branch.
        final Dialog dialog = new Dialog(context, R.style.MyDialogCancel);
        dialog.setContentView(R.layout.dialog_two_btn_share);
        TextView tv_dialog_content = (TextView) dialog.getWindow().findViewById(R.id.dialog_tv_content);// 内容
        TextView btn_dialog_ok = (TextView) dialog.getWindow().findViewById(R.id.dialog_tv_left);
        TextView btn_dialog_cancel = (TextView) dialog.getWindow().findViewById(R.id.dialog_tv_right);

        // Only the left label is tinted with the theme colour; the right label keeps the colour
        // from the layout.
        btn_dialog_ok.setTextColor(context.getResources().getColor(AppConfig.getInstance().getTheme_color()));

        tv_dialog_content.setText(contentText);
        btn_dialog_ok.setText(cancelText);
        btn_dialog_cancel.setText(businessText);
        dialog.getWindow().setWindowAnimations(R.style.mydialogAnimation);
        LinearLayout layoutLeft = (LinearLayout) dialog.getWindow().findViewById(R.id.ll_left);
        layoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                // Both known types send the user to login with false. Any other type only closes.
                if (TextUtils.equals(type, "RuleDetailActivity")) {
                    // 跳转登录
                    IntentUtil.gotoLoginActivity(context, false);
                } else if (TextUtils.equals(type, "CardBagDetailActivity")) {
                    // 跳转登录
                    IntentUtil.gotoLoginActivity(context, false);
                }
            }
        });
        LinearLayout layoutRight = (LinearLayout) dialog.getWindow().findViewById(R.id.ll_right);
        layoutRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                // The right row starts sharing on the activity that type names, casting context to
                // RuleDetailActivity or CardBagDetailActivity.
                if (TextUtils.equals(type, "RuleDetailActivity")) {
                    ((RuleDetailActivity) context).shareClick();
                } else if (TextUtils.equals(type, "CardBagDetailActivity")) {
                    ((CardBagDetailActivity) context).shareClick();
                }
            }
        });

        dialog.show();
    }

    // 用户协议弹窗
    public static void showUserAgreementDialog(final Activity context, String type) {
        // Not cancelable, so the user must pick one of the two rows.
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_user_agreement);
        dialog.getWindow().setWindowAnimations(R.style.mydialogAnimation);
        dialog.setCancelable(false);
        LinearLayout layoutBack = (LinearLayout) dialog.getWindow().findViewById(R.id.ll_left);
        TextView contentTv = (TextView) dialog.getWindow().findViewById(R.id.dialog_tv_content);

        // The text is fixed. The two links below are placed by hard-coded character offsets into
        // this string, so any change to the wording before or inside the linked titles moves the
        // links and needs matching new offsets.
        String content = "        感谢您信任并使用我们的产品及服务，依据最新法律法规及监管政策要求，我们更新了《用户服务协议》和《隐私权政策》，根据您使用服务的具体功能对您的个人信息收集、使用和共享等情况进行了说明。请您务必仔细阅读相关条款内容，确认充分理解我们对您个人信息的使用原则。\n" +
                "        点击同意代表您已阅读并同意《用户服务协议》和《隐私权政策》，如果您不同意，将可能影响使用我们的产品和服务。我们将按照法律法规要求，采取相应安全保护措施，尽力保护您的个人信息安全。";

        SpannableString spannableString = new SpannableString(content);

        // The first span covers offsets 46 up to but not including 54 and opens the user agreement
        // through gotoWebPage(false) on whichever activity type names. A type other than the two
        // listed makes the link do nothing.
        spannableString.setSpan(new ClickableSpan() {

            @Override
            public void onClick(@NonNull View view) {
                // 用户协议
                if (TextUtils.equals(type, "NormalLoginActivity")) {
                    ((NormalLoginActivity) context).gotoWebPage(false);
                } else if (TextUtils.equals(type, "LaunchActivity")) {
                    ((LaunchActivity) context).gotoWebPage(false);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super applies the default link styling to the paint. The colour is then replaced
                // with distance_color and the underline removed, so both links draw as coloured
                // text without an underline.
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.distance_color));
                ds.setUnderlineText(false);

            }
        }, 46, 54, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 隐私政策
        spannableString.setSpan(new ClickableSpan() {

            // The second span covers offsets 55 up to but not including 62 and opens the privacy
            // policy through gotoWebPage(true). It is styled the same way as the first span.
            @Override
            public void onClick(@NonNull View view) {
                // 隐私政策
                if (TextUtils.equals(type, "NormalLoginActivity")) {
                    ((NormalLoginActivity) context).gotoWebPage(true);
                } else if (TextUtils.equals(type, "LaunchActivity")) {
                    ((LaunchActivity) context).gotoWebPage(true);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.distance_color));
                ds.setUnderlineText(false);

            }
        }, 55, 62, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        // LinkMovementMethod routes touches on the text to the ClickableSpans. Without it the
        // spans still draw, but tapping them does nothing.
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        contentTv.setText(spannableString);

        // The left row declines. Only LaunchActivity gets refuse(); for NormalLoginActivity,
        // declining just closes the dialog.
        layoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                if (TextUtils.equals(type, "LaunchActivity")) {
                    ((LaunchActivity) context).refuse();
                }
            }
        });

        LinearLayout layoutRight = (LinearLayout) dialog.getWindow().findViewById(R.id.ll_right);
        // The right row accepts and calls agree() on the activity that type names.
        layoutRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                if (TextUtils.equals(type, "NormalLoginActivity")) {
                    ((NormalLoginActivity) context).agree();
                } else if (TextUtils.equals(type, "LaunchActivity")) {
                    ((LaunchActivity) context).agree();
                }
            }
        });

        dialog.show();
    }

    // 用户协议弹窗 - 修改版本
    public static void showUserAgreementDialog1(final Activity context, String type) {
        // The first stage of a three-step consent flow. Declining opens the second stage instead
        // of closing outright.
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_user_agreement1);
        dialog.getWindow().setWindowAnimations(R.style.mydialogAnimation);
        dialog.setCancelable(false);

        TextView agreeTv = dialog.getWindow().findViewById(R.id.agreeTv);
        TextView notAgreeTv = dialog.getWindow().findViewById(R.id.notAgreeTv);
        TextView tips = dialog.getWindow().findViewById(R.id.tips);

        // The app name from AppConfig changes the text length, so fixed offsets would drift. The
        // spans below find their titles with indexOf instead.
        String AgreementText = "感谢您使用" + AppConfig.getInstance().getAppNamePkg() + "App,请您充分阅读并理解用户协议和隐私政策；\n" +
                "1.为了您更换用户头像、存放应用升级包及缓存相关文件,我们会申请存储权限，同时为了推送和安全风控所需，我们会申请系统权限手机设备信息、日志信息。\n" +
                "2.为了在城市影院选择页中基于您所在位置快速提示您所在城市并选择所在城市影院，我们可能会申请位置权限。\n" +
                "3.我们会努力采取各种安全技术保护您的个人信息，未经您的同意，我们不会从第三方获取、共享或提供您的信息。";
        // indexOf returns the first occurrence of each title, which lies in the opening sentence.
        // If a title were removed from the text, indexOf would return -1 and setSpan would throw
        // IndexOutOfBoundsException.
        SpannableString spannableString = new SpannableString(AgreementText);

        // 用户协议
        spannableString.setSpan(new ClickableSpan() {

            @Override
            public void onClick(@NonNull View view) {
                // 用户协议
                if (TextUtils.equals(type, "NormalLoginActivity")) {
                    ((NormalLoginActivity) context).gotoWebPage(false);
                } else if (TextUtils.equals(type, "LaunchActivity")) {
                    ((LaunchActivity) context).gotoWebPage(false);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.distance_color));
                ds.setUnderlineText(false);

            }
        }, AgreementText.indexOf("用户协议"), AgreementText.indexOf("用户协议") + "用户协议".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 隐私政策
        spannableString.setSpan(new ClickableSpan() {

            @Override
            public void onClick(@NonNull View view) {
                // 隐私政策
                if (TextUtils.equals(type, "NormalLoginActivity")) {
                    ((NormalLoginActivity) context).gotoWebPage(true);
                } else if (TextUtils.equals(type, "LaunchActivity")) {
                    ((LaunchActivity) context).gotoWebPage(true);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.distance_color));
                ds.setUnderlineText(false);

            }
        }, AgreementText.indexOf("隐私政策"), AgreementText.indexOf("隐私政策") + "隐私政策".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        // As in the first agreement dialog, the movement method is what makes the spans respond to
        // taps.
        tips.setMovementMethod(LinkMovementMethod.getInstance());
        tips.setText(spannableString);

        // 同意
        agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Agree always casts context to LaunchActivity, whereas the spans check type. This
                // button therefore needs a LaunchActivity context whatever type says.
                dialog.dismiss();

                ((LaunchActivity) context).agree();

            }
        });

        // 不同意
        notAgreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Declining closes this dialog and opens the second stage with the same context
                // and type, so refusal escalates one step per tap.
                dialog.dismiss();

                // 不同意二次弹框
                showUserAgreementDialog2(context, type);


            }
        });

        dialog.show();
    }

    // 不同意二次弹窗
    public static void showUserAgreementDialog2(final Activity context, String type) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_user_agreement2);
        dialog.getWindow().setWindowAnimations(R.style.mydialogAnimation);
        dialog.setCancelable(false);

        TextView titleTv = dialog.getWindow().findViewById(R.id.titleTv);
        // The title and the tip both embed the app name from AppConfig, so their text is built at
        // call time.
        titleTv.setText("您需要同意本隐私政策才能继续使用" + AppConfig.getInstance().getAppNamePkg() + "APP");

        TextView tips = dialog.getWindow().findViewById(R.id.tips);
        tips.setText("若您不同意本隐私政策，很遗憾将无法使用" + AppConfig.getInstance().getAppNamePkg() + "APP");

        TextView agreeTv = dialog.getWindow().findViewById(R.id.agreeTv);
        TextView notAgreeTv = dialog.getWindow().findViewById(R.id.notAgreeTv);

        // 隐私权政策
        TextView tvLookAgreement = dialog.getWindow().findViewById(R.id.tvLookAgreement);
        // The policy link does not dismiss this dialog, and it casts context to LaunchActivity
        // regardless of type.
        tvLookAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 隐私权政策页面
                ((LaunchActivity) context).gotoWebPage(true);
            }
        });

        // 同意
        agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Agree closes the dialog and calls LaunchActivity.agree(), the same as in the
                // first stage.
                dialog.dismiss();

                ((LaunchActivity) context).agree();
            }
        });

        // 不同意
        notAgreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A second decline opens the third and last stage.
                dialog.dismiss();

                // 不同意三次弹出
                showUserAgreementDialog3(context, type);
            }
        });

        dialog.show();
    }

    // 不同意三次弹窗
    public static void showUserAgreementDialog3(final Activity context, String type) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_user_agreement3);
        dialog.getWindow().setWindowAnimations(R.style.mydialogAnimation);
        dialog.setCancelable(false);

        TextView titleTv = dialog.getWindow().findViewById(R.id.titleTv);
        // Only the title is filled here. This stage has the same link, agree and decline views as
        // the second stage, but no separate tip text.
        titleTv.setText("若仍不同意，" + AppConfig.getInstance().getAppNamePkg() + "将不能为您提供服务，请再考虑一下？");

        TextView agreeTv = dialog.getWindow().findViewById(R.id.agreeTv);
        TextView notAgreeTv = dialog.getWindow().findViewById(R.id.notAgreeTv);

        // 隐私权政策
        TextView tvLookAgreement = dialog.getWindow().findViewById(R.id.tvLookAgreement);
        tvLookAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 隐私权政策页面
                ((LaunchActivity) context).gotoWebPage(true);
            }
        });

        // 同意
        agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                ((LaunchActivity) context).agree();
            }
        });

        // 不同意
        notAgreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A third decline closes the dialog and calls CustomActivityManager.exit(). This
                // ends the refusal chain that began in showUserAgreementDialog1.
                dialog.dismiss();

                // 退出程序
                CustomActivityManager.getInstance().exit();
            }
        });

        dialog.show();
    }

    /**
     * 首页规则弹层
     *
     * @param context
     * @param model
     */
    public static Dialog showHomeRule(final Context context, final RuleModel model) {
        // Returns the shown dialog so the caller can keep it. handleRuleClick also receives it and
        // can act on the open dialog.
        final Dialog ruleDialog = new Dialog(context, R.style.MyDialogOrderPay);
        ruleDialog.setContentView(R.layout.dialog_home_rule_list);
        Window dialogWindow = ruleDialog.getWindow();
        // Sets a transparent decor background and a fixed 300dp width centred on screen, applied
        // through the window's LayoutParams after the content is attached.
        dialogWindow.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        WindowManager.LayoutParams ll = dialogWindow.getAttributes();
        ll.width = DensityUtil.dipToPx(context, 300);
        ll.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(ll);

        ImageView ivRuleListPic = (ImageView) ruleDialog.getWindow().findViewById(R.id.ivRuleListPic);
        // 根据分辨率计算图片高度
        int width = DensityUtil.dipToPx(context, 300);
        // The image height keeps a 325:178 ratio to the 300dp width, computed in integer pixels.
        // Example: if 300dp is 600px, height = 178*600/325 = 106800/325 = 328 after truncation.
        int height = 178 * width / 325;
        // LinearLayout.LayoutParams assumes the image's parent in dialog_home_rule_list is a
        // LinearLayout.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(width, height);
        ivRuleListPic.setLayoutParams(param);

        // GlideUtil gets rule_list_bg as the fallback resource alongside the model's background
        // URL.
        GlideUtil.getInstance().loadRuleImage(context, ivRuleListPic, model.getBgUrl(), R.mipmap.rule_list_bg);


        // The close icon only dismisses, with no call back to the activity.
        ruleDialog.getWindow().findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ruleDialog.dismiss();

            }
        });


        ListView lvRule = (ListView) ruleDialog.getWindow().findViewById(R.id.lvRule);
        TextView tvReluTip = (TextView) ruleDialog.getWindow().findViewById(R.id.tvReluTip);
        TextView tvRuleAccept = (TextView) ruleDialog.getWindow().findViewById(R.id.tvRuleAccept);

        ruleDialog.getWindow().setWindowAnimations(R.style.mydialogAnimation);
        List<CouponViewResult> mCouponList = model.getCouponViewResults();
        // Issue type 1 shows "查看详情" with the tip visible. Types 2 and 3 show "立即领取" and hide the
        // tip. Any other value leaves the layout's defaults.
        if (model.getLssueType() == 1) {
            tvRuleAccept.setText("查看详情");
            tvReluTip.setVisibility(View.VISIBLE);
        } else if (model.getLssueType() == 2 || model.getLssueType() == 3) {
            tvReluTip.setVisibility(View.GONE);
            tvRuleAccept.setText("立即领取");
        }
        // The adapter receives the model's coupon list directly, with type 1.
        RuleCouponAdapter mAdapter = new RuleCouponAdapter(context, mCouponList);
        mAdapter.setType(1);
        lvRule.setAdapter(mAdapter);

        // 按钮背景
        try {
            // btnColor is a colour string read by Color.parseColor. An unparseable value throws
            // IllegalArgumentException, which is caught and printed, and the button keeps its
            // layout background. Example: "#FF5500" tints the button, while "orange!" is skipped.
            if (!TextUtils.isEmpty(model.getBtnColor())) {
                tvRuleAccept.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(model.getBtnColor())));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        tvRuleAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When not logged in, the button opens login with flag 1 and leaves the dialog
                // showing. When logged in with validate == 1, it closes and calls
                // NewMainActivity.validate(model, null) to start verification. Otherwise
                // handleRuleClick receives the still-open dialog.
                if (LoginManager.getInstance().isLogin()) {
                    if (model.getValidate() == 1) {
                        // 需要验证
                        ruleDialog.dismiss();
                        ((NewMainActivity) context).validate(model, null);

                    } else {
                        ((NewMainActivity) context).handleRuleClick(model, ruleDialog);
                    }
                } else {
                    // 跳转登录
                    IntentUtil.gotoLoginActivity(context, false, 1);
                }
            }
        });

        ruleDialog.show();
        return ruleDialog;
    }

    /**
     * 图形验证码
     *
     * @param context
     * @param model
     * @param imgBase64
     */
    public static void showHomeRulePicVertify(Context context, RuleModel model, String imgBase64) {
        // Shows a picture code for the home rule. The activity's refresh and accept calls receive
        // this dialog so they can act on it.
        Dialog homeRulePicVertifyDialog = new Dialog(context, R.style.MyDialogOrderPay);
        homeRulePicVertifyDialog.setContentView(R.layout.dialog_home_rule_picvetify_list);

        homeRulePicVertifyDialog.getWindow().findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeRulePicVertifyDialog.dismiss();

            }
        });

        ImageView ivPicVertify = (ImageView) homeRulePicVertifyDialog.getWindow().findViewById(R.id.ivPicVertify);
        // An empty image string shows default_banner. Otherwise the string is Base64-decoded with
        // DEFAULT flags and turned into a Bitmap. Base64.decode throws IllegalArgumentException on
        // malformed input, and decodeByteArray returns null for bytes that are not an image, which
        // leaves the view blank.
        if (TextUtils.isEmpty(imgBase64)) {
            ivPicVertify.setImageResource(R.mipmap.default_banner);
        } else {
            byte[] decode = Base64.decode(imgBase64, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            ivPicVertify.setImageBitmap(bitmap);
        }

        TextView tvRefreshPicCode = (TextView) homeRulePicVertifyDialog.getWindow().findViewById(R.id.tvRefreshPicCode);
        TextView tvConfirmAccept = (TextView) homeRulePicVertifyDialog.getWindow().findViewById(R.id.tvConfirmAccept);
        // Confirm starts disabled and dimmed to white_50 until the code field holds exactly four
        // characters.
        tvConfirmAccept.setEnabled(false);
        tvConfirmAccept.setClickable(false);
        tvConfirmAccept.setTextColor(context.getResources().getColor(R.color.white_50));

        EditText etPicVertify = (EditText) homeRulePicVertifyDialog.getWindow().findViewById(R.id.etPicVertify);

        etPicVertify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button is enabled only at length 4. Example: "ab3" or "ab3de" keeps it
                // disabled and dimmed, while "ab3d" enables it and turns the text white. This runs
                // on every edit, so deleting a character disables it again.
                if (s.length() == 4) {
                    tvConfirmAccept.setEnabled(true);
                    tvConfirmAccept.setClickable(true);
                    tvConfirmAccept.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    tvConfirmAccept.setEnabled(false);
                    tvConfirmAccept.setClickable(false);
                    tvConfirmAccept.setTextColor(context.getResources().getColor(R.color.white_50));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 刷新验证码
        tvRefreshPicCode.setOnClickListener(new View.OnClickListener() {
            // Refresh passes this dialog to NewMainActivity.validate, whereas showHomeRule passes
            // null.
            @Override
            public void onClick(View v) {
                ((NewMainActivity) context).validate(model, homeRulePicVertifyDialog);
            }
        });

        // 确定查看
        tvConfirmAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fetches the field again from the window. The empty check is a second guard,
                // since the button is enabled only at four characters.
                EditText etPicVertify = (EditText) homeRulePicVertifyDialog.getWindow().findViewById(R.id.etPicVertify);

                // The typed text is only checked for emptiness here; acceptRule receives the
                // model, this dialog and true.
                String picTxt = etPicVertify.getText().toString();
                if (TextUtils.isEmpty(picTxt)) {
                    ToastUtil.showToast("验证码不能为空");
                    return;
                }
                // 接口校验
                ((NewMainActivity) context).acceptRule(model, homeRulePicVertifyDialog, true);


            }
        });


        homeRulePicVertifyDialog.getWindow().setWindowAnimations(R.style.mydialogAnimation);


        homeRulePicVertifyDialog.show();
    }

    /**
     * 图形验证码
     *
     * @param context
     * @param imgBase64
     */
    public static void showRulePicVertify(Context context, String imgBase64) {
        // Uses the same layout and the same four-character enable rule as showHomeRulePicVertify,
        // but takes no model. Refresh and confirm call RuleDetailActivity, so context must be that
        // activity.
        Dialog homeRulePicVertifyDialog = new Dialog(context, R.style.MyDialogOrderPay);
        homeRulePicVertifyDialog.setContentView(R.layout.dialog_home_rule_picvetify_list);

        homeRulePicVertifyDialog.getWindow().findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeRulePicVertifyDialog.dismiss();

            }
        });

        ImageView ivPicVertify = (ImageView) homeRulePicVertifyDialog.getWindow().findViewById(R.id.ivPicVertify);
        if (TextUtils.isEmpty(imgBase64)) {

            ivPicVertify.setImageResource(R.mipmap.default_banner);
        } else {
            byte[] decode = Base64.decode(imgBase64, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            ivPicVertify.setImageBitmap(bitmap);
        }

        TextView tvRefreshPicCode = (TextView) homeRulePicVertifyDialog.getWindow().findViewById(R.id.tvRefreshPicCode);
        TextView tvConfirmAccept = (TextView) homeRulePicVertifyDialog.getWindow().findViewById(R.id.tvConfirmAccept);
        tvConfirmAccept.setEnabled(false);
        tvConfirmAccept.setClickable(false);
        tvConfirmAccept.setTextColor(context.getResources().getColor(R.color.white_50));

        EditText etPicVertify = (EditText) homeRulePicVertifyDialog.getWindow().findViewById(R.id.etPicVertify);

        etPicVertify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 4) {
                    tvConfirmAccept.setEnabled(true);
                    tvConfirmAccept.setClickable(true);
                    tvConfirmAccept.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    tvConfirmAccept.setEnabled(false);
                    tvConfirmAccept.setClickable(false);
                    tvConfirmAccept.setTextColor(context.getResources().getColor(R.color.white_50));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 刷新验证码
        tvRefreshPicCode.setOnClickListener(new View.OnClickListener() {
            // Refresh asks RuleDetailActivity.validate for a new code and hands it this dialog.
            @Override
            public void onClick(View v) {
                ((RuleDetailActivity) context).validate(homeRulePicVertifyDialog);
            }
        });

        // 确定查看
        tvConfirmAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the home variant, the typed code is passed to acceptRule along with the
                // dialog.
                EditText etPicVertify = (EditText) homeRulePicVertifyDialog.getWindow().findViewById(R.id.etPicVertify);

                String picTxt = etPicVertify.getText().toString();
                if (TextUtils.isEmpty(picTxt)) {
                    ToastUtil.showToast("验证码不能为空");
                    return;
                }
                // 接口校验
                ((RuleDetailActivity) context).acceptRule(homeRulePicVertifyDialog, picTxt);


            }
        });


        homeRulePicVertifyDialog.getWindow().setWindowAnimations(R.style.mydialogAnimation);


        homeRulePicVertifyDialog.show();
    }

    /**
     * 一个按钮提示
     *
     * @param context
     * @param content
     */
    public static void showOneBtnTip(Context context, String content) {
        // A plain notice. content goes into tvContent, and the whole rlOneBtn row dismisses the
        // dialog. It is not cancelable.
        Dialog oneBtnTipDialog = new Dialog(context, R.style.MyDialog);
        oneBtnTipDialog.setContentView(R.layout.dialog_one_btn_tranbiz_tips);

        TextView tvContent = (TextView) oneBtnTipDialog.getWindow().findViewById(R.id.tvContent);
        RelativeLayout rlOneBtn = (RelativeLayout) oneBtnTipDialog.getWindow().findViewById(R.id.rlOneBtn);


        tvContent.setText(content);

        oneBtnTipDialog.getWindow().setWindowAnimations(R.style.mydialogAnimation);
        oneBtnTipDialog.setCancelable(false);

        rlOneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oneBtnTipDialog.dismiss();
            }
        });

        oneBtnTipDialog.show();
    }

    /**
     * 绑卡错误提示
     *
     * @param context
     * @param content
     */
    public static void showBindError(Context context, String content) {
        // Same behaviour as showOneBtnTip, but built on the bind-card error layout.
        Dialog tvBindErrorDialog = new Dialog(context, R.style.MyDialog);
        tvBindErrorDialog.setContentView(R.layout.dialog_one_btn_bind_card_error);

        TextView tvContent = (TextView) tvBindErrorDialog.getWindow().findViewById(R.id.tvContent);
        RelativeLayout rlOneBtn = (RelativeLayout) tvBindErrorDialog.getWindow().findViewById(R.id.rlOneBtn);

        tvContent.setText(content);

        tvBindErrorDialog.getWindow().setWindowAnimations(R.style.mydialogAnimation);
        tvBindErrorDialog.setCancelable(false);

        rlOneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvBindErrorDialog.dismiss();
            }
        });

        tvBindErrorDialog.show();
    }

    /**
     * 绑卡成功提示
     *
     * @param context
     */
    public static void showBindCardSucc(Context context) {
        // Not cancelable, so one of the two buttons must be tapped.
        Dialog tvBindSuccDialog = new Dialog(context, R.style.MyDialog);
        tvBindSuccDialog.setContentView(R.layout.dialog_two_btn_bind_card_succ);

        TextView tvContent = (TextView) tvBindSuccDialog.getWindow().findViewById(R.id.tvContent);
        TextView tvCancel = (TextView) tvBindSuccDialog.getWindow().findViewById(R.id.tvCancel);
        TextView tvConfirm = (TextView) tvBindSuccDialog.getWindow().findViewById(R.id.tvConfirm);

        tvBindSuccDialog.getWindow().setWindowAnimations(R.style.mydialogAnimation);
        tvBindSuccDialog.setCancelable(false);

        // Confirm closes the dialog and calls BindCardActivity.bindSuccess(), so context must be
        // that activity; cancel only closes. tvContent is looked up but keeps the text the layout
        // gives it.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 前往
                tvBindSuccDialog.dismiss();
                ((BindCardActivity) context).bindSuccess();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvBindSuccDialog.dismiss();
            }
        });

        tvBindSuccDialog.show();
    }

    /**
     * 领取后根据类型 分别提示
     *
     * @param context
     * @param content
     * @param conponType
     * @param ticketNo
     */
    public static void showAccept(Context context, String content, String conponType, final String ticketNo) {
        // Labels depend on both the coupon type and content, while the navigation on tap depends
        // only on the coupon type.
        Dialog acceptTipDialog = new Dialog(context, R.style.MyDialog);
        acceptTipDialog.setContentView(R.layout.dialog_two_btn_tranbiz_tips);

        TextView tvContent = (TextView) acceptTipDialog.getWindow().findViewById(R.id.tvContent);
        TextView tvCancel = (TextView) acceptTipDialog.getWindow().findViewById(R.id.tvCancel);
        TextView tvConfirm = (TextView) acceptTipDialog.getWindow().findViewById(R.id.tvConfirm);

        // This text and colour are provisional. The content check below sets the colour again, and
        // 1045 replaces the text with content.
        tvContent.setText("领取成功");
        tvContent.setTextColor(context.getResources().getColor(R.color.textColor));

        TextView tvTips = (TextView) acceptTipDialog.getWindow().findViewById(R.id.tvTips);

        // Labels are set in two passes, and the second pass decides the confirm label. Trace:
        // conponType "卖品" with content "领取成功" gives confirm "立即前往", cancel "稍后再说" and tip shown.
        // Another conponType with other content gives confirm "成为U+会员", cancel "立即查看", tip hidden
        // and body colour color_4a.
        if (TextUtils.equals(conponType, "卖品")) {
            tvConfirm.setText("立即前往");
            tvCancel.setText("稍后再说");
            tvTips.setText("请到我的优惠券页面查看");
            tvTips.setVisibility(View.VISIBLE);

        } else {
            tvConfirm.setText("前往购票");
            tvCancel.setText("立即查看");
            tvTips.setVisibility(View.GONE);
        }

        // 根据类型改变显示
        if (TextUtils.equals(content, "领取成功")) {
            tvConfirm.setText("立即前往");
            tvContent.setTextColor(context.getResources().getColor(R.color.textColor));

        } else {
            tvConfirm.setText("成为U+会员");
            tvContent.setTextColor(context.getResources().getColor(R.color.color_4a));
        }
        tvContent.setText(content);


        acceptTipDialog.getWindow().setWindowAnimations(R.style.mydialogAnimation);
        acceptTipDialog.setCancelable(false);

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm navigates by coupon type, not by content. "卖品" opens the coupon page at
                // index 1, and anything else opens the session page with "" and false, so a
                // confirm labelled "成为U+会员" also leads to these pages.
                acceptTipDialog.dismiss();
                // 根据类型进行跳转
                if (TextUtils.equals(conponType, "卖品")) {
                    // 跳转卖品券列表
                    IntentUtil.gotoCouponPage(context, 1);
                } else {
                    IntentUtil.gotoSessionPage(context, "", false);
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For "卖品", cancel only closes; every other type opens the coupon page at index 0.
                acceptTipDialog.dismiss();

                // 根据类型进行跳转
                if (TextUtils.equals(conponType, "卖品")) {
                } else {
                    // 优惠券页面
                    IntentUtil.gotoCouponPage(context, 0);
                }
            }
        });

        acceptTipDialog.show();
    }

    /**
     * 领取结果提示
     *
     * @param context
     * @param content
     * @param type
     */
    public static void showTwoBtnTip(Context context, String content, String type) {
        // Not cancelable. Success or failure is decided only by whether content equals "领取成功".
        Dialog tvTwoBtnTipDialog = new Dialog(context, R.style.MyDialog);
        tvTwoBtnTipDialog.setContentView(R.layout.dialog_two_btn_tranbiz_tips);

        TextView tvContent = (TextView) tvTwoBtnTipDialog.getWindow().findViewById(R.id.tvContent);
        TextView tvCancel = (TextView) tvTwoBtnTipDialog.getWindow().findViewById(R.id.tvCancel);
        TextView tvConfirm = (TextView) tvTwoBtnTipDialog.getWindow().findViewById(R.id.tvConfirm);
        TextView tvTips = (TextView) tvTwoBtnTipDialog.getWindow().findViewById(R.id.tvTips);


        // 根据类型改变显示
        if (TextUtils.equals(content, "领取成功")) {
            // Success shows the go label in the normal colour with the tip visible. Any other
            // content is treated as a failure: it offers membership in color_4a and hides the tip.
            // The cancel label keeps the layout's text.
            tvConfirm.setText("立即前往");
            tvContent.setTextColor(context.getResources().getColor(R.color.textColor));
            tvTips.setVisibility(View.VISIBLE);
        } else {
            tvConfirm.setText("成为U+会员");
            tvContent.setTextColor(context.getResources().getColor(R.color.color_4a));
            tvTips.setVisibility(View.GONE);
        }

        tvContent.setText(content);

        tvTwoBtnTipDialog.getWindow().setWindowAnimations(R.style.mydialogAnimation);
        tvTwoBtnTipDialog.setCancelable(false);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvTwoBtnTipDialog.dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same content test picks the branch after dismiss: success calls
                // goToCouponPage and failure calls goToOpenCard on the activity that type names.
                // MemberFragment casts to NewMainActivity, so the host activity is the expected
                // context. SelectSeatActivity appears only in the failure branch, so on success it
                // just closes.
                tvTwoBtnTipDialog.dismiss();

                // 成功
                if (TextUtils.equals(content, "领取成功")) {
                    if (TextUtils.equals(type, "ActionDetailActivity")) {
                        ((ActionDetailActivity) context).goToCouponPage();
                    } else if (TextUtils.equals(type, "MemberFragment")) {
                        ((NewMainActivity) context).goToCouponPage();
                    } else if (TextUtils.equals(type, "TransBizActivityNew")) {
                        ((TransBizActivityNew) context).goToCouponPage();
                    } else if (TextUtils.equals(type, "TransBizDetailActivity")) {
                        ((TransBizDetailActivity) context).goToCouponPage();
                    }

                } else {
                    if (TextUtils.equals(type, "ActionDetailActivity")) {
                        // 成为U+
                        ((ActionDetailActivity) context).goToOpenCard();
                    } else if (TextUtils.equals(type, "SelectSeatActivity")) {
                        // 成为U+
                        ((SelectSeatActivity) context).goToOpenCard();
                    } else if (TextUtils.equals(type, "MemberFragment")) {
                        ((NewMainActivity) context).goToOpenCard();
                    } else if (TextUtils.equals(type, "TransBizActivityNew")) {
                        ((TransBizActivityNew) context).goToOpenCard();
                    } else if (TextUtils.equals(type, "TransBizDetailActivity")) {
                        ((TransBizDetailActivity) context).goToOpenCard();
                    }
                }
            }
        });

        tvTwoBtnTipDialog.show();
    }

    /**
     * 价格变动提示
     *
     * @param context
     */
    public static void showPriceChange(Context context, String content, String type) {
        // Not cancelable, so the user must either abandon or continue the payment.
        Dialog tvPriceChange = new Dialog(context, R.style.MyDialog);
        tvPriceChange.setContentView(R.layout.dialog_price_change);

        TextView tvContent = (TextView) tvPriceChange.getWindow().findViewById(R.id.tvContent);
        TextView tvCancel = (TextView) tvPriceChange.getWindow().findViewById(R.id.tvCancel);
        TextView tvConfirm = (TextView) tvPriceChange.getWindow().findViewById(R.id.tvConfirm);

        tvContent.setText(content);

        tvPriceChange.getWindow().setWindowAnimations(R.style.mydialogAnimation);
        tvPriceChange.setCancelable(false);

        // Cancel abandons the payment by calling cancelOrder on OrderActivity or
        // SellOrderActivity, depending on type.
        tvCancel.setOnClickListener(view -> {
            tvPriceChange.dismiss();

            // 放弃支付
            if (TextUtils.equals(type, "OrderActivity")) {
                ((OrderActivity) context).cancelOrder();
            } else if (TextUtils.equals(type, "SellOrderActivity")) {
                ((SellOrderActivity) context).cancelOrder();
            }
        });

        // Confirm proceeds with gotoOrderPay on the same two activities. Any other type only
        // closes.
        tvConfirm.setOnClickListener(v -> {
            tvPriceChange.dismiss();
            if (TextUtils.equals(type, "OrderActivity")) {
                ((OrderActivity) context).gotoOrderPay();
            } else if (TextUtils.equals(type, "SellOrderActivity")) {
                ((SellOrderActivity) context).gotoOrderPay();
            }


        });

        tvPriceChange.show();
    }


    /**
     * 退票弹窗
     *
     * @param context
     */

    public static void showRefundDialog(int type, Context context) {

        // Uses the MyDialogOrderPay style and leaves cancel at the Dialog default, so a back press
        // closes it without refunding or logging.
        Dialog mRefundDialog = new Dialog(context, R.style.MyDialogOrderPay);
        mRefundDialog.setContentView(R.layout.dialog_refund);
        mRefundDialog.getWindow().setWindowAnimations(R.style.mydialogAnimation);
        LinearLayout layoutLeft = (LinearLayout) mRefundDialog.getWindow().findViewById(R.id.ll_left);
        LinearLayout layoutRight = (LinearLayout) mRefundDialog.getWindow().findViewById(R.id.ll_right);
        // The left row only closes.
        layoutLeft.setOnClickListener(view ->

                mRefundDialog.dismiss()
        );
        layoutRight.setOnClickListener(view -> {
            mRefundDialog.dismiss();

            // The analytics event is recorded on every confirm before the type branch, including
            // for a type that matches neither case.
            UmengUtil.onEvent(context, "refoundTicket_D");

            // type 1 calls OrderDetailActivity.returnOrder(). type 2 posts RefendBus(true) first
            // and then calls GameTicketsActivity.returnorder(). Any other value does nothing more.
            if (type == 1) {
                ((OrderDetailActivity) context).returnOrder();
            } else if (type == 2) {
                EventBus.getDefault().post(new RefendBus(true));
                ((GameTicketsActivity) context).returnorder();

            }
        });
        mRefundDialog.show();

    }

}
