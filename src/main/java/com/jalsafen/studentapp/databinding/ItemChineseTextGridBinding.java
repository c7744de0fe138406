/*
 * Binds an item_chinese_text_grid layout: a LinearLayout root holding a RelativeLayout container,
 * a TextView and a plain View. The inflate overloads inflate, optionally attach, then call bind.
 * bind requires all three children, checked in field order, and otherwise throws naming the first
 * missing id.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ItemChineseTextGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlParentContent;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as plain View, so any widget under view_line_left is accepted, but only View methods are
   * usable on it without a cast.
   */
  @NonNull
  public final View viewLineLeft;

  private ItemChineseTextGridBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlParentContent, @NonNull TextView tvContent,
      @NonNull View viewLineLeft) {
    this.rootView = rootView;
    this.rlParentContent = rlParentContent;
    this.tvContent = tvContent;
    this.viewLineLeft = viewLineLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChineseTextGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChineseTextGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root, not the parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_chinese_text_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChineseTextGridBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    missingId: {
      // rl_parent_content is checked first, so when it and tv_content are both missing the error
      // names rl_parent_content.
      id = R.id.rl_parent_content;
      RelativeLayout rlParentContent = ViewBindings.findChildViewById(rootView, id);
      if (rlParentContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_line_left;
      View viewLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLineLeft == null) {
        break missingId;
      }

      // Cast only after all children are found, so a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      return new ItemChineseTextGridBinding((LinearLayout) rootView, rlParentContent, tvContent,
          viewLineLeft);
    }
    // Converts the id of the failed lookup into its resource name so the exception shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
