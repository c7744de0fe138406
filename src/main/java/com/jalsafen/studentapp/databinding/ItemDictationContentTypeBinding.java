/*
 * Binds the item_dictation_content_type layout. bind exposes the LinearLayout root twice, as
 * llParent and as the value of getRoot, and looks up the single child tv_content_type by ID.
 * inflate builds the row and passes it to bind, so both entry points go through the same checks.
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

public final class ItemDictationContentTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since bind takes it from the root itself and does not look it up.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvContentType;

  private ItemDictationContentTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParent, @NonNull TextView tvContentType) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.tvContentType = tvContentType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDictationContentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDictationContentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; attaching follows under the
    // flag and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dictation_content_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDictationContentTypeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and reports the last looked-up ID.
    int id;
    missingId: {
      // The root is cast directly without a lookup, so this step can fail only with a
      // ClassCastException, never with the missing-view error.
      LinearLayout llParent = (LinearLayout) rootView;

      // Only this lookup can leave the block early, so tv_content_type is the only ID the
      // exception can ever name.
      id = R.id.tv_content_type;
      TextView tvContentType = ViewBindings.findChildViewById(rootView, id);
      if (tvContentType == null) {
        break missingId;
      }

      return new ItemDictationContentTypeBinding((LinearLayout) rootView, llParent, tvContentType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
