/*
 * Binds the activity_flow_tts_basic layout, whose root is a RelativeLayout, to one final field per
 * view that carries an ID in that layout. The fields include text input, spinners, buttons, a
 * switch and four container layouts. Either inflate overload builds the tree and passes its root
 * to bind. bind looks each view up in a fixed order and either returns a fully filled binding or
 * throws, so no field is ever left null. The binding keeps no other state, and getRoot returns the
 * same RelativeLayout that bind received.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

/**
 * Holds references only and does no work after construction. A caller must keep the views in step
 * with the screen itself, for example by reading ttsContent's text or the spinners' selections
 * when needed.
 */
public final class ActivityFlowTtsBasicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutFun;

  @NonNull
  public final LinearLayout layoutParams;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final Switch saveAudioSwitch6;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView tip;

  @NonNull
  public final Button ttsCancelBtn2;

  @NonNull
  public final Button ttsClearBtn;

  @NonNull
  public final EditText ttsContent;

  @NonNull
  public final Button ttsPlayBtn;

  @NonNull
  public final Spinner ttsSetFontSpin;

  @NonNull
  public final Spinner ttsSetFormatSpin3;

  @NonNull
  public final Spinner ttsSetPitchSpin;

  @NonNull
  public final Spinner ttsSetSpeedSpin;

  @NonNull
  public final Spinner ttsSetVolumeSpin;

  @NonNull
  public final Button ttsStartBtn;

  @NonNull
  public final Button ttsStopBtn;

  @NonNull
  public final TextView ttsTextTip;

  /**
   * Private, so a binding can only be made through bind, which has already checked every argument
   * against the layout. The parameter order matches the order of the field assignments below.
   */
  private ActivityFlowTtsBasicBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutFun,
      @NonNull LinearLayout layoutParams, @NonNull RelativeLayout layoutTop,
      @NonNull Switch saveAudioSwitch6, @NonNull TextView textView15, @NonNull TextView tip,
      @NonNull Button ttsCancelBtn2, @NonNull Button ttsClearBtn, @NonNull EditText ttsContent,
      @NonNull Button ttsPlayBtn, @NonNull Spinner ttsSetFontSpin,
      @NonNull Spinner ttsSetFormatSpin3, @NonNull Spinner ttsSetPitchSpin,
      @NonNull Spinner ttsSetSpeedSpin, @NonNull Spinner ttsSetVolumeSpin,
      @NonNull Button ttsStartBtn, @NonNull Button ttsStopBtn, @NonNull TextView ttsTextTip) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.layoutFun = layoutFun;
    this.layoutParams = layoutParams;
    this.layoutTop = layoutTop;
    this.saveAudioSwitch6 = saveAudioSwitch6;
    this.textView15 = textView15;
    this.tip = tip;
    this.ttsCancelBtn2 = ttsCancelBtn2;
    this.ttsClearBtn = ttsClearBtn;
    this.ttsContent = ttsContent;
    this.ttsPlayBtn = ttsPlayBtn;
    this.ttsSetFontSpin = ttsSetFontSpin;
    this.ttsSetFormatSpin3 = ttsSetFormatSpin3;
    this.ttsSetPitchSpin = ttsSetPitchSpin;
    this.ttsSetSpeedSpin = ttsSetSpeedSpin;
    this.ttsSetVolumeSpin = ttsSetVolumeSpin;
    this.ttsStartBtn = ttsStartBtn;
    this.ttsStopBtn = ttsStopBtn;
    this.ttsTextTip = ttsTextTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlowTtsBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlowTtsBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with parent used only for layout params. It is then added
    // by hand when attachToParent is true, so bind always receives the freshly inflated root and
    // never the parent.
    View root = inflater.inflate(R.layout.activity_flow_tts_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlowTtsBasicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in the order of the fields. If two views are missing, only the first one
      // reached is reported, because the labelled block is left at its first break.
      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_fun;
      LinearLayout layoutFun = ViewBindings.findChildViewById(rootView, id);
      if (layoutFun == null) {
        break missingId;
      }

      id = R.id.layout_params;
      LinearLayout layoutParams = ViewBindings.findChildViewById(rootView, id);
      if (layoutParams == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // findChildViewById returns the view cast to the type of the local it is assigned to, here
      // Switch. If the layout places a different widget class under this ID, the failure is a
      // ClassCastException rather than the missing-view exception below.
      id = R.id.save_audio_switch6;
      Switch saveAudioSwitch6 = ViewBindings.findChildViewById(rootView, id);
      if (saveAudioSwitch6 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tts_cancel_btn2;
      Button ttsCancelBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (ttsCancelBtn2 == null) {
        break missingId;
      }

      id = R.id.tts_clear_btn;
      Button ttsClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (ttsClearBtn == null) {
        break missingId;
      }

      id = R.id.tts_content;
      // Example: if every view up to tts_play_btn exists but tts_content does not, the block is
      // left here with id equal to R.id.tts_content. The message then names that ID even if later
      // views are also absent.
      EditText ttsContent = ViewBindings.findChildViewById(rootView, id);
      if (ttsContent == null) {
        break missingId;
      }

      id = R.id.tts_play_btn;
      Button ttsPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (ttsPlayBtn == null) {
        break missingId;
      }

      id = R.id.tts_set_font_spin;
      Spinner ttsSetFontSpin = ViewBindings.findChildViewById(rootView, id);
      if (ttsSetFontSpin == null) {
        break missingId;
      }

      id = R.id.tts_set_format_spin3;
      Spinner ttsSetFormatSpin3 = ViewBindings.findChildViewById(rootView, id);
      if (ttsSetFormatSpin3 == null) {
        break missingId;
      }

      id = R.id.tts_set_pitch_spin;
      Spinner ttsSetPitchSpin = ViewBindings.findChildViewById(rootView, id);
      if (ttsSetPitchSpin == null) {
        break missingId;
      }

      id = R.id.tts_set_speed_spin;
      Spinner ttsSetSpeedSpin = ViewBindings.findChildViewById(rootView, id);
      if (ttsSetSpeedSpin == null) {
        break missingId;
      }

      id = R.id.tts_set_volume_spin;
      Spinner ttsSetVolumeSpin = ViewBindings.findChildViewById(rootView, id);
      if (ttsSetVolumeSpin == null) {
        break missingId;
      }

      id = R.id.tts_start_btn;
      Button ttsStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (ttsStartBtn == null) {
        break missingId;
      }

      id = R.id.tts_stop_btn;
      Button ttsStopBtn = ViewBindings.findChildViewById(rootView, id);
      if (ttsStopBtn == null) {
        break missingId;
      }

      id = R.id.tts_text_tip;
      TextView ttsTextTip = ViewBindings.findChildViewById(rootView, id);
      if (ttsTextTip == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the root itself is not looked up, only
      // cast.
      return new ActivityFlowTtsBasicBinding((RelativeLayout) rootView, layoutBottom, layoutFun,
          layoutParams, layoutTop, saveAudioSwitch6, textView15, tip, ttsCancelBtn2, ttsClearBtn,
          ttsContent, ttsPlayBtn, ttsSetFontSpin, ttsSetFormatSpin3, ttsSetPitchSpin,
          ttsSetSpeedSpin, ttsSetVolumeSpin, ttsStartBtn, ttsStopBtn, ttsTextTip);
    }
    // Only reached through a break, so id is always the ID whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
