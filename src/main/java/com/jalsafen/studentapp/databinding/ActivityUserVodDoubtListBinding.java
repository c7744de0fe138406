/*
 * Binds a layout rooted in a LinearLayout to its title bar, a sliding tab strip and a ViewPager.
 * bind checks the three ids in order and throws naming the first missing one, and inflate creates
 * the tree and delegates to bind.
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

public final class ActivityUserVodDoubtListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored as the title layout's own binding, built in bind from the view found under ll_title.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  /**
   * bind only finds this view. It does not link it to vpVodDoubt or set any adapter.
   */
  @NonNull
  public final SlidingTabLayout tabVodDoubtType;

  @NonNull
  public final ViewPager vpVodDoubt;

  private ActivityUserVodDoubtListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull SlidingTabLayout tabVodDoubtType,
      @NonNull ViewPager vpVodDoubt) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.tabVodDoubtType = tabVodDoubtType;
    this.vpVodDoubt = vpVodDoubt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserVodDoubtListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserVodDoubtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. attachToParent true adds the root afterwards and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_user_vod_doubt_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserVodDoubtListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.tab_vod_doubt_type;
      SlidingTabLayout tabVodDoubtType = ViewBindings.findChildViewById(rootView, id);
      if (tabVodDoubtType == null) {
        break missingId;
      }

      id = R.id.vp_vod_doubt;
      ViewPager vpVodDoubt = ViewBindings.findChildViewById(rootView, id);
      if (vpVodDoubt == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ActivityUserVodDoubtListBinding((LinearLayout) rootView, binding_llTitle,
          tabVodDoubtType, vpVodDoubt);
    }
    // If, say, ll_title is found but tab_vod_doubt_type is not, id still holds the tab's id and
    // the message names it. vp_vod_doubt is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
