/*
 * Binds a single-question item whose only required child is a WebView. inflate loads the
 * item_ai_course_single_question layout and passes it to bind, which throws if the WebView is
 * absent.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ItemZenbeZaSingleQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webOption;

  private ItemZenbeZaSingleQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull WebView webOption) {
    this.rootView = rootView;
    this.webOption = webOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZenbeZaSingleQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZenbeZaSingleQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a given parent only supplies layout params, and adding happens below if
    // asked.
    View root = inflater.inflate(R.layout.item_ai_course_single_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZenbeZaSingleQuestionBinding bind(@NonNull View rootView) {
    // Holds web_option's resource id, so the error message below can name it if the lookup fails.
    int id;
    missingId: {
      id = R.id.web_option;
      WebView webOption = ViewBindings.findChildViewById(rootView, id);
      if (webOption == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemZenbeZaSingleQuestionBinding((LinearLayout) rootView, webOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends in id/web_option, the one id this binding checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
