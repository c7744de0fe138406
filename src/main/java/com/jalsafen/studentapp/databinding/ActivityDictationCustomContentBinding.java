/*
 * Binds the activity_dictation_custom_content layout: its LinearLayout root, a nested title
 * binding and four further child views. inflate always leads to bind, which looks each child up by
 * ID and throws on the first that is missing, so a built instance always has every field non-null.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.studentapp.R;

public final class ActivityDictationCustomContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a view but a binding of the included title, built by passing the found ll_title view to
   * CommonTitleBinding.bind.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcCustomContent;

  @NonNull
  public final SmartRefreshLayout smartCustomContent;

  @NonNull
  public final MultipleStatusView statusViewCustomContent;

  @NonNull
  public final TextView tvCommit;

  /**
   * Private, reached only from bind, which has already checked every argument.
   */
  private ActivityDictationCustomContentBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rcCustomContent,
      @NonNull SmartRefreshLayout smartCustomContent,
      @NonNull MultipleStatusView statusViewCustomContent, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rcCustomContent = rcCustomContent;
    this.smartCustomContent = smartCustomContent;
    this.statusViewCustomContent = statusViewCustomContent;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDictationCustomContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDictationCustomContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's own root is returned. When attachToParent is
    // true, the view is added to parent by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_dictation_custom_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDictationCustomContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // of the block so that its ID is reported.
    int id;
    missingId: {
      id = R.id.ll_title;
      // Looked up as a plain View because it is wrapped by CommonTitleBinding.bind below instead
      // of being stored directly.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // Bound right after ll_title is found, so this happens before any of the remaining children
      // are looked up.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_custom_content;
      RecyclerView rcCustomContent = ViewBindings.findChildViewById(rootView, id);
      if (rcCustomContent == null) {
        break missingId;
      }

      id = R.id.smart_custom_content;
      SmartRefreshLayout smartCustomContent = ViewBindings.findChildViewById(rootView, id);
      if (smartCustomContent == null) {
        break missingId;
      }

      id = R.id.status_view_custom_content;
      MultipleStatusView statusViewCustomContent = ViewBindings.findChildViewById(rootView, id);
      if (statusViewCustomContent == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityDictationCustomContentBinding((LinearLayout) rootView, binding_llTitle,
          rcCustomContent, smartCustomContent, statusViewCustomContent, tvCommit);
    }
    // id still holds the ID that failed, e.g. R.id.tv_commit if only the commit text is missing.
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
