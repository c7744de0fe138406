/*
 * Binds the item_home_good_file layout: a LinearLayout root and one required TagTextView from the
 * app's widget package. inflate creates the views and routes them through bind. bind finds the
 * TagTextView by id and wraps both views, or throws if it is absent.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.TagTextView;

public final class ItemHomeGoodFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagTextView tvTagPaperName;

  private ItemHomeGoodFileBinding(@NonNull LinearLayout rootView,
      @NonNull TagTextView tvTagPaperName) {
    this.rootView = rootView;
    this.tvTagPaperName = tvTagPaperName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGoodFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGoodFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false even when a parent is given, so attachToParent
    // alone decides attachment. When it is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_home_good_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGoodFileBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.tv_tag_paper_name;
      // The result is assigned straight to TagTextView, so a view with this id of another class
      // raises ClassCastException instead of the missing-view error.
      TagTextView tvTagPaperName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagPaperName == null) {
        break missingId;
      }

      return new ItemHomeGoodFileBinding((LinearLayout) rootView, tvTagPaperName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
