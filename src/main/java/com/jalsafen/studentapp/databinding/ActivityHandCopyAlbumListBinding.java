/*
 * Binds the activity_hand_copy_album_list layout: a LinearLayout root, an included title section
 * exposed as its own CommonTitleBinding, a RecyclerView, a SmartRefreshLayout and a
 * MultipleStatusView. inflate builds the tree and calls bind. bind finds each child by ID in
 * order, wraps the title view in its binding as soon as it is found, and passes everything to the
 * private constructor. The first ID that cannot be found is turned into a resource name and thrown
 * in a NullPointerException, so no instance exists with a missing view.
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

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.studentapp.R;

public final class ActivityHandCopyAlbumListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a raw view; the title's own child views are reached through it.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcHandCopyAlbumList;

  @NonNull
  public final SmartRefreshLayout smartHandCopyAlbumList;

  @NonNull
  public final MultipleStatusView statusViewHandCopyAlbumList;

  private ActivityHandCopyAlbumListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rcHandCopyAlbumList,
      @NonNull SmartRefreshLayout smartHandCopyAlbumList,
      @NonNull MultipleStatusView statusViewHandCopyAlbumList) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rcHandCopyAlbumList = rcHandCopyAlbumList;
    this.smartHandCopyAlbumList = smartHandCopyAlbumList;
    this.statusViewHandCopyAlbumList = statusViewHandCopyAlbumList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandCopyAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandCopyAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachToParent true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_hand_copy_album_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandCopyAlbumListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.ll_title;
      // Looked up as a plain View, since the title is used through CommonTitleBinding rather than
      // directly.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The title's binding is built before the list and refresh views are looked up, so any
      // failure inside CommonTitleBinding.bind happens first.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_hand_copy_album_list;
      RecyclerView rcHandCopyAlbumList = ViewBindings.findChildViewById(rootView, id);
      if (rcHandCopyAlbumList == null) {
        break missingId;
      }

      id = R.id.smart_hand_copy_album_list;
      SmartRefreshLayout smartHandCopyAlbumList = ViewBindings.findChildViewById(rootView, id);
      if (smartHandCopyAlbumList == null) {
        break missingId;
      }

      id = R.id.status_view_hand_copy_album_list;
      MultipleStatusView statusViewHandCopyAlbumList = ViewBindings.findChildViewById(rootView, id);
      if (statusViewHandCopyAlbumList == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout, or a ClassCastException is
      // thrown.
      return new ActivityHandCopyAlbumListBinding((LinearLayout) rootView, binding_llTitle,
          rcHandCopyAlbumList, smartHandCopyAlbumList, statusViewHandCopyAlbumList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
