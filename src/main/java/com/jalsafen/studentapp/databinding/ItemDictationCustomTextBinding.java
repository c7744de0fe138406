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
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * The type Item dictation custom text binding.
 */
public final class ItemDictationCustomTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Flow word.
   */
  @NonNull
  public final TagFlowLayout flowWord;

  /**
   * The Iv expand.
   */
  @NonNull
  public final ImageView ivExpand;

  /**
   * The Iv sel.
   */
  @NonNull
  public final ImageView ivSel;

  /**
   * The Ll expand.
   */
  @NonNull
  public final LinearLayout llExpand;

  /**
   * The Ll parent article.
   */
  @NonNull
  public final LinearLayout llParentArticle;

  /**
   * The Ll parent content.
   */
  @NonNull
  public final LinearLayout llParentContent;

  /**
   * The Ll parent word.
   */
  @NonNull
  public final LinearLayout llParentWord;

  /**
   * The Ll sel.
   */
  @NonNull
  public final LinearLayout llSel;

  /**
   * The Tv content.
   */
  @NonNull
  public final TextView tvContent;

  /**
   * The Tv count.
   */
  @NonNull
  public final TextView tvCount;

  /**
   * The Tv edit.
   */
  @NonNull
  public final TextView tvEdit;

  /**
   * The Tv expand.
   */
  @NonNull
  public final TextView tvExpand;

  /**
   * The Tv title.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that all thirteen views
   * are non-null.
   */
  private ItemDictationCustomTextBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout flowWord, @NonNull ImageView ivExpand, @NonNull ImageView ivSel,
      @NonNull LinearLayout llExpand, @NonNull LinearLayout llParentArticle,
      @NonNull LinearLayout llParentContent, @NonNull LinearLayout llParentWord,
      @NonNull LinearLayout llSel, @NonNull TextView tvContent, @NonNull TextView tvCount,
      @NonNull TextView tvEdit, @NonNull TextView tvExpand, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flowWord = flowWord;
    this.ivExpand = ivExpand;
    this.ivSel = ivSel;
    this.llExpand = llExpand;
    this.llParentArticle = llParentArticle;
    this.llParentContent = llParentContent;
    this.llParentWord = llParentWord;
    this.llSel = llSel;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvEdit = tvEdit;
    this.tvExpand = tvExpand;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item dictation custom text binding.
   *
   * @param inflater the inflater
   * @return the item dictation custom text binding
   */
  @NonNull
  public static ItemDictationCustomTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so its layout_
    // attributes are dropped until a container assigns new ones.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item dictation custom text binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent  whether to add the inflated view to the parent
   * @return the item dictation custom text binding
   */
  @NonNull
  public static ItemDictationCustomTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false still gives the root layout params matching the parent's type.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_dictation_custom_text, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item dictation custom text binding.
   *
   * @param rootView the root view
   * @return the item dictation custom text binding
   */
  @NonNull
  public static ItemDictationCustomTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Thirteen lookups run in alphabetical id order, starting with flow_word. id always holds the
    // last id tried, so after a break it names the view not found. If several are missing, only
    // the earliest in this order is reported. A layout lacking flow_word is reported as flow_word,
    // whatever else is absent. Reordering these steps changes that message but not whether binding
    // fails.
    missingId: {
      id = R.id.flow_word;
      // The view under flow_word must be a TagFlowLayout for this assignment to hold.
      TagFlowLayout flowWord = ViewBindings.findChildViewById(rootView, id);
      if (flowWord == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_sel;
      ImageView ivSel = ViewBindings.findChildViewById(rootView, id);
      if (ivSel == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout llExpand = ViewBindings.findChildViewById(rootView, id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.ll_parent_article;
      LinearLayout llParentArticle = ViewBindings.findChildViewById(rootView, id);
      if (llParentArticle == null) {
        break missingId;
      }

      id = R.id.ll_parent_content;
      LinearLayout llParentContent = ViewBindings.findChildViewById(rootView, id);
      if (llParentContent == null) {
        break missingId;
      }

      id = R.id.ll_parent_word;
      LinearLayout llParentWord = ViewBindings.findChildViewById(rootView, id);
      if (llParentWord == null) {
        break missingId;
      }

      id = R.id.ll_sel;
      LinearLayout llSel = ViewBindings.findChildViewById(rootView, id);
      if (llSel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout. Any other root throws ClassCastException,
      // after all thirteen children were found.
      return new ItemDictationCustomTextBinding((LinearLayout) rootView, flowWord, ivExpand, ivSel,
          llExpand, llParentArticle, llParentContent, llParentWord, llSel, tvContent, tvCount,
          tvEdit, tvExpand, tvTitle);
    }
    // Reports the resource name rather than the raw int, so the message stays readable across
    // builds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
