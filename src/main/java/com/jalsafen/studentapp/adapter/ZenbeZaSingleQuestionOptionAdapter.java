/*
 * Renders each option string of a single-choice question as HTML inside a WebView row. convert
 * makes the view transparent, applies initWebView's settings and clients, then loads the option
 * wrapped by getHtmlData. That page has a viewport meta tag, images capped at the view width, and
 * white 18.5px text. Option strings are inserted without escaping, so any markup they contain is
 * rendered as markup.
 */
package com.jalsafen.studentapp.adapter;

import android.annotation.SuppressLint;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;

import java.util.List;

@SuppressLint("SetJavaScriptEnabled")
public class ZenbeZaSingleQuestionOptionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ZenbeZaSingleQuestionOptionAdapter(@Nullable List<String> data) {
        super(R.layout.item_ai_course_single_question, data);
    }

    /**
     * Builds a full HTML document around expr. For example, expr "A" becomes a body of white
     * 18.5px text containing "A", and the img rule scales wide images down to the view width.
     */
    private String getHtmlData(String expr) {
       String htmlStr = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto!important;}</style></head><body style=\'color:" +
               "#FFFFFF" + ";font-size:18.5px'>"+expr+"</body></html>";
        return htmlStr;
    }

    /**
     * This runs on every bind, so the settings are reapplied each time a row is bound; convert
     * then loads the row's own option.
     */
    private void initWebView(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // The NARROW_COLUMNS call two lines below replaces this TEXT_AUTOSIZING value, so narrow
        // columns is the layout in effect.
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Network image loading is explicitly switched on once the page has finished
                // loading.
                view.getSettings().setBlockNetworkImage(false);
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from opening the URL of a tapped link. The tap
                // is consumed and nothing else happens.
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient());
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, String s) {
        WebView  webView= baseViewHolder.getView(R.id.web_option);
        // The transparent background lets the row layout behind the page show through under the
        // white text.
        webView.setBackgroundColor(Color.TRANSPARENT);
        initWebView(webView);
        // The option is wrapped in an anchor whose onselectstart handler returns false, which
        // suppresses text selection, before getHtmlData builds the page around it.
        webView.loadDataWithBaseURL("", getHtmlData("<a onselectstart = \"return false\">" + s + "</a>"), "text/html", "utf-8", null);

    }
}
