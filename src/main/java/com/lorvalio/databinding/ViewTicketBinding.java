/*
 * Binds the ticket layout, a ConstraintLayout root with plain guide views, images, a FrameLayout,
 * two LinearLayouts, a RecyclerView and a set of text views. inflate creates the layout and passes
 * it to bind. bind first takes the root itself as constraintLayout, then looks up eighteen
 * children by id, building the binding only when all are present. A missing child stops the
 * lookups, and the exception names its id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.DinProTextView;
import com.lorvalio.view.RadiusImageView;
import com.lorvalio.widget.shapeView.ShapeTextView;
import com.valnotec.weight.ext.GradientTextView;

public final class ViewTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root to both fields, so changes made through
   * either field affect one view.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The guide fields are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View guideBottom;

  @NonNull
  public final View guideEnd;

  @NonNull
  public final View guideSpit;

  @NonNull
  public final RadiusImageView imgMoviesHead;

  @NonNull
  public final ImageView ivTicketBackground;

  /**
   * Typed as FrameLayout, not ImageView; the view found under this id must be a FrameLayout or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout ivTicketNumBackground;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llOrderInfo;

  /**
   * Only exposed here; this binding sets no adapter or layout manager on the RecyclerView.
   */
  @NonNull
  public final RecyclerView rcvSeatList;

  @NonNull
  public final TextView tvCinema;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final ShapeTextView tvDistanceTime;

  @NonNull
  public final TextView tvFilmName;

  @NonNull
  public final GradientTextView tvFilmType;

  @NonNull
  public final TextView tvHall;

  @NonNull
  public final DinProTextView tvSessionDate;

  @NonNull
  public final DinProTextView tvSessionTime;

  @NonNull
  public final DinProTextView tvTicketNum;

  private ViewTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull View guideBottom,
      @NonNull View guideEnd, @NonNull View guideSpit, @NonNull RadiusImageView imgMoviesHead,
      @NonNull ImageView ivTicketBackground, @NonNull FrameLayout ivTicketNumBackground,
      @NonNull LinearLayout llDate, @NonNull LinearLayout llOrderInfo,
      @NonNull RecyclerView rcvSeatList, @NonNull TextView tvCinema, @NonNull TextView tvCountDown,
      @NonNull ShapeTextView tvDistanceTime, @NonNull TextView tvFilmName,
      @NonNull GradientTextView tvFilmType, @NonNull TextView tvHall,
      @NonNull DinProTextView tvSessionDate, @NonNull DinProTextView tvSessionTime,
      @NonNull DinProTextView tvTicketNum) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.guideBottom = guideBottom;
    this.guideEnd = guideEnd;
    this.guideSpit = guideSpit;
    this.imgMoviesHead = imgMoviesHead;
    this.ivTicketBackground = ivTicketBackground;
    this.ivTicketNumBackground = ivTicketNumBackground;
    this.llDate = llDate;
    this.llOrderInfo = llOrderInfo;
    this.rcvSeatList = rcvSeatList;
    this.tvCinema = tvCinema;
    this.tvCountDown = tvCountDown;
    this.tvDistanceTime = tvDistanceTime;
    this.tvFilmName = tvFilmName;
    this.tvFilmType = tvFilmType;
    this.tvHall = tvHall;
    this.tvSessionDate = tvSessionDate;
    this.tvSessionTime = tvSessionTime;
    this.tvTicketNum = tvTicketNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached. Attaching happens only through the
    // addView below, which throws NullPointerException on a null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTicketBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break leaves it at the missing view's id for
    // the message below.
    int id;
    missingId: {
      // This cast runs before any id is set or looked up, so a root that is not a ConstraintLayout
      // throws ClassCastException here instead of reaching the missing-view message.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.guide_bottom;
      View guideBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideBottom == null) {
        break missingId;
      }

      id = R.id.guide_end;
      View guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guide_spit;
      View guideSpit = ViewBindings.findChildViewById(rootView, id);
      if (guideSpit == null) {
        break missingId;
      }

      id = R.id.img_movies_head;
      RadiusImageView imgMoviesHead = ViewBindings.findChildViewById(rootView, id);
      if (imgMoviesHead == null) {
        break missingId;
      }

      id = R.id.iv_ticket_background;
      ImageView ivTicketBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivTicketBackground == null) {
        break missingId;
      }

      id = R.id.iv_ticket_num_background;
      FrameLayout ivTicketNumBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivTicketNumBackground == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llOrderInfo;
      LinearLayout llOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderInfo == null) {
        break missingId;
      }

      // Example of the break path: if rcv_seat_list is absent, the eight lookups before it have
      // succeeded, id is R.id.rcv_seat_list, and the exception message ends with that id's
      // resource name.
      id = R.id.rcv_seat_list;
      RecyclerView rcvSeatList = ViewBindings.findChildViewById(rootView, id);
      if (rcvSeatList == null) {
        break missingId;
      }

      id = R.id.tvCinema;
      TextView tvCinema = ViewBindings.findChildViewById(rootView, id);
      if (tvCinema == null) {
        break missingId;
      }

      // The pay head binding expects a DinProTextView under this id, but here it must be a
      // TextView; each binding looks the id up only within its own inflated layout.
      id = R.id.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvDistanceTime;
      ShapeTextView tvDistanceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceTime == null) {
        break missingId;
      }

      id = R.id.tvFilmName;
      TextView tvFilmName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilmName == null) {
        break missingId;
      }

      id = R.id.tvFilmType;
      GradientTextView tvFilmType = ViewBindings.findChildViewById(rootView, id);
      if (tvFilmType == null) {
        break missingId;
      }

      id = R.id.tvHall;
      TextView tvHall = ViewBindings.findChildViewById(rootView, id);
      if (tvHall == null) {
        break missingId;
      }

      // The two session views and the ticket number view share the DinProTextView type and are the
      // last lookups, so they are checked only after every other child is found.
      id = R.id.tvSessionDate;
      DinProTextView tvSessionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionDate == null) {
        break missingId;
      }

      id = R.id.tvSessionTime;
      DinProTextView tvSessionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionTime == null) {
        break missingId;
      }

      id = R.id.tvTicketNum;
      DinProTextView tvTicketNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNum == null) {
        break missingId;
      }

      // Argument order must match the private constructor, and constraintLayout and the cast
      // rootView are the same object.
      return new ViewTicketBinding((ConstraintLayout) rootView, constraintLayout, guideBottom,
          guideEnd, guideSpit, imgMoviesHead, ivTicketBackground, ivTicketNumBackground, llDate,
          llOrderInfo, rcvSeatList, tvCinema, tvCountDown, tvDistanceTime, tvFilmName, tvFilmType,
          tvHall, tvSessionDate, tvSessionTime, tvTicketNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
