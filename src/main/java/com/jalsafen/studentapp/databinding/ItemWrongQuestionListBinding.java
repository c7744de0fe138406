package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

/**
 * Use this class to access your layout's views
 */
public final class ItemWrongQuestionListBinding implements ViewBinding {
  /**
   * Reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcWrongQuestionChild;

  @NonNull
  public final TextView tvDayStr;

  /**
   * Private, so instances exist only after bind has found both views.
   */
  private ItemWrongQuestionListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcWrongQuestionChild, @NonNull TextView tvDayStr) {
    this.rootView = rootView;
    this.rcWrongQuestionChild = rcWrongQuestionChild;
    this.tvDayStr = tvDayStr;
  }

  /**
   * Root view of the layout
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate view
   * @param inflater inflater to inflate views
   * @return ItemWrongQuestionListBinding
   */
  @NonNull
  public static ItemWrongQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied. The caller gives params when
    // adding the view.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate view
   * @param inflater inflater to inflate views
   * @param parent parent view
   * @param attachToParent attachToParent
   * @return ItemWrongQuestionListBinding
   */
  @NonNull
  public static ItemWrongQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives this layout's root and not the parent.
    View root = inflater.inflate(R.layout.item_wrong_question_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the views of an inflated layout
   * @param rootView root view
   * @return ItemWrongQuestionListBinding
   */
  @NonNull
  public static ItemWrongQuestionListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // rc_wrong_question_child is looked up first, so it is the one reported if both are missing.
    missingId: {
      id = R.id.rc_wrong_question_child;
      // Only located here; its adapter and layout manager are set elsewhere.
      RecyclerView rcWrongQuestionChild = ViewBindings.findChildViewById(rootView, id);
      if (rcWrongQuestionChild == null) {
        break missingId;
      }

      id = R.id.tv_day_str;
      TextView tvDayStr = ViewBindings.findChildViewById(rootView, id);
      if (tvDayStr == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout.
      return new ItemWrongQuestionListBinding((LinearLayout) rootView, rcWrongQuestionChild,
          tvDayStr);
    }
    // Builds a readable message such as "...:id/tv_day_str" instead of a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
