/*
 * Binds an item_chinese_word_type layout: a LinearLayout root with an ImageView, a RelativeLayout
 * container and a TextView. Both inflate overloads end in bind, which looks up the three children
 * in order. bind returns a binding only if all three exist and throws on the first absent one.
 */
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

public final class ItemChineseWordTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id among the root's children; it is never the root view itself.
   */
  @NonNull
  public final ImageView ivSel;

  @NonNull
  public final RelativeLayout rlParentContent;

  @NonNull
  public final TextView tvName;

  private ItemChineseWordTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSel,
      @NonNull RelativeLayout rlParentContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivSel = ivSel;
    this.rlParentContent = rlParentContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChineseWordTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not resolved and the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChineseWordTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is this layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_chinese_word_type, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChineseWordTypeBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    missingId: {
      // Lookups run iv_sel, then rl_parent_content, then tv_name, so with iv_sel and tv_name both
      // missing the error names iv_sel.
      id = R.id.iv_sel;
      ImageView ivSel = ViewBindings.findChildViewById(rootView, id);
      if (ivSel == null) {
        break missingId;
      }

      id = R.id.rl_parent_content;
      RelativeLayout rlParentContent = ViewBindings.findChildViewById(rootView, id);
      if (rlParentContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after every lookup succeeds, so a root of another type
      // fails here with ClassCastException.
      return new ItemChineseWordTypeBinding((LinearLayout) rootView, ivSel, rlParentContent,
          tvName);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
