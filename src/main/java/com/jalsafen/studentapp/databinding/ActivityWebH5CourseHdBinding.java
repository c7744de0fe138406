/*
 * Binds R.layout.activity_web_h5_course_hd, which has a RelativeLayout root, to a CustomTWebView,
 * two LinearLayouts, a nested title binding and the root. bind resolves d_web_view, ll_close_btn,
 * ll_parent_title and ll_title in turn, and wraps the last one through CommonTitle2Binding.bind.
 * The first id that yields null is reported by name in a NullPointerException. The root is stored
 * both as rootLayout, which getRoot returns, and as the public rootView field.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.dsweb.CustomTWebView;

public final class ActivityWebH5CourseHdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final CustomTWebView dWebView;

  @NonNull
  public final LinearLayout llCloseBtn;

  @NonNull
  public final LinearLayout llParentTitle;

  /**
   * The title's views are reached through this nested binding, which CommonTitle2Binding builds
   * from the view at R.id.ll_title.
   */
  @NonNull
  public final CommonTitle2Binding llTitle;

  /**
   * Same object as rootLayout, exposed as a field so that holders of the binding can use the root
   * without calling getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  private ActivityWebH5CourseHdBinding(@NonNull RelativeLayout rootLayout,
      @NonNull CustomTWebView dWebView, @NonNull LinearLayout llCloseBtn,
      @NonNull LinearLayout llParentTitle, @NonNull CommonTitle2Binding llTitle,
      @NonNull RelativeLayout rootView) {
    this.rootLayout = rootLayout;
    this.dWebView = dWebView;
    this.llCloseBtn = llCloseBtn;
    this.llParentTitle = llParentTitle;
    this.llTitle = llTitle;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityWebH5CourseHdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebH5CourseHdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_h5_course_hd, parent, false);
    // When attachToParent is true, parent must be non-null; inflating unattached first means bind
    // receives the RelativeLayout root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebH5CourseHdBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order. For example, if ll_close_btn and
      // ll_title are both absent, the message names ll_close_btn.
      id = R.id.d_web_view;
      CustomTWebView dWebView = ViewBindings.findChildViewById(rootView, id);
      if (dWebView == null) {
        break missingId;
      }

      id = R.id.ll_close_btn;
      LinearLayout llCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (llCloseBtn == null) {
        break missingId;
      }

      id = R.id.ll_parent_title;
      LinearLayout llParentTitle = ViewBindings.findChildViewById(rootView, id);
      if (llParentTitle == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Found as a plain View, because its children get their types from the nested binding built
      // next.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitle2Binding binding_llTitle = CommonTitle2Binding.bind(llTitle);

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // rootLayout fills both the first and the last constructor slot, so getRoot() and the
      // rootView field return the same object.
      return new ActivityWebH5CourseHdBinding(rootLayout, dWebView, llCloseBtn,
          llParentTitle, binding_llTitle, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
