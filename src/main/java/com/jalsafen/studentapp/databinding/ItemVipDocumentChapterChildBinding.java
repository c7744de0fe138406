/*
 * Binds a tag row whose root LinearLayout also serves as llParent and holds one tag name text
 * view. bind takes the root as llParent without any lookup, then searches for tv_tag_name and
 * throws if it is absent. rootView and llParent point to the same object, so changes made through
 * either one affect the same view.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ItemVipDocumentChapterChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvTagName;

  private ItemVipDocumentChapterChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParent, @NonNull TextView tvTagName) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipDocumentChapterChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipDocumentChapterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_document_chapter_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipDocumentChapterChildBinding bind(@NonNull View rootView) {
    int id;
    // No id is assigned before this cast, so a root that is not a LinearLayout fails with
    // ClassCastException rather than with the missing-view message.
    missingId: {
      // The root layout itself serves as llParent.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_tag_name;
      TextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding's root and once as llParent.
      return new ItemVipDocumentChapterChildBinding((LinearLayout) rootView, llParent, tvTagName);
    }
    // Only tv_tag_name can reach this point, since it is the only id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
