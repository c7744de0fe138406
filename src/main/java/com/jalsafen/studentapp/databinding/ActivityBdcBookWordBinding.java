/*
 * Inflates the activity_bdc_book_word layout and binds three things to final fields beside the
 * LinearLayout root: its included title (as a CommonTitleBinding), a SlidingTabLayout and a
 * ViewPager. Both inflate overloads end in bind, which looks up the three ids in order and throws
 * a NullPointerException naming the first one that is absent.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.jalsafen.studentapp.R;

public final class ActivityBdcBookWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final SlidingTabLayout tabBookWord;

  @NonNull
  public final ViewPager vpBookWord;

  private ActivityBdcBookWordBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull SlidingTabLayout tabBookWord,
      @NonNull ViewPager vpBookWord) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.tabBookWord = tabBookWord;
    this.vpBookWord = vpBookWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself, for instance through setContentView.
   */
  @NonNull
  public static ActivityBdcBookWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBdcBookWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself; attaching is done below by hand and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bdc_book_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBdcBookWordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.tab_book_word;
      SlidingTabLayout tabBookWord = ViewBindings.findChildViewById(rootView, id);
      if (tabBookWord == null) {
        break missingId;
      }

      // vp_book_word is checked last, so if both the tab layout and the pager are absent, the
      // message names tab_book_word.
      id = R.id.vp_book_word;
      ViewPager vpBookWord = ViewBindings.findChildViewById(rootView, id);
      if (vpBookWord == null) {
        break missingId;
      }

      return new ActivityBdcBookWordBinding((LinearLayout) rootView, binding_llTitle, tabBookWord,
          vpBookWord);
    }
    // Reached only after a break, when id holds the failing id; for example, it is
    // R.id.vp_book_word when only the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
