/*
 * Binds the views of the item_wrong_question_list_child layout to typed, non-null public fields.
 * Either inflate overload builds the layout and hands its root to bind. bind looks up eight
 * required children by id in a fixed order and returns the binding only if all are found;
 * otherwise it throws a NullPointerException that names the first missing id. The root must be a
 * LinearLayout, since bind casts it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

/**
 * Use this class to access your layout's views
 */
public final class ItemWrongQuestionListChildBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup in bind assigns to this library type, so a view with this id of some other class
   * throws ClassCastException rather than returning null.
   */
  @NonNull
  public final GlideImageView ivQuestionImage;

  @NonNull
  public final ImageView ivSel;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final TextView tvFromSource;

  @NonNull
  public final TextView tvHourStr;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes a value for each field only after
   * every lookup succeeded.
   */
  private ItemWrongQuestionListChildBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivQuestionImage, @NonNull ImageView ivSel,
      @NonNull LinearLayout llParent, @NonNull RelativeLayout rlParent,
      @NonNull RelativeLayout rlSelect, @NonNull TextView tvFromSource, @NonNull TextView tvHourStr,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivQuestionImage = ivQuestionImage;
    this.ivSel = ivSel;
    this.llParent = llParent;
    this.rlParent = rlParent;
    this.rlSelect = rlSelect;
    this.tvFromSource = tvFromSource;
    this.tvHourStr = tvHourStr;
    this.tvTitle = tvTitle;
  }

  /**
   * Root view of the layout
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate view
   * @param inflater inflater to inflate views
   * @return ItemWrongQuestionListChildBinding
   */
  @NonNull
  public static ItemWrongQuestionListChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate view
   * @param inflater inflater to inflate views
   * @param parent parent view
   * @param attachToParent attachToParent
   * @return ItemWrongQuestionListChildBinding
   */
  @NonNull
  public static ItemWrongQuestionListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root rather than the
    // parent, so bind searches the right tree; attaching is done separately afterwards. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_wrong_question_list_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the views of an inflated layout
   * @param rootView root view
   * @return ItemWrongQuestionListChildBinding
   */
  @NonNull
  public static ItemWrongQuestionListChildBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the missing view. For
    // example, if iv_question_image is found but iv_sel is not, id is R.id.iv_sel and the six
    // later lookups are skipped.
    missingId: {
      id = R.id.iv_question_image;
      GlideImageView ivQuestionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionImage == null) {
        break missingId;
      }

      id = R.id.iv_sel;
      ImageView ivSel = ViewBindings.findChildViewById(rootView, id);
      if (ivSel == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.rl_select;
      RelativeLayout rlSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlSelect == null) {
        break missingId;
      }

      id = R.id.tv_from_source;
      TextView tvFromSource = ViewBindings.findChildViewById(rootView, id);
      if (tvFromSource == null) {
        break missingId;
      }

      id = R.id.tv_hour_str;
      TextView tvHourStr = ViewBindings.findChildViewById(rootView, id);
      if (tvHourStr == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after all eight children are found, so a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new ItemWrongQuestionListChildBinding((LinearLayout) rootView, ivQuestionImage, ivSel,
          llParent, rlParent, rlSelect, tvFromSource, tvHourStr, tvTitle);
    }
    // getResourceName returns the package:type/entry form of the id, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
