/*
 * Binds the activity_card_mall layout, rooted at a ConstraintLayout, to three final views: a
 * LoadErrorView, a RecyclerView and a TextView. inflate builds the tree and passes its root to
 * bind, which requires all three children and throws naming the first one missing.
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

public final class ActivityCardMallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadErrorView mErrorView;

  @NonNull
  public final RecyclerView mListView;

  @NonNull
  public final TextView tvGoBindCard;

  private ActivityCardMallBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadErrorView mErrorView, @NonNull RecyclerView mListView,
      @NonNull TextView tvGoBindCard) {
    this.rootView = rootView;
    this.mErrorView = mErrorView;
    this.mListView = mListView;
    this.tvGoBindCard = tvGoBindCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attachToParent true with a null parent makes
    // addView fail.
    View root = inflater.inflate(R.layout.activity_card_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardMallBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw while id still holds that lookup's id; later lookups are
    // skipped.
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

      // The resource id is tv_go_bind_card while the field is tvGoBindCard, so an error message
      // shows the underscore form.
      id = R.id.tv_go_bind_card;
      TextView tvGoBindCard = ViewBindings.findChildViewById(rootView, id);
      if (tvGoBindCard == null) {
        break missingId;
      }

      // Runs only when all three views were found.
      return new ActivityCardMallBinding((ConstraintLayout) rootView, mErrorView, mListView,
          tvGoBindCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
