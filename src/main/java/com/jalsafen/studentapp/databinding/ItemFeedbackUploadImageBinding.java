/*
 * Holds typed references to four child views of the item_feedback_upload_image layout, found once
 * so callers can reach them without searching the view tree again. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up each child by id in a fixed order, casts
 * the root to LinearLayout and returns a new instance; getRoot hands back that root. bind stops at
 * the first child it cannot find and throws a NullPointerException naming that id, so ids after it
 * are not checked.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ItemFeedbackUploadImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardAddIcon;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final RelativeLayout rlAddMedia;

  private ItemFeedbackUploadImageBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardAddIcon, @NonNull ImageView ivThumb, @NonNull LinearLayout llDel,
      @NonNull RelativeLayout rlAddMedia) {
    this.rootView = rootView;
    this.cardAddIcon = cardAddIcon;
    this.ivThumb = ivThumb;
    this.llDel = llDel;
    this.rlAddMedia = rlAddMedia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new view stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply, and attachToRoot is false. That way
    // the returned view is the layout's own root, not the parent, which is what bind expects.
    // Attaching happens separately through addView, and only when asked.
    View root = inflater.inflate(R.layout.item_feedback_upload_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackUploadImageBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be reported by name.
    int id;
    // A break out of this labeled block skips the constructor call and falls through to the error
    // path with id still set to the failing lookup.
    missingId: {
      id = R.id.card_add_icon;
      CardView cardAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardAddIcon == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.ll_del;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.rl_add_media;
      RelativeLayout rlAddMedia = ViewBindings.findChildViewById(rootView, id);
      if (rlAddMedia == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ItemFeedbackUploadImageBinding((LinearLayout) rootView, cardAddIcon, ivThumb,
          llDel, rlAddMedia);
    }
    // Example: if card_add_icon is found but iv_thumb is not, id still holds R.id.iv_thumb, and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
