/*
 * Binds the item_english_word_write_method_sentence layout, a LinearLayout root with TextViews
 * tv_chinese and tv_content and a view view_line. inflate builds the views and calls bind. bind
 * looks the three children up in order and stops at the first missing one. A returned binding
 * holds all three as non-null public fields.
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

public final class ItemEnglishWordWriteMethodSentenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChinese;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as plain View, so view_line may be any view class in the layout without a cast failing.
   */
  @NonNull
  public final View viewLine;

  private ItemEnglishWordWriteMethodSentenceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChinese, @NonNull TextView tvContent, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvChinese = tvChinese;
    this.tvContent = tvContent;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnglishWordWriteMethodSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnglishWordWriteMethodSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root, not parent. The manual addView
    // below attaches it only when attachToParent is set.
    View root = inflater.inflate(R.layout.item_english_word_write_method_sentence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnglishWordWriteMethodSentenceBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the exception can name the missing view.
    int id;
    // Order of lookups is tv_chinese, tv_content, then view_line, and id is updated before each.
    // For example, if tv_content and view_line are both absent, the exception names tv_content.
    missingId: {
      id = R.id.tv_chinese;
      TextView tvChinese = ViewBindings.findChildViewById(rootView, id);
      if (tvChinese == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout root is
      // another type.
      return new ItemEnglishWordWriteMethodSentenceBinding((LinearLayout) rootView, tvChinese,
          tvContent, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
