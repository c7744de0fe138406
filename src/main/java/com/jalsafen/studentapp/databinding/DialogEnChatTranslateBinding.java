/*
 * Binds the dialog_en_chat_translate layout: a LinearLayout root holding a close row, a
 * RecyclerView, a TextView and the app's TagTextView, each kept in a final field. inflate turns
 * the layout into views and passes the root to bind. bind looks up the four children by id and
 * builds the instance only if all of them exist.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.TagTextView;

public final class DialogEnChatTranslateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final RecyclerView rcWords;

  @NonNull
  public final TextView tvFyContent;

  /**
   * TagTextView is a widget class of this app. Because the field has that type, bind's lookup
   * fails with ClassCastException if tv_tag_title is some other view.
   */
  @NonNull
  public final TagTextView tvTagTitle;

  private DialogEnChatTranslateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClose, @NonNull RecyclerView rcWords, @NonNull TextView tvFyContent,
      @NonNull TagTextView tvTagTitle) {
    this.rootView = rootView;
    this.llClose = llClose;
    this.rcWords = rcWords;
    this.tvFyContent = tvFyContent;
    this.tvTagTitle = tvTagTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned root has no layout params from
   * a parent until it is added somewhere.
   */
  @NonNull
  public static DialogEnChatTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnChatTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the inflater never attaches the root to
    // parent itself. A null parent with attachToParent true fails at the following addView.
    View root = inflater.inflate(R.layout.dialog_en_chat_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnChatTranslateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the thrown exception.
    int id;
    missingId: {
      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.rc_words;
      RecyclerView rcWords = ViewBindings.findChildViewById(rootView, id);
      if (rcWords == null) {
        break missingId;
      }

      id = R.id.tv_fy_content;
      TextView tvFyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFyContent == null) {
        break missingId;
      }

      id = R.id.tv_tag_title;
      TagTextView tvTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTitle == null) {
        break missingId;
      }

      return new DialogEnChatTranslateBinding((LinearLayout) rootView, llClose, rcWords,
          tvFyContent, tvTagTitle);
    }
    // Runs only after a break. The resource name comes from the id of the first view bind could
    // not find, tried in the order close row, list, text, tag title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
