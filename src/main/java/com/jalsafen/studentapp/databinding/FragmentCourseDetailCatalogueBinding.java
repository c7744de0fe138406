/*
 * Binds the fragment_course_detail_catalogue layout, whose root is a ConstraintLayout. inflate
 * inflates the layout and delegates to bind. bind looks up four child views by id in field order
 * and either builds the binding or throws a NullPointerException naming the first missing id. Each
 * field of the result is final and non-null.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.studentapp.R;

public final class FragmentCourseDetailCatalogueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBackToLastStudy;

  /**
   * Looked up by R.id.refresh_layout, the same id name the materials layout uses; lookups are
   * scoped to this root, so the two do not clash.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCatalogue;

  @NonNull
  public final MultipleStatusView statusCourseDetailCatalogue;

  private FragmentCourseDetailCatalogueBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBackToLastStudy, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvCatalogue, @NonNull MultipleStatusView statusCourseDetailCatalogue) {
    this.rootView = rootView;
    this.llBackToLastStudy = llBackToLastStudy;
    this.refreshLayout = refreshLayout;
    this.rvCatalogue = rvCatalogue;
    this.statusCourseDetailCatalogue = statusCourseDetailCatalogue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDetailCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only for layout params and attaches afterwards when requested, so bind always
   * receives the inflated root; parent must be non-null if attachToParent is true.
   */
  @NonNull
  public static FragmentCourseDetailCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_course_detail_catalogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDetailCatalogueBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    // id is assigned before each lookup so that a break leaves the failing id in it; a layout
    // without rv_catalogue reports that id even if status_course_detail_catalogue is also missing.
    missingId: {
      id = R.id.ll_back_to_last_study;
      LinearLayout llBackToLastStudy = ViewBindings.findChildViewById(rootView, id);
      if (llBackToLastStudy == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_catalogue;
      RecyclerView rvCatalogue = ViewBindings.findChildViewById(rootView, id);
      if (rvCatalogue == null) {
        break missingId;
      }

      id = R.id.status_course_detail_catalogue;
      MultipleStatusView statusCourseDetailCatalogue = ViewBindings.findChildViewById(rootView, id);
      if (statusCourseDetailCatalogue == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, matching the return type of
      // getRoot.
      return new FragmentCourseDetailCatalogueBinding((ConstraintLayout) rootView,
          llBackToLastStudy, refreshLayout, rvCatalogue, statusCourseDetailCatalogue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
