/*
 * Binds the film detail item layout: bind checks thirty required children under a LinearLayout
 * root in a fixed order. Once all are found, the private constructor stores them with the root in
 * public final fields. Both inflate overloads build the tree and pass its root to bind, so every
 * path ends in the same checks. Several fields use app-specific view classes, so the layout must
 * declare matching classes under those ids or bind fails on the cast. An absent id makes bind
 * throw a NullPointerException whose message is that id's resource name.
 */
package com.lorvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvalio.R;
import com.lorvalio.view.DinProTextView;
import com.lorvalio.view.MyRatingBar;
import com.lorvalio.widget.CheckOverSizeTextView;
import com.lorvalio.widget.showpic.MyHorizontalScrollView;

public final class ViewFilmDetailItemBinding implements ViewBinding {
  /**
   * The LinearLayout the whole tree hangs from; bind casts the passed root to this type, and
   * getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idGallery;

  /**
   * Declared as MyHorizontalScrollView, so the view under id_horizontalScrollView must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyHorizontalScrollView idHorizontalScrollView;

  @NonNull
  public final ImageView ivAdFilmDetail;

  @NonNull
  public final ImageView ivFilm;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivWant;

  @NonNull
  public final LinearLayout llActorInfo;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llIntroduce;

  @NonNull
  public final LinearLayout llJianJie;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final LinearLayout llWant;

  @NonNull
  public final LinearLayout llWantNum;

  @NonNull
  public final LinearLayout llZhanwei;

  /**
   * Another app-specific type: the view under rb_film_evaluate must be a MyRatingBar for bind to
   * succeed.
   */
  @NonNull
  public final MyRatingBar rbFilmEvaluate;

  /**
   * This class sets no adapter or layout manager here; the binding only holds the reference.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlFilmInfo;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvDaoyan;

  /**
   * One of four fields typed DinProTextView, along with tvShangyingInfo, tvSourceTime and
   * tvWantNum; their ids must hold that class, while the plain TextView fields accept any
   * TextView.
   */
  @NonNull
  public final DinProTextView tvFenshu;

