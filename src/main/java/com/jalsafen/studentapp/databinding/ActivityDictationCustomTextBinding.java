/*
 * Binds the activity_dictation_custom_text layout, holding its LinearLayout root and eight child
 * views as final non-null fields. The custom content and custom word layouts use a nested title
 * binding; here the title controls llBack, llTitleRight, tvTitleContent and tvTitleRight are found
 * directly under the root. inflate hands the inflated view to bind, which checks each child in a
 * fixed order and builds the object only if none is missing.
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

public final class ActivityDictationCustomTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four title fields are plain views looked up from this root, so there is no nested binding
   * to go through.
   */
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llTitleRight;

  @NonNull
  public final RecyclerView rcCustomText;

  @NonNull
  public final SmartRefreshLayout smartCustomText;

  @NonNull
  public final MultipleStatusView statusViewCustomText;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Private and called only by bind after every view has been found.
   */
  private ActivityDictationCustomTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llTitleRight,
      @NonNull RecyclerView rcCustomText, @NonNull SmartRefreshLayout smartCustomText,
      @NonNull MultipleStatusView statusViewCustomText, @NonNull TextView tvCommit,
      @NonNull TextView tvTitleContent, @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.llTitleRight = llTitleRight;
    this.rcCustomText = rcCustomText;
    this.smartCustomText = smartCustomText;
    this.statusViewCustomText = statusViewCustomText;
    this.tvCommit = tvCommit;
    this.tvTitleContent = tvTitleContent;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDictationCustomTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDictationCustomTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, which would otherwise return parent instead
    // of this layout's root.
    View root = inflater.inflate(R.layout.activity_dictation_custom_text, parent, false);
    // A null parent with attachToParent set to true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDictationCustomTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // of the block so that its ID is reported.
    int id;
    missingId: {
      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_title_right;
      LinearLayout llTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (llTitleRight == null) {
        break missingId;
      }

      id = R.id.rc_custom_text;
      RecyclerView rcCustomText = ViewBindings.findChildViewById(rootView, id);
      if (rcCustomText == null) {
        break missingId;
      }

      id = R.id.smart_custom_text;
      SmartRefreshLayout smartCustomText = ViewBindings.findChildViewById(rootView, id);
      if (smartCustomText == null) {
        break missingId;
      }

      id = R.id.status_view_custom_text;
      MultipleStatusView statusViewCustomText = ViewBindings.findChildViewById(rootView, id);
      if (statusViewCustomText == null) {
        break missingId;
      }

      // tv_commit is the same resource ID used in the custom content and custom word layouts. The
      // lookup searches only under this rootView, so it finds this layout's view.
      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // Throws ClassCastException if bind was given a root that is not a LinearLayout.
      return new ActivityDictationCustomTextBinding((LinearLayout) rootView, llBack, llTitleRight,
          rcCustomText, smartCustomText, statusViewCustomText, tvCommit, tvTitleContent,
          tvTitleRight);
    }
    // For example, with tv_title_right absent and all others present, id equals
    // R.id.tv_title_right and the message names id/tv_title_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
