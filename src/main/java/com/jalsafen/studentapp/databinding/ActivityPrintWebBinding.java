/*
 * Holds references to the views of the activity_print_web layout: a title binding, a ProgressBar,
 * two TextViews and a WebView. Both inflate methods inflate that layout and hand its root to bind.
 * bind checks the five required children in a fixed order and wraps the ll_title view in a
 * CommonTitleBinding. It returns a complete binding or throws naming the first ID it could not
 * find.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ActivityPrintWebBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot; bind casts it to LinearLayout, so the layout's
   * root must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final WebView webView;

  private ActivityPrintWebBinding(@NonNull LinearLayout rootView, @NonNull CommonTitleBinding llTitle,
      @NonNull ProgressBar pbLoad, @NonNull TextView tvPrint, @NonNull TextView tvSave,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.pbLoad = pbLoad;
    this.tvPrint = tvPrint;
    this.tvSave = tvSave;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are created for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout instead of parent; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_print_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintWebBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends in the exception below.
    int id;
    // Any failed lookup breaks out with id holding that ID, so the return is skipped and the error
    // path runs.
    missingId: {
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The title's view is passed through CommonTitleBinding.bind, and that binding is what the
      // constructor receives.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.pb_load;
      ProgressBar pbLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbLoad == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView tvPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; lookup order decides which ID is reported if
      // several are missing.
      return new ActivityPrintWebBinding((LinearLayout) rootView, binding_llTitle, pbLoad, tvPrint,
          tvSave, webView);
    }
    // Yields a name like "com.jalsafen.studentapp:id/webView" for the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
