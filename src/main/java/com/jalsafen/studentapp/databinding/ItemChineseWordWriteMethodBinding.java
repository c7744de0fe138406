/*
 * Binds the ImageView, RelativeLayout and TextView of the item_chinese_word_write_method layout to
 * fields on a binding whose root is a LinearLayout. inflate creates the views, attaches them to
 * the parent if asked, and passes the layout root to bind. bind resolves the three ids in turn and
 * returns a binding only when all three are found; otherwise it throws with the resource name of
 * the first absent id.
 */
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

public final class ItemChineseWordWriteMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RelativeLayout rlParentContent;

  @NonNull
  public final TextView tvContent;

  private ItemChineseWordWriteMethodBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull RelativeLayout rlParentContent, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.rlParentContent = rlParentContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChineseWordWriteMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent. The caller owns where it is placed, for example by returning it
    // from a RecyclerView view holder factory.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChineseWordWriteMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself. Adding it by hand keeps
    // that root, whereas passing true to inflate would return the parent and break the
    // LinearLayout cast in bind.
    View root = inflater.inflate(R.layout.item_chinese_word_write_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChineseWordWriteMethodBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      // The check order is iv_bg, rl_parent_content, then tv_content. If both iv_bg and tv_content
      // are missing, the exception names iv_bg.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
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

      // Reached only when all three lookups returned a view, which is what backs the NonNull marks
      // on the fields.
      return new ItemChineseWordWriteMethodBinding((LinearLayout) rootView, ivBg, rlParentContent,
          tvContent);
    }
    // id was set just before the lookup that failed, so it names exactly that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
