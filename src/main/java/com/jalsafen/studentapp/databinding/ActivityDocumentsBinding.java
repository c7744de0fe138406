/*
 * Binds the activity_documents layout: the shared title bar, a RelativeLayout container and two
 * text views under tv_download and tv_print. inflate creates the tree and hands it to bind. bind
 * checks the title first and wraps it in CommonTitleBinding. It then checks the rest in order and
 * throws naming the first ID not found.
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

public final class ActivityDocumentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included title layout, not a view.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvPrint;

  private ActivityDocumentsBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull RelativeLayout rlParent,
      @NonNull TextView tvDownload, @NonNull TextView tvPrint) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rlParent = rlParent;
    this.tvDownload = tvDownload;
    this.tvPrint = tvPrint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is explicit and conditional, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so the throw after this block names the missing view. If
    // only tv_print is absent, the first three lookups succeed and the message names tv_print.
    missingId: {
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // A missing view inside the title makes this nested bind throw before rl_parent is checked.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rl_parent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView tvPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      return new ActivityDocumentsBinding((LinearLayout) rootView, binding_llTitle, rlParent,
          tvDownload, tvPrint);
    }
    // Reached only by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
