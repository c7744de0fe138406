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

/**
 * Provides explicit access to the Views within the associated layout file.
 * Allows direct access to all Views in the layout and saves the need for
 * explicit {@link android.view.View#findViewById(int)} calls.
 */
public final class ItemTheYearsPaperListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Retrieve the root view for this binding.
   * @return The outermost root {@link LinearLayout} this binding is associated with.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final LinearLayout llContent;

  /**
   * Same object as getRoot(), so a change made through either field shows on both.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvPaperName;

  private ItemTheYearsPaperListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llParent,
      @NonNull TextView tvPaperName) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llParent = llParent;
    this.tvPaperName = tvPaperName;
  }

  @NonNull
  public static ItemTheYearsPaperListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTheYearsPaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the new root rather than the parent, while the parent still supplies
    // its layout params; attaching is done below.
    View root = inflater.inflate(R.layout.item_the_years_paper_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTheYearsPaperListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a miss reports exactly that view. Only ll_content and
    // tv_paper_name can be reported.
    int id;
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The root layout doubles as llParent
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_paper_name;
      TextView tvPaperName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperName == null) {
        break missingId;
      }

      // llParent needs no lookup, so it can never be the missing id. If the root stops being a
      // LinearLayout, both casts throw ClassCastException instead.
      return new ItemTheYearsPaperListBinding((LinearLayout) rootView, llContent, llParent,
          tvPaperName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
