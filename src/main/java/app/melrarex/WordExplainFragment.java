/*
 * Shows one vocabulary word's explanation screen: it reads the pending study job from the host
 * MelraRexActivity and fills in the word, the US and UK phonetic rows, the meanings and the
 * example sentences, and it plays US or UK pronunciation audio on tap. initViews sets up the
 * sentence list, the first MediaPlayer and the next button, then calls bindWordData. An EventBus
 * MessageEvent of type 10054 runs bindWordData again on the main thread. All audio goes through
 * the single mediaPlayer field: playAudio replaces it on each tap, onPause stops it and onDestroy
 * releases it.
 */
package app.melrarex;

import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalsafen.studentapp.adapter.EnglishWordWriteMethodSentenceAdapter;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.base.BaseLazyFragment;
import com.jalsafen.studentapp.databinding.FragmentMelraRexStepExplainBinding;
import com.jalsafen.studentapp.entity.EnglishWordBaseInfoEntity;
import com.jalsafen.studentapp.entity.GetMelraRexStudyJobEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.ui.melraRex.MelraRexActivity;

import app.config.AppConfig;
import app.util.Logger;
import app.util.ScreenUtils;
import app.util.StringUtils2;

import event.EventBusHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WordExplainFragment extends BaseLazyFragment<FragmentMelraRexStepExplainBinding> {

    /**
     * Set by bindWordData only when the voice data has a non-empty mp3 link. The click listeners
     * read these fields at click time, so an empty value makes a tap do nothing.
     */
    public String usAudioUrl = "";
    public String ukAudioUrl = "";
    /**
     * The adapter holds this exact instance. bindWordData clears and refills it in place and then
     * notifies the adapter, so the field must not be pointed at a new list.
     */
    public List<EnglishWordBaseInfoEntity.SentenceBean> sentences = new ArrayList<>();
    public EnglishWordWriteMethodSentenceAdapter wordAdapter;

    /**
     * Created here first so that the first playAudio call has a player to check and release. After
     * that, playAudio swaps in a new instance for every sound.
     */
    public MediaPlayer mediaPlayer;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // The isRegistered check guards against registering this same subscriber twice if
        // initViews runs again.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }
        binding.rcSentence.setLayoutManager(new LinearLayoutManager(context));
        wordAdapter = new EnglishWordWriteMethodSentenceAdapter(sentences);
        binding.rcSentence.setAdapter(wordAdapter);
        mediaPlayer = new MediaPlayer();

        binding.tvWord.setTypeface(AppConfig.sourceHanSerifFont, Typeface.BOLD);
        binding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToNextWord();
            }
        });
        // Fills the views once at setup. Later refreshes come only through onMessageEvent.
        bindWordData();
    }

    @Override
    public void onFirstVisible() {

    }

    @Override
    public void onVisibleResume() {

    }

    /**
     * Rebuilds every word view from the activity's pendingJob. It first blanks the word, hides the
     * explanation and voice rows and empties sentences, so a missing job leaves an empty screen.
     * After that, each section is shown only when its data is non-null and non-empty.
     */
    private void bindWordData() {

        GetMelraRexStudyJobEntity currentJob = getStudyJob();
        binding.tvWord.setText("");
        binding.tvExplain.setVisibility(View.GONE);
        binding.llParentVoice.setVisibility(View.GONE);
        binding.llParentUkBottom.setVisibility(View.GONE);
        sentences.clear();

        // With no job, no voice click listeners are attached in this pass. The adapter is still
        // notified below, so the cleared sentence list shows as empty.
        if (currentJob != null) {
            binding.tvWord.setText(StringUtils2.isEmptyOrNull(currentJob.getWord()) ? "" : currentJob.getWord());
            EnglishWordBaseInfoEntity wordbaseinfo = currentJob.getWordbaseinfo();
            if (wordbaseinfo != null) {
                List<EnglishWordBaseInfoEntity.SentenceBean> lijulist = wordbaseinfo.getLijulist();
                if (lijulist != null) {
                    sentences.addAll(lijulist);
                }
                // 音标
                EnglishWordBaseInfoEntity.VoiceBean voice = wordbaseinfo.getVoice();
                // A null voice object hides both voice rows. That is the else branch further down.
                if (voice != null) {
                    // 有任何语音播报或音标，才显示语音这行
                    if (StringUtils2.isEmptyOrNull(voice.getPh_am()) &&
                        StringUtils2.isEmptyOrNull(voice.getPh_en()) &&
                        StringUtils2.isEmptyOrNull(voice.getPh_am_mp3()) &&
                        StringUtils2.isEmptyOrNull(voice.getPh_en_mp3())) {

                        binding.llParentVoice.setVisibility(View.GONE);
                        binding.llParentUkBottom.setVisibility(View.GONE);

                    } else {

                        // 播报语音
                        if (StringUtils2.isEmptyOrNull(voice.getPh_am_mp3())) {
                            binding.llUsVoice.setVisibility(View.GONE);
                        } else {
                            usAudioUrl = voice.getPh_am_mp3();
                            binding.llUsVoice.setVisibility(View.VISIBLE);
                        }

                        if (StringUtils2.isEmptyOrNull(voice.getPh_en_mp3())) {
                            binding.llUkVoice.setVisibility(View.GONE);
                            binding.llUkVoiceBottom.setVisibility(View.GONE);
                        } else {
                            ukAudioUrl = voice.getPh_en_mp3();
                            binding.llUkVoice.setVisibility(View.VISIBLE);
                            binding.llUkVoiceBottom.setVisibility(View.VISIBLE);
                        }

                        // 音标
                        if (StringUtils2.isEmptyOrNull(voice.getPh_am()) &&
                            StringUtils2.isEmptyOrNull(voice.getPh_am_mp3())) {
                            // The US row shows when either the phonetic text or the audio link
                            // exists. With audio only, the text is set to empty so the play button
                            // still appears.
                            binding.llParentUs.setVisibility(View.GONE);
                        } else {
                            binding.tvUsContent.setText(
                                    StringUtils2.isEmptyOrNull(voice.getPh_am()) ? "" : voice.getPh_am()
                            );
                            binding.llParentUs.setVisibility(View.VISIBLE);
                        }

                        if (StringUtils2.isEmptyOrNull(voice.getPh_en()) &&
                            StringUtils2.isEmptyOrNull(voice.getPh_en_mp3())) {
                            binding.llParentUk.setVisibility(View.GONE);
                            binding.llParentUkBottom.setVisibility(View.GONE);
                        } else {
                            binding.tvUkContent.setText(
                                    StringUtils2.isEmptyOrNull(voice.getPh_en()) ? "" : voice.getPh_en()
                            );
                            binding.tvUkContentBottom.setText(
                                    StringUtils2.isEmptyOrNull(voice.getPh_en()) ? "" : voice.getPh_en()
                            );

                            // 如果英音过长则要整行往下移
                            if (!StringUtils2.isEmptyOrNull(voice.getPh_am()) &&
                                !StringUtils2.isEmptyOrNull(voice.getPh_en())) {

                                // 计算英音所占位数，英音起始位置固定
                                String combined = voice.getPh_am() + voice.getPh_en();
                                // The width budget is the screen width minus a fixed 162dp. For
                                // example, a 1080px screen at density 3 gives 1080 - 486 = 594px.
                                int fullWidth = ScreenUtils.getScreenWidth(BaseApp.getAppContext()) - ScreenUtils.dp2px(BaseApp.getAppContext(), 162.0F);
                                // The UK row's paint is used to measure the combined US and UK
                                // text together.
                                int systemMaxChars = measureFittingLength(combined, binding.tvUkContent.getPaint(), fullWidth);

                                // If the combined phonetic text fits, the UK phonetic stays on the
                                // top row. Otherwise it moves to the bottom row. For example, with
                                // 45 combined chars and a fit of 29, the bottom row shows and the
                                // top one hides.
                                if (combined.length() <= systemMaxChars) {
                                    binding.llParentUkBottom.setVisibility(View.GONE);
                                    binding.llParentUk.setVisibility(View.VISIBLE);
                                } else {
                                    // 放不下则整行下移
                                    binding.llParentUkBottom.setVisibility(View.VISIBLE);
                                    binding.llParentUk.setVisibility(View.GONE);
                                }
                            } else {
                                // With only one of ph_am and ph_en present, no measuring is done
                                // and the UK phonetic stays on the top row.
                                binding.llParentUkBottom.setVisibility(View.GONE);
                                binding.llParentUk.setVisibility(View.VISIBLE);
                            }

                        }
                        // Reached whenever at least one of the four voice fields is non-empty,
                        // even if every inner row ended up hidden.
                        binding.llParentVoice.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.llParentVoice.setVisibility(View.GONE);
                    binding.llParentUkBottom.setVisibility(View.GONE);
                }

                // Each bean with a pos or a mean adds one line: the pos followed directly by the
                // mean, with no separator. Beans whose pos and mean are both empty are skipped,
                // and newlines go only between lines. For example, [n./apple, empty/empty, v./run]
                // gives "n.apple\nv.run". If every bean is skipped, tvExplain is still shown, with
                // empty text.
                List<EnglishWordBaseInfoEntity.MeanDataBean> meandata = wordbaseinfo.getMeandata();
                if (meandata != null) {
                    if (meandata.size() > 0) {
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < meandata.size(); i++) {
                            EnglishWordBaseInfoEntity.MeanDataBean bean = meandata.get(i);
                            if (bean != null && (
                                    !StringUtils2.isEmptyOrNull(bean.getPos()) ||
                                            !StringUtils2.isEmptyOrNull(bean.getMean()))
                            ) {
                                if (builder.length() > 0) builder.append("\n");
                                if (!StringUtils2.isEmptyOrNull(bean.getPos())) {
                                    builder.append(bean.getPos());
                                }
                                if (!StringUtils2.isEmptyOrNull(bean.getMean())) {
                                    builder.append(bean.getMean());
                                }
                            }
                        }
                        binding.tvExplain.setVisibility(View.VISIBLE);
                        binding.tvExplain.setText(builder.toString());
                    } else {
                        binding.tvExplain.setVisibility(View.GONE);
                    }
                } else {
                    binding.tvExplain.setVisibility(View.GONE);
                }

            } else {
                binding.llParentVoice.setVisibility(View.GONE);
                binding.tvExplain.setVisibility(View.GONE);
            }

            // The listeners are attached again on every bind. They capture no URL and read the
            // fields when clicked.
            binding.llUkVoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!StringUtils2.isEmptyOrNull(ukAudioUrl)) playAudio(ukAudioUrl);
                }
            });
            binding.llUkVoiceBottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!StringUtils2.isEmptyOrNull(ukAudioUrl)) playAudio(ukAudioUrl);
                }
            });
            binding.llUsVoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!StringUtils2.isEmptyOrNull(usAudioUrl)) playAudio(usAudioUrl);
                }
            });
        }

        // Runs on every bind, including when no job was found, so the list always matches the
        // cleared or refilled sentences.
        wordAdapter.notifyDataSetChanged();

        // The sentence heading is shown only when at least one example sentence was added.
        if (sentences.size() > 0) {
            binding.tvTextSentence.setVisibility(View.VISIBLE);
        } else {
            binding.tvTextSentence.setVisibility(View.GONE);
        }
    }


    /**
     * Stops and releases the current player, then builds a new one, sets the source and prepares
     * it asynchronously. Playback starts in onPrepared. If setDataSource throws an IOException,
     * the trace is printed and the new player stays unprepared until the next call or onDestroy
     * releases it.
     */
    private void playAudio(String path) {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.release();
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    Logger.log("onItemContent", "onItemContent-onCompletion");
                }
            });
            Logger.log("onItemContent", "onItemContent-setDataSource=" + path);
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * This fails with a ClassCastException if the host activity is not a MelraRexActivity.
     */
    private void goToNextWord() {
        ((MelraRexActivity) getActivity()).retryLoad();
    }

    // 按平均字符宽度估算指定宽度内可容纳的字符数
    private int measureFittingLength(String text, TextPaint paint, float maxWidthPx) {
        // Returns 0 for null or empty text. For example, 20 chars measuring 400px give 20px per
        // char, so a 594px budget returns (int)(594 / 20) = 29.
        if (text == null || "".equals(text)) return 0;
        float singleCharWidthPx = paint.measureText(text) / (float) text.length();
        return (int) (maxWidthPx / singleCharWidthPx);
    }

    /**
     * Any failure to read the job, such as a host of another type or a detached fragment where
     * getActivity is null, is caught and returned as null. bindWordData treats that as no job.
     */
    private GetMelraRexStudyJobEntity getStudyJob() {
        try {
            MelraRexActivity activity = (MelraRexActivity) getActivity();
            return activity.pendingJob;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Releases whichever player is current at this point, which may be one that playAudio created.
     * It then unregisters from EventBus, ending the refresh events.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
        EventBusHelper.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so bindWordData can touch views directly. Only type 10054
     * causes a rebind; every other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent message) {
        switch (message.getType()) {
            case 10054:
                bindWordData();
                break;
            default:
                break;
        }
    }

    /**
     * Only stops playback; the player is not released here. The next playAudio call releases it
     * and creates a fresh one.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }

}
