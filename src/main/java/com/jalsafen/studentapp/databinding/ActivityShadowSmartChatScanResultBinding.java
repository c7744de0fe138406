/*
 * Inflates the activity_shadow_smart_chat_scan_result layout and binds its two text inputs,
 * add-scan, back and user-need rows, commit button and count, limit and title labels as final
 * fields. inflate passes the new root to bind. bind looks up each child id in order, stops at the
 * first missing one and throws with its resource name. The root LinearLayout is held twice, in the
 * private field behind getRoot and in the public rootView field, both set from the one view given
 * to bind.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ActivityShadowSmartChatScanResultBinding implements ViewBinding {
  /**
   * Backs getRoot; it holds the same object as the public rootView field, because bind passes the
   * one root for both.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final EditText etScanContent;

  @NonNull
  public final EditText etUserNeed;

  @NonNull
  public final LinearLayout llAddScan;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llTitleUserNeed;

  /**
   * Set from a cast of the root rather than a lookup by id, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvLimitNum;

  @NonNull
  public final TextView tvTextNum;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvTitleUserNeed;

  /**
   * Private and only called by bind, after every child was found; rootView and rootView2 arrive as
   * the same view.
   */
  private ActivityShadowSmartChatScanResultBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etScanContent, @NonNull EditText etUserNeed,
      @NonNull LinearLayout llAddScan, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llTitleUserNeed, @NonNull LinearLayout rootView2,
      @NonNull TextView tvCommit, @NonNull TextView tvLimitNum, @NonNull TextView tvTextNum,
      @NonNull TextView tvTitleContent, @NonNull TextView tvTitleUserNeed) {
    this.rootView_ = rootView;
    this.etScanContent = etScanContent;
    this.etUserNeed = etUserNeed;
    this.llAddScan = llAddScan;
    this.llBack = llBack;
    this.llTitleUserNeed = llTitleUserNeed;
    this.rootView = rootView2;
    this.tvCommit = tvCommit;
    this.tvLimitNum = tvLimitNum;
    this.tvTextNum = tvTextNum;
    this.tvTitleContent = tvTitleContent;
    this.tvTitleUserNeed = tvTitleUserNeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Leaves the root without a parent or layout params from one; the caller attaches getRoot()
   * itself.
   */
  @NonNull
  public static ActivityShadowSmartChatScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShadowSmartChatScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself; attaching with a null parent would
    // throw at addView, so attachToParent true needs a parent.
    View root = inflater.inflate(R.layout.activity_shadow_smart_chat_scan_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShadowSmartChatScanResultBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so that, after a break, the exception can name the view
    // that was absent.
    int id;
    // Each null check breaks to the throw below. For example, if tv_limit_num is absent, the five
    // earlier lookups and the cast pass, id ends as R.id.tv_limit_num, and tv_text_num onward is
    // never searched.
    missingId: {
      id = R.id.et_scan_content;
      EditText etScanContent = ViewBindings.findChildViewById(rootView, id);
      if (etScanContent == null) {
        break missingId;
      }

      id = R.id.et_user_need;
      EditText etUserNeed = ViewBindings.findChildViewById(rootView, id);
      if (etUserNeed == null) {
        break missingId;
      }

      id = R.id.ll_add_scan;
      LinearLayout llAddScan = ViewBindings.findChildViewById(rootView, id);
      if (llAddScan == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_title_user_need;
      LinearLayout llTitleUserNeed = ViewBindings.findChildViewById(rootView, id);
      if (llTitleUserNeed == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after ll_title_user_need
      // is checked but before tv_commit is.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_limit_num;
      TextView tvLimitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitNum == null) {
        break missingId;
      }

      id = R.id.tv_text_num;
      TextView tvTextNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNum == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.tv_title_user_need;
      TextView tvTitleUserNeed = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUserNeed == null) {
        break missingId;
      }

      // Reached only when all ten child lookups returned a view.
      return new ActivityShadowSmartChatScanResultBinding((LinearLayout) rootView, etScanContent,
          etUserNeed, llAddScan, llBack, llTitleUserNeed, rootView2, tvCommit, tvLimitNum,
          tvTextNum, tvTitleContent, tvTitleUserNeed);
    }
    // The numeric id becomes its resource name for the message; an id unknown to these resources
    // makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
