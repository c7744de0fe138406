/*
 * Binds the activity_study_statistics layout to twelve typed child views plus its LinearLayout
 * root: an ImageView, two LinearLayouts, eight TextViews and a WebView. The two inflate methods
 * create the tree from the layout resource and pass it to bind. bind checks the twelve ids one
 * after another and constructs the binding only if each is found. Otherwise it throws a
 * NullPointerException naming the first id that is absent.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ActivityStudyStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llParentTime;

  @NonNull
  public final TextView tvContinueInfo;

  @NonNull
  public final TextView tvContinueInfoUnit;

  @NonNull
  public final TextView tvDay30Info;

  @NonNull
  public final TextView tvDay30InfoUnit;

  @NonNull
  public final TextView tvTodayInfo;

  @NonNull
  public final TextView tvTodayInfoUnit;

  @NonNull
  public final TextView tvTotalInfo;

  @NonNull
  public final TextView tvTotalInfoUnit;

  /**
   * Typed as the platform WebView, so the layout's view with id webView must be a WebView or a
   * subclass of it.
   */
  @NonNull
  public final WebView webView;

  /**
   * Private; instances come only from bind, which hands in twelve children already checked for
   * null.
   */
  private ActivityStudyStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTopBg, @NonNull LinearLayout llBack, @NonNull LinearLayout llParentTime,
      @NonNull TextView tvContinueInfo, @NonNull TextView tvContinueInfoUnit,
      @NonNull TextView tvDay30Info, @NonNull TextView tvDay30InfoUnit,
      @NonNull TextView tvTodayInfo, @NonNull TextView tvTodayInfoUnit,
      @NonNull TextView tvTotalInfo, @NonNull TextView tvTotalInfoUnit,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivTopBg = ivTopBg;
    this.llBack = llBack;
    this.llParentTime = llParentTime;
    this.tvContinueInfo = tvContinueInfo;
    this.tvContinueInfoUnit = tvContinueInfoUnit;
    this.tvDay30Info = tvDay30Info;
    this.tvDay30InfoUnit = tvDay30InfoUnit;
    this.tvTodayInfo = tvTodayInfo;
    this.tvTodayInfoUnit = tvTodayInfoUnit;
    this.tvTotalInfo = tvTotalInfo;
    this.tvTotalInfoUnit = tvTotalInfoUnit;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and without layout
    // parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean qtypeValue) {
    // attachToRoot is false here whatever qtypeValue is; attaching, if requested, happens in the
    // next step.
    View root = inflater.inflate(R.layout.activity_study_statistics, parent, false);
    // With qtypeValue true, parent must be non-null or addView throws a NullPointerException.
    if (qtypeValue) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyStatisticsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each lookup first records its id, so a break here leaves id naming the view that was null;
    // for example, if tv_today_info is missing, seven lookups succeed before it and the message
    // names tv_today_info.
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

      id = R.id.ll_parent_time;
      LinearLayout llParentTime = ViewBindings.findChildViewById(rootView, id);
      if (llParentTime == null) {
        break missingId;
      }

      id = R.id.tv_continue_info;
      TextView tvContinueInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueInfo == null) {
        break missingId;
      }

      id = R.id.tv_continue_info_unit;
      TextView tvContinueInfoUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueInfoUnit == null) {
        break missingId;
      }

      id = R.id.tv_day_30_info;
      TextView tvDay30Info = ViewBindings.findChildViewById(rootView, id);
      if (tvDay30Info == null) {
        break missingId;
      }

      id = R.id.tv_day_30_info_unit;
      TextView tvDay30InfoUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDay30InfoUnit == null) {
        break missingId;
      }

      id = R.id.tv_today_info;
      TextView tvTodayInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayInfo == null) {
        break missingId;
      }

      id = R.id.tv_today_info_unit;
      TextView tvTodayInfoUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayInfoUnit == null) {
        break missingId;
      }

      id = R.id.tv_total_info;
      TextView tvTotalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalInfo == null) {
        break missingId;
      }

      id = R.id.tv_total_info_unit;
      TextView tvTotalInfoUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalInfoUnit == null) {
        break missingId;
      }

      // Unlike the other ids here, this one is camel case; it must match the layout's spelling
      // exactly, or the lookup returns null and bind throws.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast requires the layout's root element
      // to be a LinearLayout.
      return new ActivityStudyStatisticsBinding((LinearLayout) rootView, ivTopBg, llBack,
          llParentTime, tvContinueInfo, tvContinueInfoUnit, tvDay30Info, tvDay30InfoUnit,
          tvTodayInfo, tvTodayInfoUnit, tvTotalInfo, tvTotalInfoUnit, webView);
    }
    // The message carries the full resource name, for example
    // com.jalsafen.studentapp:id/tv_day_30_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
