/*
 * Binds the item_english_word_method_child layout, a LinearLayout root holding one TextView,
 * tv_child_word. inflate produces the view tree and bind checks for the TextView. bind either
 * returns a binding with a non-null tvChildWord or throws a NullPointerException naming the
 * missing id.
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

public final class ItemEnglishWordMethodChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChildWord;

  private ItemEnglishWordMethodChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChildWord) {
    this.rootView = rootView;
    this.tvChildWord = tvChildWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnglishWordMethodChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnglishWordMethodChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the item root. parent is still used for
    // layout params, and attaching happens afterwards only if asked.
    View root = inflater.inflate(R.layout.item_english_word_method_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnglishWordMethodChildBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the exception can name the missing view.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw. That path is
    // taken only when tv_child_word is not found under the root.
    missingId: {
      id = R.id.tv_child_word;
      TextView tvChildWord = ViewBindings.findChildViewById(rootView, id);
      if (tvChildWord == null) {
        break missingId;
      }

      return new ItemEnglishWordMethodChildBinding((LinearLayout) rootView, tvChildWord);
    }
    // getResourceName converts the numeric id into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
