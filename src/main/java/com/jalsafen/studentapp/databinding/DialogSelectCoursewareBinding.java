/*
 * Wraps the dialog_select_courseware layout, a FrameLayout root with fourteen required children:
 * two ImageViews, four LinearLayouts, two FrameLayouts, a ProgressBar, a RecyclerView and four
 * TextViews. inflate inflates the layout detached, adds it to the parent only when asked, and
 * passes the root to bind. bind searches the fourteen ids one after another, in the same order as
 * the fields, and returns a binding only after every one is found, so all public fields are
 * non-null. getRoot returns the FrameLayout that bind received.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class DialogSelectCoursewareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivEmptyState;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout layoutBreadcrumb;

  /**
   * findChildViewById returns whatever view carries the id, typed by the variable it is assigned
   * to. If the view with this id in the layout is not a FrameLayout, the assignment in bind fails
   * with ClassCastException; the same applies to layoutPublicTab.
   */
  @NonNull
  public final FrameLayout layoutPersonalTab;

  @NonNull
  public final FrameLayout layoutPublicTab;

  @NonNull
  public final LinearLayout layoutState;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llUploadFile;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvPersonalCourseware;

  @NonNull
  public final TextView tvPublicCourseware;

  @NonNull
  public final TextView tvState;

  /**
   * Takes the root plus fourteen views, in the same order as the fields and as the lookups in
   * bind. Adding or removing a view means updating all three places together.
   */
  private DialogSelectCoursewareBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivEmptyState, @NonNull ImageView ivRefresh,
      @NonNull LinearLayout layoutBreadcrumb, @NonNull FrameLayout layoutPersonalTab,
      @NonNull FrameLayout layoutPublicTab, @NonNull LinearLayout layoutState,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llUploadFile,
      @NonNull ProgressBar progressLoading, @NonNull RecyclerView rvFiles,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvPersonalCourseware,
      @NonNull TextView tvPublicCourseware, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivEmptyState = ivEmptyState;
    this.ivRefresh = ivRefresh;
    this.layoutBreadcrumb = layoutBreadcrumb;
    this.layoutPersonalTab = layoutPersonalTab;
    this.layoutPublicTab = layoutPublicTab;
    this.layoutState = layoutState;
    this.llClose = llClose;
    this.llUploadFile = llUploadFile;
    this.progressLoading = progressLoading;
    this.rvFiles = rvFiles;
    this.tvDialogTitle = tvDialogTitle;
    this.tvPersonalCourseware = tvPersonalCourseware;
    this.tvPublicCourseware = tvPublicCourseware;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCoursewareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCoursewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens on the next
    // lines, so the inflater returns the layout's own root rather than the parent, which is what
    // bind needs. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_select_courseware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCoursewareBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Each of the fourteen lookups sets id before searching, so on a miss id still holds the id
      // being searched when control leaves the block.
      id = R.id.iv_empty_state;
      ImageView ivEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyState == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.layout_breadcrumb;
      LinearLayout layoutBreadcrumb = ViewBindings.findChildViewById(rootView, id);
      if (layoutBreadcrumb == null) {
        break missingId;
      }

      id = R.id.layout_personal_tab;
      FrameLayout layoutPersonalTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonalTab == null) {
        break missingId;
      }

      id = R.id.layout_public_tab;
      FrameLayout layoutPublicTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutPublicTab == null) {
        break missingId;
      }

      id = R.id.layout_state;
      LinearLayout layoutState = ViewBindings.findChildViewById(rootView, id);
      if (layoutState == null) {
        break missingId;
      }

      // Example: if only ll_close is missing, the first six lookups succeed and id becomes
      // R.id.ll_close. The break skips the remaining seven lookups and the constructor call, and
      // the message ends with ll_close in the package:id/name form that getResourceName returns.
      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_upload_file;
      LinearLayout llUploadFile = ViewBindings.findChildViewById(rootView, id);
      if (llUploadFile == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.rv_files;
      RecyclerView rvFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvFiles == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_personal_courseware;
      TextView tvPersonalCourseware = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalCourseware == null) {
        break missingId;
      }

      id = R.id.tv_public_courseware;
      TextView tvPublicCourseware = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicCourseware == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only when none of the fourteen lookups broke out; the FrameLayout cast throws
      // ClassCastException if the layout's root is another type.
      return new DialogSelectCoursewareBinding((FrameLayout) rootView, ivEmptyState, ivRefresh,
          layoutBreadcrumb, layoutPersonalTab, layoutPublicTab, layoutState, llClose, llUploadFile,
          progressLoading, rvFiles, tvDialogTitle, tvPersonalCourseware, tvPublicCourseware,
          tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
