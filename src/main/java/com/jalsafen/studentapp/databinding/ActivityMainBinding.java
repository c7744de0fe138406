/*
 * Holds typed references to the main screen's views: two web view types, a drag layout, a tab
 * layout, a pager and a nested LinearLayout, plus the root. inflate inflates the layout and
 * forwards its root to bind, which resolves the children by ID and builds the binding only when
 * all are present. The root is exposed twice, through getRoot and as llMainParent, both pointing
 * at the same object.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.HomeDragLayout;
import com.jalsafen.studentapp.widget.NoScrollViewPager;
import com.jalsafen.studentapp.widget.dsweb.CustomTWebView;
import com.jalsafen.studentapp.widget.dsweb.DWebView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DWebView dWebView;

  @NonNull
  public final HomeDragLayout dragHome;

  /**
   * Same object as rootView; it is taken from the root directly, not found by ID.
   */
  @NonNull
  public final LinearLayout llMainParent;

  @NonNull
  public final LinearLayout llParentTab;

  @NonNull
  public final CommonTabLayout tabMain;

  @NonNull
  public final NoScrollViewPager vpMain;

  @NonNull
  public final CustomTWebView webAppH5;

  /**
   * Private, so only bind creates instances, and only after its null checks pass.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull DWebView dWebView,
      @NonNull HomeDragLayout dragHome, @NonNull LinearLayout llMainParent,
      @NonNull LinearLayout llParentTab, @NonNull CommonTabLayout tabMain,
      @NonNull NoScrollViewPager vpMain, @NonNull CustomTWebView webAppH5) {
    this.rootView = rootView;
    this.dWebView = dWebView;
    this.dragHome = dragHome;
    this.llMainParent = llMainParent;
    this.llParentTab = llParentTab;
    this.tabMain = tabMain;
    this.vpMain = vpMain;
    this.webAppH5 = webAppH5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root; attaching, if asked for,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Lookups run in field order, so when several views are missing only the first in this order
    // is reported.
    missingId: {
      id = R.id.d_web_view;
      DWebView dWebView = ViewBindings.findChildViewById(rootView, id);
      if (dWebView == null) {
        break missingId;
      }

      id = R.id.drag_home;
      HomeDragLayout dragHome = ViewBindings.findChildViewById(rootView, id);
      if (dragHome == null) {
        break missingId;
      }

      // Assigned from the root itself because findChildViewById only searches below the root; no
      // null check is needed, but a non-LinearLayout root throws ClassCastException here.
      LinearLayout llMainParent = (LinearLayout) rootView;

      id = R.id.ll_parent_tab;
      LinearLayout llParentTab = ViewBindings.findChildViewById(rootView, id);
      if (llParentTab == null) {
        break missingId;
      }

      id = R.id.tab_main;
      CommonTabLayout tabMain = ViewBindings.findChildViewById(rootView, id);
      if (tabMain == null) {
        break missingId;
      }

      id = R.id.vp_main;
      NoScrollViewPager vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      id = R.id.web_app_h5;
      CustomTWebView webAppH5 = ViewBindings.findChildViewById(rootView, id);
      if (webAppH5 == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and llMainParent refer to one view.
      return new ActivityMainBinding((LinearLayout) rootView, dWebView, dragHome, llMainParent,
          llParentTab, tabMain, vpMain, webAppH5);
    }
    // Converts the failing int ID into its "package:id/name" resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
