/*
 * Binds the item_publish_bbs_topic_subject layout, rooted at a LinearLayout, to its one required
 * TextView. inflate creates the tree and calls bind, which throws a NullPointerException naming
 * tv_content if that child is absent and otherwise wraps the root.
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

public final class ItemPublishBbsTopicSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  private ItemPublishBbsTopicSubjectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishBbsTopicSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With qtypeValue true the inflated root is added to parent, so parent may be null only when
   * qtypeValue is false.
   */
  @NonNull
  public static ItemPublishBbsTopicSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean qtypeValue) {
    View root = inflater.inflate(R.layout.item_publish_bbs_topic_subject, parent, false);
    if (qtypeValue) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishBbsTopicSubjectBinding bind(@NonNull View rootView) {
      int id = R.id.tv_content;

      // Searches the root's descendants, not the root itself.
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);

      if (tvContent == null) {

          // With a single lookup the failing ID is always tv_content, so the message needs no
          // labeled block.
          String resourceName = rootView.getResources().getResourceName(id);

          throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

      }

      // The root is cast only after tv_content is found, so a missing child is reported before a
      // wrong root type.
      return new ItemPublishBbsTopicSubjectBinding((LinearLayout) rootView, tvContent);
  }
}
