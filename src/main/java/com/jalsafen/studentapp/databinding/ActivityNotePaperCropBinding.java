/*
 * Wraps the activity_note_paper_crop layout, exposing the ShadowCropImageView and two other
 * required children as typed final fields. inflate builds the view tree and delegates to bind.
 * bind resolves crop_view, ll_back and tv_sure in that order, then either constructs the instance
 * or throws, naming the first ID it could not find.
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
import com.jalsafen.studentapp.widget.ShadowCropImageView;

public final class ActivityNotePaperCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadowCropImageView cropView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView tvSure;

  private ActivityNotePaperCropBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowCropImageView cropView, @NonNull LinearLayout llBack,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.cropView = cropView;
    this.llBack = llBack;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotePaperCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotePaperCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView afterwards means parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_note_paper_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotePaperCropBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its resource ID.
    int id;
    missingId: {
      id = R.id.crop_view;
      // findChildViewById searches the root's descendants by ID and returns null on no match,
      // which the check below turns into a break.
      ShadowCropImageView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityNotePaperCropBinding((LinearLayout) rootView, cropView, llBack, tvSure);
    }
    // id holds whichever lookup failed: with crop_view present and ll_back absent, the message
    // names ll_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
