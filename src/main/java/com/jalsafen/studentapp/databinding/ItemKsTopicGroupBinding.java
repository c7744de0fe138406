/*
 * Gives typed access to the item_ks_topic_group layout: a nested RecyclerView and two TextViews,
 * under a LinearLayout root. Both inflate overloads only build the tree and delegate to bind. bind
 * resolves rc_topic_child, tv_ks_count and tv_ks_type_name in turn and throws with the resource
 * name of the first one that is missing.
 */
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

public final class ItemKsTopicGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView itself is stored; this binding sets no layout manager or adapter on it.
   */
  @NonNull
  public final RecyclerView rcTopicChild;

  @NonNull
  public final TextView tvKsCount;

  @NonNull
  public final TextView tvKsTypeName;

  private ItemKsTopicGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcTopicChild, @NonNull TextView tvKsCount,
      @NonNull TextView tvKsTypeName) {
    this.rootView = rootView;
    this.rcTopicChild = rcTopicChild;
    this.tvKsCount = tvKsCount;
    this.tvKsTypeName = tvKsTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKsTopicGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKsTopicGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflated root as the return value; the parent only supplies layout
    // params until addView runs below.
    View root = inflater.inflate(R.layout.item_ks_topic_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the descendants of rootView, not rootView itself, so each of the
   * three ids must sit on a view inside the root.
   */
  @NonNull
  public static ItemKsTopicGroupBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.rc_topic_child;
      RecyclerView rcTopicChild = ViewBindings.findChildViewById(rootView, id);
      if (rcTopicChild == null) {
        break missingId;
      }

      id = R.id.tv_ks_count;
      TextView tvKsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvKsCount == null) {
        break missingId;
      }

      id = R.id.tv_ks_type_name;
      TextView tvKsTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvKsTypeName == null) {
        break missingId;
      }

      return new ItemKsTopicGroupBinding((LinearLayout) rootView, rcTopicChild, tvKsCount,
          tvKsTypeName);
    }
    // id still holds the value of the failed lookup, so the message names that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
