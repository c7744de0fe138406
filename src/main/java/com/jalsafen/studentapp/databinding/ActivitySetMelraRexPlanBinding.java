/*
 * Gives a screen typed access to the views of the activity_set_word_memory_plan layout without its
 * own id lookups. Either inflate overload builds the view tree and passes it to bind; bind can
 * also take a tree inflated elsewhere. bind finds each of the thirteen required ids, wraps the
 * included title in a CommonTitleBinding and stores everything in final fields. If any id is
 * absent, bind throws instead of returning a partial binding, and getRoot hands back the root
 * LinearLayout.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.PickerBdcPlanDayCount;
import com.sunfusheng.GlideImageView;

public final class ActivitySetMelraRexPlanBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivBookThumb;

  /**
   * Not a raw view but the included title wrapped in its own binding, so the title's children are
   * reached through this field's members.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final ProgressBar pbStudyProgress;

  /**
   * Both pickers share the PickerBdcPlanDayCount type and differ only by the id bind finds them
   * under.
   */
  @NonNull
  public final PickerBdcPlanDayCount pickerDayCount;

  @NonNull
  public final PickerBdcPlanDayCount pickerNeedDay;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvForecastDay;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSubPlanInfo;

  @NonNull
  public final TextView tvSwitchBook;

  @NonNull
  public final TextView tvTotalStudyCount;

  @NonNull
  public final TextView tvWordCount;

  /**
   * Private, so every instance comes from bind, which has already rejected a null for each
   * argument.
   */
  private ActivitySetMelraRexPlanBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivBookThumb, @NonNull CommonTitleBinding llTitle,
      @NonNull ProgressBar pbStudyProgress, @NonNull PickerBdcPlanDayCount pickerDayCount,
      @NonNull PickerBdcPlanDayCount pickerNeedDay, @NonNull TextView tvBookName,
      @NonNull TextView tvForecastDay, @NonNull TextView tvReset, @NonNull TextView tvSave,
      @NonNull TextView tvSubPlanInfo, @NonNull TextView tvSwitchBook,
      @NonNull TextView tvTotalStudyCount, @NonNull TextView tvWordCount) {
    this.rootView = rootView;
    this.ivBookThumb = ivBookThumb;
    this.llTitle = llTitle;
    this.pbStudyProgress = pbStudyProgress;
    this.pickerDayCount = pickerDayCount;
    this.pickerNeedDay = pickerNeedDay;
    this.tvBookName = tvBookName;
    this.tvForecastDay = tvForecastDay;
    this.tvReset = tvReset;
    this.tvSave = tvSave;
    this.tvSubPlanInfo = tvSubPlanInfo;
    this.tvSwitchBook = tvSwitchBook;
    this.tvTotalStudyCount = tvTotalStudyCount;
    this.tvWordCount = tvWordCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetMelraRexPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout_ attributes on the root have no container to build
    // LayoutParams from and are dropped until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetMelraRexPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the new root itself rather than the parent;
    // a non-null parent still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.activity_set_word_memory_plan, parent, false);
    // Attaching is done by hand; passing true with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetMelraRexPlanBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iv_book_thumb;
      // findChildViewById searches below rootView, so the root itself never satisfies a lookup.
      GlideImageView ivBookThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivBookThumb == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The title is bound as soon as it is found, before the lookups that follow it.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.pb_study_progress;
      ProgressBar pbStudyProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbStudyProgress == null) {
        break missingId;
      }

      id = R.id.picker_day_count;
      PickerBdcPlanDayCount pickerDayCount = ViewBindings.findChildViewById(rootView, id);
      if (pickerDayCount == null) {
        break missingId;
      }

      id = R.id.picker_need_day;
      PickerBdcPlanDayCount pickerNeedDay = ViewBindings.findChildViewById(rootView, id);
      if (pickerNeedDay == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_forecast_day;
      TextView tvForecastDay = ViewBindings.findChildViewById(rootView, id);
      if (tvForecastDay == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_sub_plan_info;
      TextView tvSubPlanInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSubPlanInfo == null) {
        break missingId;
      }

      id = R.id.tv_switch_book;
      TextView tvSwitchBook = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchBook == null) {
        break missingId;
      }

      id = R.id.tv_total_study_count;
      TextView tvTotalStudyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStudyCount == null) {
        break missingId;
      }

      id = R.id.tv_word_count;
      TextView tvWordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCount == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type fails here even
      // after every lookup succeeded.
      return new ActivitySetMelraRexPlanBinding((LinearLayout) rootView, ivBookThumb,
          binding_llTitle, pbStudyProgress, pickerDayCount, pickerNeedDay, tvBookName,
          tvForecastDay, tvReset, tvSave, tvSubPlanInfo, tvSwitchBook, tvTotalStudyCount,
          tvWordCount);
    }
    // Reached only by a break, with id still holding the id whose lookup returned null;
    // getResourceName turns it into a readable name, so a missing tv_save gives a message ending
    // in id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
