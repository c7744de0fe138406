/*
 * Binds each question in a list to a row card showing a read-only difficulty star bar, the
 * question type, favourite and basket toggles drawn from the entity flags, and a WebView that
 * loads the question body page built from the entity id. Row clicks are not handled here. Each of
 * the three action areas passes the row's current position to the registered OnChildListener,
 * which decides what to do. The favourite and basket callbacks also get the row's TextView and
 * ImageView, so the listener can restyle them directly without a full rebind.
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
import com.jalsafen.studentapp.entity.ImTiKuQuestionEntity;
import com.jalsafen.studentapp.widget.StarBar;

import app.util.Logger;
import app.util.ResourceUtils;
import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.List;

public class ImTiKuKnowledgeQuestionListAdapter extends BaseQuickAdapter<ImTiKuQuestionEntity, BaseViewHolder> {

    /**
     * Optional callback target. Every click handler checks it for null, so clicks are silently
     * dropped until setOnChildListener is called.
     */
    private OnChildListener onChildListener;

    public ImTiKuKnowledgeQuestionListAdapter(@Nullable List<ImTiKuQuestionEntity> data) {
        super(R.layout.item_im_tiku_knowledge_question, data);
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ImTiKuQuestionEntity entity) {
        LinearLayout llParent = baseViewHolder.getView(R.id.ll_parent);
        StarBar starBar = baseViewHolder.getView(R.id.star_bar_diff);
        starBar.setIsEdit(false);
        starBar.setIntegerMark(true);
        // Zero or negative difficulty values are clamped to an empty bar (0f), so a missing or
        // invalid diff never produces a negative mark.
        if (entity.getDiff() > 0) {
            starBar.setStarMark(entity.getDiff());
        } else {
            starBar.setStarMark(0f);
        }
        // A null or empty question type becomes an empty string, so a recycled row never keeps the
        // previous question's text.
        baseViewHolder.setText(R.id.tv_question_type, StringUtils2.isEmptyOrNull(entity.getQtpye()) ? "" : entity.getQtpye());

        // Only the first row gets 15dp top padding. Later rows use 0 top, so the previous row's
        // 15dp bottom padding acts as the gap. Rows at positions 0 and 1 are therefore both
        // separated by exactly 15dp.
        if (baseViewHolder.getAdapterPosition() == 0) {
            llParent.setPadding(ScreenUtils.dpToPx(getContext(), 15), ScreenUtils.dpToPx(getContext(), 15),
                    ScreenUtils.dpToPx(getContext(), 15), ScreenUtils.dpToPx(getContext(), 15));
        } else {
            llParent.setPadding(ScreenUtils.dpToPx(getContext(), 15), 0,
                    ScreenUtils.dpToPx(getContext(), 15), ScreenUtils.dpToPx(getContext(), 15));
        }

        // Only the value 1 counts as favourited. Any other value, including 0, shows the normal
        // icon and grey text.
        if (entity.getIsfav() == 1) {
            baseViewHolder.setImageResource(R.id.iv_fav, R.mipmap.ic_tiku_question_item_collect_sel);
            baseViewHolder.setTextColor(R.id.tv_fav, ResourceUtils.getColorRes(R.color.color_yellow3));
        } else {
            baseViewHolder.setImageResource(R.id.iv_fav, R.mipmap.ic_tiku_question_item_collect_nor);
            baseViewHolder.setTextColor(R.id.tv_fav, ResourceUtils.getColorRes(R.color.color_text_666));
        }

        // The basket state follows the same rule as the favourite: exactly 1 selects the
        // highlighted icon and primary colour.
        if (entity.getIsbasket() == 1) {
            baseViewHolder.setImageResource(R.id.iv_basket, R.mipmap.ic_tiku_question_item_add_sel);
            baseViewHolder.setTextColor(R.id.tv_basket, ResourceUtils.getColorRes(R.color.color_primary));
        } else {
            baseViewHolder.setImageResource(R.id.iv_basket, R.mipmap.ic_tiku_question_item_add_nor);
            baseViewHolder.setTextColor(R.id.tv_basket, ResourceUtils.getColorRes(R.color.color_text_666));
        }
        WebView webView = baseViewHolder.getView(R.id.web_view_question_body);
        //WebView加载web资源
        webView.setWebViewClient(new WebViewClient());
        // A fresh client and chrome client are set on every bind, so the page opens inside this
        // WebView and its JavaScript dialogs and progress are handled by the default chrome
        // client.
        webView.setWebChromeClient(new WebChromeClient());
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes each bind fetch the question page from the network rather than show
        // a stored copy.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The page is addressed by the question id in the URL fragment. For example, id 42 loads
        // the base address followed by #/item/42.
        webView.loadUrl("http://question.example/#/item/" + entity.getId());
        // After the page URL, a JavaScript reload is issued so the page is rendered again for the
        // fragment route just set.
        webView.loadUrl("javascript:window.location.reload( true )");
        Logger.log("url", "url==============================" + "http://question.example/#/item/" + entity.getId());
        // The position is read when the click happens, not at bind time, so it follows later
        // inserts or removals. It can be RecyclerView.NO_POSITION if the row is being removed.
        baseViewHolder.getView(R.id.ll_answer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onAnswer(baseViewHolder.getAdapterPosition());
                }
            }
        });
        baseViewHolder.getView(R.id.ll_fav).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    // The row's own favourite views are handed over so the listener can toggle
                    // their icon and colour in place after its request finishes.
                    onChildListener.onFav(baseViewHolder.getAdapterPosition(), baseViewHolder.getView(R.id.tv_fav), baseViewHolder.getView(R.id.iv_fav));
                }
            }
        });
        baseViewHolder.getView(R.id.ll_basket).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onBasket(baseViewHolder.getAdapterPosition(), baseViewHolder.getView(R.id.tv_basket), baseViewHolder.getView(R.id.iv_basket));
                }
            }
        });

    }

    /**
     * Each position is reported as its own view type, so RecyclerView only reuses a holder for the
     * same position and never rebinds one row's WebView with another question.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public interface OnChildListener {
        void onAnswer(int position);

        void onFav(int position, TextView textView, ImageView imageView);

        void onBasket(int position, TextView textView, ImageView imageView);
    }
}
