/*
 * Connects the activity_tp_help_note_detail layout to typed fields. bind finds five LinearLayout
 * sections and a title element by id, wraps the title in a CommonTitleBinding, and passes all of
 * them to the private constructor. The result exposes each section as a final field, the title as
 * a nested binding, and the root through getRoot. If any of the six ids is absent, bind throws a
 * NullPointerException naming it instead of returning a partial object.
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

import com.jalsafen.studentapp.R;

public final class ActivityTpHelpNoteDetailBinding implements ViewBinding {
  /**
   * Private and available through getRoot. bind fills it by casting its argument, so the layout's
   * top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParentHuawei;

  @NonNull
  public final LinearLayout llParentOppo;

  @NonNull
  public final LinearLayout llParentOther;

  @NonNull
  public final LinearLayout llParentVivo;

  @NonNull
  public final LinearLayout llParentXiaomi;

  /**
   * A nested binding for the title element. The views inside the title are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final CommonTitleBinding llTitle;

  /**
   * Private, so every instance comes from bind with all six references non-null.
   */
  private ActivityTpHelpNoteDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParentHuawei, @NonNull LinearLayout llParentOppo,
      @NonNull LinearLayout llParentOther, @NonNull LinearLayout llParentVivo,
      @NonNull LinearLayout llParentXiaomi, @NonNull CommonTitleBinding llTitle) {
    this.rootView = rootView;
    this.llParentHuawei = llParentHuawei;
    this.llParentOppo = llParentOppo;
    this.llParentOther = llParentOther;
    this.llParentVivo = llParentVivo;
    this.llParentXiaomi = llParentXiaomi;
    this.llTitle = llTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTpHelpNoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTpHelpNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root rather than the parent, which bind
    // needs. Adding to parent is done below, only on request.
    View root = inflater.inflate(R.layout.activity_tp_help_note_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTpHelpNoteDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // The five sections are checked before the title. If one section and the title were both
      // absent, the section's id would be the one reported.
      id = R.id.ll_parent_huawei;
      LinearLayout llParentHuawei = ViewBindings.findChildViewById(rootView, id);
      if (llParentHuawei == null) {
        break missingId;
      }

      id = R.id.ll_parent_oppo;
      LinearLayout llParentOppo = ViewBindings.findChildViewById(rootView, id);
      if (llParentOppo == null) {
        break missingId;
      }

      id = R.id.ll_parent_other;
      LinearLayout llParentOther = ViewBindings.findChildViewById(rootView, id);
      if (llParentOther == null) {
        break missingId;
      }

      id = R.id.ll_parent_vivo;
      LinearLayout llParentVivo = ViewBindings.findChildViewById(rootView, id);
      if (llParentVivo == null) {
        break missingId;
      }

      id = R.id.ll_parent_xiaomi;
      LinearLayout llParentXiaomi = ViewBindings.findChildViewById(rootView, id);
      if (llParentXiaomi == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Found as a plain View because only its presence matters at this point. Its typed children
      // come from the nested binding.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // Called only after the null check, so the nested binding always receives an existing view.
      CommonTitleBinding binding_llTitle = CommonTitleBinding.bind(llTitle);

      // All six lookups have succeeded when this line runs. A non-LinearLayout top element fails
      // here with ClassCastException.
      return new ActivityTpHelpNoteDetailBinding((LinearLayout) rootView, llParentHuawei,
          llParentOppo, llParentOther, llParentVivo, llParentXiaomi, binding_llTitle);
    }
    // The failing id becomes a package:type/entry name, for example ending in id/ll_parent_vivo,
    // so the message points to the exact element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
