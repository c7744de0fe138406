/*
 * Wraps item_course_player_fast_reply_land, which has the same shape: a LinearLayout root and a
 * single TextView, tv_fast_reply. Both inflate overloads end in bind, which throws if the TextView
 * is absent.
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

public final class ItemCoursePlayerFastReplyLandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFastReply;

  private ItemCoursePlayerFastReplyLandBinding(@NonNull LinearLayout rootView,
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
  public static ItemCoursePlayerFastReplyLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoursePlayerFastReplyLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent provide LayoutParams while bind still
    // gets the item root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_course_player_fast_reply_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoursePlayerFastReplyLandBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    // id is set before the lookup so that the throw after the block can name the view that was not
    // found.
    missingId: {
      id = R.id.tv_fast_reply;
      TextView tvFastReply = ViewBindings.findChildViewById(rootView, id);
      if (tvFastReply == null) {
        break missingId;
      }

      // rootView must be a LinearLayout here, or the cast throws ClassCastException.
      return new ItemCoursePlayerFastReplyLandBinding((LinearLayout) rootView, tvFastReply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
