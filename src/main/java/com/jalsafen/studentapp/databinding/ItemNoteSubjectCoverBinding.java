/*
 * Binds the three identified child views of one item_note_subject_cover tree, whose root is a
 * LinearLayout, into final fields for direct access. inflate builds the tree and defers to bind.
 * bind looks up ivCover, llSelHover and rlParentCover in that order and either builds the instance
 * or throws a NullPointerException naming the first one absent.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

public final class ItemNoteSubjectCoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivCover;

  @NonNull
  public final LinearLayout llSelHover;

  @NonNull
  public final RelativeLayout rlParentCover;

  private ItemNoteSubjectCoverBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivCover, @NonNull LinearLayout llSelHover,
      @NonNull RelativeLayout rlParentCover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llSelHover = llSelHover;
    this.rlParentCover = rlParentCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteSubjectCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a parentless inflate; the returned root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteSubjectCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root get layout params suited to
    // that parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_note_subject_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteSubjectCoverBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so the error can name the missing view.
    int id;
    // Any null lookup breaks out of this block, skipping the constructor and falling through to
    // the throw below.
    missingId: {
      id = R.id.iv_cover;
      GlideImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_sel_hover;
      LinearLayout llSelHover = ViewBindings.findChildViewById(rootView, id);
      if (llSelHover == null) {
        break missingId;
      }

      id = R.id.rl_parent_cover;
      RelativeLayout rlParentCover = ViewBindings.findChildViewById(rootView, id);
      if (rlParentCover == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ItemNoteSubjectCoverBinding((LinearLayout) rootView, ivCover, llSelHover,
          rlParentCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
