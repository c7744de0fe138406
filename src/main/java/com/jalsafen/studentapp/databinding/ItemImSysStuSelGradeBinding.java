/*
 * Wraps the item_im_sys_stu_sel_grade layout: a LinearLayout root that must contain a
 * tv_grade_name TextView, exposed as the one public field. Each inflate overload builds the view
 * and calls bind, which does the single lookup and throws if the view is absent.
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

public final class ItemImSysStuSelGradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGradeName;

  private ItemImSysStuSelGradeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGradeName) {
    this.rootView = rootView;
    this.tvGradeName = tvGradeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImSysStuSelGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and qtypeValue false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImSysStuSelGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean qtypeValue) {
    // Attach is kept false at inflation, and addView below attaches only when qtypeValue is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_im_sys_stu_sel_grade, parent, false);
    if (qtypeValue) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImSysStuSelGradeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // There is only one lookup, so a break here always leaves id equal to tv_grade_name.
    missingId: {
      id = R.id.tv_grade_name;
      TextView tvGradeName = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; other root types throw
      // ClassCastException.
      return new ItemImSysStuSelGradeBinding((LinearLayout) rootView, tvGradeName);
    }
    // getResourceName supplies the readable id name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
