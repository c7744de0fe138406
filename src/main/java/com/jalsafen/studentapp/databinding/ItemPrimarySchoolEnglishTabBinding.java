/*
 * Binds the item_primary_school_english_tab layout, whose root must be a LinearLayout, to typed
 * fields. inflate builds the view tree and passes it to bind, which looks up the one required
 * TextView and either returns a binding or throws a NullPointerException naming the missing ID.
 * The root is exposed twice, through getRoot and through llParent.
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

public final class ItemPrimarySchoolEnglishTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root once and passes it for both constructor
   * arguments.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvTabName;

  private ItemPrimarySchoolEnglishTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParent, @NonNull TextView tvTabName) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ItemPrimarySchoolEnglishTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the parent shape the root's layout params without
   * attaching it. The root is added only when qtypeValue is true, so parent must be non-null in
   * that case.
   */
  @NonNull
  public static ItemPrimarySchoolEnglishTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean qtypeValue) {
    View root = inflater.inflate(R.layout.item_primary_school_english_tab, parent, false);
    if (qtypeValue) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrimarySchoolEnglishTabBinding bind(@NonNull View rootView) {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before the ID check.
      LinearLayout llParent = (LinearLayout) rootView;

      int id = R.id.tv_tab_name;

      // findChildViewById searches only below rootView, so a root that itself carries tv_tab_name
      // does not count as a match.
      TextView tvTabName = ViewBindings.findChildViewById(rootView, id);

      if (tvTabName == null) {

          String resourceName = rootView.getResources().getResourceName(id);

          throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

      }

      return new ItemPrimarySchoolEnglishTabBinding((LinearLayout) rootView, llParent, tvTabName);
  }
}
