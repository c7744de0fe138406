/*
 * Gives typed access to the item_im_tiku_basket_question_child layout, a LinearLayout row with
 * eight required children: an EditText, four LinearLayout containers (answer, delete, move down,
 * move up), a StarBar, a TextView and a WebView. Each inflate overload produces the row and passes
 * it to bind. bind also accepts a row that was inflated elsewhere. bind looks up all eight
 * children in a fixed order and stores them in final fields. Any missing id throws instead of
 * producing a partial binding, so every field of a returned object refers to a real view.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.widget.StarBar;

public final class ItemImTikuBasketQuestionChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etScore;

  @NonNull
  public final LinearLayout llAnswer;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llMoveDown;

  @NonNull
  public final LinearLayout llMoveUp;

  @NonNull
  public final StarBar starBarDiff;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final WebView webViewQuestionBody;

  private ItemImTikuBasketQuestionChildBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etScore, @NonNull LinearLayout llAnswer, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llMoveDown, @NonNull LinearLayout llMoveUp,
      @NonNull StarBar starBarDiff, @NonNull TextView tvSort,
      @NonNull WebView webViewQuestionBody) {
    this.rootView = rootView;
    this.etScore = etScore;
    this.llAnswer = llAnswer;
    this.llDelete = llDelete;
    this.llMoveDown = llMoveDown;
    this.llMoveUp = llMoveUp;
    this.starBarDiff = starBarDiff;
    this.tvSort = tvSort;
    this.webViewQuestionBody = webViewQuestionBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImTikuBasketQuestionChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is inflated without parent layout parameters and
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImTikuBasketQuestionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean qtypeValue) {
    // The inflater never attaches here, so inflate returns the row itself. A true qtypeValue then
    // adds it to parent explicitly, which throws if parent is null.
    View root = inflater.inflate(R.layout.item_im_tiku_basket_question_child, parent, false);
    if (qtypeValue) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImTikuBasketQuestionChildBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The eight lookups run in the order et_score, ll_answer, ll_delete, ll_move_down, ll_move_up,
    // star_bar_diff, tv_sort, web_view_question_body, and the first null breaks out. For example,
    // if only the WebView is absent, seven lookups succeed before the last one fails and id is
    // left at web_view_question_body.
    missingId: {
      id = R.id.et_score;
      EditText etScore = ViewBindings.findChildViewById(rootView, id);
      if (etScore == null) {
        break missingId;
      }

      id = R.id.ll_answer;
      LinearLayout llAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llAnswer == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_move_down;
      LinearLayout llMoveDown = ViewBindings.findChildViewById(rootView, id);
      if (llMoveDown == null) {
        break missingId;
      }

      id = R.id.ll_move_up;
      LinearLayout llMoveUp = ViewBindings.findChildViewById(rootView, id);
      if (llMoveUp == null) {
        break missingId;
      }

      // The lookup is typed as StarBar, so the view found under this id must be that widget or a
      // subclass of it.
      id = R.id.star_bar_diff;
      StarBar starBarDiff = ViewBindings.findChildViewById(rootView, id);
      if (starBarDiff == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.web_view_question_body;
      WebView webViewQuestionBody = ViewBindings.findChildViewById(rootView, id);
      if (webViewQuestionBody == null) {
        break missingId;
      }

      // All eight children are non-null by this point; the root is cast directly and must be a
      // LinearLayout, or ClassCastException is thrown.
      return new ItemImTikuBasketQuestionChildBinding((LinearLayout) rootView, etScore, llAnswer,
          llDelete, llMoveDown, llMoveUp, starBarDiff, tvSort, webViewQuestionBody);
    }
    // getResourceName turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
