/*
 * Holds references to the views of the activity_print_preview layout: a title binding, a
 * RelativeLayout and two TextViews. A caller gets an instance from one of the inflate methods,
 * which inflate the layout and pass it to bind, or by calling bind on an existing view. bind looks
 * up the four required children in order and throws with the first missing ID's resource name
 * rather than build an incomplete binding.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ActivityPrintPreviewBinding implements ViewBinding {
  /**
   * The root view returned by getRoot; it must be a LinearLayout because bind casts it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvSave;

  private ActivityPrintPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull RelativeLayout rlParent,
      @NonNull TextView tvPrint, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rlParent = rlParent;
    this.tvPrint = tvPrint;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout root, not parent; attaching with
    // addView then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_print_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintPreviewBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends in the exception below.
    int id;
    // Breaking out leaves id set to the ID that was not found, which the code after the block
    // reports.
    missingId: {
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The ll_title view is stored as a CommonTitleBinding built from it, not as a plain view.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rl_parent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView tvPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast fails if the layout's root is
      // not a LinearLayout.
      return new ActivityPrintPreviewBinding((LinearLayout) rootView, binding_llTitle, rlParent,
          tvPrint, tvSave);
    }
    // For example, a missing rl_parent is reported as "com.jalsafen.studentapp:id/rl_parent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
