/*
 * Links the layout R.layout.activity_smart_composition, whose root is a RelativeLayout, to typed
 * references. inflate creates the tree and passes its root to bind. bind checks six child ids in a
 * fixed order and throws naming the first absent one; otherwise it builds the binding through the
 * private constructor. Afterwards the root comes from getRoot and the children come from public
 * final fields that never change.
 */
package com.jalsafen.studentapp.databinding;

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

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.studentapp.R;

/**
 * 作文批改
 */
public final class ActivitySmartCompositionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RecyclerView rcHistory;

  @NonNull
  public final SmartRefreshLayout smartCompositionCorrectionHome;

  @NonNull
  public final MultipleStatusView statusViewHistory;

  @NonNull
  public final TextView tvTitleContent;

  /**
   * Private, so bind is the only caller, and it passes only views it has already found.
   */
  private ActivitySmartCompositionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEnter, @NonNull LinearLayout llBack, @NonNull RecyclerView rcHistory,
      @NonNull SmartRefreshLayout smartCompositionCorrectionHome,
      @NonNull MultipleStatusView statusViewHistory, @NonNull TextView tvTitleContent) {
    this.rootView = rootView;
    this.ivEnter = ivEnter;
    this.llBack = llBack;
    this.rcHistory = rcHistory;
    this.smartCompositionCorrectionHome = smartCompositionCorrectionHome;
    this.statusViewHistory = statusViewHistory;
    this.tvTitleContent = tvTitleContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartCompositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartCompositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's root even when a
    // parent is given. Attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_smart_composition, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartCompositionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break anywhere inside jumps past the return to the error path after the block. The block
    // ends in a return, so control cannot fall out of it normally.
    missingId: {
      id = R.id.iv_enter;
      ImageView ivEnter = ViewBindings.findChildViewById(rootView, id);
      // A null result skips the remaining lookups, so at most one missing id is reported per call.
      if (ivEnter == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.rc_history;
      RecyclerView rcHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcHistory == null) {
        break missingId;
      }

      id = R.id.smart_composition_correction_home;
      SmartRefreshLayout smartCompositionCorrectionHome = ViewBindings.findChildViewById(rootView, id);
      if (smartCompositionCorrectionHome == null) {
        break missingId;
      }

      id = R.id.status_view_history;
      MultipleStatusView statusViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (statusViewHistory == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      // Reached only after all six lookups find views. The cast throws ClassCastException for any
      // root that is not a RelativeLayout.
      return new ActivitySmartCompositionBinding((RelativeLayout) rootView, ivEnter, llBack,
          rcHistory, smartCompositionCorrectionHome, statusViewHistory, tvTitleContent);
    }
    // For example, if iv_enter and ll_back are found but rc_history is not, id equals
    // R.id.rc_history here. getResourceName turns it into the package-qualified name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
