/*
 * Turns the room-list layout into typed references for an ImageView, two LinearLayouts, a
 * RecyclerView and three TextViews. inflate loads the layout detached and passes the root to bind.
 * bind looks up all seven ids in order and builds the binding, or throws naming the first id it
 * cannot find. The root is cast to LinearLayout in bind.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ActivityTencentRoomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike layouts that nest a CommonTitleBinding, the title-area views here are separate fields
   * looked up one by one.
   */
  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llTitleRight;

  @NonNull
  public final RecyclerView rcRoomList;

  /**
   * Typed TextView; a view of another type under this id makes bind fail with ClassCastException
   * instead of the missing-view message.
   */
  @NonNull
  public final TextView tvJoinBigClass;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvTitleRight;

  private ActivityTencentRoomListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTitleRight, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llTitleRight, @NonNull RecyclerView rcRoomList,
      @NonNull TextView tvJoinBigClass, @NonNull TextView tvTitleContent,
      @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.ivTitleRight = ivTitleRight;
    this.llBack = llBack;
    this.llTitleRight = llTitleRight;
    this.rcRoomList = rcRoomList;
    this.tvJoinBigClass = tvJoinBigClass;
    this.tvTitleContent = tvTitleContent;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTencentRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTencentRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root; a given parent only supplies layout
    // parameters here.
    View root = inflater.inflate(R.layout.activity_tencent_room_list, parent, false);
    // parent must be non-null when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTencentRoomListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any break exits to the throw below; the id variable is updated before each lookup so it
    // always matches the failed one.
    missingId: {
      id = R.id.iv_title_right;
      ImageView ivTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRight == null) {
        break missingId;
      }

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

      id = R.id.rc_room_list;
      RecyclerView rcRoomList = ViewBindings.findChildViewById(rootView, id);
      if (rcRoomList == null) {
        break missingId;
      }

      id = R.id.tv_join_big_class;
      TextView tvJoinBigClass = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinBigClass == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      // Last lookup: reaching past it means all seven views were found.
      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a non-LinearLayout root throws ClassCastException
      // here.
      return new ActivityTencentRoomListBinding((LinearLayout) rootView, ivTitleRight, llBack,
          llTitleRight, rcRoomList, tvJoinBigClass, tvTitleContent, tvTitleRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
