/*
 * Binds the settings layout activity_course_review_card_set. It holds an EditText, an ImageView,
 * three LinearLayouts, two TextViews and the included title wrapped by CommonTitleBinding. inflate
 * builds the tree, and bind resolves the eight ids in field order, breaking out at the first one
 * not found. A returned object therefore always has every field set, with the root exposed through
 * getRoot as a LinearLayout.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ActivityDalnoLioSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The EditText found under et_day_count. This class only holds the reference and does not read
   * or check its content.
   */
  @NonNull
  public final EditText etDayCount;

  @NonNull
  public final ImageView ivRemind;

  @NonNull
  public final LinearLayout llContentMode;

  @NonNull
  public final LinearLayout llParentDayCount;

  @NonNull
  public final LinearLayout llRemind;

  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvSave;

  private ActivityDalnoLioSetBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDayCount, @NonNull ImageView ivRemind,
      @NonNull LinearLayout llContentMode, @NonNull LinearLayout llParentDayCount,
      @NonNull LinearLayout llRemind, @NonNull CommonTitleBinding llTitle,
      @NonNull TextView tvMode, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etDayCount = etDayCount;
    this.ivRemind = ivRemind;
    this.llContentMode = llContentMode;
    this.llParentDayCount = llParentDayCount;
    this.llRemind = llRemind;
    this.llTitle = llTitle;
    this.tvMode = tvMode;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDalnoLioSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no attach is attempted.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDalnoLioSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout attributes resolve to that parent's params while
    // leaving the root detached. attachToParent true requires a non-null parent for the addView
    // call.
    View root = inflater.inflate(R.layout.activity_course_review_card_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDalnoLioSetBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out here with id holding that view's id. For example, if tv_mode
    // is missing, six views are found first and the message names tv_mode's resource.
    missingId: {
      id = R.id.et_day_count;
      EditText etDayCount = ViewBindings.findChildViewById(rootView, id);
      if (etDayCount == null) {
        break missingId;
      }

      id = R.id.iv_remind;
      ImageView ivRemind = ViewBindings.findChildViewById(rootView, id);
      if (ivRemind == null) {
        break missingId;
      }

      id = R.id.ll_content_mode;
      LinearLayout llContentMode = ViewBindings.findChildViewById(rootView, id);
      if (llContentMode == null) {
        break missingId;
      }

      id = R.id.ll_parent_day_count;
      LinearLayout llParentDayCount = ViewBindings.findChildViewById(rootView, id);
      if (llParentDayCount == null) {
        break missingId;
      }

      id = R.id.ll_remind;
      LinearLayout llRemind = ViewBindings.findChildViewById(rootView, id);
      if (llRemind == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed. The root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityDalnoLioSetBinding((LinearLayout) rootView, etDayCount, ivRemind,
          llContentMode, llParentDayCount, llRemind, binding_llTitle, tvMode, tvSave);
    }
    // getResourceName gives the package-qualified name, so the thrown message identifies the view
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
