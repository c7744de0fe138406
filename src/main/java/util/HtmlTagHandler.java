/*
 * Handles sup and sub tags for Html.fromHtml. An opening tag records the current output length.
 * The closing tag then covers everything appended since that point with a superscript or subscript
 * span and a 0.7 relative size.
 */
package util;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;

import org.xml.sax.XMLReader;

/**
 * Html.fromHtml 不认识的标签：sup / sub 以上下标、缩小字号显示
 */
public class HtmlTagHandler implements Html.TagHandler {
    private final Context context;
    private int start = -1;

    public HtmlTagHandler(Context context) {
        this.context = context;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        boolean sup = "sup".equalsIgnoreCase(tag);
        boolean sub = "sub".equalsIgnoreCase(tag);
        if (!sup && !sub) {
            return;
        }
        if (opening) {
            start = output.length();
        } else if (start >= 0 && start <= output.length()) {
            output.setSpan(sup ? new SuperscriptSpan() : new SubscriptSpan(), start, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            output.setSpan(new RelativeSizeSpan(0.7f), start, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = -1;
        }
    }
}
