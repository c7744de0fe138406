/*
 * Links the layout R.layout.activity_small_class_list to typed references to its views. inflate
 * builds the view tree and passes its root to bind. bind looks up each required child by id in a
 * fixed order, stops at the first one that is absent, and otherwise calls the private constructor.
 * Afterwards the root comes from getRoot and the children come from public final fields that are
 * set once and never reassigned. The ll_title child is held as a nested CommonTitleBinding rather
 * than as a raw view.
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

/**
 * Instances come only from bind, because the constructor is private, so every field is non-null
 * once an instance exists.
 */
public final class ActivitySmallClassListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTttuid;

  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rvSmallClass;

  @NonNull
  public final SmartRefreshLayout smartSmallClass;

  @NonNull
  public final MultipleStatusView statusViewSmallClass;

  @NonNull
  public final TextView tvQuery;

  private ActivitySmallClassListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etTttuid, @NonNull CommonTitleBinding llTitle,
      @NonNull RecyclerView rvSmallClass, @NonNull SmartRefreshLayout smartSmallClass,
      @NonNull MultipleStatusView statusViewSmallClass, @NonNull TextView tvQuery) {
    this.rootView = rootView;
    this.etTttuid = etTttuid;
    this.llTitle = llTitle;
    this.rvSmallClass = rvSmallClass;
    this.smartSmallClass = smartSmallClass;
    this.statusViewSmallClass = statusViewSmallClass;
    this.tvQuery = tvQuery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmallClassListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmallClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. Attaching is done
    // by hand below so that bind gets the layout's own root: with true, the inflater would return
    // the parent instead.
    View root = inflater.inflate(R.layout.activity_small_class_list, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmallClassListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_tttuid;
      EditText etTttuid = ViewBindings.findChildViewById(rootView, id);
      if (etTttuid == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The nested binding is built as soon as ll_title is found, before the later ids are
      // checked.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rv_small_class;
      RecyclerView rvSmallClass = ViewBindings.findChildViewById(rootView, id);
      if (rvSmallClass == null) {
        break missingId;
      }

      id = R.id.smart_small_class;
      SmartRefreshLayout smartSmallClass = ViewBindings.findChildViewById(rootView, id);
      if (smartSmallClass == null) {
        break missingId;
      }

      id = R.id.status_view_small_class;
      MultipleStatusView statusViewSmallClass = ViewBindings.findChildViewById(rootView, id);
      if (statusViewSmallClass == null) {
        break missingId;
      }

      id = R.id.tv_query;
      TextView tvQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvQuery == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the root
      // passed in is not a LinearLayout.
      return new ActivitySmallClassListBinding((LinearLayout) rootView, etTttuid, binding_llTitle,
          rvSmallClass, smartSmallClass, statusViewSmallClass, tvQuery);
    }
    // id still holds the value set just before the failing lookup. For example, if et_tttuid and
    // ll_title are found but rv_small_class is not, id is R.id.rv_small_class, and its
    // package-qualified resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
