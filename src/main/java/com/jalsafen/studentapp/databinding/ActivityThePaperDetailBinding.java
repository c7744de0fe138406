/*
 * Binds the activity_the_paper_detail layout. The resulting object holds the LinearLayout root,
 * three LinearLayout entries for download, open-vip and print, the title section wrapped by
 * CommonTitleBinding, and a RelativeLayout under rl_parent. inflate produces the tree and calls
 * bind, which resolves the five children in order. The instance is only built once every lookup
 * succeeds, so each field is non-null.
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

public final class ActivityThePaperDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llOpenVip;

  @NonNull
  public final LinearLayout llPrint;

  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RelativeLayout rlParent;

  private ActivityThePaperDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDownload, @NonNull LinearLayout llOpenVip,
      @NonNull LinearLayout llPrint, @NonNull CommonTitleBinding llTitle,
      @NonNull RelativeLayout rlParent) {
    this.rootView = rootView;
    this.llDownload = llDownload;
    this.llOpenVip = llOpenVip;
    this.llPrint = llPrint;
    this.llTitle = llTitle;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThePaperDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThePaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root, not parent. Attachment is then done
    // explicitly, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_the_paper_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThePaperDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first child that cannot be found ends the block early. At that point id identifies that
    // child, and the remaining lookups are skipped.
    missingId: {
      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_open_vip;
      LinearLayout llOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (llOpenVip == null) {
        break missingId;
      }

      id = R.id.ll_print;
      LinearLayout llPrint = ViewBindings.findChildViewById(rootView, id);
      if (llPrint == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // llTitle keeps the wrapper returned by CommonTitleBinding.bind, not the found view, so its
      // inner views are reached through that wrapper.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rl_parent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout's root element is one; any other root throws
      // ClassCastException here.
      return new ActivityThePaperDetailBinding((LinearLayout) rootView, llDownload, llOpenVip,
          llPrint, binding_llTitle, rlParent);
    }
    // For example, if rl_parent is missing, id equals R.id.rl_parent here, and the message ends
    // with that entry's package:id/rl_parent name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
