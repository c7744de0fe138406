/*
 * Gives typed access to the views of one list item: a root LinearLayout, a RelativeLayout and
 * three TextViews. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each required child and only then calls the private constructor, so a returned binding never
 * holds a null view. The root appears twice, through getRoot and through llParent, which refer to
 * the same object.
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

public final class FlowItemElriTecTypeBBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Taken from the root itself in bind rather than found by ID, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RelativeLayout rlParentContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPlaceContent;

  @NonNull
  public final TextView tvStemContent;

  private FlowItemElriTecTypeBBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParent, @NonNull RelativeLayout rlParentContent,
      @NonNull TextView tvContent, @NonNull TextView tvPlaceContent,
      @NonNull TextView tvStemContent) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.rlParentContent = rlParentContent;
    this.tvContent = tvContent;
    this.tvPlaceContent = tvPlaceContent;
    this.tvStemContent = tvStemContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowItemElriTecTypeBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowItemElriTecTypeBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params that suit the parent
    // without adding the view. It is added below instead, so attachToParent true with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.flow_item_en_fill_type_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowItemElriTecTypeBBinding bind(@NonNull View rootView) {
    // On the first missing child view, its resource name is reported below.
    int id;
    missingId: {
      // If the root is not a LinearLayout, this cast throws ClassCastException before any child
      // lookup runs.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.rl_parent_content;
      // id is set before each lookup, so after a break it names the first child found missing. For
      // example, if only tv_stem_content is absent, the first three lookups succeed and the fourth
      // breaks out.
      RelativeLayout rlParentContent = ViewBindings.findChildViewById(rootView, id);
      if (rlParentContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_place_content;
      TextView tvPlaceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceContent == null) {
        break missingId;
      }

      id = R.id.tv_stem_content;
      TextView tvStemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStemContent == null) {
        break missingId;
      }

      return new FlowItemElriTecTypeBBinding((LinearLayout) rootView, llParent, rlParentContent,
          tvContent, tvPlaceContent, tvStemContent);
    }
    // Reached only through a break. getResourceName returns the package:type/entry form, so in
    // that example the message ends with id/tv_stem_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
