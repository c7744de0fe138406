/*
 * Binds one basket group's questions. Each row shows its number, an editable score, a difficulty
 * star bar and the question body HTML in a WebView. Taps on move up, move down, delete and answer
 * are only reported, by adapter position, to an OnChildListener; this adapter never reorders or
 * removes items itself. Score edits are written straight back into the bound TiKuQuestionEntity,
 * so the scores live on the same entity objects the list holds.
 */
package com.jalsafen.studentapp.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.TiKuQuestionEntity;
import com.jalsafen.studentapp.widget.StarBar;

import app.util.StringUtils2;

import java.util.List;

/**
 * 题篮-题目列表-子列表
 */

public class TiKuBasketQuestionChildListAdapter extends BaseQuickAdapter<TiKuQuestionEntity, BaseViewHolder> {

    public TiKuBasketQuestionChildListAdapter(@Nullable List<TiKuQuestionEntity> data) {
        super(R.layout.item_tiku_basket_question_child, data);
    }

    /**
     * Optional; with no listener set, the four row actions do nothing.
     */
    private OnChildListener onChildListener;

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, TiKuQuestionEntity item) {

        StarBar starBarDiff = baseViewHolder.getView(R.id.star_bar_diff);
        EditText etScore = baseViewHolder.getView(R.id.et_score);

        // The number is the 1-based adapter position; for example, position 0 shows "1.".
        baseViewHolder.setText(R.id.tv_sort, String.valueOf(baseViewHolder.getAdapterPosition() + 1) + ".");
        // A null or empty stored score shows as an empty field.
        etScore.setText(StringUtils2.isEmptyOrNull(item.getComposepaperscore()) ? "" : item.getComposepaperscore());


        starBarDiff.setIsEdit(false);
        starBarDiff.setIntegerMark(true);
        // A positive difficulty becomes the star mark, while zero or a negative value is shown as
        // mark 0.
        if (item.getDiff() > 0) {
            starBarDiff.setStarMark(item.getDiff());
        } else {
            starBarDiff.setStarMark(0.0F);
        }
        WebView webViewQuestionBody = baseViewHolder.getView(R.id.web_view_question_body);
        webViewQuestionBody.setWebViewClient(new WebViewClient());
        webViewQuestionBody.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings = webViewQuestionBody.getSettings();
        String sHtml = item.getQuestionbody();
        // In a body that contains the --qn-- marker, every marker becomes six non-breaking spaces
        // and the row number is shown. A body without the marker hides the number.
        if (sHtml.contains("--qn--")) {
            sHtml = sHtml.replace("--qn--", "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
            baseViewHolder.setGone(R.id.tv_sort, false);
        } else {
            baseViewHolder.setGone(R.id.tv_sort, true);
        }
        webSettings.setJavaScriptEnabled(true);
        // Every img tag gets an inline style that caps its width at the WebView's width and scales
        // its height to match.
        webViewQuestionBody.loadDataWithBaseURL("", sHtml.replace(
                "<img", "<img style=\"max-width:100%;height:auto\" "
        ), "text/html", "UTF-8", "");

        baseViewHolder.getView(R.id.ll_move_up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onChildListener != null){
                    // The position is read when the tap happens, not stored at bind time, so it
                    // reflects any moves made since the row was bound.
                    onChildListener.onMoveUp(baseViewHolder.getAdapterPosition());
                }
            }
        });
        baseViewHolder.getView(R.id.ll_move_down).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onChildListener != null){
                    onChildListener.onMoveDown(baseViewHolder.getAdapterPosition());
                }
            }
        });
        baseViewHolder.getView(R.id.ll_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onChildListener != null){
                    onChildListener.onDelete(baseViewHolder.getAdapterPosition());
                }
            }
        });
        baseViewHolder.getView(R.id.ll_answer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onChildListener != null){
                    onChildListener.onAnswer(baseViewHolder.getAdapterPosition());
                }
            }
        });

        // After each change, copies the trimmed text into the item's composepaperscore.
        final TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                item.setComposepaperscore(editable.toString().trim());
            }
        };
        // The watcher is added only while the field has focus and is removed when focus leaves.
        // Because of this, text set during a bind while the field is unfocused is not written back
        // into the item.
        etScore.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    etScore.addTextChangedListener(textWatcher);
                } else {
                    etScore.removeTextChangedListener(textWatcher);
                }
            }
        });

    }
    /**
     * Each callback gets the row's current adapter position in this child list.
     */
    public interface OnChildListener{
        void onMoveUp(int position);
        void onMoveDown(int position);
        void onAnswer(int position);
        void onDelete(int position);
    }

}
