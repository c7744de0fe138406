/*
 * Holds typed references for the activity_image_zoom layout: two title containers, a title text
 * and a HackyViewPager. inflate creates the layout, attaches it to parent only when asked, and
 * passes its root to bind. bind resolves the four children in order and either returns a complete
 * binding or throws naming the first id it could not find.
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
import com.jalsafen.studentapp.widget.imagescan.HackyViewPager;

public final class ActivityImageZoomBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCommonTitleLeft;

  @NonNull
  public final LinearLayout llCommonTitleRight;

  /**
   * The view under pager_image_edit must be a HackyViewPager or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final HackyViewPager pagerImageEdit;

  @NonNull
  public final TextView tvCommonTitleText;

  /**
   * Private; bind is the only caller, and it passes non-null references in this order.
   */
  private ActivityImageZoomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCommonTitleLeft, @NonNull LinearLayout llCommonTitleRight,
      @NonNull HackyViewPager pagerImageEdit, @NonNull TextView tvCommonTitleText) {
    this.rootView = rootView;
    this.llCommonTitleLeft = llCommonTitleLeft;
    this.llCommonTitleRight = llCommonTitleRight;
    this.pagerImageEdit = pagerImageEdit;
    this.tvCommonTitleText = tvCommonTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_image_zoom, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageZoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If ll_common_title_left and ll_common_title_right are found but pager_image_edit is not, the
    // break leaves id as R.id.pager_image_edit and the exception reports it. tv_common_title_text
    // is then never looked up.
    missingId: {
      id = R.id.ll_common_title_left;
      LinearLayout llCommonTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (llCommonTitleLeft == null) {
        break missingId;
      }

      id = R.id.ll_common_title_right;
      LinearLayout llCommonTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (llCommonTitleRight == null) {
        break missingId;
      }

      id = R.id.pager_image_edit;
      HackyViewPager pagerImageEdit = ViewBindings.findChildViewById(rootView, id);
      if (pagerImageEdit == null) {
        break missingId;
      }

      id = R.id.tv_common_title_text;
      TextView tvCommonTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTitleText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires a LinearLayout root.
      return new ActivityImageZoomBinding((LinearLayout) rootView, llCommonTitleLeft,
          llCommonTitleRight, pagerImageEdit, tvCommonTitleText);
    }
    // Turns the failing numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
