/*
 * Binds each dictation task row: title and subtitle, the task's text items, a progress bar, and
 * expand, dictate and again buttons. The task type id decides how the items appear: as a
 * two-column grid, as flow-layout tags, as a single text block, or not at all. The shared
 * statusType field switches every row between an expandable in-progress layout and a completed
 * layout with result info, and the entity's isopen flag picks expanded or collapsed. Nested
 * adapters are created on each bind. Every click, including taps on nested items, goes out through
 * one OnChildListener with the row's current adapter position.
 */
package com.jalsafen.studentapp.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.DictationTaskEntity;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.config.AppConfig;

import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 听写任务列表 适配器
 */
public class DictationTaskListAdapter extends BaseQuickAdapter<DictationTaskEntity, BaseViewHolder> {

    /**
     * Read when a click happens, so it may be set or replaced after rows are bound; clicks are
     * dropped while it is null.
     */
    private OnChildListener onChildListener;
    /**
     * Only "1" selects the completed layout; any other value, including the default "0", gives the
     * in-progress layout. Setting it does not rebind rows, so the caller must refresh the adapter
     * for the change to show.
     */
    private String statusType = "0";


    public DictationTaskListAdapter(@Nullable List<DictationTaskEntity> data) {
        super(R.layout.item_dictation_task_list, data);
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    public void setStatusType(String statusType) {
        this.statusType = statusType;
    }



    //*****************************************************************************************************
    //接口
    public interface OnChildListener {
        //展开
        void onExpand(int pos);
        //听写
        void onDictation(int pos);
        //再次听写
        void onAgain(int pos);
        //子项点击
        void onChild(int pos, int cpos);
    }

    /**
     * Each view state is set in both branches of every check, because row views are recycled and
     * would otherwise keep what an earlier task left in them.
     */
    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, DictationTaskEntity item) {
        RecyclerView rc_voice = baseViewHolder.getView(R.id.rc_voice);
        TagFlowLayout flow_word = baseViewHolder.getView(R.id.flow_word);
        TextView tv_chinese_text = baseViewHolder.getView(R.id.tv_chinese_text);
        ProgressBar pb_dictation_progress = baseViewHolder.getView(R.id.pb_dictation_progress);

        //标题
        baseViewHolder.setText(R.id.tv_task_title, StringUtils2.isEmptyOrNull(item.getTitle()) ? "" : item.getTitle());
        baseViewHolder.setText(R.id.tv_task_sub_title, StringUtils2.isEmptyOrNull(item.getSubtitle()) ? "" : item.getSubtitle());
        //设置中文字体
        tv_chinese_text.setTypeface(AppConfig.sourceHanSerifFont);

        //任务内容列表
        if (!StringUtils2.isEmptyOrNull(item.getTxtaskid())) {
            // A separate list for the nested adapters, filled with the entity's items when there
            // are any and left empty otherwise; the nested adapters never receive the entity's own
            // list.
            List<String> txtList = new ArrayList<>();
            List<String> voiceList = item.getTxtextlist();
            if (voiceList != null){
                //显示能用数据
                if (voiceList.size() > 0) {
                    txtList.clear();
                    txtList.addAll(voiceList);
                    //隐藏默认
                    baseViewHolder.setGone(R.id.ll_parent_txt_list, false);
                }else {
                    txtList.clear();
                    //显示默认
                    baseViewHolder.setGone(R.id.ll_parent_txt_list, true);
                }
            }else {
                txtList.clear();
                //显示默认
                baseViewHolder.setGone(R.id.ll_parent_txt_list, true);
            }

            //按任务类型显示内容
            if (item.getTctypeid().equals("3")) {
                //列表显示
                rc_voice.setLayoutManager(new GridLayoutManager(getContext(), 2));
                // Type "3" shows the items in a two-column grid, and a tap reports this row's
                // position together with the tapped item index.
                DictationTaskTxtListAdapter dictationTaskTxtListAdapter = new DictationTaskTxtListAdapter(txtList);
                dictationTaskTxtListAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        if (onChildListener != null) {
                            onChildListener.onChild(baseViewHolder.getAdapterPosition(), position);
                        }
                    }
                });
                // The tag layout gets an empty adapter, so a recycled row shows none of a previous
                // task's words.
                rc_voice.setAdapter(dictationTaskTxtListAdapter);
                List<String> emptyList = new ArrayList<>();
                flow_word.setAdapter(new DictationTaskWordTagAdapter(getContext(), emptyList));

