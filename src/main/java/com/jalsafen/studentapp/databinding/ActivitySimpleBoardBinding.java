/*
 * Binds the activity_simple_board layout, whose root is a RelativeLayout, to fields for its
 * buttons, checkbox, seek bar, text views, two PenTrajectoryView instances and the canvas
 * containers. inflate builds the view tree detached, optionally adds it to a parent, and passes it
 * to bind. bind resolves sixteen child ids in a fixed order. It either returns an instance with
 * every field set or throws, naming the first id it could not find.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renrador.views.widget.PenTrajectoryView;

import com.jalsafen.studentapp.R;

public final class ActivitySimpleBoardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * activityUsb does not come from a child lookup. It is the root itself, so this field and
   * getRoot() return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout activityUsb;

  @NonNull
  public final Button btnCount;

  @NonNull
  public final Button btnCriterion;

  @NonNull
  public final Button btnEmpty;

  @NonNull
  public final Button btnMigration;

  @NonNull
  public final Button btnPlayback;

  @NonNull
  public final CheckBox cbRubber;

  @NonNull
  public final ImageView ivCanvasBg;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final PenTrajectoryView penSingleTrajectoryView;

  @NonNull
  public final PenTrajectoryView penTrajectoryView;

  @NonNull
  public final RelativeLayout rlCanvasBg;

  @NonNull
  public final RelativeLayout rlCanvasParent;

  @NonNull
  public final SeekBar sbPenWidth;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvPenWidth;

  /**
   * This field is declared as a plain View, so the layout may put any view class under v_color
   * without breaking the lookup.
   */
  @NonNull
  public final View vColor;

  /**
   * The constructor is private and only bind calls it. It stores views that bind has already
   * resolved and null-checked, and it does no further checks.
   */
  private ActivitySimpleBoardBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityUsb, @NonNull Button btnCount, @NonNull Button btnCriterion,
      @NonNull Button btnEmpty, @NonNull Button btnMigration, @NonNull Button btnPlayback,
      @NonNull CheckBox cbRubber, @NonNull ImageView ivCanvasBg, @NonNull LinearLayout linearLayout,
      @NonNull PenTrajectoryView penSingleTrajectoryView,
      @NonNull PenTrajectoryView penTrajectoryView, @NonNull RelativeLayout rlCanvasBg,
      @NonNull RelativeLayout rlCanvasParent, @NonNull SeekBar sbPenWidth, @NonNull TextView textView,
      @NonNull TextView tvPenWidth, @NonNull View vColor) {
    this.rootView = rootView;
    this.activityUsb = activityUsb;
    this.btnCount = btnCount;
    this.btnCriterion = btnCriterion;
    this.btnEmpty = btnEmpty;
    this.btnMigration = btnMigration;
    this.btnPlayback = btnPlayback;
    this.cbRubber = cbRubber;
    this.ivCanvasBg = ivCanvasBg;
    this.linearLayout = linearLayout;
    this.penSingleTrajectoryView = penSingleTrajectoryView;
    this.penTrajectoryView = penTrajectoryView;
    this.rlCanvasBg = rlCanvasBg;
    this.rlCanvasParent = rlCanvasParent;
    this.sbPenWidth = sbPenWidth;
    this.textView = textView;
    this.tvPenWidth = tvPenWidth;
    this.vColor = vColor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because addView is called on it directly.
   * Passing false leaves attaching to the caller, as the one-argument overload does with a null
   * parent.
   */
  @NonNull
  public static ActivitySimpleBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_simple_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleBoardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // The root is cast before any child lookup. If the layout's root is not a RelativeLayout,
      // bind fails here with ClassCastException and never reaches the missing-id error.
      RelativeLayout activityUsb = (RelativeLayout) rootView;
      id = R.id.btn_count;
      // findChildViewById is generic. A view that has this id but a different class passes the
      // null check and then fails on this assignment with ClassCastException.
      Button btnCount = ViewBindings.findChildViewById(rootView, id);
      if (btnCount == null) {
        break missingId;
      }

      id = R.id.btn_criterion;
      Button btnCriterion = ViewBindings.findChildViewById(rootView, id);
      if (btnCriterion == null) {
        break missingId;
      }

      id = R.id.btn_empty;
      Button btnEmpty = ViewBindings.findChildViewById(rootView, id);
      if (btnEmpty == null) {
        break missingId;
      }

      id = R.id.btn_migration;
      Button btnMigration = ViewBindings.findChildViewById(rootView, id);
      if (btnMigration == null) {
        break missingId;
      }

      id = R.id.btn_playback;
      Button btnPlayback = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayback == null) {
        break missingId;
      }

      id = R.id.cb_rubber;
      CheckBox cbRubber = ViewBindings.findChildViewById(rootView, id);
      if (cbRubber == null) {
        break missingId;
      }

      id = R.id.iv_canvas_bg;
      ImageView ivCanvasBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCanvasBg == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Both trajectory views have the same class, so only their ids tell them apart. If the ids
      // were swapped in the layout, the two fields would swap without any error.
      id = R.id.penSingleTrajectoryView;
      PenTrajectoryView penSingleTrajectoryView = ViewBindings.findChildViewById(rootView, id);
      if (penSingleTrajectoryView == null) {
        break missingId;
      }

      id = R.id.penTrajectoryView;
      PenTrajectoryView penTrajectoryView = ViewBindings.findChildViewById(rootView, id);
      if (penTrajectoryView == null) {
        break missingId;
      }

      id = R.id.rl_canvas_bg;
      RelativeLayout rlCanvasBg = ViewBindings.findChildViewById(rootView, id);
      if (rlCanvasBg == null) {
        break missingId;
      }

      id = R.id.rl_canvas_parent;
      RelativeLayout rlCanvasParent = ViewBindings.findChildViewById(rootView, id);
      if (rlCanvasParent == null) {
        break missingId;
      }

      id = R.id.sb_pen_width;
      SeekBar sbPenWidth = ViewBindings.findChildViewById(rootView, id);
      if (sbPenWidth == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_pen_width;
      TextView tvPenWidth = ViewBindings.findChildViewById(rootView, id);
      if (tvPenWidth == null) {
        break missingId;
      }

      id = R.id.v_color;
      View vColor = ViewBindings.findChildViewById(rootView, id);
      if (vColor == null) {
        break missingId;
      }

      // Reaching this line means all sixteen lookups returned non-null views, which matches the
      // @NonNull contract on every field.
      return new ActivitySimpleBoardBinding((RelativeLayout) rootView, activityUsb, btnCount,
          btnCriterion, btnEmpty, btnMigration, btnPlayback, cbRubber, ivCanvasBg, linearLayout,
          penSingleTrajectoryView, penTrajectoryView, rlCanvasBg, rlCanvasParent, sbPenWidth,
          textView, tvPenWidth, vColor);
    }
    // id still holds the last id assigned, which is the first one that failed. For example, if
    // btn_count and v_color are both missing, only btn_count is reported, because the block exits
    // at the first break. getResourceName returns the package-qualified name, such as
    // com.jalsafen.studentapp:id/btn_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
