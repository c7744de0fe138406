/*
 * Binds the activity_vod_doubt_list layout to typed references. inflate builds the view tree from
 * the layout resource, bind finds five required children by id, and the private constructor stores
 * them with the root in final fields. Callers must go through inflate or bind, since the
 * constructor is private. bind throws NullPointerException naming the first id it cannot find, so
 * a layout edit that drops or renames one of these ids fails at bind time rather than on later
 * use. The title child is wrapped in its own CommonTitleBinding, which runs its own lookups.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.jalsafen.studentapp.R;

public final class ActivityVodDoubtListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding llTitle;

  @NonNull
  public final RecyclerView rcGrade;

  @NonNull
  public final RecyclerView rcSubject;

  @NonNull
  public final SlidingTabLayout tabVodDoubtType;

  @NonNull
  public final ViewPager vpVodDoubt;

  private ActivityVodDoubtListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding llTitle, @NonNull RecyclerView rcGrade,
      @NonNull RecyclerView rcSubject, @NonNull SlidingTabLayout tabVodDoubtType,
      @NonNull ViewPager vpVodDoubt) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rcGrade = rcGrade;
    this.rcSubject = rcSubject;
    this.tabVodDoubtType = tabVodDoubtType;
    this.vpVodDoubt = vpVodDoubt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVodDoubtListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVodDoubtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params, while
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_vod_doubt_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVodDoubtListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The included title layout is bound as a nested binding, whose own bind throws if one of
      // its required children is absent.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      id = R.id.rc_grade;
      RecyclerView rcGrade = ViewBindings.findChildViewById(rootView, id);
      if (rcGrade == null) {
        break missingId;
      }

      id = R.id.rc_subject;
      RecyclerView rcSubject = ViewBindings.findChildViewById(rootView, id);
      if (rcSubject == null) {
        break missingId;
      }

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

      return new ActivityVodDoubtListBinding((LinearLayout) rootView, binding_llTitle, rcGrade,
          rcSubject, tabVodDoubtType, vpVodDoubt);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into package:type/entry form. For example, the result ends in id/rc_grade when rc_grade was
    // the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
