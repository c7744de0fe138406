/*
 * Wraps the dialog_ct_filter_custom_time layout in a typed holder for its root LinearLayout and
 * eleven required child views. These are start and end image, container and text views, cancel and
 * sure text views, and three WheelView pickers from the contrarywind library. Both inflate
 * overloads lead to bind, which looks up the ids in a fixed order and builds the holder only when
 * all are present. Apart from these final references, the holder keeps no state.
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

import com.contrarywind.view.WheelView;
import com.jalsafen.studentapp.R;

public final class DialogCtFilterCustomTimeBinding implements ViewBinding {
  /**
   * The inflated root, returned as-is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final WheelView wheelDay;

  @NonNull
  public final WheelView wheelMonth;

  @NonNull
  public final WheelView wheelYears;

  /**
   * Private, so bind is the only way in, and it passes only views it has already found. Parameters
   * of the same type, such as the three WheelViews, must stay in matching order or fields silently
   * receive the wrong views.
   */
  private DialogCtFilterCustomTimeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEnd,
      @NonNull ImageView ivStart, @NonNull LinearLayout llEnd, @NonNull LinearLayout llStart,
      @NonNull TextView tvCancel, @NonNull TextView tvEnd, @NonNull TextView tvStart,
      @NonNull TextView tvSure, @NonNull WheelView wheelDay, @NonNull WheelView wheelMonth,
      @NonNull WheelView wheelYears) {
    this.rootView = rootView;
    this.ivEnd = ivEnd;
    this.ivStart = ivStart;
    this.llEnd = llEnd;
    this.llStart = llStart;
    this.tvCancel = tvCancel;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.tvSure = tvSure;
    this.wheelDay = wheelDay;
    this.wheelMonth = wheelMonth;
    this.wheelYears = wheelYears;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCtFilterCustomTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCtFilterCustomTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView does so below. That step needs a
    // non-null parent whenever attachToParent is true, or it throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_ct_filter_custom_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCtFilterCustomTimeBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so whichever lookup returns null leaves its own id
    // here.
    int id;
    missingId: {
      id = R.id.iv_end;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.ll_end;
      LinearLayout llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.wheel_day;
      // The inferred type makes this a WheelView cast. A view of any other class under wheel_day
      // throws ClassCastException rather than reaching the missing-id path.
      WheelView wheelDay = ViewBindings.findChildViewById(rootView, id);
      if (wheelDay == null) {
        break missingId;
      }

      id = R.id.wheel_month;
      WheelView wheelMonth = ViewBindings.findChildViewById(rootView, id);
      if (wheelMonth == null) {
        break missingId;
      }

      id = R.id.wheel_years;
      WheelView wheelYears = ViewBindings.findChildViewById(rootView, id);
      if (wheelYears == null) {
        break missingId;
      }

      // Every lookup succeeded. The root is cast to LinearLayout, so the layout's root element
      // must be one.
      return new DialogCtFilterCustomTimeBinding((LinearLayout) rootView, ivEnd, ivStart, llEnd,
          llStart, tvCancel, tvEnd, tvStart, tvSure, wheelDay, wheelMonth, wheelYears);
    }
    // Only the first failing id is named. For example, if wheel_month is missing, id is
    // R.id.wheel_month, and wheel_years is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
