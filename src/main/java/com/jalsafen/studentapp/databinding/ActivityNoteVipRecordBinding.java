/*
 * Binds the VIP record list screen's layout to typed fields. inflate builds the tree from
 * activity_note_vip_record and hands its root to bind. bind resolves the title, the RecyclerView,
 * the SmartRefreshLayout and the MultipleStatusView by id in that order and keeps them in final
 * fields. It either returns a holder whose four views are all non-null or throws naming the first
 * id it could not find.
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

public final class ActivityNoteVipRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcVipRecord;

  @NonNull
  public final SmartRefreshLayout smartVipRecord;

  @NonNull
  public final MultipleStatusView statusViewVipRecord;

  private ActivityNoteVipRecordBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rcVipRecord,
      @NonNull SmartRefreshLayout smartVipRecord,
      @NonNull MultipleStatusView statusViewVipRecord) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rcVipRecord = rcVipRecord;
    this.smartVipRecord = smartVipRecord;
    this.statusViewVipRecord = statusViewVipRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteVipRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteVipRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but a real parent still gives the root the parent's layout
    // params; the manual addView below then attaches it, which fails if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.activity_note_vip_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteVipRecordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path while id remembers
    // which lookup failed; for example, a layout lacking smart_vip_record reaches the throw with
    // id set to R.id.smart_vip_record.
    missingId: {
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The title view becomes a nested CommonTitleBinding here, so it is bound before the later
      // lookups run and is discarded if one of them then fails.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_vip_record;
      RecyclerView rcVipRecord = ViewBindings.findChildViewById(rootView, id);
      if (rcVipRecord == null) {
        break missingId;
      }

      id = R.id.smart_vip_record;
      SmartRefreshLayout smartVipRecord = ViewBindings.findChildViewById(rootView, id);
      if (smartVipRecord == null) {
        break missingId;
      }

      id = R.id.status_view_vip_record;
      MultipleStatusView statusViewVipRecord = ViewBindings.findChildViewById(rootView, id);
      if (statusViewVipRecord == null) {
        break missingId;
      }

      // The root is cast to LinearLayout because getRoot promises that type; a different root view
      // type throws ClassCastException here.
      return new ActivityNoteVipRecordBinding((LinearLayout) rootView, binding_llTitle,
          rcVipRecord, smartVipRecord, statusViewVipRecord);
    }
    // The resource name of the failed id makes the exception message identify the view, rather
    // than only a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
