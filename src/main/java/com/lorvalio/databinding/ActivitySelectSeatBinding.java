/*
 * Turns the activity_select_seat layout into 31 typed view references plus its FrameLayout root.
 * The references cover two FlipperViews, three RecyclerViews, a SeatTable, image views,
 * LinearLayout containers and several TextView types. inflate builds the tree and hands its root
 * to bind, which resolves every id in a fixed order inside one labelled block. The first failed
 * lookup leaves the block and throws with that id's resource name. The private constructor runs
 * only when all 31 lookups succeed, so a returned binding never holds a null reference.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.DinProTextView2;
import com.lorvalio.view.LoadErrorView;
import com.lorvalio.view.ScrollPageTitleBarView;
import com.lorvalio.view.SeatTable;
import com.lorvalio.widget.shapeView.ShapeTextView;
import com.valnotec.weight.ext.FlipperView;

public final class ActivitySelectSeatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both fields are typed as FlipperView, so callers reach its methods without a cast. fvActivity
   * comes from id fv_activity and fvNotice from fv_notice.
   */
  @NonNull
  public final FlipperView fvActivity;

  @NonNull
  public final FlipperView fvNotice;

  /**
   * One of three RecyclerView fields: hrcSubfield, rvChooseSeat and rvSessionTime are bound to
   * separate ids, so the shared type says nothing about which list a field holds.
   */
  @NonNull
  public final RecyclerView hrcSubfield;

  @NonNull
  public final ImageView ivIsolate;

  /**
   * ivSeatChoosePreview and ivSeatSoldPreview are plain ImageViews whose camelCase ids match the
   * field names exactly.
   */
  @NonNull
  public final ImageView ivSeatChoosePreview;

  @NonNull
  public final ImageView ivSeatSoldPreview;

  /**
   * Six fields share the LinearLayout type, laySeatLegend plus five ll-prefixed ones, and each is
   * resolved from its own id in bind.
   */
  @NonNull
  public final LinearLayout laySeatLegend;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final LinearLayout llBest;

  @NonNull
  public final LinearLayout llFilmName;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llSeatInfo;

  @NonNull
  public final LoadErrorView mErrorView;

  @NonNull
  public final RecyclerView rvChooseSeat;

  @NonNull
  public final RecyclerView rvSessionTime;

  /**
   * Typed as SeatTable, so that view's own methods are reachable straight from the binding.
   */
  @NonNull
  public final SeatTable seatTableView;

  @NonNull
  public final ScrollPageTitleBarView svTitleBar;

  @NonNull
  public final TextView tvBest;

  /**
   * Declared as AppCompatTextView rather than TextView, and bind casts the lookup result to this
   * type on assignment, so the layout must hold this class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvChangeSession;

  @NonNull
  public final ShapeTextView tvConfirm;

  /**
   * tvDateTimeType, tvDimen and tvFilmType share the DinProTextView2 type, while tvFilmName beside
   * them is a plain TextView.
   */
  @NonNull
  public final DinProTextView2 tvDateTimeType;

  @NonNull
  public final DinProTextView2 tvDimen;

  @NonNull
  public final TextView tvFilmName;

  @NonNull
  public final DinProTextView2 tvFilmType;

  /**
   * The six numbered TextViews are declared in alphabetical order (Five, Four, One, Six, Three,
   * Two), not numeric order, and the constructor and bind follow the same order.
   */
  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvIsolate;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Takes 32 positional arguments, the root plus 31 views. Many share a type, so two TextView or
   * LinearLayout arguments swapped in the bind call would compile and silently bind the wrong
   * views.
   */
  private ActivitySelectSeatBinding(@NonNull FrameLayout rootView,
      @NonNull FlipperView fvActivity, @NonNull FlipperView fvNotice,
      @NonNull RecyclerView hrcSubfield, @NonNull ImageView ivIsolate,
      @NonNull ImageView ivSeatChoosePreview, @NonNull ImageView ivSeatSoldPreview,
      @NonNull LinearLayout laySeatLegend, @NonNull LinearLayout llActivity,
      @NonNull LinearLayout llBest, @NonNull LinearLayout llFilmName,
      @NonNull LinearLayout llNotice, @NonNull LinearLayout llSeatInfo,
      @NonNull LoadErrorView mErrorView, @NonNull RecyclerView rvChooseSeat,
      @NonNull RecyclerView rvSessionTime, @NonNull SeatTable seatTableView,
      @NonNull ScrollPageTitleBarView svTitleBar, @NonNull TextView tvBest,
      @NonNull AppCompatTextView tvChangeSession, @NonNull ShapeTextView tvConfirm,
      @NonNull DinProTextView2 tvDateTimeType, @NonNull DinProTextView2 tvDimen,
      @NonNull TextView tvFilmName, @NonNull DinProTextView2 tvFilmType, @NonNull TextView tvFive,
      @NonNull TextView tvFour, @NonNull TextView tvIsolate, @NonNull TextView tvOne,
      @NonNull TextView tvSix, @NonNull TextView tvThree, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.fvActivity = fvActivity;
    this.fvNotice = fvNotice;
    this.hrcSubfield = hrcSubfield;
    this.ivIsolate = ivIsolate;
    this.ivSeatChoosePreview = ivSeatChoosePreview;
    this.ivSeatSoldPreview = ivSeatSoldPreview;
    this.laySeatLegend = laySeatLegend;
    this.llActivity = llActivity;
    this.llBest = llBest;
    this.llFilmName = llFilmName;
    this.llNotice = llNotice;
    this.llSeatInfo = llSeatInfo;
    this.mErrorView = mErrorView;
    this.rvChooseSeat = rvChooseSeat;
    this.rvSessionTime = rvSessionTime;
    this.seatTableView = seatTableView;
    this.svTitleBar = svTitleBar;
    this.tvBest = tvBest;
    this.tvChangeSession = tvChangeSession;
    this.tvConfirm = tvConfirm;
    this.tvDateTimeType = tvDateTimeType;
    this.tvDimen = tvDimen;
    this.tvFilmName = tvFilmName;
    this.tvFilmType = tvFilmType;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvIsolate = tvIsolate;
    this.tvOne = tvOne;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Narrows ViewBinding's View return type to FrameLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static ActivitySelectSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the layout root as the return value rather than the parent. Attaching
    // happens next only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_select_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSeatBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each step sets id before its lookup, so at a break the variable names exactly the view that
    // failed, and the later lookups are never tried.
    missingId: {
      // Ids mix snake_case and camelCase: fv_activity becomes field fvActivity while tvFive keeps
      // its name, so searching the layout for a field name can miss its id.
      id = R.id.fv_activity;
      FlipperView fvActivity = ViewBindings.findChildViewById(rootView, id);
      if (fvActivity == null) {
        break missingId;
      }

      id = R.id.fv_notice;
      FlipperView fvNotice = ViewBindings.findChildViewById(rootView, id);
      if (fvNotice == null) {
        break missingId;
      }

      id = R.id.hrcSubfield;
      RecyclerView hrcSubfield = ViewBindings.findChildViewById(rootView, id);
      if (hrcSubfield == null) {
        break missingId;
      }

      // iv_isolate and tv_isolate are distinct ids, an ImageView here and a TextView later, bound
      // to ivIsolate and tvIsolate.
      id = R.id.iv_isolate;
      ImageView ivIsolate = ViewBindings.findChildViewById(rootView, id);
      if (ivIsolate == null) {
        break missingId;
      }

      id = R.id.ivSeatChoosePreview;
      ImageView ivSeatChoosePreview = ViewBindings.findChildViewById(rootView, id);
      if (ivSeatChoosePreview == null) {
        break missingId;
      }

      id = R.id.ivSeatSoldPreview;
      ImageView ivSeatSoldPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivSeatSoldPreview == null) {
        break missingId;
      }

      id = R.id.lay_seat_legend;
      LinearLayout laySeatLegend = ViewBindings.findChildViewById(rootView, id);
      if (laySeatLegend == null) {
        break missingId;
      }

      id = R.id.ll_activity;
      LinearLayout llActivity = ViewBindings.findChildViewById(rootView, id);
      if (llActivity == null) {
        break missingId;
      }

      id = R.id.ll_best;
      LinearLayout llBest = ViewBindings.findChildViewById(rootView, id);
      if (llBest == null) {
        break missingId;
      }

      id = R.id.llFilmName;
      LinearLayout llFilmName = ViewBindings.findChildViewById(rootView, id);
      if (llFilmName == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.ll_seat_info;
      LinearLayout llSeatInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSeatInfo == null) {
        break missingId;
      }

      // R.id.mErrorView is one id constant that the other layouts in this package also use, so the
      // id alone does not identify this layout.
      id = R.id.mErrorView;
      LoadErrorView mErrorView = ViewBindings.findChildViewById(rootView, id);
      if (mErrorView == null) {
        break missingId;
      }

      id = R.id.rv_choose_seat;
      RecyclerView rvChooseSeat = ViewBindings.findChildViewById(rootView, id);
      if (rvChooseSeat == null) {
        break missingId;
      }

      id = R.id.rv_session_time;
      RecyclerView rvSessionTime = ViewBindings.findChildViewById(rootView, id);
      if (rvSessionTime == null) {
        break missingId;
      }

      id = R.id.seatTableView;
      SeatTable seatTableView = ViewBindings.findChildViewById(rootView, id);
      if (seatTableView == null) {
        break missingId;
      }

      id = R.id.svTitleBar;
      ScrollPageTitleBarView svTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (svTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_best;
      TextView tvBest = ViewBindings.findChildViewById(rootView, id);
      if (tvBest == null) {
        break missingId;
      }

      // The lookup result is cast on assignment, so a view of another class at tv_change_session
      // throws ClassCastException here instead of yielding null.
      id = R.id.tv_change_session;
      AppCompatTextView tvChangeSession = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeSession == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_date_time_type;
      DinProTextView2 tvDateTimeType = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTimeType == null) {
        break missingId;
      }

      id = R.id.tvDimen;
      DinProTextView2 tvDimen = ViewBindings.findChildViewById(rootView, id);
      if (tvDimen == null) {
        break missingId;
      }

      id = R.id.tvFilmName;
      TextView tvFilmName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilmName == null) {
        break missingId;
      }

      id = R.id.tvFilmType;
      DinProTextView2 tvFilmType = ViewBindings.findChildViewById(rootView, id);
      if (tvFilmType == null) {
        break missingId;
      }

      // The numbered TextViews are looked up in the same alphabetical order as they are declared,
      // so if tvFive and tvTwo are both missing, tvFive is reported.
      id = R.id.tvFive;
      TextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tvFour;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_isolate;
      TextView tvIsolate = ViewBindings.findChildViewById(rootView, id);
      if (tvIsolate == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvSix;
      TextView tvSix = ViewBindings.findChildViewById(rootView, id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tvThree;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, and the 31 view arguments follow
      // the constructor's declaration order exactly.
      return new ActivitySelectSeatBinding((FrameLayout) rootView, fvActivity, fvNotice,
          hrcSubfield, ivIsolate, ivSeatChoosePreview, ivSeatSoldPreview, laySeatLegend, llActivity,
          llBest, llFilmName, llNotice, llSeatInfo, mErrorView, rvChooseSeat, rvSessionTime,
          seatTableView, svTitleBar, tvBest, tvChangeSession, tvConfirm, tvDateTimeType, tvDimen,
          tvFilmName, tvFilmType, tvFive, tvFour, tvIsolate, tvOne, tvSix, tvThree, tvTwo);
    }
    // Reached only by a break; for example, a layout lacking only rv_choose_seat gives a message
    // ending in id/rv_choose_seat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
