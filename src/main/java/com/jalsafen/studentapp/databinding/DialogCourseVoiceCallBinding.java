/*
 * Binds the dialog_course_voice_call layout to fifteen typed child references and its LinearLayout
 * root. inflate inflates the layout, optionally adds it to a parent and passes the root to bind.
 * bind looks up each child id in field order and casts it. Once every lookup has succeeded, bind
 * calls the private constructor. Any id that resolves to nothing ends bind with a
 * NullPointerException naming that id, so a caller gets either a complete binding or none. The two
 * GIF views and the record button are not platform widgets, so the layout must declare them with
 * these classes or subclasses for the casts to pass.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.RecordButtonForVoiceCall;

import pl.droidsonroids.gif.GifImageView;

public final class DialogCourseVoiceCallBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout because bind casts the
   * passed root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView gifMicLeft;

  @NonNull
  public final GifImageView gifMicRight;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llStuSwitchContent;

  @NonNull
  public final LinearLayout llStuTargetSwitch;

  @NonNull
  public final LinearLayout llStudentList;

  @NonNull
  public final LinearLayout llTeacherSwitchContent;

  @NonNull
  public final LinearLayout llTeacherTargetSwitch;

  @NonNull
  public final RecyclerView rcStudent;

  /**
   * Typed as the app's own RecordButtonForVoiceCall, so the view with id record_btn must be that
   * class or a subclass of it.
   */
  @NonNull
  public final RecordButtonForVoiceCall recordBtn;

  @NonNull
  public final RelativeLayout rlVoiceCallBtn;

  @NonNull
  public final TextView tvStuToAllStu;

  @NonNull
  public final TextView tvStuToTeacher;

  @NonNull
  public final TextView tvTeacherToAllStu;

  @NonNull
  public final TextView tvTeacherToTargetStu;

  /**
   * Takes the root and every child already resolved by bind and stores them unchanged.
   */
  private DialogCourseVoiceCallBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView gifMicLeft, @NonNull GifImageView gifMicRight,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llStuSwitchContent,
      @NonNull LinearLayout llStuTargetSwitch, @NonNull LinearLayout llStudentList,
      @NonNull LinearLayout llTeacherSwitchContent, @NonNull LinearLayout llTeacherTargetSwitch,
      @NonNull RecyclerView rcStudent, @NonNull RecordButtonForVoiceCall recordBtn,
      @NonNull RelativeLayout rlVoiceCallBtn, @NonNull TextView tvStuToAllStu,
      @NonNull TextView tvStuToTeacher, @NonNull TextView tvTeacherToAllStu,
      @NonNull TextView tvTeacherToTargetStu) {
    this.rootView = rootView;
    this.gifMicLeft = gifMicLeft;
    this.gifMicRight = gifMicRight;
    this.llClose = llClose;
    this.llStuSwitchContent = llStuSwitchContent;
    this.llStuTargetSwitch = llStuTargetSwitch;
    this.llStudentList = llStudentList;
    this.llTeacherSwitchContent = llTeacherSwitchContent;
    this.llTeacherTargetSwitch = llTeacherTargetSwitch;
    this.rcStudent = rcStudent;
    this.recordBtn = recordBtn;
    this.rlVoiceCallBtn = rlVoiceCallBtn;
    this.tvStuToAllStu = tvStuToAllStu;
    this.tvStuToTeacher = tvStuToTeacher;
    this.tvTeacherToAllStu = tvTeacherToAllStu;
    this.tvTeacherToTargetStu = tvTeacherToTargetStu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseVoiceCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the root then gets no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself rather than parent;
    // the addView below does the attach, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_course_voice_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseVoiceCallBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    missingId: {
      // Lookups follow field order, so when several views are missing the message names the first
      // in this sequence; with both GIF views absent, the break happens here at gif_mic_left.
      id = R.id.gif_mic_left;
      GifImageView gifMicLeft = (GifImageView) ViewBindings.findChildViewById(rootView, id);
      if (gifMicLeft == null) {
        break missingId;
      }

      id = R.id.gif_mic_right;
      GifImageView gifMicRight = (GifImageView) ViewBindings.findChildViewById(rootView, id);
      if (gifMicRight == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_stu_switch_content;
      LinearLayout llStuSwitchContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStuSwitchContent == null) {
        break missingId;
      }

      id = R.id.ll_stu_target_switch;
      LinearLayout llStuTargetSwitch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStuTargetSwitch == null) {
        break missingId;
      }

      id = R.id.ll_student_list;
      LinearLayout llStudentList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStudentList == null) {
        break missingId;
      }

      id = R.id.ll_teacher_switch_content;
      LinearLayout llTeacherSwitchContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTeacherSwitchContent == null) {
        break missingId;
      }

      id = R.id.ll_teacher_target_switch;
      LinearLayout llTeacherTargetSwitch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTeacherTargetSwitch == null) {
        break missingId;
      }

      id = R.id.rc_student;
      RecyclerView rcStudent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcStudent == null) {
        break missingId;
      }

      id = R.id.record_btn;
      // A view with id record_btn of any other class is still found by findChildViewById but fails
      // this cast with a ClassCastException, not the NullPointerException below.
      RecordButtonForVoiceCall recordBtn = (RecordButtonForVoiceCall) ViewBindings.findChildViewById(rootView, id);
      if (recordBtn == null) {
        break missingId;
      }

      id = R.id.rl_voice_call_btn;
      RelativeLayout rlVoiceCallBtn = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlVoiceCallBtn == null) {
        break missingId;
      }

      id = R.id.tv_stu_to_all_stu;
      TextView tvStuToAllStu = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStuToAllStu == null) {
        break missingId;
      }

      id = R.id.tv_stu_to_teacher;
      TextView tvStuToTeacher = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStuToTeacher == null) {
        break missingId;
      }

      id = R.id.tv_teacher_to_all_stu;
      TextView tvTeacherToAllStu = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherToAllStu == null) {
        break missingId;
      }

      id = R.id.tv_teacher_to_target_stu;
      TextView tvTeacherToTargetStu = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherToTargetStu == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned views, so the constructor never receives
      // null.
      return new DialogCourseVoiceCallBinding((LinearLayout) rootView, gifMicLeft, gifMicRight,
          llClose, llStuSwitchContent, llStuTargetSwitch, llStudentList, llTeacherSwitchContent,
          llTeacherTargetSwitch, rcStudent, recordBtn, rlVoiceCallBtn, tvStuToAllStu, tvStuToTeacher,
          tvTeacherToAllStu, tvTeacherToTargetStu);
    }
    // The full resource name, for example "com.jalsafen.studentapp:id/record_btn", identifies
    // the missing view in the crash message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means the labeled block's return was skipped; nothing is built from the views
    // found before the missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
