/*
 * Binds the notice message detail screen's layout, which holds a title and a WebView. inflate
 * builds the tree from activity_notice_massage_detail and passes its root to bind. bind looks up
 * both views by id, wraps the title in a CommonTitleBinding and returns them in one final holder.
 * A missing id ends binding with a NullPointerException that carries that id's resource name.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ActivityNoticeMassageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final WebView webMessageDetail;

  private ActivityNoticeMassageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull WebView webMessageDetail) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.webMessageDetail = webMessageDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeMassageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeMassageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though attaching is deferred to the addView call,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notice_massage_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeMassageDetailBinding bind(@NonNull View rootView) {
    int id;
    // The title is checked before the WebView, and id tracks the current lookup, so when both are
    // missing only ll_title is named.
    missingId: {
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.web_message_detail;
      WebView webMessageDetail = ViewBindings.findChildViewById(rootView, id);
      if (webMessageDetail == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match getRoot's return type; a layout with another
      // root type fails with ClassCastException.
      return new ActivityNoticeMassageDetailBinding((LinearLayout) rootView, binding_llTitle,
          webMessageDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
