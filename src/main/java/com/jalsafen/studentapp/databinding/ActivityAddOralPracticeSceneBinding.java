/*
 * Binds the activity_add_oral_practice_scene layout: its LinearLayout root, three EditTexts, a
 * back LinearLayout and two TextViews. bind looks these up under the root and throws
 * NullPointerException naming the first missing id; inflate builds the tree and calls bind.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ActivityAddOralPracticeSceneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etRoleAi;

  @NonNull
  public final EditText etRoleUser;

  @NonNull
  public final LinearLayout llBack;

  /**
   * Not looked up by id: bind fills it with the root view itself, so rootView and getRoot() refer
   * to one object and no missing-id error can name it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvTitleContent;

  private ActivityAddOralPracticeSceneBinding(@NonNull LinearLayout rootView_,
      @NonNull EditText etDesc, @NonNull EditText etRoleAi, @NonNull EditText etRoleUser,
      @NonNull LinearLayout llBack, @NonNull LinearLayout rootView, @NonNull TextView tvCommit,
      @NonNull TextView tvTitleContent) {
    this.rootView_ = rootView_;
    this.etDesc = etDesc;
    this.etRoleAi = etRoleAi;
    this.etRoleUser = etRoleUser;
    this.llBack = llBack;
    this.rootView = rootView;
    this.tvCommit = tvCommit;
    this.tvTitleContent = tvTitleContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityAddOralPracticeSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOralPracticeSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching is controlled only by attachToParent; a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_add_oral_practice_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddOralPracticeSceneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_desc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_role_ai;
      EditText etRoleAi = ViewBindings.findChildViewById(rootView, id);
      if (etRoleAi == null) {
        break missingId;
      }

      id = R.id.et_role_user;
      EditText etRoleUser = ViewBindings.findChildViewById(rootView, id);
      if (etRoleUser == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      // The cast happens in the middle of the lookups. A root that is not a LinearLayout throws
      // ClassCastException only after et_desc, et_role_ai, et_role_user and ll_back were found; an
      // earlier missing id still yields the NullPointerException.
      LinearLayout llRootView = (LinearLayout) rootView;

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      return new ActivityAddOralPracticeSceneBinding((LinearLayout) rootView, etDesc, etRoleAi,
          etRoleUser, llBack, llRootView, tvCommit, tvTitleContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
