/*
 * Binds the dialog_merger_record layout. bind finds five views by id under the LinearLayout root:
 * an ImageView, two LinearLayouts and two TextViews. It returns them together only if all are
 * present. Otherwise it throws a NullPointerException naming the first one missing in lookup
 * order.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class DialogMergerRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llRecordProgress;

  @NonNull
  public final TextView tvRecordProgress;

  @NonNull
  public final TextView tvStartTip;

  private DialogMergerRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llRecordProgress,
      @NonNull TextView tvRecordProgress, @NonNull TextView tvStartTip) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.llClose = llClose;
    this.llRecordProgress = llRecordProgress;
    this.tvRecordProgress = tvRecordProgress;
    this.tvStartTip = tvStartTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMergerRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller is responsible for placing getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMergerRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root is not added twice; the next step adds it only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_merger_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMergerRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the lookup in progress. If ll_close and tv_start_tip are both absent, the break
      // happens at ll_close, and that is the id reported.
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_record_progress;
      LinearLayout llRecordProgress = ViewBindings.findChildViewById(rootView, id);
      if (llRecordProgress == null) {
        break missingId;
      }

      id = R.id.tv_record_progress;
      TextView tvRecordProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordProgress == null) {
        break missingId;
      }

      id = R.id.tv_start_tip;
      TextView tvStartTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTip == null) {
        break missingId;
      }

      // Only reached after all five lookups succeed; a root of another type than LinearLayout
      // fails the cast.
      return new DialogMergerRecordBinding((LinearLayout) rootView, ivStatus, llClose,
          llRecordProgress, tvRecordProgress, tvStartTip);
    }
    // The int id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
