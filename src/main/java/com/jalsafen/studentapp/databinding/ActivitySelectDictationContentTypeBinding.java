/*
 * Binds the activity_select_dictation_content_type layout. Both inflate methods inflate it and
 * pass the root to bind, which finds four child views in order and builds the instance only when
 * all of them are present. The ll_title view is not stored directly but wrapped in a nested
 * CommonTitleBinding, so callers reach the title's own views through llTitle. A missing id ends
 * the lookup with a NullPointerException that names it.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.studentapp.R;

public final class ActivitySelectDictationContentTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding, not a view; CommonTitleBinding.bind builds it with the ll_title view as its
   * root.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcDictationContentType;

  @NonNull
  public final SmartRefreshLayout smartDictationContentType;

  @NonNull
  public final MultipleStatusView statusViewDictationContentType;

  private ActivitySelectDictationContentTypeBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rcDictationContentType,
      @NonNull SmartRefreshLayout smartDictationContentType,
      @NonNull MultipleStatusView statusViewDictationContentType) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rcDictationContentType = rcDictationContentType;
    this.smartDictationContentType = smartDictationContentType;
    this.statusViewDictationContentType = statusViewDictationContentType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectDictationContentTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectDictationContentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attaching is done in the next step.
    View root = inflater.inflate(R.layout.activity_select_dictation_content_type, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDictationContentTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_title;
      // Looked up as a plain View because it is handed to CommonTitleBinding.bind rather than
      // stored.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids are checked, so anything it throws leaves
      // this method before rc_dictation_content_type is looked up.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_dictation_content_type;
      RecyclerView rcDictationContentType = ViewBindings.findChildViewById(rootView, id);
      if (rcDictationContentType == null) {
        break missingId;
      }

      id = R.id.smart_dictation_content_type;
      SmartRefreshLayout smartDictationContentType = ViewBindings.findChildViewById(rootView, id);
      if (smartDictationContentType == null) {
        break missingId;
      }

      id = R.id.status_view_dictation_content_type;
      MultipleStatusView statusViewDictationContentType = ViewBindings.findChildViewById(rootView, id);
      if (statusViewDictationContentType == null) {
        break missingId;
      }

      // All four lookups have succeeded at this point. The root must be a LinearLayout or the cast
      // throws.
      return new ActivitySelectDictationContentTypeBinding((LinearLayout) rootView, binding_llTitle,
          rcDictationContentType, smartDictationContentType, statusViewDictationContentType);
    }
    // Example: if only status_view_dictation_content_type is absent, the first three steps
    // succeed, the break leaves id set to that id, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
