/*
 * Binds knowledge-point question cards. Each card shows a read-only difficulty star bar, the
 * question type, and favourite and basket toggles styled from flags on the entity. The question
 * body is rendered as HTML in a WebView. Taps on the answer, favourite and basket areas go to
 * OnChildListener with the row's current position. For favourite and basket, the label and icon
 * views are also passed, so the handler can restyle them without rebinding the row.
 */
package com.jalsafen.studentapp.adapter;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.TiKuQuestionEntity;
import com.jalsafen.studentapp.widget.StarBar;

import app.util.ResourceUtils;
import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.List;

public class TiKuKnowledgeQuestionListAdapter extends BaseQuickAdapter<TiKuQuestionEntity, BaseViewHolder> {
    /**
     * Callbacks for the three tappable areas. The view arguments of onFav and onBasket come from
     * the tapped row's holder.
     */
    public interface OnChildListener {
        void onAnswer(int position);

        void onFav(int position, TextView tvFav, ImageView ivFav);

        void onBasket(int position, TextView tvBasket, ImageView ivBasket);
    }

    private OnChildListener onChildListener;

    public TiKuKnowledgeQuestionListAdapter(@Nullable List<TiKuQuestionEntity> data) {
        super(R.layout.item_tiku_knowledge_question, data);
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, TiKuQuestionEntity tiKuQuestionEntity) {
        LinearLayout llParent = (LinearLayout) baseViewHolder.getView(R.id.ll_parent);

        StarBar starBar = baseViewHolder.getView(R.id.star_bar_diff);
        // The bar is display-only and shows whole stars.
        starBar.setIsEdit(false);
        starBar.setIntegerMark(true);

        // A positive difficulty is passed through as the mark, while zero or a negative value
        // shows no stars.
        if (tiKuQuestionEntity.getDiff() > 0) {
            starBar.setStarMark(tiKuQuestionEntity.getDiff());
        } else {
            starBar.setStarMark(0f);
        }

        baseViewHolder.setText(R.id.tv_question_type, StringUtils2.isEmptyOrNull(tiKuQuestionEntity.getQtpye()) ? "" : tiKuQuestionEntity.getQtpye());

        // The first card gets 15dp of top padding and later cards get none. Since every card has
        // 15dp at the bottom, the spacing between cards stays at 15dp.
        if (baseViewHolder.getAdapterPosition() == 0) {
            llParent.setPadding(ScreenUtils.dpToPx(getContext(), 15.0F), ScreenUtils.dpToPx(getContext(), 15.0F), ScreenUtils.dpToPx(getContext(), 15.0F), ScreenUtils.dpToPx(getContext(), 15.0F));
        } else {
            llParent.setPadding(ScreenUtils.dpToPx(getContext(), 15.0F), 0, ScreenUtils.dpToPx(getContext(), 15.0F), ScreenUtils.dpToPx(getContext(), 15.0F));
        }

        // Only a flag value of exactly 1 counts as favourited. Any other value gets the normal
        // icon and grey text, and the basket flag below follows the same rule.
        if (tiKuQuestionEntity.getIsfav() == 1) {
            baseViewHolder.setImageResource(R.id.iv_fav, R.mipmap.ic_tiku_question_item_collect_sel);
            baseViewHolder.setTextColor(R.id.tv_fav, ResourceUtils.getColorRes(R.color.color_yellow3));
        } else {
            baseViewHolder.setImageResource(R.id.iv_fav, R.mipmap.ic_tiku_question_item_collect_nor);
            baseViewHolder.setTextColor(R.id.tv_fav, ResourceUtils.getColorRes(R.color.color_text_666));
        }

        if (tiKuQuestionEntity.getIsbasket() == 1) {
            baseViewHolder.setImageResource(R.id.iv_basket, R.mipmap.ic_tiku_question_item_add_sel);
            baseViewHolder.setTextColor(R.id.tv_basket, ResourceUtils.getColorRes(R.color.color_primary));
        } else {
            baseViewHolder.setImageResource(R.id.iv_basket, R.mipmap.ic_tiku_question_item_add_nor);
            baseViewHolder.setTextColor(R.id.tv_basket, ResourceUtils.getColorRes(R.color.color_text_666));
        }

        WebView webView = baseViewHolder.getView(R.id.web_view_question_body);

        // New client objects are set on every bind because holders and their WebView are reused
        // across rows.
        WebViewClient webViewClient = new WebViewClient();
        webView.setWebViewClient(webViewClient);
        WebChromeClient webChromeClient = new WebChromeClient();
        webView.setWebChromeClient(webChromeClient);

        // The body string is loaded as page content, after every "<img" has the inline sizing
        // style added.
        String data = tiKuQuestionEntity.getQuestionbody();

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // Keep embedded images within the width of the view
        String html = data.replace("<img", "<img style=\"max-width:100%;height:auto\" ");

        // The HTML is handed over directly as a UTF-8 string with empty base and history URLs, so
        // nothing is fetched by URL to get the body.
        webView.loadDataWithBaseURL("", html, "text/html", "UTF-8", "");

        // Each handler calls getAdapterPosition when tapped rather than capturing the bind-time
        // position, so it reports where the row is now. RecyclerView returns -1 for a row no
        // longer in the adapter.
        baseViewHolder.getView(R.id.ll_answer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onChildListener != null) {
                    onChildListener.onAnswer(baseViewHolder.getAdapterPosition());
                }
            }
        });

        baseViewHolder.getView(R.id.ll_fav).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onChildListener != null) {
                    // Passes the favourite label and icon from this holder so the listener can
                    // update their colour and image in place.
                    onChildListener.onFav(baseViewHolder.getAdapterPosition(), baseViewHolder.getView(R.id.tv_fav), baseViewHolder.getView(R.id.iv_fav));
                }
            }
        });

        baseViewHolder.getView(R.id.ll_basket).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onChildListener != null) {
                    // Passes the basket label and icon from this holder so the listener can update
                    // their colour and image in place.
                    onChildListener.onBasket(baseViewHolder.getAdapterPosition(), baseViewHolder.getView(R.id.tv_basket), baseViewHolder.getView(R.id.iv_basket));
                }
            }
        });
    }
}
