/*
 * Shows a dialog with the dictionary entry for one English word, pinned to the bottom of the
 * screen: the phonetics, playable US and UK pronunciations, the meanings and example sentences.
 * The constructor inflates the layout and binds the views, then sends a request through a
 * presenter that has this dialog attached as its view. The result arrives in
 * onGetEnChatWordInfoSuccess or onGetEnChatWordInfoFailed. On success the handler fills the
 * sentence list and chooses which phonetic rows to show. It also stores the audio URLs in
 * mCurrentUSVoice and mCurrentUKVoice, which the play buttons pass to playVoice. The MediaPlayer
 * field mPlayer is shared by the close button, playVoice, onStart and onStop; onStop releases it
 * and sets it to null, and onStart creates a new one.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.EnglishWordWriteMethodSentenceAdapter;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.entity.EnglishWordBaseInfoEntity;
import com.jalsafen.studentapp.entity.GetEnChatWordInfoResEntity;
import com.jalsafen.studentapp.presenter.GetEnChatWordInfoPresenter;

import app.config.AppConfig;

import app.util.Logger;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.contract.ApiContracts;

/**
 * 聊天室单词解释弹框
 */
public class EnChatWordExplainDialog extends Dialog implements ApiContracts.GetEnChatWordInfoView {

    /**
     * Kept for the RecyclerView layout manager and for the presenter request, both of which need a
     * Context.
     */
    private Context mContext;

    /**
     * Root of the inflated layout; every view field is found inside it, and it becomes the content
     * view at the end of the constructor.
     */
    private View convertView;

    private TextView tv_word;

    private LinearLayout ll_close;

    private LinearLayout ll_parent_voice;//音标（包括美音和英音）父布局

    private LinearLayout ll_parent_us;//美音父布局
    private TextView tv_us_content;//美音顶部内容
    private LinearLayout ll_us_voice;//美音播放按钮

    private LinearLayout ll_parent_uk;//英音父布局
    private TextView tv_uk_content;//英音顶部内容
    private LinearLayout ll_uk_voice;//英音播放按钮

    /**
     * This row repeats the UK phonetic and its play button under the US row. It is used only when
     * the US and UK phonetics together are too wide for one line.
     */
    private LinearLayout ll_parent_uk_bottom;//英音底部父布局
    private TextView tv_uk_content_bottom;//英音底部的内容
    private LinearLayout ll_uk_voice_bottom;//英音底部播放按钮

    private TextView tv_explain;//解释

    private TextView tv_text_sentence;//英文例句

    private RecyclerView rc_sentence;//句子的容器
    /**
     * Built over sentenceBeanList. The success handler appends to that list and then calls
     * notifyDataSetChanged so the RecyclerView shows the new items.
     */
    private EnglishWordWriteMethodSentenceAdapter englishWordWriteMethodSentenceAdapter;
    private List<EnglishWordBaseInfoEntity.SentenceBean> sentenceBeanList = new ArrayList<>();

    /******************网络请求*****************/
    private GetEnChatWordInfoPresenter getEnChatWordInfoPresenter;

    /******************数据*****************/
    /**
     * 获得当前英音播放地址
     */
    private String mCurrentUKVoice = "";
    /**
     * 获得当前美音播放地址
     */
    private String mCurrentUSVoice = "";
    /**
     * 声音播放
     */
    MediaPlayer mPlayer;


    /**
     * Uses the quick_option_dialog style as the default theme.
     */
    public EnChatWordExplainDialog(Context context, String word) {
        this(context, R.style.quick_option_dialog, word);
    }

