/*
 * Binds the item_im_sys_stu_sel_edition layout, whose LinearLayout root must contain a
 * tv_edition_name TextView. The binding exposes that TextView as its only public field. Both
 * inflate overloads delegate to bind, which performs the single lookup and throws if it fails.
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

public final class ItemImSysStuSelEditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEditionName;

  private ItemImSysStuSelEditionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEditionName) {
    this.rootView = rootView;
    this.tvEditionName = tvEditionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImSysStuSelEditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the result has no parent layout parameters until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImSysStuSelEditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean qtypeValue) {
    // The layout is inflated unattached; it joins parent only through the addView below, when
    // qtypeValue is true, and a null parent with true throws there.
    View root = inflater.inflate(R.layout.item_im_sys_stu_sel_edition, parent, false);
    if (qtypeValue) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImSysStuSelEditionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // With one required view, the labelled block either returns the binding or exits with id set
    // to tv_edition_name.
    missingId: {
      id = R.id.tv_edition_name;
      TextView tvEditionName = ViewBindings.findChildViewById(rootView, id);
      if (tvEditionName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemImSysStuSelEditionBinding((LinearLayout) rootView, tvEditionName);
    }
    // Resolves the failing id's resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
