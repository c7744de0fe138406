/*
 * Binds the loading screen layout: a background image, a logo image and a LoadingProgressView
 * inside a FrameLayout root. bind checks the three children in order and throws naming the first
 * one absent. Both inflate overloads route through bind.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.loading.LoadingProgressView;

/**
 * View binding of bjy_base_fragment_loading2: windowLoadingBgIv, windowLoadingLogoIv, windowLoadingProgressbar.
 */
public final class BjyBaseFragmentLoading2Binding implements ViewBinding {
  /**
   * The FrameLayout root that getRoot returns; bind casts the inflated root to this type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView windowLoadingBgIv;

  @NonNull
  public final ImageView windowLoadingLogoIv;

  /**
   * Custom progress view, resolved by id like the plain images, so the layout must declare it
   * under window_loading_progressbar.
   */
  @NonNull
  public final LoadingProgressView windowLoadingProgressbar;

  private BjyBaseFragmentLoading2Binding(@NonNull FrameLayout rootView, @NonNull ImageView windowLoadingBgIv, @NonNull ImageView windowLoadingLogoIv, @NonNull LoadingProgressView windowLoadingProgressbar) {
    this.rootView = rootView;
    this.windowLoadingBgIv = windowLoadingBgIv;
    this.windowLoadingLogoIv = windowLoadingLogoIv;
    this.windowLoadingProgressbar = windowLoadingProgressbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyBaseFragmentLoading2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyBaseFragmentLoading2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the loading root itself, which bind then
    // casts to FrameLayout.
    View root = inflater.inflate(R.layout.bjy_base_fragment_loading2, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws here, so callers that attach must supply the
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyBaseFragmentLoading2Binding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a missing child breaks out with id left at that child, e.g. no logo view
    // means the error names window_loading_logo_iv.
    missingId: {
      id = R.id.window_loading_bg_iv;
      ImageView windowLoadingBgIv = ViewBindings.findChildViewById(rootView, id);
      if (windowLoadingBgIv == null) {
        break missingId;
      }

      id = R.id.window_loading_logo_iv;
      ImageView windowLoadingLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (windowLoadingLogoIv == null) {
        break missingId;
      }

      id = R.id.window_loading_progressbar;
      LoadingProgressView windowLoadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (windowLoadingProgressbar == null) {
        break missingId;
      }

      return new BjyBaseFragmentLoading2Binding((FrameLayout) rootView, windowLoadingBgIv, windowLoadingLogoIv, windowLoadingProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
