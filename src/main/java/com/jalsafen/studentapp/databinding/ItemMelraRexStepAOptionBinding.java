package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;

/**
 * Use this class to access your layout's views
 */
public final class ItemMelraRexStepAOptionBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, as ViewBinding requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icResultIcon;

  @NonNull
  public final RelativeLayout rlParentContent;

  @NonNull
  public final TextView tvContent;

  /**
   * Only bind calls this, so each field is a view that was actually found.
   */
  private ItemMelraRexStepAOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icResultIcon, @NonNull RelativeLayout rlParentContent,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.icResultIcon = icResultIcon;
    this.rlParentContent = rlParentContent;
    this.tvContent = tvContent;
  }

  /**
   * Root view of the layout
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate view
   * @param inflater inflater to inflate views
   * @return ItemMelraRexStepAOptionBinding
   */
  @NonNull
  public static ItemMelraRexStepAOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to build params from and
    // are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate view
   * @param inflater inflater to inflate views
   * @param parent parent view
   * @param attachToParent attachToParent
   * @return ItemMelraRexStepAOptionBinding
   */
  @NonNull
  public static ItemMelraRexStepAOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. With true, inflate would return the parent, and bind would search
    // the wrong view.
    View root = inflater.inflate(R.layout.item_word_memory_step_a_option, parent, false);
    if (attachToParent) {
      // parent must be non-null here even though it is marked @Nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the views of an inflated layout
   * @param rootView root view
   * @return ItemMelraRexStepAOptionBinding
   */
  @NonNull
  public static ItemMelraRexStepAOptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checked as ic_result_icon, rl_parent_content, tv_content; the exception names only the first
    // missing one.
    missingId: {
      id = R.id.ic_result_icon;
      ImageView icResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (icResultIcon == null) {
        break missingId;
      }

      id = R.id.rl_parent_content;
      RelativeLayout rlParentContent = ViewBindings.findChildViewById(rootView, id);
      if (rlParentContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemMelraRexStepAOptionBinding((LinearLayout) rootView, icResultIcon,
          rlParentContent, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
