/*
 * Binds a filter group row holding a category name text view and a TagFlowLayout. inflate builds
 * the row, and bind finds flow_tags and then tv_cate_name, creating the binding only when both
 * exist. The tag entries are not set here; the layout is only exposed through the flowTags field.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemVipDocumentFilterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * TagFlowLayout comes from an outside flow layout library; bind only locates it by id, and a
   * view of another class under flow_tags fails with ClassCastException.
   */
  @NonNull
  public final TagFlowLayout flowTags;

  @NonNull
  public final TextView tvCateName;

  private ItemVipDocumentFilterListBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout flowTags, @NonNull TextView tvCateName) {
    this.rootView = rootView;
    this.flowTags = flowTags;
    this.tvCateName = tvCateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipDocumentFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipDocumentFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_document_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding wraps the same root whether or not it was added to parent above.
    return bind(root);
  }

  @NonNull
  public static ItemVipDocumentFilterListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // flow_tags is checked first, so when both views are missing the error names flow_tags.
      id = R.id.flow_tags;
      TagFlowLayout flowTags = ViewBindings.findChildViewById(rootView, id);
      if (flowTags == null) {
        break missingId;
      }

      id = R.id.tv_cate_name;
      TextView tvCateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCateName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new ItemVipDocumentFilterListBinding((LinearLayout) rootView, flowTags, tvCateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