  /**
   * The view under tv_jianjie must be a CheckOverSizeTextView; a plain TextView there makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final CheckOverSizeTextView tvJianjie;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoScore;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final DinProTextView tvShangyingInfo;

  @NonNull
  public final DinProTextView tvSourceTime;

  @NonNull
  public final TextView tvWant;

  @NonNull
  public final DinProTextView tvWantNum;

  @NonNull
  public final TextView tvWriteYp;

  @NonNull
  public final TextView tvZhuyan;

  /**
   * Thirty-one views in field order; bind passes them by position, so reordering parameters
   * without matching the call in bind would silently swap same-typed views.
   */
  private ViewFilmDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout idGallery, @NonNull MyHorizontalScrollView idHorizontalScrollView,
      @NonNull ImageView ivAdFilmDetail, @NonNull ImageView ivFilm, @NonNull ImageView ivShare,
      @NonNull ImageView ivWant, @NonNull LinearLayout llActorInfo,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llIntroduce,
      @NonNull LinearLayout llJianJie, @NonNull LinearLayout llPic, @NonNull LinearLayout llWant,
      @NonNull LinearLayout llWantNum, @NonNull LinearLayout llZhanwei,
      @NonNull MyRatingBar rbFilmEvaluate, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlFilmInfo, @NonNull TextView tvArrow, @NonNull TextView tvDaoyan,
      @NonNull DinProTextView tvFenshu, @NonNull CheckOverSizeTextView tvJianjie,
      @NonNull TextView tvName, @NonNull TextView tvNoScore, @NonNull TextView tvPeople,
      @NonNull DinProTextView tvShangyingInfo, @NonNull DinProTextView tvSourceTime,
      @NonNull TextView tvWant, @NonNull DinProTextView tvWantNum, @NonNull TextView tvWriteYp,
      @NonNull TextView tvZhuyan) {
    this.rootView = rootView;
    this.idGallery = idGallery;
    this.idHorizontalScrollView = idHorizontalScrollView;
    this.ivAdFilmDetail = ivAdFilmDetail;
    this.ivFilm = ivFilm;
    this.ivShare = ivShare;
    this.ivWant = ivWant;
    this.llActorInfo = llActorInfo;
    this.llComment = llComment;
    this.llIntroduce = llIntroduce;
    this.llJianJie = llJianJie;
    this.llPic = llPic;
    this.llWant = llWant;
    this.llWantNum = llWantNum;
    this.llZhanwei = llZhanwei;
    this.rbFilmEvaluate = rbFilmEvaluate;
    this.recyclerView = recyclerView;
    this.rlFilmInfo = rlFilmInfo;
    this.tvArrow = tvArrow;
    this.tvDaoyan = tvDaoyan;
    this.tvFenshu = tvFenshu;
    this.tvJianjie = tvJianjie;
    this.tvName = tvName;
    this.tvNoScore = tvNoScore;
    this.tvPeople = tvPeople;
    this.tvShangyingInfo = tvShangyingInfo;
    this.tvSourceTime = tvSourceTime;
    this.tvWant = tvWant;
    this.tvWantNum = tvWantNum;
    this.tvWriteYp = tvWriteYp;
    this.tvZhuyan = tvZhuyan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilmDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, the root's XML layout attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilmDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachment is left to addView
    // below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_film_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilmDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the failed view; for example, if
    // id_gallery and id_horizontalScrollView are found but ivAdFilmDetail is absent, the third
    // check breaks and the message names ivAdFilmDetail.
    missingId: {
      id = R.id.id_gallery;
      LinearLayout idGallery = ViewBindings.findChildViewById(rootView, id);
      if (idGallery == null) {
        break missingId;
      }

      id = R.id.id_horizontalScrollView;
      // findChildViewById returns a generic type, so the check against MyHorizontalScrollView
      // happens at this assignment and throws ClassCastException rather than returning null.
      MyHorizontalScrollView idHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (idHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.ivAdFilmDetail;
      ImageView ivAdFilmDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivAdFilmDetail == null) {
        break missingId;
      }

      id = R.id.iv_film;
      ImageView ivFilm = ViewBindings.findChildViewById(rootView, id);
      if (ivFilm == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivWant;
      ImageView ivWant = ViewBindings.findChildViewById(rootView, id);
      if (ivWant == null) {
        break missingId;
      }

      id = R.id.llActorInfo;
      LinearLayout llActorInfo = ViewBindings.findChildViewById(rootView, id);
      if (llActorInfo == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llIntroduce;
      LinearLayout llIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (llIntroduce == null) {
        break missingId;
      }

      id = R.id.llJianJie;
      LinearLayout llJianJie = ViewBindings.findChildViewById(rootView, id);
      if (llJianJie == null) {
        break missingId;
      }

      id = R.id.llPic;
      LinearLayout llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.llWant;
      LinearLayout llWant = ViewBindings.findChildViewById(rootView, id);
      if (llWant == null) {
        break missingId;
      }

      id = R.id.llWantNum;
      LinearLayout llWantNum = ViewBindings.findChildViewById(rootView, id);
      if (llWantNum == null) {
        break missingId;
      }

      // Ids mix camelCase and snake_case names, such as llWantNum and ll_zhanwei; each step must
      // use the exact R.id name the layout declares.
      id = R.id.ll_zhanwei;
      LinearLayout llZhanwei = ViewBindings.findChildViewById(rootView, id);
      if (llZhanwei == null) {
        break missingId;
      }

      id = R.id.rb_film_evaluate;
      MyRatingBar rbFilmEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (rbFilmEvaluate == null) {
        break missingId;
      }

      // The id and field share the name recyclerView; a RecyclerView of another subclass still
      // passes, since only the RecyclerView type is required.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlFilmInfo;
      RelativeLayout rlFilmInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlFilmInfo == null) {
        break missingId;
      }

      id = R.id.tvArrow;
      TextView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tv_daoyan;
      TextView tvDaoyan = ViewBindings.findChildViewById(rootView, id);
      if (tvDaoyan == null) {
        break missingId;
      }

      id = R.id.tv_fenshu;
      DinProTextView tvFenshu = ViewBindings.findChildViewById(rootView, id);
      if (tvFenshu == null) {
        break missingId;
      }

      id = R.id.tv_jianjie;
      // Same cast rule as the other custom types: the view found here must be a
      // CheckOverSizeTextView.
      CheckOverSizeTextView tvJianjie = ViewBindings.findChildViewById(rootView, id);
      if (tvJianjie == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNoScore;
      TextView tvNoScore = ViewBindings.findChildViewById(rootView, id);
      if (tvNoScore == null) {
        break missingId;
      }

      id = R.id.tvPeople;
      TextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_shangying_info;
      DinProTextView tvShangyingInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvShangyingInfo == null) {
        break missingId;
      }

      id = R.id.tv_source_time;
      DinProTextView tvSourceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceTime == null) {
        break missingId;
      }

      id = R.id.tvWant;
      TextView tvWant = ViewBindings.findChildViewById(rootView, id);
      if (tvWant == null) {
        break missingId;
      }

      id = R.id.tvWantNum;
      // tvWantNum is typed DinProTextView while its neighbour tvWant is a plain TextView; swapping
      // their ids in the layout would fail this cast.
      DinProTextView tvWantNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWantNum == null) {
        break missingId;
      }

      id = R.id.tv_write_yp;
      TextView tvWriteYp = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteYp == null) {
        break missingId;
      }

      id = R.id.tv_zhuyan;
      TextView tvZhuyan = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuyan == null) {
        break missingId;
      }

      // None of the thirty fields is the root, so the root is only cast here; a root that is not a
      // LinearLayout throws ClassCastException after all thirty lookups have passed.
      return new ViewFilmDetailItemBinding((LinearLayout) rootView, idGallery,
          idHorizontalScrollView, ivAdFilmDetail, ivFilm, ivShare, ivWant, llActorInfo, llComment,
          llIntroduce, llJianJie, llPic, llWant, llWantNum, llZhanwei, rbFilmEvaluate, recyclerView,
          rlFilmInfo, tvArrow, tvDaoyan, tvFenshu, tvJianjie, tvName, tvNoScore, tvPeople,
          tvShangyingInfo, tvSourceTime, tvWant, tvWantNum, tvWriteYp, tvZhuyan);
    }
    // Reached only through a break; id holds the last value assigned, which is the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
