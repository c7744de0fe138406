/*
 * Shows one word with its US and UK phonetic spellings, plays its pronunciation, and records how
 * well the student says they remember it, under a five-second countdown. initViews registers for
 * events, creates a player and calls showWord, which reads the host activity's stepBJob and fills
 * the screen. Each event of type 10052 redraws the word and restarts a 5000 ms countdown. The
 * first rating tap, or the countdown finishing, sends the word id and an option value through the
 * presenter and then asks the host to show the practice step. The answered flag lets only one
 * result per word through.
 */
package app.melrarex;

import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;

import androidx.annotation.Nullable;

import app.config.AppConfig;
import app.contract.ApiContracts;
import app.util.Logger;
import app.util.ScreenUtils;
import app.util.StringUtils2;

import event.EventBusHelper;

import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.base.BaseLazyFragment;
import com.jalsafen.studentapp.databinding.FragmentMelraRexStepBBinding;
import com.jalsafen.studentapp.entity.EnglishWordBaseInfoEntity;
import com.jalsafen.studentapp.entity.GetMelraRexStudyJobEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.presenter.PutBdcStepBResultPresenter;
import com.jalsafen.studentapp.ui.melraRex.MelraRexActivity;
import com.jalsafen.studentapp.widget.CircleDownProgressbar;
import com.jalsafen.studentapp.widget.CircleDownMelraRexPb;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MelraRexStepBFragment extends BaseLazyFragment<FragmentMelraRexStepBBinding> implements ApiContracts.PutBdcStepBResultView {
    /**
     * Replaced by a new instance on every playVoice call and released in onDestroy.
     */
    public MediaPlayer mediaPlayer;
    /**
     * These three values are reset to empty by showWord before each word is read, so click
     * listeners never play or send the previous word's data.
     */
    public String usVoiceUrl="";
    public String ukVoiceUrl="";
    public String wsid="";
    public PutBdcStepBResultPresenter presenter;

    /**
     * Set by the first rating tap or by the countdown finishing, and cleared only in showWord, so
     * each word sends at most one result.
     */
    public boolean answered = false;

    @Override
    public void onFirstVisible() {
    }

    @Override
    public void onVisibleResume() {
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // The check stops the fragment being registered twice if initViews runs again.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }
        // Gives playVoice a real player to stop and release on its first call.
        mediaPlayer = new MediaPlayer();
        binding.tvWord.setTypeface(AppConfig.sourceHanSerifFont, Typeface.BOLD);
        binding.circlePb.setOnMyUpdateListener(new CircleDownMelraRexPb.OnMyUpdateListener() {
            @Override
            public void onUpdate(int progress) {
                // The label shows 5 - progress/72 with integer division, so progress 0 to 71 shows
                // 5, progress 144 shows 3 and progress 360 shows 0.
                Logger.d("onAnimationUpdate", "onAnimationUpdate===" + progress);
                //倒计时剩余秒数
                binding.tvNum.setText(String.valueOf(5-(progress/72)));
            }
        });
        // The word is drawn here, but the countdown starts only when the 10052 event arrives.
        showWord();
    }

    /**
     * Estimates how many characters fit in width from the average character width of content. For
     * example, 20 characters measuring 200 px give 10 px each, so a width of 450 gives 45. Null or
     * empty input returns 0 before any division by the length.
     */
    private int countFittingChars(String content, TextPaint textPaint, float width) {
        if(content == null || "".equals(content)){
            return 0;
        }
        float letterWidth = textPaint.measureText(content) / content.length();
        return (int) (width / letterWidth);
    }

    /**
     * Returns null when the host is absent or is not a MelraRexActivity, because the cast
     * failure is caught. showWord then leaves the screen blank.
     */
    private GetMelraRexStudyJobEntity getStudyJob() {
        try {
            return ((MelraRexActivity) getActivity()).stepBJob;
        }catch (Exception e) {
            return null;
        }
    }

    /**
     * Hands the same stepBJob back to the host's showPracticeStep after a result is sent.
     */
    private void refreshActivity() {
        ((MelraRexActivity) getActivity()).showPracticeStep(getStudyJob());
    }

    /**
     * Clears every field and hides the phonetic rows first, so a word without audio or phonetics
     * never shows what the last word left behind.
     */
    private void showWord() {
        binding.tvNum.setText("5");
        GetMelraRexStudyJobEntity job = getStudyJob();
        binding.tvWord.setText("");
        binding.llParentVoice.setVisibility(View.GONE);
        binding.llParentUkBottom.setVisibility(View.GONE);
        wsid = "";
        usVoiceUrl = "";
        ukVoiceUrl = "";
        answered = false;
        if(job != null) {
            //上传单词/短语的ID
            wsid = StringUtils2.isEmptyOrNull(job.getWsid())?"":job.getWsid();

            //title
            binding.tvWord.setText(StringUtils2.isEmptyOrNull(job.getWord())?"":job.getWord());

            //音标
            EnglishWordBaseInfoEntity baseInfoEntity = job.getWordbaseinfo();
            if(baseInfoEntity != null) {
                EnglishWordBaseInfoEntity.VoiceBean voiceBean = baseInfoEntity.getVoice();
                if(voiceBean != null) {
                    // When all four phonetic fields are empty, the whole phonetic block stays
                    // hidden.
                    if(StringUtils2.isEmptyOrNull(voiceBean.getPh_am())
                            && StringUtils2.isEmptyOrNull(voiceBean.getPh_en())
                            && StringUtils2.isEmptyOrNull(voiceBean.getPh_am_mp3())
                            && StringUtils2.isEmptyOrNull(voiceBean.getPh_en_mp3())) {
                        binding.llParentVoice.setVisibility(View.GONE);
                        binding.llParentUkBottom.setVisibility(View.GONE);
                    } else {
                        // A URL is stored only when it is non-empty. Otherwise its play button is
                        // hidden, so autoplay and the click handlers skip it.
                        if(StringUtils2.isEmptyOrNull(voiceBean.getPh_am_mp3())) {
                            binding.llUsVoice.setVisibility(View.GONE);
                        } else {
                            usVoiceUrl=voiceBean.getPh_am_mp3();
                            binding.llUsVoice.setVisibility(View.VISIBLE);
                        }
                        if(StringUtils2.isEmptyOrNull(voiceBean.getPh_en_mp3())) {
                            binding.llUkVoice.setVisibility(View.GONE);
                            binding.llUkVoiceBottom.setVisibility(View.GONE);
                        } else {
                            ukVoiceUrl=voiceBean.getPh_en_mp3();
                            binding.llUkVoice.setVisibility(View.VISIBLE);
                            binding.llUkVoiceBottom.setVisibility(View.VISIBLE);
                        }
                        //美音显示布局
                        if(!StringUtils2.isEmptyOrNull(voiceBean.getPh_am())
                                || !StringUtils2.isEmptyOrNull(voiceBean.getPh_am_mp3())) {
                            // This row shows when there is either US text or US audio, so it can
                            // appear with only a play button and empty text.
                            binding.tvUsContent.setText(StringUtils2.isEmptyOrNull(voiceBean.getPh_am())?"":voiceBean.getPh_am());
                            binding.llParentUs.setVisibility(View.VISIBLE);
                        } else {
                            binding.llParentUs.setVisibility(View.GONE);
                        }
                        //英音显示布局
                        if(!StringUtils2.isEmptyOrNull(voiceBean.getPh_en())
                                || !StringUtils2.isEmptyOrNull(voiceBean.getPh_en_mp3())) {
                            binding.tvUkContent.setText(StringUtils2.isEmptyOrNull(voiceBean.getPh_en())?"":voiceBean.getPh_en());
                            binding.tvUkContentBottom.setText(StringUtils2.isEmptyOrNull(voiceBean.getPh_en())?"":voiceBean.getPh_en());
                            // When one transcription is missing, nothing has to share the line, so
                            // the UK row stays inline with no width check.
                            if(StringUtils2.isEmptyOrNull(voiceBean.getPh_am()) || StringUtils2.isEmptyOrNull(voiceBean.getPh_en())) {
                                binding.llParentUkBottom.setVisibility(View.GONE);
                                binding.llParentUk.setVisibility(View.VISIBLE);
                            } else {
                                // The width budget is the screen width minus 162 dp. On a 1080 px
                                // screen at density 3 that is 1080 - 486 = 594 px.
                                String content = voiceBean.getPh_am() + voiceBean.getPh_en();
                                int maxWidth = ScreenUtils.getScreenWidth(BaseApp.getAppContext()) - ScreenUtils.dp2px(BaseApp.getAppContext(),162.0F);
                                int maxCharCount = countFittingChars(content, binding.tvUkContent.getPaint(), maxWidth);
                                // Joined text that fits keeps UK on the same line as US; otherwise
                                // the bottom UK row is shown. For example, 30 characters at about
                                // 22 px each allow only 27 in 594 px, so the line wraps.
                                if(content.length() <= maxCharCount) {
                                    //不换行
                                    binding.llParentUkBottom.setVisibility(View.GONE);
                                    binding.llParentUk.setVisibility(View.VISIBLE);
                                } else {
                                    //换行
                                    binding.llParentUkBottom.setVisibility(View.VISIBLE);
                                    binding.llParentUk.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            binding.llParentUk.setVisibility(View.GONE);
                            binding.llParentUkBottom.setVisibility(View.GONE);
                        }

                        binding.llParentVoice.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.llParentVoice.setVisibility(View.GONE);
                    binding.llParentUkBottom.setVisibility(View.GONE);
                }
            } else {
                binding.llParentVoice.setVisibility(View.GONE);
                binding.llParentUkBottom.setVisibility(View.GONE);
            }

            // Autoplay prefers the US recording and falls back to the UK one; nothing plays when
            // neither URL is set.
            if(!StringUtils2.isEmptyOrNull(usVoiceUrl)) {
                playVoice(usVoiceUrl);
            }else if(!StringUtils2.isEmptyOrNull(ukVoiceUrl)) {
                playVoice(ukVoiceUrl);
            }
            // The listeners read the fields when clicked, so they play whatever showWord stored
            // last.
            binding.llUkVoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!StringUtils2.isEmptyOrNull(ukVoiceUrl)) {
                        playVoice(ukVoiceUrl);
                    }
                }
            });

            binding.llUkVoiceBottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!StringUtils2.isEmptyOrNull(ukVoiceUrl)) {
                        playVoice(ukVoiceUrl);
                    }
                }
            });

            binding.llUsVoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!StringUtils2.isEmptyOrNull(usVoiceUrl)) {
                        playVoice(usVoiceUrl);
                    }
                }
            });
        }

        // The three buttons send "3", "2" and "1", and a countdown timeout sends "4". Each sends
        // the result, then refreshes the host, then cancels the countdown. An exception from
        // cancel is swallowed.
        binding.tvRememberNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!answered) {
                    answered = true;
                    //put答案
                    putStepBResult("3");
                    refreshActivity();
                    try {
                        // answered is already true here, so even if the finish listener still
                        // fires, it sends nothing.
                        binding.circlePb.cancel();
                    }catch (Exception e){
                    }
                }
            }
        });
        binding.tvRememberVague.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!answered) {
                    answered = true;
                    //put答案
                    putStepBResult("2");
                    refreshActivity();
                    try {
                        binding.circlePb.cancel();
                    }catch (Exception e){
                    }
                }
            }
        });
        binding.tvRememberYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!answered) {
                    answered = true;
                    //put答案
                    putStepBResult("1");
                    refreshActivity();
                    try {
                        binding.circlePb.cancel();
                    }catch (Exception e){
                    }
                }
            }
        });
    }

    /**
     * The presenter is made and attached on first use and then reused. Its success and failure
     * callbacks below do nothing. If no job was found, wsid is sent as an empty string.
     */
    public final void putStepBResult(String optionValue) {
        if(presenter == null) {
            presenter = new PutBdcStepBResultPresenter();
            presenter.attachView(this);
        }
        Map<String,String> params = new HashMap<>();
        params.put("wsid", wsid);//单词短语ID
        params.put("selectoption", optionValue);//所选选项值
        presenter.loadPutBdcStepBResult(context, params, false);
    }

    /**
     * Runs on the main thread because it changes views. Only type 10052 is handled: it redraws the
     * word and starts a new 5000 ms countdown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if(event.getType()== 10052) {
            showWord();
            binding.circlePb.startProgress(5000L);
            // The listener is set again for each word and sends "4" only if no button was tapped
            // first.
            binding.circlePb.setOnDurationFinishListener(new CircleDownProgressbar.OnDurationFinishListener() {
                @Override
                public void onFinish() {
                    if (!answered) {
                        answered = true;
                        //倒计时结束未作答，put答案
                        putStepBResult("4");
                        refreshActivity();

                    }
                }
            });
        }
    }

    /**
     * A new player is built on every call, so a tap during playback cuts off the current sound.
     * Playback starts in the prepared callback because prepareAsync returns before the audio is
     * ready. An IOException from setDataSource is printed and nothing plays.
     */
    private void playVoice(String urlString) {
        if(mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        // A released player cannot be reused, which is why a fresh instance is created below.
        mediaPlayer.release();

        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    Logger.d("onItemContent", "onItemContent" + "-onCompletion");
                }
            });
            Logger.d("onItemContent", "onItemContent" + "-setDataSource="+urlString);
            mediaPlayer.setDataSource(urlString);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener((mp) -> {
                mediaPlayer.start();
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops and frees the player, then drops the event registration, so no 10052 event reaches
        // a destroyed fragment.
        if(mediaPlayer != null) {
            if(mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
        EventBusHelper.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        // The player is stopped but not released here; the next playVoice or onDestroy releases
        // it.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }

    @Override
    public void onPutBdcStepBResultSuccess(String data) {

    }

    @Override
    public void onPutBdcStepBResultFailed(String msg) {

    }

    @Override
    public void showLoadingDialog(String loadingTooltip, boolean cancelable) {
        // Any open dialog is dismissed before a new one is created, so only one shows at a time.
        if (progressDialog != null) {
            dismissProgressDialog();
        }
        createProgressDialog(loadingTooltip, cancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if (progressDialog != null) {
            dismissProgressDialog();
        }
    }

}
