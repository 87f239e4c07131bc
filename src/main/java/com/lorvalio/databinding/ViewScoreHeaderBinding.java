/*
 * Binds the score header layout: a ConstraintLayout root holding a background view, a card, a
 * percent rating bar, two constraint Groups, two star images, five progress bars each paired with
 * a label, a tab layout and three text views. inflate creates the layout and passes the root to
 * bind. bind fetches all twenty-one child views by id in field order and builds the binding only
 * if every one exists. The first lookup that returns null stops the sequence, so later views are
 * never looked up, and that id's resource name is reported in a NullPointerException.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.lorvalio.R;
import com.lorvalio.view.DinProTextView;
import com.lorvalio.widget.shapeView.ShapeTextView;
import com.valnotec.evaluation.PercentRatingBar;

public final class ViewScoreHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ShapeTextView card;

  @NonNull
  public final PercentRatingBar evaluation;

  /**
   * A ConstraintLayout Group references other views by id; setting visibility on groupLevel or
   * groupLevelChart applies it to all of their referenced views at once.
   */
  @NonNull
  public final Group groupLevel;

  @NonNull
  public final Group groupLevelChart;

  @NonNull
  public final ImageView ivStarDecoration1;

  @NonNull
  public final ImageView ivStarDecoration2;

  /**
   * The progress bars and labels are looked up as numbered pairs, bar then label, from 1 to 5.
   */
  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView progressBar1Label;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView progressBar2Label;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final TextView progressBar3Label;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final TextView progressBar4Label;

  @NonNull
  public final ProgressBar progressBar5;

  @NonNull
  public final TextView progressBar5Label;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final DinProTextView tvLevel;

  @NonNull
  public final TextView tvLevelUnit;

  @NonNull
  public final TextView tvTab3;

  /**
   * Private, so an instance can be obtained only through bind after every argument has been found.
   * The parameter order must match the new call at the end of bind.
   */
  private ViewScoreHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull ShapeTextView card, @NonNull PercentRatingBar evaluation,
      @NonNull Group groupLevel, @NonNull Group groupLevelChart,
      @NonNull ImageView ivStarDecoration1, @NonNull ImageView ivStarDecoration2,
      @NonNull ProgressBar progressBar1, @NonNull TextView progressBar1Label,
      @NonNull ProgressBar progressBar2, @NonNull TextView progressBar2Label,
      @NonNull ProgressBar progressBar3, @NonNull TextView progressBar3Label,
      @NonNull ProgressBar progressBar4, @NonNull TextView progressBar4Label,
      @NonNull ProgressBar progressBar5, @NonNull TextView progressBar5Label,
      @NonNull DslTabLayout tabLayout, @NonNull DinProTextView tvLevel,
      @NonNull TextView tvLevelUnit, @NonNull TextView tvTab3) {
    this.rootView = rootView;
    this.background = background;
    this.card = card;
    this.evaluation = evaluation;
    this.groupLevel = groupLevel;
    this.groupLevelChart = groupLevelChart;
    this.ivStarDecoration1 = ivStarDecoration1;
    this.ivStarDecoration2 = ivStarDecoration2;
    this.progressBar1 = progressBar1;
    this.progressBar1Label = progressBar1Label;
    this.progressBar2 = progressBar2;
    this.progressBar2Label = progressBar2Label;
    this.progressBar3 = progressBar3;
    this.progressBar3Label = progressBar3Label;
    this.progressBar4 = progressBar4;
    this.progressBar4Label = progressBar4Label;
    this.progressBar5 = progressBar5;
    this.progressBar5Label = progressBar5Label;
    this.tabLayout = tabLayout;
    this.tvLevel = tvLevel;
    this.tvLevelUnit = tvLevelUnit;
    this.tvTab3 = tvTab3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachToRoot is false, so the addView below is the
    // single place the root joins parent, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_score_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScoreHeaderBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup so that, after a break, it names the view that was missing
    // rather than the last one found.
    int id;
    missingId: {
      id = R.id.background;
      // findChildViewById returns null when no view with this id is found under rootView, which is
      // how an absent view in the layout is detected.
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.card;
      ShapeTextView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.evaluation;
      PercentRatingBar evaluation = ViewBindings.findChildViewById(rootView, id);
      if (evaluation == null) {
        break missingId;
      }

      id = R.id.group_level;
      // The Group is fetched like any other child, so a layout without either group fails binding
      // even if the views it references are present.
      Group groupLevel = ViewBindings.findChildViewById(rootView, id);
      if (groupLevel == null) {
        break missingId;
      }

      id = R.id.group_level_chart;
      Group groupLevelChart = ViewBindings.findChildViewById(rootView, id);
      if (groupLevelChart == null) {
        break missingId;
      }

      id = R.id.iv_star_decoration1;
      ImageView ivStarDecoration1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStarDecoration1 == null) {
        break missingId;
      }

      id = R.id.iv_star_decoration2;
      ImageView ivStarDecoration2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStarDecoration2 == null) {
        break missingId;
      }

      // Bars and labels alternate here. For example, if progressBar3 is missing, bars 1 and 2 and
      // their labels are found, then the break reports progressBar3 and the third label is never
      // checked.
      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progressBar1_label;
      TextView progressBar1Label = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1Label == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progressBar2_label;
      TextView progressBar2Label = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2Label == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.progressBar3_label;
      TextView progressBar3Label = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3Label == null) {
        break missingId;
      }

      id = R.id.progressBar4;
      ProgressBar progressBar4 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar4 == null) {
        break missingId;
      }

      id = R.id.progressBar4_label;
      TextView progressBar4Label = ViewBindings.findChildViewById(rootView, id);
      if (progressBar4Label == null) {
        break missingId;
      }

      id = R.id.progressBar5;
      ProgressBar progressBar5 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar5 == null) {
        break missingId;
      }

      id = R.id.progressBar5_label;
      TextView progressBar5Label = ViewBindings.findChildViewById(rootView, id);
      if (progressBar5Label == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The generic lookup takes its type from the assignment, so a view of another class under
      // this id fails with ClassCastException rather than returning null.
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_level;
      DinProTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_unit;
      TextView tvLevelUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelUnit == null) {
        break missingId;
      }

      id = R.id.tv_tab3;
      TextView tvTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab3 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout top element and runs only after every child lookup
      // has succeeded.
      return new ViewScoreHeaderBinding((ConstraintLayout) rootView, background, card, evaluation,
          groupLevel, groupLevelChart, ivStarDecoration1, ivStarDecoration2, progressBar1,
          progressBar1Label, progressBar2, progressBar2Label, progressBar3, progressBar3Label,
          progressBar4, progressBar4Label, progressBar5, progressBar5Label, tabLayout, tvLevel,
          tvLevelUnit, tvTab3);
    }
    // getResourceName gives the package-qualified name of id in the form package:type/entry, so
    // the message carries a readable name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
