/*
 * Renders translated words with part of speech and meaning, American and British phonetics, and
 * buttons that play each pronunciation. convert hides the whole phonetic block when the voice
 * object is null or all four voice fields are empty. Otherwise it shows each accent's row and play
 * button only for the fields present. When both phonetic texts exist, getLineMaxNumber estimates
 * whether they fit on one line; if not, the British phonetic moves to a row below. Play taps are
 * reported to the listener with the row's adapter position at click time.
 */
package com.jalsafen.studentapp.adapter;

import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.entity.EnChatTranslateWordEntity;

import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.List;

public class EnChatTranslateWordAdapter extends BaseQuickAdapter<EnChatTranslateWordEntity, BaseViewHolder> {
    private OnChildListener onChildListener;

    public EnChatTranslateWordAdapter(@Nullable List<EnChatTranslateWordEntity> data) {
        super(R.layout.item_en_chat_translate_word, data);
    }

    // 获取textview一行最大能容纳字的数量
    private int getLineMaxNumber(String text, TextPaint textPaint, float width) {
        if (text==null||"".equals(text)){
            return 0;
        }
        int lineMaxNumb = (int) (width / (textPaint.measureText(text) / text.length()));
        return lineMaxNumb;
    }

    public interface OnChildListener {
        void onVoiceUS(int position);

        void onVoiceUK(int position);
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper,EnChatTranslateWordEntity item) {
        helper.setText(R.id.tv_word, StringUtils2.isEmptyOrNull(item.getWord()) ? "" : item.getWord());

        // Part of speech and meaning are joined with no separator, and either may be missing.
        String mean = "";
        if (!StringUtils2.isEmptyOrNull(item.getPos()))
            mean += item.getPos();
        if (!StringUtils2.isEmptyOrNull(item.getMean()))
            mean += item.getMean();
        helper.setText(R.id.tv_mean, mean);

        EnChatTranslateWordEntity.VoiceBean voice_bean = item.getVoice();

        if (voice_bean != null) {
            // With all four fields empty there is nothing to show or play, so both the main
            // phonetic block and the bottom British row are hidden.
            if (StringUtils2.isEmptyOrNull(voice_bean.getPh_am()) && StringUtils2.isEmptyOrNull(voice_bean.getPh_en())
                    && StringUtils2.isEmptyOrNull(voice_bean.getPh_am_mp3()) && StringUtils2.isEmptyOrNull(voice_bean.getPh_en_mp3())) {
                helper.setGone(R.id.ll_parent_voice,true);
                helper.setGone(R.id.ll_parent_uk_bottom,true);
            } else {
                // A play button appears only when its accent has an audio value. A row with
                // phonetic text but no audio still shows, without its button.
                if (StringUtils2.isEmptyOrNull(voice_bean.getPh_am_mp3())) {
                    helper.setGone(R.id.ll_us_voice,true);
                } else {
                    helper.setGone(R.id.ll_us_voice,false);
                }
                if (StringUtils2.isEmptyOrNull(voice_bean.getPh_en_mp3())) {
                    helper.setGone(R.id.ll_uk_voice,true);
                    helper.setGone(R.id.ll_uk_voice_bottom,true);
                } else {
                    helper.setGone(R.id.ll_uk_voice,false);
                    helper.setGone(R.id.ll_uk_voice_bottom,false);
                }

                // The US row stays visible if either its phonetic text or its audio is present.
                // With audio only, its text is empty.
                if (StringUtils2.isEmptyOrNull(voice_bean.getPh_am()) && StringUtils2.isEmptyOrNull(voice_bean.getPh_am_mp3())) {
                    helper.setGone(R.id.ll_parent_us,true);
                } else {
                    helper.setText(R.id.tv_us_content, StringUtils2.isEmptyOrNull(voice_bean.getPh_am()) ? "" : voice_bean.getPh_am());
                    helper.setGone(R.id.ll_parent_us,false);
                }
                if (StringUtils2.isEmptyOrNull(voice_bean.getPh_en()) && StringUtils2.isEmptyOrNull(voice_bean.getPh_en_mp3())) {
                    helper.setGone(R.id.ll_parent_uk,true);
                    helper.setGone(R.id.ll_parent_uk_bottom,true);
                } else {
                    helper.setText(R.id.tv_uk_content, StringUtils2.isEmptyOrNull(voice_bean.getPh_en()) ? "" : voice_bean.getPh_en());
                    helper.setText(R.id.tv_uk_content_bottom, StringUtils2.isEmptyOrNull(voice_bean.getPh_en()) ? "" : voice_bean.getPh_en());
                    // When both texts are present, the combined length is compared with how many
                    // characters fit in the screen width minus 162 dp, measured with the paint of
                    // the inline British text view. Example: a combined 30 characters against a
                    // capacity of 25 moves the British phonetic to the bottom row; 20 characters
                    // keeps it inline.
                    if (!StringUtils2.isEmptyOrNull(voice_bean.getPh_am()) && !StringUtils2.isEmptyOrNull(voice_bean.getPh_en())) {
                        String all_voice = voice_bean.getPh_am() + voice_bean.getPh_en();
                        int screenWidth = ScreenUtils.getScreenWidth(BaseApp.getAppContext());
                        int dp2px = ScreenUtils.dp2px(BaseApp.getAppContext(), 162.0F);
                        int width = (screenWidth - dp2px);
                        int lineMaxNumber = getLineMaxNumber(all_voice, ((TextView) helper.getView(R.id.tv_uk_content)).getPaint(), width);
                        if (all_voice.length() <= lineMaxNumber) {
                            helper.setGone(R.id.ll_parent_uk_bottom,true);
                            helper.setGone(R.id.ll_parent_uk,false);
                        } else {
                            helper.setGone(R.id.ll_parent_uk_bottom,false);
                            helper.setGone(R.id.ll_parent_uk,true);
                        }
                    } else {
                        helper.setGone(R.id.ll_parent_uk_bottom,true);
                        helper.setGone(R.id.ll_parent_uk,false);
                    }
                }
                helper.setGone(R.id.ll_parent_voice,false);
            }
        } else {
            helper.setGone(R.id.ll_parent_voice,true);
            helper.setGone(R.id.ll_parent_uk_bottom,true);
        }

        // Listeners read the adapter position at click time rather than capturing it when the row
        // is bound. The inline and bottom British buttons both call onVoiceUK.
        helper.getView(R.id.ll_us_voice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null)
                    onChildListener.onVoiceUS(helper.getAdapterPosition());
            }
        });
        helper.getView(R.id.ll_uk_voice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null)
                    onChildListener.onVoiceUK(helper.getAdapterPosition());
            }
        });
        helper.getView(R.id.ll_uk_voice_bottom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null)
                    onChildListener.onVoiceUK(helper.getAdapterPosition());
            }
        });
    }
}
