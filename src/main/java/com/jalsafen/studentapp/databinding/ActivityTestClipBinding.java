/*
 * Wraps activity_test_clip. inflate builds the LinearLayout root unattached, optionally adds it to
 * a parent, and passes it to bind. bind finds the single required child and builds the binding
 * through the private constructor. A missing child ends in a NullPointerException naming its ID,
 * so every instance has a non-null ivImage.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.CorpToViewForDotEdit;

/**
 * Binds R.layout.activity_test_clip, whose only required child is iv_image, a CorpToViewForDotEdit.
 */
public final class ActivityTestClipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CorpToViewForDotEdit ivImage;

  /**
   * Called only from bind after ivImage is found; it stores the two references unchanged.
   */
  private ActivityTestClipBinding(@NonNull LinearLayout rootView, @NonNull CorpToViewForDotEdit ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestClipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from returning the parent, so bind always receives the
    // layout root. Attaching is done explicitly below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_test_clip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestClipBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing it is reported by its ID.
    int id;
    // Only a break reaches the code after this block, and id then names the view that was not
    // found.
    missingId: {
      id = R.id.iv_image;
      CorpToViewForDotEdit ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityTestClipBinding((LinearLayout) rootView, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
