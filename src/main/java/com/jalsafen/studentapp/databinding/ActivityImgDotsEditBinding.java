/*
 * Binds the view tree of one image editing screen layout to an object with final, non-null fields
 * under a LinearLayout root. The fields are a ShadowDotsEditImageView under crop_view, the ll_del
 * group with its ImageView and text, tv_save, and the nested CommonTitleBinding for the title.
 * Both inflate overloads end in bind, which checks six ids in order and either returns an instance
 * or throws, naming the first missing one.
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
import com.jalsafen.studentapp.widget.ShadowDotsEditImageView;

/**
 * Instances are fixed after construction; each field refers to the view found by bind at that
 * moment.
 */
public final class ActivityImgDotsEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadowDotsEditImageView cropView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTextDel;

  /**
   * Private and called only from bind, after each view has been checked non-null and the title
   * wrapped.
   */
  private ActivityImgDotsEditBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowDotsEditImageView cropView, @NonNull ImageView ivDel,
      @NonNull LinearLayout llDel, @NonNull CommonTitleBinding llTitle,
      @NonNull TextView tvSave, @NonNull TextView tvTextDel) {
    this.rootView = rootView;
    this.cropView = cropView;
    this.ivDel = ivDel;
    this.llDel = llDel;
    this.llTitle = llTitle;
    this.tvSave = tvSave;
    this.tvTextDel = tvTextDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImgDotsEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgDotsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root rather than the parent. Attaching, when
    // requested, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_img_dots_edit, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgDotsEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is recorded before its lookup, so a break leaves id naming the missing view. For
    // example, if iv_del is absent, crop_view passes, the message names iv_del, and ll_del, the
    // title and the text views are never looked up.
    missingId: {
      id = R.id.crop_view;
      // The generic lookup casts to ShadowDotsEditImageView. A view of another class under
      // crop_view throws ClassCastException here instead of taking the missing-view path.
      ShadowDotsEditImageView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ll_del;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Fetched as a plain View so CommonTitleBinding.bind can wrap it. This block reports only a
      // missing ll_title itself.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // Runs before tv_save and tv_text_del are checked, so anything thrown by
      // CommonTitleBinding.bind surfaces first.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_text_del;
      TextView tvTextDel = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDel == null) {
        break missingId;
      }

      // Requires the root of the passed view to be a LinearLayout; otherwise this cast throws
      // after all lookups succeed.
      return new ActivityImgDotsEditBinding((LinearLayout) rootView, cropView, ivDel, llDel,
          binding_llTitle, tvSave, tvTextDel);
    }
    // Converts the recorded numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
