/*
 * Gives typed access to twenty child views of the dialog_choose_media_upload_ads layout plus its
 * LinearLayout root, including custom widgets such as RadiusImageView, ExpandListView,
 * GradientTextView and DinProTextView. Callers either inflate the layout, which passes the new
 * tree to bind, or call bind on a tree they already have. bind resolves each id in a fixed
 * sequence and stops at the first one that returns null, turning it into an exception that names
 * the missing resource. All references are final and set once, so a binding reflects the tree it
 * was built from.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.DinProTextView;
import com.lorvalio.view.ExpandListView;
import com.lorvalio.view.RadiusImageView;
import com.valnotec.weight.ext.GradientTextView;

/**
 * The class is final and its constructor is private, so bind is the only way to get an instance,
 * and every instance has all twenty views non-null.
 */
public final class DialogChooseMediaUploadAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView igHead;

  @NonNull
  public final ImageView imgBuyNotes;

  @NonNull
  public final RadiusImageView imgMoviePost;

  @NonNull
  public final LinearLayout lineCloseDialog;

  @NonNull
  public final ExpandListView listView;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout relAll;

  @NonNull
  public final RelativeLayout relContent;

  @NonNull
  public final RelativeLayout relMoviesHeads;

  @NonNull
  public final ScrollView scrollAll;

  @NonNull
  public final TextView tvBuyIt;

  @NonNull
  public final TextView tvBuyNotes;

  @NonNull
  public final TextView tvCimerName;

  @NonNull
  public final TextView tvCinemaHall;

  @NonNull
  public final GradientTextView tvFilmType;

  @NonNull
  public final TextView tvMovieName;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final DinProTextView tvSessionDate;

  @NonNull
  public final DinProTextView tvSessionTime;

  /**
   * Stores the views exactly as bind found them; nothing is checked here, so the non-null
   * guarantee comes entirely from bind.
   */
  private DialogChooseMediaUploadAdsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView igHead, @NonNull ImageView imgBuyNotes,
      @NonNull RadiusImageView imgMoviePost, @NonNull LinearLayout lineCloseDialog,
      @NonNull ExpandListView listView, @NonNull LinearLayout llDate, @NonNull LinearLayout llName,
      @NonNull RelativeLayout relAll, @NonNull RelativeLayout relContent,
      @NonNull RelativeLayout relMoviesHeads, @NonNull ScrollView scrollAll,
      @NonNull TextView tvBuyIt, @NonNull TextView tvBuyNotes, @NonNull TextView tvCimerName,
      @NonNull TextView tvCinemaHall, @NonNull GradientTextView tvFilmType,
      @NonNull TextView tvMovieName, @NonNull TextView tvPlayTime,
      @NonNull DinProTextView tvSessionDate, @NonNull DinProTextView tvSessionTime) {
    this.rootView = rootView;
    this.igHead = igHead;
    this.imgBuyNotes = imgBuyNotes;
    this.imgMoviePost = imgMoviePost;
    this.lineCloseDialog = lineCloseDialog;
    this.listView = listView;
    this.llDate = llDate;
    this.llName = llName;
    this.relAll = relAll;
    this.relContent = relContent;
    this.relMoviesHeads = relMoviesHeads;
    this.scrollAll = scrollAll;
    this.tvBuyIt = tvBuyIt;
    this.tvBuyNotes = tvBuyNotes;
    this.tvCimerName = tvCimerName;
    this.tvCinemaHall = tvCinemaHall;
    this.tvFilmType = tvFilmType;
    this.tvMovieName = tvMovieName;
    this.tvPlayTime = tvPlayTime;
    this.tvSessionDate = tvSessionDate;
    this.tvSessionTime = tvSessionTime;
  }

  /**
   * Returns the same LinearLayout that bind received as rootView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with no parent and attachToParent false, so the
   * root gets no layout params from a parent and is not added anywhere.
   */
  @NonNull
  public static DialogChooseMediaUploadAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseMediaUploadAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for the
    // parent's type without adding the view; the add happens below, and only when it is requested.
    View root = inflater.inflate(R.layout.dialog_choose_media_upload_ads, parent, false);
    // attachToParent true with a null parent fails at addView, so callers must supply a parent in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseMediaUploadAdsBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup and is read only after a break, where it identifies the
    // view that failed.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path, instead of
    // repeating the throw twenty times.
    missingId: {
      id = R.id.ig_head;
      ImageView igHead = ViewBindings.findChildViewById(rootView, id);
      if (igHead == null) {
        break missingId;
      }

      id = R.id.img_buyNotes;
      ImageView imgBuyNotes = ViewBindings.findChildViewById(rootView, id);
      if (imgBuyNotes == null) {
        break missingId;
      }

      id = R.id.img_movie_post;
      // findChildViewById is generic, so assigning to RadiusImageView casts the found view; a view
      // of another class under img_movie_post throws ClassCastException rather than breaking out.
      RadiusImageView imgMoviePost = ViewBindings.findChildViewById(rootView, id);
      if (imgMoviePost == null) {
        break missingId;
      }

      id = R.id.line_close_dialog;
      LinearLayout lineCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (lineCloseDialog == null) {
        break missingId;
      }

      id = R.id.list_view;
      ExpandListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Lookups follow the field order, so when several views are absent only the first in this
      // sequence is reported, for example llDate before llName.
      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.rel_all;
      RelativeLayout relAll = ViewBindings.findChildViewById(rootView, id);
      if (relAll == null) {
        break missingId;
      }

      id = R.id.rel_content;
      RelativeLayout relContent = ViewBindings.findChildViewById(rootView, id);
      if (relContent == null) {
        break missingId;
      }

      id = R.id.rel_movies_heads;
      RelativeLayout relMoviesHeads = ViewBindings.findChildViewById(rootView, id);
      if (relMoviesHeads == null) {
        break missingId;
      }

      id = R.id.scroll_all;
      ScrollView scrollAll = ViewBindings.findChildViewById(rootView, id);
      if (scrollAll == null) {
        break missingId;
      }

      id = R.id.tv_buy_it;
      TextView tvBuyIt = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyIt == null) {
        break missingId;
      }

      id = R.id.tv_buy_notes;
      TextView tvBuyNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNotes == null) {
        break missingId;
      }

      id = R.id.tv_cimer_name;
      TextView tvCimerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCimerName == null) {
        break missingId;
      }

      id = R.id.tvCinemaHall;
      TextView tvCinemaHall = ViewBindings.findChildViewById(rootView, id);
      if (tvCinemaHall == null) {
        break missingId;
      }

      id = R.id.tvFilmType;
      GradientTextView tvFilmType = ViewBindings.findChildViewById(rootView, id);
      if (tvFilmType == null) {
        break missingId;
      }

      id = R.id.tv_movie_name;
      TextView tvMovieName = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieName == null) {
        break missingId;
      }

      id = R.id.tv_play_time;
      TextView tvPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTime == null) {
        break missingId;
      }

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

      // Reached only after all twenty lookups succeed; the cast requires the layout root itself to
      // be a LinearLayout.
      return new DialogChooseMediaUploadAdsBinding((LinearLayout) rootView, igHead, imgBuyNotes,
          imgMoviePost, lineCloseDialog, listView, llDate, llName, relAll, relContent,
          relMoviesHeads, scrollAll, tvBuyIt, tvBuyNotes, tvCimerName, tvCinemaHall, tvFilmType,
          tvMovieName, tvPlayTime, tvSessionDate, tvSessionTime);
    }
    // getResourceName turns the int id into its full package:type/entry name; for example, a
    // missing tvSessionTime makes the message end with the name ending in id/tvSessionTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
