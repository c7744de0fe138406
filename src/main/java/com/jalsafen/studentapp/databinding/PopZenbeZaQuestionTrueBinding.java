/*
 * Binds the pop_ai_course_question_true layout to a holder whose RelativeLayout root carries an
 * ImageView iv_continue and a nested RelativeLayout rl_parent_content. inflate builds the tree
 * from that layout and hands it to bind; bind checks iv_continue first and rl_parent_content
 * second, returning a fully populated holder or throwing NullPointerException with the resource
 * name of the first id it could not find. Its fields and lookups match the question_false binding,
 * while the layout it inflates differs.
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

public final class PopZenbeZaQuestionTrueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivContinue;

  @NonNull
  public final RelativeLayout rlParentContent;

  private PopZenbeZaQuestionTrueBinding(@NonNull RelativeLayout rootView,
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
  public static PopZenbeZaQuestionTrueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopZenbeZaQuestionTrueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; the view is attached solely by addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_ai_course_question_true, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopZenbeZaQuestionTrueBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in 'id' for the error message.
    int id;
    missingId: {
      id = R.id.iv_continue;
      ImageView ivContinue = ViewBindings.findChildViewById(rootView, id);
      if (ivContinue == null) {
        break missingId;
      }

      id = R.id.rl_parent_content;
      RelativeLayout rlParentContent = ViewBindings.findChildViewById(rootView, id);
      if (rlParentContent == null) {
        break missingId;
      }

      return new PopZenbeZaQuestionTrueBinding((RelativeLayout) rootView, ivContinue,
          rlParentContent);
    }
    // For example, with iv_continue present but rl_parent_content absent, id holds
    // rl_parent_content and the message ends in id/rl_parent_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
