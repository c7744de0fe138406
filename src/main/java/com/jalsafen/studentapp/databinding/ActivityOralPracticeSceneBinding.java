/*
 * Holds typed, final references to the views of the activity_oral_practice_scene layout. The
 * inflate overloads build the view tree and defer to bind, which resolves fifteen child views by
 * id, casts the root to LinearLayout and passes everything to the private constructor. Any absent
 * id stops construction with a NullPointerException naming the first one checked, so a returned
 * binding never holds a null reference. bind also accepts a tree inflated by other means, provided
 * its root is a LinearLayout.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.TranslateHelpDragLayout;

public final class ActivityOralPracticeSceneBinding implements ViewBinding {
  /**
   * Backs getRoot; bind assigns it and the public rootView field from the same root object.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TranslateHelpDragLayout dragTranslateHelp;

  @NonNull
  public final LinearLayout llAddScene;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final RecyclerView rcSceneSys;

  @NonNull
  public final RecyclerView rcSceneUser;

  @NonNull
  public final RelativeLayout rlTabSys;

  @NonNull
  public final RelativeLayout rlTabUser;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NestedScrollView scrollViewSys;

  @NonNull
  public final NestedScrollView scrollViewUser;

  @NonNull
  public final TextView tvTabSys;

  @NonNull
  public final TextView tvTabUser;

  @NonNull
  public final TextView tvTitleContent;

  /**
   * Plain View type: whatever widget carries view_tab_sys passes the lookup, and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View viewTabSys;

  @NonNull
  public final View viewTabUser;

  /**
   * Stores the arguments as given; their validity rests on bind having rejected every null before
   * this is reached.
   */
  private ActivityOralPracticeSceneBinding(@NonNull LinearLayout rootView_,
      @NonNull TranslateHelpDragLayout dragTranslateHelp, @NonNull LinearLayout llAddScene,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llHistory,
      @NonNull RecyclerView rcSceneSys, @NonNull RecyclerView rcSceneUser,
      @NonNull RelativeLayout rlTabSys, @NonNull RelativeLayout rlTabUser,
      @NonNull LinearLayout rootView, @NonNull NestedScrollView scrollViewSys,
      @NonNull NestedScrollView scrollViewUser, @NonNull TextView tvTabSys,
      @NonNull TextView tvTabUser, @NonNull TextView tvTitleContent, @NonNull View viewTabSys,
      @NonNull View viewTabUser) {
    this.rootView_ = rootView_;
    this.dragTranslateHelp = dragTranslateHelp;
    this.llAddScene = llAddScene;
    this.llBack = llBack;
    this.llHistory = llHistory;
    this.rcSceneSys = rcSceneSys;
    this.rcSceneUser = rcSceneUser;
    this.rlTabSys = rlTabSys;
    this.rlTabUser = rlTabUser;
    this.rootView = rootView;
    this.scrollViewSys = scrollViewSys;
    this.scrollViewUser = scrollViewUser;
    this.tvTabSys = tvTabSys;
    this.tvTabUser = tvTabUser;
    this.tvTitleContent = tvTitleContent;
    this.viewTabSys = viewTabSys;
    this.viewTabUser = viewTabUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityOralPracticeSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOralPracticeSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when a parent is given, because the parent only supplies
    // LayoutParams; attaching inside inflate would return the parent instead of the layout root
    // that bind expects.
    View root = inflater.inflate(R.layout.activity_oral_practice_scene, parent, false);
    // Calling with true and a null parent fails on the add below, so true needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOralPracticeSceneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Any null lookup breaks here with id still holding the failed id; the success path returns
    // inside, so the statements after the block are the failure path. Example: with
    // drag_translate_help and ll_add_scene present but ll_back absent, the break leaves id as
    // R.id.ll_back, the last twelve lookups are skipped, and the thrown message names ll_back.
    missingId: {
      id = R.id.drag_translate_help;
      TranslateHelpDragLayout dragTranslateHelp = ViewBindings.findChildViewById(rootView, id);
      if (dragTranslateHelp == null) {
        break missingId;
      }

      id = R.id.ll_add_scene;
      LinearLayout llAddScene = ViewBindings.findChildViewById(rootView, id);
      if (llAddScene == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.rc_scene_sys;
      RecyclerView rcSceneSys = ViewBindings.findChildViewById(rootView, id);
      if (rcSceneSys == null) {
        break missingId;
      }

      id = R.id.rc_scene_user;
      RecyclerView rcSceneUser = ViewBindings.findChildViewById(rootView, id);
      if (rcSceneUser == null) {
        break missingId;
      }

      id = R.id.rl_tab_sys;
      RelativeLayout rlTabSys = ViewBindings.findChildViewById(rootView, id);
      if (rlTabSys == null) {
        break missingId;
      }

      id = R.id.rl_tab_user;
      RelativeLayout rlTabUser = ViewBindings.findChildViewById(rootView, id);
      if (rlTabUser == null) {
        break missingId;
      }

      // The cast comes after eight successful lookups, so a wrong root type surfaces as
      // ClassCastException only once those views exist; a missing one among them is reported
      // first.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.scroll_view_sys;
      NestedScrollView scrollViewSys = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewSys == null) {
        break missingId;
      }

      id = R.id.scroll_view_user;
      NestedScrollView scrollViewUser = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewUser == null) {
        break missingId;
      }

      id = R.id.tv_tab_sys;
      TextView tvTabSys = ViewBindings.findChildViewById(rootView, id);
      if (tvTabSys == null) {
        break missingId;
      }

      id = R.id.tv_tab_user;
      TextView tvTabUser = ViewBindings.findChildViewById(rootView, id);
      if (tvTabUser == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.view_tab_sys;
      View viewTabSys = ViewBindings.findChildViewById(rootView, id);
      if (viewTabSys == null) {
        break missingId;
      }

      id = R.id.view_tab_user;
      View viewTabUser = ViewBindings.findChildViewById(rootView, id);
      if (viewTabUser == null) {
        break missingId;
      }

      // rootView is cast once more for the first argument, giving rootView_ and rootView the same
      // object.
      return new ActivityOralPracticeSceneBinding((LinearLayout) rootView, dragTranslateHelp,
          llAddScene, llBack, llHistory, rcSceneSys, rcSceneUser, rlTabSys, rlTabUser, rootView2,
          scrollViewSys, scrollViewUser, tvTabSys, tvTabUser, tvTitleContent, viewTabSys,
          viewTabUser);
    }
    // Converts the stored numeric id to its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
