/*
 * Holds ready references to the views of the activity_primary_school_english layout, so callers
 * can reach them without repeated lookups. Both inflate methods inflate the layout and then call
 * bind, and bind can also be called on a view the caller already has. bind checks nine required
 * children in a fixed order and wraps the ll_title view in its own CommonTitleBinding. It builds
 * the instance only when every child is present; otherwise it throws with the resource name of the
 * first missing one. All fields are final, so an instance never changes after construction.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.jalsafen.studentapp.R;

public final class ActivityPrimarySchoolEnglishBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot; bind casts it to LinearLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llFilter;

  /**
   * Holds a binding object rather than a raw view; bind builds it from the view with ID ll_title.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcTab;

  @NonNull
  public final RecyclerView rcWordList;

  @NonNull
  public final MultipleStatusView statusViewWordList;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvRandomCreate;

  private ActivityPrimarySchoolEnglishBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFilter, @NonNull LinearLayout llFilter, @NonNull CommonTitleBinding llTitle,
      @NonNull RecyclerView rcTab, @NonNull RecyclerView rcWordList,
      @NonNull MultipleStatusView statusViewWordList, @NonNull TextView tvCommit,
      @NonNull TextView tvFilter, @NonNull TextView tvRandomCreate) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.llFilter = llFilter;
    this.llTitle = llTitle;
    this.rcTab = rcTab;
    this.rcWordList = rcWordList;
    this.statusViewWordList = statusViewWordList;
    this.tvCommit = tvCommit;
    this.tvFilter = tvFilter;
    this.tvRandomCreate = tvRandomCreate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrimarySchoolEnglishBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root from its layout_
    // attributes, so whoever adds the root to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrimarySchoolEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is what
    // bind expects, while parent is still used to create matching layout params. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_primary_school_english, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrimarySchoolEnglishBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends in the exception below.
    int id;
    // A break leaves this block with id still set to the lookup that failed and skips the return,
    // so the code after the block can name that ID.
    missingId: {
      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The title's view is handed to CommonTitleBinding.bind, and that result, not the raw view,
      // goes to the constructor.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_tab;
      RecyclerView rcTab = ViewBindings.findChildViewById(rootView, id);
      if (rcTab == null) {
        break missingId;
      }

      id = R.id.rc_word_list;
      RecyclerView rcWordList = ViewBindings.findChildViewById(rootView, id);
      if (rcWordList == null) {
        break missingId;
      }

      id = R.id.status_view_word_list;
      MultipleStatusView statusViewWordList = ViewBindings.findChildViewById(rootView, id);
      if (statusViewWordList == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_random_create;
      TextView tvRandomCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvRandomCreate == null) {
        break missingId;
      }

      // This is reached only when all nine lookups found their view.
      return new ActivityPrimarySchoolEnglishBinding((LinearLayout) rootView, ivFilter, llFilter,
          binding_llTitle, rcTab, rcWordList, statusViewWordList, tvCommit, tvFilter,
          tvRandomCreate);
    }
    // Gives the full resource name, e.g. "com.jalsafen.studentapp:id/iv_filter" when iv_filter
    // was the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, when bind runs, so none of the @NonNull fields is ever left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