    /**
     * Binds all views, hides the phonetic section, wires the close button and starts the network
     * request, all before the dialog is shown.
     */
    public EnChatWordExplainDialog(Context context, int theme, String word) {
        super(context, theme);
        this.mContext = context;
        // Inflated with a null parent, because the view is only attached when setContentView is
        // called below.
        convertView = getLayoutInflater().inflate(R.layout.dialog_en_chat_word_explain, null);
        tv_word = convertView.findViewById(R.id.tv_word);

        ll_close = convertView.findViewById(R.id.ll_close);

        ll_parent_voice = convertView.findViewById(R.id.ll_parent_voice);

        ll_parent_us = convertView.findViewById(R.id.ll_parent_us);
        tv_us_content = convertView.findViewById(R.id.tv_us_content);
        ll_us_voice = convertView.findViewById(R.id.ll_us_voice);

        ll_parent_uk = convertView.findViewById(R.id.ll_parent_uk);
        tv_uk_content = convertView.findViewById(R.id.tv_uk_content);
        ll_uk_voice = convertView.findViewById(R.id.ll_uk_voice);

        ll_parent_uk_bottom = convertView.findViewById(R.id.ll_parent_uk_bottom);
        tv_uk_content_bottom = convertView.findViewById(R.id.tv_uk_content_bottom);
        ll_uk_voice_bottom = convertView.findViewById(R.id.ll_uk_voice_bottom);

        tv_explain = convertView.findViewById(R.id.tv_explain);

        tv_text_sentence = convertView.findViewById(R.id.tv_text_sentence);

        rc_sentence = convertView.findViewById(R.id.rc_sentence);
        // Example sentences are listed vertically.
        rc_sentence.setLayoutManager(new LinearLayoutManager(mContext));
        englishWordWriteMethodSentenceAdapter = new EnglishWordWriteMethodSentenceAdapter(sentenceBeanList);
        rc_sentence.setAdapter(englishWordWriteMethodSentenceAdapter);


        // Gives the close button, and the first call to playVoice, a player to stop or release
        // even before any sound has played.
        mPlayer = new MediaPlayer();

        tv_word.setTypeface(AppConfig.sourceHanSerifFont, Typeface.BOLD);
        tv_word.setText(word);
        // The phonetic block and the bottom UK row stay hidden until the response decides whether
        // they have content.
        ll_parent_voice.setVisibility(View.GONE);
        ll_parent_uk_bottom.setVisibility(View.GONE);
        sentenceBeanList.clear();

        // 关闭
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check is needed because onStop releases the player and sets the field
                // to null.
                if (mPlayer != null && mPlayer.isPlaying()) {
                    mPlayer.stop();
                }
                dismiss();
            }
        });

        // The request starts as soon as the dialog is constructed, not when it is shown.
        requestGetEnChatWordInfo(word);

        // Android requires requestWindowFeature to be called before content is added, so it must
        // come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);

    }

    /**
     * Estimates how many characters of content fit in lineWidth pixels, using the average width of
     * one character under textPaint. Empty or null content returns 0.
     */
    private int getLineMaxNumber(String content, TextPaint textPaint, float lineWidth) {
        int lineMaxNumber = 0;
        if (content == null || "".equals(content)) {
            return lineMaxNumber;
        }
        float singleWordWidth = textPaint.measureText(content);//计算出string的宽度
        int numberOfCharacters = content.length();//字符数量
        float averageWidth = singleWordWidth / numberOfCharacters;//计算出平均每个字符的宽度
        // Example: if content measures 200px over 20 characters, the average is 10px, so a 594px
        // line gives 59 characters (59.4 truncated).
        lineMaxNumber = (int) (lineWidth / averageWidth);
        return lineMaxNumber;
    }

    /**
     * Plays the audio at url with a new MediaPlayer each time. The player is prepared
     * asynchronously and starts in onPrepared, which also notifies onChildListener.
     */
    private void playVoice(String url) {
        // Makes the dialog non-cancelable while the sound loads or plays. The completion and error
        // listeners set it back to cancelable.
        setCancelable(false);
        if (mPlayer.isPlaying()) {
            mPlayer.stop();
        }
        // The old player is released and replaced, so a playing clip stops before the new one
        // starts.
        mPlayer.release();
        try {
            mPlayer = new MediaPlayer();
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mp) {
                    Logger.debug("onItemContent", "onItemContent-onCompletion");
                    setCancelable(true);
                }
            });
            mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning false makes MediaPlayer go on to call the completion listener
                    // after an error.
                    setCancelable(true);
                    return false;
                }
            });
            Logger.debug("onItemContent", "onItemContent-setDataSource=" + url);
            mPlayer.setDataSource(url);
            mPlayer.prepareAsync();
            // onPrepared runs after prepareAsync finishes and starts playback on the player stored
            // in the field.
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mp) {
                    mPlayer.start();
                    if (onChildListener != null) {
                        onChildListener.onPlaying();
                    }
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            setCancelable(true);
        } finally {
            setCancelable(true);
        }
    }

    /**
     * 请求获取聊天室单词的解释信息
     */
    private void requestGetEnChatWordInfo(String word) {
        // The presenter is created and attached only once, so repeated requests reuse the same
        // presenter.
        if (getEnChatWordInfoPresenter == null) {
            getEnChatWordInfoPresenter = new GetEnChatWordInfoPresenter();
            getEnChatWordInfoPresenter.attachView(this);
        }
        Map<String, String> parmsMap = new HashMap<>();
        // The server receives the word under the parameter name "word".
        parmsMap.put("word", word);
        getEnChatWordInfoPresenter.loadGetEnChatWordInfo(mContext, parmsMap, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets a tap outside the dialog, or the back button, close it.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // 设置设窗体从屏幕底部弹出
        getWindow().setGravity(Gravity.BOTTOM);
        // 窗体宽度占满屏幕，高度为屏幕的60%
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        // Example: on a display 2000px high the dialog is 1200px tall, and as wide as the display.
        p.height = (int) (d.getHeight() * 0.6);
        getWindow().setAttributes(p);
    }

    @Override
    public void onGetEnChatWordInfoFailed(String errMsg) {
        // On failure the error message is shown as a toast and the dialog closes, so the user
        // never sees an empty entry.
        ToastUtils.showToast(errMsg, false);
        dismiss();
    }

    @Override
    public void onGetEnChatWordInfoSuccess(GetEnChatWordInfoResEntity getEnChatWordInfoResEntity) {
        // A null response skips all filling. It also skips wiring the play buttons, so those stay
        // without click listeners.
        if (getEnChatWordInfoResEntity != null) {
            EnglishWordBaseInfoEntity wordBaseInfoEntity = getEnChatWordInfoResEntity.getWordbaseinfo();
            if (wordBaseInfoEntity != null) {
                //例句
                List<EnglishWordBaseInfoEntity.SentenceBean> setencebeanList = wordBaseInfoEntity.getLijulist();
                if (setencebeanList != null) {
                    // Sentences are appended, not replaced; the list starts empty because it is
                    // cleared in the constructor.
                    sentenceBeanList.addAll(setencebeanList);
                }
                //音标和播放
                EnglishWordBaseInfoEntity.VoiceBean voiceBean = wordBaseInfoEntity.getVoice();
                if (voiceBean != null) {
                    // The phonetic block is shown if any of the four values is present: US text,
                    // UK text, US mp3 or UK mp3.
                    if (!StringUtils2.isEmptyOrNull(voiceBean.getPh_am()) || !StringUtils2.isEmptyOrNull(voiceBean.getPh_en()) || !StringUtils2.isEmptyOrNull(voiceBean.getPh_am_mp3()) || !StringUtils2.isEmptyOrNull(voiceBean.getPh_en_mp3())) {
                        //美音（没有播放地址则不显示按钮）
                        if (StringUtils2.isEmptyOrNull(voiceBean.getPh_am_mp3())) {
                            ll_us_voice.setVisibility(View.GONE);
                        } else {
                            mCurrentUSVoice = voiceBean.getPh_am_mp3();
                            ll_us_voice.setVisibility(View.VISIBLE);
                        }
                        //英音
                        if (StringUtils2.isEmptyOrNull(voiceBean.getPh_en_mp3())) {
                            ll_uk_voice.setVisibility(View.GONE);
                            ll_uk_voice_bottom.setVisibility(View.GONE);
                        } else {
                            mCurrentUKVoice = voiceBean.getPh_en_mp3();
                            ll_uk_voice.setVisibility(View.VISIBLE);
                            ll_uk_voice_bottom.setVisibility(View.VISIBLE);
                        }
                        // The US row is shown when there is either text or audio. With audio but
                        // no text, the label is blank and only the button appears.
                        if (StringUtils2.isEmptyOrNull(voiceBean.getPh_am()) && StringUtils2.isEmptyOrNull(voiceBean.getPh_am_mp3())) {
                            //美音（未传入美音且没有播放地址则不显示）
                            ll_parent_us.setVisibility(View.GONE);
                        } else {
                            tv_us_content.setText(StringUtils2.isEmptyOrNull(voiceBean.getPh_am()) ? "" : voiceBean.getPh_am());
                            ll_parent_us.setVisibility(View.VISIBLE);
                        }
                        if (StringUtils2.isEmptyOrNull(voiceBean.getPh_en()) && StringUtils2.isEmptyOrNull(voiceBean.getPh_en_mp3())) {
                            ll_parent_uk.setVisibility(View.GONE);
                            ll_parent_uk_bottom.setVisibility(View.GONE);
                        } else {
                            tv_uk_content.setText(StringUtils2.isEmptyOrNull(voiceBean.getPh_en()) ? "" : voiceBean.getPh_en());
                            // Both UK rows get the same text, so either can be shown by the layout
                            // choice below.
                            tv_uk_content_bottom.setText(StringUtils2.isEmptyOrNull(voiceBean.getPh_en()) ? "" : voiceBean.getPh_en());

                            //美音和英音都有时，一行放不下则使用英音的底部布局
                            if (!StringUtils2.isEmptyOrNull(voiceBean.getPh_am()) && !StringUtils2.isEmptyOrNull(voiceBean.getPh_en())) {
                                //美音和英音能否放在一行
                                String us = voiceBean.getPh_am() + voiceBean.getPh_en();
                                // Usable width is the screen width minus 162dp. Example: a 1080px
                                // screen at density 3 loses 486px, leaving 594px.
                                int lineWidth = ScreenUtils.getScreenWidth(BaseApp.getAppContext()) - ScreenUtils.dp2px(BaseApp.getAppContext(), 162.0F);
                                // The combined US+UK string is measured with the UK label's paint
                                // and serves as an estimate for both labels.
                                int lineNumber = getLineMaxNumber(us, tv_uk_content.getPaint(), lineWidth);
                                // Example: with a capacity of 59, a combined string of 30
                                // characters keeps UK on the top line, while 70 characters moves
                                // UK to the bottom row.
                                if (us.length() <= lineNumber) {
                                    ll_parent_uk_bottom.setVisibility(View.GONE);
                                    ll_parent_uk.setVisibility(View.VISIBLE);
                                } else {
                                    ll_parent_uk_bottom.setVisibility(View.VISIBLE);
                                    ll_parent_uk.setVisibility(View.GONE);
                                }
                            } else {
                                ll_parent_uk_bottom.setVisibility(View.GONE);
                            }
                        }
                        ll_parent_voice.setVisibility(View.VISIBLE);
                    } else {
                        ll_parent_voice.setVisibility(View.GONE);
                        ll_parent_uk_bottom.setVisibility(View.GONE);
                    }
                } else {
                    ll_parent_voice.setVisibility(View.GONE);
                    ll_parent_uk_bottom.setVisibility(View.GONE);
                }
                //解释
                List<EnglishWordBaseInfoEntity.MeanDataBean> meanData = wordBaseInfoEntity.getMeandata();
                if (meanData != null) {
                    if (meanData.size() > 0) {
                        StringBuilder explain = new StringBuilder();
                        for (int i = 0; i < meanData.size(); i++) {
                            EnglishWordBaseInfoEntity.MeanDataBean meanDataBean = meanData.get(i);
                            if (meanDataBean != null) {
                                if (!StringUtils2.isEmptyOrNull(meanDataBean.getPos()) || !StringUtils2.isEmptyOrNull(meanDataBean.getMean())) {
                                    // A newline is added only between lines that have content, so
                                    // there is no leading or trailing blank line.
                                    if (explain.length() > 0) {
                                        explain.append("\n");
                                    }
                                    if (!StringUtils2.isEmptyOrNull(meanDataBean.getPos())) {
                                        explain.append(meanDataBean.getPos());
                                    }
                                    if (!StringUtils2.isEmptyOrNull(meanDataBean.getMean())) {
                                        // Example: pos "n." and mean "apple", then pos "v." and
                                        // mean "eat", give "n.apple" and "v.eat" on two lines.
                                        explain.append(meanDataBean.getMean());
                                    }
                                }
                            }
                        }
                        // The label is shown whenever the list is non-empty, even if every entry
                        // was skipped and the text is empty.
                        tv_explain.setVisibility(View.VISIBLE);
                        tv_explain.setText(explain.toString());
                    } else {
                        tv_explain.setVisibility(View.GONE);
                    }
                } else {
                    tv_explain.setVisibility(View.GONE);
                }
            } else {
                ll_parent_voice.setVisibility(View.GONE);
                tv_explain.setVisibility(View.GONE);
            }
            //英音
            ll_uk_voice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The stored URL is checked again, because the listener is set even when no UK
                    // audio was returned.
                    if (!StringUtils2.isEmptyOrNull(mCurrentUKVoice)) {
                        playVoice(mCurrentUKVoice);
                    }
                }
            });
            ll_uk_voice_bottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!StringUtils2.isEmptyOrNull(mCurrentUKVoice)) {
                        playVoice(mCurrentUKVoice);
                    }
                }
            });
            //美音
            ll_us_voice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!StringUtils2.isEmptyOrNull(mCurrentUSVoice)) {
                        playVoice(mCurrentUSVoice);
                    }
                }
            });

        }

        // Runs for null responses too, so the list and the sentence heading always match the data.
        englishWordWriteMethodSentenceAdapter.notifyDataSetChanged();

        // The "example sentence" heading is shown only when at least one sentence was added.
        if (sentenceBeanList.size() > 0) {
            tv_text_sentence.setVisibility(View.VISIBLE);
        } else {
            tv_text_sentence.setVisibility(View.GONE);
        }

    }

    /**
     * The dialog shows no loading indicator of its own for this request.
     */
    @Override
    public void showLoadingDialog(String text, boolean isCanCancel) {

    }

    /**
     * Left empty to match showLoadingDialog.
     */
    @Override
    public void hideLoadingDialog() {

    }

    /**
     * Recreates the player that onStop released, so playVoice has an instance after the dialog is
     * shown again.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
        }
    }

    /**
     * Stops any sound and frees the player's resources when the dialog is no longer visible. The
     * field is nulled so other code can see that it was released.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
            }
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * Besides registering the listener, this stops any sound that is playing at the moment of
     * registration.
     */
    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.stop();
        }
    }

    /**
     * Optional callback; playVoice checks it for null before calling.
     */
    private OnChildListener onChildListener;

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    /**
     * Lets the owner of the dialog react when a pronunciation actually starts playing.
     */
    public interface OnChildListener {
        /**
         * 播放中
         */
        void onPlaying();

    }


}
