/*
 * Inflates or binds the activity_course_clock_in_commit layout and exposes its root LinearLayout
 * with fourteen required children. Those children are an EditText, five LinearLayouts, a nested
 * CommonTitle3Binding, a NestedScrollView, two RecyclerViews, three TextViews and a WebView. Both
 * inflate overloads end in bind. bind resolves the ids in constructor order and constructs the
 * binding only when every one is present; otherwise it throws after naming the first id it failed
 * to find.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ActivityCourseClockInCommitBinding implements ViewBinding {
  /**
   * Returned by getRoot; the layout root after bind has cast it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llExplainVideo;

  @NonNull
  public final LinearLayout llSaveDraft;

  @NonNull
  public final LinearLayout llSelectImg;

  @NonNull
  public final LinearLayout llSelectVideo;

  @NonNull
  public final LinearLayout llSelectVoice;

  /**
   * Holds the binding made from the included title view rather than the raw view.
   */
  @NonNull
  public final CommonTitle3Binding llTitle;

  @NonNull
  public final NestedScrollView nestedScrollClockInCommit;

  @NonNull
  public final RecyclerView rcClockMedia;

  @NonNull
  public final RecyclerView rcClockVoice;

  @NonNull
  public final TextView tvClock;

  @NonNull
  public final TextView tvJobTimeStr;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final WebView webHomework;

  /**
   * Private and reached only from bind, so a caller never sees a partly filled binding with some
   * fields unset.
   */
  private ActivityCourseClockInCommitBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull LinearLayout llExplainVideo,
      @NonNull LinearLayout llSaveDraft, @NonNull LinearLayout llSelectImg,
      @NonNull LinearLayout llSelectVideo, @NonNull LinearLayout llSelectVoice,
      @NonNull CommonTitle3Binding llTitle, @NonNull NestedScrollView nestedScrollClockInCommit,
      @NonNull RecyclerView rcClockMedia, @NonNull RecyclerView rcClockVoice,
      @NonNull TextView tvClock, @NonNull TextView tvJobTimeStr, @NonNull TextView tvJobTitle,
      @NonNull WebView webHomework) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.llExplainVideo = llExplainVideo;
    this.llSaveDraft = llSaveDraft;
    this.llSelectImg = llSelectImg;
    this.llSelectVideo = llSelectVideo;
    this.llSelectVoice = llSelectVoice;
    this.llTitle = llTitle;
    this.nestedScrollClockInCommit = nestedScrollClockInCommit;
    this.rcClockMedia = rcClockMedia;
    this.rcClockVoice = rcClockVoice;
    this.tvClock = tvClock;
    this.tvJobTimeStr = tvJobTimeStr;
    this.tvJobTitle = tvJobTitle;
    this.webHomework = webHomework;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseClockInCommitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false, so the
    // root is left detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseClockInCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the view is added to parent afterwards only when attachToParent is
    // true. Passing parent here still lets the inflater size the root for that container. A true
    // attachToParent with a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.activity_course_clock_in_commit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The fourteen lookups run in a fixed order and each one depends only on rootView. Moving a
   * block changes which id is reported when several are missing, but not the binding that is built
   * when all are present.
   */
  @NonNull
  public static ActivityCourseClockInCommitBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ll_explain_video;
      LinearLayout llExplainVideo = ViewBindings.findChildViewById(rootView, id);
      if (llExplainVideo == null) {
        break missingId;
      }

      id = R.id.ll_save_draft;
      LinearLayout llSaveDraft = ViewBindings.findChildViewById(rootView, id);
      if (llSaveDraft == null) {
        break missingId;
      }

      id = R.id.ll_select_img;
      LinearLayout llSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (llSelectImg == null) {
        break missingId;
      }

      id = R.id.ll_select_video;
      LinearLayout llSelectVideo = ViewBindings.findChildViewById(rootView, id);
      if (llSelectVideo == null) {
        break missingId;
      }

      id = R.id.ll_select_voice;
      LinearLayout llSelectVoice = ViewBindings.findChildViewById(rootView, id);
      if (llSelectVoice == null) {
        break missingId;
      }

      // The title is found as a plain View because it is wrapped by its own binding class rather
      // than stored directly.
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // This bind call runs in the middle of the sequence. Any exception it throws therefore
      // surfaces before the checks for nested_scroll_clock_in_commit and the later ids have run.
      CommonTitle3Binding binding_llTitle = CommonTitle3Binding.bind(llTitle);

      id = R.id.nested_scroll_clock_in_commit;
      NestedScrollView nestedScrollClockInCommit = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollClockInCommit == null) {
        break missingId;
      }

      id = R.id.rc_clock_media;
      RecyclerView rcClockMedia = ViewBindings.findChildViewById(rootView, id);
      if (rcClockMedia == null) {
        break missingId;
      }

      id = R.id.rc_clock_voice;
      RecyclerView rcClockVoice = ViewBindings.findChildViewById(rootView, id);
      if (rcClockVoice == null) {
        break missingId;
      }

      id = R.id.tv_clock;
      TextView tvClock = ViewBindings.findChildViewById(rootView, id);
      if (tvClock == null) {
        break missingId;
      }

      id = R.id.tv_job_time_str;
      TextView tvJobTimeStr = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTimeStr == null) {
        break missingId;
      }

      id = R.id.tv_job_title;
      TextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.web_homework;
      WebView webHomework = ViewBindings.findChildViewById(rootView, id);
      if (webHomework == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups and the title binding succeed. The cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ActivityCourseClockInCommitBinding((LinearLayout) rootView, etContent,
          llExplainVideo, llSaveDraft, llSelectImg, llSelectVideo, llSelectVoice,
          binding_llTitle, nestedScrollClockInCommit, rcClockMedia, rcClockVoice, tvClock,
          tvJobTimeStr, tvJobTitle, webHomework);
    }
    // id still holds the id that failed. For example, a layout lacking web_homework, the last
    // check, reports that name only after all thirteen earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
