/*
 * Binds the activity_cardbag_order_detail layout, whose root is a FrameLayout, to eight typed
 * child views, among them a RecyclerView, a DaDiScrollView and an error view. inflate turns the
 * layout into a view tree and hands it to bind. bind resolves each id, throws on the first one not
 * found, and otherwise builds the binding through the private constructor. The binding holds no
 * other state, so reading its fields costs no further lookups.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.DaDiScrollView;
import com.lorvalio.view.LoadErrorView;

public final class ActivityCardbagOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as FrameLayout, narrower than
   * the View the ViewBinding interface declares.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadErrorView mErrorView;

  @NonNull
  public final DaDiScrollView nsvContent;

  @NonNull
  public final RecyclerView rvCardbag;

  @NonNull
  public final TextView tvCardBagDetailInfo;

  @NonNull
  public final TextView tvCardBagName;

  @NonNull
  public final TextView tvCinemaAddress;

  @NonNull
  public final TextView tvCinemaName;

  @NonNull
  public final TextView tvNum;

  private ActivityCardbagOrderDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LoadErrorView mErrorView, @NonNull DaDiScrollView nsvContent,
      @NonNull RecyclerView rvCardbag, @NonNull TextView tvCardBagDetailInfo,
      @NonNull TextView tvCardBagName, @NonNull TextView tvCinemaAddress,
      @NonNull TextView tvCinemaName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.mErrorView = mErrorView;
    this.nsvContent = nsvContent;
    this.rvCardbag = rvCardbag;
    this.tvCardBagDetailInfo = tvCardBagDetailInfo;
    this.tvCardBagName = tvCardBagName;
    this.tvCinemaAddress = tvCinemaAddress;
    this.tvCinemaName = tvCinemaName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardbagOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_ attributes have no parent to produce params
    // from and are dropped, so whoever adds the view supplies its params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardbagOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cardbag_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardbagOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every local declared inside the block goes out of scope at a break, so only id is still
    // usable afterwards. That is why id is declared outside the block and reassigned before each
    // lookup.
    missingId: {
      id = R.id.mErrorView;
      LoadErrorView mErrorView = ViewBindings.findChildViewById(rootView, id);
      if (mErrorView == null) {
        break missingId;
      }

      // Snake-case ids such as nsv_content and rv_cardbag map to camelCase fields. The lookup goes
      // by id, so renaming a field alone does not change which view is found.
      id = R.id.nsv_content;
      DaDiScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rv_cardbag;
      RecyclerView rvCardbag = ViewBindings.findChildViewById(rootView, id);
      if (rvCardbag == null) {
        break missingId;
      }

      id = R.id.tvCardBagDetailInfo;
      TextView tvCardBagDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBagDetailInfo == null) {
        break missingId;
      }

      id = R.id.tvCardBagName;
      TextView tvCardBagName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBagName == null) {
        break missingId;
      }

      id = R.id.tvCinemaAddress;
      TextView tvCinemaAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCinemaAddress == null) {
        break missingId;
      }

      id = R.id.tvCinemaName;
      TextView tvCinemaName = ViewBindings.findChildViewById(rootView, id);
      if (tvCinemaName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ActivityCardbagOrderDetailBinding((FrameLayout) rootView, mErrorView, nsvContent,
          rvCardbag, tvCardBagDetailInfo, tvCardBagName, tvCinemaAddress, tvCinemaName, tvNum);
    }
    // getResourceName turns the integer id into a readable package:type/entry name for the
    // message. The failure surfaces as NullPointerException, not as an inflate or cast exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
