/*
 * Binds the fragment_course_detail_materials layout. inflate inflates it into a LinearLayout root
 * and passes that root to bind. bind finds a SmartRefreshLayout, a RecyclerView and a
 * MultipleStatusView by id and returns them in a binding with final fields, or throws a
 * NullPointerException naming the first id that is absent.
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

public final class FragmentCourseDetailMaterialsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMaterials;

  @NonNull
  public final MultipleStatusView statusCourseDetailMaterials;

  private FragmentCourseDetailMaterialsBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMaterials,
      @NonNull MultipleStatusView statusCourseDetailMaterials) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvMaterials = rvMaterials;
    this.statusCourseDetailMaterials = statusCourseDetailMaterials;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDetailMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent for layout params only; the root is added to parent afterwards when attachToParent
   * is true, which requires a non-null parent.
   */
  @NonNull
  public static FragmentCourseDetailMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_course_detail_materials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDetailMaterialsBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    // Lookups go refresh_layout, rv_materials, status_course_detail_materials, and id keeps the
    // last one tried, so a break reports exactly the missing view, such as rv_materials when the
    // list is absent.
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_materials;
      RecyclerView rvMaterials = ViewBindings.findChildViewById(rootView, id);
      if (rvMaterials == null) {
        break missingId;
      }

      id = R.id.status_course_detail_materials;
      MultipleStatusView statusCourseDetailMaterials = ViewBindings.findChildViewById(rootView, id);
      if (statusCourseDetailMaterials == null) {
        break missingId;
      }

      // Reached only after all three views are found; the root must be a LinearLayout for the cast
      // to succeed.
      return new FragmentCourseDetailMaterialsBinding((LinearLayout) rootView, refreshLayout,
          rvMaterials, statusCourseDetailMaterials);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
