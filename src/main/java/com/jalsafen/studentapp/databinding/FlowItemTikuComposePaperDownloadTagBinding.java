/*
 * Gives typed access to a list item's root LinearLayout plus an ImageView, a nested LinearLayout
 * and a TextView. Both inflate overloads end in bind, which looks up the three children in a fixed
 * order and builds the binding only when all exist. On the first one missing, bind throws a
 * NullPointerException naming its resource. llParent is the root itself, so it and getRoot return
 * the same object.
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

public final class FlowItemTikuComposePaperDownloadTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID under the root, unlike llParent, which is the root.
   */
  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llParentContent;

  @NonNull
  public final TextView tvContent;

  private FlowItemTikuComposePaperDownloadTagBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRadio, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llParentContent, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivRadio = ivRadio;
    this.llParent = llParent;
    this.llParentContent = llParentContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowItemTikuComposePaperDownloadTagBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowItemTikuComposePaperDownloadTagBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attachment is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.flow_item_tiku_compose_paper_download_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowItemTikuComposePaperDownloadTagBinding bind(@NonNull View rootView) {
    // On the first missing child view, its resource name is reported below.
    int id;
    missingId: {
      // This lookup runs before the root is cast. If iv_radio is missing, its ID is reported even
      // when the root is not a LinearLayout; if it is present, a wrong root type throws
      // ClassCastException next.
      id = R.id.iv_radio;
      ImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio == null) {
        break missingId;
      }

      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.ll_parent_content;
      // Reaching this point means iv_radio was found. A null here reports ll_parent_content, even
      // if tv_content is missing too.
      LinearLayout llParentContent = ViewBindings.findChildViewById(rootView, id);
      if (llParentContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new FlowItemTikuComposePaperDownloadTagBinding((LinearLayout) rootView, ivRadio,
          llParent, llParentContent, tvContent);
    }
    // id holds the lookup that failed, and getResourceName gives its package:type/entry name, for
    // example ending in id/iv_radio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
