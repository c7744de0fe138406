/*
 * Binds the paper analysis record screen: a shared title bar, a RecyclerView, a SmartRefreshLayout
 * and a MultipleStatusView on a LinearLayout root. Its shape matches the order list binding.
 * inflate creates the root, and bind resolves the four children in order. If one is missing, bind
 * throws a NullPointerException with the resource name of the first one missing.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.studentapp.R;

public final class ActivityPaperAnalysisRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested CommonTitleBinding created in bind from the title view, so the title's children are
   * reached through it.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcPaperAnalysisRecord;

  @NonNull
  public final SmartRefreshLayout smartPaperAnalysisRecord;

  @NonNull
  public final MultipleStatusView statusViewPaperAnalysisRecord;

  private ActivityPaperAnalysisRecordBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rcPaperAnalysisRecord,
      @NonNull SmartRefreshLayout smartPaperAnalysisRecord,
      @NonNull MultipleStatusView statusViewPaperAnalysisRecord) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rcPaperAnalysisRecord = rcPaperAnalysisRecord;
    this.smartPaperAnalysisRecord = smartPaperAnalysisRecord;
    this.statusViewPaperAnalysisRecord = statusViewPaperAnalysisRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaperAnalysisRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaperAnalysisRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is this layout's root. A true flag
    // then requires a non-null parent to add the root to.
    View root = inflater.inflate(R.layout.activity_paper_analysis_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaperAnalysisRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets a break report the exact missing view. The title is
      // checked first, so its absence is reported even if later views are also gone.
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_paper_analysis_record;
      RecyclerView rcPaperAnalysisRecord = ViewBindings.findChildViewById(rootView, id);
      if (rcPaperAnalysisRecord == null) {
        break missingId;
      }

      id = R.id.smart_paper_analysis_record;
      SmartRefreshLayout smartPaperAnalysisRecord = ViewBindings.findChildViewById(rootView, id);
      if (smartPaperAnalysisRecord == null) {
        break missingId;
      }

      id = R.id.status_view_paper_analysis_record;
      // This is the last required lookup; passing it means all four children exist.
      MultipleStatusView statusViewPaperAnalysisRecord =
          ViewBindings.findChildViewById(rootView, id);
      if (statusViewPaperAnalysisRecord == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise a ClassCastException is thrown instead of
      // the missing-id error.
      return new ActivityPaperAnalysisRecordBinding((LinearLayout) rootView, binding_llTitle,
          rcPaperAnalysisRecord, smartPaperAnalysisRecord, statusViewPaperAnalysisRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
