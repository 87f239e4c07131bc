/*
 * Binds the item_home_film layout, exposing sixteen child views (an image, four containers, and
 * plain and custom text views) as final fields on a LinearLayout root. The inflate overloads
 * inflate that layout and delegate to bind. bind looks up all sixteen in a fixed order and returns
 * a binding only when each is present; otherwise it throws with the id of the first gap. Fields
 * are final and set once, so a binding keeps the same view references for its whole life.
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
import com.lorvalio.view.DinProTextView;

/**
 * Holds view references only and never changes the views it wraps.
 */
public final class ItemHomeFilmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout filmtypelable;

  @NonNull
  public final ImageView ivFilm;

  @NonNull
  public final LinearLayout llActivitys;

  @NonNull
  public final LinearLayout llHitFilmContainer;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final DinProTextView tv2d;

  @NonNull
  public final DinProTextView tv3d;

  @NonNull
  public final TextView tvActor;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvDirector;

  @NonNull
  public final DinProTextView tvFenshu;

  @NonNull
  public final DinProTextView tvImax;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final DinProTextView tvOther;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvScoreDes;

  /**
   * This parameter order must match the argument order in bind; neighbours share types (five
   * DinProTextView, six TextView, four LinearLayout), so a swap would still compile and bind the
   * wrong view.
   */
  private ItemHomeFilmBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout filmtypelable, @NonNull ImageView ivFilm,
      @NonNull LinearLayout llActivitys, @NonNull LinearLayout llHitFilmContainer,
      @NonNull LinearLayout llName, @NonNull DinProTextView tv2d, @NonNull DinProTextView tv3d,
      @NonNull TextView tvActor, @NonNull TextView tvBtn, @NonNull TextView tvDirector,
      @NonNull DinProTextView tvFenshu, @NonNull DinProTextView tvImax, @NonNull TextView tvName,
      @NonNull DinProTextView tvOther, @NonNull TextView tvPeople, @NonNull TextView tvScoreDes) {
    this.rootView = rootView;
    this.filmtypelable = filmtypelable;
    this.ivFilm = ivFilm;
    this.llActivitys = llActivitys;
    this.llHitFilmContainer = llHitFilmContainer;
    this.llName = llName;
    this.tv2d = tv2d;
    this.tv3d = tv3d;
    this.tvActor = tvActor;
    this.tvBtn = tvBtn;
    this.tvDirector = tvDirector;
    this.tvFenshu = tvFenshu;
    this.tvImax = tvImax;
    this.tvName = tvName;
    this.tvOther = tvOther;
    this.tvPeople = tvPeople;
    this.tvScoreDes = tvScoreDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFilmBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the returned root gets no layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFilmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachToParent true needs a non-null parent
    // because addView below is called on it, and the view is added before bind checks its
    // children.
    View root = inflater.inflate(R.layout.item_home_film, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFilmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the sixteen lookups records its id first; a missing view breaks out with id naming
    // it, so only the first absent id in this order is reported even if several are missing.
    missingId: {
      id = R.id.filmtypelable;
      LinearLayout filmtypelable = ViewBindings.findChildViewById(rootView, id);
      if (filmtypelable == null) {
        break missingId;
      }

      id = R.id.iv_film;
      ImageView ivFilm = ViewBindings.findChildViewById(rootView, id);
      if (ivFilm == null) {
        break missingId;
      }

      id = R.id.llActivitys;
      LinearLayout llActivitys = ViewBindings.findChildViewById(rootView, id);
      if (llActivitys == null) {
        break missingId;
      }

      id = R.id.llHitFilmContainer;
      LinearLayout llHitFilmContainer = ViewBindings.findChildViewById(rootView, id);
      if (llHitFilmContainer == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_2d;
      // The result is cast to DinProTextView at assignment, so a view with id tv_2d of another
      // class throws ClassCastException rather than reaching the null check.
      DinProTextView tv2d = ViewBindings.findChildViewById(rootView, id);
      if (tv2d == null) {
        break missingId;
      }

      id = R.id.tv_3d;
      DinProTextView tv3d = ViewBindings.findChildViewById(rootView, id);
      if (tv3d == null) {
        break missingId;
      }

      id = R.id.tvActor;
      TextView tvActor = ViewBindings.findChildViewById(rootView, id);
      if (tvActor == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvDirector;
      TextView tvDirector = ViewBindings.findChildViewById(rootView, id);
      if (tvDirector == null) {
        break missingId;
      }

      id = R.id.tv_fenshu;
      DinProTextView tvFenshu = ViewBindings.findChildViewById(rootView, id);
      if (tvFenshu == null) {
        break missingId;
      }

      id = R.id.tv_Imax;
      DinProTextView tvImax = ViewBindings.findChildViewById(rootView, id);
      if (tvImax == null) {
        break missingId;
      }

      // tv_name is also the id the goods list item binding looks up; each binding searches only
      // beneath its own root, so the shared id does not clash.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_other;
      DinProTextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tvPeople;
      TextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tvScoreDes;
      TextView tvScoreDes = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreDes == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new ItemHomeFilmBinding((LinearLayout) rootView, filmtypelable, ivFilm, llActivitys,
          llHitFilmContainer, llName, tv2d, tv3d, tvActor, tvBtn, tvDirector, tvFenshu, tvImax,
          tvName, tvOther, tvPeople, tvScoreDes);
    }
    // For a layout missing tvScoreDes, the message reads "Missing required view with ID:
    // <package>:id/tvScoreDes".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
