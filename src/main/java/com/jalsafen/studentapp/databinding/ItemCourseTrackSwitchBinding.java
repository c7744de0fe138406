/*
 * Wraps item_course_track_switch, a LinearLayout root with one required TextView, tv_track_title.
 * Both inflate overloads lead into bind, which builds the binding or throws.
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

public final class ItemCourseTrackSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTrackTitle;

  private ItemCourseTrackSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTrackTitle) {
    this.rootView = rootView;
    this.tvTrackTitle = tvTrackTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseTrackSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams are derived for the root from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseTrackSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned here is the item root because attachToRoot is false. A true attachToParent
    // then adds it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_course_track_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseTrackSwitchBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    // A null lookup breaks out past the return, so only a found tv_track_title yields a binding.
    missingId: {
      id = R.id.tv_track_title;
      TextView tvTrackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackTitle == null) {
        break missingId;
      }

      return new ItemCourseTrackSwitchBinding((LinearLayout) rootView, tvTrackTitle);
    }
    // The message is built from the resource name of id, in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
