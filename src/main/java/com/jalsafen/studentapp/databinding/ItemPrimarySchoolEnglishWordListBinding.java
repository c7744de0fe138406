/*
 * Binds the item_primary_school_english_word_list layout to typed fields for one image, two linear
 * layouts and three text views. inflate builds the tree and calls bind, which fetches each
 * required child in a fixed order and throws on the first one it cannot find. llParent is not a
 * child; it is the LinearLayout root itself.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

public final class ItemPrimarySchoolEnglishWordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSel;

  /**
   * Holds the same reference as rootView, because bind casts the root for both.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvTxTimes;

  @NonNull
  public final TextView tvWord;

  private ItemPrimarySchoolEnglishWordListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSel, @NonNull LinearLayout llParent, @NonNull LinearLayout llVoice,
      @NonNull TextView tvExplain, @NonNull TextView tvTxTimes, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.ivSel = ivSel;
    this.llParent = llParent;
    this.llVoice = llVoice;
    this.tvExplain = tvExplain;
    this.tvTxTimes = tvTxTimes;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrimarySchoolEnglishWordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When qtypeValue is true the root is added to parent after inflation, so a null parent with
   * qtypeValue true would fail at addView.
   */
  @NonNull
  public static ItemPrimarySchoolEnglishWordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean qtypeValue) {
    View root = inflater.inflate(R.layout.item_primary_school_english_word_list, parent, false);
    if (qtypeValue) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrimarySchoolEnglishWordListBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    // Every lookup that returns null leaves the block through the break, and id still holds the
    // failed ID. Lookups run in the order iv_sel, ll_voice, tv_explain, tv_tx_times, tv_word, so
    // only the first absent one is reported. For example, if both tv_explain and tv_word are
    // absent, the message names tv_explain.
    missingId: {
      id = R.id.iv_sel;
      ImageView ivSel = ViewBindings.findChildViewById(rootView, id);
      if (ivSel == null) {
        break missingId;
      }

      // Cast after the iv_sel check, so a missing iv_sel is reported before a wrong root type
      // would raise ClassCastException.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.ll_voice;
      LinearLayout llVoice = ViewBindings.findChildViewById(rootView, id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_tx_times;
      TextView tvTxTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTxTimes == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      return new ItemPrimarySchoolEnglishWordListBinding((LinearLayout) rootView, ivSel, llParent,
          llVoice, tvExplain, tvTxTimes, tvWord);
    }
    // Reached only through a break; the successful path has already returned.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
