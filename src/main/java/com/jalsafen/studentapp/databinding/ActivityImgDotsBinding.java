/*
 * Binds the view tree of one image screen layout to an object with final, non-null fields under a
 * LinearLayout root. The fields are a ShadowDotsImageView, two LinearLayout containers, four
 * TextViews, and the nested CommonTitleBinding for the included title. The inflate overloads
 * create the tree and hand its root to bind. bind checks the eight ids in a fixed order and either
 * returns an instance or throws, naming the first missing id.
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
import com.jalsafen.studentapp.widget.ShadowDotsImageView;

/**
 * All fields are final and are set once by the private constructor, so the object never changes
 * after bind returns it.
 */
public final class ActivityImgDotsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadowDotsImageView cropView;

  @NonNull
  public final LinearLayout llAddDots;

  @NonNull
  public final LinearLayout llAgain;

  /**
   * Holds a nested binding rather than a View, so callers reach the title's children through it.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTabNoHand;

  @NonNull
  public final TextView tvTabOrigin;

  @NonNull
  public final TextView tvTabWhite;

  /**
   * Only bind reaches this, with every view already checked non-null and the title already wrapped
   * by CommonTitleBinding.bind.
   */
  private ActivityImgDotsBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowDotsImageView cropView, @NonNull LinearLayout llAddDots,
      @NonNull LinearLayout llAgain, @NonNull CommonTitleBinding llTitle,
      @NonNull TextView tvSave, @NonNull TextView tvTabNoHand, @NonNull TextView tvTabOrigin,
      @NonNull TextView tvTabWhite) {
    this.rootView = rootView;
    this.cropView = cropView;
    this.llAddDots = llAddDots;
    this.llAgain = llAgain;
    this.llTitle = llTitle;
    this.tvSave = tvSave;
    this.tvTabNoHand = tvTabNoHand;
    this.tvTabOrigin = tvTabOrigin;
    this.tvTabWhite = tvTabWhite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImgDotsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the detached root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgDotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the new root, which bind needs. The parent, if
    // present, only contributes layout parameters before the explicit addView.
    View root = inflater.inflate(R.layout.activity_img_dots, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgDotsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it holds the view that was missing. For
    // example, if ll_again is absent, crop_view and ll_add_dots pass, the message names ll_again,
    // and the title and tab lookups never run.
    missingId: {
      id = R.id.crop_view;
      // Uses the same crop_view id as the crop bindings but expects a ShadowDotsImageView here.
      // The generic lookup casts to this variable's type and throws ClassCastException on any
      // other class.
      ShadowDotsImageView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.ll_add_dots;
      LinearLayout llAddDots = ViewBindings.findChildViewById(rootView, id);
      if (llAddDots == null) {
        break missingId;
      }

      id = R.id.ll_again;
      LinearLayout llAgain = ViewBindings.findChildViewById(rootView, id);
      if (llAgain == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Looked up as a plain View so it can be handed to CommonTitleBinding.bind. Only a missing
      // ll_title itself is reported by this block.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // Runs before the remaining four lookups, so anything CommonTitleBinding.bind throws
      // surfaces before a missing tv_save or tab view would be reported.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_tab_no_hand;
      TextView tvTabNoHand = ViewBindings.findChildViewById(rootView, id);
      if (tvTabNoHand == null) {
        break missingId;
      }

      id = R.id.tv_tab_origin;
      TextView tvTabOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvTabOrigin == null) {
        break missingId;
      }

      id = R.id.tv_tab_white;
      TextView tvTabWhite = ViewBindings.findChildViewById(rootView, id);
      if (tvTabWhite == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast fails after every lookup has passed.
      return new ActivityImgDotsBinding((LinearLayout) rootView, cropView, llAddDots, llAgain,
          binding_llTitle, tvSave, tvTabNoHand, tvTabOrigin, tvTabWhite);
    }
    // Turns the stored numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
