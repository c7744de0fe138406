/*
 * Renders a chat conversation in which each message is either an AI reply or a user message, told
 * apart by the value "ai" from getFrom. AI replies use the avatar set through setRobotAvatar and
 * render their HTML content in a WebView. While an AI reply's text is still empty, the row shows a
 * waiting animation and hides the copy button. User messages show the avatar from UserBean with
 * plain text. Copy taps reach OnChildListener with the row's position.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Color;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.SmartChatEntity;
import com.jalsafen.studentapp.entity.UserBean;
import com.sunfusheng.GlideImageView;

import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.List;

public class ShadowSmartChatAdapter extends BaseQuickAdapter<SmartChatEntity, BaseViewHolder> {

    private OnChildListener onChildListener;
    /**
     * Avatar URL for AI rows. It is read at bind time, so set it before rows bind or refresh them
     * afterwards.
     */
    private String robotAvatar = "";

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    public void setRobotAvatar(String robotAvatar) {
        this.robotAvatar = robotAvatar;
    }

    public ShadowSmartChatAdapter(@Nullable List<SmartChatEntity> data) {
        super(R.layout.item_shadow_smart_chat, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, SmartChatEntity smartChatEntity) {
        LinearLayout ll_parent = baseViewHolder.getView(R.id.ll_parent);
        GlideImageView giv_avatar = baseViewHolder.getView(R.id.iv_avatar);
        LinearLayout ll_parent_copy = baseViewHolder.getView(R.id.ll_parent_copy);

        // Built on every bind, but only user rows read its avatar.
        UserBean userBean = new UserBean(getContext());

        // getFrom must not be null, because equals is called on it. Any value other than "ai" is
        // treated as a user message.
        if (smartChatEntity.getFrom().equals("ai")) {
            ll_parent.setBackgroundColor(Color.parseColor("#444653"));

            giv_avatar.load(robotAvatar, R.mipmap.ic_default_avatar);

            // An AI entry with no plain content yet is treated as pending. ll_reply_content stays
            // visible with blank text, the WebView is hidden and the waiting animation is shown.
            if (StringUtils2.isEmptyOrNull(smartChatEntity.getMsgcontent())) {
                baseViewHolder.setGone(R.id.ll_reply_content, false);
                baseViewHolder.setGone(R.id.web_view, true);
                baseViewHolder.setGone(R.id.gif_wait_reply, false);
                baseViewHolder.setText(R.id.tv_text_content, "");

                // Adds 20dp of bottom padding while the copy button is hidden. The other branches
                // reset it to 0, so recycled rows don't keep it.
                ll_parent_copy.setPadding(0, 0, 0, ScreenUtils.dpToPx(getContext(), 20.0F));
                baseViewHolder.setGone(R.id.ll_copy, true);
            } else {
                // Once plain content exists, the HTML form is shown in the WebView and the text
                // block and waiting animation are hidden. The emptiness check reads getMsgcontent,
                // while the WebView loads getMsgcontenthtml.
                baseViewHolder.setGone(R.id.ll_reply_content, true);
                baseViewHolder.setGone(R.id.web_view, false);
                baseViewHolder.setGone(R.id.gif_wait_reply, true);

                WebView webView = baseViewHolder.getView(R.id.web_view);

                // The transparent background lets the row's own background color show through the
                // WebView.
                webView.setBackgroundColor(Color.TRANSPARENT);
                webView.getBackground().setAlpha(0);
                webView.setWebViewClient(new WebViewClient());
                webView.setWebChromeClient(new WebChromeClient());
                WebSettings webSettings = webView.getSettings();
                webSettings.setJavaScriptEnabled(true);

                // The HTML string is loaded directly with an empty base URL. The WebView is
                // reconfigured and reloaded on every bind.
                webView.loadDataWithBaseURL("", smartChatEntity.getMsgcontenthtml(), "text/html", "UTF-8", "");

                // Returning true consumes long presses, so the WebView's default long-press
                // handling, such as text selection, does not start.
                webView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return true;
                    }
                });

                ll_parent_copy.setPadding(0, 0, 0, 0);
                baseViewHolder.setGone(R.id.ll_copy, false);
            }
        } else {
            // User rows always show plain text and the copy button, with the WebView and waiting
            // animation hidden.
            ll_parent.setBackgroundColor(Color.parseColor("#343440"));

            giv_avatar.load(userBean.getAvatar(), R.mipmap.ic_default_avatar);
            baseViewHolder.setGone(R.id.gif_wait_reply, true);
            baseViewHolder.setText(R.id.tv_text_content, smartChatEntity.getMsgcontent());
            baseViewHolder.setGone(R.id.ll_reply_content, false);
            baseViewHolder.setGone(R.id.web_view, true);
            ll_parent_copy.setPadding(0, 0, 0, 0);
            baseViewHolder.setGone(R.id.ll_copy, false);
        }

        // The listener is reattached on every bind and reads the position at click time.
        baseViewHolder.getView(R.id.ll_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onCopy(baseViewHolder.getAdapterPosition());
                }
            }
        });
    }

    public interface OnChildListener {
        void onCopy(int position);
    }
}
