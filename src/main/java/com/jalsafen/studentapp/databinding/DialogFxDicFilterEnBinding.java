/*
 * Binds the dialog_fx_dic_filter_en layout: two TagFlowLayout views, a close container and two
 * text views, all under one LinearLayout root. The inflate overloads delegate to bind, which
 * resolves the five children in a fixed order. bind throws an exception naming the first one that
 * is missing, so a binding it returns always has every field set.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class DialogFxDicFilterEnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both TagFlowLayout fields are only looked up; their contents are not set here and must be
   * filled by the code that uses the binding.
   */
  @NonNull
  public final TagFlowLayout flowPartOfSpeech;

  @NonNull
  public final TagFlowLayout flowType;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSure;

  /**
   * Called only from bind, after all five lookups have succeeded.
   */
  private DialogFxDicFilterEnBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout flowPartOfSpeech, @NonNull TagFlowLayout flowType,
      @NonNull LinearLayout llClose, @NonNull TextView tvReset, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.flowPartOfSpeech = flowPartOfSpeech;
    this.flowType = flowType;
    this.llClose = llClose;
    this.tvReset = tvReset;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFxDicFilterEnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFxDicFilterEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fx_dic_filter_en, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFxDicFilterEnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // If, say, ll_close is missing, the break happens with id equal to R.id.ll_close, and tv_reset
    // and tv_sure are never looked up.
    missingId: {
      id = R.id.flow_part_of_speech;
      TagFlowLayout flowPartOfSpeech = ViewBindings.findChildViewById(rootView, id);
      if (flowPartOfSpeech == null) {
        break missingId;
      }

      id = R.id.flow_type;
      TagFlowLayout flowType = ViewBindings.findChildViewById(rootView, id);
      if (flowType == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the layout's root is not a LinearLayout.
      return new DialogFxDicFilterEnBinding((LinearLayout) rootView, flowPartOfSpeech, flowType,
          llClose, tvReset, tvSure);
    }
    // The message ends with the resource entry name of the id whose lookup failed, not its numeric
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
