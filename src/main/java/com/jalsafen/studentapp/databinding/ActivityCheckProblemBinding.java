/*
 * Binds the twelve required children of layout activity_check_problem to typed fields. These are
 * one nested CommonTitleBinding, one TextClock and ten TextViews. inflate produces the view tree
 * and passes its root to bind, which looks each child up by id, in alphabetical order of id name.
 * The first child not found ends binding with a NullPointerException naming its resource. A
 * complete set goes to the private constructor.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ActivityCheckProblemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built from the ll_title view; its children are reached through it.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final TextView tvAndroidVersion;

  @NonNull
  public final TextView tvAppVersion;

  /**
   * Typed TextClock, not TextView. The layout must place a TextClock or a subclass under
   * tv_current_time, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextClock tvCurrentTime;

  @NonNull
  public final TextView tvDeviceInfo;

  @NonNull
  public final TextView tvNetStatus;

  @NonNull
  public final TextView tvNetType;

  @NonNull
  public final TextView tvTestLive;

  @NonNull
  public final TextView tvUmId;

  @NonNull
  public final TextView tvUploadTcicLog;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserMobile;

  /**
   * Private; bind calls it only after all twelve lookups returned non-null views.
   */
  private ActivityCheckProblemBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull TextView tvAndroidVersion,
      @NonNull TextView tvAppVersion, @NonNull TextClock tvCurrentTime,
      @NonNull TextView tvDeviceInfo, @NonNull TextView tvNetStatus, @NonNull TextView tvNetType,
      @NonNull TextView tvTestLive, @NonNull TextView tvUmId, @NonNull TextView tvUploadTcicLog,
      @NonNull TextView tvUserId, @NonNull TextView tvUserMobile) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.tvAndroidVersion = tvAndroidVersion;
    this.tvAppVersion = tvAppVersion;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDeviceInfo = tvDeviceInfo;
    this.tvNetStatus = tvNetStatus;
    this.tvNetType = tvNetType;
    this.tvTestLive = tvTestLive;
    this.tvUmId = tvUmId;
    this.tvUploadTcicLog = tvUploadTcicLog;
    this.tvUserId = tvUserId;
    this.tvUserMobile = tvUserMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, which keeps root equal to the layout's top view for bind.
    View root = inflater.inflate(R.layout.activity_check_problem, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckProblemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // ll_title sorts first, so a layout missing both the title and any TextView reports ll_title.
    // Otherwise, whichever id breaks first stays in id for the throw below.
    missingId: {
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // Runs before the ten TextView lookups, so anything this call throws surfaces before those
      // views are checked.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.tv_android_version;
      TextView tvAndroidVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAndroidVersion == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      // The generic lookup casts here to TextClock. A plain TextView under this id throws
      // ClassCastException instead of breaking out.
      TextClock tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_device_info;
      TextView tvDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceInfo == null) {
        break missingId;
      }

      id = R.id.tv_net_status;
      TextView tvNetStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNetStatus == null) {
        break missingId;
      }

      id = R.id.tv_net_type;
      TextView tvNetType = ViewBindings.findChildViewById(rootView, id);
      if (tvNetType == null) {
        break missingId;
      }

      id = R.id.tv_test_live;
      TextView tvTestLive = ViewBindings.findChildViewById(rootView, id);
      if (tvTestLive == null) {
        break missingId;
      }

      id = R.id.tv_um_id;
      TextView tvUmId = ViewBindings.findChildViewById(rootView, id);
      if (tvUmId == null) {
        break missingId;
      }

      id = R.id.tv_upload_tcic_log;
      TextView tvUploadTcicLog = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTcicLog == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_mobile;
      TextView tvUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMobile == null) {
        break missingId;
      }

      // Every lookup succeeded. The cast requires the layout's root to be a LinearLayout.
      return new ActivityCheckProblemBinding((LinearLayout) rootView, binding_llTitle,
          tvAndroidVersion, tvAppVersion, tvCurrentTime, tvDeviceInfo, tvNetStatus, tvNetType,
          tvTestLive, tvUmId, tvUploadTcicLog, tvUserId, tvUserMobile);
    }
    // id holds the lookup that broke out of the block; it is resolved to its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
