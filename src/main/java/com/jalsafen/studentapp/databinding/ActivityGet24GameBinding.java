/*
 * Binds the activity_get_24_game layout to fields for three image buttons, a back container, four
 * operation-type containers, two RecyclerViews and a skip text. inflate creates the tree and calls
 * bind. bind finds the eleven views in a set order and either returns a complete binding or throws
 * a NullPointerException naming the first ID it could not find. The binding only holds references;
 * adapters for the two RecyclerViews and click handling must be set up by whoever uses it.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

/**
 * 24点游戏
 */
public final class ActivityGet24GameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final ImageView ivSeeResult;

  @NonNull
  public final ImageView ivSwitchNext;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llOperationType1;

  @NonNull
  public final LinearLayout llOperationType2;

  @NonNull
  public final LinearLayout llOperationType3;

  @NonNull
  public final LinearLayout llOperationType4;

  @NonNull
  public final RecyclerView rcOperation;

  @NonNull
  public final RecyclerView rcOriginNum;

  @NonNull
  public final TextView tvSkip;

  /**
   * Only bind calls this constructor, after all eleven views have been found. That is why each
   * field can be marked NonNull and declared final.
   */
  private ActivityGet24GameBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivReset,
      @NonNull ImageView ivSeeResult, @NonNull ImageView ivSwitchNext,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llOperationType1,
      @NonNull LinearLayout llOperationType2, @NonNull LinearLayout llOperationType3,
      @NonNull LinearLayout llOperationType4, @NonNull RecyclerView rcOperation,
      @NonNull RecyclerView rcOriginNum, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.ivReset = ivReset;
    this.ivSeeResult = ivSeeResult;
    this.ivSwitchNext = ivSwitchNext;
    this.llBack = llBack;
    this.llOperationType1 = llOperationType1;
    this.llOperationType2 = llOperationType2;
    this.llOperationType3 = llOperationType3;
    this.llOperationType4 = llOperationType4;
    this.rcOperation = rcOperation;
    this.rcOriginNum = rcOriginNum;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGet24GameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGet24GameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToParent false, or the one-argument overload, leaves the caller to place
    // getRoot into a container.
    View root = inflater.inflate(R.layout.activity_get_24_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGet24GameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path instead of
    // repeating the throw eleven times.
    missingId: {
      id = R.id.iv_reset;
      ImageView ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.iv_see_result;
      ImageView ivSeeResult = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeResult == null) {
        break missingId;
      }

      id = R.id.iv_switch_next;
      ImageView ivSwitchNext = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchNext == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      // The four operation-type layouts are separate required IDs, so a layout that provides only
      // three of them fails here rather than producing a partial binding.
      id = R.id.ll_operation_type_1;
      LinearLayout llOperationType1 = ViewBindings.findChildViewById(rootView, id);
      if (llOperationType1 == null) {
        break missingId;
      }

      id = R.id.ll_operation_type_2;
      LinearLayout llOperationType2 = ViewBindings.findChildViewById(rootView, id);
      if (llOperationType2 == null) {
        break missingId;
      }

      id = R.id.ll_operation_type_3;
      LinearLayout llOperationType3 = ViewBindings.findChildViewById(rootView, id);
      if (llOperationType3 == null) {
        break missingId;
      }

      id = R.id.ll_operation_type_4;
      LinearLayout llOperationType4 = ViewBindings.findChildViewById(rootView, id);
      if (llOperationType4 == null) {
        break missingId;
      }

      // The RecyclerViews are looked up like plain views; no layout manager or adapter is attached
      // to them here.
      id = R.id.rc_operation;
      RecyclerView rcOperation = ViewBindings.findChildViewById(rootView, id);
      if (rcOperation == null) {
        break missingId;
      }

      id = R.id.rc_origin_num;
      RecyclerView rcOriginNum = ViewBindings.findChildViewById(rootView, id);
      if (rcOriginNum == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed. Every local passed here is
      // non-null, because each one was checked before this point.
      return new ActivityGet24GameBinding((RelativeLayout) rootView, ivReset, ivSeeResult,
          ivSwitchNext, llBack, llOperationType1, llOperationType2, llOperationType3,
          llOperationType4, rcOperation, rcOriginNum, tvSkip);
    }
    // Example: if ll_operation_type_2 is absent, id was last set to R.id.ll_operation_type_2
    // before the break. getResourceName therefore returns that entry's full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
