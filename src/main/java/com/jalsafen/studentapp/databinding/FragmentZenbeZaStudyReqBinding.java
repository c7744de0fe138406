/*
 * Wraps one inflated fragment_ai_course_study_req tree: a RelativeLayout root with a
 * GlideImageView, an ImageView, a RecyclerView and a TextView, all required. Both inflate
 * overloads inflate that layout and end in bind. bind looks the four children up in order and
 * returns only when each is found, otherwise throwing NullPointerException with the first missing
 * id's name.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

public final class FragmentZenbeZaStudyReqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GlideImageView ivBg;

  @NonNull
  public final ImageView ivContinue;

  /**
   * Only bound here: no adapter or layout manager is set in this class, so the caller supplies
   * both before the list can show items.
   */
  @NonNull
  public final RecyclerView rcStudyReq;

  @NonNull
  public final TextView tvStudyReqTitle;

  private FragmentZenbeZaStudyReqBinding(@NonNull RelativeLayout rootView,
      @NonNull GlideImageView ivBg, @NonNull ImageView ivContinue,
      @NonNull RecyclerView rcStudyReq, @NonNull TextView tvStudyReqTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivContinue = ivContinue;
    this.rcStudyReq = rcStudyReq;
    this.tvStudyReqTitle = tvStudyReqTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZenbeZaStudyReqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZenbeZaStudyReqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false at inflation. addView below attaches only when asked, and then it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ai_course_study_req, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZenbeZaStudyReqBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // iv_bg and iv_continue are app-wide ids also looked up by the start binding. Each binding
      // searches only its own tree.
      id = R.id.iv_bg;
      GlideImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_continue;
      ImageView ivContinue = ViewBindings.findChildViewById(rootView, id);
      if (ivContinue == null) {
        break missingId;
      }

      id = R.id.rc_study_req;
      RecyclerView rcStudyReq = ViewBindings.findChildViewById(rootView, id);
      if (rcStudyReq == null) {
        break missingId;
      }

      id = R.id.tv_study_req_title;
      TextView tvStudyReqTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyReqTitle == null) {
        break missingId;
      }

      return new FragmentZenbeZaStudyReqBinding((RelativeLayout) rootView, ivBg, ivContinue,
          rcStudyReq, tvStudyReqTitle);
    }
    // Example: with iv_bg and iv_continue found but rc_study_req missing, the break leaves id at
    // R.id.rc_study_req, and tv_study_req_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
