/*
 * Binds the fragment_course_detail_anki_list layout. inflate inflates it and passes the root to
 * bind, which finds a RecyclerView, a SmartRefreshLayout and a MultipleStatusView by id. bind
 * returns them together with the LinearLayout root, or throws a NullPointerException naming the
 * first id it could not find.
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

public final class FragmentCourseDetailAnkiListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCourseDetailAnkiList;

  @NonNull
  public final SmartRefreshLayout smartCourseDetailAnkiList;

  @NonNull
  public final MultipleStatusView statusCourseDetailAnkiList;

  private FragmentCourseDetailAnkiListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCourseDetailAnkiList,
      @NonNull SmartRefreshLayout smartCourseDetailAnkiList,
      @NonNull MultipleStatusView statusCourseDetailAnkiList) {
    this.rootView = rootView;
    this.rvCourseDetailAnkiList = rvCourseDetailAnkiList;
    this.smartCourseDetailAnkiList = smartCourseDetailAnkiList;
    this.statusCourseDetailAnkiList = statusCourseDetailAnkiList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDetailAnkiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so layout params come from parent, then adds the
   * root only when attachToParent is true, in which case parent must not be null.
   */
  @NonNull
  public static FragmentCourseDetailAnkiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_course_detail_anki_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDetailAnkiListBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    // Lookups run in the order rv, smart, status, and id holds whichever one failed, so a layout
    // lacking both the refresh layout and the status view reports smart_course_detail_anki_list.
    missingId: {
      id = R.id.rv_course_detail_anki_list;
      RecyclerView rvCourseDetailAnkiList = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseDetailAnkiList == null) {
        break missingId;
      }

      id = R.id.smart_course_detail_anki_list;
      SmartRefreshLayout smartCourseDetailAnkiList = ViewBindings.findChildViewById(rootView, id);
      if (smartCourseDetailAnkiList == null) {
        break missingId;
      }

      id = R.id.status_course_detail_anki_list;
      MultipleStatusView statusCourseDetailAnkiList = ViewBindings.findChildViewById(rootView, id);
      if (statusCourseDetailAnkiList == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast requires the layout root to be a
      // LinearLayout.
      return new FragmentCourseDetailAnkiListBinding((LinearLayout) rootView,
          rvCourseDetailAnkiList, smartCourseDetailAnkiList, statusCourseDetailAnkiList);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
