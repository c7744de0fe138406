/*
 * Binds a layout whose root is a LinearLayout to typed references for ten views inside it: two
 * FrameLayout surface containers, four nested LinearLayouts, two SwitchCompat toggles and two
 * TextViews. The inflate overloads create the view tree and hand it to bind. bind searches the
 * tree for each id in a fixed order and builds the object only when all ten are found. The
 * constructor is private and only bind calls it, so every public field of an instance refers to a
 * view that existed at bind time.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

/**
 * Class handling view binding a resource layout into a generated binding instance.
 */
public final class ChartContentUserlistItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout so callers can use it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout chartContentUserlistItem2SurfaceContainer;

  @NonNull
  public final LinearLayout chartContentUserlistItemScreenLayout;

  @NonNull
  public final FrameLayout chartContentUserlistItemSurfaceContainer;

  @NonNull
  public final LinearLayout chartContentUserlistItemVideoLayout;

  @NonNull
  public final SwitchCompat chartUserlistItemScreenFlip;

  @NonNull
  public final TextView chartUserlistItemShowScreenMediaInfo;

  @NonNull
  public final TextView chartUserlistItemShowVideoMediaInfo;

  @NonNull
  public final SwitchCompat chartUserlistItemVideoFlip;

  @NonNull
  public final LinearLayout screenParams;

  @NonNull
  public final LinearLayout videoParams;

  /**
   * Stores the ten child references plus the root as given; no checks happen here because bind has
   * already rejected any missing view.
   */
  private ChartContentUserlistItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout chartContentUserlistItem2SurfaceContainer,
      @NonNull LinearLayout chartContentUserlistItemScreenLayout,
      @NonNull FrameLayout chartContentUserlistItemSurfaceContainer,
      @NonNull LinearLayout chartContentUserlistItemVideoLayout,
      @NonNull SwitchCompat chartUserlistItemScreenFlip,
      @NonNull TextView chartUserlistItemShowScreenMediaInfo,
      @NonNull TextView chartUserlistItemShowVideoMediaInfo,
      @NonNull SwitchCompat chartUserlistItemVideoFlip, @NonNull LinearLayout screenParams,
      @NonNull LinearLayout videoParams) {
    this.rootView = rootView;
    this.chartContentUserlistItem2SurfaceContainer = chartContentUserlistItem2SurfaceContainer;
    this.chartContentUserlistItemScreenLayout = chartContentUserlistItemScreenLayout;
    this.chartContentUserlistItemSurfaceContainer = chartContentUserlistItemSurfaceContainer;
    this.chartContentUserlistItemVideoLayout = chartContentUserlistItemVideoLayout;
    this.chartUserlistItemScreenFlip = chartUserlistItemScreenFlip;
    this.chartUserlistItemShowScreenMediaInfo = chartUserlistItemShowScreenMediaInfo;
    this.chartUserlistItemShowVideoMediaInfo = chartUserlistItemShowVideoMediaInfo;
    this.chartUserlistItemVideoFlip = chartUserlistItemVideoFlip;
    this.screenParams = screenParams;
    this.videoParams = videoParams;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartContentUserlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, for callers that add the root themselves; the
    // root's layout params are then not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartContentUserlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent, when given, only shapes layout params, and the
    // if below adds the root to it only when attachToParent is true.
    View root = inflater.inflate(R.layout.chart_content_userlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartContentUserlistItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id naming exactly the
    // view that was missing; when several are absent, the lookup order decides which id is
    // reported.
    missingId: {
      id = R.id.chart_content_userlist_item2_surface_container;
      FrameLayout chartContentUserlistItem2SurfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartContentUserlistItem2SurfaceContainer == null) {
        break missingId;
      }

      id = R.id.chart_content_userlist_item_screen_layout;
      LinearLayout chartContentUserlistItemScreenLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartContentUserlistItemScreenLayout == null) {
        break missingId;
      }

      id = R.id.chart_content_userlist_item_surface_container;
      FrameLayout chartContentUserlistItemSurfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartContentUserlistItemSurfaceContainer == null) {
        break missingId;
      }

      id = R.id.chart_content_userlist_item_video_layout;
      LinearLayout chartContentUserlistItemVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartContentUserlistItemVideoLayout == null) {
        break missingId;
      }

      id = R.id.chart_userlist_item_screen_flip;
      // The variable's declared type picks the type findChildViewById returns, so a view carrying
      // this id that is not a SwitchCompat causes a ClassCastException instead of the missing-view
      // message.
      SwitchCompat chartUserlistItemScreenFlip = ViewBindings.findChildViewById(rootView, id);
      if (chartUserlistItemScreenFlip == null) {
        break missingId;
      }

      id = R.id.chart_userlist_item_show_screen_media_info;
      TextView chartUserlistItemShowScreenMediaInfo = ViewBindings.findChildViewById(rootView, id);
      if (chartUserlistItemShowScreenMediaInfo == null) {
        break missingId;
      }

      id = R.id.chart_userlist_item_show_video_media_info;
      TextView chartUserlistItemShowVideoMediaInfo = ViewBindings.findChildViewById(rootView, id);
      if (chartUserlistItemShowVideoMediaInfo == null) {
        break missingId;
      }

      id = R.id.chart_userlist_item_video_flip;
      SwitchCompat chartUserlistItemVideoFlip = ViewBindings.findChildViewById(rootView, id);
      if (chartUserlistItemVideoFlip == null) {
        break missingId;
      }

      id = R.id.screen_params;
      LinearLayout screenParams = ViewBindings.findChildViewById(rootView, id);
      if (screenParams == null) {
        break missingId;
      }

      id = R.id.video_params;
      LinearLayout videoParams = ViewBindings.findChildViewById(rootView, id);
      if (videoParams == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the root is cast to LinearLayout
      // last, after the searches.
      return new ChartContentUserlistItemBinding((LinearLayout) rootView,
          chartContentUserlistItem2SurfaceContainer, chartContentUserlistItemScreenLayout,
          chartContentUserlistItemSurfaceContainer, chartContentUserlistItemVideoLayout,
          chartUserlistItemScreenFlip, chartUserlistItemShowScreenMediaInfo,
          chartUserlistItemShowVideoMediaInfo, chartUserlistItemVideoFlip, screenParams,
          videoParams);
    }
    // Resolves the failing int id to its resource name for the message; for example, a missing
    // video_params view gives a message ending in :id/video_params. The exception is a
    // NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
