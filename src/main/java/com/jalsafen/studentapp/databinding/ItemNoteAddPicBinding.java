/*
 * Inflates or binds the item_note_add_pic layout and exposes its image view and child containers
 * as final fields. Both inflate overloads end in bind. bind looks up four children by id in a
 * fixed order and uses the root view itself as llParent. If any lookup fails, bind throws with the
 * name of the first missing id.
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

public final class ItemNoteAddPicBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout. The same object is also stored in
   * llParent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivImage;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llRotate;

  @NonNull
  public final RelativeLayout rlParentImage;

  private ItemNoteAddPicBinding(@NonNull LinearLayout rootView, @NonNull GlideImageView ivImage,
      @NonNull LinearLayout llDel, @NonNull LinearLayout llParent, @NonNull LinearLayout llRotate,
      @NonNull RelativeLayout rlParentImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llDel = llDel;
    this.llParent = llParent;
    this.llRotate = llRotate;
    this.rlParentImage = rlParentImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteAddPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteAddPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout params. The view is only
    // added to the parent when attachToParent asks for it.
    View root = inflater.inflate(R.layout.item_note_add_pic, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteAddPicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id always holds the last id looked up, so when the block is left early it names the view
    // that was not found, such as R.id.ll_rotate when that child is absent.
    missingId: {
      id = R.id.iv_image;
      GlideImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_del;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      // llParent is the root itself, cast instead of looked up. No id is stored for it, so it can
      // never be the view named in the exception.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.ll_rotate;
      LinearLayout llRotate = ViewBindings.findChildViewById(rootView, id);
      if (llRotate == null) {
        break missingId;
      }

      id = R.id.rl_parent_image;
      RelativeLayout rlParentImage = ViewBindings.findChildViewById(rootView, id);
      if (rlParentImage == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llParent, so getRoot() and llParent return
      // the same object.
      return new ItemNoteAddPicBinding((LinearLayout) rootView, ivImage, llDel, llParent, llRotate,
          rlParentImage);
    }
    // The numeric id is turned into its resource name so that the exception message shows a
    // readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
