/*
 * Gives typed access to every id-bearing view in the activity_test_tx_word layout. That layout is
 * a RelativeLayout screen whose children include buttons, a checkbox, image views, nested layouts,
 * two PenTrajectoryView canvases, two EnChatRecordButton controls, a DWebView, a SeekBar and text
 * views. inflate creates the view tree from the layout and delegates to bind, and bind can also be
 * called alone on a root inflated elsewhere. bind resolves thirty-seven children one at a time in
 * a fixed order. An instance is therefore built only when every field is non-null, and a failed
 * lookup names the first missing id.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renrador.views.widget.PenTrajectoryView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.EnChatRecordButton;
import com.jalsafen.studentapp.widget.dsweb.DWebView;

public final class ActivityTestTxWordBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind requires the
   * passed view to be a RelativeLayout or the cast at construction throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCount;

  @NonNull
  public final Button btnCriterion;

  @NonNull
  public final Button btnEmpty;

  @NonNull
  public final Button btnMigration;

  @NonNull
  public final Button btnPlayback;

  @NonNull
  public final CheckBox cbRubber;

  /**
   * Declared as the project's DWebView type rather than a platform WebView, so the layout must put
   * that class or a subclass at d_web_view, otherwise the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final DWebView dWebView;

  @NonNull
  public final ImageView ivCanvasBg;

  @NonNull
  public final ImageView ivConnectStatus;

  @NonNull
  public final ImageView ivImgShow;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBack2;

  @NonNull
  public final LinearLayout llClearRecord;

  @NonNull
  public final LinearLayout llMute;

  @NonNull
  public final LinearLayout llPaper;

  @NonNull
  public final LinearLayout llParentEmpty;

  @NonNull
  public final LinearLayout llRecordMode;

  /**
   * This and penTrajectoryView share the PenTrajectoryView type but come from separate ids,
   * penSingleTrajectoryView and penTrajectoryView, so they hold two distinct view instances.
   */
  @NonNull
  public final PenTrajectoryView penSingleTrajectoryView;

  @NonNull
  public final PenTrajectoryView penTrajectoryView;

  @NonNull
  public final EnChatRecordButton recordBtn;

  @NonNull
  public final EnChatRecordButton recordBtnTalk;

  @NonNull
  public final RelativeLayout rlCanvasBg;

  @NonNull
  public final RelativeLayout rlCanvasParent;

  @NonNull
  public final RelativeLayout rlParentPenView;

  @NonNull
  public final RelativeLayout rlRecordTalk;

  @NonNull
  public final RelativeLayout rlWebview;

  @NonNull
  public final SeekBar sbPenWidth;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvConnectStatus;

  @NonNull
  public final TextView tvDeviceMac;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvMute;

  @NonNull
  public final TextView tvPenWidth;

  @NonNull
  public final TextView tvRecordMode;

  /**
   * Typed only as View, so bind accepts any view class at v_color, and callers needing a subclass
   * must cast it themselves.
   */
  @NonNull
  public final View vColor;

  /**
   * Only bind calls this constructor, passing the root plus one argument per field in declaration
   * order; swapping two same-typed arguments, such as two of the five Buttons, would still compile
   * yet wire the wrong widgets.
   */
  private ActivityTestTxWordBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCount,
      @NonNull Button btnCriterion, @NonNull Button btnEmpty, @NonNull Button btnMigration,
      @NonNull Button btnPlayback, @NonNull CheckBox cbRubber, @NonNull DWebView dWebView,
      @NonNull ImageView ivCanvasBg, @NonNull ImageView ivConnectStatus,
      @NonNull ImageView ivImgShow, @NonNull ImageView ivMute, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llBack2,
      @NonNull LinearLayout llClearRecord, @NonNull LinearLayout llMute,
      @NonNull LinearLayout llPaper, @NonNull LinearLayout llParentEmpty,
      @NonNull LinearLayout llRecordMode, @NonNull PenTrajectoryView penSingleTrajectoryView,
      @NonNull PenTrajectoryView penTrajectoryView, @NonNull EnChatRecordButton recordBtn,
      @NonNull EnChatRecordButton recordBtnTalk, @NonNull RelativeLayout rlCanvasBg,
      @NonNull RelativeLayout rlCanvasParent, @NonNull RelativeLayout rlParentPenView,
      @NonNull RelativeLayout rlRecordTalk, @NonNull RelativeLayout rlWebview,
      @NonNull SeekBar sbPenWidth, @NonNull TextView textView, @NonNull TextView tvConnectStatus,
      @NonNull TextView tvDeviceMac, @NonNull TextView tvDeviceName, @NonNull TextView tvMute,
      @NonNull TextView tvPenWidth, @NonNull TextView tvRecordMode, @NonNull View vColor) {
    this.rootView = rootView;
    this.btnCount = btnCount;
    this.btnCriterion = btnCriterion;
    this.btnEmpty = btnEmpty;
    this.btnMigration = btnMigration;
    this.btnPlayback = btnPlayback;
    this.cbRubber = cbRubber;
    this.dWebView = dWebView;
    this.ivCanvasBg = ivCanvasBg;
    this.ivConnectStatus = ivConnectStatus;
    this.ivImgShow = ivImgShow;
    this.ivMute = ivMute;
    this.linearLayout = linearLayout;
    this.llBack = llBack;
    this.llBack2 = llBack2;
    this.llClearRecord = llClearRecord;
    this.llMute = llMute;
    this.llPaper = llPaper;
    this.llParentEmpty = llParentEmpty;
    this.llRecordMode = llRecordMode;
    this.penSingleTrajectoryView = penSingleTrajectoryView;
    this.penTrajectoryView = penTrajectoryView;
    this.recordBtn = recordBtn;
    this.recordBtnTalk = recordBtnTalk;
    this.rlCanvasBg = rlCanvasBg;
    this.rlCanvasParent = rlCanvasParent;
    this.rlParentPenView = rlParentPenView;
    this.rlRecordTalk = rlRecordTalk;
    this.rlWebview = rlWebview;
    this.sbPenWidth = sbPenWidth;
    this.textView = textView;
    this.tvConnectStatus = tvConnectStatus;
    this.tvDeviceMac = tvDeviceMac;
    this.tvDeviceName = tvDeviceName;
    this.tvMute = tvMute;
    this.tvPenWidth = tvPenWidth;
    this.tvRecordMode = tvRecordMode;
    this.vColor = vColor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout handed to bind, typed narrower than the View the ViewBinding
    // interface declares.
    return rootView;
  }

  @NonNull
  public static ActivityTestTxWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestTxWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create layout params matching it; attach is forced
    // false and done by hand below, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_test_tx_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestTxWordBinding bind(@NonNull View rootView) {
    // id is set before each search; when a lookup fails, break leaves it set to that id, which the
    // code after the block turns into a readable name.
    int id;
    // Labeled block: each failed lookup breaks out to the error path, while reaching the return
    // inside skips that path entirely.
    missingId: {
      id = R.id.btn_count;
      // findChildViewById is generic, so its result is cast to Button at this assignment; a
      // different view class under btn_count throws ClassCastException here rather than the
      // missing-id error.
      Button btnCount = ViewBindings.findChildViewById(rootView, id);
      if (btnCount == null) {
        break missingId;
      }

      id = R.id.btn_criterion;
      Button btnCriterion = ViewBindings.findChildViewById(rootView, id);
      if (btnCriterion == null) {
        break missingId;
      }

      id = R.id.btn_empty;
      Button btnEmpty = ViewBindings.findChildViewById(rootView, id);
      if (btnEmpty == null) {
        break missingId;
      }

      id = R.id.btn_migration;
      Button btnMigration = ViewBindings.findChildViewById(rootView, id);
      if (btnMigration == null) {
        break missingId;
      }

      id = R.id.btn_playback;
      Button btnPlayback = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayback == null) {
        break missingId;
      }

      id = R.id.cb_rubber;
      CheckBox cbRubber = ViewBindings.findChildViewById(rootView, id);
      if (cbRubber == null) {
        break missingId;
      }

      id = R.id.d_web_view;
      DWebView dWebView = ViewBindings.findChildViewById(rootView, id);
      if (dWebView == null) {
        break missingId;
      }

      id = R.id.iv_canvas_bg;
      ImageView ivCanvasBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCanvasBg == null) {
        break missingId;
      }

      id = R.id.iv_connect_status;
      ImageView ivConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectStatus == null) {
        break missingId;
      }

      id = R.id.iv_img_show;
      ImageView ivImgShow = ViewBindings.findChildViewById(rootView, id);
      if (ivImgShow == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      // R.id.linearLayout is spelled in camelCase, unlike most ids here, so renaming it in the
      // layout requires changing this reference too.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      // ll_back_2 feeds the field llBack2 and is looked up separately from ll_back, so both views
      // must exist.
      id = R.id.ll_back_2;
      LinearLayout llBack2 = ViewBindings.findChildViewById(rootView, id);
      if (llBack2 == null) {
        break missingId;
      }

      id = R.id.ll_clear_record;
      LinearLayout llClearRecord = ViewBindings.findChildViewById(rootView, id);
      if (llClearRecord == null) {
        break missingId;
      }

      id = R.id.ll_mute;
      LinearLayout llMute = ViewBindings.findChildViewById(rootView, id);
      if (llMute == null) {
        break missingId;
      }

      id = R.id.ll_paper;
      LinearLayout llPaper = ViewBindings.findChildViewById(rootView, id);
      if (llPaper == null) {
        break missingId;
      }

      id = R.id.ll_parent_empty;
      LinearLayout llParentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llParentEmpty == null) {
        break missingId;
      }

      id = R.id.ll_record_mode;
      LinearLayout llRecordMode = ViewBindings.findChildViewById(rootView, id);
      if (llRecordMode == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are absent: if both
      // penSingleTrajectoryView and tv_mute were missing, the exception names
      // penSingleTrajectoryView because it is checked first.
      id = R.id.penSingleTrajectoryView;
      PenTrajectoryView penSingleTrajectoryView = ViewBindings.findChildViewById(rootView, id);
      if (penSingleTrajectoryView == null) {
        break missingId;
      }

      id = R.id.penTrajectoryView;
      PenTrajectoryView penTrajectoryView = ViewBindings.findChildViewById(rootView, id);
      if (penTrajectoryView == null) {
        break missingId;
      }

      id = R.id.record_btn;
      EnChatRecordButton recordBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordBtn == null) {
        break missingId;
      }

      id = R.id.record_btn_talk;
      EnChatRecordButton recordBtnTalk = ViewBindings.findChildViewById(rootView, id);
      if (recordBtnTalk == null) {
        break missingId;
      }

      id = R.id.rl_canvas_bg;
      RelativeLayout rlCanvasBg = ViewBindings.findChildViewById(rootView, id);
      if (rlCanvasBg == null) {
        break missingId;
      }

      id = R.id.rl_canvas_parent;
      RelativeLayout rlCanvasParent = ViewBindings.findChildViewById(rootView, id);
      if (rlCanvasParent == null) {
        break missingId;
      }

      id = R.id.rl_parent_pen_view;
      RelativeLayout rlParentPenView = ViewBindings.findChildViewById(rootView, id);
      if (rlParentPenView == null) {
        break missingId;
      }

      id = R.id.rl_record_talk;
      RelativeLayout rlRecordTalk = ViewBindings.findChildViewById(rootView, id);
      if (rlRecordTalk == null) {
        break missingId;
      }

      id = R.id.rl_webview;
      RelativeLayout rlWebview = ViewBindings.findChildViewById(rootView, id);
      if (rlWebview == null) {
        break missingId;
      }

      id = R.id.sb_pen_width;
      SeekBar sbPenWidth = ViewBindings.findChildViewById(rootView, id);
      if (sbPenWidth == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_connect_status;
      TextView tvConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectStatus == null) {
        break missingId;
      }

      id = R.id.tv_device_mac;
      TextView tvDeviceMac = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceMac == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_mute;
      TextView tvMute = ViewBindings.findChildViewById(rootView, id);
      if (tvMute == null) {
        break missingId;
      }

      id = R.id.tv_pen_width;
      TextView tvPenWidth = ViewBindings.findChildViewById(rootView, id);
      if (tvPenWidth == null) {
        break missingId;
      }

      id = R.id.tv_record_mode;
      TextView tvRecordMode = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordMode == null) {
        break missingId;
      }

      id = R.id.v_color;
      // This is the last required lookup, and reaching the constructor below means all
      // thirty-seven lookups returned non-null.
      View vColor = ViewBindings.findChildViewById(rootView, id);
      if (vColor == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup succeeds, so a root of another
      // class with all ids present fails with ClassCastException rather than the missing-id
      // message.
      return new ActivityTestTxWordBinding((RelativeLayout) rootView, btnCount, btnCriterion,
          btnEmpty, btnMigration, btnPlayback, cbRubber, dWebView, ivCanvasBg, ivConnectStatus,
          ivImgShow, ivMute, linearLayout, llBack, llBack2, llClearRecord, llMute, llPaper,
          llParentEmpty, llRecordMode, penSingleTrajectoryView, penTrajectoryView, recordBtn,
          recordBtnTalk, rlCanvasBg, rlCanvasParent, rlParentPenView, rlRecordTalk, rlWebview,
          sbPenWidth, textView, tvConnectStatus, tvDeviceMac, tvDeviceName, tvMute, tvPenWidth,
          tvRecordMode, vColor);
    }
    // Example: if record_btn_talk is absent, id still equals R.id.record_btn_talk, getResourceName
    // yields a package:id/record_btn_talk string, and the message is "Missing required view with
    // ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so it propagates to whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
