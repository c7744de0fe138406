/*
 * Gives typed access to the single text view in the item_paper_filter_list layout. inflate builds
 * the layout without attaching it during inflation and passes it to bind. bind finds tv_content
 * and pairs it with the LinearLayout root, or throws if tv_content is absent.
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

public final class ItemPaperFilterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  private ItemPaperFilterListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaperFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaperFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_paper_filter_list, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so passing true for attachToParent with a null parent fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaperFilterListBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id still set.
    int id;
    // There is only one lookup, so a break here always means tv_content was missing, and id is
    // R.id.tv_content when the message is built.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemPaperFilterListBinding((LinearLayout) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
