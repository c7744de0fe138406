/*
 * Binds the online-class layout, which holds a DWebView and a refresh TextView under a
 * LinearLayout root. inflate creates the tree and passes it to bind. bind finds both children by
 * ID before constructing the holder, so neither field can be null. A missing child raises a
 * NullPointerException naming its resource.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.dsweb.DWebView;

public final class ActivitySmartOnLineClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DWebView dWebView;

  @NonNull
  public final TextView tvRefresh;

  private ActivitySmartOnLineClassBinding(@NonNull LinearLayout rootView,
      @NonNull DWebView dWebView, @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.dWebView = dWebView;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartOnLineClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartOnLineClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is handled on the next lines.
    View root = inflater.inflate(R.layout.activity_smart_on_line_class, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartOnLineClassBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block; id then holds the missing view's ID.
    int id;
    missingId: {
      // d_web_view is checked first, so it is the one reported if both views are absent.
      id = R.id.d_web_view;
      DWebView dWebView = ViewBindings.findChildViewById(rootView, id);
      if (dWebView == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, after both
      // lookups succeeded.
      return new ActivitySmartOnLineClassBinding((LinearLayout) rootView, dWebView, tvRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the stored ID into its package:id/name form for the message, e.g.
    // com.jalsafen.studentapp:id/tv_refresh.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
