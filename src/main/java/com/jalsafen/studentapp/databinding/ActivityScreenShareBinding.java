/*
 * Provides typed, final references to the views of activity_screen_share, whose root is an
 * androidx LinearLayoutCompat. inflate creates the tree and hands its root to bind. bind finds
 * five children by id: two Buttons, two FrameLayouts and one LinearLayout. A missing child stops
 * the lookups at once and raises NullPointerException with that child's resource name.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ActivityScreenShareBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, so getRoot returns that type, and bind's cast throws
   * ClassCastException for any other root class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnJoinRoom;

  @NonNull
  public final Button btnStartScreenShare;

  @NonNull
  public final FrameLayout localViewContainer;

  @NonNull
  public final LinearLayout mainRoomLayout;

  @NonNull
  public final FrameLayout remoteViewContainer;

  /**
   * Called only from bind, once all five views are known to be non-null.
   */
  private ActivityScreenShareBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnJoinRoom, @NonNull Button btnStartScreenShare,
      @NonNull FrameLayout localViewContainer, @NonNull LinearLayout mainRoomLayout,
      @NonNull FrameLayout remoteViewContainer) {
    this.rootView = rootView;
    this.btnJoinRoom = btnJoinRoom;
    this.btnStartScreenShare = btnStartScreenShare;
    this.localViewContainer = localViewContainer;
    this.mainRoomLayout = mainRoomLayout;
    this.remoteViewContainer = remoteViewContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the returned root is always the inflated layout.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_screen_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenShareBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in this order and stop at the first null. If main_room_layout is missing, the
    // three earlier views were found and id equals R.id.main_room_layout.
    missingId: {
      id = R.id.btn_join_room;
      Button btnJoinRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinRoom == null) {
        break missingId;
      }

      id = R.id.btn_start_screen_share;
      Button btnStartScreenShare = ViewBindings.findChildViewById(rootView, id);
      if (btnStartScreenShare == null) {
        break missingId;
      }

      id = R.id.local_view_container;
      FrameLayout localViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (localViewContainer == null) {
        break missingId;
      }

      id = R.id.main_room_layout;
      LinearLayout mainRoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainRoomLayout == null) {
        break missingId;
      }

      id = R.id.remote_view_container;
      FrameLayout remoteViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (remoteViewContainer == null) {
        break missingId;
      }

      // Built only after all five lookups have succeeded.
      return new ActivityScreenShareBinding((LinearLayoutCompat) rootView, btnJoinRoom,
          btnStartScreenShare, localViewContainer, mainRoomLayout, remoteViewContainer);
    }
    // Converts the failed integer id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
