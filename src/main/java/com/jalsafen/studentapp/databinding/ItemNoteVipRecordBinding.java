/*
 * Wraps the item_note_vip_record layout, a LinearLayout root holding three TextViews and a line
 * view, in an object whose public fields give typed access to those children. Either inflate
 * overload turns the layout into views and passes the root to bind. bind can also be called
 * directly on a root that was inflated elsewhere. It looks the children up in a fixed order and
 * either returns a fully populated instance or throws, so a caller never receives one with a null
 * field.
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

public final class ItemNoteVipRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLengthOfTime;

  @NonNull
  public final TextView tvOpenChannel;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final View viewLine;

  private ItemNoteVipRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLengthOfTime, @NonNull TextView tvOpenChannel,
      @NonNull TextView tvOpenTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvLengthOfTime = tvLengthOfTime;
    this.tvOpenChannel = tvOpenChannel;
    this.tvOpenTime = tvOpenTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteVipRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteVipRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params for the root, but attaching is always
    // done by hand below. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_note_vip_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteVipRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.tv_length_of_time;
      TextView tvLengthOfTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLengthOfTime == null) {
        break missingId;
      }

      id = R.id.tv_open_channel;
      TextView tvOpenChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenChannel == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout. A root of another type fails here with
      // ClassCastException, but only after all four children were found.
      return new ItemNoteVipRecordBinding((LinearLayout) rootView, tvLengthOfTime, tvOpenChannel,
          tvOpenTime, viewLine);
    }
    // Only reached through a break, so id is the first lookup that failed. If tv_open_channel is
    // absent, for example, the message names it and tv_open_time and view_line are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
