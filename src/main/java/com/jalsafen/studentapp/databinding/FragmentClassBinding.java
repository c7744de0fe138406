/*
 * Binds the fragment_class layout: two tab rows, each with a RelativeLayout, TextView and
 * indicator ImageView, plus a top ImageView, a LinearLayout tab container and a ViewPager, all
 * under a RelativeLayout root. inflate inflates the layout, optionally attaches it, and delegates
 * to bind. bind checks the nine child ids in a fixed order and throws on the first one it cannot
 * find. On success, the private constructor stores each view in a public final field.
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
import androidx.viewpager.widget.ViewPager;

import com.jalsafen.studentapp.R;

public final class FragmentClassBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so any other top element type makes bind throw a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIndicatorClassLive;

  @NonNull
  public final ImageView ivIndicatorClassPersonalized;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llClassTabContainer;

  @NonNull
  public final RelativeLayout rlClassLiveTab;

  @NonNull
  public final RelativeLayout rlClassPersonalizedTab;

  @NonNull
  public final TextView tvClassLiveTab;

  @NonNull
  public final TextView tvClassPersonalizedTab;

  @NonNull
  public final ViewPager vpClassContent;

  /**
   * Called only from bind once every lookup has returned a view, which keeps all nine public
   * fields non-null.
   */
  private FragmentClassBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIndicatorClassLive, @NonNull ImageView ivIndicatorClassPersonalized,
      @NonNull ImageView ivTopBg, @NonNull LinearLayout llClassTabContainer,
      @NonNull RelativeLayout rlClassLiveTab, @NonNull RelativeLayout rlClassPersonalizedTab,
      @NonNull TextView tvClassLiveTab, @NonNull TextView tvClassPersonalizedTab,
      @NonNull ViewPager vpClassContent) {
    this.rootView = rootView;
    this.ivIndicatorClassLive = ivIndicatorClassLive;
    this.ivIndicatorClassPersonalized = ivIndicatorClassPersonalized;
    this.ivTopBg = ivTopBg;
    this.llClassTabContainer = llClassTabContainer;
    this.rlClassLiveTab = rlClassLiveTab;
    this.rlClassPersonalizedTab = rlClassPersonalizedTab;
    this.tvClassLiveTab = tvClassLiveTab;
    this.tvClassPersonalizedTab = tvClassPersonalizedTab;
    this.vpClassContent = vpClassContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-based layout params and no attachment; the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always receives the inflated root; when attachToParent is
    // true the root is added to the parent just below.
    View root = inflater.inflate(R.layout.fragment_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id naming it, and the code after the block turns that id
    // into an error; only a full run of lookups reaches the constructor.
    missingId: {
      id = R.id.iv_indicator_class_live;
      ImageView ivIndicatorClassLive = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicatorClassLive == null) {
        break missingId;
      }

      id = R.id.iv_indicator_class_personalized;
      ImageView ivIndicatorClassPersonalized = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicatorClassPersonalized == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.llClassTabContainer;
      LinearLayout llClassTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (llClassTabContainer == null) {
        break missingId;
      }

      // Example: if rlClassLiveTab is absent, the four earlier lookups pass, id becomes
      // R.id.rlClassLiveTab, and the exception names that id instead of any later missing view.
      id = R.id.rlClassLiveTab;
      RelativeLayout rlClassLiveTab = ViewBindings.findChildViewById(rootView, id);
      if (rlClassLiveTab == null) {
        break missingId;
      }

      id = R.id.rlClassPersonalizedTab;
      RelativeLayout rlClassPersonalizedTab = ViewBindings.findChildViewById(rootView, id);
      if (rlClassPersonalizedTab == null) {
        break missingId;
      }

      id = R.id.tvClassLiveTab;
      TextView tvClassLiveTab = ViewBindings.findChildViewById(rootView, id);
      if (tvClassLiveTab == null) {
        break missingId;
      }

      id = R.id.tvClassPersonalizedTab;
      TextView tvClassPersonalizedTab = ViewBindings.findChildViewById(rootView, id);
      if (tvClassPersonalizedTab == null) {
        break missingId;
      }

      id = R.id.vpClassContent;
      ViewPager vpClassContent = ViewBindings.findChildViewById(rootView, id);
      if (vpClassContent == null) {
        break missingId;
      }

      // The cast assumes bind received the layout's own RelativeLayout root, as inflate supplies.
      return new FragmentClassBinding((RelativeLayout) rootView, ivIndicatorClassLive,
          ivIndicatorClassPersonalized, ivTopBg, llClassTabContainer, rlClassLiveTab,
          rlClassPersonalizedTab, tvClassLiveTab, tvClassPersonalizedTab, vpClassContent);
    }
    // Reached only by a break; getResourceName expands the id to "package:type/entry" so the
    // failure names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
