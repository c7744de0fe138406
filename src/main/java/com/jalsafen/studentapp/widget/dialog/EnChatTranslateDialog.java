/*
 * Shows a bottom dialog, 60% of the screen tall, with the translation of one chat message. The
 * constructor sets up the views and immediately asks the presenter for data, and the success
 * callback fills the translation text, a word list and a list of text-to-speech URLs. Tapping the
 * title plays all of those URLs in order, and each word row can play a British or American
 * pronunciation. Playback runs through mPrePlayUrls and prePlayPosition: when one clip completes
 * or fails, the position advances and prePlayVoice runs again, until the position passes the end
 * of the queue. A failed request shows a toast and closes the dialog, and dismiss stops audio
 * first.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.EnChatTranslateWordAdapter;
import com.jalsafen.studentapp.entity.EnChatTranslateWordEntity;
import com.jalsafen.studentapp.entity.GetEnChatFyDataResEntity;
import com.jalsafen.studentapp.presenter.GetEnChatFyDataPresenter;
import com.jalsafen.studentapp.widget.TagTextView;

import app.config.AppConfig;

import app.util.Logger;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.contract.ApiContracts;

public class EnChatTranslateDialog extends Dialog implements ApiContracts.GetEnChatFyDataView {


    private Context mContext;
    private View convertView;

    private TagTextView tv_tag_title;
    private LinearLayout ll_close;
    private RecyclerView rc_words;
    private TextView tv_fy_content;

    private EnChatTranslateWordAdapter enChatTranslateWordAdapter;

    /**
     * URLs from the server for reading the whole message aloud. This list is refilled on each
     * successful response.
     */
    private List<String> mTtsVoiceUrlList = new ArrayList<>();

    private List<EnChatTranslateWordEntity> wordEntityList = new ArrayList<>();
    MediaPlayer mPlayer;

    private String mMsgContent = "";//消息内容

    private GetEnChatFyDataPresenter getEnChatFyDataPresenter;

    /**
     * Current playback queue. Each new play request clears it and sets prePlayPosition to 0.
     */
    List<String> mPrePlayUrls = new ArrayList<>();
    /**
     * Index into mPrePlayUrls of the clip to play next. It stays at -1 until a play request
     * starts.
     */
    private int prePlayPosition = -1;


    /**
     * Plays the URL at prePlayPosition only while that index is inside the queue, which is what
     * ends the chain. Example: with three URLs, positions 0, 1 and 2 play, and position 3 stops.
     */
    private void prePlayVoice() {
        Logger.log("playVoice", "playVoice======mPrePlayUrls=" + mPrePlayUrls.toString());
        if (mPrePlayUrls.size() > 0) {
            if (prePlayPosition >= 0 && prePlayPosition < mPrePlayUrls.size()) {
                playVoice(mPrePlayUrls.get(prePlayPosition));
            }
        }
    }

    /**
     * Releases any previous player before creating a new one, so only one clip sounds at a time.
     * The source is prepared asynchronously and started in onPrepared, which also notifies the
     * listener.
     */
    private void playVoice(String url) {
        Logger.log("playVoice", "playVoice======url=" + url);

        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
            }
            mPlayer.release();
        }
        try {
            mPlayer = new MediaPlayer();

            mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {

                    Logger.log("onError", "onError-what=" + what + ",extra=" + extra);
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener; the queue therefore advances once rather than
                    // twice.
                    prePlayPosition++;
                    prePlayVoice();
                    return true;
                }
            });
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    Logger.log("onItemContent", "onItemContent-onCompletion");
                    prePlayPosition++;
                    prePlayVoice();
                }
            });


            mPlayer.setDataSource(url);
            mPlayer.prepareAsync();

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
            // A URL that cannot be set as the data source is skipped in the same way as a playback
            // error.
            e.printStackTrace();
            prePlayPosition++;
            prePlayVoice();
        }
    }


    /**
     * 获取英语词义翻译data
     */
    private void requestGetEnChatFyData() {
        // The presenter is created and attached to this view once, then reused for later requests.
        if (getEnChatFyDataPresenter == null) {
            getEnChatFyDataPresenter = new GetEnChatFyDataPresenter();
            getEnChatFyDataPresenter.attachView(this);
        }

        Map<String, String> map = new HashMap<>();
        // The message text is sent under the key msgcontent.
        map.put("msgcontent", mMsgContent);

        getEnChatFyDataPresenter.loadGetEnChatFyData(mContext, map, true);
    }


    /**
     * Stops playback and releases the player. dismiss calls this so that audio ends when the
     * dialog closes.
     */
    private void stopPlay() {
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
            }
            mPlayer.release();
            mPlayer = null;
        }
    }

    @Override
    public void dismiss() {//dialog关闭
        stopPlay();
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        //设置窗口的宽高
        Display d = window.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = d.getWidth(); //注意不是LayoutParams.WRAP_CONTENT
        // Example: a display 2000 pixels tall gives a dialog 1200 pixels tall.
        lp.height = (int) ((d.getHeight()) * 0.6);

        this.getWindow().setAttributes(lp);
    }

    private OnChildListener onChildListener;


    /**
     * Lets the host react when a clip actually starts, which is after preparation finishes.
     */
    public interface OnChildListener {
        void onPlaying();
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }


    /**
     * The loading callbacks from the presenter's view contract do nothing here.
     */
    @Override
    public void showLoadingDialog(String msg, boolean is_show) {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onGetEnChatFyDataSuccess(GetEnChatFyDataResEntity responseEntity) {
        try {

            //Clear
            wordEntityList.clear();
            // Both lists are emptied before refilling, so a response replaces earlier data instead
            // of adding to it. A null response leaves both lists empty.
            mTtsVoiceUrlList.clear();

            if (responseEntity != null) {

                String fycontent = responseEntity.getFycontent();
                if (!StringUtils2.isEmptyOrNull(fycontent)) {
                    tv_fy_content.setText(fycontent);
                    tv_fy_content.setVisibility(View.VISIBLE);
                } else {
                    tv_fy_content.setVisibility(View.GONE);
                }

                List<EnChatTranslateWordEntity> wordlist = responseEntity.getWordlist();
                if (wordlist != null && wordlist.size() > 0) {
                    wordEntityList.addAll(wordlist);
                }

                List<String> ttsvoiceurllist = responseEntity.getTtsvoiceurllist();
                if (ttsvoiceurllist != null && ttsvoiceurllist.size() > 0) {
                    mTtsVoiceUrlList.addAll(ttsvoiceurllist);
                }

            }

            // The adapter holds wordEntityList itself, so this notify call is what shows the
            // refreshed list.
            enChatTranslateWordAdapter.notifyDataSetChanged();//更新数据

            // Without TTS URLs, the title becomes the plain message text and replaces the title
            // set in the constructor. With URLs, that title stays and a tap on it plays them.
            if (mTtsVoiceUrlList.size() <= 0) {//无发音地址时直接显示消息内容
                tv_tag_title.setText(mMsgContent);

            }

        } catch (NullPointerException e) {

        }


    }

    @Override
    public void onGetEnChatFyDataFailed(String msg) {
        // Shows the server message, then closes the dialog because there is nothing to display.
        ToastUtils.showToast(msg, false);
        dismiss();// 关闭dialog
    }

    public EnChatTranslateDialog(Context context, String msgContent) {
        this(context, R.style.quick_option_dialog, msgContent);
    }

    public EnChatTranslateDialog(Context context, int themeResId, String msgContent) {
        super(context, themeResId);
        mContext = context;

        convertView = getLayoutInflater().inflate(R.layout.dialog_en_chat_translate, null);
        mMsgContent = msgContent;
        tv_tag_title = convertView.findViewById(R.id.tv_tag_title);
        ll_close = convertView.findViewById(R.id.ll_close);
        rc_words = convertView.findViewById(R.id.rc_words);
        tv_fy_content = convertView.findViewById(R.id.tv_fy_content);

        // Placeholder so mPlayer is not null before the first playVoice. That call or dismiss releases it.
        mPlayer = new MediaPlayer();

        tv_tag_title.setTypeface(AppConfig.sourceHanSerifFont, Typeface.BOLD);
        tv_tag_title.setTagImageStart(mContext, R.mipmap.ic_voice_en_chat_translate_dialog, "  " + mMsgContent, 16,15);

        rc_words.setLayoutManager(new LinearLayoutManager(mContext));

        // The adapter is given the same list instance that onGetEnChatFyDataSuccess refills.
        enChatTranslateWordAdapter = new EnChatTranslateWordAdapter(wordEntityList);
        rc_words.setAdapter(enChatTranslateWordAdapter);

        enChatTranslateWordAdapter.setOnChildListener(new EnChatTranslateWordAdapter.OnChildListener() {
            @Override
            public void onVoiceUK(int position) {

                // The position is checked against the list, so an index outside it is ignored. An
                // entry without voice data or a UK mp3 URL plays nothing; otherwise the queue
                // holds that one URL.
                if (wordEntityList.size() > 0 && position < wordEntityList.size() && position >= 0) {
                    EnChatTranslateWordEntity wordEntity = wordEntityList.get(position);
                    if (wordEntity != null) {
                        EnChatTranslateWordEntity.VoiceBean voiceBean = wordEntity.getVoice();
                        if (voiceBean != null) {
                            String ph_en_mp3 = voiceBean.getPh_en_mp3();
                            if (!StringUtils2.isEmptyOrNull(ph_en_mp3)) {

                                mPrePlayUrls.clear();
                                mPrePlayUrls.add(ph_en_mp3);
                                prePlayPosition = 0;

                                prePlayVoice();

                            }
                        }
                    }
                }

            }

            @Override
            public void onVoiceUS(int position) {
                // Works like onVoiceUK but uses the American pronunciation URL.
                if (wordEntityList.size() > 0 && position < wordEntityList.size() && position >= 0) {
                    EnChatTranslateWordEntity wordEntity = wordEntityList.get(position);
                    if (wordEntity != null) {
                        EnChatTranslateWordEntity.VoiceBean voiceBean = wordEntity.getVoice();
                        if (voiceBean != null) {
                            String ph_am_mp3 = voiceBean.getPh_am_mp3();
                            if (!StringUtils2.isEmptyOrNull(ph_am_mp3)) {

                                mPrePlayUrls.clear();
                                mPrePlayUrls.add(ph_am_mp3);
                                prePlayPosition = 0;
                                prePlayVoice();

                            }
                        }
                    }
                }
            }
        });
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();//关闭dialog
            }
        });
        tv_tag_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plays the whole message by copying every TTS URL into the queue and starting at
                // the first. Before data arrives, or when there are no URLs, the tap does nothing.
                if (mTtsVoiceUrlList.size() > 0) {
                    mPrePlayUrls.clear();
                    mPrePlayUrls.addAll(mTtsVoiceUrlList);
                    prePlayPosition = 0;
                    prePlayVoice();
                }
            }
        });

        requestGetEnChatFyData();//获取英语词义翻译data

        // The no-title feature has to be requested before setContentView, because Android rejects
        // window features once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);

    }
}
