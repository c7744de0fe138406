/*
 * Binds the item_custom_book_list layout to six child views plus its LinearLayout root. inflate
 * builds the row and calls bind, which checks the IDs in declaration order and throws at the first
 * one it cannot find, naming that ID. The thumbnail has the GlideImageView type, while view_line
 * is typed as a plain View, so any view class satisfies that ID.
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
import com.sunfusheng.GlideImageView;

public final class ItemCustomBookListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivThumb;

  @NonNull
  public final LinearLayout llDeal;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvManageBtn;

  @NonNull
  public final TextView tvWordCount;

  @NonNull
  public final View viewLine;

  /**
   * Reachable only through bind, so every argument has already passed its null check.
   */
  private ItemCustomBookListBinding(@NonNull LinearLayout rootView,
      @NonNull GlideImageView ivThumb, @NonNull LinearLayout llDeal, @NonNull TextView tvBookName,
      @NonNull TextView tvManageBtn, @NonNull TextView tvWordCount, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.llDeal = llDeal;
    this.tvBookName = tvBookName;
    this.tvManageBtn = tvManageBtn;
    this.tvWordCount = tvWordCount;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards lets a parent give layout params without
    // adding the view twice; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_custom_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomBookListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and reports the last looked-up ID.
    int id;
    // Worked example: if tv_word_count is absent, iv_thumb, ll_deal, tv_book_name and
    // tv_manage_btn are found, id stays at R.id.tv_word_count, and view_line is never searched.
    missingId: {
      id = R.id.iv_thumb;
      GlideImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.ll_deal;
      LinearLayout llDeal = ViewBindings.findChildViewById(rootView, id);
      if (llDeal == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_manage_btn;
      TextView tvManageBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvManageBtn == null) {
        break missingId;
      }

      id = R.id.tv_word_count;
      TextView tvWordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCount == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Declared as View, so this lookup cannot fail on type, only on absence.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemCustomBookListBinding((LinearLayout) rootView, ivThumb, llDeal, tvBookName,
          tvManageBtn, tvWordCount, viewLine);
    }
    // The ID left in id is converted to its resource name, which is the text the exception
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
