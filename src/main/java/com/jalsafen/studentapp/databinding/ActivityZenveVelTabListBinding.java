/*
 * Binds the activity_note_review_tab_list layout to typed final fields. Its root LinearLayout
 * holds a MultipleStatusView, a SlidingTabLayout, a ViewPager, a TextView and four LinearLayouts.
 * Either inflate overload inflates that layout and passes its root to bind, which can also be
 * called on an existing tree. bind resolves the eight children in a fixed order and throws on the
 * first one that is absent, so an instance exists only when every field is non-null.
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
import androidx.viewpager.widget.ViewPager;

import com.classic.common.MultipleStatusView;
import com.flyco.tablayout.SlidingTabLayout;
import com.jalsafen.studentapp.R;

/**
 * The constructor is private, so bind is the only way an instance is made.
 */
public final class ActivityZenveVelTabListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llTitleRightDel;

  @NonNull
  public final LinearLayout llTitleRightFinish;

  @NonNull
  public final LinearLayout llTitleRightSet;

  /**
   * bind assigns the view found under R.id.status_view_review directly to this type. A view of
   * another class under that ID fails with ClassCastException.
   */
  @NonNull
  public final MultipleStatusView statusViewReview;

  /**
   * Found under R.id.tab_note_review. The field name and the ID differ, so searching the layout
   * for the field's name will not locate it.
   */
  @NonNull
  public final SlidingTabLayout tabZenveVel;

  @NonNull
  public final TextView tvTitleContent;

  /**
   * Found under R.id.vp_note_review, an ID that also differs from the field name.
   */
  @NonNull
  public final ViewPager vpZenveVel;

  private ActivityZenveVelTabListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llTitleRightDel,
      @NonNull LinearLayout llTitleRightFinish, @NonNull LinearLayout llTitleRightSet,
      @NonNull MultipleStatusView statusViewReview, @NonNull SlidingTabLayout tabZenveVel,
      @NonNull TextView tvTitleContent, @NonNull ViewPager vpZenveVel) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.llTitleRightDel = llTitleRightDel;
    this.llTitleRightFinish = llTitleRightFinish;
    this.llTitleRightSet = llTitleRightSet;
    this.statusViewReview = statusViewReview;
    this.tabZenveVel = tabZenveVel;
    this.tvTitleContent = tvTitleContent;
    this.vpZenveVel = vpZenveVel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZenveVelTabListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return a detached tree whose root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZenveVelTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below, so the returned root is
    // always the layout's own top view.
    View root = inflater.inflate(R.layout.activity_note_review_tab_list, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZenveVelTabListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // If vp_note_review is absent, all seven earlier lookups succeed. id holds R.id.vp_note_review
    // when its lookup returns null, and the exception names that entry.
    missingId: {
      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_title_right_del;
      LinearLayout llTitleRightDel = ViewBindings.findChildViewById(rootView, id);
      if (llTitleRightDel == null) {
        break missingId;
      }

      id = R.id.ll_title_right_finish;
      LinearLayout llTitleRightFinish = ViewBindings.findChildViewById(rootView, id);
      if (llTitleRightFinish == null) {
        break missingId;
      }

      id = R.id.ll_title_right_set;
      LinearLayout llTitleRightSet = ViewBindings.findChildViewById(rootView, id);
      if (llTitleRightSet == null) {
        break missingId;
      }

      id = R.id.status_view_review;
      MultipleStatusView statusViewReview = ViewBindings.findChildViewById(rootView, id);
      if (statusViewReview == null) {
        break missingId;
      }

      id = R.id.tab_note_review;
      SlidingTabLayout tabZenveVel = ViewBindings.findChildViewById(rootView, id);
      if (tabZenveVel == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.vp_note_review;
      ViewPager vpZenveVel = ViewBindings.findChildViewById(rootView, id);
      if (vpZenveVel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityZenveVelTabListBinding((LinearLayout) rootView, llBack, llTitleRightDel,
          llTitleRightFinish, llTitleRightSet, statusViewReview, tabZenveVel, tvTitleContent,
          vpZenveVel);
    }
    // Resolves the number held in id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
