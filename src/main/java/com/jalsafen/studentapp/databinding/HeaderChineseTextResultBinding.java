/*
 * Inflates or wraps R.layout.header_chinese_text_result and binds its three TextViews under a
 * LinearLayout root. Both inflate overloads pass the view to bind, which finds
 * tv_chinese_text_title, tv_time and tv_wrong_count in that order and throws on the first one
 * absent.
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

public final class HeaderChineseTextResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChineseTextTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWrongCount;

  /**
   * Private; instances come only from bind, after all three views were found.
   */
  private HeaderChineseTextResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChineseTextTitle, @NonNull TextView tvTime,
      @NonNull TextView tvWrongCount) {
    this.rootView = rootView;
    this.tvChineseTextTitle = tvChineseTextTitle;
    this.tvTime = tvTime;
    this.tvWrongCount = tvWrongCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderChineseTextResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderChineseTextResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the header's own root. The parent, if any, only
    // supplies layout params, and the root is added to it afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.header_chinese_text_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderChineseTextResultBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the throw below can name it.
    int id;
    missingId: {
      id = R.id.tv_chinese_text_title;
      TextView tvChineseTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChineseTextTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_wrong_count;
      TextView tvWrongCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongCount == null) {
        break missingId;
      }

      return new HeaderChineseTextResultBinding((LinearLayout) rootView, tvChineseTextTitle, tvTime,
          tvWrongCount);
    }
    // Example: if tv_time is absent, id equals R.id.tv_time when the block is left, and the
    // message reports its package:type/entry name ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
