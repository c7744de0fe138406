/*
 * Binds the views of the activity_rtc_room_list layout to typed fields, so callers reach them
 * without looking up ids themselves. Callers get an instance from either inflate overload, which
 * inflates the layout and passes its root to bind, or they call bind directly on a view tree they
 * already hold. bind looks up each required child by id in a fixed order. It either builds the
 * binding with all of them or throws, naming the first id it could not find. All fields are final,
 * so an instance never changes after bind returns it.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ActivityRtcRoomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRoodId;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvJoinDidiRoom;

  @NonNull
  public final TextView tvJoinRoom;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvUserId;

  private ActivityRtcRoomListBinding(@NonNull LinearLayout rootView, @NonNull EditText etRoodId,
      @NonNull LinearLayout llBack, @NonNull RecyclerView rvList, @NonNull TextView tvJoinDidiRoom,
      @NonNull TextView tvJoinRoom, @NonNull TextView tvRole, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.etRoodId = etRoodId;
    this.llBack = llBack;
    this.rvList = rvList;
    this.tvJoinDidiRoom = tvJoinDidiRoom;
    this.tvJoinRoom = tvJoinRoom;
    this.tvRole = tvRole;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRtcRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRtcRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout params. Attaching is done by hand below, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_rtc_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is assigned before each lookup, so when a break leaves the block it still holds the id that
   * failed. For example, if et_rood_id is found but ll_back is not, the exception names ll_back
   * and the later lookups never run.
   */
  @NonNull
  public static ActivityRtcRoomListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_rood_id;
      EditText etRoodId = ViewBindings.findChildViewById(rootView, id);
      if (etRoodId == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_join_didi_room;
      TextView tvJoinDidiRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinDidiRoom == null) {
        break missingId;
      }

      id = R.id.tv_join_room;
      TextView tvJoinRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinRoom == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the bound tree's root to be
      // a LinearLayout.
      return new ActivityRtcRoomListBinding((LinearLayout) rootView, etRoodId, llBack, rvList,
          tvJoinDidiRoom, tvJoinRoom, tvRole, tvUserId);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
