/*
 * Binds the views of the dialog_update_tip layout to typed, final fields so callers avoid repeated
 * lookups. Callers either call inflate, which inflates the layout and can add it to a parent, or
 * call bind on a view that is already inflated. Both inflate overloads end in bind, and bind is
 * the only code that calls the private constructor. bind resolves 21 child views by ID and either
 * returns an instance with every field set or throws, so no field is ever null afterwards. The
 * root of the layout must be a LinearLayout, which is also the type getRoot returns.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

/**
 * Each view field is public and final and is set once in the constructor, so callers read the
 * fields directly. The references belong to one inflated hierarchy, so inflating the layout again
 * needs a new binding.
 */
public final class DialogUpdateTipBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows ViewBinding's View return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCancelOrDown;

  @NonNull
  public final LinearLayout llCancelOrInstall;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llParentVersionName;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ProgressBar pbDown;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvInstall;

  @NonNull
  public final TextView tvLeftBtn;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvVersionContent;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final TextView tvVersionTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Private, so an instance can only come from bind after all of its lookups have passed; the
   * constructor stores its arguments as given and does no lookups itself.
   */
  private DialogUpdateTipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCancelOrDown, @NonNull LinearLayout llCancelOrInstall,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llParentVersionName,
      @NonNull LinearLayout llProgress, @NonNull ProgressBar pbDown,
      @NonNull RelativeLayout rlParent, @NonNull TextView tvCancel, @NonNull TextView tvDownload,
      @NonNull TextView tvFinish, @NonNull TextView tvInstall, @NonNull TextView tvLeftBtn,
      @NonNull TextView tvProgress, @NonNull TextView tvRightBtn, @NonNull TextView tvVersionContent,
      @NonNull TextView tvVersionName, @NonNull TextView tvVersionTitle, @NonNull View viewLine,
      @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View viewLine3) {
    this.rootView = rootView;
    this.llCancelOrDown = llCancelOrDown;
    this.llCancelOrInstall = llCancelOrInstall;
    this.llClose = llClose;
    this.llParentVersionName = llParentVersionName;
    this.llProgress = llProgress;
    this.pbDown = pbDown;
    this.rlParent = rlParent;
    this.tvCancel = tvCancel;
    this.tvDownload = tvDownload;
    this.tvFinish = tvFinish;
    this.tvInstall = tvInstall;
    this.tvLeftBtn = tvLeftBtn;
    this.tvProgress = tvProgress;
    this.tvRightBtn = tvRightBtn;
    this.tvVersionContent = tvVersionContent;
    this.tvVersionName = tvVersionName;
    this.tvVersionTitle = tvVersionTitle;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams for the root's
    // layout_ attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean qtypeValue) {
    // attachToRoot is always false here, even when attaching is requested. Passing parent still
    // lets the inflater build LayoutParams of the parent's type from the root's layout_
    // attributes.
    View root = inflater.inflate(R.layout.dialog_update_tip, parent, false);
    // When qtypeValue is true the view is added as the last child of parent, so parent must be
    // non-null in that case; when it is false, adding the view is left to the caller.
    if (qtypeValue) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so a lookup failure throws with the view already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogUpdateTipBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the ID that failed, so
    // control skips the return and reaches the exception below. Reaching the return means all 21
    // lookups succeeded.
    missingId: {
      // Lookups run in this fixed order, and id is overwritten before each one. For example, if
      // both tv_cancel and view_line are absent, the block stops at tv_cancel and only that name
      // is reported.
      id = R.id.ll_cancel_or_down;
      LinearLayout llCancelOrDown = ViewBindings.findChildViewById(rootView, id);
      if (llCancelOrDown == null) {
        break missingId;
      }

      id = R.id.ll_cancel_or_install;
      LinearLayout llCancelOrInstall = ViewBindings.findChildViewById(rootView, id);
      if (llCancelOrInstall == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_parent_version_name;
      LinearLayout llParentVersionName = ViewBindings.findChildViewById(rootView, id);
      if (llParentVersionName == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.pb_down;
      // findChildViewById is generic, so the result is cast to the declared type. A view with this
      // ID that is not a ProgressBar fails with a ClassCastException, not with the missing-view
      // error.
      ProgressBar pbDown = ViewBindings.findChildViewById(rootView, id);
      if (pbDown == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_install;
      TextView tvInstall = ViewBindings.findChildViewById(rootView, id);
      if (tvInstall == null) {
        break missingId;
      }

      id = R.id.tv_left_btn;
      TextView tvLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBtn == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_right_btn;
      TextView tvRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtn == null) {
        break missingId;
      }

      id = R.id.tv_version_content;
      TextView tvVersionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionContent == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.tv_version_title;
      TextView tvVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line_3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      // The cast needs the inflated root itself to be a LinearLayout; any other root type throws a
      // ClassCastException here, after every child lookup has passed.
      return new DialogUpdateTipBinding((LinearLayout) rootView, llCancelOrDown, llCancelOrInstall,
          llClose, llParentVersionName, llProgress, pbDown, rlParent, tvCancel, tvDownload,
          tvFinish, tvInstall, tvLeftBtn, tvProgress, tvRightBtn, tvVersionContent, tvVersionName,
          tvVersionTitle, viewLine, viewLine1, viewLine2, viewLine3);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view as it appears in the layout, not as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
