/*
 * Binds the views of layout activity_en_fill_blank to typed fields. Both inflate overloads inflate
 * that layout and pass its root to bind, and callers holding an already inflated view can call
 * bind directly. bind looks up seven required children in a fixed order and either builds the
 * binding from all of them or throws on the first one that is absent, so a constructed instance
 * never holds a null view field.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.NoScrollViewPager;

public final class ActivityElriTecBlankBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts whatever view it receives to
   * LinearLayout, so a layout with another root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llParentProgress;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvFalseCount;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvTrueCount;

  @NonNull
  public final NoScrollViewPager vpElriTecBlank;

  private ActivityElriTecBlankBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llParentProgress, @NonNull ProgressBar pbProgress,
      @NonNull TextView tvFalseCount, @NonNull TextView tvTitleContent,
      @NonNull TextView tvTrueCount, @NonNull NoScrollViewPager vpElriTecBlank) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.llParentProgress = llParentProgress;
    this.pbProgress = pbProgress;
    this.tvFalseCount = tvFalseCount;
    this.tvTitleContent = tvTitleContent;
    this.tvTrueCount = tvTrueCount;
    this.vpElriTecBlank = vpElriTecBlank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElriTecBlankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params on the root are not resolved against any container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElriTecBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards means the returned view is always the layout
    // root that bind expects; attachToParent true requires a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_en_fill_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElriTecBlankBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a break leaves this block, id still names the
    // view that was not found.
    missingId: {
      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_parent_progress;
      LinearLayout llParentProgress = ViewBindings.findChildViewById(rootView, id);
      if (llParentProgress == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_false_count;
      TextView tvFalseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFalseCount == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.tv_true_count;
      TextView tvTrueCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTrueCount == null) {
        break missingId;
      }

      id = R.id.vp_en_fill_blank;
      NoScrollViewPager vpElriTecBlank = ViewBindings.findChildViewById(rootView, id);
      if (vpElriTecBlank == null) {
        break missingId;
      }

      return new ActivityElriTecBlankBinding((LinearLayout) rootView, llBack, llParentProgress,
          pbProgress, tvFalseCount, tvTitleContent, tvTrueCount, vpElriTecBlank);
    }
    // This turns the numeric id into its resource name, for example package:id/vp_en_fill_blank
    // when only the last lookup failed, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
