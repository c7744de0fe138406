/*
 * Binds activity_test_mqtt, a LinearLayout root with a title section and a connection-status text,
 * to typed fields. bind checks the title first and then the status text, so when both are missing
 * the exception names only the title. The title view is wrapped in a CommonTitle2Binding, unlike
 * the CommonTitleBinding used by several sibling layouts.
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

public final class ActivityTestMqttBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitle2Binding llTitle;

  @NonNull
  public final TextView tvConnectStatus;

  private ActivityTestMqttBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitle2Binding llTitle, @NonNull TextView tvConnectStatus) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.tvConnectStatus = tvConnectStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestMqttBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestMqttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. With attachToParent true it is added to the
    // parent below, which then must not be null.
    View root = inflater.inflate(R.layout.activity_test_mqtt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestMqttBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before it runs, so a break leaves id on the ID of the view that
    // was missing.
    missingId: {
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The nested binding is built only after the null check above, so it never receives a null
      // view.
      CommonTitle2Binding binding_llTitle = CommonTitle2Binding.bind(llTitle);

      id = R.id.tv_connect_status;
      TextView tvConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectStatus == null) {
        break missingId;
      }

      return new ActivityTestMqttBinding((LinearLayout) rootView, binding_llTitle, tvConnectStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
