/*
 * Collects typed references to the 23 child views of the activity_im_sys_stu_info layout. These
 * are ImageViews, a GlideImageView, LinearLayout rows, a RecyclerView and TextViews, all found
 * under a LinearLayout root. The inflate overloads inflate the layout and give the root to bind.
 * bind finds each view by id in a fixed order and passes them all to the private constructor, so
 * an instance exists only when every view was found. If a view is missing, bind stops at the first
 * one and throws a NullPointerException naming its resource id.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

/**
 * A view binding class for the layout {@code res/layout/activity_im_sys_stu_info.xml}.
 */
public final class ActivityImSysStuInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowEditionName;

  @NonNull
  public final ImageView ivArrowGradeName;

  @NonNull
  public final ImageView ivArrowSex;

  @NonNull
  public final ImageView ivArrowStudyIntro;

  @NonNull
  public final ImageView ivArrowTrueName;

  /**
   * This field is typed as the library's GlideImageView. If the view at iv_avatar is of another
   * class, the assignment in bind fails with ClassCastException instead of returning null.
   */
  @NonNull
  public final GlideImageView ivAvatar;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llEditionName;

  @NonNull
  public final LinearLayout llGradeName;

  @NonNull
  public final LinearLayout llParentCtSubject;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llStudyIntro;

  @NonNull
  public final LinearLayout llTrueName;

  @NonNull
  public final RecyclerView rcCtSubject;

  @NonNull
  public final TextView tvCtPartTitle;

  @NonNull
  public final TextView tvEditionName;

  @NonNull
  public final TextView tvGradeName;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSelGradeName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvStudyIntro;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvTrueName;

  private ActivityImSysStuInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrowEditionName, @NonNull ImageView ivArrowGradeName,
      @NonNull ImageView ivArrowSex, @NonNull ImageView ivArrowStudyIntro,
      @NonNull ImageView ivArrowTrueName, @NonNull GlideImageView ivAvatar,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llEditionName,
      @NonNull LinearLayout llGradeName, @NonNull LinearLayout llParentCtSubject,
      @NonNull LinearLayout llSex, @NonNull LinearLayout llStudyIntro,
      @NonNull LinearLayout llTrueName, @NonNull RecyclerView rcCtSubject,
      @NonNull TextView tvCtPartTitle, @NonNull TextView tvEditionName,
      @NonNull TextView tvGradeName, @NonNull TextView tvNickName,
      @NonNull TextView tvSelGradeName, @NonNull TextView tvSex, @NonNull TextView tvStudyIntro,
      @NonNull TextView tvTitleContent, @NonNull TextView tvTrueName) {
    this.rootView = rootView;
    this.ivArrowEditionName = ivArrowEditionName;
    this.ivArrowGradeName = ivArrowGradeName;
    this.ivArrowSex = ivArrowSex;
    this.ivArrowStudyIntro = ivArrowStudyIntro;
    this.ivArrowTrueName = ivArrowTrueName;
    this.ivAvatar = ivAvatar;
    this.llBack = llBack;
    this.llEditionName = llEditionName;
    this.llGradeName = llGradeName;
    this.llParentCtSubject = llParentCtSubject;
    this.llSex = llSex;
    this.llStudyIntro = llStudyIntro;
    this.llTrueName = llTrueName;
    this.rcCtSubject = rcCtSubject;
    this.tvCtPartTitle = tvCtPartTitle;
    this.tvEditionName = tvEditionName;
    this.tvGradeName = tvGradeName;
    this.tvNickName = tvNickName;
    this.tvSelGradeName = tvSelGradeName;
    this.tvSex = tvSex;
    this.tvStudyIntro = tvStudyIntro;
    this.tvTitleContent = tvTitleContent;
    this.tvTrueName = tvTrueName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImSysStuInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters come from a container, and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImSysStuInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_im_sys_stu_info, parent, false);
    // attachToParent true with a null parent throws at addView. The inflated view is added only
    // after inflation, because inflate is called with attachToRoot false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImSysStuInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The block runs 23 lookups. A break from any of them skips the return and leaves id set to
    // the lookup that failed.
    missingId: {
      id = R.id.iv_arrow_edition_name;
      // findChildViewById is generic, so its result takes the type of the variable. A view with
      // this id but of a different class fails here with ClassCastException.
      ImageView ivArrowEditionName = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowEditionName == null) {
        break missingId;
      }

      id = R.id.iv_arrow_grade_name;
      ImageView ivArrowGradeName = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowGradeName == null) {
        break missingId;
      }

      id = R.id.iv_arrow_sex;
      ImageView ivArrowSex = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowSex == null) {
        break missingId;
      }

      id = R.id.iv_arrow_study_intro;
      ImageView ivArrowStudyIntro = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowStudyIntro == null) {
        break missingId;
      }

      id = R.id.iv_arrow_true_name;
      ImageView ivArrowTrueName = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowTrueName == null) {
        break missingId;
      }

      // The avatar is looked up with the same generic call, so the view at iv_avatar must be a
      // GlideImageView or a subclass.
      id = R.id.iv_avatar;
      GlideImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_edition_name;
      LinearLayout llEditionName = ViewBindings.findChildViewById(rootView, id);
      if (llEditionName == null) {
        break missingId;
      }

      id = R.id.ll_grade_name;
      LinearLayout llGradeName = ViewBindings.findChildViewById(rootView, id);
      if (llGradeName == null) {
        break missingId;
      }

      id = R.id.ll_parent_ct_subject;
      LinearLayout llParentCtSubject = ViewBindings.findChildViewById(rootView, id);
      if (llParentCtSubject == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.ll_study_intro;
      LinearLayout llStudyIntro = ViewBindings.findChildViewById(rootView, id);
      if (llStudyIntro == null) {
        break missingId;
      }

      id = R.id.ll_true_name;
      LinearLayout llTrueName = ViewBindings.findChildViewById(rootView, id);
      if (llTrueName == null) {
        break missingId;
      }

      // This is the only RecyclerView in the layout. Its adapter and layout manager are not set
      // here and must be supplied by the caller.
      id = R.id.rc_ct_subject;
      RecyclerView rcCtSubject = ViewBindings.findChildViewById(rootView, id);
      if (rcCtSubject == null) {
        break missingId;
      }

      id = R.id.tv_ct_part_title;
      TextView tvCtPartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCtPartTitle == null) {
        break missingId;
      }

      id = R.id.tv_edition_name;
      TextView tvEditionName = ViewBindings.findChildViewById(rootView, id);
      if (tvEditionName == null) {
        break missingId;
      }

      id = R.id.tv_grade_name;
      TextView tvGradeName = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeName == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_sel_grade_name;
      TextView tvSelGradeName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelGradeName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_study_intro;
      TextView tvStudyIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyIntro == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      // This is the last lookup, so when it fails, the message names tv_true_name only if every
      // earlier view was present.
      id = R.id.tv_true_name;
      TextView tvTrueName = ViewBindings.findChildViewById(rootView, id);
      if (tvTrueName == null) {
        break missingId;
      }

      // Arguments are matched by position, and many share a type (nine TextViews, seven
      // LinearLayouts). Reordering them would still compile but would put the wrong view in a
      // field, so the order must match the constructor parameters.
      return new ActivityImSysStuInfoBinding((LinearLayout) rootView, ivArrowEditionName,
          ivArrowGradeName, ivArrowSex, ivArrowStudyIntro, ivArrowTrueName, ivAvatar, llBack,
          llEditionName, llGradeName, llParentCtSubject, llSex, llStudyIntro, llTrueName,
          rcCtSubject, tvCtPartTitle, tvEditionName, tvGradeName, tvNickName, tvSelGradeName,
          tvSex, tvStudyIntro, tvTitleContent, tvTrueName);
    }
    // For example, if only tv_sex is absent, id holds R.id.tv_sex here. The message then ends with
    // the full resource name of tv_sex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
