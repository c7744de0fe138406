/*
 * Binds the activity_test_tv_html layout, which has a LinearLayout root holding an included title
 * section and a TextView. bind looks up ll_title, wraps it in CommonTitleBinding, then looks up
 * tv_test_content. inflate builds the layout and hands its root to bind.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ActivityTestTvHtmlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final TextView tvTestContent;

  private ActivityTestTvHtmlBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull TextView tvTestContent) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.tvTestContent = tvTestContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestTvHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestTvHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters while attach stays false, and addView below attaches the
    // root by hand, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_test_tv_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestTvHtmlBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id,
    // which skips the return and reaches the throw.
    missingId: {
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.tv_test_content;
      TextView tvTestContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTestContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found, so a root of another
      // class surfaces as ClassCastException.
      return new ActivityTestTvHtmlBinding((LinearLayout) rootView, binding_llTitle,
          tvTestContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
