/*
 * Binds the views of the dialog_tiku_paper_download layout to typed final fields, so callers reach
 * each widget without repeated lookups. Either inflate overload parses the layout and passes the
 * root to bind. bind finds each child by id and checks it, and only then calls the private
 * constructor. A missing child ends the build with a NullPointerException, so no binding is ever
 * returned half filled.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class DialogTikuPaperDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout flowContentItems;

  @NonNull
  public final TagFlowLayout flowFileType;

  @NonNull
  public final ImageView ivCheckBoxAnswer;

  @NonNull
  public final ImageView ivCheckBoxTopic;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llSelectAnswer;

  @NonNull
  public final LinearLayout llSelectTopic;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvSure;

  private DialogTikuPaperDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout flowContentItems, @NonNull TagFlowLayout flowFileType,
      @NonNull ImageView ivCheckBoxAnswer, @NonNull ImageView ivCheckBoxTopic,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llSelectAnswer,
      @NonNull LinearLayout llSelectTopic, @NonNull TextView tvPrint, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.flowContentItems = flowContentItems;
    this.flowFileType = flowFileType;
    this.ivCheckBoxAnswer = ivCheckBoxAnswer;
    this.ivCheckBoxTopic = ivCheckBoxTopic;
    this.llClose = llClose;
    this.llSelectAnswer = llSelectAnswer;
    this.llSelectTopic = llSelectTopic;
    this.tvPrint = tvPrint;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and stays detached until the
   * caller adds it, for example as a dialog's content view.
   */
  @NonNull
  public static DialogTikuPaperDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTikuPaperDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so attaching happens below only when asked; a non-null
    // parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.dialog_tiku_paper_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a lookup failure can leave the view already attached to
    // parent.
    return bind(root);
  }

  /**
   * Searches only below rootView, since ViewBindings.findChildViewById walks the children, never
   * matching rootView itself; the nine lookups run in a fixed order and stop at the first miss.
   */
  @NonNull
  public static DialogTikuPaperDownloadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flow_content_items;
      TagFlowLayout flowContentItems = ViewBindings.findChildViewById(rootView, id);
      if (flowContentItems == null) {
        break missingId;
      }

      id = R.id.flow_file_type;
      TagFlowLayout flowFileType = ViewBindings.findChildViewById(rootView, id);
      if (flowFileType == null) {
        break missingId;
      }

      id = R.id.iv_check_box_answer;
      ImageView ivCheckBoxAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBoxAnswer == null) {
        break missingId;
      }

      id = R.id.iv_check_box_topic;
      ImageView ivCheckBoxTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBoxTopic == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_select_answer;
      LinearLayout llSelectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAnswer == null) {
        break missingId;
      }

      id = R.id.ll_select_topic;
      LinearLayout llSelectTopic = ViewBindings.findChildViewById(rootView, id);
      if (llSelectTopic == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView tvPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout; this
      // happens only after every child was found.
      return new DialogTikuPaperDownloadBinding((LinearLayout) rootView, flowContentItems,
          flowFileType, ivCheckBoxAnswer, ivCheckBoxTopic, llClose, llSelectAnswer, llSelectTopic,
          tvPrint, tvSure);
    }
    // Example: if flow_file_type is absent, flow_content_items passes, id is set to
    // R.id.flow_file_type, the null check breaks, and the message ends with that id's full
    // resource name; the seven later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
