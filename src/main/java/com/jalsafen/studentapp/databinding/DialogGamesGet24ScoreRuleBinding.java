/*
 * Binds the two views of the dialog_games_get_24_score_rule layout, an image and a text, to typed
 * fields; inflate creates the root, and bind checks both ids before it builds the instance.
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

/**
 * 24点-计分规则
 */
public final class DialogGamesGet24ScoreRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSure;

  @NonNull
  public final TextView tvRuleContent;

  private DialogGamesGet24ScoreRuleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSure, @NonNull TextView tvRuleContent) {
    this.rootView = rootView;
    this.ivSure = ivSure;
    this.tvRuleContent = tvRuleContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGamesGet24ScoreRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGamesGet24ScoreRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false, so the inflater returns the layout root; attaching, if requested, happens on
    // the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_games_get_24_score_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGamesGet24ScoreRuleBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the lookup that failed: if iv_sure is present but tv_rule_content is
    // absent, the message names tv_rule_content.
    missingId: {
      id = R.id.iv_sure;
      ImageView ivSure = ViewBindings.findChildViewById(rootView, id);
      if (ivSure == null) {
        break missingId;
      }

      id = R.id.tv_rule_content;
      TextView tvRuleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleContent == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new DialogGamesGet24ScoreRuleBinding((LinearLayout) rootView, ivSure, tvRuleContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
