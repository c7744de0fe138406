/*
 * Gives typed access to the four required views of the flow_item_chinese_text_tag layout. Both
 * inflate overloads build the view tree and pass its root to bind. bind finds each child by id in
 * field order, then either returns a binding holding them or throws naming the first id that was
 * not found.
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

public final class FlowItemChineseTextTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParentContent;

  @NonNull
  public final RelativeLayout rlParentContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View viewLineLeft;

  private FlowItemChineseTextTagBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParentContent, @NonNull RelativeLayout rlParentContent,
      @NonNull TextView tvContent, @NonNull View viewLineLeft) {
    this.rootView = rootView;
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
  public static FlowItemChineseTextTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowItemChineseTextTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, with attach forced false. The view is added
    // afterwards with addView, and only when attachToParent is true, so that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.flow_item_chinese_text_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowItemChineseTextTagBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A missing view breaks out of this block with id still holding the id that failed. That skips
    // the constructor and falls through to the exception below.
    missingId: {
      id = R.id.ll_parent_content;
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

      return new FlowItemChineseTextTagBinding((LinearLayout) rootView, llParentContent,
          rlParentContent, tvContent, viewLineLeft);
    }
    // getResourceName turns the numeric id into package:type/entry text, for example
    // com.jalsafen.studentapp:id/tv_content if the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
