/*
 * Inflates or wraps the dialog_mine_video_mark layout and keeps typed references to four of its
 * children: a close LinearLayout, a RecyclerView, a SmartRefreshLayout and a MultipleStatusView.
 * Both inflate overloads end in bind, which finds each child by ID and builds an instance only
 * when all four are present. The root must be a LinearLayout because bind casts it, and the final
 * fields tie each binding to one view tree.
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

public final class DialogMineVideoMarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final RecyclerView rcVideoMark;

  @NonNull
  public final SmartRefreshLayout smartVideoMark;

  @NonNull
  public final MultipleStatusView statusViewVideoMark;

  private DialogMineVideoMarkBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llClose,
      @NonNull RecyclerView rcVideoMark, @NonNull SmartRefreshLayout smartVideoMark,
      @NonNull MultipleStatusView statusViewVideoMark) {
    this.rootView = rootView;
    this.llClose = llClose;
    this.rcVideoMark = rcVideoMark;
    this.smartVideoMark = smartVideoMark;
    this.statusViewVideoMark = statusViewVideoMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMineVideoMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMineVideoMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean qtypeValue) {
    // attachToRoot is false, so the layout's own root is returned; a non-null parent still
    // supplies its layout params.
    View view = inflater.inflate(R.layout.dialog_mine_video_mark, parent, false);
    // With qtypeValue true, parent must be non-null, since addView is called on it.
    if (qtypeValue) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DialogMineVideoMarkBinding bind(@NonNull View view) {
    // Holds the ID being looked up, so after a break it names the first child that was not found.
    int id;
    missingId: {
      id = R.id.ll_close;
      // Example: with ll_close found but rc_video_mark absent, id is left at R.id.rc_video_mark
      // when the block is exited.
      LinearLayout llClose = ViewBindings.findChildViewById(view, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.rc_video_mark;
      RecyclerView rcVideoMark = ViewBindings.findChildViewById(view, id);
      if (rcVideoMark == null) {
        break missingId;
      }

      id = R.id.smart_video_mark;
      SmartRefreshLayout smartVideoMark = ViewBindings.findChildViewById(view, id);
      if (smartVideoMark == null) {
        break missingId;
      }

      id = R.id.status_view_video_mark;
      MultipleStatusView statusViewVideoMark = ViewBindings.findChildViewById(view, id);
      if (statusViewVideoMark == null) {
        break missingId;
      }

      return new DialogMineVideoMarkBinding((LinearLayout) view, llClose, rcVideoMark,
          smartVideoMark, statusViewVideoMark);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
