/*
 * Holds typed references to the views of the activity_composition_correction_result layout, so
 * callers use fields instead of looking views up by id. An instance comes from one of the two
 * inflate methods or from bind on an already inflated view, and both inflate paths end in bind.
 * bind looks up all thirteen child views in a fixed order. It builds the object only when every
 * one is found; otherwise it throws, naming the first id it could not find. All fields are final,
 * so each keeps pointing at the same view for the life of the binding.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.ZwcExpandTabTextView;
import com.jalsafen.studentapp.widget.dsweb.DWebView;

public final class ActivityCompositionCorrectionResultBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot; bind fills it by casting
   * its argument to RelativeLayout, so the layout's root element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DWebView dWebView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llCopyContent;

  @NonNull
  public final LinearLayout llCorrectionStep;

  @NonNull
  public final LinearLayout llParentPgWeb;

  @NonNull
  public final RecyclerView rcCorrectionStep;

  @NonNull
  public final RecyclerView rcResult;

  @NonNull
  public final RelativeLayout rlParentContent;

  @NonNull
  public final ZwcExpandTabTextView tvContent;

  @NonNull
  public final TextView tvRePg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvType;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null.
   */
  private ActivityCompositionCorrectionResultBinding(@NonNull RelativeLayout rootView,
      @NonNull DWebView dWebView, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llCopyContent, @NonNull LinearLayout llCorrectionStep,
      @NonNull LinearLayout llParentPgWeb, @NonNull RecyclerView rcCorrectionStep,
      @NonNull RecyclerView rcResult, @NonNull RelativeLayout rlParentContent,
      @NonNull ZwcExpandTabTextView tvContent, @NonNull TextView tvRePg, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleContent, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.dWebView = dWebView;
    this.llBack = llBack;
    this.llCopyContent = llCopyContent;
    this.llCorrectionStep = llCorrectionStep;
    this.llParentPgWeb = llParentPgWeb;
    this.rcCorrectionStep = rcCorrectionStep;
    this.rcResult = rcResult;
    this.rlParentContent = rlParentContent;
    this.tvContent = tvContent;
    this.tvRePg = tvRePg;
    this.tvTitle = tvTitle;
    this.tvTitleContent = tvTitleContent;
    this.tvType = tvType;
  }

  /**
   * Returns the narrowed RelativeLayout type rather than View, so callers can treat the root as a
   * RelativeLayout without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from a
   * container and is attached nowhere.
   */
  @NonNull
  public static ActivityCompositionCorrectionResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is given false for attaching so that it returns the layout's own root and not
   * parent; parent is still used to build the root's layout params. When qtypeValue is true, the
   * root is then added to parent by hand, so parent must be non-null in that case.
   */
  @NonNull
  public static ActivityCompositionCorrectionResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean qtypeValue) {
    View root = inflater.inflate(R.layout.activity_composition_correction_result, parent, false);
    if (qtypeValue) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view that is already inflated, whoever inflated it. Lookups run in field order, and
   * the first one that finds nothing ends the labeled block early, so the method throws rather
   * than return a partly filled binding.
   */
  @NonNull
  public static ActivityCompositionCorrectionResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this block jumps straight to the throw below, with id still holding the lookup
    // that failed; the block cannot fall through, because its last statement returns.
    missingId: {
      id = R.id.d_web_view;
      DWebView dWebView = ViewBindings.findChildViewById(rootView, id);
      if (dWebView == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_copy_content;
      LinearLayout llCopyContent = ViewBindings.findChildViewById(rootView, id);
      if (llCopyContent == null) {
        break missingId;
      }

      id = R.id.ll_correction_step;
      LinearLayout llCorrectionStep = ViewBindings.findChildViewById(rootView, id);
      if (llCorrectionStep == null) {
        break missingId;
      }

      id = R.id.ll_parent_pg_web;
      LinearLayout llParentPgWeb = ViewBindings.findChildViewById(rootView, id);
      if (llParentPgWeb == null) {
        break missingId;
      }

      id = R.id.rc_correction_step;
      RecyclerView rcCorrectionStep = ViewBindings.findChildViewById(rootView, id);
      if (rcCorrectionStep == null) {
        break missingId;
      }

      id = R.id.rc_result;
      RecyclerView rcResult = ViewBindings.findChildViewById(rootView, id);
      if (rcResult == null) {
        break missingId;
      }

      id = R.id.rl_parent_content;
      RelativeLayout rlParentContent = ViewBindings.findChildViewById(rootView, id);
      if (rlParentContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ZwcExpandTabTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_re_pg;
      TextView tvRePg = ViewBindings.findChildViewById(rootView, id);
      if (tvRePg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityCompositionCorrectionResultBinding((RelativeLayout) rootView, dWebView,
          llBack, llCopyContent, llCorrectionStep, llParentPgWeb, rcCorrectionStep, rcResult,
          rlParentContent, tvContent, tvRePg, tvTitle, tvTitleContent, tvType);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, for example one
    // ending in id/tv_title when tvTitle was missing, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
