/*
 * Binds the activity_test_gestureoverlay_text layout, exposing its GestureOverlayView and TextView
 * as final fields beside the LinearLayout root. Both inflate overloads end in bind, which looks up
 * gestures and then textView1 and throws a NullPointerException naming the first one missing. The
 * private constructor runs only when both exist.
 */
package com.jalsafen.studentapp.databinding;

import android.gesture.GestureOverlayView;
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

public final class ActivityTestGestureoverlayTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GestureOverlayView gestures;

  @NonNull
  public final TextView textView1;

  /**
   * Only bind calls this, so both references are known to be non-null.
   */
  private ActivityTestGestureoverlayTextBinding(@NonNull LinearLayout rootView,
      @NonNull GestureOverlayView gestures, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.gestures = gestures;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestGestureoverlayTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestGestureoverlayTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_test_gestureoverlay_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestGestureoverlayTextBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // If gestures is missing, the break also skips the textView1 lookup, so only the first absent
    // ID is ever reported.
    missingId: {
      id = R.id.gestures;
      GestureOverlayView gestures = ViewBindings.findChildViewById(rootView, id);
      if (gestures == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivityTestGestureoverlayTextBinding((LinearLayout) rootView, gestures,
          textView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
