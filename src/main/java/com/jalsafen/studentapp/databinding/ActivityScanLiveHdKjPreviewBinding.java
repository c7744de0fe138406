/*
 * Binds the views of the activity_scan_live_hd_kj_preview layout, among them a CustomTWebView, to
 * typed fields. The inflate overloads inflate that layout and forward its root to bind, which
 * callers may also use on a tree inflated elsewhere. bind looks up the five required children in a
 * fixed order. It returns a fully populated, immutable binding or throws, naming the first id it
 * could not find.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.dsweb.CustomTWebView;

public final class ActivityScanLiveHdKjPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnZoomIn;

  @NonNull
  public final TextView btnZoomOut;

  /**
   * Typed as CustomTWebView, so the view under d_web_kejian must be that class or a subclass, or
   * the assignment in bind fails with a cast error.
   */
  @NonNull
  public final CustomTWebView dWebKejian;

  @NonNull
  public final LinearLayout llCloseKejian;

  @NonNull
  public final RelativeLayout rlWebKejian;

  private ActivityScanLiveHdKjPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnZoomIn, @NonNull TextView btnZoomOut,
      @NonNull CustomTWebView dWebKejian, @NonNull LinearLayout llCloseKejian,
      @NonNull RelativeLayout rlWebKejian) {
    this.rootView = rootView;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
    this.dWebKejian = dWebKejian;
    this.llCloseKejian = llCloseKejian;
    this.rlWebKejian = rlWebKejian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanLiveHdKjPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanLiveHdKjPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params, and attaching with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_scan_live_hd_kj_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is updated before each lookup, so a break leaves the id of the first missing view. If
   * btn_zoom_out is absent, for instance, d_web_kejian and the later ids are never looked up.
   */
  @NonNull
  public static ActivityScanLiveHdKjPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_zoom_in;
      TextView btnZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomIn == null) {
        break missingId;
      }

      id = R.id.btn_zoom_out;
      TextView btnZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomOut == null) {
        break missingId;
      }

      id = R.id.d_web_kejian;
      CustomTWebView dWebKejian = ViewBindings.findChildViewById(rootView, id);
      if (dWebKejian == null) {
        break missingId;
      }

      id = R.id.ll_close_kejian;
      LinearLayout llCloseKejian = ViewBindings.findChildViewById(rootView, id);
      if (llCloseKejian == null) {
        break missingId;
      }

      id = R.id.rl_web_kejian;
      RelativeLayout rlWebKejian = ViewBindings.findChildViewById(rootView, id);
      if (rlWebKejian == null) {
        break missingId;
      }

      // Built only once all five lookups succeed; the cast requires the bound tree's root to be a
      // LinearLayout.
      return new ActivityScanLiveHdKjPreviewBinding((LinearLayout) rootView, btnZoomIn, btnZoomOut,
          dWebKejian, llCloseKejian, rlWebKejian);
    }
    // getResourceName gives the id's readable package:type/name form, so the message names the
    // layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
