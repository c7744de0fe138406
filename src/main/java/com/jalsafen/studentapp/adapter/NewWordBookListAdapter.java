/*
 * Shows each new-word-book entry as a selectable card. Entries whose wbid is in stringIds get the
 * selected radio icon and background. The content is turned into HTML with '^'-marked parts in
 * red: for the english template it is split into space-separated words and a leading '^' marks a
 * whole word, while for any other template each '^' marks only the one character after it.
 * setStringIds replaces the selection without notifying, so rows change only when they are next
 * bound.
 */
package com.jalsafen.studentapp.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.NewWordBookEntity;

import app.config.AppConfig;

import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NewWordBookListAdapter extends BaseQuickAdapter<NewWordBookEntity, BaseViewHolder> {
    /**
     * Holds the selected wbid values, matched with equals through contains on each bind.
     */
    private List<String> stringIds = new ArrayList<>();

    private OnChildListener onChildListener;

    public NewWordBookListAdapter(@Nullable List<NewWordBookEntity> data) {
        super(R.layout.item_new_word_book, data);
    }


    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    public void setStringIds(List<String> stringIds) {
        // The list is cleared and refilled rather than replaced, so later changes to the caller's
        // list do not reach the adapter.
        this.stringIds.clear();
        this.stringIds.addAll(stringIds);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, final NewWordBookEntity bean) {
        final LinearLayout ll_parent = holder.getView(R.id.ll_parent);
        final TextView textView = holder.getView(R.id.tv_content);

        if (stringIds.contains(bean.getWbid())) {
            holder.setImageResource(R.id.iv_sel, R.mipmap.ic_custom_content_radio_sel);
            holder.setBackgroundResource(R.id.ll_parent_content, R.drawable.shape_dictation_content_item_bg_sel);
        } else {
            holder.setImageResource(R.id.iv_sel, R.mipmap.ic_custom_content_radio_nor);
            holder.setBackgroundResource(R.id.ll_parent_content, R.drawable.shape_list_item_bg);

        }

        if (holder.getAdapterPosition() == 0) {
            ll_parent.setPadding(ScreenUtils.dp2px(getContext(), 15), ScreenUtils.dp2px(getContext(), 10), ScreenUtils.dp2px(getContext(), 15), 0);
        } else {
            ll_parent.setPadding(ScreenUtils.dp2px(getContext(), 15), ScreenUtils.dp2px(getContext(), 10), ScreenUtils.dp2px(getContext(), 15), 0);
        }

        holder.setText(R.id.tv_title, StringUtils2.isEmptyOrNull(bean.getTitle()) ? "" : bean.getTitle());
        holder.setText(R.id.tv_desc, StringUtils2.isEmptyOrNull(bean.getSubtitle()) ? "" : bean.getSubtitle());

        textView.setTypeface(AppConfig.sourceHanSerifFont);

        String content=bean.getContent();
        // Empty or null content clears the text and skips the HTML building, so a recycled row
        // never shows old content.
        if (StringUtils2.isEmptyOrNull(content)) {
            textView.setText("");
            return;
        }

        // Words (english) or characters (other templates) marked with '^' are wrapped in red font tags
        StringBuffer buffer = new StringBuffer();
        if (content.length() > 0) {

            if (bean.getTemplate().equals("english")) {
                if (content.contains(" ")) {
                    // Runs of spaces yield empty tokens, which are skipped; kept words are joined
                    // with two spaces, and a marked word loses every '^' before it is wrapped.
                    // E.g. "^apple  pear" becomes <font color=#FF6666>apple</font>, then two
                    // spaces, then pear.
                    String[] sub = content.split(" ");
                    for (int i = 0; i < sub.length; i++) {
                        String word = sub[i];
                        if (!TextUtils.isEmpty(word)) {
                            if (word.startsWith("^")) {
                                if (buffer.length() > 0) {
                                    buffer.append("  ");
                                }

                                buffer.append("<font color=#FF6666>");
                                String s = word.replaceAll("\\^", "");
                                buffer.append(s);
                                buffer.append("</font>");
                            } else {
                                if (buffer.length() > 0) {
                                    buffer.append("  ");
                                }
                                buffer.append(word);
                            }
                        }

                    }
                } else {
                    // A single word without spaces is wrapped whole when it starts with '^'.
                    if (content.startsWith("^")) {
                        String s = content.replaceAll("\\^", "");
                        buffer.append("<font color=#FF6666>");
                        buffer.append(s);
                        buffer.append("</font>");
                    } else {
                        buffer.append(content);
                    }
                }
            } else {
                // A '^' opens a red tag, and the next character closes it because the buffer then
                // ends with that tag; e.g. "a^bc" becomes a<font color=#FF6666>b</font>c.
                for (int i = 0; i < content.length(); i++) {
                    String sub = content.substring(i, i + 1);
                    if (sub.equals("^")) {
                        buffer.append("<font color=#FF6666>");
                    } else {
                        if (buffer.toString().endsWith("<font color=#FF6666>")) {
                            buffer.append(sub);
                            buffer.append("</font>");
                        } else {
                            buffer.append(sub);
                        }
                    }
                }
            }
        }

        content = buffer.toString();
        // The buffer can still be empty, e.g. english content made only of spaces, so the text is
        // cleared in that case too.
        if (StringUtils2.isEmptyOrNull(content)) {
            textView.setText("");
            return;
        }

        // Html.fromHtml treats newlines as plain whitespace, so they become <br> to keep the line
        // breaks.
        if (content.contains("\n")) {
            content = content.replaceAll("\n", "<br>");
            textView.setText(Html.fromHtml(content));
        } else {
            textView.setText(Html.fromHtml(content));
        }
    }

    public interface OnChildListener {
        void onClickWord(int position, int index);

        void onLongClickWord(int position, int index);
    }
}
