/*
 * Binds a question-option row: a LinearLayout root that is also exposed as llRoot, an inner
 * LinearLayout, a TextView and a NoTouchWebView. Both inflate overloads end in bind. bind looks up
 * three children by id and casts the root itself, and builds the binding only when all three are
 * present. Any absent child stops bind with an exception naming its resource.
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
import com.jalsafen.studentapp.widget.NoTouchWebView;

public final class ItemVodQuestionOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final NoTouchWebView webViewOptionBody;

  private ItemVodQuestionOptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llRoot, @NonNull TextView tvKey,
      @NonNull NoTouchWebView webViewOptionBody) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llRoot = llRoot;
    this.tvKey = tvKey;
    this.webViewOptionBody = webViewOptionBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVodQuestionOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVodQuestionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachToParent true requires a non-null parent,
    // or addView below throws.
    View root = inflater.inflate(R.layout.item_vod_question_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVodQuestionOptionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // llRoot is the root itself, so it needs no id lookup. This cast sits between lookups: a
      // non-LinearLayout root throws ClassCastException only after ll_content is found and before
      // tv_key is checked.
      LinearLayout ll_root = (LinearLayout) rootView;

      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.web_view_option_body;
      // Assigning to NoTouchWebView casts the lookup result, so a stock WebView at this id fails
      // here with ClassCastException.
      NoTouchWebView webViewOptionBody = ViewBindings.findChildViewById(rootView, id);
      if (webViewOptionBody == null) {
        break missingId;
      }

      return new ItemVodQuestionOptionBinding((LinearLayout) rootView, llContent, ll_root, tvKey,
          webViewOptionBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
