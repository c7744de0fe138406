/*
 * Shows an English chat session as a RecyclerView list and plays the text-to-speech audio behind
 * each message. Tapping a message's voice control loads that message's URL list into mPrePlayUrls,
 * and playPrePlayUrl and playVoice then play the URLs one after another. Each completion or error
 * advances mUrlIndex until it runs off the end, which clears the highlighted row. playPosition,
 * mPrePlayUrls, mUrlIndex and the single mediaPlayer field are shared by the adapter callbacks,
 * both dialogs and the player listeners. Word-explain and translate dialogs stop this playback
 * through their onPlaying callbacks.
 */
package com.jalsafen.studentapp.ui.smart;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.jalsafen.studentapp.adapter.OralPracticeChatAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityEnChatDetailBinding;
import com.jalsafen.studentapp.entity.OralPracticeChatEntity;
import com.jalsafen.studentapp.presenter.GetEnChatDialogueChatListPresenter;
import com.jalsafen.studentapp.statusbar.StatusBarUtil;
import com.jalsafen.studentapp.widget.dialog.EnChatTranslateDialog;
import com.jalsafen.studentapp.widget.dialog.EnChatWordExplainDialog;

import app.util.Logger;
import app.util.FileUtils3;
import app.util.StringUtils2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 英语练习
 */
public class EnChatDetailActivity extends BaseActivity<ActivityEnChatDetailBinding>
{
    public GetEnChatDialogueChatListPresenter getEnChatDialogueChatListPresenter;

    /**
     * Filled from the "sessionid" intent extra in init.
     */
    public String sessionId = "";
    public OralPracticeChatAdapter adapter;

    /**
     * Gates both starting playback in onVoice and calling start once a source is prepared; while
     * false, voice taps do nothing.
     */
    public boolean autoPlay = true;

    /**
     * Adapter index of the row currently marked as playing, or -1 when no row is marked.
     */
    public int playPosition = -1;

    public String lastText = "";

    public MediaPlayer mediaPlayer;

    /**
     * The same list instance is handed to the adapter, so the adapter sees any change made to it
     * here.
     */
    public List<OralPracticeChatEntity> list = new ArrayList<>();

    //待播放的url
    public List<String> mPrePlayUrls = new ArrayList<>();
    //当前播放的url下标
    public int mUrlIndex = -1;

    //当前的播放模式,1-播放列表
    public int playMode = 1;

    public EnChatWordExplainDialog wordExplainDialog;//词解释

