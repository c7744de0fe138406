/*
 * Binds dialog_im_tiku_paper_download, holding nine child views under a LinearLayout root: two
 * TagFlowLayout instances, two ImageViews, three LinearLayouts and two TextViews. Callers get an
 * instance from inflate or directly from bind. bind walks the ids in a fixed order and stops at
 * the first missing one, reporting it by resource name. Otherwise it passes all nine views to the
 * private constructor.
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

public final class DialogImTikuPaperDownloadBinding implements ViewBinding {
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

  /**
   * Private so that construction goes through bind, which guarantees each argument was found.
   */
  private DialogImTikuPaperDownloadBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static DialogImTikuPaperDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImTikuPaperDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate returns this layout's root rather than the parent, so bind
    // receives the right view; addView does the attaching, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_im_tiku_paper_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImTikuPaperDownloadBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break out of the labeled block leaves it naming
    // the missing child.
    int id;
    missingId: {
      id = R.id.flow_content_items;
      // findChildViewById returns an unchecked generic type, so if the layout puts a class other
      // than TagFlowLayout under this id, the assignment throws ClassCastException rather than
      // returning null; the same applies to every typed lookup below.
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

      // The root must be a LinearLayout for this cast; each child has already passed its null
      // check.
      return new DialogImTikuPaperDownloadBinding((LinearLayout) rootView, flowContentItems,
          flowFileType, ivCheckBoxAnswer, ivCheckBoxTopic, llClose, llSelectAnswer, llSelectTopic,
          tvPrint, tvSure);
    }
    // Only a break reaches this; the resource name makes the failure readable instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
