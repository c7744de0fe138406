/*
 * Turns the activity_tang_poetry_list layout into typed view references. inflate loads the layout
 * and hands its root to bind. bind finds an input field, a title bar, a list, a refresh container,
 * a status view and two text views by id, then builds the binding through the private constructor.
 * Lookups run in a fixed order and stop at the first missing id, which bind names in a
 * NullPointerException. The root must be a LinearLayout, since bind casts it.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.studentapp.R;

public final class ActivityTangPoetryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so bind fails with ClassCastException rather than the missing-view message
   * if the view with this id is of another type.
   */
  @NonNull
  public final EditText etInput;

  /**
   * A nested binding, not a raw view; its child views are reached through CommonTitleBinding.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcTangPoetry;

  @NonNull
  public final SmartRefreshLayout smartTangPoetry;

  @NonNull
  public final MultipleStatusView statusViewTangPoetry;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvSearch;

  private ActivityTangPoetryListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInput, @NonNull CommonTitleBinding llTitle,
      @NonNull RecyclerView rcTangPoetry, @NonNull SmartRefreshLayout smartTangPoetry,
      @NonNull MultipleStatusView statusViewTangPoetry, @NonNull TextView tvCommit,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.llTitle = llTitle;
    this.rcTangPoetry = rcTangPoetry;
    this.smartTangPoetry = smartTangPoetry;
    this.statusViewTangPoetry = statusViewTangPoetry;
    this.tvCommit = tvCommit;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTangPoetryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTangPoetryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the returned view is the layout root itself; attaching, if
    // asked, is done separately below.
    View root = inflater.inflate(R.layout.activity_tang_poetry_list, parent, false);
    // parent must be non-null whenever this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTangPoetryListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks here to the throw below; only when all seven succeed is the
    // return reached.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_tang_poetry;
      RecyclerView rcTangPoetry = ViewBindings.findChildViewById(rootView, id);
      if (rcTangPoetry == null) {
        break missingId;
      }

      id = R.id.smart_tang_poetry;
      SmartRefreshLayout smartTangPoetry = ViewBindings.findChildViewById(rootView, id);
      if (smartTangPoetry == null) {
        break missingId;
      }

      id = R.id.status_view_tang_poetry;
      MultipleStatusView statusViewTangPoetry = ViewBindings.findChildViewById(rootView, id);
      if (statusViewTangPoetry == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Lookup order only decides which id is reported when several are missing; e.g. with
      // tv_commit and tv_search both absent, only tv_commit is named.
      return new ActivityTangPoetryListBinding((LinearLayout) rootView, etInput, binding_llTitle,
          rcTangPoetry, smartTangPoetry, statusViewTangPoetry, tvCommit, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
