/*
 * Binds the view_teacher_timer_control layout to typed fields. There are four digit positions
 * numbered 0 to 3, each with an up image, a down image and a text view, plus a close container and
 * an action text. The inflate methods create the tree and pass its root to bind. bind looks up all
 * fourteen child views in a fixed order and builds the holder only when each one is present. The
 * holder has no behaviour of its own; any listeners or digit changes go through its public fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ViewTeacherTimerControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Down images for positions 0 to 3. The digit in each field name matches the suffix of its
   * layout ID, as ivDigitDown0 pairs with iv_digit_down_0.
   */
  @NonNull
  public final ImageView ivDigitDown0;

  @NonNull
  public final ImageView ivDigitDown1;

  @NonNull
  public final ImageView ivDigitDown2;

  @NonNull
  public final ImageView ivDigitDown3;

  /**
   * Up images, indexed the same way as the down images and the digit texts, so index n of each
   * group belongs to one position.
   */
  @NonNull
  public final ImageView ivDigitUp0;

  @NonNull
  public final ImageView ivDigitUp1;

  @NonNull
  public final ImageView ivDigitUp2;

  @NonNull
  public final ImageView ivDigitUp3;

  @NonNull
  public final LinearLayout llTimerClose;

  @NonNull
  public final TextView tvDigit0;

  @NonNull
  public final TextView tvDigit1;

  @NonNull
  public final TextView tvDigit2;

  @NonNull
  public final TextView tvDigit3;

  @NonNull
  public final TextView tvTimerAction;

  /**
   * Takes views in the order bind finds them: down images, up images, close container, digit
   * texts, action text. Same-typed arguments sit next to each other, so swapping two would still
   * compile but would mislabel the fields.
   */
  private ViewTeacherTimerControlBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDigitDown0, @NonNull ImageView ivDigitDown1,
      @NonNull ImageView ivDigitDown2, @NonNull ImageView ivDigitDown3,
      @NonNull ImageView ivDigitUp0, @NonNull ImageView ivDigitUp1, @NonNull ImageView ivDigitUp2,
      @NonNull ImageView ivDigitUp3, @NonNull LinearLayout llTimerClose,
      @NonNull TextView tvDigit0, @NonNull TextView tvDigit1, @NonNull TextView tvDigit2,
      @NonNull TextView tvDigit3, @NonNull TextView tvTimerAction) {
    this.rootView = rootView;
    this.ivDigitDown0 = ivDigitDown0;
    this.ivDigitDown1 = ivDigitDown1;
    this.ivDigitDown2 = ivDigitDown2;
    this.ivDigitDown3 = ivDigitDown3;
    this.ivDigitUp0 = ivDigitUp0;
    this.ivDigitUp1 = ivDigitUp1;
    this.ivDigitUp2 = ivDigitUp2;
    this.ivDigitUp3 = ivDigitUp3;
    this.llTimerClose = llTimerClose;
    this.tvDigit0 = tvDigit0;
    this.tvDigit1 = tvDigit1;
    this.tvDigit2 = tvDigit2;
    this.tvDigit3 = tvDigit3;
    this.tvTimerAction = tvTimerAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTeacherTimerControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTeacherTimerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind receives the layout root, then adds it by hand.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_teacher_timer_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTeacherTimerControlBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if iv_digit_up_2 is missing, the six lookups before it have succeeded. id was
    // set to R.id.iv_digit_up_2 just before its null check, and the break skips the seven lookups
    // after it, so the error reports that ID even if later views are also missing.
    missingId: {
      id = R.id.iv_digit_down_0;
      ImageView ivDigitDown0 = ViewBindings.findChildViewById(rootView, id);
      if (ivDigitDown0 == null) {
        break missingId;
      }

      id = R.id.iv_digit_down_1;
      ImageView ivDigitDown1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDigitDown1 == null) {
        break missingId;
      }

      id = R.id.iv_digit_down_2;
      ImageView ivDigitDown2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDigitDown2 == null) {
        break missingId;
      }

      id = R.id.iv_digit_down_3;
      ImageView ivDigitDown3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDigitDown3 == null) {
        break missingId;
      }

      id = R.id.iv_digit_up_0;
      ImageView ivDigitUp0 = ViewBindings.findChildViewById(rootView, id);
      if (ivDigitUp0 == null) {
        break missingId;
      }

      id = R.id.iv_digit_up_1;
      ImageView ivDigitUp1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDigitUp1 == null) {
        break missingId;
      }

      id = R.id.iv_digit_up_2;
      ImageView ivDigitUp2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDigitUp2 == null) {
        break missingId;
      }

      id = R.id.iv_digit_up_3;
      ImageView ivDigitUp3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDigitUp3 == null) {
        break missingId;
      }

      // The only LinearLayout child looked up. It sits between the image and text groups, and the
      // constructor order follows it.
      id = R.id.ll_timer_close;
      LinearLayout llTimerClose = ViewBindings.findChildViewById(rootView, id);
      if (llTimerClose == null) {
        break missingId;
      }

      id = R.id.tv_digit_0;
      TextView tvDigit0 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit0 == null) {
        break missingId;
      }

      id = R.id.tv_digit_1;
      TextView tvDigit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit1 == null) {
        break missingId;
      }

      id = R.id.tv_digit_2;
      TextView tvDigit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit2 == null) {
        break missingId;
      }

      id = R.id.tv_digit_3;
      TextView tvDigit3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit3 == null) {
        break missingId;
      }

      id = R.id.tv_timer_action;
      TextView tvTimerAction = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerAction == null) {
        break missingId;
      }

      // The root itself is not looked up. It must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ViewTeacherTimerControlBinding((LinearLayout) rootView, ivDigitDown0, ivDigitDown1,
          ivDigitDown2, ivDigitDown3, ivDigitUp0, ivDigitUp1, ivDigitUp2, ivDigitUp3, llTimerClose,
          tvDigit0, tvDigit1, tvDigit2, tvDigit3, tvTimerAction);
    }
    // Runs only after a break. The NullPointerException carries the resource name, for example one
    // ending in id/tv_timer_action when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
