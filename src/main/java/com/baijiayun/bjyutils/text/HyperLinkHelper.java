/*
 * Finds web addresses in text with Linkify and makes them clickable. applyUrlSpan keeps the
 * default opening of the address, while setClickListener reports each click to a listener.
 */
package com.baijiayun.bjyutils.text;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

/**
 * 文本中的超链接处理
 */
public class HyperLinkHelper {

    public interface OnLinkClickListener {
        void onClick(View v, String link);
    }

    private HyperLinkHelper() {
    }

    /** 将文本中的网址变为可点击链接 */
    public static void applyUrlSpan(TextView textView) {
        if (textView == null) return;
        SpannableString spannable = new SpannableString(textView.getText());
        // addLinks returns false when no address is found, and the view's text and movement method
        // are then left unchanged.
        if (Linkify.addLinks(spannable, Linkify.WEB_URLS)) {
            textView.setText(spannable);
            // LinkMovementMethod delivers taps to the spans; without it, the links show but do not
            // respond.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /** 为文本中的每个网址设置点击回调 */
    public static SpannableString setClickListener(SpannableString spannable, OnLinkClickListener listener) {
        Linkify.addLinks(spannable, Linkify.WEB_URLS);
        for (URLSpan span : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
            final String link = span.getURL();
            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);
            // Each URLSpan is replaced at the same start and end by a ClickableSpan that hands its
            // captured link to the listener. A click therefore no longer opens the address itself.
            spannable.removeSpan(span);
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (listener != null) listener.onClick(widget, link);
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
