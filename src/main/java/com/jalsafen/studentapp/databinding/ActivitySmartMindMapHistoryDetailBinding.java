/*
 * Binds the mind-map history detail layout to typed view fields. inflate builds the view tree from
 * R.layout.activity_smart_mind_map_history_detail, can add it to a parent, and hands it to bind.
 * bind looks up each required child by ID and only then calls the private constructor, so a
 * binding never holds a null view. The first missing view stops binding with a
 * NullPointerException that names its resource. The root must be a LinearLayout, and it is stored
 * twice: once behind getRoot and once in the public rootView field.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.ZoomImageView;
import com.jalsafen.studentapp.widget.dsweb.DWebView;

public final class ActivitySmartMindMapHistoryDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same LinearLayout for this and for the public rootView
   * field, so both refer to one object.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final DWebView dWebView;

  @NonNull
  public final ZoomImageView ivImg;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llExport;

  @NonNull
  public final LinearLayout llParentContent;

  @NonNull
  public final LinearLayout llParentNative;

  @NonNull
  public final LinearLayout llProduceIng;

  @NonNull
  public final LinearLayout llSwitchShowNative;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvMindTitle;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvVersionTip;

  private ActivitySmartMindMapHistoryDetailBinding(@NonNull LinearLayout rootView_,
      @NonNull DWebView dWebView, @NonNull ZoomImageView ivImg, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llExport, @NonNull LinearLayout llParentContent,
      @NonNull LinearLayout llParentNative, @NonNull LinearLayout llProduceIng,
      @NonNull LinearLayout llSwitchShowNative, @NonNull LinearLayout rootView,
      @NonNull TextView tvMindTitle, @NonNull TextView tvTitleContent,
      @NonNull TextView tvVersionTip) {
    this.rootView_ = rootView_;
    this.dWebView = dWebView;
    this.ivImg = ivImg;
    this.llBack = llBack;
    this.llExport = llExport;
    this.llParentContent = llParentContent;
    this.llParentNative = llParentNative;
    this.llProduceIng = llProduceIng;
    this.llSwitchShowNative = llSwitchShowNative;
    this.rootView = rootView;
    this.tvMindTitle = tvMindTitle;
    this.tvTitleContent = tvTitleContent;
    this.tvVersionTip = tvVersionTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivitySmartMindMapHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartMindMapHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching. The manual addView below then keeps root as the layout's own root rather
    // than the parent, so bind receives the right view.
    View root = inflater.inflate(R.layout.activity_smart_mind_map_history_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartMindMapHistoryDetailBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block; id then holds the missing view's ID.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first absent view. If both d_web_view and
      // tv_version_tip were missing, only d_web_view would be reported.
      id = R.id.d_web_view;
      DWebView dWebView = ViewBindings.findChildViewById(rootView, id);
      if (dWebView == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ZoomImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_export;
      LinearLayout llExport = ViewBindings.findChildViewById(rootView, id);
      if (llExport == null) {
        break missingId;
      }

      id = R.id.ll_parent_content;
      LinearLayout llParentContent = ViewBindings.findChildViewById(rootView, id);
      if (llParentContent == null) {
        break missingId;
      }

      id = R.id.ll_parent_native;
      LinearLayout llParentNative = ViewBindings.findChildViewById(rootView, id);
      if (llParentNative == null) {
        break missingId;
      }

      id = R.id.ll_produce_ing;
      LinearLayout llProduceIng = ViewBindings.findChildViewById(rootView, id);
      if (llProduceIng == null) {
        break missingId;
      }

      id = R.id.ll_switch_show_native;
      LinearLayout llSwitchShowNative = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchShowNative == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. Because it sits
      // between lookups, a missing view earlier in the order is reported before a wrong root type.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_mind_title;
      TextView tvMindTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMindTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.tv_version_tip;
      TextView tvVersionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionTip == null) {
        break missingId;
      }

      // The first and tenth arguments are both the root view, so getRoot() and rootView return the
      // same instance.
      return new ActivitySmartMindMapHistoryDetailBinding((LinearLayout) rootView, dWebView, ivImg,
          llBack, llExport, llParentContent, llParentNative, llProduceIng, llSwitchShowNative,
          rootView_, tvMindTitle, tvTitleContent, tvVersionTip);
    }
    // id always holds one of the R IDs above, so the name resolves, e.g.
    // "com.jalsafen.studentapp:id/tv_version_tip".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it propagates out of both bind and inflate to their caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
