/*
 * Wraps one inflated item_ks_creater_type layout so that callers reach its child views through
 * typed final fields instead of repeated lookups. Both inflate overloads build the view tree and
 * pass it to bind. bind finds each required child by id and fails at once if one is absent;
 * otherwise it hands them all to the private constructor. The root LinearLayout is kept in
 * rootView and returned by getRoot, and the same object is also stored as llParent.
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

public final class ItemKsCreaterTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llGroupTitle;

  /**
   * Holds the same LinearLayout object as rootView, not a separate child, because bind passes the
   * root in for both.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llParentTopicCount;

  @NonNull
  public final LinearLayout llTopicCount;

  @NonNull
  public final TextView tvCreatePractice;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvKsExample;

  @NonNull
  public final TextView tvKsTypeName;

  @NonNull
  public final TextView tvTopicCount;

  @NonNull
  public final View viewEndLine;

  private ItemKsCreaterTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llGroupTitle, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llParentTopicCount, @NonNull LinearLayout llTopicCount,
      @NonNull TextView tvCreatePractice, @NonNull TextView tvGroupName, @NonNull TextView tvKsExample,
      @NonNull TextView tvKsTypeName, @NonNull TextView tvTopicCount, @NonNull View viewEndLine) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llGroupTitle = llGroupTitle;
    this.llParent = llParent;
    this.llParentTopicCount = llParentTopicCount;
    this.llTopicCount = llTopicCount;
    this.tvCreatePractice = tvCreatePractice;
    this.tvGroupName = tvGroupName;
    this.tvKsExample = tvKsExample;
    this.tvKsTypeName = tvKsTypeName;
    this.tvTopicCount = tvTopicCount;
    this.viewEndLine = viewEndLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflated root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ItemKsCreaterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKsCreaterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout root itself rather than the parent,
    // which bind needs; the parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.item_ks_creater_type, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, so the first null decides which id the exception names. Example:
   * if iv_arrow is found but ll_group_title is not, id holds R.id.ll_group_title when the block is
   * left, and the message reports that name.
   */
  @NonNull
  public static ItemKsCreaterTypeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_group_title;
      LinearLayout llGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (llGroupTitle == null) {
        break missingId;
      }

      // llParent gets no lookup; the root itself is cast, so a root that is not a LinearLayout
      // fails here with a ClassCastException, not with the missing-view message.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.ll_parent_topic_count;
      LinearLayout llParentTopicCount = ViewBindings.findChildViewById(rootView, id);
      if (llParentTopicCount == null) {
        break missingId;
      }

      id = R.id.ll_topic_count;
      LinearLayout llTopicCount = ViewBindings.findChildViewById(rootView, id);
      if (llTopicCount == null) {
        break missingId;
      }

      id = R.id.tv_create_practice;
      TextView tvCreatePractice = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePractice == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_ks_example;
      TextView tvKsExample = ViewBindings.findChildViewById(rootView, id);
      if (tvKsExample == null) {
        break missingId;
      }

      id = R.id.tv_ks_type_name;
      TextView tvKsTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvKsTypeName == null) {
        break missingId;
      }

      id = R.id.tv_topic_count;
      TextView tvTopicCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicCount == null) {
        break missingId;
      }

      id = R.id.view_end_line;
      View viewEndLine = ViewBindings.findChildViewById(rootView, id);
      if (viewEndLine == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned a view.
      return new ItemKsCreaterTypeBinding((LinearLayout) rootView, ivArrow, llGroupTitle, llParent,
          llParentTopicCount, llTopicCount, tvCreatePractice, tvGroupName, tvKsExample, tvKsTypeName,
          tvTopicCount, viewEndLine);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message shows which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
