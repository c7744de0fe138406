/*
 * Binds the item_hand_copy_paper layout's GlideImageView thumbnail, RelativeLayout content area
 * and TextView name to final fields. inflate creates the layout and forwards it to bind, and bind
 * can also wrap a view inflated elsewhere. bind checks the three children in order, returns the
 * holder when all are present, and otherwise throws naming the first absent ID.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

public final class ItemHandCopyPaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivPaperThumb;

  @NonNull
  public final RelativeLayout rlPaperContent;

  @NonNull
  public final TextView tvPaperName;

  /**
   * Private; instances exist only after bind has found every view.
   */
  private ItemHandCopyPaperBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivPaperThumb, @NonNull RelativeLayout rlPaperContent,
      @NonNull TextView tvPaperName) {
    this.rootView = rootView;
    this.ivPaperThumb = ivPaperThumb;
    this.rlPaperContent = rlPaperContent;
    this.tvPaperName = tvPaperName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHandCopyPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached and without a parent; the root's layout attributes are not resolved, and the caller
    // is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHandCopyPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the item root that bind expects;
    // attaching happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hand_copy_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHandCopyPaperBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // id is assigned before every lookup so that, for example, a missing rl_paper_content leaves
    // id at that value and the message names it.
    missingId: {
      id = R.id.iv_paper_thumb;
      GlideImageView ivPaperThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivPaperThumb == null) {
        break missingId;
      }

      id = R.id.rl_paper_content;
      RelativeLayout rlPaperContent = ViewBindings.findChildViewById(rootView, id);
      if (rlPaperContent == null) {
        break missingId;
      }

      id = R.id.tv_paper_name;
      TextView tvPaperName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperName == null) {
        break missingId;
      }

      // The root of the layout must be a LinearLayout for this cast to succeed.
      return new ItemHandCopyPaperBinding((LinearLayout) rootView, ivPaperThumb, rlPaperContent,
          tvPaperName);
    }
    // Only reachable after a break, because the block ends in a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
