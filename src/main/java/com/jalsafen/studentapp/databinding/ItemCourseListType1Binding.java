/*
 * Wraps a course row whose LinearLayout root holds a GlideImageView thumbnail, a title, a
 * section-count text and a divider. The inflate overloads build the tree from the layout resource
 * and pass the root to bind. bind resolves each child by id, reuses the root itself as llParent,
 * and then either builds the holder or throws naming the first absent id. All fields are final and
 * set in the private constructor.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

public final class ItemCourseListType1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivThumb;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvRenewSectionCount;

  @NonNull
  public final View viewLine;

  private ItemCourseListType1Binding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivThumb, @NonNull LinearLayout llParent,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvRenewSectionCount,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.llParent = llParent;
    this.tvCourseTitle = tvCourseTitle;
    this.tvRenewSectionCount = tvRenewSectionCount;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseListType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseListType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the row root rather than the parent.
    // Attaching is done manually below only when requested.
    View root = inflater.inflate(R.layout.item_course_list_type_1, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseListType1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id left at the failing view's id. Example: if
    // tv_renew_section_count is missing, id ends as that id and the thumbnail and title lookups
    // have already succeeded.
    missingId: {
      id = R.id.iv_thumb;
      GlideImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      // llParent is not looked up. It is the root cast to LinearLayout, so llParent and getRoot()
      // return the same object. A root of another type fails here with ClassCastException before
      // the remaining lookups run.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_renew_section_count;
      TextView tvRenewSectionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewSectionCount == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemCourseListType1Binding((LinearLayout) rootView, ivThumb, llParent,
          tvCourseTitle, tvRenewSectionCount, viewLine);
    }
    // The numeric id is resolved to its resource name so the NullPointerException message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
