/*
 * Binds the fragment_note_list_ct layout: each inflate overload produces the root and passes it to
 * bind. Bind finds each required child by id and either builds the binding or throws for the first
 * id it cannot find. The children are four filter groups named From, More, Subject and Time, each
 * with an ImageView, a LinearLayout and a TextView, plus a filter parent, a RecyclerView, a
 * SmartRefreshLayout, a MultipleStatusView and a tvCreate text. The root must be a LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.studentapp.R;

public final class FragmentNoteListCtBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are final and never null, since the constructor is called only after bind
   * has found every one of them.
   */
  @NonNull
  public final ImageView ivFilterFrom;

  @NonNull
  public final ImageView ivFilterMore;

  @NonNull
  public final ImageView ivFilterSubject;

  @NonNull
  public final ImageView ivFilterTime;

  @NonNull
  public final LinearLayout llFilterFrom;

  @NonNull
  public final LinearLayout llFilterMore;

  @NonNull
  public final LinearLayout llFilterSubject;

  @NonNull
  public final LinearLayout llFilterTime;

  @NonNull
  public final LinearLayout llParentFilter;

  @NonNull
  public final RecyclerView rcCtList;

  @NonNull
  public final SmartRefreshLayout smartCtList;

  /**
   * Stored as found under status_view_ct_list; the binding itself sets no state on it.
   */
  @NonNull
  public final MultipleStatusView statusViewCtList;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvFilterFrom;

  @NonNull
  public final TextView tvFilterMore;

  @NonNull
  public final TextView tvFilterSubject;

  @NonNull
  public final TextView tvFilterTime;

  /**
   * Only bind calls this, so no argument can be null; keep the parameter order aligned with the
   * lookup sequence in bind when adding views.
   */
  private FragmentNoteListCtBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFilterFrom,
      @NonNull ImageView ivFilterMore, @NonNull ImageView ivFilterSubject,
      @NonNull ImageView ivFilterTime, @NonNull LinearLayout llFilterFrom,
      @NonNull LinearLayout llFilterMore, @NonNull LinearLayout llFilterSubject,
      @NonNull LinearLayout llFilterTime, @NonNull LinearLayout llParentFilter,
      @NonNull RecyclerView rcCtList, @NonNull SmartRefreshLayout smartCtList,
      @NonNull MultipleStatusView statusViewCtList, @NonNull TextView tvCreate,
      @NonNull TextView tvFilterFrom, @NonNull TextView tvFilterMore,
      @NonNull TextView tvFilterSubject, @NonNull TextView tvFilterTime) {
    this.rootView = rootView;
    this.ivFilterFrom = ivFilterFrom;
    this.ivFilterMore = ivFilterMore;
    this.ivFilterSubject = ivFilterSubject;
    this.ivFilterTime = ivFilterTime;
    this.llFilterFrom = llFilterFrom;
    this.llFilterMore = llFilterMore;
    this.llFilterSubject = llFilterSubject;
    this.llFilterTime = llFilterTime;
    this.llParentFilter = llParentFilter;
    this.rcCtList = rcCtList;
    this.smartCtList = smartCtList;
    this.statusViewCtList = statusViewCtList;
    this.tvCreate = tvCreate;
    this.tvFilterFrom = tvFilterFrom;
    this.tvFilterMore = tvFilterMore;
    this.tvFilterSubject = tvFilterSubject;
    this.tvFilterTime = tvFilterTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteListCtBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the returned root has
    // to be added to a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteListCtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so LayoutInflater can create fitting layout params for the root;
    // attachment happens separately below.
    View root = inflater.inflate(R.layout.fragment_note_list_ct, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; bind still receives the inflated
      // root, not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteListCtBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each lookup sets id before searching, so a break leaves id pointing at the first missing
      // view in this sequence; views after it are not looked up.
      id = R.id.iv_filter_from;
      ImageView ivFilterFrom = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterFrom == null) {
        break missingId;
      }

      id = R.id.iv_filter_more;
      ImageView ivFilterMore = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterMore == null) {
        break missingId;
      }

      id = R.id.iv_filter_subject;
      ImageView ivFilterSubject = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterSubject == null) {
        break missingId;
      }

      id = R.id.iv_filter_time;
      ImageView ivFilterTime = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterTime == null) {
        break missingId;
      }

      id = R.id.ll_filter_from;
      LinearLayout llFilterFrom = ViewBindings.findChildViewById(rootView, id);
      if (llFilterFrom == null) {
        break missingId;
      }

      id = R.id.ll_filter_more;
      LinearLayout llFilterMore = ViewBindings.findChildViewById(rootView, id);
      if (llFilterMore == null) {
        break missingId;
      }

      id = R.id.ll_filter_subject;
      LinearLayout llFilterSubject = ViewBindings.findChildViewById(rootView, id);
      if (llFilterSubject == null) {
        break missingId;
      }

      id = R.id.ll_filter_time;
      LinearLayout llFilterTime = ViewBindings.findChildViewById(rootView, id);
      if (llFilterTime == null) {
        break missingId;
      }

      id = R.id.ll_parent_filter;
      LinearLayout llParentFilter = ViewBindings.findChildViewById(rootView, id);
      if (llParentFilter == null) {
        break missingId;
      }

      id = R.id.rc_ct_list;
      RecyclerView rcCtList = ViewBindings.findChildViewById(rootView, id);
      if (rcCtList == null) {
        break missingId;
      }

      id = R.id.smart_ct_list;
      SmartRefreshLayout smartCtList = ViewBindings.findChildViewById(rootView, id);
      if (smartCtList == null) {
        break missingId;
      }

      id = R.id.status_view_ct_list;
      // The assignment casts to MultipleStatusView, so a view of another class under this id
      // raises ClassCastException instead of the missing-view exception.
      MultipleStatusView statusViewCtList = ViewBindings.findChildViewById(rootView, id);
      if (statusViewCtList == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_filter_from;
      TextView tvFilterFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterFrom == null) {
        break missingId;
      }

      id = R.id.tv_filter_more;
      TextView tvFilterMore = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterMore == null) {
        break missingId;
      }

      id = R.id.tv_filter_subject;
      TextView tvFilterSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSubject == null) {
        break missingId;
      }

      id = R.id.tv_filter_time;
      TextView tvFilterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTime == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the LinearLayout cast fails with
      // ClassCastException if the root is of another type.
      return new FragmentNoteListCtBinding((LinearLayout) rootView, ivFilterFrom, ivFilterMore,
          ivFilterSubject, ivFilterTime, llFilterFrom, llFilterMore, llFilterSubject, llFilterTime,
          llParentFilter, rcCtList, smartCtList, statusViewCtList, tvCreate, tvFilterFrom,
          tvFilterMore, tvFilterSubject, tvFilterTime);
    }
    // Reached only by a break: for example, a missing ll_parent_filter makes the message end with
    // id/ll_parent_filter, while the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
