/*
 * Binds the course introduction layout to typed fields: two back images, a GlideImageView
 * thumbnail, title and back containers, an ObservableScrollView, a title TextView and a WebView.
 * Both inflate overloads inflate the layout and pass the root to bind. bind looks up the nine
 * children in a fixed order and, on the first one it cannot find, throws with that id's resource
 * name. Only when every lookup succeeds does it cast the root to RelativeLayout and call the
 * private constructor, so every public field of an instance is non-null.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.ObservableScrollView;
import com.sunfusheng.GlideImageView;

public final class ActivityCourseIntroductionBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as a RelativeLayout, the same object on every call.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ivBackBlack and ivBackWhite are separate views, each found and checked on its own; the binding
   * sets neither one's visibility.
   */
  @NonNull
  public final ImageView ivBackBlack;

  @NonNull
  public final ImageView ivBackWhite;

  /**
   * Typed as GlideImageView, so callers get that widget's own methods without casting.
   */
  @NonNull
  public final GlideImageView ivCourseThumb;

  @NonNull
  public final LinearLayout llParentTitle;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlParentThumb;

  /**
   * Held as the app's ObservableScrollView type rather than a platform ScrollView, so its own API
   * is available directly.
   */
  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final TextView tvCourseTitle;

  /**
   * The WebView is only located and stored here; the binding loads no content into it.
   */
  @NonNull
  public final WebView webView;

  /**
   * Private, so only bind creates instances, after all nine arguments have passed their null
   * checks.
   */
  private ActivityCourseIntroductionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackBlack, @NonNull ImageView ivBackWhite,
      @NonNull GlideImageView ivCourseThumb, @NonNull LinearLayout llParentTitle,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlParentThumb,
      @NonNull ObservableScrollView scrollView, @NonNull TextView tvCourseTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivBackBlack = ivBackBlack;
    this.ivBackWhite = ivBackWhite;
    this.ivCourseThumb = ivCourseThumb;
    this.llParentTitle = llParentTitle;
    this.rlBack = rlBack;
    this.rlParentThumb = rlParentThumb;
    this.scrollView = scrollView;
    this.tvCourseTitle = tvCourseTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root without adding
    // it; attaching is done on the next lines.
    View root = inflater.inflate(R.layout.activity_course_introduction, parent, false);
    // A null parent with attachToParent true fails at addView, so callers must supply a parent
    // when they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child throws with the root already
    // attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCourseIntroductionBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // The labeled block collects every failure into one exit, with id set to whichever lookup
    // failed; iv_back_black is checked first and web_view last.
    missingId: {
      id = R.id.iv_back_black;
      ImageView ivBackBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBlack == null) {
        break missingId;
      }

      id = R.id.iv_back_white;
      ImageView ivBackWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivBackWhite == null) {
        break missingId;
      }

      id = R.id.iv_course_thumb;
      GlideImageView ivCourseThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseThumb == null) {
        break missingId;
      }

      id = R.id.ll_parent_title;
      LinearLayout llParentTitle = ViewBindings.findChildViewById(rootView, id);
      if (llParentTitle == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_parent_thumb;
      RelativeLayout rlParentThumb = ViewBindings.findChildViewById(rootView, id);
      if (rlParentThumb == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ObservableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout, otherwise the cast throws after all
      // children were found.
      return new ActivityCourseIntroductionBinding((RelativeLayout) rootView, ivBackBlack,
          ivBackWhite, ivCourseThumb, llParentTitle, rlBack, rlParentThumb, scrollView,
          tvCourseTitle, webView);
    }
    // Resolves the failing numeric id to its package:id/name form so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a partly filled binding is never returned to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
