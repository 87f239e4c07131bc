/*
 * Binds the views of R.layout.activity_my_setting to typed fields, so callers reach them without
 * their own findViewById calls. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up twenty-one child views by id in a fixed order and only then calls the
 * private constructor. A binding therefore exists only when every one of those views was found,
 * and its public fields can be read without null checks. If an id is absent, bind stops at the
 * first such id and throws, naming it.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.DinProTextView;

/**
 * Instances come only from bind, because the constructor is private; implementing ViewBinding lets
 * generic code ask any binding for its root through getRoot.
 */
public final class ActivityMySettingBinding implements ViewBinding {
    /**
     * The layout's top view, exposed through getRoot. bind casts it to LinearLayout, so the
     * layout's outermost element has to be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgNext;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final RelativeLayout lineUserMessage;

    /**
     * The view carrying rcv_wodeyinsi must be a RecyclerView or a subclass. Otherwise the typed
     * assignment in bind fails with a ClassCastException instead of returning null.
     */
    @NonNull
    public final RecyclerView rcvWodeyinsi;

    @NonNull
    public final RelativeLayout relCallPhone;

    @NonNull
    public final RelativeLayout rlAddress;

    @NonNull
    public final RelativeLayout rlCancelaccount;

    @NonNull
    public final RelativeLayout rlEmptyRefresh;

    @NonNull
    public final RelativeLayout rlVersion;

    @NonNull
    public final RelativeLayout settingRlBeianhao;

    @NonNull
    public final TextView tvCallPhone;

    @NonNull
    public final TextView tvCancelAccount;

    @NonNull
    public final TextView tvEmptyRefreshName;

    @NonNull
    public final TextView tvLoginQuit;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRecordNumber;

    /**
     * tvSize, tvVersion and tvVersionTips are DinProTextView rather than TextView, so the layout
     * must use that class or a subclass for these three ids.
     */
    @NonNull
    public final DinProTextView tvSize;

    @NonNull
    public final DinProTextView tvVersion;

    @NonNull
    public final TextView tvVersionLabel;

    @NonNull
    public final DinProTextView tvVersionTips;

    /**
     * Typed only as View, so any kind of view may carry viewAddress; callers must cast to use
     * anything more specific.
     */
    @NonNull
    public final View viewAddress;

