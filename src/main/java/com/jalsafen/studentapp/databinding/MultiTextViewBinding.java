/*
 * Binds the multi_text_view layout: a LinearLayout root plus four descendant views found by id.
 * bind looks them up one at a time and stops at the first missing one, turning its id into a
 * resource name for the error, so a returned binding always holds the root and four non-null
 * views. The inflate methods only create the view tree and pass it to bind.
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

public final class MultiTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, exposed under the layout's own id name.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llParentContent;

  @NonNull
  public final RelativeLayout rlParentContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View viewLineLeft;

  private MultiTextViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llParentContent, @NonNull RelativeLayout rlParentContent,
      @NonNull TextView tvContent, @NonNull View viewLineLeft) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.llParentContent = llParentContent;
    this.rlParentContent = rlParentContent;
    this.tvContent = tvContent;
    this.viewLineLeft = viewLineLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multi_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiTextViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast rather than looked up, since findChildViewById searches only the root's
      // descendants and would not match the root itself.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.ll_parent_content;
      // The lookup's generic result is cast to the declared type on assignment, so a view of
      // another class under this id throws ClassCastException instead of returning null.
      LinearLayout llParentContent = ViewBindings.findChildViewById(rootView, id);
      if (llParentContent == null) {
        break missingId;
      }

      id = R.id.rl_parent_content;
      RelativeLayout rlParentContent = ViewBindings.findChildViewById(rootView, id);
      if (rlParentContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_line_left;
      View viewLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLineLeft == null) {
        break missingId;
      }

      return new MultiTextViewBinding((LinearLayout) rootView, llParent, llParentContent,
          rlParentContent, tvContent, viewLineLeft);
    }
    // Only reached by a break, with id still holding the failed lookup; for example, if tv_content
    // is absent, the message ends in id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
