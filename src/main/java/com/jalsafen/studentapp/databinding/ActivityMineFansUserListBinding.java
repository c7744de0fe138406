/*
 * Binds the activity_mine_fans_user_list layout to typed fields: a title binding, a RecyclerView,
 * a SmartRefreshLayout and a MultipleStatusView. inflate creates the view tree and calls bind on
 * its root. bind finds the four views by id in a fixed order and builds the instance only if all
 * are present; otherwise it throws a NullPointerException naming the first missing id. The root
 * LinearLayout is kept privately and exposed only through getRoot.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalsafen.studentapp.R;

public final class ActivityMineFansUserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a CommonTitleBinding made from the ll_title view rather than the raw view.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcMineFans;

  @NonNull
  public final SmartRefreshLayout smartMineFans;

  @NonNull
  public final MultipleStatusView statusViewMineFans;

  private ActivityMineFansUserListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rcMineFans,
      @NonNull SmartRefreshLayout smartMineFans,
      @NonNull MultipleStatusView statusViewMineFans) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rcMineFans = rcMineFans;
    this.smartMineFans = smartMineFans;
    this.statusViewMineFans = statusViewMineFans;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; layout params from the root element's XML have no
   * parent to be built against.
   */
  @NonNull
  public static ActivityMineFansUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false in the inflater call, and the view is added by hand afterwards. The
   * parent still lets the inflater build layout params. A null parent with attachToParent true
   * fails at addView.
   */
  @NonNull
  public static ActivityMineFansUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_fans_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineFansUserListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before the check, so a break always carries the id just tried. For
    // example, with rc_mine_fans present and smart_mine_fans absent, the third check breaks and
    // the message names smart_mine_fans.
    missingId: {
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_mine_fans;
      RecyclerView rcMineFans = ViewBindings.findChildViewById(rootView, id);
      if (rcMineFans == null) {
        break missingId;
      }

      id = R.id.smart_mine_fans;
      SmartRefreshLayout smartMineFans = ViewBindings.findChildViewById(rootView, id);
      if (smartMineFans == null) {
        break missingId;
      }

      id = R.id.status_view_mine_fans;
      MultipleStatusView statusViewMineFans = ViewBindings.findChildViewById(rootView, id);
      if (statusViewMineFans == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; otherwise this cast throws
      // ClassCastException after all four lookups have passed.
      return new ActivityMineFansUserListBinding((LinearLayout) rootView, binding_llTitle,
          rcMineFans, smartMineFans, statusViewMineFans);
    }
    // getResourceName turns the int into a readable name, such as
    // "com.jalsafen.studentapp:id/smart_mine_fans".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
