/*
 * Binds the item_dictation_task_list layout to typed references for its LinearLayout root and 18
 * child views, so row code reaches each view through a field instead of doing its own lookups. A
 * caller either uses inflate, which builds the tree, optionally adds it to a parent and then calls
 * bind, or calls bind directly on a tree built elsewhere. bind checks the ids in a fixed order and
 * either returns a binding holding every view or throws, naming the first view it could not find.
 * All fields are final and set once, and the constructor is private, so bind is the only way to
 * obtain an instance.
 */
package com.jalsafen.studentapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsafen.studentapp.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemDictationTaskListBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; typed LinearLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout flowWord;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final LinearLayout llParentChineseText;

  @NonNull
  public final LinearLayout llParentCustomWord;

  @NonNull
  public final LinearLayout llParentList;

  @NonNull
  public final LinearLayout llParentResultInfo;

  @NonNull
  public final LinearLayout llParentTxtList;

  @NonNull
  public final ProgressBar pbDictationProgress;

  /**
   * Only holds the nested RecyclerView; this class sets neither its adapter nor its layout
   * manager.
   */
  @NonNull
  public final RecyclerView rcVoice;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvChineseText;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDictationBtn;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvTaskSubTitle;

  @NonNull
  public final TextView tvTaskTitle;

  private ItemDictationTaskListBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout flowWord, @NonNull ImageView ivExpand, @NonNull LinearLayout llExpand,
      @NonNull LinearLayout llParentChineseText, @NonNull LinearLayout llParentCustomWord,
      @NonNull LinearLayout llParentList, @NonNull LinearLayout llParentResultInfo,
      @NonNull LinearLayout llParentTxtList, @NonNull ProgressBar pbDictationProgress,
      @NonNull RecyclerView rcVoice, @NonNull TextView tvAgain, @NonNull TextView tvChineseText,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDictationBtn, @NonNull TextView tvDuration,
      @NonNull TextView tvExpand, @NonNull TextView tvTaskSubTitle, @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.flowWord = flowWord;
    this.ivExpand = ivExpand;
    this.llExpand = llExpand;
    this.llParentChineseText = llParentChineseText;
    this.llParentCustomWord = llParentCustomWord;
    this.llParentList = llParentList;
    this.llParentResultInfo = llParentResultInfo;
    this.llParentTxtList = llParentTxtList;
    this.pbDictationProgress = pbDictationProgress;
    this.rcVoice = rcVoice;
    this.tvAgain = tvAgain;
    this.tvChineseText = tvChineseText;
    this.tvCreateTime = tvCreateTime;
    this.tvDictationBtn = tvDictationBtn;
    this.tvDuration = tvDuration;
    this.tvExpand = tvExpand;
    this.tvTaskSubTitle = tvTaskSubTitle;
    this.tvTaskTitle = tvTaskTitle;
  }

  /**
   * Returns the root passed to bind, declared as LinearLayout rather than the interface's View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot turn the root's layout attributes into LayoutParams, so a
   * container that adds the view later applies its own.
   */
  @NonNull
  public static ItemDictationTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDictationTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent, when given, only supplies the root's layout
    // params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.item_dictation_task_list, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a lookup fails the root has already been added to parent.
    return bind(root);
  }

  /**
   * Also usable on a tree built elsewhere from this layout; rootView must be a LinearLayout
   * because of the cast in the return.
   */
  @NonNull
  public static ItemDictationTaskListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block always ends in the return, so control reaches the code after it only through a
    // break, with id still holding the lookup that failed.
    missingId: {
      id = R.id.flow_word;
      // findChildViewById searches below rootView, and its generic result is cast at this
      // assignment, so a view of another class under this id throws ClassCastException instead of
      // breaking out.
      TagFlowLayout flowWord = ViewBindings.findChildViewById(rootView, id);
      if (flowWord == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout llExpand = ViewBindings.findChildViewById(rootView, id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.ll_parent_chinese_text;
      LinearLayout llParentChineseText = ViewBindings.findChildViewById(rootView, id);
      if (llParentChineseText == null) {
        break missingId;
      }

      id = R.id.ll_parent_custom_word;
      LinearLayout llParentCustomWord = ViewBindings.findChildViewById(rootView, id);
      if (llParentCustomWord == null) {
        break missingId;
      }

      id = R.id.ll_parent_list;
      LinearLayout llParentList = ViewBindings.findChildViewById(rootView, id);
      if (llParentList == null) {
        break missingId;
      }

      id = R.id.ll_parent_result_info;
      LinearLayout llParentResultInfo = ViewBindings.findChildViewById(rootView, id);
      if (llParentResultInfo == null) {
        break missingId;
      }

      id = R.id.ll_parent_txt_list;
      LinearLayout llParentTxtList = ViewBindings.findChildViewById(rootView, id);
      if (llParentTxtList == null) {
        break missingId;
      }

      id = R.id.pb_dictation_progress;
      ProgressBar pbDictationProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbDictationProgress == null) {
        break missingId;
      }

      id = R.id.rc_voice;
      RecyclerView rcVoice = ViewBindings.findChildViewById(rootView, id);
      if (rcVoice == null) {
        break missingId;
      }

      id = R.id.tv_again;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_chinese_text;
      TextView tvChineseText = ViewBindings.findChildViewById(rootView, id);
      if (tvChineseText == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_dictation_btn;
      TextView tvDictationBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvDictationBtn == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_task_sub_title;
      TextView tvTaskSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // Reached only when all 18 lookups returned non-null; the arguments follow the order of the
      // constructor's parameters.
      return new ItemDictationTaskListBinding((LinearLayout) rootView, flowWord, ivExpand, llExpand,
          llParentChineseText, llParentCustomWord, llParentList, llParentResultInfo, llParentTxtList,
          pbDictationProgress, rcVoice, tvAgain, tvChineseText, tvCreateTime, tvDictationBtn,
          tvDuration, tvExpand, tvTaskSubTitle, tvTaskTitle);
    }
    // Converts the numeric id to its resource name, so the message shows a name such as
    // id/tv_task_title rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a missing view always surfaces as this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
