/*
 * Binds the activity_ks_creater_preview layout: three LinearLayouts, a ProgressBar, a
 * RecyclerView, a WebView and an included title section held as its own CommonTitleBinding.
 * inflate builds the view tree and hands it to bind. bind checks the seven ids in a fixed order
 * and either returns a fully filled binding or throws naming the first absent id. Views inside the
 * title section are reached through llTitle's own fields, not through fields on this class.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ActivityKsCreaterPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPrint;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final LinearLayout llSave;

  /**
   * A nested binding rather than a view; the title's child views are reached through it.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final RecyclerView rcTopic;

  @NonNull
  public final WebView webView;

  /**
   * Only bind calls this, after all seven lookups succeeded, so every public field is non-null.
   */
  private ActivityKsCreaterPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPrint, @NonNull LinearLayout llRefresh, @NonNull LinearLayout llSave,
      @NonNull CommonTitleBinding llTitle, @NonNull ProgressBar pbLoad,
      @NonNull RecyclerView rcTopic, @NonNull WebView webView) {
    this.rootView = rootView;
    this.llPrint = llPrint;
    this.llRefresh = llRefresh;
    this.llSave = llSave;
    this.llTitle = llTitle;
    this.pbLoad = pbLoad;
    this.rcTopic = rcTopic;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKsCreaterPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKsCreaterPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means a given parent only supplies the root's layout
    // params; the view is attached solely by the explicit addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_ks_creater_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKsCreaterPreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ll_print;
      LinearLayout llPrint = ViewBindings.findChildViewById(rootView, id);
      if (llPrint == null) {
        break missingId;
      }

      id = R.id.ll_refresh;
      LinearLayout llRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // The include's root is fetched as a plain View and its binding is built right away, before
      // the remaining ids are checked, so any failure from CommonTitleBinding.bind surfaces ahead
      // of the pb_load, rc_topic and web_view lookups.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.pb_load;
      ProgressBar pbLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbLoad == null) {
        break missingId;
      }

      id = R.id.rc_topic;
      RecyclerView rcTopic = ViewBindings.findChildViewById(rootView, id);
      if (rcTopic == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView must be the LinearLayout root of this layout, or this cast throws
      // ClassCastException instead of the missing-view error.
      return new ActivityKsCreaterPreviewBinding((LinearLayout) rootView, llPrint, llRefresh,
          llSave, binding_llTitle, pbLoad, rcTopic, webView);
    }
    // id still holds the lookup that failed; with only the WebView absent, the message ends in
    // :id/web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
