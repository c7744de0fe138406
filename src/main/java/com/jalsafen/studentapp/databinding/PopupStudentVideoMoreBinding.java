/*
 * Wraps a LinearLayout root and two TextView children found by ID. inflate hands the view tree to
 * bind, which resolves both children before the constructor runs. So neither field is ever null; a
 * missing child makes bind throw NullPointerException naming its resource.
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
public final class PopupStudentVideoMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStudentVideoMoreBrush;

  @NonNull
  public final TextView tvStudentVideoMorePpt;

  private PopupStudentVideoMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvStudentVideoMoreBrush, @NonNull TextView tvStudentVideoMorePpt) {
    this.rootView = rootView;
    this.tvStudentVideoMoreBrush = tvStudentVideoMoreBrush;
    this.tvStudentVideoMorePpt = tvStudentVideoMorePpt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupStudentVideoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupStudentVideoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps attachment under this method's control; attachToParent true
    // requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_student_video_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupStudentVideoMoreBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // tv_student_video_more_brush is looked up first, so if both children are absent the message
    // names it rather than tv_student_video_more_ppt.
    missingId: {
      id = R.id.tv_student_video_more_brush;
      TextView tvStudentVideoMoreBrush = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentVideoMoreBrush == null) {
        break missingId;
      }

      id = R.id.tv_student_video_more_ppt;
      TextView tvStudentVideoMorePpt = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentVideoMorePpt == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a LinearLayout.
      return new PopupStudentVideoMoreBinding((LinearLayout) rootView, tvStudentVideoMoreBrush,
          tvStudentVideoMorePpt);
    }
    // getResourceName expands the numeric ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
