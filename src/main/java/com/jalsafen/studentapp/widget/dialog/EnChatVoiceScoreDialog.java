/*
 * Bottom-sheet dialog that shows a pronunciation score for one recorded voice clip and can replay
 * that clip. The constructor builds the views, starts the score request through a presenter with
 * itself as the view, and sets the content. The presenter's success callback fills three progress
 * bars, a total score and a word list; its failure callback shows a toast and closes the dialog.
 * Playback runs through a small queue: prePlayVoice plays the URL at prePlayPosition, and each
 * completion or error moves the cursor forward until it leaves the list. Dismissing stops and
 * releases the MediaPlayer.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.EnChatVoiceScoreWordsAdapter;
import com.jalsafen.studentapp.entity.EnChatVoiceScoreDetailEntity;
import com.jalsafen.studentapp.entity.GetEnChatVoiceScoreDetailResEntity;
import com.jalsafen.studentapp.presenter.GetEnChatVoiceScoreDetailPresenter;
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

public class EnChatVoiceScoreDialog extends Dialog implements ApiContracts.GetEnChatVoiceScoreDetailView {

    private View convertView;
    private Context mContext;
    /**
     * Current player. playVoice replaces it with a fresh instance for every clip, and dismiss
     * releases it and sets it to null, so every use checks for null first.
     */
    MediaPlayer mPlayer;
    private LinearLayout ll_close;
    private TagTextView tv_tag_title;

    private OnChildListener onChildListener;
    private GetEnChatVoiceScoreDetailPresenter getEnChatVoiceScoreDetailPresenter;

    private TextView tv_total_score;

    private ProgressBar pb_integrity_score;
    private ProgressBar pb_fluency_score;
    private ProgressBar pb_accuracy_score;
    private RecyclerView rc_words;

    private EnChatVoiceScoreWordsAdapter wordsAdapter;

    /**
     * Backing list handed to the words adapter. It is cleared and refilled in place on each result
     * rather than reassigned, so the adapter keeps working with the same instance.
     */
    private List<EnChatVoiceScoreDetailEntity.WordBean> wordBeanList = new ArrayList<>();

    private String mVoiceUrl = "";

    /**
     * Playback queue and its cursor: prePlayPosition indexes into mPrePlayUrls, and -1 means
     * nothing has been queued yet.
     */
    List<String> mPrePlayUrls = new ArrayList<>();
    private int prePlayPosition = -1;


    public EnChatVoiceScoreDialog(Context mContext, String btnTextStr, String voiceUrl) {
        this(mContext, R.style.quick_option_dialog, btnTextStr, voiceUrl);
    }

    public EnChatVoiceScoreDialog(Context mContext, int theme, String btnTextStr, String voiceUrl) {
        super(mContext, theme);
        this.mContext = mContext;
        convertView = getLayoutInflater().inflate(R.layout.dialog_en_chat_voice_score, null);

        ll_close = (LinearLayout) convertView.findViewById(R.id.ll_close);
        tv_tag_title = (TagTextView) convertView.findViewById(R.id.tv_tag_title);

        tv_total_score = (TextView) convertView.findViewById(R.id.tv_total_score);
        pb_integrity_score = (ProgressBar) convertView.findViewById(R.id.pb_integrity_score);
        pb_fluency_score = (ProgressBar) convertView.findViewById(R.id.pb_fluency_score);
        pb_accuracy_score = (ProgressBar) convertView.findViewById(R.id.pb_accuracy_score);
        rc_words = (RecyclerView) convertView.findViewById(R.id.rc_words);

        rc_words.setLayoutManager(new LinearLayoutManager(mContext));
        wordsAdapter = new EnChatVoiceScoreWordsAdapter(wordBeanList);
        rc_words.setAdapter(wordsAdapter);

        mVoiceUrl = voiceUrl;
        mPlayer = new MediaPlayer();

        tv_tag_title.setTypeface(AppConfig.sourceHanSerifFont, Typeface.BOLD);
        tv_tag_title.setTagImageStart(mContext, R.mipmap.ic_voice_en_chat_translate_dialog, "  " + btnTextStr, 16, 15);

        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EnChatVoiceScoreDialog.this.dismiss();
            }
        });
        // Tapping the title replays the user's own recording as a one-item queue; a null or empty
        // URL does nothing.
        tv_tag_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!StringUtils2.isEmptyOrNull(mVoiceUrl)) {
                    mPrePlayUrls.clear();
                    mPrePlayUrls.add(mVoiceUrl);
                    prePlayPosition = 0;
                    prePlayVoice();
                }
            }
        });


        // The score request starts from the constructor, so each new dialog fetches its own result
        // for voiceUrl.
        requestGetEnChatVoiceScoreDetail(voiceUrl);

        // requestWindowFeature must be called before setContentView adds content, otherwise the
        // framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(convertView);
    }

    /**
     * The presenter's loading callbacks are left empty, so no progress UI is shown while the
     * request runs.
     */
    @Override
    public void showLoadingDialog(String msg, boolean flag) {

    }

    @Override
    public void hideLoadingDialog() {

    }

    /**
     * Plays one URL by tearing down the previous player and preparing a new one asynchronously.
     * Completion and error both advance prePlayPosition and call prePlayVoice, which chains
     * through the queue until the index runs past its end.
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
                    prePlayPosition = prePlayPosition + 1;
                    prePlayVoice();
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener and advance the cursor a second time.
                    return true;
                }
            });
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    Logger.log("onItemContent", "onItemContent-onCompletion");
                    prePlayPosition = prePlayPosition + 1;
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
            e.printStackTrace();
            // If the data source cannot be set, the clip is skipped the same way a playback error
            // is.
            prePlayPosition = prePlayPosition + 1;
            prePlayVoice();
        }
    }

    /**
     * 播放待播列表中当前位置的语音
     */
    private void prePlayVoice() {
        Logger.log("playVoice", "playVoice======mPrePlayUrls=" + mPrePlayUrls.toString());
        // This bounds check ends the chain: with three queued URLs the cursor goes 0, 1, 2 and
        // stops at 3 without playing anything.
        if (mPrePlayUrls.size() > 0 && prePlayPosition >= 0 && prePlayPosition < mPrePlayUrls.size()) {
            playVoice(mPrePlayUrls.get(prePlayPosition));
        }
    }

    /**
     * 获取单词语音评分结果详情
     */
    private void requestGetEnChatVoiceScoreDetail(String voiceUrl) {
        // The presenter is created and attached once, then reused for later requests.
        if (getEnChatVoiceScoreDetailPresenter == null) {
            getEnChatVoiceScoreDetailPresenter = new GetEnChatVoiceScoreDetailPresenter();
            getEnChatVoiceScoreDetailPresenter.attachView(this);
        }
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("uservoiceurl", voiceUrl);

        getEnChatVoiceScoreDetailPresenter.loadGetEnChatVoiceScoreDetail(mContext, paramsMap, true);
    }

    private void stopPlay() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.stop();
        }
    }

    @Override
    public void dismiss() {
        // Stop and release happen before super.dismiss. The field is nulled so that stopPlay and
        // playVoice skip the released instance.
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.stop();
        }
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        super.dismiss();
    }

    @Override
    public void onGetEnChatVoiceScoreDetailSuccess(GetEnChatVoiceScoreDetailResEntity result) {
        // Old rows are cleared first, so a null result or a missing score detail leaves an empty
        // word list.
        wordBeanList.clear();
        if (result != null) {
            EnChatVoiceScoreDetailEntity scoredetail = result.getScoredetail();
            if (scoredetail != null) {
                // The (int) casts drop any fractional part, so a score of 87.6 displays as 87.
                pb_integrity_score.setProgress((int) scoredetail.getIntegrity_score());
                pb_accuracy_score.setProgress((int) scoredetail.getAccuracy_score());
                pb_fluency_score.setProgress((int) scoredetail.getFluency_score());
                tv_total_score.setText(String.valueOf((int) scoredetail.getTotal_score()));

                List<EnChatVoiceScoreDetailEntity.WordBean> wordscore = scoredetail.getWordscore();
                if (wordscore != null && wordscore.size() > 0) {
                    wordBeanList.addAll(wordscore);
                }
            }
        }
        // This runs even when nothing was added, so a cleared list is also reflected in the view.
        wordsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetEnChatVoiceScoreDetailFailed(String errorMsg) {
        // On failure the error text is shown and the dialog closes, which also releases the
        // player.
        ToastUtils.showToast(errorMsg, false);
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window sits at the bottom, spans the full display width and takes 60% of the display
        // height; on a 2000-pixel-tall display that is 1200 pixels.
        getWindow().setGravity(Gravity.BOTTOM);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        p.height = (int) (d.getHeight() * 0.6);
        getWindow().setAttributes(p);
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    /**
     * Notified each time a queued clip finishes preparing and starts playing.
     */
    public interface OnChildListener {
        void onPlaying();
    }


}
