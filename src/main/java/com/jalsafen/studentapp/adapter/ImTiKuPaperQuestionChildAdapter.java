/*
 * Binds the questions of one paper group: a read-only difficulty star bar and a WebView that loads
 * the question body by id. It also wires the answer and favourite areas to an OnChildListener. The
 * group adapter nests this inside each group row and forwards these callbacks with the group
 * position added. Besides the child's current position, each callback also passes the question id
 * captured at bind time.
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
import com.jalsafen.studentapp.entity.ImTiKuQuestionEntity;
import com.jalsafen.studentapp.widget.StarBar;

import java.util.List;

public class ImTiKuPaperQuestionChildAdapter extends BaseQuickAdapter<ImTiKuQuestionEntity, BaseViewHolder> {

    private OnChildListener onChildListener;

    public ImTiKuPaperQuestionChildAdapter(@Nullable List<ImTiKuQuestionEntity> data) {
        super(R.layout.item_im_tiku_paper_question_child, data);
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ImTiKuQuestionEntity entity) {
        StarBar starBar = baseViewHolder.getView(R.id.star_bar_diff);
        starBar.setIsEdit(false);
        starBar.setIntegerMark(true);
        // Non-positive difficulty values are shown as zero stars instead of being passed to the
        // star bar.
        if (entity.getDiff() > 0) {
            starBar.setStarMark(entity.getDiff());
        } else {
            starBar.setStarMark(0f);
        }

        WebView webView = baseViewHolder.getView(R.id.web_view_question_body);
        //WebView加载web资源
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        // JavaScript is required by the question page, and caching is disabled so every bind
        // fetches the current page.
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.loadUrl("http://question.example/#/item/" + entity.getId());
        // A JavaScript reload follows the URL load so the page re-renders for the #/item/<id>
        // route.
        webView.loadUrl("javascript:window.location.reload( true )");
        baseViewHolder.getView(R.id.ll_answer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    // The id comes from the entity bound here, while the position is read at click
                    // time and may be NO_POSITION during removal.
                    onChildListener.onAnswer(baseViewHolder.getAdapterPosition(), entity.getId());
                }
            }
        });
        baseViewHolder.getView(R.id.ll_fav).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onFav(baseViewHolder.getAdapterPosition(), entity.getId(), baseViewHolder.getView(R.id.tv_fav), baseViewHolder.getView(R.id.iv_fav));
                }
            }
        });
    }

    /**
     * Positions in these callbacks are relative to this child list, not to the outer group list.
     */
    public interface OnChildListener {
        void onAnswer(int position, String id);

        void onFav(int position, String id, TextView textView, ImageView imageView);
    }
}
