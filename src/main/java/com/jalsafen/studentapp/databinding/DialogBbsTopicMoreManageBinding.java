/*
 * Binds the dialog_bbs_topic_more_manage layout, a LinearLayout root with six required children,
 * into one holder that exposes them as public fields. inflate builds the view tree and passes it
 * to bind. bind looks up each child in field order and returns the holder only when all six exist;
 * otherwise it throws and names the first missing ID.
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

public final class DialogBbsTopicMoreManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCancelRecommend;

  @NonNull
  public final LinearLayout llCancelTop;

  @NonNull
  public final LinearLayout llSetRecommend;

  @NonNull
  public final LinearLayout llSetTop;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelTopic;

  private DialogBbsTopicMoreManageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCancelRecommend, @NonNull LinearLayout llCancelTop,
      @NonNull LinearLayout llSetRecommend, @NonNull LinearLayout llSetTop,
      @NonNull TextView tvCancel, @NonNull TextView tvDelTopic) {
    this.rootView = rootView;
    this.llCancelRecommend = llCancelRecommend;
    this.llCancelTop = llCancelTop;
    this.llSetRecommend = llSetRecommend;
    this.llSetTop = llSetTop;
    this.tvCancel = tvCancel;
    this.tvDelTopic = tvDelTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBbsTopicMoreManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached, and its layout width and height attributes get no
    // parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBbsTopicMoreManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View view = inflater.inflate(R.layout.dialog_bbs_topic_more_manage, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DialogBbsTopicMoreManageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each null lookup jumps past the end of this block, and id keeps the last ID tried for the
    // message.
    missingId: {
      id = R.id.ll_cancel_recommend;
      LinearLayout llCancelRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llCancelRecommend == null) {
        break missingId;
      }

      id = R.id.ll_cancel_top;
      LinearLayout llCancelTop = ViewBindings.findChildViewById(rootView, id);
      if (llCancelTop == null) {
        break missingId;
      }

      id = R.id.ll_set_recommend;
      LinearLayout llSetRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llSetRecommend == null) {
        break missingId;
      }

      id = R.id.ll_set_top;
      LinearLayout llSetTop = ViewBindings.findChildViewById(rootView, id);
      if (llSetTop == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_del_topic;
      TextView tvDelTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvDelTopic == null) {
        break missingId;
      }

      // All six children were found; the cast needs a LinearLayout root.
      return new DialogBbsTopicMoreManageBinding((LinearLayout) rootView, llCancelRecommend,
          llCancelTop, llSetRecommend, llSetTop, tvCancel, tvDelTopic);
    }
    // For example, if the four LinearLayouts are found but tv_cancel is missing, id is
    // R.id.tv_cancel, and tv_del_topic is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
