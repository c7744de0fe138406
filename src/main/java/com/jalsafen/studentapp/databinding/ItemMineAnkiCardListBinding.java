/*
 * Binds item_mine_anki_card_list: a LinearLayout root, a LinearLayout llDel and two TextViews.
 * bind finds ll_del, tv_subtitle and tv_title among the root's descendants and fills llParent with
 * the root itself. As a result, llParent and getRoot() return the same object, and only three ids
 * can cause the missing-view error.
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

public final class ItemMineAnkiCardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDel;

  /**
   * Same object as rootView, so a listener or padding set on llParent applies to the whole item
   * root.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ItemMineAnkiCardListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDel,
      @NonNull LinearLayout llParent, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llDel = llDel;
    this.llParent = llParent;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineAnkiCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineAnkiCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_anki_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineAnkiCardListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_del;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      // No lookup is made for llParent: ViewBindings.findChildViewById searches only the root's
      // children and their subtrees, so the root is taken by cast and this slot can never trigger
      // the missing-id error.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts yield the same reference, passed as both
      // rootView and llParent.
      return new ItemMineAnkiCardListBinding((LinearLayout) rootView, llDel, llParent, tvSubtitle,
          tvTitle);
    }
    // Lookup order ll_del, tv_subtitle, tv_title decides which id is reported when several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
