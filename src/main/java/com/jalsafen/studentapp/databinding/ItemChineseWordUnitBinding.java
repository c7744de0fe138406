/*
 * Connects the item_chinese_word_unit layout to typed fields so callers need no manual view
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind finds each
 * required child by id and either returns a binding or throws, naming the first id it could not
 * find. The root is a LinearLayout that also serves as llParent, and a RecyclerView and a TextView
 * sit beneath it.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ItemChineseWordUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RecyclerView rcChineseWord;

  @NonNull
  public final TextView tvUnitName;

  private ItemChineseWordUnitBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llParent,
      @NonNull RecyclerView rcChineseWord, @NonNull TextView tvUnitName) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.rcChineseWord = rcChineseWord;
    this.tvUnitName = tvUnitName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChineseWordUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root has no parent on return and the caller must add it to a
    // ViewGroup before it can be seen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChineseWordUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so bind always gets the layout's own root view
    // and not the parent. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_chinese_word_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChineseWordUnitBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      // The root is itself the llParent view, so it needs no lookup. A layout whose top element is
      // not a LinearLayout fails here with a ClassCastException.
      LinearLayout ll_parent = (LinearLayout) rootView;

      id = R.id.rc_chinese_word;
      RecyclerView rcChineseWord = ViewBindings.findChildViewById(rootView, id);
      if (rcChineseWord == null) {
        break missingId;
      }

      id = R.id.tv_unit_name;
      TextView tvUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitName == null) {
        break missingId;
      }

      return new ItemChineseWordUnitBinding((LinearLayout) rootView, ll_parent, rcChineseWord,
          tvUnitName);
    }
    // id still holds the lookup that failed. For example, if tv_unit_name is absent, the message
    // ends in id/tv_unit_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
