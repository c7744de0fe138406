/*
 * Collects typed references to the views of the activity_hand_copy_paper_detail layout, which are
 * a title bar, a RecyclerView, a SmartRefreshLayout and a MultipleStatusView. Both inflate
 * overloads inflate the layout and pass its root to bind, which finds every required child by id.
 * If any child is missing, bind throws; otherwise it returns an object whose fields are the same
 * view instances that sit under getRoot.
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

/**
 * A view binding class for the layout {@code res/layout/activity_hand_copy_paper_detail.xml}.
 */
public final class ActivityHandCopyPaperDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcHandCopyFile;

  @NonNull
  public final SmartRefreshLayout smartHandCopyDetail;

  @NonNull
  public final MultipleStatusView statusViewHandCopyDetail;

  private ActivityHandCopyPaperDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rcHandCopyFile,
      @NonNull SmartRefreshLayout smartHandCopyDetail,
      @NonNull MultipleStatusView statusViewHandCopyDetail) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rcHandCopyFile = rcHandCopyFile;
    this.smartHandCopyDetail = smartHandCopyDetail;
    this.statusViewHandCopyDetail = statusViewHandCopyDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandCopyPaperDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandCopyPaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters without
    // adding the view yet. When attachToParent is true, parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_hand_copy_paper_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandCopyPaperDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return and reaches the
    // throw while id still holds the id that was not found.
    missingId: {
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // CommonTitleBinding.bind does its own lookups inside the title view and may throw for a
      // view missing there before the ids below are checked.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_hand_copy_file;
      RecyclerView rcHandCopyFile = ViewBindings.findChildViewById(rootView, id);
      if (rcHandCopyFile == null) {
        break missingId;
      }

      id = R.id.smart_hand_copy_detail;
      SmartRefreshLayout smartHandCopyDetail = ViewBindings.findChildViewById(rootView, id);
      if (smartHandCopyDetail == null) {
        break missingId;
      }

      id = R.id.status_view_hand_copy_detail;
      MultipleStatusView statusViewHandCopyDetail = ViewBindings.findChildViewById(rootView, id);
      if (statusViewHandCopyDetail == null) {
        break missingId;
      }

      return new ActivityHandCopyPaperDetailBinding((LinearLayout) rootView, binding_llTitle,
          rcHandCopyFile, smartHandCopyDetail, statusViewHandCopyDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
