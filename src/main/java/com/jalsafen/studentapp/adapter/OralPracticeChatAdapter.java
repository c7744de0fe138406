/*
 * Binds each message of an oral-practice chat to one row layout that holds both an AI section and
 * a user section, hiding the section that does not match the sender. What a row shows comes from
 * the entity: voice URLs, the voice status flag, plain and HTML text, the English flag and the
 * word list. It also uses two adapter-wide values set from outside, playPosition and robotAvatar.
 * Taps on voice, copy, translate and highlighted words go to one OnChildListener with the row's
 * position or the tapped word, so playback, copying and translation are left to the caller.
 */
package com.jalsafen.studentapp.adapter;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.OralPracticeChatEntity;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.widget.linktext.Linker;
import com.sunfusheng.GlideImageView;

import permission.PermissionUtils;
import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public class OralPracticeChatAdapter extends BaseQuickAdapter<OralPracticeChatEntity, BaseViewHolder> {
    /**
     * Avatar URL for every AI row, loaded together with the default avatar resource; it is read
     * only while binding, so a new value reaches rows when they are rebound.
     */
    private String robotAvatar = "";
    /**
     * Optional; each click handler reads this field at click time and checks it for null, so rows
     * bound before it was set still report once it is assigned.
     */
    private OnChildListener onChildListener;
    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }
    /**
     * Only stores the value; a row changes its playing indicator only when convert runs for it
     * again, so the caller has to refresh the affected rows.
     */
    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }
    /**
     * Adapter position of the row whose voice is playing; -1 matches no row, so every row shows
     * the static voice icon.
     */
    private int playPosition = -1;
    public void setRobotAvatar(String robotAvatar) {
        this.robotAvatar = robotAvatar;
    }

    public OralPracticeChatAdapter(@Nullable List<OralPracticeChatEntity> data) {
        super(R.layout.item_oral_practice_chat, data);
    }

    /**
     * Visibility is set explicitly in each branch because a recycled row still carries the
     * previous message's state.
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, OralPracticeChatEntity bean) {
        final GlideImageView iv_user_avatar = (GlideImageView) holder.getView(R.id.iv_user_avatar);// 我
        final GlideImageView iv_ai_avatar = (GlideImageView) holder.getView(R.id.iv_ai_avatar);// AI
        final LinearLayout ll_user_voice = (LinearLayout) holder.getView(R.id.ll_user_voice);// 我的语音
        final LinearLayout ll_ai_voice = (LinearLayout) holder.getView(R.id.ll_ai_voice);// AI的语音
        final LinearLayout ll_parent_translate_ai = (LinearLayout) holder.getView(R.id.ll_parent_translate_ai);// AI的文本和翻译
        final LinearLayout ll_translate_ai = (LinearLayout) holder.getView(R.id.ll_translate_ai);// AI的翻译

        // getFrom() must not be null because equals is called on it; any value other than "ai" is
        // treated as the user's own message.
        if(bean.getFrom().equals("ai")){// AI
            holder.setGone(R.id.ll_parent_user, true);
            holder.setGone(R.id.ll_parent_ai, false);

            iv_ai_avatar.load(robotAvatar, R.mipmap.ic_default_avatar);

            // With no voice URLs and no text the reply is still pending: only the waiting
            // animation shows, and the section gets 40dp of bottom padding.
            if(!isHaveVoice(bean) && StringUtils2.isEmptyOrNull(bean.getMsgcontent())){// 还没有AI的文本和语音
                holder.setGone(R.id.gif_ai_wait_replay, false);
                holder.setGone(R.id.ll_ai_voice, true);
                holder.setGone(R.id.tv_ai_text, true);
                holder.setGone(R.id.ll_translate_ai, true);
                holder.setGone(R.id.view_line_zhanwei, true);
                holder.setGone(R.id.ll_copy_ai_content, true);
                ll_parent_translate_ai.setPadding(0, 0, 0, ScreenUtils.dp2px(getContext(), 40));
            }else{
                holder.setGone(R.id.gif_ai_wait_replay, true);
                // Voice status flag: 1 shows the voice container, 2 shows it with icons hidden and
                // a failure message in the duration field, and any other value hides it.
                if(bean.getTogetvoice() == 1){
                    holder.setGone(R.id.ll_ai_voice, false);
                }else if(bean.getTogetvoice() == 2){
                    holder.setGone(R.id.gif_ai_voice, true);
                    holder.setGone(R.id.ic_ai_voice, true);
                    holder.setGone(R.id.tv_ai_voice_unit, true);
                    holder.setText(R.id.tv_ai_voice_duration, "语音转译失败");
                    holder.setGone(R.id.ll_ai_voice, false);
                }else{
                    holder.setGone(R.id.ll_ai_voice, true);
                }
                // This also runs when the flag is 2, so if voice URLs exist the icons and duration
                // replace the failure text set above. Only the row matching playPosition shows the
                // animated icon.
                if(isHaveVoice(bean)){
                    if(playPosition == holder.getAdapterPosition()){
                        holder.setGone(R.id.gif_ai_voice, false);
                        holder.setGone(R.id.ic_ai_voice, true);
                    }else{
                        holder.setGone(R.id.gif_ai_voice, true);
                        holder.setGone(R.id.ic_ai_voice, false);
                    }
                    // A duration of exactly 10000 shows a blank field with the unit hidden; any
                    // other value is printed as a number followed by its unit.
                    if(bean.getVoiceduration() == 10000){
                        holder.setGone(R.id.tv_ai_voice_unit, true);
                        holder.setText(R.id.tv_ai_voice_duration, "");
                    }else{
                        holder.setGone(R.id.tv_ai_voice_unit, false);
                        holder.setText(R.id.tv_ai_voice_duration, String.valueOf(bean.getVoiceduration()));
                    }
                }else if(bean.getTogetvoice() != 2){
                    holder.setGone(R.id.gif_ai_voice, true);
                    holder.setGone(R.id.ic_ai_voice, true);
                    holder.setGone(R.id.tv_ai_voice_unit, true);
                    holder.setText(R.id.tv_ai_voice_duration, "语音生成中...");
                }
                // 是否有文本
                if(StringUtils2.isEmptyOrNull(bean.getMsgcontent())){
                    holder.setGone(R.id.tv_ai_text, true);
                    holder.setGone(R.id.ll_translate_ai, true);
                    holder.setGone(R.id.view_line_zhanwei, true);
                    holder.setGone(R.id.ll_copy_ai_content, true);
                    ll_parent_translate_ai.setPadding(0, 0, 0, ScreenUtils.dp2px(getContext(), 15));
                }else{
                    // The plain TextView stays hidden even when there is text; the message is
                    // rendered from its HTML form in the WebView instead.
                    holder.setGone(R.id.tv_ai_text, true);

                    final WebView webViewAI = (WebView) holder.getView(R.id.web_view_ai);
                    // Clears both the background colour and the background drawable's alpha, so
                    // the WebView draws no backdrop of its own.
                    webViewAI.setBackgroundColor(Color.TRANSPARENT);
                    webViewAI.getBackground().setAlpha(0);
                    webViewAI.setWebViewClient(new WebViewClient());
                    webViewAI.setWebChromeClient(new WebChromeClient());
                    webViewAI.getSettings().setJavaScriptEnabled(true);
                    String htmlone = bean.getMsgcontenthtml();
                    // Loads the HTML string directly instead of a URL, and the WebView is set up
                    // again on every bind.
                    webViewAI.loadDataWithBaseURL("", htmlone, "text/html", "UTF-8", "");
                    // Returning true consumes long presses, so the WebView's default long-press
                    // handling does not run; copying goes through the copy button.
                    webViewAI.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            return true;
                        }
                    });

                    // The copy button shows for any row with text; only the translate button and
                    // its divider depend on the English flag being 1.
                    if(bean.getIsen() == 1){// 是英文需要翻译
                        holder.setGone(R.id.ll_translate_ai, false);
                        holder.setGone(R.id.view_line_zhanwei, false);
                        holder.setGone(R.id.ll_copy_ai_content, false);
                        ll_parent_translate_ai.setPadding(0, 0, 0, 0);
                    }else{// 中文不需要翻译
                        holder.setGone(R.id.ll_translate_ai, true);
                        holder.setGone(R.id.view_line_zhanwei, true);
                        holder.setGone(R.id.ll_copy_ai_content, false);
                        ll_parent_translate_ai.setPadding(0, 0, 0, 0);
                    }
                    // AI 翻译
                    holder.getView(R.id.ll_translate_ai).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (onChildListener != null) {
                                onChildListener.onTranslate(holder.getAdapterPosition());
                            }
                        }
                    });

                }
            }

            // The AI voice width scales with duration as half the screen width times duration/20,
            // clamped between 100dp and half the screen. Durations of 20 or more get the full
            // half, and 0 or less get 100dp. Example on a 1080px screen at density 3: width0 is
            // 540 and width00 is 300; duration 5 gives 135, which is raised to 300; duration 15
            // gives 405, which is kept.
            int voiceduration = bean.getVoiceduration();
            int width0 = ScreenUtils.getScreenWidth(getContext()) / 2;
            int width00 = ScreenUtils.dp2px(getContext(), 100);
            int width2 = 0;
            if(voiceduration > 0){
                if(voiceduration < 20){
                    width2 = width0 * voiceduration / 20;
                    if(width2 <= width00){
                        width2 = width00;
                    }else if(width2 >= width0){
                        width2 = width0;
                    }
                }else{
                    width2 = width0;
                }
            }else{
                width2 = ScreenUtils.dp2px(getContext(), 100);
            }
            LinearLayout.LayoutParams lp_robot = (LinearLayout.LayoutParams)ll_ai_voice.getLayoutParams();
            lp_robot.width = width2;
            ll_ai_voice.setLayoutParams(lp_robot);


        }else{// 我
            holder.setGone(R.id.ll_parent_user, false);
            holder.setGone(R.id.ll_parent_ai, true);

            // A new UserBean is built from the context on every bind to read the current user's
            // avatar.
            iv_user_avatar.load(new UserBean(getContext()).getAvatar(), R.mipmap.ic_default_avatar);

            // Empty text means transcription is pending: the ternary's condition is always true
            // here, so the placeholder text shows. ll_zhanwei_user_deal is shown and
            // ll_parent_user_deal hidden, and the text branch below reverses both.
            if(StringUtils2.isEmptyOrNull(bean.getMsgcontent())){
                holder.setText(R.id.tv_user_content, Boolean.valueOf(StringUtils2.isEmptyOrNull(bean.getMsgcontent())).booleanValue() ? "声音转译中..." : bean.getMsgcontent());
                holder.setGone(R.id.ll_zhanwei_user_deal, false);
                holder.setGone(R.id.ll_parent_user_deal, true);
            }else{
                // The word list is copied into a fresh list, so a null or empty list yields no
                // links. Each listed word in the message becomes a bold, underlined black link,
                // and tapping it passes the word to onWord.
                final List<String> ers = new ArrayList<>();
                List<String> wordlist = bean.getWordlist();
                if (wordlist != null && wordlist.size() > 0) {
                    ers.addAll(wordlist);
                }
                new Linker.Builder()
                        .content(bean.getMsgcontent())
                        .bold(true)
                        .shouldShowUnderLine(true)
                        .links(ers)
                        .linkColor(PermissionUtils.getColor(getContext(), R.color.black))
                        .addOnLinkClickListener(text -> {
                            if (onChildListener != null) onChildListener.onWord(text);
                        })
                        .textView((TextView) holder.getView(R.id.tv_user_content))
                        .setLinkMovementMethod(LinkMovementMethod.getInstance())
                        .apply();

                holder.setGone(R.id.ll_zhanwei_user_deal, true);
                holder.setGone(R.id.ll_parent_user_deal, false);
            }

            // The duration is set even when the container is hidden; the container shows only when
            // isHaveVoice finds voice URLs.
            holder.setText(R.id.tv_user_voice_duration, String.valueOf(bean.getVoiceduration()));

            if(!isHaveVoice(bean)){
                holder.setGone(R.id.ll_user_voice, true);
            }else{
                holder.setGone(R.id.ll_user_voice, false);
            }

            // Same playing-indicator rule as the AI row, toggling the user's animated and static
            // voice icons.
            if(playPosition == holder.getAdapterPosition()){
                holder.setGone(R.id.gif_user_voice, false);
                holder.setGone(R.id.ic_user_voice, true);
            }else{
                holder.setGone(R.id.gif_user_voice, true);
                holder.setGone(R.id.ic_user_voice, false);
            }
        }
        // Runs for both senders and sizes the user voice container with the same formula; on AI
        // rows that container sits in the hidden user section.
        int voiceduration = bean.getVoiceduration();
        int width0 = ScreenUtils.getScreenWidth(getContext()) / 2;
        int width00 = ScreenUtils.dp2px(getContext(), 100);
        int width2 = 0;
        if(voiceduration > 0){
            if(voiceduration < 20){
                width2 = width0 * voiceduration / 20;
                if(width2 <= width00){
                    width2 = width00;
                }else if(width2 >= width0){
                    width2 = width0;
                }
            }else{
                width2 = width0;
            }
        }else{
            width2 = ScreenUtils.dp2px(getContext(), 100);
        }
        LinearLayout.LayoutParams lp_robot = (LinearLayout.LayoutParams)ll_user_voice.getLayoutParams();
        lp_robot.width = width2;
        ll_user_voice.setLayoutParams(lp_robot);


        // 我的语音
        holder.getView(R.id.ll_user_voice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onVoice(holder.getAdapterPosition());
                }
            }
        });
        // AI语音
        holder.getView(R.id.ll_ai_voice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onVoice(holder.getAdapterPosition());
                }
            }
        });
        // 复制我
        holder.getView(R.id.ll_copy_user_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onCopy(holder.getAdapterPosition());
                }
            }
        });
        // 复制AI
        holder.getView(R.id.ll_copy_ai_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onCopy(holder.getAdapterPosition());
                }
            }
        });

    }

    /**
     * True only for a non-null entity whose ttsvoiceurllist is non-null and non-empty; this alone
     * decides whether a message counts as having voice, for both senders.
     */
    private boolean isHaveVoice(OralPracticeChatEntity bean){
        if(bean != null){
            List<String> ttsvoiceurllist = bean.getTtsvoiceurllist();
            if(ttsvoiceurllist != null && ttsvoiceurllist.size() > 0){
                return true;
            }
        }
        return false;
    }

    /**
     * onWord receives the tapped highlighted word. The others receive the adapter position at
     * click time, which can be RecyclerView.NO_POSITION if the row was removed.
     */
    public interface OnChildListener {
        void onWord(String text);
        void onTranslate(int position);
        void onVoice(int position);
        void onCopy(int position);
    }
}
