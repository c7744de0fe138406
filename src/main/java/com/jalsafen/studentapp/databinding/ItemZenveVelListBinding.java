/*
 * Binds seven identified children of one item_note_review_list tree, two ImageViews, a
 * LinearLayout and four TextViews, under a LinearLayout root into final fields. inflate builds the
 * tree and always returns through bind. bind looks the children up in a fixed order and passes
 * them to the private constructor only when all are found. The first absent ID in that order
 * becomes the subject of a NullPointerException, so an instance always has every field non-null.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ItemZenveVelListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llDo;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemZenveVelListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llDo, @NonNull TextView tvCount,
      @NonNull TextView tvDo, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.ivStatus = ivStatus;
    this.llDo = llDo;
    this.tvCount = tvCount;
    this.tvDo = tvDo;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZenveVelListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the root is not in any container, and the caller attaches getRoot() when
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZenveVelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the item root rather than the parent because attach is false here;
    // attaching is done by addView just below.
    View root = inflater.inflate(R.layout.item_note_review_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZenveVelListBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so the error can name the missing view.
    int id;
    // A labeled block stands in for early returns: success returns from inside, and every break
    // lands on the throw after it.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_do;
      LinearLayout llDo = ViewBindings.findChildViewById(rootView, id);
      if (llDo == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_do;
      TextView tvDo = ViewBindings.findChildViewById(rootView, id);
      if (tvDo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ItemZenveVelListBinding((LinearLayout) rootView, ivSelect, ivStatus, llDo,
          tvCount, tvDo, tvTime, tvTitle);
    }
    // getResourceName resolves the stored id, e.g. to a name ending in id/ll_do when the llDo
    // lookup fails first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
