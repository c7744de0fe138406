/*
 * Renders the questions inside one basket group. Each row shows a 1-based number, a read-only
 * difficulty bar, an editable score and the question body loaded in a WebView. Move, delete and
 * answer clicks are passed to a listener with the row's current position, and the listener owns
 * the list changes. Score edits are written back into the bound entity while the field has focus.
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
import com.jalsafen.studentapp.entity.ImTiKuQuestionEntity;
import com.jalsafen.studentapp.widget.StarBar;

import app.config.AppConfig;

import app.util.FileUtils3;
import app.util.StringUtils2;

import java.util.List;

/**
 * 题篮组下的小题
 */
public class ImTiKuBasketQuestionChildListAdapter extends BaseQuickAdapter<ImTiKuQuestionEntity,BaseViewHolder> {

    public ImTiKuBasketQuestionChildListAdapter(@Nullable List<ImTiKuQuestionEntity> data) {
        super(R.layout.item_im_tiku_basket_question_child, data);
    }

    /**
     * 小题组下纵向监听接口
     */
    public interface OnChildListener {
        /**
         * Each argument is the row's adapter position read at click time, so it reflects any
         * earlier moves or deletions.
         */
        void onMoveUp(int parent);
        void onDelete(int parent);
        void onMoveDown(int parent);
        void onAnswer(int parent);
    }

    /**
     * May be null; clicks are then ignored.
     */
    private OnChildListener onChildListener;

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ImTiKuQuestionEntity entity) {

        // Labels are 1-based, so position 0 shows "1.". They are not refreshed on moves unless the
        // row is rebound or relabelled by the listener.
        helper.setText(R.id.tv_sort, (helper.getAdapterPosition() + 1) + ".");
        StarBar starBar = helper.getView(R.id.star_bar_diff);
        EditText etScore = helper.getView(R.id.et_score);
        // The score is set before any watcher is attached, so this write does not echo back into
        // the entity.
        etScore.setText(StringUtils2.isEmptyOrNull(entity.getComposepaperscore()) ? "" : entity.getComposepaperscore());
        starBar.setIsEdit(false);
        starBar.setIntegerMark(true);
        // A difficulty of zero or below shows no stars; otherwise the value is drawn with whole
        // stars only.
        if (entity.getDiff()>0) {
            starBar.setStarMark(entity.getDiff());
        } else {
            starBar.setStarMark(0f);
        }
        WebView webViewQuestionBody = helper.getView(R.id.web_view_question_body);
        // Fresh clients and settings are applied on every bind, with JavaScript on and the cache
        // bypassed, so the question page is fetched each time.
        webViewQuestionBody.setWebViewClient(new WebViewClient());
        webViewQuestionBody.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings = webViewQuestionBody.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //加载地址
        String questionBodyPath = FileUtils3.getBaseUrl()+AppConfig.imTikuQuestionItemPage+"?questionid="+entity.getId();
        webViewQuestionBody.loadUrl(questionBodyPath);
        webViewQuestionBody.loadUrl("javascript:window.location.reload( true )");
        // Position is read inside the click rather than captured at bind time, so a row that has
        // moved reports where it is now.
        helper.getView(R.id.ll_move_up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener!=null) {
                    onChildListener.onMoveUp(helper.getAdapterPosition());
                }
            }
        });

        helper.getView(R.id.ll_move_down).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener!=null) {
                    onChildListener.onMoveDown(helper.getAdapterPosition());
                }
            }
        });

        helper.getView(R.id.ll_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener!=null) {
                    onChildListener.onDelete(helper.getAdapterPosition());
                }
            }
        });
        helper.getView(R.id.ll_answer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener!=null) {
                    onChildListener.onAnswer(helper.getAdapterPosition());
                }
            }
        });
        //输入分值
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trimmed text is stored so that the typed score survives scrolling and
                // rebinding.
                entity.setComposepaperscore(s.toString().trim());
            }
        };
        // The watcher listens only while the field has focus. Programmatic setText during binding
        // therefore never writes into the entity, and a recycled field stops updating an earlier
        // row's entity once it loses focus.
        etScore.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    etScore.addTextChangedListener(textWatcher);
                } else {
                    etScore.removeTextChangedListener(textWatcher);
                }
            }
        });



    }
}
