/*
 * Binds the dialog_course_live_anki_card layout: a LinearLayout root with a CustomTWebView under
 * d_web_view and a LinearLayout under ll_close. inflate creates the layout and passes it to bind.
 * bind finds d_web_view and then ll_close, throws a NullPointerException with the resource name of
 * whichever is missing first, and otherwise stores both views in final fields.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.dsweb.CustomTWebView;

public final class DialogCourseLiveAnkiCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTWebView dWebView;

  @NonNull
  public final LinearLayout llClose;

  private DialogCourseLiveAnkiCardBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTWebView dWebView, @NonNull LinearLayout llClose) {
    this.rootView = rootView;
    this.dWebView = dWebView;
    this.llClose = llClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseLiveAnkiCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseLiveAnkiCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the inflater returns the layout root, not parent. Adding it
    // to parent happens only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_course_live_anki_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseLiveAnkiCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id last searched for, so the error built after the block names the view
    // that was not found.
    missingId: {
      id = R.id.d_web_view;
      CustomTWebView dWebView = ViewBindings.findChildViewById(rootView, id);
      if (dWebView == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException even
      // after both lookups succeed.
      return new DialogCourseLiveAnkiCardBinding((LinearLayout) rootView, dWebView, llClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
