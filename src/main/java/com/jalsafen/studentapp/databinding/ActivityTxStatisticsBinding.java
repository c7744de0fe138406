/*
 * Binds a statistics layout rooted in a LinearLayout to typed fields: a top image, a back row, two
 * RecyclerViews and six text views. bind looks each id up in a fixed order and throws on the first
 * one absent. Otherwise it passes all ten views to the private constructor. inflate only creates
 * the tree and delegates to bind, so both entry points enforce the same required ids.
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

public final class ActivityTxStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llBack;

  /**
   * Only the view reference is held. bind sets no adapter or layout manager on either list.
   */
  @NonNull
  public final RecyclerView rcToday;

  @NonNull
  public final RecyclerView rcTotal;

  @NonNull
  public final TextView tvTextTodayTimesUnit;

  @NonNull
  public final TextView tvTextTodayTitle;

  @NonNull
  public final TextView tvTextTotalTitle;

  @NonNull
  public final TextView tvTodayTimes;

  @NonNull
  public final TextView tvTotalTimes;

  @NonNull
  public final TextView tvTotalTimesUnit;

  /**
   * Argument order must match the call in bind. The six TextView parameters share one type, so a
   * misordered call still compiles.
   */
  private ActivityTxStatisticsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTopBg,
      @NonNull LinearLayout llBack, @NonNull RecyclerView rcToday, @NonNull RecyclerView rcTotal,
      @NonNull TextView tvTextTodayTimesUnit, @NonNull TextView tvTextTodayTitle,
      @NonNull TextView tvTextTotalTitle, @NonNull TextView tvTodayTimes,
      @NonNull TextView tvTotalTimes, @NonNull TextView tvTotalTimesUnit) {
    this.rootView = rootView;
    this.ivTopBg = ivTopBg;
    this.llBack = llBack;
    this.rcToday = rcToday;
    this.rcTotal = rcTotal;
    this.tvTextTodayTimesUnit = tvTextTodayTimesUnit;
    this.tvTextTodayTitle = tvTextTodayTitle;
    this.tvTextTotalTitle = tvTextTotalTitle;
    this.tvTodayTimes = tvTodayTimes;
    this.tvTotalTimes = tvTotalTimes;
    this.tvTotalTimesUnit = tvTotalTimesUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTxStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is added to any view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTxStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. A true attachToParent adds the root by hand and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_tx_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTxStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the throw, with id left at the lookup that failed.
    missingId: {
      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.rc_today;
      // A view with this id that is not a RecyclerView fails the generic cast on assignment with
      // ClassCastException.
      RecyclerView rcToday = ViewBindings.findChildViewById(rootView, id);
      if (rcToday == null) {
        break missingId;
      }

      id = R.id.rc_total;
      RecyclerView rcTotal = ViewBindings.findChildViewById(rootView, id);
      if (rcTotal == null) {
        break missingId;
      }

      id = R.id.tv_text_today_times_unit;
      TextView tvTextTodayTimesUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTodayTimesUnit == null) {
        break missingId;
      }

      id = R.id.tv_text_today_title;
      TextView tvTextTodayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTodayTitle == null) {
        break missingId;
      }

      id = R.id.tv_text_total_title;
      TextView tvTextTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTotalTitle == null) {
        break missingId;
      }

      id = R.id.tv_today_times;
      TextView tvTodayTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTimes == null) {
        break missingId;
      }

      id = R.id.tv_total_times;
      TextView tvTotalTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTimes == null) {
        break missingId;
      }

      id = R.id.tv_total_times_unit;
      TextView tvTotalTimesUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTimesUnit == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new ActivityTxStatisticsBinding((LinearLayout) rootView, ivTopBg, llBack, rcToday,
          rcTotal, tvTextTodayTimesUnit, tvTextTodayTitle, tvTextTotalTitle, tvTodayTimes,
          tvTotalTimes, tvTotalTimesUnit);
    }
    // For example, with rc_total absent, the earlier three lookups succeed and id holds
    // R.id.rc_total. The message then carries that id's full resource name, and the text views
    // after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
