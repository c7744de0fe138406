/*
 * Binds the fragment_class_personalized layout. bind looks up four child views by id, in order,
 * and returns a binding whose fields all refer to found views; otherwise it throws a
 * NullPointerException naming the first id it could not find. The inflate overloads create the
 * view tree from the layout and pass its root to bind, which requires that root to be a
 * RelativeLayout.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.studentapp.R;

public final class FragmentClassPersonalizedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final RecyclerView rcQuavoLix;

  @NonNull
  public final SmartRefreshLayout smartQuavoLix;

  @NonNull
  public final MultipleStatusView statusViewQuavoLix;

  private FragmentClassPersonalizedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTopBg, @NonNull RecyclerView rcQuavoLix,
      @NonNull SmartRefreshLayout smartQuavoLix,
      @NonNull MultipleStatusView statusViewQuavoLix) {
    this.rootView = rootView;
    this.ivTopBg = ivTopBg;
    this.rcQuavoLix = rcQuavoLix;
    this.smartQuavoLix = smartQuavoLix;
    this.statusViewQuavoLix = statusViewQuavoLix;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassPersonalizedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no parent layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassPersonalizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so root stays the layout's own root, which bind
    // then searches and casts. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_class_personalized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassPersonalizedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      // The fields rcQuavoLix, smartQuavoLix and statusViewQuavoLix are filled from ids ending in
      // personalized_class, so the field names do not match the layout ids.
      id = R.id.rc_personalized_class;
      RecyclerView rcQuavoLix = ViewBindings.findChildViewById(rootView, id);
      if (rcQuavoLix == null) {
        break missingId;
      }

      id = R.id.smart_personalized_class;
      SmartRefreshLayout smartQuavoLix = ViewBindings.findChildViewById(rootView, id);
      if (smartQuavoLix == null) {
        break missingId;
      }

      id = R.id.status_view_personalized_class;
      MultipleStatusView statusViewQuavoLix = ViewBindings.findChildViewById(rootView, id);
      if (statusViewQuavoLix == null) {
        break missingId;
      }

      return new FragmentClassPersonalizedBinding((RelativeLayout) rootView, ivTopBg,
          rcQuavoLix, smartQuavoLix, statusViewQuavoLix);
    }
    // id still holds the id of the failed lookup here, so the message names the exact view that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
