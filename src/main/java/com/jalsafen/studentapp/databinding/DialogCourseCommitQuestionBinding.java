/*
 * Holds the views of the dialog_course_commit_question layout, a LinearLayout whose required
 * children are a FrameLayout, an EditText, a GlideImageView, two LinearLayouts, five
 * RelativeLayouts, a TextView and five plain Views. inflate builds the tree from the layout and
 * hands the root to bind, which looks up all sixteen children by ID in field order and passes them
 * to the private constructor. Only bind reaches the constructor, so every field of a returned
 * binding holds a view that was found; a missing child makes bind throw instead.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

public final class DialogCourseCommitQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerSimpleDoodle;

  @NonNull
  public final EditText etDoubt;

  /**
   * Typed as the GlideImageView class imported from com.sunfusheng, so the view under
   * iv_screenshot must be that class or a subclass; the generic result of findChildViewById is
   * cast to it on assignment in bind.
   */
  @NonNull
  public final GlideImageView ivScreenshot;

  @NonNull
  public final LinearLayout llBackLast;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final RelativeLayout rlColorBlack;

  @NonNull
  public final RelativeLayout rlColorBlue;

  @NonNull
  public final RelativeLayout rlColorRed;

  @NonNull
  public final RelativeLayout rlStrokeLarge;

  @NonNull
  public final RelativeLayout rlStrokeSmall;

  @NonNull
  public final TextView tvCommit;

  /**
   * Declared as plain View, so any view type under view_black_stroke is accepted; the same holds
   * for the other four View fields below.
   */
  @NonNull
  public final View viewBlackStroke;

  @NonNull
  public final View viewBlueStroke;

  @NonNull
  public final View viewRedStroke;

  @NonNull
  public final View viewStrokeLargeBg;

  @NonNull
  public final View viewStrokeSmallBg;

  /**
   * Arguments arrive in the same order as the lookups in bind and the fields above; several run in
   * same-typed groups (five RelativeLayouts, five Views), so swapping two of the same type would
   * compile yet bind the wrong view to a field.
   */
  private DialogCourseCommitQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerSimpleDoodle, @NonNull EditText etDoubt,
      @NonNull GlideImageView ivScreenshot, @NonNull LinearLayout llBackLast,
      @NonNull LinearLayout llClose, @NonNull RelativeLayout rlColorBlack,
      @NonNull RelativeLayout rlColorBlue, @NonNull RelativeLayout rlColorRed,
      @NonNull RelativeLayout rlStrokeLarge, @NonNull RelativeLayout rlStrokeSmall,
      @NonNull TextView tvCommit, @NonNull View viewBlackStroke, @NonNull View viewBlueStroke,
      @NonNull View viewRedStroke, @NonNull View viewStrokeLargeBg,
      @NonNull View viewStrokeSmallBg) {
    this.rootView = rootView;
    this.containerSimpleDoodle = containerSimpleDoodle;
    this.etDoubt = etDoubt;
    this.ivScreenshot = ivScreenshot;
    this.llBackLast = llBackLast;
    this.llClose = llClose;
    this.rlColorBlack = rlColorBlack;
    this.rlColorBlue = rlColorBlue;
    this.rlColorRed = rlColorRed;
    this.rlStrokeLarge = rlStrokeLarge;
    this.rlStrokeSmall = rlStrokeSmall;
    this.tvCommit = tvCommit;
    this.viewBlackStroke = viewBlackStroke;
    this.viewBlueStroke = viewBlueStroke;
    this.viewRedStroke = viewRedStroke;
    this.viewStrokeLargeBg = viewStrokeLargeBg;
    this.viewStrokeSmallBg = viewStrokeSmallBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseCommitQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from one, and it stays detached until the
    // caller adds it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseCommitQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean qtypeValue) {
    // attachToRoot stays false: a given parent only supplies layout params for the root, and the
    // addView below attaches it only when qtypeValue is true, in which case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_course_commit_question, parent, false);
    if (qtypeValue) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseCommitQuestionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its ID kept for the error message.
    int id;
    // Example: if et_doubt and tv_commit are both missing, container_simple_doodle is found first,
    // the et_doubt check breaks out second, and the later tv_commit lookup never runs, so only
    // et_doubt is named in the error.
    missingId: {
      id = R.id.container_simple_doodle;
      FrameLayout containerSimpleDoodle = ViewBindings.findChildViewById(rootView, id);
      if (containerSimpleDoodle == null) {
        break missingId;
      }

      id = R.id.et_doubt;
      EditText etDoubt = ViewBindings.findChildViewById(rootView, id);
      if (etDoubt == null) {
        break missingId;
      }

      id = R.id.iv_screenshot;
      GlideImageView ivScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenshot == null) {
        break missingId;
      }

      id = R.id.ll_back_last;
      LinearLayout llBackLast = ViewBindings.findChildViewById(rootView, id);
      if (llBackLast == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.rl_color_black;
      RelativeLayout rlColorBlack = ViewBindings.findChildViewById(rootView, id);
      if (rlColorBlack == null) {
        break missingId;
      }

      id = R.id.rl_color_blue;
      RelativeLayout rlColorBlue = ViewBindings.findChildViewById(rootView, id);
      if (rlColorBlue == null) {
        break missingId;
      }

      id = R.id.rl_color_red;
      RelativeLayout rlColorRed = ViewBindings.findChildViewById(rootView, id);
      if (rlColorRed == null) {
        break missingId;
      }

      id = R.id.rl_stroke_large;
      RelativeLayout rlStrokeLarge = ViewBindings.findChildViewById(rootView, id);
      if (rlStrokeLarge == null) {
        break missingId;
      }

      id = R.id.rl_stroke_small;
      RelativeLayout rlStrokeSmall = ViewBindings.findChildViewById(rootView, id);
      if (rlStrokeSmall == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.view_black_stroke;
      View viewBlackStroke = ViewBindings.findChildViewById(rootView, id);
      if (viewBlackStroke == null) {
        break missingId;
      }

      id = R.id.view_blue_stroke;
      View viewBlueStroke = ViewBindings.findChildViewById(rootView, id);
      if (viewBlueStroke == null) {
        break missingId;
      }

      id = R.id.view_red_stroke;
      View viewRedStroke = ViewBindings.findChildViewById(rootView, id);
      if (viewRedStroke == null) {
        break missingId;
      }

      id = R.id.view_stroke_large_bg;
      View viewStrokeLargeBg = ViewBindings.findChildViewById(rootView, id);
      if (viewStrokeLargeBg == null) {
        break missingId;
      }

      id = R.id.view_stroke_small_bg;
      View viewStrokeSmallBg = ViewBindings.findChildViewById(rootView, id);
      if (viewStrokeSmallBg == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all sixteen lookups succeed, so a root of another
      // type yields a ClassCastException rather than the missing-view error.
      return new DialogCourseCommitQuestionBinding((LinearLayout) rootView, containerSimpleDoodle,
          etDoubt, ivScreenshot, llBackLast, llClose, rlColorBlack, rlColorBlue, rlColorRed,
          rlStrokeLarge, rlStrokeSmall, tvCommit, viewBlackStroke, viewBlueStroke, viewRedStroke,
          viewStrokeLargeBg, viewStrokeSmallBg);
    }
    // getResourceName gives the package:type/entry name of the ID left in id, which is appended to
    // the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
