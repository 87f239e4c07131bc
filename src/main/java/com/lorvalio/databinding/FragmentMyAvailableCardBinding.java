/*
 * Binds the fragment_my_available_card layout to typed fields. inflate builds the view tree, bind
 * looks up the error view, list, refresh layout and two text views by id, and the private
 * constructor stores them. Because bind is the only way to build an instance, an existing object
 * always has all five fields set to views that were found.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.LoadErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMyAvailableCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadErrorView mErrorView;

  @NonNull
  public final RecyclerView mListView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvGoBindCard;

  @NonNull
  public final TextView tvGoMembershipCardMall;

  private FragmentMyAvailableCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadErrorView mErrorView, @NonNull RecyclerView mListView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvGoBindCard,
      @NonNull TextView tvGoMembershipCardMall) {
    this.rootView = rootView;
    this.mErrorView = mErrorView;
    this.mListView = mListView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvGoBindCard = tvGoBindCard;
    this.tvGoMembershipCardMall = tvGoMembershipCardMall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAvailableCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAvailableCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the inflated root, not parent; attaching, if
    // asked, happens separately below.
    View root = inflater.inflate(R.layout.fragment_my_available_card, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAvailableCardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, so the
    // throw below names it; if only tv_go_bind_card is absent, three lookups pass and the message
    // names tv_go_bind_card.
    missingId: {
      id = R.id.mErrorView;
      LoadErrorView mErrorView = ViewBindings.findChildViewById(rootView, id);
      if (mErrorView == null) {
        break missingId;
      }

      id = R.id.mListView;
      RecyclerView mListView = ViewBindings.findChildViewById(rootView, id);
      if (mListView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_go_bind_card;
      TextView tvGoBindCard = ViewBindings.findChildViewById(rootView, id);
      if (tvGoBindCard == null) {
        break missingId;
      }

      id = R.id.tv_go_membership_card_mall;
      TextView tvGoMembershipCardMall = ViewBindings.findChildViewById(rootView, id);
      if (tvGoMembershipCardMall == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new FragmentMyAvailableCardBinding((ConstraintLayout) rootView, mErrorView, mListView,
          smartRefreshLayout, tvGoBindCard, tvGoMembershipCardMall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
