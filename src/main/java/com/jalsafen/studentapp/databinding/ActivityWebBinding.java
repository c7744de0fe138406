/*
 * Binds the R.layout.activity_web layout to typed references for eight child views: a ProgressBar,
 * an ImageView, two RelativeLayouts, a WebView, a SwipeRefreshLayout and two TextViews. inflate
 * creates the LinearLayout-rooted tree unattached, optionally adds it to a parent, and then calls
 * bind. bind resolves all eight ids in a fixed order. The first id that resolves to null ends the
 * lookups and goes by name into a NullPointerException, so a binding is only built when every
 * field is non-null.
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

public final class ActivityWebBinding implements ViewBinding {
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
  public final RelativeLayout rlTitleBg;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTitle;

  private ActivityWebBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar horizontalProgress, @NonNull ImageView ivBack,
      @NonNull RelativeLayout leftMain, @NonNull WebView loadingWeb,
      @NonNull RelativeLayout rlTitleBg, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView tvClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.horizontalProgress = horizontalProgress;
    this.ivBack = ivBack;
    this.leftMain = leftMain;
    this.loadingWeb = loadingWeb;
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
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root comes back detached and without
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is the layout's own top view, which bind needs in
    // order to search its children.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    // parent is marked @Nullable, but this branch dereferences it, so a caller that passes true
    // must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters. For example, if both
      // tv_close and tv_title are absent, the exception names tv_close, because that check comes
      // first.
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

      // Reached only after all eight lookups have succeeded. Casting the root to LinearLayout
      // matches the return type that getRoot declares.
      return new ActivityWebBinding((LinearLayout) rootView, horizontalProgress, ivBack, leftMain,
          loadingWeb, rlTitleBg, swipeContainer, tvClose, tvTitle);
    }
    // getResourceName turns the int id left by the failed step into its full package:type/entry
    // name, which is easier to read in a crash than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
