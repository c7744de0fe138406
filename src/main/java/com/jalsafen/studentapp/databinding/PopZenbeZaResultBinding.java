/*
 * Binds the pop_ai_course_result layout, whose RelativeLayout root contains a single required
 * child rl_parent_content, to a holder with that child and the root. inflate creates the tree and
 * calls bind, which makes one lookup and either returns the holder or throws NullPointerException
 * naming rl_parent_content.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class PopZenbeZaResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlParentContent;

  private PopZenbeZaResultBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlParentContent) {
    this.rootView = rootView;
    this.rlParentContent = rlParentContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopZenbeZaResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopZenbeZaResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives root layout params suited to parent; addView below
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.pop_ai_course_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopZenbeZaResultBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in 'id' for the error message.
    int id;
    missingId: {
      id = R.id.rl_parent_content;
      RelativeLayout rlParentContent = ViewBindings.findChildViewById(rootView, id);
      if (rlParentContent == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException.
      return new PopZenbeZaResultBinding((RelativeLayout) rootView, rlParentContent);
    }
    // With a single lookup, the only id this message can name is rl_parent_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