    /**
     * Only stores its arguments. bind has already done every lookup and null check, which is what
     * makes each NonNull parameter hold.
     */
    private ActivityMySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNext,
            @NonNull ImageView ivAvatar, @NonNull RelativeLayout lineUserMessage,
            @NonNull RecyclerView rcvWodeyinsi, @NonNull RelativeLayout relCallPhone,
            @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlCancelaccount,
            @NonNull RelativeLayout rlEmptyRefresh, @NonNull RelativeLayout rlVersion,
            @NonNull RelativeLayout settingRlBeianhao, @NonNull TextView tvCallPhone,
            @NonNull TextView tvCancelAccount, @NonNull TextView tvEmptyRefreshName,
            @NonNull TextView tvLoginQuit, @NonNull TextView tvName, @NonNull TextView tvRecordNumber,
            @NonNull DinProTextView tvSize, @NonNull DinProTextView tvVersion,
            @NonNull TextView tvVersionLabel, @NonNull DinProTextView tvVersionTips,
            @NonNull View viewAddress) {
        this.rootView = rootView;
        this.imgNext = imgNext;
        this.ivAvatar = ivAvatar;
        this.lineUserMessage = lineUserMessage;
        this.rcvWodeyinsi = rcvWodeyinsi;
        this.relCallPhone = relCallPhone;
        this.rlAddress = rlAddress;
        this.rlCancelaccount = rlCancelaccount;
        this.rlEmptyRefresh = rlEmptyRefresh;
        this.rlVersion = rlVersion;
        this.settingRlBeianhao = settingRlBeianhao;
        this.tvCallPhone = tvCallPhone;
        this.tvCancelAccount = tvCancelAccount;
        this.tvEmptyRefreshName = tvEmptyRefreshName;
        this.tvLoginQuit = tvLoginQuit;
        this.tvName = tvName;
        this.tvRecordNumber = tvRecordNumber;
        this.tvSize = tvSize;
        this.tvVersion = tvVersion;
        this.tvVersionLabel = tvVersionLabel;
        this.tvVersionTips = tvVersionTips;
        this.viewAddress = viewAddress;
    }

    /**
     * Narrows ViewBinding's return type to LinearLayout, so callers get the concrete root type
     * without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. LayoutInflater needs a parent to turn the root's layout attributes
     * into LayoutParams, so the returned root has none from the XML and is attached nowhere.
     */
    @NonNull
    public static ActivityMySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes attachToRoot as false even when attaching. The parent still supplies
        // LayoutParams, while the attach is done by hand below; with true, LayoutInflater would
        // return the parent instead of the layout root.
        View root = inflater.inflate(com.lorvalio.R.layout.activity_my_setting, parent, false);
        // parent is Nullable but must be non-null whenever attachToParent is true, since addView
        // is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the attach, so if an id is missing, the exception comes with the root
        // already added to parent.
        return bind(root);
    }

    /**
     * Builds a binding over a tree that already exists. ViewBindings.findChildViewById searches
     * the children of rootView and their descendants, never rootView itself, and returns the first
     * match in child order.
     */
    @NonNull
    public static ActivityMySettingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block lets each failed lookup jump past the constructor to the error code
        // with one break. id is set before every lookup, so after a break it still holds the id
        // that was not found.
        missingId:
        {
            // Lookups follow field order, so the error names the first missing id. For example,
            // with img_next present but both iv_avatar and rl_version absent, the message reports
            // iv_avatar and nothing after it is searched.
            id = R.id.img_next;
            ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
            if (imgNext == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.line_user_message;
            RelativeLayout lineUserMessage = ViewBindings.findChildViewById(rootView, id);
            if (lineUserMessage == null) {
                break missingId;
            }

            id = R.id.rcv_wodeyinsi;
            RecyclerView rcvWodeyinsi = ViewBindings.findChildViewById(rootView, id);
            if (rcvWodeyinsi == null) {
                break missingId;
            }

            id = R.id.rel_call_phone;
            RelativeLayout relCallPhone = ViewBindings.findChildViewById(rootView, id);
            if (relCallPhone == null) {
                break missingId;
            }

            id = R.id.rlAddress;
            RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
            if (rlAddress == null) {
                break missingId;
            }

            id = R.id.rl_cancelaccount;
            RelativeLayout rlCancelaccount = ViewBindings.findChildViewById(rootView, id);
            if (rlCancelaccount == null) {
                break missingId;
            }

            id = R.id.rl_empty_refresh;
            RelativeLayout rlEmptyRefresh = ViewBindings.findChildViewById(rootView, id);
            if (rlEmptyRefresh == null) {
                break missingId;
            }

            id = R.id.rl_version;
            RelativeLayout rlVersion = ViewBindings.findChildViewById(rootView, id);
            if (rlVersion == null) {
                break missingId;
            }

            id = R.id.setting_rl_beianhao;
            RelativeLayout settingRlBeianhao = ViewBindings.findChildViewById(rootView, id);
            if (settingRlBeianhao == null) {
                break missingId;
            }

            id = R.id.tv_call_phone;
            TextView tvCallPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvCallPhone == null) {
                break missingId;
            }

            id = R.id.tv_cancelAccount;
            TextView tvCancelAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelAccount == null) {
                break missingId;
            }

            id = R.id.tv_empty_refresh_name;
            TextView tvEmptyRefreshName = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyRefreshName == null) {
                break missingId;
            }

            id = R.id.tv_login_quit;
            TextView tvLoginQuit = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginQuit == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_record_number;
            TextView tvRecordNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordNumber == null) {
                break missingId;
            }

            id = R.id.tvSize;
            DinProTextView tvSize = ViewBindings.findChildViewById(rootView, id);
            if (tvSize == null) {
                break missingId;
            }

            id = R.id.tv_version;
            DinProTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            id = R.id.tv_version_label;
            TextView tvVersionLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvVersionLabel == null) {
                break missingId;
            }

            id = R.id.tv_version_tips;
            DinProTextView tvVersionTips = ViewBindings.findChildViewById(rootView, id);
            if (tvVersionTips == null) {
                break missingId;
            }

            id = R.id.viewAddress;
            View viewAddress = ViewBindings.findChildViewById(rootView, id);
            if (viewAddress == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups returned non-null. The cast throws
            // ClassCastException if bind is given a root that is not a LinearLayout.
            return new ActivityMySettingBinding((LinearLayout) rootView, imgNext, ivAvatar,
                    lineUserMessage, rcvWodeyinsi, relCallPhone, rlAddress, rlCancelaccount,
                    rlEmptyRefresh, rlVersion, settingRlBeianhao, tvCallPhone, tvCancelAccount,
                    tvEmptyRefreshName, tvLoginQuit, tvName, tvRecordNumber, tvSize, tvVersion,
                    tvVersionLabel, tvVersionTips, viewAddress);
        }
        // getResourceName turns the numeric id into its full package:id/entry name for the
        // message. The variable may share the label's name because Java keeps labels and variables
        // in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, rather than returning null, is what keeps bind's NonNull result true.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
