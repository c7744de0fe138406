/*
 * Binds the twelve named child views of layout item_anki_card_group, including a nested
 * RecyclerView, to final fields of one object. inflate creates the tree from the layout and then
 * calls bind; bind walks the ids in a fixed order, collects each view and only then calls the
 * private constructor. If any id is absent the whole bind fails, so a caller never gets a partly
 * filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ItemAnkiCardGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final LinearLayout llGroupCountInfo;

  @NonNull
  public final LinearLayout llParentExpand;

  @NonNull
  public final LinearLayout llParentTitle;

  /**
   * Only located here; nothing in this class gives it an adapter or layout manager, so whoever
   * uses the binding must set those up before it shows rows.
   */
  @NonNull
  public final RecyclerView rcChild;

  @NonNull
  public final TextView tvGroupCount;

  @NonNull
  public final TextView tvLearning;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWaitLearn;

  @NonNull
  public final TextView tvWaitReview;

  /**
   * Declared as plain View, so bind accepts any view class that carries the id view_line.
   */
  @NonNull
  public final View viewLine;

  private ItemAnkiCardGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llExpand, @NonNull LinearLayout llGroupCountInfo,
      @NonNull LinearLayout llParentExpand, @NonNull LinearLayout llParentTitle,
      @NonNull RecyclerView rcChild, @NonNull TextView tvGroupCount, @NonNull TextView tvLearning,
      @NonNull TextView tvTitle, @NonNull TextView tvWaitLearn, @NonNull TextView tvWaitReview,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llExpand = llExpand;
    this.llGroupCountInfo = llGroupCountInfo;
    this.llParentExpand = llParentExpand;
    this.llParentTitle = llParentTitle;
    this.rcChild = rcChild;
    this.tvGroupCount = tvGroupCount;
    this.tvLearning = tvLearning;
    this.tvTitle = tvTitle;
    this.tvWaitLearn = tvWaitLearn;
    this.tvWaitReview = tvWaitReview;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnkiCardGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the returned root is detached and must
    // be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnkiCardGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root get layout params suited to
    // that parent; a RecyclerView adapter that passes its parent and false gets a row it can
    // return without it being added twice.
    View root = inflater.inflate(R.layout.item_anki_card_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnkiCardGroupBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups run in the order below, and the first null stops the search; a layout
    // missing both iv_icon and view_line is reported as missing iv_icon, since that lookup comes
    // first.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout llExpand = ViewBindings.findChildViewById(rootView, id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.ll_group_count_info;
      LinearLayout llGroupCountInfo = ViewBindings.findChildViewById(rootView, id);
      if (llGroupCountInfo == null) {
        break missingId;
      }

      id = R.id.ll_parent_expand;
      LinearLayout llParentExpand = ViewBindings.findChildViewById(rootView, id);
      if (llParentExpand == null) {
        break missingId;
      }

      id = R.id.ll_parent_title;
      LinearLayout llParentTitle = ViewBindings.findChildViewById(rootView, id);
      if (llParentTitle == null) {
        break missingId;
      }

      id = R.id.rc_child;
      // The generic lookup returns the found view cast to the declared type, so a view with id
      // rc_child that is not a RecyclerView fails with ClassCastException rather than the
      // missing-view exception.
      RecyclerView rcChild = ViewBindings.findChildViewById(rootView, id);
      if (rcChild == null) {
        break missingId;
      }

      id = R.id.tv_group_count;
      TextView tvGroupCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupCount == null) {
        break missingId;
      }

      id = R.id.tv_learning;
      TextView tvLearning = ViewBindings.findChildViewById(rootView, id);
      if (tvLearning == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wait_learn;
      TextView tvWaitLearn = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitLearn == null) {
        break missingId;
      }

      id = R.id.tv_wait_review;
      TextView tvWaitReview = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitReview == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Constructor argument order must match the parameter list, not the lookup order; both
      // happen to be alphabetical by id here, and swapping two same-typed views such as tvTitle
      // and tvLearning would compile but bind the wrong widgets.
      return new ItemAnkiCardGroupBinding((LinearLayout) rootView, ivIcon, llExpand,
          llGroupCountInfo, llParentExpand, llParentTitle, rcChild, tvGroupCount, tvLearning,
          tvTitle, tvWaitLearn, tvWaitReview, viewLine);
    }
    // getResourceName turns the saved int id back into its package:type/entry name, so the
    // exception names the layout id that is absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