                //默认隐藏中文显示
                tv_chinese_text.setText("");
                // The statusType section below always sets this block's final visibility, so only
                // the cleared text lasts from here.
                baseViewHolder.setGone(R.id.ll_parent_chinese_text, true);
            } else if(item.getTctypeid().equals("98") || item.getTctypeid().equals("97")
                    || item.getTctypeid().equals("2") || item.getTctypeid().equals("95")
                    || item.getTctypeid().equals("94")){
                //所有单词显示
                DictationTaskWordTagAdapter dictationTaskWordTagAdapter = new DictationTaskWordTagAdapter(getContext(), txtList);
                // Types "98", "97", "2", "95" and "94" show the same items as tags in the flow
                // layout, and a tag tap reports the row position and the tag index.
                dictationTaskWordTagAdapter.setOnChildListener(new DictationTaskWordTagAdapter.OnChildListener() {
                    @Override
                    public void onChild(int pos) {
                        if (onChildListener != null) {
                            onChildListener.onChild(baseViewHolder.getAdapterPosition(), pos);
                        }
                    }
                });
                flow_word.setAdapter(dictationTaskWordTagAdapter);
                List<String> emptyList = new ArrayList<>();
                rc_voice.setLayoutManager(new GridLayoutManager(getContext(), 2));
                // The grid is reset to an empty adapter for the same recycling reason.
                rc_voice.setAdapter(new DictationTaskTxtListAdapter(emptyList));

                //默认隐藏中文显示
                tv_chinese_text.setText("");
                baseViewHolder.setGone(R.id.ll_parent_chinese_text, true);
            } else if(item.getTctypeid().equals("4") || item.getTctypeid().equals("96")){
                //任务中文显示
                if (!StringUtils2.isEmptyOrNull(item.getTxtextcontent())) {
                    //显示
                    tv_chinese_text.setText(item.getTxtextcontent());
                    // Types "4" and "96" show the entity's text content instead of the item list;
                    // with no content the text is cleared.
                    baseViewHolder.setGone(R.id.ll_parent_chinese_text, false);
                } else {
                    //隐藏默认
                    tv_chinese_text.setText("");
                    baseViewHolder.setGone(R.id.ll_parent_chinese_text, true);
                }

                //清空单词显示和列表显示
                List<String> emptyList = new ArrayList<>();
                flow_word.setAdapter(new DictationTaskWordTagAdapter(getContext(), emptyList));
                rc_voice.setLayoutManager(new GridLayoutManager(getContext(), 2));
                // Both the tag layout and the grid are emptied, since this type shows only the
                // text block.
                rc_voice.setAdapter(new DictationTaskTxtListAdapter(emptyList));
            }else {
                // Any other type id shows nothing: text, tags and grid are cleared and both blocks
                // are hidden.
                tv_chinese_text.setText("");
                //清空单词显示和列表显示
                List<String> emptyList = new ArrayList<>();
                flow_word.setAdapter(new DictationTaskWordTagAdapter(getContext(), emptyList));
                rc_voice.setLayoutManager(new GridLayoutManager(getContext(), 2));
                rc_voice.setAdapter(new DictationTaskTxtListAdapter(emptyList));

                //隐藏列表和中文显示
                baseViewHolder.setGone(R.id.ll_parent_txt_list, true);
                baseViewHolder.setGone(R.id.ll_parent_chinese_text, true);
            }
        } else {
            //显示默认
            baseViewHolder.setGone(R.id.ll_parent_txt_list, true);
        }

        //再次听写 完成数据显示
        if (statusType.equals("1")) {
            //隐藏展开折叠
            baseViewHolder.setGone(R.id.ll_expand, true);
            //显示完成数据显示
            baseViewHolder.setGone(R.id.ll_parent_list, false);
            // The completed layout hides the expand toggle, always shows the list block, caps the
            // text at two lines and resets the progress bar to 0. The text block appears only for
            // type "4" or "96" with non-empty content.
            tv_chinese_text.setMaxLines(2);

            //任务中文显示
            if (!StringUtils2.isEmptyOrNull(item.getTxtextcontent())
                    && (item.getTctypeid().equals("4") || item.getTctypeid().equals("96"))) {
                //显示
                baseViewHolder.setGone(R.id.ll_parent_chinese_text, false);
            } else {
                //隐藏默认
                baseViewHolder.setGone(R.id.ll_parent_chinese_text, true);
            }

            //控制听写进度条显示
            pb_dictation_progress.setProgress(0);
        } else {
            //显示展开折叠
            baseViewHolder.setGone(R.id.ll_expand, false);

            //是否展开折叠
            if (item.getIsopen() == 1) {
                //展开
                baseViewHolder.setText(R.id.tv_expand, "隐藏");
                // When isopen is 1, the toggle label and arrow switch to the expanded form and the
                // list and custom word blocks are shown. The text block follows the same
                // content-and-type rule as in the completed layout. Any other isopen value
                // collapses the row and hides all three blocks.
                baseViewHolder.setImageResource(R.id.iv_expand, R.mipmap.ic_dictation_txt_arrow_up);
                //显示
                baseViewHolder.setGone(R.id.ll_parent_list, false);
                baseViewHolder.setGone(R.id.ll_parent_custom_word, false);

                //任务中文显示
                if (!StringUtils2.isEmptyOrNull(item.getTxtextcontent())
                        && (item.getTctypeid().equals("4") || item.getTctypeid().equals("96"))) {
                    //显示
                    baseViewHolder.setGone(R.id.ll_parent_chinese_text, false);
                } else {
                    //隐藏默认
                    baseViewHolder.setGone(R.id.ll_parent_chinese_text, true);
                }
            } else {
                //折叠
                baseViewHolder.setText(R.id.tv_expand, "展开");
                baseViewHolder.setImageResource(R.id.iv_expand, R.mipmap.ic_dictation_txt_arrow_down);
                //隐藏
                baseViewHolder.setGone(R.id.ll_parent_list, true);
                baseViewHolder.setGone(R.id.ll_parent_custom_word, true);
                //隐藏默认
                baseViewHolder.setGone(R.id.ll_parent_chinese_text, true);
            }

            // Undoes the two-line cap that a recycled completed row may still carry.
            tv_chinese_text.setMaxLines(Integer.MAX_VALUE);

            //控制听写进度条显示
            if (item.getFinishpercent() >= 0 && item.getFinishpercent() <= 100) {
                // Only values from 0 to 100 reach the bar: 40 shows 40, while 120 or -1 shows 0.
                pb_dictation_progress.setProgress(item.getFinishpercent());
            } else {
                pb_dictation_progress.setProgress(0);
            }
        }

        //***************************************************************************************************
        // 子控件点击事件
        //展开折叠
        baseViewHolder.getView(R.id.ll_expand).setOnClickListener(new View.OnClickListener() {
            // These listeners are set again on each bind. getAdapterPosition is read at click
            // time, so the reported index follows inserts and removals made after binding, and it
            // can be RecyclerView.NO_POSITION (-1) if the row has been removed.
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onExpand(baseViewHolder.getAdapterPosition());
                }
            }
        });
        //听写
        baseViewHolder.getView(R.id.tv_dictation_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onDictation(baseViewHolder.getAdapterPosition());
                }
            }
        });
        //再次听写
        baseViewHolder.getView(R.id.tv_again).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onAgain(baseViewHolder.getAdapterPosition());
                }
            }
        });

        //再次听写 完成数据显示
        if (statusType.equals("1")) {
            //任务发布时间
            baseViewHolder.setText(R.id.tv_create_time, StringUtils2.isEmptyOrNull(item.getTaskcreatetimeshow()) ? "" : "布置时间：" + item.getTaskcreatetimeshow());
            //任务使用时长
            baseViewHolder.setText(R.id.tv_duration, StringUtils2.isEmptyOrNull(item.getTaskusetime()) ? "" : "总用时：" + item.getTaskusetime());

            //控制显示内容
            baseViewHolder.setGone(R.id.ll_parent_result_info, false);
            //任务状态显示
            baseViewHolder.setGone(R.id.tv_dictation_btn, true);
            // Completed rows show the creation time and total duration with their prefixes, or
            // empty text when a value is missing. They also show the result block and offer only
            // the again button. In-progress rows hide the result block and offer only the
            // dictation button.
            baseViewHolder.setGone(R.id.tv_again, false);
        } else {
            //控制显示内容
            baseViewHolder.setGone(R.id.ll_parent_result_info, true);
            //任务状态隐藏
            baseViewHolder.setGone(R.id.tv_dictation_btn, false);
            baseViewHolder.setGone(R.id.tv_again, true);
        }
    }
}
