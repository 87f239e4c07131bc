/*
 * Binds the head_my_fragment layout, a RelativeLayout root with twenty-four required child views:
 * ImageViews, LinearLayouts, a ProgressBar, nested RelativeLayouts, TextViews and one
 * DinProTextView. Both inflate overloads end in bind. bind finds each child by id in declaration
 * order and passes all of them, root first, to the private constructor in one call. If any lookup
 * returns null, no instance is built, and the exception names the first absent id.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.DinProTextView;

/**
 * Every child is a public final field set once in the private constructor, so instances come only
 * from bind or the inflate overloads that call it.
 */
public final class HeadMyFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The ImageView ids mix snake_case (iv_avatar) and camelCase (ivAvatarNoLogin), while the field
   * names are all camelCase. To find a view in the layout, search by the id used in bind, not by
   * the field name.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarNoLogin;

  @NonNull
  public final ImageView ivCardDetail;

  @NonNull
  public final ImageView ivHomeCard;

  @NonNull
  public final ImageView ivHomeCoupon;

  @NonNull
  public final ImageView ivHomeOrder;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSet;

  /**
   * Each of the six LinearLayout children is looked up under an id spelled exactly like its field
   * name.
   */
  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llOrder;

  /**
   * Found under the id pb_level, one of the few snake_case ids in this layout.
   */
  @NonNull
  public final ProgressBar pbLevel;

  /**
   * These RelativeLayouts are children found by id, separate from the root, which stays private
   * and is reachable only through getRoot().
   */
  @NonNull
  public final RelativeLayout rlAvatarBg;

  @NonNull
  public final RelativeLayout rlHomeTop;

  @NonNull
  public final RelativeLayout rlLevelName;

  @NonNull
  public final RelativeLayout rlUserInfo;

  /**
   * Typed as the app's DinProTextView rather than TextView. The layout must declare that class
   * under tvBirthConstellation, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DinProTextView tvBirthConstellation;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvNickNameNull;

  /**
   * Bound to the id tv_nickname, while tvNickNameNull uses a camelCase id; the two are separate
   * views with separate fields.
   */
  @NonNull
  public final TextView tvNickname;

  /**
   * Parameter order must match the call in bind exactly. Many parameters share a type, so swapping
   * two ImageViews or two TextViews would still compile, but the fields would then point at the
   * wrong views.
   */
  private HeadMyFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivAvatarNoLogin, @NonNull ImageView ivCardDetail,
      @NonNull ImageView ivHomeCard, @NonNull ImageView ivHomeCoupon,
      @NonNull ImageView ivHomeOrder, @NonNull ImageView ivMessage, @NonNull ImageView ivSet,
      @NonNull LinearLayout llCard, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llCoupon, @NonNull LinearLayout llLevel, @NonNull LinearLayout llLogin,
      @NonNull LinearLayout llOrder, @NonNull ProgressBar pbLevel,
      @NonNull RelativeLayout rlAvatarBg, @NonNull RelativeLayout rlHomeTop,
      @NonNull RelativeLayout rlLevelName, @NonNull RelativeLayout rlUserInfo,
      @NonNull DinProTextView tvBirthConstellation, @NonNull TextView tvLevel,
      @NonNull TextView tvLevelName, @NonNull TextView tvNickNameNull, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarNoLogin = ivAvatarNoLogin;
    this.ivCardDetail = ivCardDetail;
    this.ivHomeCard = ivHomeCard;
    this.ivHomeCoupon = ivHomeCoupon;
    this.ivHomeOrder = ivHomeOrder;
    this.ivMessage = ivMessage;
    this.ivSet = ivSet;
    this.llCard = llCard;
    this.llContainer = llContainer;
    this.llCoupon = llCoupon;
    this.llLevel = llLevel;
    this.llLogin = llLogin;
    this.llOrder = llOrder;
    this.pbLevel = pbLevel;
    this.rlAvatarBg = rlAvatarBg;
    this.rlHomeTop = rlHomeTop;
    this.rlLevelName = rlLevelName;
    this.rlUserInfo = rlUserInfo;
    this.tvBirthConstellation = tvBirthConstellation;
    this.tvLevel = tvLevel;
    this.tvLevelName = tvLevelName;
    this.tvNickNameNull = tvNickNameNull;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadMyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadMyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the value handed to bind is the layout root. An attaching
    // inflate would return parent instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.head_my_fragment, parent, false);
    // A true attachToParent requires a non-null parent; otherwise the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadMyFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The twenty-four lookups run in field order, and only the first failure is reported. For
    // example, a layout missing both ivSet and tvLevel reports ivSet, and tvLevel surfaces only
    // after ivSet is restored.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatarNoLogin;
      ImageView ivAvatarNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarNoLogin == null) {
        break missingId;
      }

      id = R.id.ivCardDetail;
      ImageView ivCardDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivCardDetail == null) {
        break missingId;
      }

      id = R.id.ivHomeCard;
      ImageView ivHomeCard = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeCard == null) {
        break missingId;
      }

      id = R.id.ivHomeCoupon;
      ImageView ivHomeCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeCoupon == null) {
        break missingId;
      }

      id = R.id.ivHomeOrder;
      ImageView ivHomeOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeOrder == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivSet;
      ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.llCard;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llCoupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.llLevel;
      LinearLayout llLevel = ViewBindings.findChildViewById(rootView, id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.llLogin;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.llOrder;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.pb_level;
      // findChildViewById is generic, so the cast to ProgressBar happens at this assignment. A
      // view of another class under pb_level throws ClassCastException, not the missing-view
      // error.
      ProgressBar pbLevel = ViewBindings.findChildViewById(rootView, id);
      if (pbLevel == null) {
        break missingId;
      }

      id = R.id.rlAvatarBg;
      RelativeLayout rlAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatarBg == null) {
        break missingId;
      }

      id = R.id.rlHomeTop;
      RelativeLayout rlHomeTop = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeTop == null) {
        break missingId;
      }

      id = R.id.rlLevelName;
      RelativeLayout rlLevelName = ViewBindings.findChildViewById(rootView, id);
      if (rlLevelName == null) {
        break missingId;
      }

      id = R.id.rlUserInfo;
      RelativeLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.tvBirthConstellation;
      DinProTextView tvBirthConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthConstellation == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvLevelName;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tvNickNameNull;
      TextView tvNickNameNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNickNameNull == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Arguments follow the constructor's order with the root first. The cast requires the layout
      // root to be a RelativeLayout.
      return new HeadMyFragmentBinding((RelativeLayout) rootView, ivAvatar, ivAvatarNoLogin,
          ivCardDetail, ivHomeCard, ivHomeCoupon, ivHomeOrder, ivMessage, ivSet, llCard,
          llContainer, llCoupon, llLevel, llLogin, llOrder, pbLevel, rlAvatarBg, rlHomeTop,
          rlLevelName, rlUserInfo, tvBirthConstellation, tvLevel, tvLevelName, tvNickNameNull,
          tvNickname);
    }
    // id still holds the lookup that failed. For a missing tvNickNameNull, getResourceName yields
    // "<package>:id/tvNickNameNull", which is appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing null was dereferenced, so code that
    // handles a missing layout view has to catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
