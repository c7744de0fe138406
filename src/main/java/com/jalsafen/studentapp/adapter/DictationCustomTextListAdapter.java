/*
 * Renders each custom dictation entry as a selectable list row. A row shows either a flow of word
 * tags or an article text block, and the word list wins whenever it is non-empty. Selection is
 * worked out on each bind by comparing the entry's tzcid with the shared selId, and that result
 * also goes to the tag adapter so the tags can match it. Article rows longer than two lines get an
 * expand or collapse toggle driven by the entity's isopen flag, which this adapter only reads.
 * Taps on edit and expand are passed to OnChildListener as adapter positions.
 */
package com.jalsafen.studentapp.adapter;

import android.text.StaticLayout;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.CustomWordEntity;
import com.jalsafen.studentapp.entity.DictationCustomTextEntity;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.config.AppConfig;

import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public class DictationCustomTextListAdapter extends BaseQuickAdapter<DictationCustomTextEntity, BaseViewHolder> {

    /**
     * Holds the tzcid of the selected entry. It starts as "" and must never be null, because
     * convert calls selId.equals on it.
     */
    private String selId = "";

    public DictationCustomTextListAdapter(@Nullable List<DictationCustomTextEntity> data) {
        super(R.layout.item_dictation_custom_text, data);
    }

    private OnChildListener onChildListener;

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    /**
     * This only stores the id. Rows already on screen keep their old look until they are bound
     * again.
     */
    public void setSelId(String selId) {
        this.selId = selId;
    }

    @Override
    public void convert(@NonNull final BaseViewHolder baseViewHolder, final DictationCustomTextEntity item) {
        TagFlowLayout flowLayout = baseViewHolder.getView(R.id.flow_word);
        TextView tvContent = baseViewHolder.getView(R.id.tv_content);
        tvContent.setTypeface(AppConfig.sourceHanSerifFont);
        baseViewHolder.setText(R.id.tv_title, StringUtils2.isEmptyOrNull(item.getTitle()) ? "" : item.getTitle());

        boolean isCheck = false;

        // An entry with an empty or null tzcid can never appear selected. For example, tzcid ""
        // with selId "" still takes this branch and shows the unselected radio.
        if (StringUtils2.isEmptyOrNull(item.getTzcid())) {
            baseViewHolder.setImageResource(R.id.iv_sel, R.mipmap.ic_custom_content_radio_nor);
            baseViewHolder.setBackgroundResource(R.id.ll_parent_content, R.drawable.shape_list_item_bg);
            isCheck = false;
        } else {
            if (selId.equals(item.getTzcid())) {
                baseViewHolder.setImageResource(R.id.iv_sel, R.mipmap.ic_custom_content_radio_sel);
                baseViewHolder.setBackgroundResource(R.id.ll_parent_content, R.drawable.shape_dictation_content_item_bg_sel);
                isCheck = true;
            } else {
                baseViewHolder.setImageResource(R.id.iv_sel, R.mipmap.ic_custom_content_radio_nor);
                baseViewHolder.setBackgroundResource(R.id.ll_parent_content, R.drawable.shape_list_item_bg);
                isCheck = false;
            }
        }


        List<CustomWordEntity> worddata = item.getWorddata();
        String article = item.getArticledata();

        // A null or empty word list falls through to the article, and after that to an all-empty
        // row.
        if (worddata == null || worddata.size() <= 0) {
            if (!StringUtils2.isEmptyOrNull(article)) {
                // An empty tag adapter is set so that a recycled row does not keep the tags of the
                // item it showed before.
                List<CustomWordEntity> list = new ArrayList<>();
                CustomWordTagAdapter adapter = new CustomWordTagAdapter(getContext(), list, isCheck);
                flowLayout.setAdapter(adapter);

                baseViewHolder.setGone(R.id.ll_parent_word, true);
                baseViewHolder.setGone(R.id.ll_parent_article, false);

                // The wrapping width is taken as the screen width minus 60dp. For example, a
                // 1080px screen where 60dp is 180px measures the article at 900px.
                int screenWidth = ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dpToPx(getContext(), 60.0F);
                // The text is measured with tvContent's paint, which already carries the serif
                // typeface set above, so the line count matches how the text will actually wrap.
                StaticLayout layout = StaticLayout.Builder.obtain(article, 0, article.length(), tvContent.getPaint(), screenWidth).build();
                //获取行数
                int lineCount = layout.getLineCount();


                tvContent.setText(article);

                // The toggle appears only for articles longer than two lines. With isopen equal to
                // 1 the text shows in full, and any other value clamps it to two lines.
                if (lineCount > 2) {
                    if (item.getIsopen() == 1) {
                        baseViewHolder.setText(R.id.tv_expand, "收起");
                        baseViewHolder.setImageResource(R.id.iv_expand, R.mipmap.ic_dictation_txt_arrow_up);
                        tvContent.setMaxLines(Integer.MAX_VALUE);
                    } else {
                        baseViewHolder.setText(R.id.tv_expand, "展开");
                        baseViewHolder.setImageResource(R.id.iv_expand, R.mipmap.ic_dictation_txt_arrow_down);
                        tvContent.setMaxLines(2);
                    }

                    baseViewHolder.setGone(R.id.ll_expand, false);

                } else {
                    // The line limit is reset here because a recycled view may still be clamped to
                    // two lines from an earlier item.
                    tvContent.setMaxLines(Integer.MAX_VALUE);
                    baseViewHolder.setGone(R.id.ll_expand, true);
                }

                // The long-text count is written but then hidden, so article rows show no count.
                baseViewHolder.setText(R.id.tv_count, "长文" + article.length());
                baseViewHolder.setGone(R.id.tv_count, true);
            } else {
                // There are neither words nor an article, so both sections are hidden and the
                // count reads zero.
                List<CustomWordEntity> list = new ArrayList<>();
                CustomWordTagAdapter adapter = new CustomWordTagAdapter(getContext(), list, isCheck);
                flowLayout.setAdapter(adapter);

                baseViewHolder.setGone(R.id.ll_parent_word, true);
                tvContent.setText("");
                baseViewHolder.setGone(R.id.ll_parent_article, true);
                baseViewHolder.setText(R.id.tv_count, "共0个字词");
                baseViewHolder.setGone(R.id.tv_count, false);
            }

        } else {
            // The real word list is passed with isCheck, so the tags can reflect whether this row
            // is selected.
            CustomWordTagAdapter adapter = new CustomWordTagAdapter(getContext(), worddata, isCheck);
            flowLayout.setAdapter(adapter);

            baseViewHolder.setGone(R.id.ll_parent_word, false);
            tvContent.setText("");
            baseViewHolder.setGone(R.id.ll_parent_article, true);
            baseViewHolder.setText(R.id.tv_count, "共" + worddata.size() + "个字词");
            baseViewHolder.setGone(R.id.tv_count, false);
        }


        // The position is read when the click happens, not when the row was bound, so it follows
        // any later moves. It can be RecyclerView.NO_POSITION (-1) while the row is being removed.
        baseViewHolder.getView(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onEdit(baseViewHolder.getAdapterPosition());
                }
            }
        });

        // The tap only reports the position. The listener decides whether to change isopen and
        // rebind the row.
        baseViewHolder.getView(R.id.ll_expand).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onExpand(baseViewHolder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Receives adapter positions for taps on a row's edit control and its expand toggle.
     */
    public interface OnChildListener {
        void onEdit(int position);

        void onExpand(int position);
    }
}
