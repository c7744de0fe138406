/*
 * Binds item_home_link, whose root is a RelativeLayout rather than a LinearLayout. Its children
 * are an icon GlideImageView, an unread container, and two TextViews for the link name and the
 * unread text. inflate builds the hierarchy and delegates to bind. bind resolves the four children
 * in a fixed order and stops at the first one absent. Callers then reach the children through the
 * public final fields and the root through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

public final class ItemHomeLinkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GlideImageView ivIcon;

  @NonNull
  public final LinearLayout llParentUnRead;

  @NonNull
  public final TextView tvLinkName;

  @NonNull
  public final TextView tvUnRead;

  private ItemHomeLinkBinding(@NonNull RelativeLayout rootView, @NonNull GlideImageView ivIcon,
      @NonNull LinearLayout llParentUnRead, @NonNull TextView tvLinkName,
      @NonNull TextView tvUnRead) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llParentUnRead = llParentUnRead;
    this.tvLinkName = tvLinkName;
    this.tvUnRead = tvUnRead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout itself, narrowing ViewBinding's View return type so callers need
    // no cast.
    return rootView;
  }

  @NonNull
  public static ItemHomeLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLinkBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.iv_icon;
      GlideImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // llParentUnRead and tvUnRead are looked up separately, so each needs its own id in the
      // layout. Removing either id makes bind throw.
      id = R.id.ll_parent_un_read;
      LinearLayout llParentUnRead = ViewBindings.findChildViewById(rootView, id);
      if (llParentUnRead == null) {
        break missingId;
      }

      id = R.id.tv_link_name;
      TextView tvLinkName = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkName == null) {
        break missingId;
      }

      id = R.id.tv_un_read;
      TextView tvUnRead = ViewBindings.findChildViewById(rootView, id);
      if (tvUnRead == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here. If the layout's root element changes type, this
      // cast, the field and getRoot's return type must change together.
      return new ItemHomeLinkBinding((RelativeLayout) rootView, ivIcon, llParentUnRead, tvLinkName,
          tvUnRead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
