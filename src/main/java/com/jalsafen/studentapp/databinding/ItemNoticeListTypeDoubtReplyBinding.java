/*
 * Gives typed access to the three TextViews of the item_notice_list_type_doubt_reply layout, whose
 * root is a LinearLayout. The inflate overloads create the views from that layout and delegate to
 * bind. bind locates tv_doubt_content, tv_time and tv_title beneath the root and packs them, with
 * the root, into a new instance. getRoot returns that same root for adding to a container.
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

public final class ItemNoticeListTypeDoubtReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDoubtContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemNoticeListTypeDoubtReplyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDoubtContent, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDoubtContent = tvDoubtContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeListTypeDoubtReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeListTypeDoubtReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps its layout params on the root without adding it, so a
    // caller such as a list adapter can add the row later. If attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.item_notice_list_type_doubt_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeListTypeDoubtReplyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.tv_doubt_content;
      TextView tvDoubtContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDoubtContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed, so a missing child
      // is reported before a wrong root type would be.
      return new ItemNoticeListTypeDoubtReplyBinding((LinearLayout) rootView, tvDoubtContent,
          tvTime, tvTitle);
    }
    // getResourceName turns the failing integer id into its resource name, so the message names
    // tv_doubt_content, tv_time or tv_title rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
