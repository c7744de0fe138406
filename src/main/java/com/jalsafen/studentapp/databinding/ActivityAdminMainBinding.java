/*
 * Gives typed access to the views of the activity_admin_main layout. The one-argument inflate
 * delegates to the three-argument inflate, which inflates the layout and hands the new root to
 * bind. bind looks up three LinearLayout children and the title view, wraps the title with
 * CommonTitleBinding, and passes everything to the private constructor. All references are final,
 * so a binding stays tied to the view tree it was built from.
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

public final class ActivityAdminMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEnterCourse;

  @NonNull
  public final LinearLayout llEnterLog;

  @NonNull
  public final LinearLayout llEnterUser;

  /**
   * Holds a nested binding rather than a raw view: bind wraps the view found under ll_title with
   * CommonTitleBinding.bind.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  private ActivityAdminMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEnterCourse, @NonNull LinearLayout llEnterLog,
      @NonNull LinearLayout llEnterUser, @NonNull CommonTitleBinding llTitle) {
    this.rootView = rootView;
    this.llEnterCourse = llEnterCourse;
    this.llEnterLog = llEnterLog;
    this.llEnterUser = llEnterUser;
    this.llTitle = llTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout parameters; attaching is
    // done by hand below, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_admin_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every failed lookup breaks out of this labeled block with id still set to the view it was
    // searching for, so the code after the block names exactly that one.
    missingId: {
      id = R.id.ll_enter_course;
      LinearLayout llEnterCourse = ViewBindings.findChildViewById(rootView, id);
      if (llEnterCourse == null) {
        break missingId;
      }

      id = R.id.ll_enter_log;
      LinearLayout llEnterLog = ViewBindings.findChildViewById(rootView, id);
      if (llEnterLog == null) {
        break missingId;
      }

      id = R.id.ll_enter_user;
      LinearLayout llEnterUser = ViewBindings.findChildViewById(rootView, id);
      if (llEnterUser == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      // The root itself is cast to LinearLayout, so bind expects a view tree whose root is a
      // LinearLayout; any other root type fails with a ClassCastException.
      return new ActivityAdminMainBinding((LinearLayout) rootView, llEnterCourse, llEnterLog,
          llEnterUser, binding_llTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
