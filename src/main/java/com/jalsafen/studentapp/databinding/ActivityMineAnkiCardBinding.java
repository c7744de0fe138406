/*
 * Binds the activity_mine_anki_card layout to typed fields. inflate builds the view tree and hands
 * its root to bind. bind looks up five required children by ID, wraps the title view in a
 * CommonTitle3Binding, and creates the binding only if every lookup succeeds. All fields are final
 * and set once in the private constructor, so instances come only from inflate or bind, and
 * getRoot returns the layout's top-level LinearLayout.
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

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.studentapp.R;

public final class ActivityMineAnkiCardBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout; it stays private and callers reach it only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddCard;

  /**
   * Holds the binding for the included title layout rather than the raw view, so callers reach the
   * title's children through it.
   */
  @NonNull
  public final CommonTitle3Binding llTitle;

  @NonNull
  public final RecyclerView rcMineAnkiCard;

  @NonNull
  public final SmartRefreshLayout smartMineAnkiCard;

  @NonNull
  public final MultipleStatusView statusViewMineAnkiCard;

  private ActivityMineAnkiCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddCard, @NonNull CommonTitle3Binding llTitle,
      @NonNull RecyclerView rcMineAnkiCard, @NonNull SmartRefreshLayout smartMineAnkiCard,
      @NonNull MultipleStatusView statusViewMineAnkiCard) {
    this.rootView = rootView;
    this.llAddCard = llAddCard;
    this.llTitle = llTitle;
    this.rcMineAnkiCard = rcMineAnkiCard;
    this.smartMineAnkiCard = smartMineAnkiCard;
    this.statusViewMineAnkiCard = statusViewMineAnkiCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineAnkiCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineAnkiCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // always done by hand below. Passing attachToParent as true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_anki_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineAnkiCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the constructor. Because id holds the last ID
    // tried, after a break it names the first missing view in the order the lookups run.
    missingId: {
      id = R.id.ll_add_card;
      LinearLayout llAddCard = ViewBindings.findChildViewById(rootView, id);
      if (llAddCard == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Found as a plain View because only its ID matters here; its typed access comes from the
      // title binding built next.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitle3Binding binding_llTitle = CommonTitle3Binding.bind(llTitle);

      id = R.id.rc_mine_anki_card;
      RecyclerView rcMineAnkiCard = ViewBindings.findChildViewById(rootView, id);
      if (rcMineAnkiCard == null) {
        break missingId;
      }

      id = R.id.smart_mine_anki_card;
      SmartRefreshLayout smartMineAnkiCard = ViewBindings.findChildViewById(rootView, id);
      if (smartMineAnkiCard == null) {
        break missingId;
      }

      id = R.id.status_view_mine_anki_card;
      MultipleStatusView statusViewMineAnkiCard = ViewBindings.findChildViewById(rootView, id);
      if (statusViewMineAnkiCard == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or this throws
      // ClassCastException before any field is set.
      return new ActivityMineAnkiCardBinding((LinearLayout) rootView, llAddCard, binding_llTitle,
          rcMineAnkiCard, smartMineAnkiCard, statusViewMineAnkiCard);
    }
    // Produces a name such as "com.jalsafen.studentapp:id/ll_add_card" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
