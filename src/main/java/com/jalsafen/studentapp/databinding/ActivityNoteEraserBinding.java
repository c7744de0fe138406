/*
 * Binds the LinearLayout root of the activity_note_eraser layout and 28 required child views to
 * public fields. The inflate overloads create the tree and hand it to bind. bind looks the
 * children up one by one in declaration order, stops at the first absent ID and reports it in a
 * NullPointerException. Only a fully resolved set reaches the private constructor, so callers
 * holding an instance can use every field without null checks. The fields only hold views; nothing
 * here reads or changes their state.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

/**
 * Instances are fixed holders: every field is final and set once in the constructor.
 */
public final class ActivityNoteEraserBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FrameLayout, so the layout's container_simple_doodle element must be a FrameLayout or
   * a subclass of it.
   */
  @NonNull
  public final FrameLayout containerSimpleDoodle;

  @NonNull
  public final ImageView ivCommit;

  @NonNull
  public final ImageView ivEraserLarge;

  @NonNull
  public final ImageView ivEraserMedium;

  @NonNull
  public final ImageView ivEraserSmall;

  /**
   * Unlike the other image fields, this one is a GlideImageView from the com.sunfusheng library,
   * and bind requires the iv_screenshot view to be of that class.
   */
  @NonNull
  public final GlideImageView ivScreenshot;

  @NonNull
  public final LinearLayout llEraserLarge;

  @NonNull
  public final LinearLayout llEraserMedium;

  @NonNull
  public final LinearLayout llEraserSmall;

  @NonNull
  public final LinearLayout llLandHand;

  @NonNull
  public final LinearLayout llLandScan;

  @NonNull
  public final LinearLayout llLandSelf;

  @NonNull
  public final LinearLayout llLandSwitch;

  @NonNull
  public final LinearLayout llLast;

  @NonNull
  public final LinearLayout llParentContent;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvClearHand;

  @NonNull
  public final TextView tvLandHand1;

  @NonNull
  public final TextView tvLandHand2;

  @NonNull
  public final TextView tvLandHand3;

  @NonNull
  public final TextView tvLandScan1;

  @NonNull
  public final TextView tvLandScan2;

  @NonNull
  public final TextView tvLandSelf1;

  @NonNull
  public final TextView tvLandSelf2;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvSelf;

  @NonNull
  public final TextView tvTextEraser;

  /**
   * All 29 arguments are positional and many share a type, so swapping two neighbours such as
   * tvLandHand1 and tvLandHand2 in the call from bind would still compile but wire the fields to
   * the wrong views.
   */
  private ActivityNoteEraserBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerSimpleDoodle, @NonNull ImageView ivCommit,
      @NonNull ImageView ivEraserLarge, @NonNull ImageView ivEraserMedium,
      @NonNull ImageView ivEraserSmall, @NonNull GlideImageView ivScreenshot,
      @NonNull LinearLayout llEraserLarge, @NonNull LinearLayout llEraserMedium,
      @NonNull LinearLayout llEraserSmall, @NonNull LinearLayout llLandHand,
      @NonNull LinearLayout llLandScan, @NonNull LinearLayout llLandSelf,
      @NonNull LinearLayout llLandSwitch, @NonNull LinearLayout llLast,
      @NonNull LinearLayout llParentContent, @NonNull LinearLayout llSwitch,
      @NonNull TextView tvBack, @NonNull TextView tvClearHand, @NonNull TextView tvLandHand1,
      @NonNull TextView tvLandHand2, @NonNull TextView tvLandHand3, @NonNull TextView tvLandScan1,
      @NonNull TextView tvLandScan2, @NonNull TextView tvLandSelf1, @NonNull TextView tvLandSelf2,
      @NonNull TextView tvScan, @NonNull TextView tvSelf, @NonNull TextView tvTextEraser) {
    // The constructor only assigns and performs no checks of its own; it relies on bind having
    // rejected null views.
    this.rootView = rootView;
    this.containerSimpleDoodle = containerSimpleDoodle;
    this.ivCommit = ivCommit;
    this.ivEraserLarge = ivEraserLarge;
    this.ivEraserMedium = ivEraserMedium;
    this.ivEraserSmall = ivEraserSmall;
    this.ivScreenshot = ivScreenshot;
    this.llEraserLarge = llEraserLarge;
    this.llEraserMedium = llEraserMedium;
    this.llEraserSmall = llEraserSmall;
    this.llLandHand = llLandHand;
    this.llLandScan = llLandScan;
    this.llLandSelf = llLandSelf;
    this.llLandSwitch = llLandSwitch;
    this.llLast = llLast;
    this.llParentContent = llParentContent;
    this.llSwitch = llSwitch;
    this.tvBack = tvBack;
    this.tvClearHand = tvClearHand;
    this.tvLandHand1 = tvLandHand1;
    this.tvLandHand2 = tvLandHand2;
    this.tvLandHand3 = tvLandHand3;
    this.tvLandScan1 = tvLandScan1;
    this.tvLandScan2 = tvLandScan2;
    this.tvLandSelf1 = tvLandSelf1;
    this.tvLandSelf2 = tvLandSelf2;
    this.tvScan = tvScan;
    this.tvSelf = tvSelf;
    this.tvTextEraser = tvTextEraser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteEraserBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root gets no layout params from a parent and is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteEraserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, since true would make the inflater return
    // the parent and bind would then look for these IDs under it.
    View root = inflater.inflate(R.layout.activity_note_eraser, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteEraserBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Every null check below breaks out of this labeled block and skips the return, so control
    // falls through to the throw with id set to the view that was not found.
    missingId: {
      id = R.id.container_simple_doodle;
      // findChildViewById infers its return type from the variable, so a view with this ID but of
      // another class fails here with ClassCastException rather than yielding null.
      FrameLayout containerSimpleDoodle = ViewBindings.findChildViewById(rootView, id);
      if (containerSimpleDoodle == null) {
        break missingId;
      }

      id = R.id.iv_commit;
      ImageView ivCommit = ViewBindings.findChildViewById(rootView, id);
      if (ivCommit == null) {
        break missingId;
      }

      // The three eraser sizes are each bound twice, as an ImageView here and as a LinearLayout
      // under ll_eraser_* further down; these are separate views with separate IDs, and all six
      // are required.
      id = R.id.iv_eraser_large;
      ImageView ivEraserLarge = ViewBindings.findChildViewById(rootView, id);
      if (ivEraserLarge == null) {
        break missingId;
      }

      id = R.id.iv_eraser_medium;
      ImageView ivEraserMedium = ViewBindings.findChildViewById(rootView, id);
      if (ivEraserMedium == null) {
        break missingId;
      }

      id = R.id.iv_eraser_small;
      ImageView ivEraserSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivEraserSmall == null) {
        break missingId;
      }

      id = R.id.iv_screenshot;
      GlideImageView ivScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenshot == null) {
        break missingId;
      }

      id = R.id.ll_eraser_large;
      LinearLayout llEraserLarge = ViewBindings.findChildViewById(rootView, id);
      if (llEraserLarge == null) {
        break missingId;
      }

      id = R.id.ll_eraser_medium;
      LinearLayout llEraserMedium = ViewBindings.findChildViewById(rootView, id);
      if (llEraserMedium == null) {
        break missingId;
      }

      id = R.id.ll_eraser_small;
      LinearLayout llEraserSmall = ViewBindings.findChildViewById(rootView, id);
      if (llEraserSmall == null) {
        break missingId;
      }

      id = R.id.ll_land_hand;
      LinearLayout llLandHand = ViewBindings.findChildViewById(rootView, id);
      if (llLandHand == null) {
        break missingId;
      }

      id = R.id.ll_land_scan;
      LinearLayout llLandScan = ViewBindings.findChildViewById(rootView, id);
      if (llLandScan == null) {
        break missingId;
      }

      id = R.id.ll_land_self;
      LinearLayout llLandSelf = ViewBindings.findChildViewById(rootView, id);
      if (llLandSelf == null) {
        break missingId;
      }

      id = R.id.ll_land_switch;
      LinearLayout llLandSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llLandSwitch == null) {
        break missingId;
      }

      id = R.id.ll_last;
      LinearLayout llLast = ViewBindings.findChildViewById(rootView, id);
      if (llLast == null) {
        break missingId;
      }

      id = R.id.ll_parent_content;
      LinearLayout llParentContent = ViewBindings.findChildViewById(rootView, id);
      if (llParentContent == null) {
        break missingId;
      }

      id = R.id.ll_switch;
      LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      // If an earlier ID such as iv_commit is also absent, the method has already left the block
      // and tv_back is never checked; only the first missing ID in this order is reported.
      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_clear_hand;
      TextView tvClearHand = ViewBindings.findChildViewById(rootView, id);
      if (tvClearHand == null) {
        break missingId;
      }

      id = R.id.tv_land_hand1;
      TextView tvLandHand1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLandHand1 == null) {
        break missingId;
      }

      id = R.id.tv_land_hand2;
      TextView tvLandHand2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLandHand2 == null) {
        break missingId;
      }

      id = R.id.tv_land_hand3;
      TextView tvLandHand3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLandHand3 == null) {
        break missingId;
      }

      id = R.id.tv_land_scan1;
      TextView tvLandScan1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLandScan1 == null) {
        break missingId;
      }

      id = R.id.tv_land_scan2;
      TextView tvLandScan2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLandScan2 == null) {
        break missingId;
      }

      id = R.id.tv_land_self1;
      TextView tvLandSelf1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLandSelf1 == null) {
        break missingId;
      }

      id = R.id.tv_land_self2;
      TextView tvLandSelf2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLandSelf2 == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_self;
      TextView tvSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvSelf == null) {
        break missingId;
      }

      // This is the 28th and last lookup, and passing it is the only way to reach the return
      // below.
      id = R.id.tv_text_eraser;
      TextView tvTextEraser = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEraser == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout, and the arguments follow
      // the constructor's parameter order exactly.
      return new ActivityNoteEraserBinding((LinearLayout) rootView, containerSimpleDoodle, ivCommit,
          ivEraserLarge, ivEraserMedium, ivEraserSmall, ivScreenshot, llEraserLarge, llEraserMedium,
          llEraserSmall, llLandHand, llLandScan, llLandSelf, llLandSwitch, llLast, llParentContent,
          llSwitch, tvBack, tvClearHand, tvLandHand1, tvLandHand2, tvLandHand3, tvLandScan1,
          tvLandScan2, tvLandSelf1, tvLandSelf2, tvScan, tvSelf, tvTextEraser);
    }
    // For a missing tv_text_eraser, getResourceName turns R.id.tv_text_eraser into
    // "com.jalsafen.studentapp:id/tv_text_eraser", giving the message "Missing required view with
    // ID: com.jalsafen.studentapp:id/tv_text_eraser".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
