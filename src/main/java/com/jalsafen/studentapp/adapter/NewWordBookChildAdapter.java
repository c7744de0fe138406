/*
 * Renders single words or characters as cells of a nine-column grid. Each cell's height is fixed
 * from the screen width, entries marked with '^' are drawn red, and only the first cell of each
 * row shows a left divider.
 */
package com.jalsafen.studentapp.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;

import app.config.AppConfig;

import app.util.ResourceUtils;
import app.util.ScreenUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

//单词
public class NewWordBookChildAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public NewWordBookChildAdapter(@Nullable List<String> data) {
        super(R.layout.item_new_word_book_child, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, String bean) {
        final TextView textView = holder.getView(R.id.tv_content);
        textView.setTypeface(AppConfig.sourceHanSerifFont);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
        // The height is a ninth of the screen width after 34dp of margin; e.g. 1080px with 34dp as
        // 102px gives 978/9 = 108px.
        params.height = (ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 34)) / 9;
        textView.setLayoutParams(params);

        // A '^' marks a word to be shown in red
        String content = bean;
        if (bean.contains("^")) {
            // Every '^' is stripped, not just a leading one, before the text is set.
            content = content.replace("^", "");
            textView.setTextColor(ResourceUtils.getColorRes(R.color.color_red_2));
        } else {
            textView.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
        }

        textView.setText(content);

        // Position 0 and every multiple of 9 start a row, so only those cells show the left
        // divider.
        if (holder.getAdapterPosition() == 0) {
            holder.setGone(R.id.view_line_left, false);
        } else if (holder.getAdapterPosition() % 9 == 0) {
            holder.setGone(R.id.view_line_left, false);
        } else {
            holder.setGone(R.id.view_line_left, true);
        }
    }
}
