/*
 * Binds the activity_ct_list screen: a filter bar of four label, icon and container groups, an
 * included title bar, a create button, and a list area made of a MultipleStatusView,
 * SmartRefreshLayout and RecyclerView. inflate builds the tree and hands it to bind, which
 * resolves every id in a fixed order and constructs the binding only once all are found. The
 * resulting object only holds final references, which the activity uses to wire listeners and
 * adapters. A missing id aborts binding with a NullPointerException naming that id, so the layout
 * and this binding must change together.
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

public final class ActivityCtListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Holds the binding for the included title layout rather than a raw View, so the title's own
   * children are already resolved.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcCtList;

  @NonNull
  public final SmartRefreshLayout smartCtList;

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
   * Only bind calls this constructor, after checking each view argument for null; it just stores
   * the references.
   */
  private ActivityCtListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFilterFrom,
      @NonNull ImageView ivFilterMore, @NonNull ImageView ivFilterSubject,
      @NonNull ImageView ivFilterTime, @NonNull LinearLayout llFilterFrom,
      @NonNull LinearLayout llFilterMore, @NonNull LinearLayout llFilterSubject,
      @NonNull LinearLayout llFilterTime, @NonNull LinearLayout llParentFilter,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rcCtList,
      @NonNull SmartRefreshLayout smartCtList, @NonNull MultipleStatusView statusViewCtList,
      @NonNull TextView tvCreate, @NonNull TextView tvFilterFrom, @NonNull TextView tvFilterMore,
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
    this.llTitle = llTitle;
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
  public static ActivityCtListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree. With a null parent the root gets no parent layout params, so the
    // caller attaches it, for example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the view is added afterwards when attachToParent is
    // true. A null parent with attachToParent true therefore throws on parent.addView.
    View root = inflater.inflate(R.layout.activity_ct_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCtListBinding bind(@NonNull View rootView) {
    // id is updated before every lookup so that, if the block is left early, it still holds the id
    // that failed and the message below can name it.
    int id;
    // Leaving this labeled block by break skips the constructor and falls through to the
    // exception; only a full pass returns a binding.
    missingId: {
      id = R.id.iv_filter_from;
      // findChildViewById searches the views below rootView. The first id missing in this order is
      // the one reported, even if later ones are absent too.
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

      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // CommonTitleBinding.bind resolves the included layout's own children and can throw for an
      // id missing there, before the remaining lookups below run.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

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

      // The root is cast to LinearLayout, so a layout whose root is another view type fails here
      // with a ClassCastException even when every id was found.
      return new ActivityCtListBinding((LinearLayout) rootView, ivFilterFrom, ivFilterMore,
          ivFilterSubject, ivFilterTime, llFilterFrom, llFilterMore, llFilterSubject, llFilterTime,
          llParentFilter, binding_llTitle, rcCtList, smartCtList, statusViewCtList, tvCreate,
          tvFilterFrom, tvFilterMore, tvFilterSubject, tvFilterTime);
    }
    // getResourceName turns the numeric id into its package:type/name form, for example one ending
    // in id/tv_create, so the failure names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
