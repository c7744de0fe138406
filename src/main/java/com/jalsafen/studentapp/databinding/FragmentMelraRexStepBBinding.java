/*
 * Binds the fragment_word_memory_step_b layout and hands out its children as typed fields, one of
 * them the app's own circle progress widget. inflate creates the view tree, attaches it when
 * asked, and delegates to bind. bind resolves IDs in field declaration order, starting with
 * circle_pb, and either builds the holder or throws with the first absent ID's resource name.
 * Nothing is cached or shared between instances.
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
import com.jalsafen.studentapp.widget.CircleDownMelraRexPb;

/**
 * Typed holder for fragment_word_memory_step_b: a LinearLayout root with sixteen required
 * children, including a CircleDownMelraRexPb. Instances come only from bind, so all fields are
 * non-null and never reassigned.
 */
public final class FragmentMelraRexStepBBinding implements ViewBinding {
  /**
   * Holds the same object that bind was given, narrowed to LinearLayout, and is what getRoot
   * returns.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Widget from the app's widget package, bound to circle_pb; its behaviour lives in that class,
   * not in this holder.
   */
  @NonNull
  public final CircleDownMelraRexPb circlePb;

  @NonNull
  public final LinearLayout llParentUk;

  @NonNull
  public final LinearLayout llParentUkBottom;

  @NonNull
  public final LinearLayout llParentUs;

  @NonNull
  public final LinearLayout llParentVoice;

  @NonNull
  public final LinearLayout llUkVoice;

  @NonNull
  public final LinearLayout llUkVoiceBottom;

  @NonNull
  public final LinearLayout llUsVoice;

  @NonNull
  public final TextView tvNum;

  /**
   * tvRememberNo, tvRememberVague and tvRememberYes are three separate required TextViews, and
   * bind fails if any one of them is missing from the layout.
   */
  @NonNull
  public final TextView tvRememberNo;

  @NonNull
  public final TextView tvRememberVague;

  @NonNull
  public final TextView tvRememberYes;

  @NonNull
  public final TextView tvUkContent;

  @NonNull
  public final TextView tvUkContentBottom;

  @NonNull
  public final TextView tvUsContent;

  @NonNull
  public final TextView tvWord;

  /**
   * Arguments map one to one onto fields. bind passes them by position, so reordering parameters
   * here needs the same change in the constructor call at the end of bind.
   */
  private FragmentMelraRexStepBBinding(@NonNull LinearLayout rootView,
      @NonNull CircleDownMelraRexPb circlePb, @NonNull LinearLayout llParentUk,
      @NonNull LinearLayout llParentUkBottom, @NonNull LinearLayout llParentUs,
      @NonNull LinearLayout llParentVoice, @NonNull LinearLayout llUkVoice,
      @NonNull LinearLayout llUkVoiceBottom, @NonNull LinearLayout llUsVoice,
      @NonNull TextView tvNum, @NonNull TextView tvRememberNo, @NonNull TextView tvRememberVague,
      @NonNull TextView tvRememberYes, @NonNull TextView tvUkContent,
      @NonNull TextView tvUkContentBottom, @NonNull TextView tvUsContent,
      @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.circlePb = circlePb;
    this.llParentUk = llParentUk;
    this.llParentUkBottom = llParentUkBottom;
    this.llParentUs = llParentUs;
    this.llParentVoice = llParentVoice;
    this.llUkVoice = llUkVoice;
    this.llUkVoiceBottom = llUkVoiceBottom;
    this.llUsVoice = llUsVoice;
    this.tvNum = tvNum;
    this.tvRememberNo = tvRememberNo;
    this.tvRememberVague = tvRememberVague;
    this.tvRememberYes = tvRememberYes;
    this.tvUkContent = tvUkContent;
    this.tvUkContentBottom = tvUkContentBottom;
    this.tvUsContent = tvUsContent;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and no attaching.
   */
  @NonNull
  public static FragmentMelraRexStepBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, because its third argument is false. Attaching happens through
   * addView only when qtypeValue is true, and parent must be non-null in that case.
   */
  @NonNull
  public static FragmentMelraRexStepBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean qtypeValue) {
    View root = inflater.inflate(R.layout.fragment_word_memory_step_b, parent, false);
    if (qtypeValue) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMelraRexStepBBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // id always holds the ID of the lookup in progress. Breaking out of missingId jumps to the
    // error code below with that value intact.
    missingId: {
      id = R.id.circle_pb;
      // The result is cast to CircleDownMelraRexPb. If the layout puts another view class under
      // circle_pb, ClassCastException is thrown here rather than the missing-view error.
      CircleDownMelraRexPb circlePb = ViewBindings.findChildViewById(rootView, id);
      if (circlePb == null) {
        break missingId;
      }

      id = R.id.ll_parent_uk;
      LinearLayout llParentUk = ViewBindings.findChildViewById(rootView, id);
      if (llParentUk == null) {
        break missingId;
      }

      id = R.id.ll_parent_uk_bottom;
      LinearLayout llParentUkBottom = ViewBindings.findChildViewById(rootView, id);
      if (llParentUkBottom == null) {
        break missingId;
      }

      id = R.id.ll_parent_us;
      LinearLayout llParentUs = ViewBindings.findChildViewById(rootView, id);
      if (llParentUs == null) {
        break missingId;
      }

      id = R.id.ll_parent_voice;
      LinearLayout llParentVoice = ViewBindings.findChildViewById(rootView, id);
      if (llParentVoice == null) {
        break missingId;
      }

      id = R.id.ll_uk_voice;
      LinearLayout llUkVoice = ViewBindings.findChildViewById(rootView, id);
      if (llUkVoice == null) {
        break missingId;
      }

      id = R.id.ll_uk_voice_bottom;
      LinearLayout llUkVoiceBottom = ViewBindings.findChildViewById(rootView, id);
      if (llUkVoiceBottom == null) {
        break missingId;
      }

      id = R.id.ll_us_voice;
      LinearLayout llUsVoice = ViewBindings.findChildViewById(rootView, id);
      if (llUsVoice == null) {
        break missingId;
      }

      // tv_num is looked up after all seven layout views, so if both ll_us_voice and tv_num are
      // missing, only ll_us_voice is reported.
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_remember_no;
      TextView tvRememberNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRememberNo == null) {
        break missingId;
      }

      id = R.id.tv_remember_vague;
      TextView tvRememberVague = ViewBindings.findChildViewById(rootView, id);
      if (tvRememberVague == null) {
        break missingId;
      }

      id = R.id.tv_remember_yes;
      TextView tvRememberYes = ViewBindings.findChildViewById(rootView, id);
      if (tvRememberYes == null) {
        break missingId;
      }

      id = R.id.tv_uk_content;
      TextView tvUkContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUkContent == null) {
        break missingId;
      }

      id = R.id.tv_uk_content_bottom;
      TextView tvUkContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvUkContentBottom == null) {
        break missingId;
      }

      id = R.id.tv_us_content;
      TextView tvUsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUsContent == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. Casting rootView to LinearLayout fails
      // with ClassCastException if the layout root is another type.
      return new FragmentMelraRexStepBBinding((LinearLayout) rootView, circlePb, llParentUk,
          llParentUkBottom, llParentUs, llParentVoice, llUkVoice, llUkVoiceBottom, llUsVoice, tvNum,
          tvRememberNo, tvRememberVague, tvRememberYes, tvUkContent, tvUkContentBottom, tvUsContent,
          tvWord);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, which is
    // appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partly bound holder can escape, so every public field stays non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
