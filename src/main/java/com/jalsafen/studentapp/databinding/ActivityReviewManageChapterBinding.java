/*
 * Gives typed, non-null access to the children of the activity_review_manage_chapter layout, whose
 * root is a LinearLayout. Both inflate overloads end in bind. bind looks up ll_title,
 * rc_manage_chapter, smart_manage_chapter and status_view_manage_chapter in that order and builds
 * an instance only when all of them are present. Otherwise it throws a NullPointerException naming
 * the first id that was absent. ll_title is kept as a nested CommonTitleBinding rather than as a
 * view.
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

public final class ActivityReviewManageChapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcManageChapter;

  @NonNull
  public final SmartRefreshLayout smartManageChapter;

  @NonNull
  public final MultipleStatusView statusViewManageChapter;

  private ActivityReviewManageChapterBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rcManageChapter,
      @NonNull SmartRefreshLayout smartManageChapter,
      @NonNull MultipleStatusView statusViewManageChapter) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rcManageChapter = rcManageChapter;
    this.smartManageChapter = smartManageChapter;
    this.statusViewManageChapter = statusViewManageChapter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewManageChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise;
   * inflating with attachToRoot false keeps the returned view the layout root that bind expects.
   */
  @NonNull
  public static ActivityReviewManageChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_review_manage_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewManageChapterBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends the lookup
    // and its id is reported in the exception below.
    int id;
    missingId: {
      // Each lookup stores its id before searching, so after a break id names the view that was
      // absent. For example, a missing smart_manage_chapter breaks at the third check with id
      // equal to R.id.smart_manage_chapter.
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_manage_chapter;
      RecyclerView rcManageChapter = ViewBindings.findChildViewById(rootView, id);
      if (rcManageChapter == null) {
        break missingId;
      }

      id = R.id.smart_manage_chapter;
      SmartRefreshLayout smartManageChapter = ViewBindings.findChildViewById(rootView, id);
      if (smartManageChapter == null) {
        break missingId;
      }

      id = R.id.status_view_manage_chapter;
      MultipleStatusView statusViewManageChapter = ViewBindings.findChildViewById(rootView, id);
      if (statusViewManageChapter == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new ActivityReviewManageChapterBinding((LinearLayout) rootView, binding_llTitle,
          rcManageChapter, smartManageChapter, statusViewManageChapter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
