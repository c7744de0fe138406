package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

/**
 * Use this class to access your layout's views
 */
public final class ItemMelraRexInputKeyBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RelativeLayout rlParentContent;

  @NonNull
  public final TextView tvEmptyText;

  @NonNull
  public final TextView tvLetter;

  /**
   * Private, so every instance comes from bind, after all four views have been found.
   */
  private ItemMelraRexInputKeyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDel,
      @NonNull RelativeLayout rlParentContent, @NonNull TextView tvEmptyText,
      @NonNull TextView tvLetter) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.rlParentContent = rlParentContent;
    this.tvEmptyText = tvEmptyText;
    this.tvLetter = tvLetter;
  }

  /**
   * Root view of the layout
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate view
   * @param inflater inflater to inflate views
   * @return ItemMelraRexInputKeyBinding
   */
  @NonNull
  public static ItemMelraRexInputKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate view
   * @param inflater inflater to inflate views
   * @param parent parent view
   * @param attachToParent attachToParent
   * @return ItemMelraRexInputKeyBinding
   */
  @NonNull
  public static ItemMelraRexInputKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout params that fit it. Passing false keeps the return
    // value the layout's own root and not the parent, which bind needs.
    View root = inflater.inflate(R.layout.item_word_memory_input_key, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null despite @Nullable, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the views of an inflated layout
   * @param rootView root view
   * @return ItemMelraRexInputKeyBinding
   */
  @NonNull
  public static ItemMelraRexInputKeyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in this order, so if several views are missing only the first one is reported.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.rl_parent_content;
      RelativeLayout rlParentContent = ViewBindings.findChildViewById(rootView, id);
      if (rlParentContent == null) {
        break missingId;
      }

      id = R.id.tv_empty_text;
      TextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      id = R.id.tv_letter;
      TextView tvLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvLetter == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemMelraRexInputKeyBinding((LinearLayout) rootView, ivDel, rlParentContent,
          tvEmptyText, tvLetter);
    }
    // Gives the full name, for example "com.jalsafen.studentapp:id/tv_letter" for a missing
    // tv_letter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
