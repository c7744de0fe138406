/*
 * Binds the item_im_tiku_knowledge_question layout and exposes eleven public view fields: ten are
 * found among the root's descendants, and llParent is the root itself. inflate creates the layout
 * without attaching it, optionally adds it to a parent, then delegates to bind. bind resolves the
 * children in a fixed order and either builds the binding or throws, naming the first id it could
 * not find. Because rootView and llParent are the same LinearLayout, changes made through either
 * affect the returned getRoot view.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.StarBar;

public final class ItemImTikuKnowledgeQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBasket;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final LinearLayout llAnswer;

  @NonNull
  public final LinearLayout llBasket;

  @NonNull
  public final LinearLayout llFav;

  /**
   * Refers to the same object as rootView; bind takes it from the root by a cast rather than by a
   * child lookup.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final StarBar starBarDiff;

  @NonNull
  public final TextView tvBasket;

  @NonNull
  public final TextView tvFav;

  @NonNull
  public final TextView tvQuestionType;

  @NonNull
  public final WebView webViewQuestionBody;

  /**
   * Private: instances come only from bind, so every field is non-null once constructed.
   */
  private ItemImTikuKnowledgeQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBasket, @NonNull ImageView ivFav, @NonNull LinearLayout llAnswer,
      @NonNull LinearLayout llBasket, @NonNull LinearLayout llFav, @NonNull LinearLayout llParent,
      @NonNull StarBar starBarDiff, @NonNull TextView tvBasket, @NonNull TextView tvFav,
      @NonNull TextView tvQuestionType, @NonNull WebView webViewQuestionBody) {
    this.rootView = rootView;
    this.ivBasket = ivBasket;
    this.ivFav = ivFav;
    this.llAnswer = llAnswer;
    this.llBasket = llBasket;
    this.llFav = llFav;
    this.llParent = llParent;
    this.starBarDiff = starBarDiff;
    this.tvBasket = tvBasket;
    this.tvFav = tvFav;
    this.tvQuestionType = tvQuestionType;
    this.webViewQuestionBody = webViewQuestionBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImTikuKnowledgeQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root keeps no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImTikuKnowledgeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item root rather than the parent, which is
    // what bind must receive; adding to the parent is done separately, and a true flag with a null
    // parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.item_im_tiku_knowledge_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImTikuKnowledgeQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step sets id before searching, so the break leaves it on the failing view. For
      // example, if iv_basket is found but iv_fav is not, id holds R.id.iv_fav, the message names
      // iv_fav, and the eight views after it are never searched.
      id = R.id.iv_basket;
      ImageView ivBasket = ViewBindings.findChildViewById(rootView, id);
      if (ivBasket == null) {
        break missingId;
      }

      id = R.id.iv_fav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.ll_answer;
      LinearLayout llAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llAnswer == null) {
        break missingId;
      }

      id = R.id.ll_basket;
      LinearLayout llBasket = ViewBindings.findChildViewById(rootView, id);
      if (llBasket == null) {
        break missingId;
      }

      id = R.id.ll_fav;
      LinearLayout llFav = ViewBindings.findChildViewById(rootView, id);
      if (llFav == null) {
        break missingId;
      }

      // No lookup and no null check: the root is reused as llParent, and if it is not a
      // LinearLayout the cast throws ClassCastException before star_bar_diff is searched.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.star_bar_diff;
      StarBar starBarDiff = ViewBindings.findChildViewById(rootView, id);
      if (starBarDiff == null) {
        break missingId;
      }

      id = R.id.tv_basket;
      TextView tvBasket = ViewBindings.findChildViewById(rootView, id);
      if (tvBasket == null) {
        break missingId;
      }

      id = R.id.tv_fav;
      TextView tvFav = ViewBindings.findChildViewById(rootView, id);
      if (tvFav == null) {
        break missingId;
      }

      id = R.id.tv_question_type;
      TextView tvQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionType == null) {
        break missingId;
      }

      id = R.id.web_view_question_body;
      // findChildViewById is generic, so a view carrying this id but of another class fails with
      // ClassCastException at this assignment instead of returning null.
      WebView webViewQuestionBody = ViewBindings.findChildViewById(rootView, id);
      if (webViewQuestionBody == null) {
        break missingId;
      }

      return new ItemImTikuKnowledgeQuestionBinding((LinearLayout) rootView, ivBasket, ivFav,
          llAnswer, llBasket, llFav, llParent, starBarDiff, tvBasket, tvFav, tvQuestionType,
          webViewQuestionBody);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
