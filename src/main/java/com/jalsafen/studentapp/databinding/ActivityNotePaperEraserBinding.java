/*
 * Wraps the activity_note_paper_eraser layout, exposing twelve required child views as final
 * fields: a FrameLayout container, three ImageViews, a GlideImageView, six LinearLayouts and a
 * TextView. inflate creates the tree and calls bind, which resolves each ID in turn and passes
 * them all, with the root, to the private constructor. The first absent view stops the lookup and
 * is reported by resource name in a NullPointerException. Callers therefore get either a fully
 * populated binding or none.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

public final class ActivityNotePaperEraserBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerSimpleDoodle;

  @NonNull
  public final ImageView ivEraserLarge;

  @NonNull
  public final ImageView ivEraserMedium;

  @NonNull
  public final ImageView ivEraserSmall;

  /**
   * Typed as com.sunfusheng's GlideImageView, so the view at iv_screenshot must be that class or a
   * subclass.
   */
  @NonNull
  public final GlideImageView ivScreenshot;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llEraserLarge;

  @NonNull
  public final LinearLayout llEraserMedium;

  @NonNull
  public final LinearLayout llEraserSmall;

  @NonNull
  public final LinearLayout llLast;

  @NonNull
  public final LinearLayout llParentContent;

  @NonNull
  public final TextView tvSure;

  /**
   * Called only from bind after all twelve lookups succeed, so no field is ever null.
   */
  private ActivityNotePaperEraserBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerSimpleDoodle, @NonNull ImageView ivEraserLarge,
      @NonNull ImageView ivEraserMedium, @NonNull ImageView ivEraserSmall,
      @NonNull GlideImageView ivScreenshot, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llEraserLarge, @NonNull LinearLayout llEraserMedium,
      @NonNull LinearLayout llEraserSmall, @NonNull LinearLayout llLast,
      @NonNull LinearLayout llParentContent, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.containerSimpleDoodle = containerSimpleDoodle;
    this.ivEraserLarge = ivEraserLarge;
    this.ivEraserMedium = ivEraserMedium;
    this.ivEraserSmall = ivEraserSmall;
    this.ivScreenshot = ivScreenshot;
    this.llBack = llBack;
    this.llEraserLarge = llEraserLarge;
    this.llEraserMedium = llEraserMedium;
    this.llEraserSmall = llEraserSmall;
    this.llLast = llLast;
    this.llParentContent = llParentContent;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotePaperEraserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotePaperEraserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and only then added, so the value given to bind is always
    // the layout root. When attachToParent is true, parent has to be non-null for addView.
    View root = inflater.inflate(R.layout.activity_note_paper_eraser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotePaperEraserBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its resource ID.
    int id;
    missingId: {
      // The doodle container is checked first, so if it and any later view are both missing,
      // container_simple_doodle is the ID reported.
      id = R.id.container_simple_doodle;
      FrameLayout containerSimpleDoodle = ViewBindings.findChildViewById(rootView, id);
      if (containerSimpleDoodle == null) {
        break missingId;
      }

      id = R.id.iv_eraser_large;
      ImageView ivEraserLarge = ViewBindings.findChildViewById(rootView, id);
      if (ivEraserLarge == null) {
        break missingId;
      }

      id = R.id.iv_eraser_medium;
      ImageView ivEraserMedium = ViewBindings.findChildViewById(rootView, id);
      if (ivEraserMedium == null) {
        break missingId;
      }

      id = R.id.iv_eraser_small;
      ImageView ivEraserSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivEraserSmall == null) {
        break missingId;
      }

      // findChildViewById returns an unchecked generic type. If iv_screenshot is some other View
      // class, this assignment throws ClassCastException instead of reaching the null check.
      id = R.id.iv_screenshot;
      GlideImageView ivScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenshot == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_eraser_large;
      LinearLayout llEraserLarge = ViewBindings.findChildViewById(rootView, id);
      if (llEraserLarge == null) {
        break missingId;
      }

      id = R.id.ll_eraser_medium;
      LinearLayout llEraserMedium = ViewBindings.findChildViewById(rootView, id);
      if (llEraserMedium == null) {
        break missingId;
      }

      id = R.id.ll_eraser_small;
      LinearLayout llEraserSmall = ViewBindings.findChildViewById(rootView, id);
      if (llEraserSmall == null) {
        break missingId;
      }

      id = R.id.ll_last;
      LinearLayout llLast = ViewBindings.findChildViewById(rootView, id);
      if (llLast == null) {
        break missingId;
      }

      id = R.id.ll_parent_content;
      LinearLayout llParentContent = ViewBindings.findChildViewById(rootView, id);
      if (llParentContent == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Passes twelve children plus the root in constructor order. The ImageView and LinearLayout
      // groups share types, so a misordered argument would compile silently.
      return new ActivityNotePaperEraserBinding((LinearLayout) rootView, containerSimpleDoodle,
          ivEraserLarge, ivEraserMedium, ivEraserSmall, ivScreenshot, llBack, llEraserLarge,
          llEraserMedium, llEraserSmall, llLast, llParentContent, tvSure);
    }
    // id still holds the failing lookup's ID: with ll_last missing and everything before it found,
    // the message names ll_last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
