/*
 * Binds the item_rtc_room_list layout to typed references for its LinearLayout root and four
 * TextViews. The inflate overloads inflate the layout detached, optionally attach it, and pass it
 * to bind, which resolves the four children by id and either returns a binding with every field
 * non-null or throws NullPointerException naming the first child it could not find.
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

public final class ItemRtcRoomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the view under btn_enter_room may be a TextView or any subclass such as
   * Button; another view type makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView btnEnterRoom;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvTime;

  /**
   * All four children are TextViews, so the argument order in bind must match this signature or
   * fields get the wrong views without any compile error.
   */
  private ItemRtcRoomListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnEnterRoom,
      @NonNull TextView tvRoomId, @NonNull TextView tvRoomName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnEnterRoom = btnEnterRoom;
    this.tvRoomId = tvRoomId;
    this.tvRoomName = tvRoomName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRtcRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRtcRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here means parent only supplies layout params; addView below attaches on request and
    // needs parent to be non-null then.
    View root = inflater.inflate(R.layout.item_rtc_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRtcRoomListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A null lookup breaks out with id holding that child's id, so later lookups are skipped and
    // only the first missing child is reported.
    missingId: {
      id = R.id.btn_enter_room;
      TextView btnEnterRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterRoom == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      TextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ItemRtcRoomListBinding((LinearLayout) rootView, btnEnterRoom, tvRoomId,
          tvRoomName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
