/*
 * Binds the item_tang_poetry_list layout, whose root is a LinearLayout, to seven typed view
 * fields. Either inflate overload creates the view tree and passes its root to bind. bind resolves
 * each child by id and builds the binding only when all seven are present. The fields are final,
 * so a binding stays tied to that one tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

/**
 * Provides explicit access to the Views within the associated layout file.
 * Allows direct access to all Views in the layout and saves the need for
 * explicit {@link android.view.View#findViewById(int)} calls.
 */
public final class ItemTangPoetryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Retrieve the root view for this binding.
   * @return The outermost root {@link LinearLayout} this binding is associated with.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout instance on every call, the one cast in bind, not a copy.
    return rootView;
  }

  @NonNull
  public final ImageView ivSel;

  @NonNull
  public final LinearLayout llParentContent;

  @NonNull
  public final LinearLayout llSel;

  /**
   * The nested list is only exposed here; this binding attaches no adapter or layout manager to
   * it.
   */
  @NonNull
  public final RecyclerView rcSentence;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private ItemTangPoetryListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSel,
      @NonNull LinearLayout llParentContent, @NonNull LinearLayout llSel,
      @NonNull RecyclerView rcSentence, @NonNull TextView tvAuthor, @NonNull TextView tvCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSel = ivSel;
    this.llParentContent = llParentContent;
    this.llSel = llSel;
    this.rcSentence = rcSentence;
    this.tvAuthor = tvAuthor;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTangPoetryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTangPoetryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout parameters without adding the
    // view; attaching, if asked for, happens next, before bind.
    View root = inflater.inflate(R.layout.item_tang_poetry_list, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTangPoetryListBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break leaves it naming the first missing view, which the
    // code after the block reports. For example, with tv_count absent the message names tv_count
    // and tv_title is never looked up.
    int id;
    missingId: {
      id = R.id.iv_sel;
      ImageView ivSel = ViewBindings.findChildViewById(rootView, id);
      if (ivSel == null) {
        break missingId;
      }

      id = R.id.ll_parent_content;
      LinearLayout llParentContent = ViewBindings.findChildViewById(rootView, id);
      if (llParentContent == null) {
        break missingId;
      }

      id = R.id.ll_sel;
      LinearLayout llSel = ViewBindings.findChildViewById(rootView, id);
      if (llSel == null) {
        break missingId;
      }

      id = R.id.rc_sentence;
      RecyclerView rcSentence = ViewBindings.findChildViewById(rootView, id);
      if (rcSentence == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException instead of the
      // missing-id NullPointerException.
      return new ItemTangPoetryListBinding((LinearLayout) rootView, ivSel, llParentContent, llSel,
          rcSentence, tvAuthor, tvCount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
