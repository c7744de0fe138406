/*
 * Binds the pop_ai_course_question_false layout, whose root is a RelativeLayout, to a holder
 * exposing the ImageView iv_continue and the nested RelativeLayout rl_parent_content. Both inflate
 * overloads create the tree and pass it to bind, which resolves those two ids in order and either
 * returns a holder with all fields set or throws NullPointerException naming the first missing id.
 * The layout it inflates is named pop_ai_course_question_false, not after the class.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class PopZenbeZaQuestionFalseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivContinue;

  @NonNull
  public final RelativeLayout rlParentContent;

  private PopZenbeZaQuestionFalseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivContinue, @NonNull RelativeLayout rlParentContent) {
    this.rootView = rootView;
    this.ivContinue = ivContinue;
    this.rlParentContent = rlParentContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopZenbeZaQuestionFalseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopZenbeZaQuestionFalseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_ai_course_question_false, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopZenbeZaQuestionFalseBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in 'id' for the error message.
    int id;
    missingId: {
      id = R.id.iv_continue;
      ImageView ivContinue = ViewBindings.findChildViewById(rootView, id);
      if (ivContinue == null) {
        break missingId;
      }

      // rl_parent_content is looked up by id among the root's children, not taken from the root
      // itself.
      id = R.id.rl_parent_content;
      RelativeLayout rlParentContent = ViewBindings.findChildViewById(rootView, id);
      if (rlParentContent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new PopZenbeZaQuestionFalseBinding((RelativeLayout) rootView, ivContinue,
          rlParentContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
