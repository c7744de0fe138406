/*
 * Binds the dialog_kf_web layout: inflate turns the layout into views and hands the root to bind.
 * bind finds six child views by id (a ProgressBar, a WebView, two RelativeLayouts, a
 * SwipeRefreshLayout and a TextView) and stores them in final public fields beside the
 * LinearLayout root. The lookups run in a fixed order and stop at the first missing id, which is
 * reported by name in a NullPointerException. A returned binding therefore has every field set.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

public final class DialogKfWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar horizontalProgress;

  @NonNull
  public final WebView loadingWeb;

  @NonNull
  public final RelativeLayout rightBtn;

  @NonNull
  public final RelativeLayout rlTitleBg;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvTitle;

  private DialogKfWebBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar horizontalProgress,
      @NonNull WebView loadingWeb, @NonNull RelativeLayout rightBtn,
      @NonNull RelativeLayout rlTitleBg, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.horizontalProgress = horizontalProgress;
    this.loadingWeb = loadingWeb;
    this.rightBtn = rightBtn;
    this.rlTitleBg = rlTitleBg;
    this.swipeContainer = swipeContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKfWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKfWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_kf_web, parent, false);
    // When true, the root is added with addView after inflation and keeps the layout params built
    // from this parent during inflate; the parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKfWebBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below. Every break
    // comes after an assignment to id, which is why Java treats id as definitely assigned after
    // the block.
    missingId: {
      id = R.id.horizontal_progress;
      ProgressBar horizontalProgress = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProgress == null) {
        break missingId;
      }

      id = R.id.loading_web;
      WebView loadingWeb = ViewBindings.findChildViewById(rootView, id);
      if (loadingWeb == null) {
        break missingId;
      }

      id = R.id.right_btn;
      RelativeLayout rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException, not the
      // missing-view error, if the layout's root is not a LinearLayout.
      return new DialogKfWebBinding((LinearLayout) rootView, horizontalProgress, loadingWeb,
          rightBtn, rlTitleBg, swipeContainer, tvTitle);
    }
    // With tv_title missing but the other five found, id still holds R.id.tv_title here, so the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
