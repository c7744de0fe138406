/*
 * Wraps the fragment_tiku_brush_question layout so callers reach its ten required child views
 * through final fields instead of repeated lookups. Callers either inflate the layout, which
 * passes the new root straight to bind, or call bind on a tree they already have. bind looks up
 * each child by id in a fixed order and builds the object only when every lookup succeeds;
 * otherwise it throws with the name of the first missing id.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class FragmentTikuBrushQuestionBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the passed view to LinearLayout, so a root of any other
   * type fails with ClassCastException before this is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCan;

  @NonNull
  public final LinearLayout llCanNot;

  @NonNull
  public final LinearLayout llUncertain;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvCan;

  @NonNull
  public final TextView tvCanNot;

  @NonNull
  public final TextView tvUncertain;

  @NonNull
  public final View viewLine;

  @NonNull
  public final WebView webQuestionAnswer;

  @NonNull
  public final WebView webQuestionBody;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private FragmentTikuBrushQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCan, @NonNull LinearLayout llCanNot,
      @NonNull LinearLayout llUncertain, @NonNull ProgressBar pbLoading, @NonNull TextView tvCan,
      @NonNull TextView tvCanNot, @NonNull TextView tvUncertain, @NonNull View viewLine,
      @NonNull WebView webQuestionAnswer, @NonNull WebView webQuestionBody) {
    this.rootView = rootView;
    this.llCan = llCan;
    this.llCanNot = llCanNot;
    this.llUncertain = llUncertain;
    this.pbLoading = pbLoading;
    this.tvCan = tvCan;
    this.tvCanNot = tvCanNot;
    this.tvUncertain = tvUncertain;
    this.viewLine = viewLine;
    this.webQuestionAnswer = webQuestionAnswer;
    this.webQuestionBody = webQuestionBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTikuBrushQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached,
    // leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTikuBrushQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean qtypeValue) {
    // attachToRoot is always false, so LayoutInflater returns the layout's own root rather than
    // the parent. The parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_tiku_brush_question, parent, false);
    // When qtypeValue is true, parent must be non-null because addView is called on it. Attaching
    // here instead of in inflate keeps the return value the layout root.
    if (qtypeValue) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTikuBrushQuestionBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required child view that is missing.
    int id;
    // Each step sets id before searching, so at the break id names the failing view. If only
    // tv_can is absent, the four lookups before it succeed, id is R.id.tv_can, and the five
    // lookups after it never run.
    missingId: {
      id = R.id.ll_can;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id.
      LinearLayout llCan = ViewBindings.findChildViewById(rootView, id);
      if (llCan == null) {
        break missingId;
      }

      id = R.id.ll_can_not;
      LinearLayout llCanNot = ViewBindings.findChildViewById(rootView, id);
      if (llCanNot == null) {
        break missingId;
      }

      id = R.id.ll_uncertain;
      LinearLayout llUncertain = ViewBindings.findChildViewById(rootView, id);
      if (llUncertain == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_can;
      TextView tvCan = ViewBindings.findChildViewById(rootView, id);
      if (tvCan == null) {
        break missingId;
      }

      id = R.id.tv_can_not;
      TextView tvCanNot = ViewBindings.findChildViewById(rootView, id);
      if (tvCanNot == null) {
        break missingId;
      }

      id = R.id.tv_uncertain;
      TextView tvUncertain = ViewBindings.findChildViewById(rootView, id);
      if (tvUncertain == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.web_question_answer;
      WebView webQuestionAnswer = ViewBindings.findChildViewById(rootView, id);
      if (webQuestionAnswer == null) {
        break missingId;
      }

      id = R.id.web_question_body;
      WebView webQuestionBody = ViewBindings.findChildViewById(rootView, id);
      if (webQuestionBody == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned views.
      return new FragmentTikuBrushQuestionBinding((LinearLayout) rootView, llCan, llCanNot,
          llUncertain, pbLoading, tvCan, tvCanNot, tvUncertain, viewLine, webQuestionAnswer,
          webQuestionBody);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
