/*
 * Gives a screen typed access to the activity_shadow_games layout, whose root is a RelativeLayout.
 * It holds three ImageViews, two LinearLayouts and two TextViews. Unlike layouts with an included
 * title, no nested binding is built; all seven fields are direct views. inflate builds the tree
 * and passes it to bind, which checks each id in field order and throws on the first one it cannot
 * find.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ActivityShadowGamesBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEnterCount24;

  @NonNull
  public final ImageView ivEnterMemoryTraining;

  @NonNull
  public final ImageView ivEnterSchulteGrid;

  /**
   * A plain LinearLayout looked up by id, not an included layout with its own binding.
   */
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llEnterGamesPk;

  @NonNull
  public final TextView tvEnterGamesPkSubtitle;

  @NonNull
  public final TextView tvEnterGamesPkTitle;

  /**
   * Private so the only way to get an instance is bind, which has found every view first.
   */
  private ActivityShadowGamesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEnterCount24, @NonNull ImageView ivEnterMemoryTraining,
      @NonNull ImageView ivEnterSchulteGrid, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llEnterGamesPk, @NonNull TextView tvEnterGamesPkSubtitle,
      @NonNull TextView tvEnterGamesPkTitle) {
    this.rootView = rootView;
    this.ivEnterCount24 = ivEnterCount24;
    this.ivEnterMemoryTraining = ivEnterMemoryTraining;
    this.ivEnterSchulteGrid = ivEnterSchulteGrid;
    this.llBack = llBack;
    this.llEnterGamesPk = llEnterGamesPk;
    this.tvEnterGamesPkSubtitle = tvEnterGamesPkSubtitle;
    this.tvEnterGamesPkTitle = tvEnterGamesPkTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShadowGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShadowGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the inflated root itself, not the parent.
    View root = inflater.inflate(R.layout.activity_shadow_games, parent, false);
    // Manual attach; a true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShadowGamesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the missing
    // view.
    missingId: {
      id = R.id.iv_enter_count_24;
      // findChildViewById searches only below rootView, never matching the root itself.
      ImageView ivEnterCount24 = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterCount24 == null) {
        break missingId;
      }

      id = R.id.iv_enter_memory_training;
      ImageView ivEnterMemoryTraining = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterMemoryTraining == null) {
        break missingId;
      }

      id = R.id.iv_enter_schulte_grid;
      ImageView ivEnterSchulteGrid = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterSchulteGrid == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_enter_games_pk;
      LinearLayout llEnterGamesPk = ViewBindings.findChildViewById(rootView, id);
      if (llEnterGamesPk == null) {
        break missingId;
      }

      id = R.id.tv_enter_games_pk_subtitle;
      TextView tvEnterGamesPkSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterGamesPkSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_enter_games_pk_title;
      TextView tvEnterGamesPkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterGamesPkTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws here.
      return new ActivityShadowGamesBinding((RelativeLayout) rootView, ivEnterCount24,
          ivEnterMemoryTraining, ivEnterSchulteGrid, llBack, llEnterGamesPk,
          tvEnterGamesPkSubtitle, tvEnterGamesPkTitle);
    }
    // Only reached via a break; the missing id becomes a resource name such as one ending in
    // id/ll_back for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
