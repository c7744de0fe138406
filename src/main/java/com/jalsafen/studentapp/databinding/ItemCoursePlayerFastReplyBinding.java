/*
 * Wraps item_course_player_fast_reply, a LinearLayout root holding one TextView. Inflating leads
 * to bind, which throws an exception if that TextView is absent.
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

public final class ItemCoursePlayerFastReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFastReply;

  private ItemCoursePlayerFastReplyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFastReply) {
    this.rootView = rootView;
    this.tvFastReply = tvFastReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoursePlayerFastReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not turned into LayoutParams from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoursePlayerFastReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the item root. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_course_player_fast_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoursePlayerFastReplyBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    // With a single lookup, reaching the code after this block means tv_fast_reply was not found
    // under rootView.
    missingId: {
      id = R.id.tv_fast_reply;
      TextView tvFastReply = ViewBindings.findChildViewById(rootView, id);
      if (tvFastReply == null) {
        break missingId;
      }

      return new ItemCoursePlayerFastReplyBinding((LinearLayout) rootView, tvFastReply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
