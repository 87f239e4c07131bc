/*
 * Holds typed references to the views of the activity_camera_detail layout, so callers can reach
 * them without their own id lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up each of the 24 child views by id in a fixed order and passes them all to the
 * private constructor, so any instance it returns has every field set. A missing view aborts with
 * an exception instead of giving a partly filled binding, and the root must be a FrameLayout.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvalio.R;
import com.lorvalio.view.DinProTextView2;
import com.lorvalio.view.ExpandableTextView;
import com.lorvalio.view.HomeAdGallery;
import com.lorvalio.view.RadiusImageView;
import com.valnotec.weight.ext.ExAppBarLayout;

public final class ActivityCameraDetailBinding implements ViewBinding {
  /**
   * Root of the layout; kept private and exposed only through getRoot, which returns the same
   * object that was passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExAppBarLayout appBarLayout;

  @NonNull
  public final Button buttonBuyTickets;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final HomeAdGallery homeBannerView;

  @NonNull
  public final HomeAdGallery homeBannerViewTopBanner;

  @NonNull
  public final ImageView imgBtnShare;

  @NonNull
  public final ImageView imgCallMe;

  @NonNull
  public final ImageView imgCameraBackgroud;

  @NonNull
  public final LinearLayout indictorHomeBanner2;

  @NonNull
  public final RadiusImageView ivAdvert;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final LinearLayout lineNotice;

  @NonNull
  public final LinearLayout relMoiveAddress;

  @NonNull
  public final RelativeLayout rlHomeBanner2;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView tvCameraAddress;

  @NonNull
  public final TextView tvCameraEvaluated;

  @NonNull
  public final DinProTextView2 tvCameraPhone;

  @NonNull
  public final TextView tvCameraTips;

  @NonNull
  public final TextView tvCinemaEvaluationLabel;

  @NonNull
  public final TextView tvMoviesName;

  @NonNull
  public final ExpandableTextView tvNotice;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the fields are final, so a binding keeps pointing at the views found when it was bound.
   */
  private ActivityCameraDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ExAppBarLayout appBarLayout, @NonNull Button buttonBuyTickets,
      @NonNull CoordinatorLayout coordinator, @NonNull HomeAdGallery homeBannerView,
      @NonNull HomeAdGallery homeBannerViewTopBanner, @NonNull ImageView imgBtnShare,
      @NonNull ImageView imgCallMe, @NonNull ImageView imgCameraBackgroud,
      @NonNull LinearLayout indictorHomeBanner2, @NonNull RadiusImageView ivAdvert,
      @NonNull ImageView ivBackButton, @NonNull LinearLayout lineNotice,
      @NonNull LinearLayout relMoiveAddress, @NonNull RelativeLayout rlHomeBanner2,
      @NonNull RecyclerView rvTag, @NonNull LinearLayout tabLayout,
      @NonNull TextView tvCameraAddress, @NonNull TextView tvCameraEvaluated,
      @NonNull DinProTextView2 tvCameraPhone, @NonNull TextView tvCameraTips,
      @NonNull TextView tvCinemaEvaluationLabel, @NonNull TextView tvMoviesName,
      @NonNull ExpandableTextView tvNotice, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonBuyTickets = buttonBuyTickets;
    this.coordinator = coordinator;
    this.homeBannerView = homeBannerView;
    this.homeBannerViewTopBanner = homeBannerViewTopBanner;
    this.imgBtnShare = imgBtnShare;
    this.imgCallMe = imgCallMe;
    this.imgCameraBackgroud = imgCameraBackgroud;
    this.indictorHomeBanner2 = indictorHomeBanner2;
    this.ivAdvert = ivAdvert;
    this.ivBackButton = ivBackButton;
    this.lineNotice = lineNotice;
    this.relMoiveAddress = relMoiveAddress;
    this.rlHomeBanner2 = rlHomeBanner2;
    this.rvTag = rvTag;
    this.tabLayout = tabLayout;
    this.tvCameraAddress = tvCameraAddress;
    this.tvCameraEvaluated = tvCameraEvaluated;
    this.tvCameraPhone = tvCameraPhone;
    this.tvCameraTips = tvCameraTips;
    this.tvCinemaEvaluationLabel = tvCinemaEvaluationLabel;
    this.tvMoviesName = tvMoviesName;
    this.tvNotice = tvNotice;
    this.viewPager2 = viewPager2;
  }

  /**
   * Returns the FrameLayout given to bind, typed more narrowly than the View that the ViewBinding
   * interface declares.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and the caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static ActivityCameraDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params are built from it, while attachToRoot is
    // always false; the inflater therefore returns the layout root itself rather than parent, and
    // any attaching happens through addView. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_camera_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing view throws after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a FrameLayout; otherwise the cast at the end
   * throws ClassCastException, even after all lookups succeed.
   */
  @NonNull
  public static ActivityCameraDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at a break it holds exactly the id that was not
      // found. Example: if appBarLayout is found but button_buy_tickets is not, the block exits
      // with id equal to R.id.button_buy_tickets, and the views from coordinator on are never
      // looked up.
      id = R.id.appBarLayout;
      // findChildViewById gives null when no view under rootView has this id; the result is cast
      // to the variable's type, so a view of another class with this id fails with
      // ClassCastException here rather than with null.
      ExAppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.button_buy_tickets;
      Button buttonBuyTickets = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuyTickets == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.homeBannerView;
      HomeAdGallery homeBannerView = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerView == null) {
        break missingId;
      }

      id = R.id.homeBannerView_top_banner;
      HomeAdGallery homeBannerViewTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerViewTopBanner == null) {
        break missingId;
      }

      id = R.id.img_btn_share;
      ImageView imgBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnShare == null) {
        break missingId;
      }

      id = R.id.img_call_me;
      ImageView imgCallMe = ViewBindings.findChildViewById(rootView, id);
      if (imgCallMe == null) {
        break missingId;
      }

      id = R.id.img_camera_backgroud;
      ImageView imgCameraBackgroud = ViewBindings.findChildViewById(rootView, id);
      if (imgCameraBackgroud == null) {
        break missingId;
      }

      id = R.id.indictorHomeBanner_2;
      LinearLayout indictorHomeBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (indictorHomeBanner2 == null) {
        break missingId;
      }

      id = R.id.iv_advert;
      RadiusImageView ivAdvert = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvert == null) {
        break missingId;
      }

      id = R.id.iv_back_button;
      ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.line_notice;
      LinearLayout lineNotice = ViewBindings.findChildViewById(rootView, id);
      if (lineNotice == null) {
        break missingId;
      }

      id = R.id.rel_moive_address;
      LinearLayout relMoiveAddress = ViewBindings.findChildViewById(rootView, id);
      if (relMoiveAddress == null) {
        break missingId;
      }

      id = R.id.rlHomeBanner_2;
      RelativeLayout rlHomeBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeBanner2 == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_camera_address;
      TextView tvCameraAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraAddress == null) {
        break missingId;
      }

      id = R.id.tv_camera_evaluated;
      TextView tvCameraEvaluated = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraEvaluated == null) {
        break missingId;
      }

      id = R.id.tv_camera_phone;
      DinProTextView2 tvCameraPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraPhone == null) {
        break missingId;
      }

      id = R.id.tv_camera_tips;
      TextView tvCameraTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraTips == null) {
        break missingId;
      }

      id = R.id.tv_cinema_evaluation_label;
      TextView tvCinemaEvaluationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCinemaEvaluationLabel == null) {
        break missingId;
      }

      id = R.id.tv_movies_name;
      TextView tvMoviesName = ViewBindings.findChildViewById(rootView, id);
      if (tvMoviesName == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      ExpandableTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeed. The arguments must follow the constructor's
      // parameter order exactly: several share a type, such as the two HomeAdGallery views or the
      // many ImageView and TextView ones, so a swap would still compile but bind the wrong views.
      return new ActivityCameraDetailBinding((FrameLayout) rootView, appBarLayout, buttonBuyTickets,
          coordinator, homeBannerView, homeBannerViewTopBanner, imgBtnShare, imgCallMe,
          imgCameraBackgroud, indictorHomeBanner2, ivAdvert, ivBackButton, lineNotice,
          relMoiveAddress, rlHomeBanner2, rvTag, tabLayout, tvCameraAddress, tvCameraEvaluated,
          tvCameraPhone, tvCameraTips, tvCinemaEvaluationLabel, tvMoviesName, tvNotice, viewPager2);
    }
    // Reached only through a break, because the success path returns inside the block; rootView's
    // resources turn the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
