/*
 * Binds the dialog_course_live_anki_card_land layout: a LinearLayout root with a CustomTWebView
 * under d_web_view and a LinearLayout under ll_close. Its fields have the same names and types as
 * the binding for dialog_course_live_anki_card, but the two classes share no type except
 * ViewBinding. Code that takes either one must therefore handle each class on its own. bind checks
 * both ids in order and throws a NullPointerException naming the first missing one. inflate always
 * goes through bind.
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

public final class DialogCourseLiveAnkiCardLandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTWebView dWebView;

  @NonNull
  public final LinearLayout llClose;

  private DialogCourseLiveAnkiCardLandBinding(@NonNull LinearLayout rootView,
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
  public static DialogCourseLiveAnkiCardLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseLiveAnkiCardLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; the root is added to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_course_live_anki_card_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseLiveAnkiCardLandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id set to the view that was not found, and the error after the block reports
    // it.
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

      // The cast makes a LinearLayout root a requirement; a different root type throws
      // ClassCastException even though both ids were found.
      return new DialogCourseLiveAnkiCardLandBinding((LinearLayout) rootView, dWebView, llClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
