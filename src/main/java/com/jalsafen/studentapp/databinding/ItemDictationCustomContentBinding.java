package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

/**
 * The type Item dictation custom content binding.
 */
public final class ItemDictationCustomContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Iv sel.
   */
  @NonNull
  public final ImageView ivSel;

  /**
   * The Ll parent content.
   */
  @NonNull
  public final LinearLayout llParentContent;

  /**
   * The Ll sel.
   */
  @NonNull
  public final LinearLayout llSel;

  /**
   * The Rc voice.
   */
  @NonNull
  public final RecyclerView rcVoice;

  /**
   * The Tv count.
   */
  @NonNull
  public final TextView tvCount;

  /**
   * The Tv edit.
   */
  @NonNull
  public final TextView tvEdit;

  /**
   * The Tv title.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that each of the seven
   * views is non-null.
   */
  private ItemDictationCustomContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSel,
      @NonNull LinearLayout llParentContent, @NonNull LinearLayout llSel,
      @NonNull RecyclerView rcVoice, @NonNull TextView tvCount, @NonNull TextView tvEdit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSel = ivSel;
    this.llParentContent = llParentContent;
    this.llSel = llSel;
    this.rcVoice = rcVoice;
    this.tvCount = tvCount;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item dictation custom content binding.
   *
   * @param inflater the inflater
   * @return the item dictation custom content binding
   */
  @NonNull
  public static ItemDictationCustomContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so its layout_
    // attributes are dropped until a container assigns new ones.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item dictation custom content binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent  whether to add the inflated view to the parent
   * @return the item dictation custom content binding
   */
  @NonNull
  public static ItemDictationCustomContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false still gives the root layout params matching the parent's type.
    // Attaching is done by hand below, so both paths end in the same bind call.
    View root = inflater.inflate(R.layout.item_dictation_custom_content, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item dictation custom content binding.
   *
   * @param rootView the root view
   * @return the item dictation custom content binding
   */
  @NonNull
  public static ItemDictationCustomContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in alphabetical id order, and id always holds the last id tried. After a break
    // it names the view not found. If several are missing, only the first in this order is
    // reported.
    missingId: {
      id = R.id.iv_sel;
      ImageView ivSel = ViewBindings.findChildViewById(rootView, id);
      if (ivSel == null) {
        break missingId;
      }

      id = R.id.ll_parent_content;
      LinearLayout llParentContent = ViewBindings.findChildViewById(rootView, id);
      if (llParentContent == null) {
        break missingId;
      }

      id = R.id.ll_sel;
      LinearLayout llSel = ViewBindings.findChildViewById(rootView, id);
      if (llSel == null) {
        break missingId;
      }

      id = R.id.rc_voice;
      RecyclerView rcVoice = ViewBindings.findChildViewById(rootView, id);
      if (rcVoice == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout. Any other root throws ClassCastException
      // here, even after every child was found.
      return new ItemDictationCustomContentBinding((LinearLayout) rootView, ivSel, llParentContent,
          llSel, rcVoice, tvCount, tvEdit, tvTitle);
    }
    // Reports the resource name in "package:id/entry" form, which is readable where the raw int is
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
