/*
 * Binds the dialog_tiku_fav_folder_list layout's two LinearLayout rows and its RecyclerView to
 * typed fields. Both inflate overloads pass the new root to bind, which looks up ll_add_folder,
 * ll_close and rc_fav_folder in that order and throws on the first one absent. A returned binding
 * therefore always holds the root and three non-null child views.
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

import com.jalsafen.studentapp.R;

public final class DialogTikuFavFolderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddFolder;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final RecyclerView rcFavFolder;

  private DialogTikuFavFolderListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddFolder, @NonNull LinearLayout llClose,
      @NonNull RecyclerView rcFavFolder) {
    this.rootView = rootView;
    this.llAddFolder = llAddFolder;
    this.llClose = llClose;
    this.rcFavFolder = rcFavFolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTikuFavFolderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTikuFavFolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the root is added to it just below
    // when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_tiku_fav_folder_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTikuFavFolderListBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ll_add_folder;
      LinearLayout llAddFolder = ViewBindings.findChildViewById(rootView, id);
      if (llAddFolder == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.rc_fav_folder;
      RecyclerView rcFavFolder = ViewBindings.findChildViewById(rootView, id);
      if (rcFavFolder == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root is cast, so it must be a
      // LinearLayout.
      return new DialogTikuFavFolderListBinding((LinearLayout) rootView, llAddFolder, llClose,
          rcFavFolder);
    }
    // id still holds the failed lookup's id, for example rc_fav_folder when only that list is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
