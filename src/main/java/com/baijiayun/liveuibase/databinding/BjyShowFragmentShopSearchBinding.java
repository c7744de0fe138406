/*
 * Gives typed access to the shop search screen. It covers the back icon, query input, search icon,
 * result count, result list and the empty-state icon and text. Inflation leads to bind, which
 * resolves the seven children in order and builds the binding only when all are present. A missing
 * child throws, naming its resource. The root is not looked up; it is exposed both by getRoot and
 * by the container field, which refer to the same object.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.baijiayun.liveuibase.R;

/**
 * View binding of bjy_show_fragment_shop_search: ivSearchBack, etSearchContent, ivStartSearch, tvSearchResultCount, recyclerSearchResult, ivSearchEmptyIcon, tvSearchEmptyDesc.
 */
public final class BjyShowFragmentShopSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, so setting properties through container and through getRoot
   * affects one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivSearchBack;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final ImageView ivStartSearch;

  @NonNull
  public final TextView tvSearchResultCount;

  @NonNull
  public final RecyclerView recyclerSearchResult;

  @NonNull
  public final ImageView ivSearchEmptyIcon;

  @NonNull
  public final TextView tvSearchEmptyDesc;

  private BjyShowFragmentShopSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSearchBack, @NonNull EditText etSearchContent, @NonNull ImageView ivStartSearch, @NonNull TextView tvSearchResultCount, @NonNull RecyclerView recyclerSearchResult, @NonNull ImageView ivSearchEmptyIcon, @NonNull TextView tvSearchEmptyDesc) {
    this.rootView = rootView;
    // The root is assigned directly because findChildViewById only searches below rootView and
    // cannot return the root.
    this.container = rootView;
    this.ivSearchBack = ivSearchBack;
    this.etSearchContent = etSearchContent;
    this.ivStartSearch = ivStartSearch;
    this.tvSearchResultCount = tvSearchResultCount;
    this.recyclerSearchResult = recyclerSearchResult;
    this.ivSearchEmptyIcon = ivSearchEmptyIcon;
    this.tvSearchEmptyDesc = tvSearchEmptyDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyShowFragmentShopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyShowFragmentShopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached, and the binding attaches by hand, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.bjy_show_fragment_shop_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyShowFragmentShopSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go in field order inside the labeled block. If both iv_search_back and
      // et_search_content were missing, only iv_search_back would be reported.
      id = R.id.iv_search_back;
      ImageView ivSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBack == null) {
        break missingId;
      }

      id = R.id.et_search_content;
      // The query field must be an EditText, or this assignment throws ClassCastException.
      EditText etSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (etSearchContent == null) {
        break missingId;
      }

      id = R.id.iv_start_search;
      ImageView ivStartSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivStartSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_result_count;
      TextView tvSearchResultCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResultCount == null) {
        break missingId;
      }

      id = R.id.recycler_search_result;
      // The result list is bound as a RecyclerView; nothing here sets its adapter or layout
      // manager.
      RecyclerView recyclerSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearchResult == null) {
        break missingId;
      }

      id = R.id.iv_search_empty_icon;
      ImageView ivSearchEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchEmptyIcon == null) {
        break missingId;
      }

      id = R.id.tv_search_empty_desc;
      TextView tvSearchEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchEmptyDesc == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. container is filled from the same reference
      // inside the constructor.
      return new BjyShowFragmentShopSearchBinding((ConstraintLayout) rootView, ivSearchBack, etSearchContent, ivStartSearch, tvSearchResultCount, recyclerSearchResult, ivSearchEmptyIcon, tvSearchEmptyDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
