/*
 * Binds the item_im_tiku_paper_question_group layout, exposing a nested RecyclerView, two
 * TextViews and an inner LinearLayout under a LinearLayout root. inflate builds the layout
 * detached, attaches it only when asked, and passes the root to bind. bind resolves the four
 * children in order and throws NullPointerException naming the first absent id. No adapter or
 * layout manager is set on rcChild in this class; the caller must supply both.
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

public final class ItemImTikuPaperQuestionGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParentChild;

  /**
   * Holds only the view reference; its adapter and layout manager are configured elsewhere.
   */
  @NonNull
  public final RecyclerView rcChild;

  @NonNull
  public final TextView tvChildCount;

  @NonNull
  public final TextView tvGroupName;

  /**
   * Private: only bind constructs instances, after every lookup has returned non-null.
   */
  private ItemImTikuPaperQuestionGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParentChild, @NonNull RecyclerView rcChild,
      @NonNull TextView tvChildCount, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.llParentChild = llParentChild;
    this.rcChild = rcChild;
    this.tvChildCount = tvChildCount;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImTikuPaperQuestionGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImTikuPaperQuestionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root for bind; a true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_im_tiku_paper_question_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImTikuPaperQuestionGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each search so that a break leaves it on the failing view. For example,
      // if rc_child is missing, the message names rc_child, and tv_child_count and tv_group_name
      // are not searched.
      id = R.id.ll_parent_child;
      LinearLayout llParentChild = ViewBindings.findChildViewById(rootView, id);
      if (llParentChild == null) {
        break missingId;
      }

      id = R.id.rc_child;
      RecyclerView rcChild = ViewBindings.findChildViewById(rootView, id);
      if (rcChild == null) {
        break missingId;
      }

      id = R.id.tv_child_count;
      TextView tvChildCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChildCount == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // The unchecked root cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      return new ItemImTikuPaperQuestionGroupBinding((LinearLayout) rootView, llParentChild, rcChild,
          tvChildCount, tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
