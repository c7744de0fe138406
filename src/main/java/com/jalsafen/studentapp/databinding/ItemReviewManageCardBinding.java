/*
 * Binds the item_review_manage_card layout to typed references for its LinearLayout root and eight
 * child views, so callers avoid repeated id lookups. The two inflate overloads inflate the layout
 * detached and pass the result to bind, while a root inflated elsewhere can go straight to bind.
 * bind resolves every child once and either returns a fully filled binding or throws, and each
 * public field is assigned only in the private constructor, so a returned binding never holds a
 * null view.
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
import com.sunfusheng.GlideImageView;

import pl.droidsonroids.gif.GifImageView;

public final class ItemReviewManageCardBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which can promise a LinearLayout because bind
   * casts the root to that type before building the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * GifImageView and GlideImageView come from third-party libraries, so both this class and the
   * layout depend on those libraries being present.
   */
  @NonNull
  public final GifImageView gifVoice;

  @NonNull
  public final GlideImageView ivImage;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final RelativeLayout rlParentContent;

  @NonNull
  public final RelativeLayout rlVoice;

  @NonNull
  public final TextView tvTimePos;

  /**
   * Private, so bind is the only way to construct one, which is what guarantees every argument was
   * checked for null first.
   */
  private ItemReviewManageCardBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView gifVoice, @NonNull GlideImageView ivImage,
      @NonNull ImageView ivVoice, @NonNull LinearLayout llDel, @NonNull LinearLayout llEdit,
      @NonNull RelativeLayout rlParentContent, @NonNull RelativeLayout rlVoice,
      @NonNull TextView tvTimePos) {
    this.rootView = rootView;
    this.gifVoice = gifVoice;
    this.ivImage = ivImage;
    this.ivVoice = ivVoice;
    this.llDel = llDel;
    this.llEdit = llEdit;
    this.rlParentContent = rlParentContent;
    this.rlVoice = rlVoice;
    this.tvTimePos = tvTimePos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewManageCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent, so the root gets no layout params from a container until someone
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewManageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the view; addView below attaches it only when asked. If attachToParent is true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_review_manage_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewManageCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id just tried;
    // the only normal exit is the return at its end, so the code after the block runs only on
    // failure.
    missingId: {
      id = R.id.gif_voice;
      GifImageView gifVoice = ViewBindings.findChildViewById(rootView, id);
      if (gifVoice == null) {
        break missingId;
      }

      id = R.id.iv_image;
      GlideImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ll_del;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.rl_parent_content;
      RelativeLayout rlParentContent = ViewBindings.findChildViewById(rootView, id);
      if (rlParentContent == null) {
        break missingId;
      }

      id = R.id.rl_voice;
      RelativeLayout rlVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlVoice == null) {
        break missingId;
      }

      id = R.id.tv_time_pos;
      TextView tvTimePos = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePos == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here even when all eight children were found.
      return new ItemReviewManageCardBinding((LinearLayout) rootView, gifVoice, ivImage, ivVoice,
          llDel, llEdit, rlParentContent, rlVoice, tvTimePos);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so if ll_edit were
    // absent the message would end in id/ll_edit rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
