/*
 * Connects the activity_custom_write_input layout to four typed references: a FrameLayout
 * container, a title include and two TextViews. Both inflate overloads create the tree and pass
 * its root to bind. bind looks up each view by id in a fixed order and throws, naming the id, at
 * the first one it cannot find. When all are found, the private constructor stores them, with the
 * title wrapped as a CommonTitleBinding.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ActivityCustomWriteInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout held as a container; this binding reads only its identity, not its children.
   */
  @NonNull
  public final FrameLayout containerSimpleDoodle;

  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvContent;

  /**
   * Argument order follows the order in which bind finds the views.
   */
  private ActivityCustomWriteInputBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerSimpleDoodle, @NonNull CommonTitleBinding llTitle,
      @NonNull TextView tvCommit, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.containerSimpleDoodle = containerSimpleDoodle;
    this.llTitle = llTitle;
    this.tvCommit = tvCommit;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomWriteInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomWriteInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the root is returned; parent then serves only to build layout
    // params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_custom_write_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomWriteInputBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the view it was seeking, so the error names
    // the first missing view in this order: container_simple_doodle, ll_title, tv_commit,
    // tv_content.
    missingId: {
      id = R.id.container_simple_doodle;
      FrameLayout containerSimpleDoodle = ViewBindings.findChildViewById(rootView, id);
      if (containerSimpleDoodle == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The included title gets its own binding here, before tv_commit is looked up.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityCustomWriteInputBinding((LinearLayout) rootView, containerSimpleDoodle,
          binding_llTitle, tvCommit, tvContent);
    }
    // Example: if tv_commit is absent, id holds R.id.tv_commit when the block exits, and
    // tv_content is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
