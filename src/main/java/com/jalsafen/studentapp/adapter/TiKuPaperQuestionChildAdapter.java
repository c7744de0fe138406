/*
 * Binds each question in a list to one row: its difficulty goes to a star bar, its question body
 * HTML goes into a WebView, and taps on the answer and favourite areas are passed to an optional
 * listener. Each callback carries the row's adapter position and the question id. If no listener
 * is set, taps do nothing. TiKuPaperQuestionGroupAdapter builds one of these per question group
 * and relays its callbacks upward.
 */
package com.jalsafen.studentapp.adapter;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.TiKuQuestionEntity;
import com.jalsafen.studentapp.widget.StarBar;

import java.util.List;

public class TiKuPaperQuestionChildAdapter extends BaseQuickAdapter<TiKuQuestionEntity, BaseViewHolder> {

    /**
     * Optional; every click handler checks it for null before calling, so it can be set or
     * replaced at any time after construction.
     */
    private OnChildListener onChildListener;

    public TiKuPaperQuestionChildAdapter(@Nullable List<TiKuQuestionEntity> data) {
        super(R.layout.item_tiku_paper_question_child, data);
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TiKuQuestionEntity entity) {
        StarBar starBarDiff = holder.getView(R.id.star_bar_diff);
        starBarDiff.setIsEdit(false);
        starBarDiff.setIntegerMark(true);
        // Zero or negative difficulty is shown as 0 stars; a positive value is passed as a float,
        // for example 3 becomes 3.0f.
        if (entity.getDiff() > 0) {
            starBarDiff.setStarMark((float) entity.getDiff());
        } else {
            starBarDiff.setStarMark(0);
        }

        WebView webViewQuestionBody = holder.getView(R.id.web_view_question_body);
        webViewQuestionBody.setWebViewClient(new WebViewClient());
        webViewQuestionBody.setWebChromeClient(new WebChromeClient());
        WebSettings mWebSettings = webViewQuestionBody.getSettings();
        String html = entity.getQuestionbody();
        mWebSettings.setJavaScriptEnabled(true);
        // Gives every literal lowercase "<img" tag an inline style so images shrink to the WebView
        // width and keep their aspect ratio; for example "<img src=a>" becomes "<img
        // style=\"max-width:100%;height:auto\"  src=a>".
        html = html.replace("<img", "<img style=\"max-width:100%;height:auto\" ");
        webViewQuestionBody.loadDataWithBaseURL("", html, "text/html", "UTF-8", "");

        holder.getView(R.id.ll_answer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    // The position is read when the tap happens, not when the row was bound, so it
                    // follows moves in the list; RecyclerView returns NO_POSITION (-1) if the row
                    // is no longer bound to an item.
                    onChildListener.onAnswer(holder.getAdapterPosition(), entity.getId());
                }
            }
        });

        holder.getView(R.id.ll_fav).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    // The row's favourite text and icon views are handed over so the listener can
                    // update the favourite display in place without a rebind.
                    onChildListener.onFav(holder.getAdapterPosition(), entity.getId(),
                            holder.getView(R.id.tv_fav), holder.getView(R.id.iv_fav));
                }
            }
        });
    }

    /**
     * Callbacks for one question row; position is the row's adapter position within this child
     * list.
     */
    public interface OnChildListener {
        void onAnswer(int position, String qId);
        void onFav(int position, String qId, TextView tvFav, ImageView ivFav);
    }
}
