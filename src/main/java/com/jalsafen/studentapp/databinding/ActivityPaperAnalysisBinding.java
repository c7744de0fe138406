/*
 * Binds the paper analysis screen, whose root is a RelativeLayout rather than a LinearLayout. It
 * exposes two image views, a back container, two RecyclerViews, three text views and one plain
 * View. inflate creates the root and passes it to bind, which checks the nine children in field
 * order. The instance is built only if every child is present; the first absent id ends the search
 * and is reported through a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ActivityPaperAnalysisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivContentBg;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RecyclerView rcPaperAnalysisGoods;

  @NonNull
  public final RecyclerView rcServiceExplain;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvRecord;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so only bind can create an instance, and only after all nine lookups succeed.
   */
  private ActivityPaperAnalysisBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivContentBg, @NonNull ImageView ivTopBg, @NonNull LinearLayout llBack,
      @NonNull RecyclerView rcPaperAnalysisGoods, @NonNull RecyclerView rcServiceExplain,
      @NonNull TextView tvNoteTitle, @NonNull TextView tvPay, @NonNull TextView tvRecord,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivContentBg = ivContentBg;
    this.ivTopBg = ivTopBg;
    this.llBack = llBack;
    this.rcPaperAnalysisGoods = rcPaperAnalysisGoods;
    this.rcServiceExplain = rcServiceExplain;
    this.tvNoteTitle = tvNoteTitle;
    this.tvPay = tvPay;
    this.tvRecord = tvRecord;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the ViewBinding return type to RelativeLayout, so callers can use the root without
    // casting.
    return rootView;
  }

  @NonNull
  public static ActivityPaperAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaperAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return value is the layout root. When attachToParent is true the
    // root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_paper_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaperAnalysisBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup so that a break leaves id naming the missing view.
    // Because checks run in order, if tv_pay and tv_record are both absent the message names only
    // tv_pay.
    missingId: {
      id = R.id.iv_content_bg;
      ImageView ivContentBg = ViewBindings.findChildViewById(rootView, id);
      if (ivContentBg == null) {
        break missingId;
      }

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

      id = R.id.rc_paper_analysis_goods;
      RecyclerView rcPaperAnalysisGoods = ViewBindings.findChildViewById(rootView, id);
      if (rcPaperAnalysisGoods == null) {
        break missingId;
      }

      id = R.id.rc_service_explain;
      RecyclerView rcServiceExplain = ViewBindings.findChildViewById(rootView, id);
      if (rcServiceExplain == null) {
        break missingId;
      }

      id = R.id.tv_note_title;
      TextView tvNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here. Any other root type fails with a
      // ClassCastException, not the missing-id message.
      return new ActivityPaperAnalysisBinding((RelativeLayout) rootView, ivContentBg, ivTopBg,
          llBack, rcPaperAnalysisGoods, rcServiceExplain, tvNoteTitle, tvPay, tvRecord, viewLine);
    }
    // getResourceName gives the package:id/name form, so the message names the view instead of
    // showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
