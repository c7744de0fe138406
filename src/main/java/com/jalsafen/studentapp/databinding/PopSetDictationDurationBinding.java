/*
 * Wraps a LinearLayout root and its three TextView children, found by ID, as final fields. inflate
 * builds the view tree and hands it to bind, and bind resolves each child before constructing. So
 * no field is ever null; an absent child raises NullPointerException with that child's resource
 * name.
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
public final class PopSetDictationDurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPlay10;

  @NonNull
  public final TextView tvPlay15;

  @NonNull
  public final TextView tvPlay5;

  private PopSetDictationDurationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPlay10, @NonNull TextView tvPlay15, @NonNull TextView tvPlay5) {
    this.rootView = rootView;
    this.tvPlay10 = tvPlay10;
    this.tvPlay15 = tvPlay15;
    this.tvPlay5 = tvPlay5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout parameters from a container and is not attached
   * anywhere; the caller must place getRoot() itself.
   */
  @NonNull
  public static PopSetDictationDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSetDictationDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only shapes layout parameters, and attaches manually below;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.pop_set_dictation_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSetDictationDurationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // Lookup order is tv_play_10, tv_play_15, tv_play_5, which decides the reported ID; if only
    // tv_play_5 is absent, the first two succeed and the message names tv_play_5.
    missingId: {
      id = R.id.tv_play_10;
      TextView tvPlay10 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay10 == null) {
        break missingId;
      }

      id = R.id.tv_play_15;
      TextView tvPlay15 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay15 == null) {
        break missingId;
      }

      id = R.id.tv_play_5;
      TextView tvPlay5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay5 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new PopSetDictationDurationBinding((LinearLayout) rootView, tvPlay10, tvPlay15, tvPlay5
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
