/*
 * Maps the activity_kf_web layout onto typed, final references for a web page screen: a title bar
 * with back and close controls, a horizontal ProgressBar, a WebView and a SwipeRefreshLayout. Both
 * inflate overloads end in bind, which looks up eight children by id in a fixed order and throws
 * on the first one absent, so a returned binding never has a null field. The title bar is made of
 * plain views bound directly, not a nested binding, and the root must be a LinearLayout.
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

public final class ActivityKfWebBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the layout root to this LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Referenced here only; its range and updates are set by code outside this binding.
   */
  @NonNull
  public final ProgressBar horizontalProgress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout leftMain;

  /**
   * The platform WebView the screen loads its page into; this binding only locates it.
   */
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

  private ActivityKfWebBinding(@NonNull LinearLayout rootView,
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
  public static ActivityKfWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKfWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's root rather than the parent that bind
    // would otherwise search.
    View root = inflater.inflate(R.layout.activity_kf_web, parent, false);
    // attachToParent set to true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKfWebBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.horizontal_progress;
      // First of eight lookups; the order fixes which id a layout missing several views reports.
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
      // Must be declared as a WebView, or a subclass of it, in the layout, or the typed assignment
      // fails.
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

      // All eight children are non-null here; a root that is not a LinearLayout fails the cast.
      return new ActivityKfWebBinding((LinearLayout) rootView, horizontalProgress, ivBack, leftMain,
          loadingWeb, rlTitleBg, swipeContainer, tvClose, tvTitle);
    }
    // id holds the first missing view: if every lookup through rl_title_bg succeeds but
    // swipe_container is absent, the message names swipe_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
