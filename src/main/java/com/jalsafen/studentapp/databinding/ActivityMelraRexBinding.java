/*
 * Binds a layout with a LinearLayout root to typed fields. inflate builds the tree from
 * R.layout.activity_word_memory and passes it to bind. bind looks up a title view, a ProgressBar
 * and a NoScrollViewPager by id, in that order. At the first id that yields no view it throws a
 * NullPointerException naming that resource. Callers reach the child views through the public
 * final fields and the tree itself through getRoot.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.NoScrollViewPager;

public final class ActivityMelraRexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding that CommonTitleBinding.bind builds over the view at R.id.ll_title, so the
   * title's own children are reached through it rather than through a raw View.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final NoScrollViewPager vpMelraRex;

  private ActivityMelraRexBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull ProgressBar pbProgress,
      @NonNull NoScrollViewPager vpMelraRex) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.pbProgress = pbProgress;
    this.vpMelraRex = vpMelraRex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMelraRexBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false, so the returned root is
    // detached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMelraRexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the call returns the layout's own root rather than the
    // parent. When attachToParent is true, parent must be non-null, because the next line
    // dereferences it.
    View root = inflater.inflate(R.layout.activity_word_memory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMelraRexBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.vp_word_memory;
      NoScrollViewPager vpMelraRex = ViewBindings.findChildViewById(rootView, id);
      if (vpMelraRex == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast assumes the layout's root is a
      // LinearLayout; any other root type throws ClassCastException here.
      return new ActivityMelraRexBinding((LinearLayout) rootView, binding_llTitle, pbProgress,
          vpMelraRex);
    }
    // Turns the int id still set by the failed step into its full resource name for the message.
    // For example, a failure at the pager reports the name of R.id.vp_word_memory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
