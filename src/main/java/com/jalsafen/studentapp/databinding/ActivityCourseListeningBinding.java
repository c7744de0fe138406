/*
 * Wraps the course listening layout in typed view references. inflate builds the view tree from
 * the layout resource, and bind then looks up each required child by id before calling the private
 * constructor. The lookups run in a fixed order inside a labeled block, and the first one that
 * returns null ends the block. Because of this, an instance exists only when every view was found.
 * The included title bar is held as a CommonTitleBinding rather than as a raw view.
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

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.ForbidDragSeekBar;

public final class ActivityCourseListeningBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot. Its type is narrowed to LinearLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlayerPause;

  @NonNull
  public final LinearLayout llParentPlayer;

  /**
   * Holds the binding for the included title layout, built from the view found under ll_title,
   * rather than the view itself.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcCourseListening;

  @NonNull
  public final ForbidDragSeekBar seekBar;

  @NonNull
  public final SmartRefreshLayout smartCourseListening;

  @NonNull
  public final MultipleStatusView statusViewCourseListening;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPlayerTitle;

  @NonNull
  public final TextView tvProgress;

  private ActivityCourseListeningBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlayerPause, @NonNull LinearLayout llParentPlayer,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rcCourseListening,
      @NonNull ForbidDragSeekBar seekBar, @NonNull SmartRefreshLayout smartCourseListening,
      @NonNull MultipleStatusView statusViewCourseListening, @NonNull TextView tvDuration,
      @NonNull TextView tvPlayerTitle, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.ivPlayerPause = ivPlayerPause;
    this.llParentPlayer = llParentPlayer;
    this.llTitle = llTitle;
    this.rcCourseListening = rcCourseListening;
    this.seekBar = seekBar;
    this.smartCourseListening = smartCourseListening;
    this.statusViewCourseListening = statusViewCourseListening;
    this.tvDuration = tvDuration;
    this.tvPlayerTitle = tvPlayerTitle;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseListeningBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseListeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes resolve against it, and attaching
    // is always left to the addView below. A caller passing true must therefore also pass a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_course_listening, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseListeningBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the id that was not
    // found. For example, a layout lacking tv_duration passes the first seven checks and breaks
    // with id set to R.id.tv_duration.
    missingId: {
      id = R.id.iv_player_pause;
      ImageView ivPlayerPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerPause == null) {
        break missingId;
      }

      id = R.id.ll_parent_player;
      LinearLayout llParentPlayer = ViewBindings.findChildViewById(rootView, id);
      if (llParentPlayer == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_course_listening;
      RecyclerView rcCourseListening = ViewBindings.findChildViewById(rootView, id);
      if (rcCourseListening == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      ForbidDragSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.smart_course_listening;
      SmartRefreshLayout smartCourseListening = ViewBindings.findChildViewById(rootView, id);
      if (smartCourseListening == null) {
        break missingId;
      }

      id = R.id.status_view_course_listening;
      MultipleStatusView statusViewCourseListening = ViewBindings.findChildViewById(rootView, id);
      if (statusViewCourseListening == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_player_title;
      TextView tvPlayerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerTitle == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // layout's root element is not a LinearLayout.
      return new ActivityCourseListeningBinding((LinearLayout) rootView, ivPlayerPause,
          llParentPlayer, binding_llTitle, rcCourseListening, seekBar, smartCourseListening,
          statusViewCourseListening, tvDuration, tvPlayerTitle, tvProgress);
    }
    // Converts the numeric id into its full resource name for the message. Only the first missing
    // view is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
