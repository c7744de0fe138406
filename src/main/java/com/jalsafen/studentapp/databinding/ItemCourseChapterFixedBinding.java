/*
 * Binds the item_course_chapter_fixed layout, a LinearLayout root with a single TextView. Both
 * inflate overloads end in bind, which looks up that one child and throws with its resource name
 * if it is absent, so a returned instance always holds non-null views.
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

public final class ItemCourseChapterFixedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStickyName;

  private ItemCourseChapterFixedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvStickyName) {
    this.rootView = rootView;
    this.tvStickyName = tvStickyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseChapterFixedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseChapterFixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so the item root
    // rather than the parent reaches bind.
    View root = inflater.inflate(R.layout.item_course_chapter_fixed, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseChapterFixedBinding bind(@NonNull View rootView) {
    int id = R.id.tv_sticky_name;
    TextView tvStickyName = ViewBindings.findChildViewById(rootView, id);
    // With only one lookup, the check throws inline instead of breaking out of a labelled block.
    if (tvStickyName == null) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout's root element to be a LinearLayout.
    return new ItemCourseChapterFixedBinding((LinearLayout) rootView, tvStickyName);
  }
}
