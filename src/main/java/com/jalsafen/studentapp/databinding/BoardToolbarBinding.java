/*
 * Wraps a view tree rooted at a ConstraintLayout and holds typed references to the views inside
 * it: two plain dividers, twelve IconView buttons, a LinearLayout, a CardView and a
 * MaxHeightScrollView. Both inflate overloads end in bind, and bind is the only place an instance
 * is built. A caller therefore gets either an object with every reference filled or an exception.
 * bind looks the ids up one at a time in a fixed order, stops at the first that is absent and
 * reports its resource name.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.oneforone.view.IconView;
import com.jalsafen.studentapp.ui.oneforone.view.MaxHeightScrollView;

/**
 * Class handling view binding a resource layout into a generated binding instance.
 */
public final class BoardToolbarBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with the narrower ConstraintLayout type, so callers need
   * no cast to reach the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerBottomActions;

  @NonNull
  public final View dividerTopActions;

  @NonNull
  public final IconView icBackgroundImage;

  @NonNull
  public final IconView icBoxSelect;

  @NonNull
  public final IconView icClearBackground;

  @NonNull
  public final IconView icCourseware;

  @NonNull
  public final IconView icErase;

  @NonNull
  public final IconView icInsertImage;

  @NonNull
  public final IconView icPen;

  @NonNull
  public final IconView icRedo;

  @NonNull
  public final IconView icSelect;

  @NonNull
  public final IconView icTeachingTools;

  @NonNull
  public final IconView icText;

  @NonNull
  public final IconView icUndo;

  @NonNull
  public final LinearLayout llBoardToolbar;

  @NonNull
  public final CardView svBoardCard;

  @NonNull
  public final MaxHeightScrollView svBoardToolbar;

  /**
   * Private so that only bind builds instances; it stores the references without checking them,
   * relying on bind having found each one.
   */
  private BoardToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerBottomActions, @NonNull View dividerTopActions,
      @NonNull IconView icBackgroundImage, @NonNull IconView icBoxSelect,
      @NonNull IconView icClearBackground, @NonNull IconView icCourseware,
      @NonNull IconView icErase, @NonNull IconView icInsertImage, @NonNull IconView icPen,
      @NonNull IconView icRedo, @NonNull IconView icSelect, @NonNull IconView icTeachingTools,
      @NonNull IconView icText, @NonNull IconView icUndo, @NonNull LinearLayout llBoardToolbar,
      @NonNull CardView svBoardCard, @NonNull MaxHeightScrollView svBoardToolbar) {
    this.rootView = rootView;
    this.dividerBottomActions = dividerBottomActions;
    this.dividerTopActions = dividerTopActions;
    this.icBackgroundImage = icBackgroundImage;
    this.icBoxSelect = icBoxSelect;
    this.icClearBackground = icClearBackground;
    this.icCourseware = icCourseware;
    this.icErase = icErase;
    this.icInsertImage = icInsertImage;
    this.icPen = icPen;
    this.icRedo = icRedo;
    this.icSelect = icSelect;
    this.icTeachingTools = icTeachingTools;
    this.icText = icText;
    this.icUndo = icUndo;
    this.llBoardToolbar = llBoardToolbar;
    this.svBoardCard = svBoardCard;
    this.svBoardToolbar = svBoardToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoardToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoardToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the inflater uses parent only to build layout params;
    // attaching happens in the next step when asked, and the views are then looked up the same way
    // in either case.
    View root = inflater.inflate(R.layout.board_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoardToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below with id
    // still holding the id that was not found; the block itself never falls through because it
    // ends in a return.
    missingId: {
      id = R.id.divider_bottom_actions;
      View dividerBottomActions = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottomActions == null) {
        break missingId;
      }

      id = R.id.divider_top_actions;
      View dividerTopActions = ViewBindings.findChildViewById(rootView, id);
      if (dividerTopActions == null) {
        break missingId;
      }

      id = R.id.ic_background_image;
      // findChildViewById infers its return type from the assignment, so a view that has this id
      // but is not an IconView fails here with ClassCastException rather than with the
      // missing-view error.
      IconView icBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (icBackgroundImage == null) {
        break missingId;
      }

      id = R.id.ic_box_select;
      IconView icBoxSelect = ViewBindings.findChildViewById(rootView, id);
      if (icBoxSelect == null) {
        break missingId;
      }

      id = R.id.ic_clear_background;
      IconView icClearBackground = ViewBindings.findChildViewById(rootView, id);
      if (icClearBackground == null) {
        break missingId;
      }

      id = R.id.ic_courseware;
      IconView icCourseware = ViewBindings.findChildViewById(rootView, id);
      if (icCourseware == null) {
        break missingId;
      }

      id = R.id.ic_erase;
      IconView icErase = ViewBindings.findChildViewById(rootView, id);
      if (icErase == null) {
        break missingId;
      }

      id = R.id.ic_insert_image;
      IconView icInsertImage = ViewBindings.findChildViewById(rootView, id);
      if (icInsertImage == null) {
        break missingId;
      }

      id = R.id.ic_pen;
      IconView icPen = ViewBindings.findChildViewById(rootView, id);
      if (icPen == null) {
        break missingId;
      }

      id = R.id.ic_redo;
      IconView icRedo = ViewBindings.findChildViewById(rootView, id);
      if (icRedo == null) {
        break missingId;
      }

      id = R.id.ic_select;
      IconView icSelect = ViewBindings.findChildViewById(rootView, id);
      if (icSelect == null) {
        break missingId;
      }

      id = R.id.ic_teaching_tools;
      IconView icTeachingTools = ViewBindings.findChildViewById(rootView, id);
      if (icTeachingTools == null) {
        break missingId;
      }

      id = R.id.ic_text;
      IconView icText = ViewBindings.findChildViewById(rootView, id);
      if (icText == null) {
        break missingId;
      }

      id = R.id.ic_undo;
      IconView icUndo = ViewBindings.findChildViewById(rootView, id);
      if (icUndo == null) {
        break missingId;
      }

      id = R.id.ll_board_toolbar;
      LinearLayout llBoardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llBoardToolbar == null) {
        break missingId;
      }

      id = R.id.sv_board_card;
      CardView svBoardCard = ViewBindings.findChildViewById(rootView, id);
      if (svBoardCard == null) {
        break missingId;
      }

      id = R.id.sv_board_toolbar;
      MaxHeightScrollView svBoardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (svBoardToolbar == null) {
        break missingId;
      }

      // The root cast runs only after every child lookup has passed; a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new BoardToolbarBinding((ConstraintLayout) rootView, dividerBottomActions,
          dividerTopActions, icBackgroundImage, icBoxSelect, icClearBackground, icCourseware,
          icErase, icInsertImage, icPen, icRedo, icSelect, icTeachingTools, icText, icUndo,
          llBoardToolbar, svBoardCard, svBoardToolbar);
    }
    // getResourceName turns the int id back into its full name, so if ic_pen were absent the
    // message would end in :id/ic_pen; only the first absent id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
