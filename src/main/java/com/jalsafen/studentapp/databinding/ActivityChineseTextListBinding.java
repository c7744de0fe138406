/*
 * Connects layout activity_chinese_text_list to typed fields. These include a RecyclerView, a
 * SmartRefreshLayout and a MultipleStatusView from external libraries, two LinearLayouts, two
 * TextViews and the nested title binding. inflate builds the view tree and hands its root to bind.
 * bind looks up each of the eight children by id and throws a NullPointerException naming the
 * first one absent. When every child is found, bind passes them all to the private constructor in
 * a fixed argument order.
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

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.studentapp.R;

public final class ActivityChineseTextListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParentFilter;

  @NonNull
  public final LinearLayout llSwitchBook;

  /**
   * A nested binding made from the ll_title view, not the view itself.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  /**
   * The layout must declare a RecyclerView or a subclass under rc_chinese_text_list, since bind
   * casts the lookup result to this type.
   */
  @NonNull
  public final RecyclerView rcChineseTextList;

  /**
   * Typed as the SmartRefreshLayout class from the smartrefresh library; a view of another class
   * under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smartChineseTextList;

  /**
   * Typed as MultipleStatusView from com.classic.common. The same class rule as the other fields
   * applies in bind.
   */
  @NonNull
  public final MultipleStatusView statusViewChineseTextList;

  @NonNull
  public final TextView tvBookInfo;

  @NonNull
  public final TextView tvCommit;

  /**
   * Private; the only caller is bind, after each of the eight lookups has returned non-null.
   */
  private ActivityChineseTextListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParentFilter, @NonNull LinearLayout llSwitchBook,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rcChineseTextList,
      @NonNull SmartRefreshLayout smartChineseTextList,
      @NonNull MultipleStatusView statusViewChineseTextList, @NonNull TextView tvBookInfo,
      @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.llParentFilter = llParentFilter;
    this.llSwitchBook = llSwitchBook;
    this.llTitle = llTitle;
    this.rcChineseTextList = rcChineseTextList;
    this.smartChineseTextList = smartChineseTextList;
    this.statusViewChineseTextList = statusViewChineseTextList;
    this.tvBookInfo = tvBookInfo;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is narrowed to LinearLayout, matching the cast bind applies.
    return rootView;
  }

  @NonNull
  public static ActivityChineseTextListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root keeps only its own layout attributes, without params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChineseTextListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root stays the layout's top view; attaching is done just
    // below when asked.
    View root = inflater.inflate(R.layout.activity_chinese_text_list, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChineseTextListBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // Any break lands at the throw below, with id set to the failed lookup. Ids are tried
    // alphabetically, so with ll_switch_book and tv_commit both missing, ll_switch_book is
    // reported.
    missingId: {
      id = R.id.ll_parent_filter;
      LinearLayout llParentFilter = ViewBindings.findChildViewById(rootView, id);
      if (llParentFilter == null) {
        break missingId;
      }

      id = R.id.ll_switch_book;
      LinearLayout llSwitchBook = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchBook == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // CommonTitleBinding.bind runs before the library views are looked up.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_chinese_text_list;
      RecyclerView rcChineseTextList = ViewBindings.findChildViewById(rootView, id);
      if (rcChineseTextList == null) {
        break missingId;
      }

      id = R.id.smart_chinese_text_list;
      // The generic lookup casts here, so a view of the wrong class throws ClassCastException
      // rather than reaching the missing-view error.
      SmartRefreshLayout smartChineseTextList = ViewBindings.findChildViewById(rootView, id);
      if (smartChineseTextList == null) {
        break missingId;
      }

      id = R.id.status_view_chinese_text_list;
      MultipleStatusView statusViewChineseTextList = ViewBindings.findChildViewById(rootView, id);
      if (statusViewChineseTextList == null) {
        break missingId;
      }

      id = R.id.tv_book_info;
      TextView tvBookInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBookInfo == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which differs from field names only by the
      // wrapped title binding in third place.
      return new ActivityChineseTextListBinding((LinearLayout) rootView, llParentFilter,
          llSwitchBook, binding_llTitle, rcChineseTextList, smartChineseTextList,
          statusViewChineseTextList, tvBookInfo, tvCommit);
    }
    // The resource name, in package:id/entry form, makes the exception say which id the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
