/*
 * Binds the item_home_recommend_paper layout: a LinearLayout root with a single required
 * TagTextView, tvTagPaperName. Both inflate overloads end in bind. bind looks up that view by id
 * and returns a holder, or throws a NullPointerException naming the absent id.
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

public final class ItemHomeRecommendPaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagTextView tvTagPaperName;

  private ItemHomeRecommendPaperBinding(@NonNull LinearLayout rootView,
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
  public static ItemHomeRecommendPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommendPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_recommend_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecommendPaperBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.tv_tag_paper_name;
      TagTextView tvTagPaperName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagPaperName == null) {
        break missingId;
      }

      // rootView itself is not looked up by id; only its type matters, and a root that is not a
      // LinearLayout fails this cast.
      return new ItemHomeRecommendPaperBinding((LinearLayout) rootView, tvTagPaperName);
    }
    // Reached only through the break above, so id still holds R.id.tv_tag_paper_name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
