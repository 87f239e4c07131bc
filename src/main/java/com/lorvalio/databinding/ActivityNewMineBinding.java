/*
 * Binds R.layout.activity_new_mine. A Banner, three ImageViews, three ShapeTextViews and a
 * TextView become typed fields, and the included view_cards_message is wrapped in its own
 * LayoutItemMySettingCardHeadBinding. inflate builds the tree and defers to bind, which checks the
 * ids in order and constructs the binding only when all nine were found. The nested binding is
 * created inside bind from the found view, so callers reach its contents through viewCardsMessage
 * rather than a raw View. A missing id stops bind with a NullPointerException naming it.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.widget.shapeView.ShapeTextView;
import com.youth.banner.Banner;

public final class ActivityNewMineBinding implements ViewBinding {
    /**
     * Root of the layout; bind casts it to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed with com.youth.banner's Banner, so banner_setting_ads must be that class or a subclass
     * in the layout.
     */
    @NonNull
    public final Banner bannerSettingAds;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivMessage;

    @NonNull
    public final ImageView ivSetting;

    /**
     * stvMessageRedPoint, stvSettingRedPoint and tvMoreCards share the ShapeTextView type,
     * tvMoreCards despite its tv prefix. All three ids must carry that class.
     */
    @NonNull
    public final ShapeTextView stvMessageRedPoint;

    @NonNull
    public final ShapeTextView stvSettingRedPoint;

    @NonNull
    public final ShapeTextView tvMoreCards;

    @NonNull
    public final TextView tvUserName;

    /**
     * Holds a nested binding, not a view. Its root is the view found under view_cards_message.
     */
    @NonNull
    public final LayoutItemMySettingCardHeadBinding viewCardsMessage;

    private ActivityNewMineBinding(@NonNull LinearLayout rootView,
            @NonNull Banner bannerSettingAds, @NonNull ImageView ivAvatar,
            @NonNull ImageView ivMessage, @NonNull ImageView ivSetting,
            @NonNull ShapeTextView stvMessageRedPoint, @NonNull ShapeTextView stvSettingRedPoint,
            @NonNull ShapeTextView tvMoreCards, @NonNull TextView tvUserName,
            @NonNull LayoutItemMySettingCardHeadBinding viewCardsMessage) {
        this.rootView = rootView;
        this.bannerSettingAds = bannerSettingAds;
        this.ivAvatar = ivAvatar;
        this.ivMessage = ivMessage;
        this.ivSetting = ivSetting;
        this.stvMessageRedPoint = stvMessageRedPoint;
        this.stvSettingRedPoint = stvSettingRedPoint;
        this.tvMoreCards = tvMoreCards;
        this.tvUserName = tvUserName;
        this.viewCardsMessage = viewCardsMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used for LayoutParams only, and the attach is done by hand. It must be non-null
     * when attachToParent is true.
     */
    @NonNull
    public static ActivityNewMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_new_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewMineBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every lookup assigns id first, so a break leaves the missing id ready for the error path
        // after the block.
        missingId:
        {
            // Order matters for error reporting: if banner_setting_ads and iv_avatar are both
            // absent, only banner_setting_ads is named.
            id = R.id.banner_setting_ads;
            Banner bannerSettingAds = ViewBindings.findChildViewById(rootView, id);
            if (bannerSettingAds == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivMessage;
            ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
            if (ivMessage == null) {
                break missingId;
            }

            id = R.id.ivSetting;
            ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.stv_message_red_point;
            ShapeTextView stvMessageRedPoint = ViewBindings.findChildViewById(rootView, id);
            if (stvMessageRedPoint == null) {
                break missingId;
            }

            id = R.id.stv_setting_red_point;
            ShapeTextView stvSettingRedPoint = ViewBindings.findChildViewById(rootView, id);
            if (stvSettingRedPoint == null) {
                break missingId;
            }

            id = R.id.tv_more_cards;
            ShapeTextView tvMoreCards = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreCards == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // The included layout's root carries view_cards_message, so it is found and
            // null-checked like any other child before it is wrapped.
            id = R.id.view_cards_message;
            View viewCardsMessage = ViewBindings.findChildViewById(rootView, id);
            if (viewCardsMessage == null) {
                break missingId;
            }
            // Passes the found view to the nested binding's own bind. The null check above means
            // that call never receives null, and whatever it does happens before the outer binding
            // is built.
            LayoutItemMySettingCardHeadBinding binding_viewCardsMessage = LayoutItemMySettingCardHeadBinding.bind(viewCardsMessage);

            // Reached only when every lookup succeeded. The cast requires a LinearLayout root.
            return new ActivityNewMineBinding((LinearLayout) rootView, bannerSettingAds, ivAvatar,
                    ivMessage, ivSetting, stvMessageRedPoint, stvSettingRedPoint, tvMoreCards,
                    tvUserName, binding_viewCardsMessage);
        }
        // Resolves the failing id to its package:id/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
