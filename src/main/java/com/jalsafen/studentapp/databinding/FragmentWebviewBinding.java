/*
 * Gives typed access to the two required children of the fragment_webview layout, a LinearLayout
 * and a WebView, under a LinearLayout root. The layout is inflated detached, optionally added to a
 * parent, and then bound. bind also works on an already inflated tree and throws if either child
 * is missing.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParentHeader;

  @NonNull
  public final WebView webView;

  /**
   * Private, so only bind, after both lookups succeed, can create an instance.
   */
  private FragmentWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParentHeader, @NonNull WebView webView) {
    this.rootView = rootView;
    this.llParentHeader = llParentHeader;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean qtypeValue) {
    // attachToRoot false makes inflate return the layout root; parent only contributes layout
    // params.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    // Needs a non-null parent whenever qtypeValue is true, because addView is called on it.
    if (qtypeValue) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required child view that is missing.
    int id;
    // If ll_parent_header is found but webView is not, id holds R.id.webView when the block is
    // left, and the exception names that resource.
    missingId: {
      id = R.id.ll_parent_header;
      LinearLayout llParentHeader = ViewBindings.findChildViewById(rootView, id);
      if (llParentHeader == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when both children exist; the cast requires the root to be a LinearLayout.
      return new FragmentWebviewBinding((LinearLayout) rootView, llParentHeader, webView);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
