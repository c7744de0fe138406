/*
 * Wraps the layout activity_composition_correction, whose root is a RelativeLayout. inflate builds
 * the views and passes the root to bind, which finds two EditTexts, a TagFlowLayout, an ImageView,
 * three LinearLayouts and four TextViews by id. The lookups run in a fixed order, and the first
 * absent view ends the search with a NullPointerException naming its id. Otherwise the views are
 * stored in final fields for callers to use.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityCompositionCorrectionBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, so bind casts the root to that class; a layout whose top view is a
   * LinearLayout would fail there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  /**
   * bind assigns the looked-up view to this library type, so the layout must declare that class
   * under flow_type or the assignment throws ClassCastException.
   */
  @NonNull
  public final TagFlowLayout flowType;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final LinearLayout llTitleRight;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvInputContentNum;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private ActivityCompositionCorrectionBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etContent, @NonNull EditText etTitle, @NonNull TagFlowLayout flowType,
      @NonNull ImageView ivTitleRight, @NonNull LinearLayout llBack, @NonNull LinearLayout llScan,
      @NonNull LinearLayout llTitleRight, @NonNull TextView tvCommit,
      @NonNull TextView tvInputContentNum, @NonNull TextView tvTitleContent,
      @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.flowType = flowType;
    this.ivTitleRight = ivTitleRight;
    this.llBack = llBack;
    this.llScan = llScan;
    this.llTitleRight = llTitleRight;
    this.tvCommit = tvCommit;
    this.tvInputContentNum = tvInputContentNum;
    this.tvTitleContent = tvTitleContent;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompositionCorrectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompositionCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; parent only supplies layout parameters,
    // and the addView below attaches the view only when asked.
    View root = inflater.inflate(R.layout.activity_composition_correction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompositionCorrectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, and a break leaves that id in place for the message. For
    // example, with et_content and et_title found but flow_type absent, id holds R.id.flow_type
    // and the exception names it.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.flow_type;
      TagFlowLayout flowType = ViewBindings.findChildViewById(rootView, id);
      if (flowType == null) {
        break missingId;
      }

      id = R.id.iv_title_right;
      ImageView ivTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRight == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_scan;
      LinearLayout llScan = ViewBindings.findChildViewById(rootView, id);
      if (llScan == null) {
        break missingId;
      }

      id = R.id.ll_title_right;
      LinearLayout llTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (llTitleRight == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_input_content_num;
      TextView tvInputContentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInputContentNum == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // Runs only after all lookups succeeded. The arguments must keep the constructor's order;
      // the two EditTexts and four TextViews share types, so a swap would still compile.
      return new ActivityCompositionCorrectionBinding((RelativeLayout) rootView, etContent, etTitle,
          flowType, ivTitleRight, llBack, llScan, llTitleRight, tvCommit, tvInputContentNum,
          tvTitleContent, tvTitleRight);
    }
    // getResourceName turns the failed int id into its full name, such as
    // com.jalsafen.studentapp:id/tv_commit, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
