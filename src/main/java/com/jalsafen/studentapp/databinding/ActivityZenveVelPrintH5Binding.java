/*
 * Gives typed access to four required parts of R.layout.activity_note_review_print_h5, whose root
 * is a LinearLayout: a DWebView from the app's own web package, two LinearLayouts and a title
 * wrapped as a CommonTitleBinding. inflate builds the tree and calls bind. bind looks up
 * d_web_view, ll_print, ll_save and ll_title in that order and throws, naming the first one
 * absent.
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
import com.jalsafen.studentapp.widget.dsweb.DWebView;

public final class ActivityZenveVelPrintH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DWebView dWebView;

  @NonNull
  public final LinearLayout llPrint;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final CommonTitleBinding llTitle;

  private ActivityZenveVelPrintH5Binding(@NonNull LinearLayout rootView,
      @NonNull DWebView dWebView, @NonNull LinearLayout llPrint, @NonNull LinearLayout llSave,
      @NonNull CommonTitleBinding llTitle) {
    this.rootView = rootView;
    this.dWebView = dWebView;
    this.llPrint = llPrint;
    this.llSave = llSave;
    this.llTitle = llTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZenveVelPrintH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZenveVelPrintH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_note_review_print_h5, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZenveVelPrintH5Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.d_web_view;
      DWebView dWebView = ViewBindings.findChildViewById(rootView, id);
      if (dWebView == null) {
        break missingId;
      }

      id = R.id.ll_print;
      LinearLayout llPrint = ViewBindings.findChildViewById(rootView, id);
      if (llPrint == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      // The title is looked up last here, so the three other children are checked before its
      // nested binding is built.
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The object keeps this nested binding in llTitle, so the title's inner views are reached
      // through it rather than through a view field.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      // The root cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ActivityZenveVelPrintH5Binding((LinearLayout) rootView, dWebView, llPrint,
          llSave, binding_llTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
