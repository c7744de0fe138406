/*
 * Gives typed, non-null access to the views of the activity_kf_web_dialog layout, so callers can
 * skip their own findViewById calls. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each required id under the root, then either builds the binding or throws an
 * error that names the first id it could not find. Because the constructor is private, an instance
 * exists only after all nine views were found and the root was cast to LinearLayout.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ActivityKfWebDialogBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, as ViewBinding requires; it is the same view
   * object that was given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar horizontalProgress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout leftMain;

  @NonNull
  public final WebView loadingWeb;

  @NonNull
  public final RelativeLayout rightMain;

  @NonNull
  public final RelativeLayout rlTitleBg;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so no field of a built
   * binding is ever null.
   */
  private ActivityKfWebDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar horizontalProgress, @NonNull ImageView ivBack,
      @NonNull RelativeLayout leftMain, @NonNull WebView loadingWeb,
      @NonNull RelativeLayout rightMain, @NonNull RelativeLayout rlTitleBg,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TextView tvClose,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.horizontalProgress = horizontalProgress;
    this.ivBack = ivBack;
    this.leftMain = leftMain;
    this.loadingWeb = loadingWeb;
    this.rightMain = rightMain;
    this.rlTitleBg = rlTitleBg;
    this.swipeContainer = swipeContainer;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKfWebDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params against, so the layout
    // attributes on the XML root are dropped and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKfWebDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that match it; attaching is left to
    // the next step, and when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_kf_web_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKfWebDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and id holds the last one tried, so the error names the first
    // view that is absent; if only iv_back is missing, the block exits there and the message ends
    // in :id/iv_back.
    missingId: {
      id = R.id.horizontal_progress;
      ProgressBar horizontalProgress = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProgress == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.left_main;
      RelativeLayout leftMain = ViewBindings.findChildViewById(rootView, id);
      if (leftMain == null) {
        break missingId;
      }

      id = R.id.loading_web;
      WebView loadingWeb = ViewBindings.findChildViewById(rootView, id);
      if (loadingWeb == null) {
        break missingId;
      }

      id = R.id.right_main;
      RelativeLayout rightMain = ViewBindings.findChildViewById(rootView, id);
      if (rightMain == null) {
        break missingId;
      }

      id = R.id.rl_title_bg;
      RelativeLayout rlTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBg == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException rather than the missing-view error.
      return new ActivityKfWebDialogBinding((LinearLayout) rootView, horizontalProgress, ivBack,
          leftMain, loadingWeb, rightMain, rlTitleBg, swipeContainer, tvClose, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