    private void initListener()
    {
        binding.llBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                finish();
            }
        });
    }

    @Override
    public void init()
    {
        // Null when the intent carries no such extra.
        sessionId = getIntent().getStringExtra("sessionid");

        StatusBarUtil.setColor(this, Color.parseColor("#EDEDED"));
        binding.tvTitleContent.setText("会话详情");

        //播放器
        mediaPlayer = new MediaPlayer();

        // Runs before the adapter is attached, so the first highlight toggles are already
        // unanimated.
        setupRecyclerAnimator();

        binding.rcEnChat.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new OralPracticeChatAdapter(list);
        binding.rcEnChat.setAdapter(adapter);

        adapter.setOnChildListener(new OralPracticeChatAdapter.OnChildListener()
        {
            @Override
            public void onWord(String word)
            {
                //词解释
                stopPlayer();
                // Clears the playing highlight so the row does not stay marked after its audio is
                // stopped.
                if (playPosition >= 0)
                {
                    adapter.setPlayPosition(-1);
                    adapter.notifyItemChanged(playPosition);

                    playPosition = -1;
                }
                wordExplainDialog = new EnChatWordExplainDialog(mContext, word);
                wordExplainDialog.setOnChildListener(new EnChatWordExplainDialog.OnChildListener()
                {
                    // The dialog's onPlaying callback stops this screen's player and clears the
                    // row highlight, so the two audio sources never overlap.
                    @Override
                    public void onPlaying()
                    {
                        stopPlayer();
                        if (playPosition >= 0)
                        {
                            adapter.setPlayPosition(-1);
                            adapter.notifyItemChanged(playPosition);

                            playPosition = -1;
                        }
                    }
                });
                wordExplainDialog.show();

            }

            @Override
            public void onCopy(int position)
            {
                // Guards against stale or out-of-range positions from the adapter; an empty list
                // rejects every position.
                if (list.size() > 0 && position < list.size() && position >= 0)
                {
                    OralPracticeChatEntity chatEntity = list.get(position);
                    if (chatEntity != null && !StringUtils2.isEmptyOrNull(chatEntity.getMsgcontent()))
                    {
                        FileUtils3.copyToClipboard(chatEntity.getMsgcontent());
                    }
                }
            }

            @Override
            public void onTranslate(int position)
            {
                if (list.size() > 0 && position < list.size() && position >= 0)
                {
                    OralPracticeChatEntity chatEntity = list.get(position);
                    if (chatEntity != null && !StringUtils2.isEmptyOrNull(chatEntity.getMsgcontent()))
                    {

                        EnChatTranslateDialog dialog = new EnChatTranslateDialog(mContext, chatEntity.getMsgcontent());
                        dialog.setOnChildListener(new EnChatTranslateDialog.OnChildListener()
                        {
                            @Override
                            public void onPlaying()
                            {
                                stopPlayer();
                                if (playPosition >= 0)
                                {
                                    adapter.setPlayPosition(-1);
                                    adapter.notifyItemChanged(playPosition);

                                    playPosition = -1;
                                }
                            }
                        });
                        dialog.show();
                    }
                }
            }

            @Override
            public void onVoice(int position)
            {
                if (list.size() > 0 && position < list.size() && position >= 0)
                {
                    OralPracticeChatEntity chatEntity = list.get(position);
                    // Needs a non-empty URL list and autoPlay set; otherwise the tap is ignored.
                    if (chatEntity != null && hasTtsVoiceUrls(chatEntity) && autoPlay)
                    {
                        // Tapping the row that is already playing acts as a stop toggle.
                        if (playPosition == position)
                        {
                            stopPlayer();
                            playPosition = -1;
                            adapter.setPlayPosition(playPosition);
                            adapter.notifyItemChanged(position);
                        }
                        else
                        {
                            stopPlayer();
                            adapter.setPlayPosition(position);
                            // The previously playing row is refreshed before playPosition is
                            // overwritten, so its highlight is removed.
                            adapter.notifyItemChanged(playPosition);
                            adapter.notifyItemChanged(position);
                            playPosition = position;

                            //播放列表
                            playMode = 1;
                            // For example, a message with URLs [a, b] becomes the queue, with
                            // index 0 pointing at a.
                            mPrePlayUrls.clear();
                            mPrePlayUrls.addAll(chatEntity.getTtsvoiceurllist());
                            mUrlIndex = 0;
                            playPrePlayUrl();
                        }
                    }
                }
            }
        });

        initListener();
    }

    /**
     * 关闭列表动画
     */
    public void setupRecyclerAnimator()
    {
        //动画不启用
        binding.rcEnChat.getItemAnimator().setAddDuration(0L);
        binding.rcEnChat.getItemAnimator().setChangeDuration(0L);
        binding.rcEnChat.getItemAnimator().setMoveDuration(0L);
        binding.rcEnChat.getItemAnimator().setRemoveDuration(0L);
        ((SimpleItemAnimator) binding.rcEnChat.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * Returns false for a null entity and for a null or empty URL list.
     */
    public final boolean hasTtsVoiceUrls(OralPracticeChatEntity chatEntity)
    {
        if (chatEntity != null)
        {
            List<String> ttsvoiceurllist = chatEntity.getTtsvoiceurllist();
            if (ttsvoiceurllist != null && ttsvoiceurllist.size() > 0)
            {
                return true;
            }
        }
        return false;
    }


    //region 播放 （一个list item 可能有多个语音段需要连续播放）

    private void playVoice(String url)
    {
        Logger.log("playVoice", "playVoice======url=" + url);
        // A previous player is stopped and released before a fresh one is created for each URL.
        if (mediaPlayer != null)
        {
            if (mediaPlayer.isPlaying())
            {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
        try
        {
            mediaPlayer = new MediaPlayer();

            // Returning true marks the error as handled, so the completion listener does not also
            // fire and advance mUrlIndex a second time; the failed URL is skipped.
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener()
            {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra)
                {
                    Logger.log("onError", "onError-what=" + what + ",extra=" + extra);
                    mUrlIndex++;
                    playPrePlayUrl();
                    return true;
                }
            });

            // Chains to the next URL: with queue [a, b], finishing a moves the index to 1 and
            // plays b, and finishing b moves it to 2, which ends the queue.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
            {
                @Override
                public void onCompletion(MediaPlayer mp)
                {
                    Logger.log("onItemContent", "onItemContent-onCompletion");

                    mUrlIndex++;
                    playPrePlayUrl();
                }
            });
            mediaPlayer.setDataSource(url);
            // Preparation runs in the background; playback begins only in onPrepared.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener()
            {
                @Override
                public void onPrepared(MediaPlayer mp)
                {
                    // If autoPlay is false by the time preparation finishes, the source stays
                    // prepared but silent.
                    if (autoPlay)
                    {
                        mediaPlayer.start();
                    }
                }
            });
        }
        catch (IOException e)
        {
            e.printStackTrace();
            // A source that cannot be set is skipped the same way as a playback error.
            mUrlIndex++;
            playPrePlayUrl();
        }
    }

    private void playPrePlayUrl()
    {
        Logger.log("playVoice", "playVoice======mPrePlayUrls=" + mPrePlayUrls.toString());
        // Plays only while mUrlIndex is inside the queue; an index equal to the size, or -1, falls
        // through to ending playback.
        if (mPrePlayUrls.size() > 0 && mUrlIndex >= 0 && mUrlIndex < mPrePlayUrls.size())
        {
            playVoice(mPrePlayUrls.get(mUrlIndex));
        }
        else
        {
            // Only playlist mode (1) clears the row highlight in the adapter; playPosition is
            // reset in every mode.
            if (playMode == 1)
            {
                //刷新adapter
                adapter.setPlayPosition(-1);
                adapter.notifyItemChanged(playPosition);
            }
            playPosition = -1;
        }
    }

    /**
     * Stops and resets the player, including one that is still preparing. The player is not
     * released, and mUrlIndex is left as it is.
     */
    private void stopPlayer()
    {
        if (mediaPlayer != null)
        {
            // reset rather than release leaves the object reusable; playVoice releases it before
            // replacing it.
            mediaPlayer.reset();
        }
    }

    @Override
    public void onDestroy()
    {
        // The player is released and nulled here, and every other method that uses it checks for
        // null first.
        if (mediaPlayer != null)
        {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    //endregion


}
