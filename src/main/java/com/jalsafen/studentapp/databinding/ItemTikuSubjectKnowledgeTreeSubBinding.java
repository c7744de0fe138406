/*
 * Binds the item_tiku_subject_knowledge_tree_sub layout to typed fields. The
 * two-argument-plus-flag inflate builds the view tree and passes its root to bind, which looks up
 * each required child by id and returns a holder of the found views, or throws naming the first id
 * it could not find. The root LinearLayout is exposed twice, through getRoot() and through
 * llParent, and both refer to the same object.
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

public final class ItemTikuSubjectKnowledgeTreeSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvKnowledgeName;

  @NonNull
  public final TextView tvQuestionCount;

  private ItemTikuSubjectKnowledgeTreeSubBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParent, @NonNull TextView tvKnowledgeName,
      @NonNull TextView tvQuestionCount) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.tvKnowledgeName = tvKnowledgeName;
    this.tvQuestionCount = tvQuestionCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTikuSubjectKnowledgeTreeSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTikuSubjectKnowledgeTreeSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout parameters are resolved against it.
    // Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tiku_subject_knowledge_tree_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTikuSubjectKnowledgeTreeSubBinding bind(@NonNull View rootView) {
    // findChildViewById searches only below the root, so it cannot return the root's own id. The
    // root is therefore cast directly, and a root that is not a LinearLayout fails here with
    // ClassCastException.
    LinearLayout ll_parent = (LinearLayout) rootView;

    int id;
    // Each lookup sets id before it tests, so a break leaves id at the failing view. For example,
    // if tv_knowledge_name is found but tv_question_count is not, the message names
    // tv_question_count.
    missingId: {
      id = R.id.tv_knowledge_name;
      TextView tvKnowledgeName = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowledgeName == null) {
        break missingId;
      }

      id = R.id.tv_question_count;
      TextView tvQuestionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionCount == null) {
        break missingId;
      }

      return new ItemTikuSubjectKnowledgeTreeSubBinding((LinearLayout) rootView, ll_parent,
          tvKnowledgeName, tvQuestionCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
