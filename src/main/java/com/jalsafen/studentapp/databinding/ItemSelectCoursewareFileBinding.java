/*
 * Binds the item_select_courseware_file layout, which exposes an icon, a name label and a
 * transcoding-status label, plus layoutRoot for the outer LinearLayout. inflate creates the views
 * and passes the root to bind. bind finds the three child views by id, throwing on the first one
 * missing, and reuses the root itself as layoutRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ItemSelectCoursewareFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * This is the same object that getRoot returns, since bind takes it from rootView and does no id
   * lookup for it.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTransCodeIng;

  private ItemSelectCoursewareFileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout layoutRoot, @NonNull TextView tvName,
      @NonNull TextView tvTransCodeIng) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutRoot = layoutRoot;
    this.tvName = tvName;
    this.tvTransCodeIng = tvTransCodeIng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCoursewareFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCoursewareFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attaching is left to the next step so that bind
    // receives the item root.
    View root = inflater.inflate(R.layout.item_select_courseware_file, parent, false);
    if (attachToParent) {
      // This line dereferences parent, so a true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCoursewareFileBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root serves as layoutRoot, so it gets no null check. The cast runs only once iv_icon
      // is found, so a non-LinearLayout root fails here with ClassCastException.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_trans_code_ing;
      TextView tvTransCodeIng = ViewBindings.findChildViewById(rootView, id);
      if (tvTransCodeIng == null) {
        break missingId;
      }

      return new ItemSelectCoursewareFileBinding((LinearLayout) rootView, ivIcon, layoutRoot,
          tvName, tvTransCodeIng);
    }
    // Suppose tv_trans_code_ing is absent: id keeps its last assignment, so the message names that
    // id and not iv_icon or tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
