/*
 * Binds the item_scheduling_day layout, whose LinearLayout root holds a selection-background
 * image, a mark container, a content RelativeLayout and a day label. Callers either inflate, which
 * creates the views and may add them to a parent, or call bind on a view that already exists. Both
 * routes end in bind, which resolves the four children in order and throws if one is absent. Each
 * field is final and is set once in the private constructor.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ItemSchedulingDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelBg;

  @NonNull
  public final LinearLayout llMark;

  @NonNull
  public final RelativeLayout rlParentContent;

  @NonNull
  public final TextView tvDay;

  private ItemSchedulingDayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelBg,
      @NonNull LinearLayout llMark, @NonNull RelativeLayout rlParentContent,
      @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.ivSelBg = ivSelBg;
    this.llMark = llMark;
    this.rlParentContent = rlParentContent;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchedulingDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchedulingDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred here so that the returned root is the item itself, which bind needs.
    // The parent is still passed so its layout parameters apply.
    View root = inflater.inflate(R.layout.item_scheduling_day, parent, false);
    if (attachToParent) {
      // This path dereferences parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchedulingDayBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The lookups run in declaration order, starting with iv_sel_bg, so when several views are
    // missing only the first one in that order is reported.
    missingId: {
      id = R.id.iv_sel_bg;
      ImageView ivSelBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSelBg == null) {
        break missingId;
      }

      id = R.id.ll_mark;
      LinearLayout llMark = ViewBindings.findChildViewById(rootView, id);
      if (llMark == null) {
        break missingId;
      }

      id = R.id.rl_parent_content;
      RelativeLayout rlParentContent = ViewBindings.findChildViewById(rootView, id);
      if (rlParentContent == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      return new ItemSchedulingDayBinding((LinearLayout) rootView, ivSelBg, llMark,
          rlParentContent, tvDay);
    }
    // Suppose a layout lacks only tv_day: three lookups succeed and id is left at R.id.tv_day, so
    // the exception names tv_day as a readable resource name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
