/*
 * Binds the feedback compose layout to typed fields: two edit texts, an included title wrapped in
 * its own CommonTitleBinding, an upload-image list, a submit view and three type views. inflate
 * loads R.layout.activity_feedback_compose and passes the root to bind. bind resolves the ids in a
 * fixed order and either builds the binding or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

/**
 * 意见反馈
 * 创建反馈
 */
public final class ActivityFeedbackComposeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPhone;

  /**
   * Holds a nested binding built from the included title view rather than the view itself, so the
   * title's own children are reached through it.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rvUploadImages;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTypeCost;

  @NonNull
  public final TextView tvTypeCourse;

  @NonNull
  public final TextView tvTypeProduct;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private ActivityFeedbackComposeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull EditText etPhone, @NonNull CommonTitleBinding llTitle,
      @NonNull RecyclerView rvUploadImages, @NonNull TextView tvSubmit,
      @NonNull TextView tvTypeCost, @NonNull TextView tvTypeCourse,
      @NonNull TextView tvTypeProduct) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.llTitle = llTitle;
    this.rvUploadImages = rvUploadImages;
    this.tvSubmit = tvSubmit;
    this.tvTypeCost = tvTypeCost;
    this.tvTypeCourse = tvTypeCourse;
    this.tvTypeProduct = tvTypeProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackComposeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean qtypeValue) {
    // attachToRoot is kept false so that the returned view is the inflated root and not parent;
    // attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.activity_feedback_compose, parent, false);
    // Passing true with a null parent fails at addView.
    if (qtypeValue) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackComposeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be reported by name.
    int id;
    // The lookups run in declaration order. Breaking out at any one of them skips the rest and
    // jumps to the throw with id still holding that view's id.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Kept as a plain View because it is not stored directly; it is handed to
      // CommonTitleBinding.bind below.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so it executes even if a later view
      // such as tv_submit turns out to be missing; in that case the nested binding is dropped
      // along with the exception.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rv_upload_images;
      RecyclerView rvUploadImages = ViewBindings.findChildViewById(rootView, id);
      if (rvUploadImages == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_type_cost;
      TextView tvTypeCost = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeCost == null) {
        break missingId;
      }

      id = R.id.tv_type_course;
      TextView tvTypeCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeCourse == null) {
        break missingId;
      }

      id = R.id.tv_type_product;
      TextView tvTypeProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeProduct == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityFeedbackComposeBinding((LinearLayout) rootView, etContent, etPhone,
          binding_llTitle, rvUploadImages, tvSubmit, tvTypeCost, tvTypeCourse, tvTypeProduct);
    }
    // Example: with everything found up to tv_type_cost but no tv_type_course, id is
    // R.id.tv_type_course and the exception text names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
