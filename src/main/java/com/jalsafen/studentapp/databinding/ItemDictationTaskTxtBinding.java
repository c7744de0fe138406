/*
 * Gives typed access to the single TextView in the item_dictation_task_txt layout, whose root must
 * be a LinearLayout. inflate builds the tree, optionally adds it to a parent, and passes it to
 * bind, which finds tv_txt or throws naming the missing id.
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

public final class ItemDictationTaskTxtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTxt;

  private ItemDictationTaskTxtBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTxt) {
    this.rootView = rootView;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDictationTaskTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDictationTaskTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; the addView below does the attaching and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dictation_task_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDictationTaskTxtBinding bind(@NonNull View rootView) {
    int id = R.id.tv_txt;
    TextView tvTxt = ViewBindings.findChildViewById(rootView, id);
    // With a single lookup no labeled block is needed; the error is raised in place with the id's
    // resource name.
    if (tvTxt == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemDictationTaskTxtBinding((LinearLayout) rootView, tvTxt);
  }
}
