/*
 * Wraps the activity_tiku_fav_folder layout in typed fields: an add-folder row, an included title
 * bar, a RecyclerView and the SmartRefreshLayout around it. inflate builds the tree and passes it
 * to bind. bind looks up each child by id and returns an instance only when all of them are
 * present. Otherwise it throws a NullPointerException naming the first id that is missing.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.studentapp.R;

public final class ActivityTikuFavFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddFolder;

  /**
   * A CommonTitle2Binding, unlike the CommonTitleBinding the other screens use, because bind wraps
   * the included view with that class.
   */
  @NonNull
  public final CommonTitle2Binding llTitle;

  @NonNull
  public final RecyclerView rcFavFolder;

  @NonNull
  public final SmartRefreshLayout smartTikuFavFolder;

  private ActivityTikuFavFolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddFolder, @NonNull CommonTitle2Binding llTitle,
      @NonNull RecyclerView rcFavFolder, @NonNull SmartRefreshLayout smartTikuFavFolder) {
    this.rootView = rootView;
    this.llAddFolder = llAddFolder;
    this.llTitle = llTitle;
    this.rcFavFolder = rcFavFolder;
    this.smartTikuFavFolder = smartTikuFavFolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTikuFavFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTikuFavFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root comes back; the parent, if any, only
    // contributes layout params.
    View root = inflater.inflate(R.layout.activity_tiku_fav_folder, parent, false);
    // parent is dereferenced here, so it must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTikuFavFolderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // id is set before each search so that, after a break, it names the child that was not
      // found.
      id = R.id.ll_add_folder;
      LinearLayout llAddFolder = ViewBindings.findChildViewById(rootView, id);
      if (llAddFolder == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The included title view is wrapped before the list and refresh layout are checked, so it
      // is processed even if a later lookup then fails.
      CommonTitle2Binding binding_llTitle = CommonTitle2Binding.bind(llTitle);

      id = R.id.rc_fav_folder;
      RecyclerView rcFavFolder = ViewBindings.findChildViewById(rootView, id);
      if (rcFavFolder == null) {
        break missingId;
      }

      id = R.id.smart_tiku_fav_folder;
      SmartRefreshLayout smartTikuFavFolder = ViewBindings.findChildViewById(rootView, id);
      if (smartTikuFavFolder == null) {
        break missingId;
      }

      // Cast of the root to LinearLayout; a root of any other type throws ClassCastException here.
      return new ActivityTikuFavFolderBinding((LinearLayout) rootView, llAddFolder,
          binding_llTitle, rcFavFolder, smartTikuFavFolder);
    }
    // Reached only via a break; the id becomes a full name, e.g. pkg:id/rc_fav_folder, in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
