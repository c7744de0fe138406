/*
 * Binds the fragment_note_review_list layout, exposing one ImageView, three LinearLayouts, one
 * TextView, a RecyclerView, a SmartRefreshLayout and a MultipleStatusView under a LinearLayout
 * root. Three field names differ from the ids they are read from: rcZenveVelList comes from
 * rc_note_review_list. inflate creates and optionally attaches the tree, then hands it to bind.
 * bind checks the eight ids in a fixed order and throws on the first one missing.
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

public final class FragmentZenveVelListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final LinearLayout llBatchDelBtn;

  @NonNull
  public final LinearLayout llParentDeleteView;

  @NonNull
  public final LinearLayout llSelectAll;

  /**
   * Read from R.id.rc_note_review_list, so the layout id does not match this field's name.
   */
  @NonNull
  public final RecyclerView rcZenveVelList;

  /**
   * Read from R.id.smart_wrong_note_review_list.
   */
  @NonNull
  public final SmartRefreshLayout smartWrongZenveVelList;

  /**
   * Read from R.id.status_view_note_review_list.
   */
  @NonNull
  public final MultipleStatusView statusViewZenveVelList;

  @NonNull
  public final TextView tvBatchDelCount;

  /**
   * Private; bind calls it only after all eight lookups succeed.
   */
  private FragmentZenveVelListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelectAll, @NonNull LinearLayout llBatchDelBtn,
      @NonNull LinearLayout llParentDeleteView, @NonNull LinearLayout llSelectAll,
      @NonNull RecyclerView rcZenveVelList, @NonNull SmartRefreshLayout smartWrongZenveVelList,
      @NonNull MultipleStatusView statusViewZenveVelList, @NonNull TextView tvBatchDelCount) {
    this.rootView = rootView;
    this.ivSelectAll = ivSelectAll;
    this.llBatchDelBtn = llBatchDelBtn;
    this.llParentDeleteView = llParentDeleteView;
    this.llSelectAll = llSelectAll;
    this.rcZenveVelList = rcZenveVelList;
    this.smartWrongZenveVelList = smartWrongZenveVelList;
    this.statusViewZenveVelList = statusViewZenveVelList;
    this.tvBatchDelCount = tvBatchDelCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZenveVelListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZenveVelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean qtypeValue) {
    // The layout resource inflated here is fragment_note_review_list, matching the ids bind
    // searches for, not this class's name.
    View root = inflater.inflate(R.layout.fragment_note_review_list, parent, false);
    // With qtypeValue true, parent must be non-null because addView is called on it; attaching by
    // hand keeps the return value the layout root.
    if (qtypeValue) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZenveVelListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required child view that is missing.
    int id;
    // Lookups follow the order below. If only rc_note_review_list is absent, the four lookups
    // before it succeed, id is R.id.rc_note_review_list, and the remaining three are skipped.
    missingId: {
      id = R.id.iv_select_all;
      // findChildViewById searches rootView's descendants only and yields null when no view
      // carries the id.
      ImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.ll_batch_del_btn;
      LinearLayout llBatchDelBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBatchDelBtn == null) {
        break missingId;
      }

      id = R.id.ll_parent_delete_view;
      LinearLayout llParentDeleteView = ViewBindings.findChildViewById(rootView, id);
      if (llParentDeleteView == null) {
        break missingId;
      }

      id = R.id.ll_select_all;
      LinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAll == null) {
        break missingId;
      }

      // The mismatch between this id and the local variable name is harmless, but renaming the
      // layout id requires changing this line as well.
      id = R.id.rc_note_review_list;
      RecyclerView rcZenveVelList = ViewBindings.findChildViewById(rootView, id);
      if (rcZenveVelList == null) {
        break missingId;
      }

      id = R.id.smart_wrong_note_review_list;
      SmartRefreshLayout smartWrongZenveVelList = ViewBindings.findChildViewById(rootView, id);
      if (smartWrongZenveVelList == null) {
        break missingId;
      }

      id = R.id.status_view_note_review_list;
      MultipleStatusView statusViewZenveVelList = ViewBindings.findChildViewById(rootView, id);
      if (statusViewZenveVelList == null) {
        break missingId;
      }

      id = R.id.tv_batch_del_count;
      TextView tvBatchDelCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchDelCount == null) {
        break missingId;
      }

      // Reached only with all eight views non-null; the cast requires the passed root to be a
      // LinearLayout.
      return new FragmentZenveVelListBinding((LinearLayout) rootView, ivSelectAll, llBatchDelBtn,
          llParentDeleteView, llSelectAll, rcZenveVelList, smartWrongZenveVelList,
          statusViewZenveVelList, tvBatchDelCount);
    }
    // The message carries the full package:type/entry resource name of the id that was set last
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
