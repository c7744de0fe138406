/*
 * Binds reverse dictionary search history rows, each showing the direction label, the searched
 * word and the result text. The direction is derived from a fixed set of four query-type codes,
 * and any other or empty code leaves the label blank.
 */
package com.jalsafen.studentapp.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.FxDicHistoryEntity;

import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.List;

public class ReverseDictionarySearchHistoryAdapter extends BaseQuickAdapter<FxDicHistoryEntity, BaseViewHolder> {

    public ReverseDictionarySearchHistoryAdapter(@Nullable List<FxDicHistoryEntity> data) {
        super(R.layout.item_reverse_dictionary_search_history, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FxDicHistoryEntity item) {
        TextView tvWord = helper.getView(R.id.tv_word);
        // The word is capped at half the screen width using integer division. For example, 1080 px
        // gives 540 px.
        tvWord.setMaxWidth(ScreenUtils.getScreenWidth(getContext()) / 2);

        // 检测数据是否为空
        if (StringUtils2.isEmptyOrNull(item.getQt())) {
            helper.setText(R.id.tv_type, "");
        } else {
            // The comparison is exact and case-sensitive. A code such as "enzh" falls through to
            // the final else and shows no label.
            if (item.getQt().equals("EnZh")) { // 英文转中文
                helper.setText(R.id.tv_type, "英-汉");
            } else if (item.getQt().equals("ZhEn")) { // 中文转英文
                helper.setText(R.id.tv_type, "汉-英");
            } else if (item.getQt().equals("EnEn")) { // 英文转英文
                helper.setText(R.id.tv_type, "英语");
            } else if (item.getQt().equals("ZhZh")) { // 中文转中文
                helper.setText(R.id.tv_type, "汉语");
            } else {
                helper.setText(R.id.tv_type, "");
            }
        }

        if (StringUtils2.isEmptyOrNull(item.getWord())) {
            tvWord.setText("");
        } else {
            tvWord.setText(item.getWord());
        }

        // A null or empty result is shown as "", so a recycled row never keeps the previous item's
        // text.
        helper.setText(R.id.tv_result, !StringUtils2.isEmptyOrNull(item.getResult()) ? item.getResult() : "");
    }
}
