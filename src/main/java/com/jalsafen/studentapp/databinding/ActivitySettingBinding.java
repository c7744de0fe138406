/*
 * Gives a screen typed access to the activity_setting layout: three LinearLayouts, the included
 * title and five TextViews. Both inflate overloads build the tree and delegate to bind. bind can
 * also be called directly on a tree inflated elsewhere. It finds the nine ids in order, wraps the
 * title include in a CommonTitleBinding and stores the views in final fields. If any lookup fails
 * it throws, naming the first id it could not find, so a binding is never returned with a missing
 * view.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as LinearLayout to satisfy the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAccountSecurity;

  @NonNull
  public final LinearLayout llCheckVersion;

  @NonNull
  public final LinearLayout llClearCache;

  /**
   * A nested binding over the included title, not the bare view, so callers reach the title's own
   * views through it.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final TextView tvCacheNum;

  @NonNull
  public final TextView tvExitLogin;

  @NonNull
  public final TextView tvTestCalendar;

  @NonNull
  public final TextView tvTestRecord;

  @NonNull
  public final TextView tvTestScan;

  /**
   * Private constructor: instances come only from bind, after every lookup has returned a view.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAccountSecurity, @NonNull LinearLayout llCheckVersion,
      @NonNull LinearLayout llClearCache, @NonNull CommonTitleBinding llTitle,
      @NonNull TextView tvCacheNum, @NonNull TextView tvExitLogin, @NonNull TextView tvTestCalendar,
      @NonNull TextView tvTestRecord, @NonNull TextView tvTestScan) {
    this.rootView = rootView;
    this.llAccountSecurity = llAccountSecurity;
    this.llCheckVersion = llCheckVersion;
    this.llClearCache = llClearCache;
    this.llTitle = llTitle;
    this.tvCacheNum = tvCacheNum;
    this.tvExitLogin = tvExitLogin;
    this.tvTestCalendar = tvTestCalendar;
    this.tvTestRecord = tvTestRecord;
    this.tvTestScan = tvTestScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes go unused until
    // it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the new root; a non-null parent is still used
    // for LayoutParams.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Adds the root by hand; this requires a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The labelled block lets each failed lookup jump to the throw with id left set to the view
    // that was missing.
    missingId: {
      id = R.id.ll_account_security;
      LinearLayout llAccountSecurity = ViewBindings.findChildViewById(rootView, id);
      if (llAccountSecurity == null) {
        break missingId;
      }

      id = R.id.ll_check_version;
      LinearLayout llCheckVersion = ViewBindings.findChildViewById(rootView, id);
      if (llCheckVersion == null) {
        break missingId;
      }

      id = R.id.ll_clear_cache;
      LinearLayout llClearCache = ViewBindings.findChildViewById(rootView, id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The include is bound as soon as it is found; the TextView lookups follow.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.tv_cache_num;
      TextView tvCacheNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheNum == null) {
        break missingId;
      }

      id = R.id.tv_exit_login;
      TextView tvExitLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvExitLogin == null) {
        break missingId;
      }

      id = R.id.tv_test_calendar;
      TextView tvTestCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvTestCalendar == null) {
        break missingId;
      }

      id = R.id.tv_test_record;
      TextView tvTestRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvTestRecord == null) {
        break missingId;
      }

      id = R.id.tv_test_scan;
      TextView tvTestScan = ViewBindings.findChildViewById(rootView, id);
      if (tvTestScan == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated root is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, llAccountSecurity, llCheckVersion,
          llClearCache, binding_llTitle, tvCacheNum, tvExitLogin, tvTestCalendar, tvTestRecord,
          tvTestScan);
    }
    // Runs only after a break. getResourceName turns the failed id into a readable name, so a
    // missing tv_test_scan yields a message ending in id/tv_test_scan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
