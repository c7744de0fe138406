/*
 * Binds activity_personalized_lesson_play in the same way as the other bindings: inflate builds
 * the layout, and bind finds five child views by id in a fixed order and throws
 * NullPointerException naming the first one missing. The root is stored twice, as the private
 * rootView_ returned by getRoot and as the public rootView field, and both hold the same
 * LinearLayout.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.dsweb.CustomTWebView;

/**
 * Binds activity_personalized_lesson_play: the player area (close and full-screen buttons) above
 * the lesson web view. rootView is the layout root itself; rlParentPlayer sits in it, as the
 * activity sets its LinearLayout params.
 */
public final class ActivityPersonalizedLessonPlayBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as the public rootView.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final CustomTWebView dWebView;

  @NonNull
  public final LinearLayout llBottomControlSwitchScreen;

  @NonNull
  public final LinearLayout llCloseBtn;

  @NonNull
  public final LinearLayout llTopStatusBarBg;

  @NonNull
  public final RelativeLayout rlParentPlayer;

  /**
   * Not looked up by id: bind fills it with the root itself, so rlParentPlayer and the other bound
   * views are its descendants.
   */
  @NonNull
  public final LinearLayout rootView;

  private ActivityPersonalizedLessonPlayBinding(@NonNull LinearLayout rootView_,
      @NonNull CustomTWebView dWebView, @NonNull LinearLayout llBottomControlSwitchScreen,
      @NonNull LinearLayout llCloseBtn, @NonNull LinearLayout llTopStatusBarBg,
      @NonNull RelativeLayout rlParentPlayer, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.dWebView = dWebView;
    this.llBottomControlSwitchScreen = llBottomControlSwitchScreen;
    this.llCloseBtn = llCloseBtn;
    this.llTopStatusBarBg = llTopStatusBarBg;
    this.rlParentPlayer = rlParentPlayer;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityPersonalizedLessonPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalizedLessonPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand when asked, so bind always receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.activity_personalized_lesson_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalizedLessonPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order of checks: d_web_view, then ll_bottom_control_switch_screen, ll_close_btn,
      // ll_top_status_bar_bg and rl_parent_player; the first miss ends the block.
      id = R.id.d_web_view;
      CustomTWebView dWebView = ViewBindings.findChildViewById(rootView, id);
      if (dWebView == null) {
        break missingId;
      }

      id = R.id.ll_bottom_control_switch_screen;
      LinearLayout llBottomControlSwitchScreen = ViewBindings.findChildViewById(rootView, id);
      if (llBottomControlSwitchScreen == null) {
        break missingId;
      }

      id = R.id.ll_close_btn;
      LinearLayout llCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (llCloseBtn == null) {
        break missingId;
      }

      id = R.id.ll_top_status_bar_bg;
      LinearLayout llTopStatusBarBg = ViewBindings.findChildViewById(rootView, id);
      if (llTopStatusBarBg == null) {
        break missingId;
      }

      id = R.id.rl_parent_player;
      RelativeLayout rlParentPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlParentPlayer == null) {
        break missingId;
      }

      // The same cast as the next argument; both root fields end up pointing at this one view, and
      // a root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout llRootView = (LinearLayout) rootView;
      return new ActivityPersonalizedLessonPlayBinding((LinearLayout) rootView, dWebView,
          llBottomControlSwitchScreen, llCloseBtn, llTopStatusBarBg, rlParentPlayer, llRootView);
    }
    // id still holds the failed lookup's id, e.g. ll_close_btn when the first two were found and
    // it was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
