/*
 * Binds the one-for-one native screen's layout to typed fields. inflate builds the tree from
 * activity_one_for_one_native and hands its root to bind. bind resolves eight views by id in a
 * fixed order: two LinearLayouts, the title, two RecyclerViews, a SmartRefreshLayout, a
 * MultipleStatusView and a plain placeholder view. It then stores them with the root in final
 * fields. The first id that cannot be found ends binding with a NullPointerException naming it, so
 * a returned binding never has a null field.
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

public final class ActivityOneForOneNativeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHistoryTitle;

  @NonNull
  public final LinearLayout llTabBdc;

  /**
   * Unlike the other screens' bindings, the title here is a CommonTitle2Binding, so code using
   * this screen's title must use that binding's fields.
   */
  @NonNull
  public final CommonTitle2Binding llTitle;

  @NonNull
  public final RecyclerView rcRtcReviewHistory;

  @NonNull
  public final RecyclerView rcRtcReviewPlan;

  @NonNull
  public final SmartRefreshLayout smartRtcReview;

  @NonNull
  public final MultipleStatusView statusViewRtcReview;

  /**
   * Typed as a plain View because the lookup below does not ask for a narrower type; callers
   * needing more must cast it themselves.
   */
  @NonNull
  public final View viewPlaceholder;

  private ActivityOneForOneNativeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHistoryTitle, @NonNull LinearLayout llTabBdc,
      @NonNull CommonTitle2Binding llTitle, @NonNull RecyclerView rcRtcReviewHistory,
      @NonNull RecyclerView rcRtcReviewPlan, @NonNull SmartRefreshLayout smartRtcReview,
      @NonNull MultipleStatusView statusViewRtcReview, @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.llHistoryTitle = llHistoryTitle;
    this.llTabBdc = llTabBdc;
    this.llTitle = llTitle;
    this.rcRtcReviewHistory = rcRtcReviewHistory;
    this.rcRtcReviewPlan = rcRtcReviewPlan;
    this.smartRtcReview = smartRtcReview;
    this.statusViewRtcReview = statusViewRtcReview;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneForOneNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneForOneNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only during inflation; the root joins the parent solely
    // through the addView call below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_one_for_one_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneForOneNativeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order with id updated before each one, so when several views are
    // missing, only the earliest is reported; for example, if both ll_tab_bdc and view_placeholder
    // are absent, the message names ll_tab_bdc.
    missingId: {
      id = R.id.ll_history_title;
      LinearLayout llHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryTitle == null) {
        break missingId;
      }

      id = R.id.ll_tab_bdc;
      LinearLayout llTabBdc = ViewBindings.findChildViewById(rootView, id);
      if (llTabBdc == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The title view is wrapped in its own binding here; if a later lookup fails, this wrapper
      // is dropped along with everything found so far.
      CommonTitle2Binding binding_llTitle = CommonTitle2Binding.bind(llTitle);

      id = R.id.rc_rtc_review_history;
      RecyclerView rcRtcReviewHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcRtcReviewHistory == null) {
        break missingId;
      }

      id = R.id.rc_rtc_review_plan;
      RecyclerView rcRtcReviewPlan = ViewBindings.findChildViewById(rootView, id);
      if (rcRtcReviewPlan == null) {
        break missingId;
      }

      id = R.id.smart_rtc_review;
      SmartRefreshLayout smartRtcReview = ViewBindings.findChildViewById(rootView, id);
      if (smartRtcReview == null) {
        break missingId;
      }

      id = R.id.status_view_rtc_review;
      MultipleStatusView statusViewRtcReview = ViewBindings.findChildViewById(rootView, id);
      if (statusViewRtcReview == null) {
        break missingId;
      }

      // This is the last required view, and only after it is found does control reach the
      // constructor.
      id = R.id.view_placeholder;
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // The cast to LinearLayout matches getRoot's declared type; a layout with another root type
      // fails with ClassCastException instead of the missing-id error.
      return new ActivityOneForOneNativeBinding((LinearLayout) rootView, llHistoryTitle, llTabBdc,
          binding_llTitle, rcRtcReviewHistory, rcRtcReviewPlan, smartRtcReview, statusViewRtcReview,
          viewPlaceholder);
    }
    // Reached only through a break, so id is the one whose lookup just returned null, and its
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
