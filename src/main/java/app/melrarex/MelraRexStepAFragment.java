/*
 * Shows step A of a word exercise: a word, its US and UK phonetics with audio buttons, and a list
 * of answer options taken from the host activity's stepAJob. initViews registers for events,
 * builds the player and adapter, then calls bindData to fill the views, and bindData runs again
 * whenever an event of type 10051 arrives. A tap on an option is accepted once per binding: it
 * marks the choice, asks the activity to show the practice step, and sends the answer through a
 * presenter. The single MediaPlayer field is replaced for each clip, stopped on pause and released
 * on destroy.
 */
package app.melrarex;

import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.adapter.MelraRexStepAOptionAdapter;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.base.BaseLazyFragment;
import com.jalsafen.studentapp.databinding.FragmentMelraRexStepABinding;
import com.jalsafen.studentapp.entity.EnglishWordBaseInfoEntity;
import com.jalsafen.studentapp.entity.GetMelraRexStudyJobEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.presenter.PutBdcStepAResultPresenter;
import com.jalsafen.studentapp.ui.melraRex.MelraRexActivity;

import app.config.AppConfig;
import app.contract.ApiContracts;
import app.util.Logger;
import app.util.ScreenUtils;
import app.util.StringUtils2;

import event.EventBusHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 步骤a
 */
public class MelraRexStepAFragment extends BaseLazyFragment<FragmentMelraRexStepABinding> implements ApiContracts.PutBdcStepAResultView {

    public MelraRexStepAOptionAdapter optionAdapter;//选项的adapter
    public List<String> options = new ArrayList<>();//选项
    /**
     * Stays -1 until the first accepted tap, and bindData sets it back to -1; the click handler
     * only takes a tap while it is negative.
     */
    public int selectedPosition = -1;//选中的item 位置
    /**
     * Starts at -2 so that it differs both from the "no selection" value and from any index a tap
     * can produce, so no option counts as right before a job is bound.
     */
    public int rightPosition = -2;//正确答案的position
    public MediaPlayer mediaPlayer;//音频播放的媒体类
    /**
     * Empty means "nothing to play" or "no job"; bindData clears all three before reading a new
     * job, so values from the previous word never leak into the next.
     */
    public String usVoiceUrl = "", ukVoiceUrl = "", wordStudyId = "";

    @Override
    public void onFirstVisible() {

    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // The check keeps a second initViews call from registering the same subscriber twice.
        if (!EventBusHelper.getDefault().isRegistered(this))
            EventBusHelper.getDefault().register(this);

        //音频播放的媒体类
        mediaPlayer = new MediaPlayer();
        binding.tvWord.setTypeface(AppConfig.sourceHanSerifFont, Typeface.BOLD);
        options.clear();
        binding.rcOption.setLayoutManager(new LinearLayoutManager(context));
        // The adapter holds this same list object, so later clear and addAll calls only need
        // notifyDataSetChanged to show up.
        optionAdapter = new MelraRexStepAOptionAdapter(options);
        binding.rcOption.setAdapter(optionAdapter);
        optionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Bounds checks reject stale positions, and the selectedPosition test lets only
                // the first tap count until bindData runs again.
                if (options.size() > 0 && position < options.size() && position >= 0 && selectedPosition < 0) {
                    selectedPosition = position;
                    optionAdapter.setSelPosition(selectedPosition);
                    optionAdapter.notifyDataSetChanged();

                    //跳转到下一步
                    submit();

                    // Runs after submit, using the same wsid and rightPosition that bindData
                    // stored for this word.
                    submitOption(selectedPosition);
                }

            }
        });
        bindData();
    }

    @Override
    public void onVisibleResume() {

    }

    /**
     * 获取要展示到此页面的题目
     *
     * @return 题目
     */
    public final GetMelraRexStudyJobEntity getStudyJob() {
        GetMelraRexStudyJobEntity studyJob = null;
        try {
            // Any failure, such as a host that is not MelraRexActivity or a fragment not yet
            // attached, is swallowed and yields null, which bindData treats as "no job".
            studyJob = ((MelraRexActivity) getActivity()).stepAJob;
        } catch (Exception e) {

        }
        return studyJob;
    }

    private void bindData() {
        GetMelraRexStudyJobEntity job = getStudyJob();
        //清除数据和选中状态
        options.clear();
        // Resetting here is what re-enables option taps after an event rebinds the page.
        selectedPosition = -1;
        optionAdapter.setSelPosition(selectedPosition);
        optionAdapter.setTruePosition(-1);
        binding.tvWord.setText("");
        binding.llParentVoice.setVisibility(View.GONE);
        binding.llParentUkBottom.setVisibility(View.GONE);
        rightPosition = -2;
        wordStudyId = "";
        usVoiceUrl = "";
        ukVoiceUrl = "";
        // With no job the page stays blank: empty word, no options, voice area hidden.
        if (job != null) {
            //题目ID
            wordStudyId = StringUtils2.isEmptyOrNull(job.getWsid()) ? "" : job.getWsid();

            //单词
            binding.tvWord.setText(StringUtils2.isEmptyOrNull(job.getWord()) ? "" : job.getWord());

            //选项
            List<String> selectoption = job.getSelectoption();
            if (selectoption != null) {
                options.addAll(selectoption);
            }

            // The adapter gets the same index, so it can mark the right option while rightPosition
            // is used later to grade the tap.
            rightPosition = job.getSelectrightoption();

            //请将正确答案的position 直接复制到正确答案的属性值中。
            optionAdapter.setTruePosition(job.getSelectrightoption());

            EnglishWordBaseInfoEntity wordbaseinfo = job.getWordbaseinfo();
            if (wordbaseinfo != null) {
                EnglishWordBaseInfoEntity.VoiceBean voice = wordbaseinfo.getVoice();
                if (voice != null) {

                    // When all four phonetic and audio fields are empty, the whole voice area is
                    // hidden instead of showing empty rows.
                    if (StringUtils2.isEmptyOrNull(voice.getPh_am()) && StringUtils2.isEmptyOrNull(voice.getPh_en())
                            && StringUtils2.isEmptyOrNull(voice.getPh_am_mp3()) && StringUtils2.isEmptyOrNull(voice.getPh_en_mp3())) {
                        binding.llParentVoice.setVisibility(View.GONE);
                        binding.llParentUkBottom.setVisibility(View.GONE);
                    } else {

                        // Each audio button is shown only when its mp3 URL exists, and only then
                        // is the URL stored for playback.
                        if (StringUtils2.isEmptyOrNull(voice.getPh_am_mp3())) {
                            binding.llUsVoice.setVisibility(View.GONE);
                        } else {
                            usVoiceUrl = voice.getPh_am_mp3();
                            binding.llUsVoice.setVisibility(View.VISIBLE);
                        }

                        if (StringUtils2.isEmptyOrNull(voice.getPh_en_mp3())) {
                            binding.llUkVoice.setVisibility(View.GONE);
                            binding.llUkVoiceBottom.setVisibility(View.GONE);
                        } else {
                            ukVoiceUrl = voice.getPh_en_mp3();
                            binding.llUkVoice.setVisibility(View.VISIBLE);
                            binding.llUkVoiceBottom.setVisibility(View.VISIBLE);
                        }

                        // A row is kept if it has either text or audio; a row with audio but no
                        // text shows an empty label beside its button.
                        if (StringUtils2.isEmptyOrNull(voice.getPh_am()) && StringUtils2.isEmptyOrNull(voice.getPh_am_mp3())) {
                            binding.llParentUs.setVisibility(View.GONE);
                        } else {
                            binding.tvUsContent.setText(StringUtils2.isEmptyOrNull(voice.getPh_am()) ? "" : voice.getPh_am());
                            binding.llParentUs.setVisibility(View.VISIBLE);
                        }

                        if (StringUtils2.isEmptyOrNull(voice.getPh_en()) && StringUtils2.isEmptyOrNull(voice.getPh_en_mp3())) {
                            binding.llParentUk.setVisibility(View.GONE);
                            binding.llParentUkBottom.setVisibility(View.GONE);
                        } else {
                            binding.tvUkContent.setText(StringUtils2.isEmptyOrNull(voice.getPh_en()) ? "" : voice.getPh_en());
                            binding.tvUkContentBottom.setText(StringUtils2.isEmptyOrNull(voice.getPh_en()) ? "" : voice.getPh_en());
                            //当两个单词长度超过了一行
                            if (!StringUtils2.isEmptyOrNull(voice.getPh_am()) && !StringUtils2.isEmptyOrNull(voice.getPh_en())) {
                                // The two phonetic strings are joined to test whether both fit on
                                // one line together.
                                String phonetics = voice.getPh_am() + voice.getPh_en();
                                // Available width is the screen width minus 162dp. For example, a
                                // 1080px screen at 3x density gives 1080 - 486 = 594px.
                                int tvLeftParam = ScreenUtils.getScreenWidth(BaseApp.getAppContext()) - ScreenUtils.dp2px(BaseApp.getAppContext(), 162.0F);
                                int charNum = calcFitCharCount(phonetics, binding.tvUkContent.getPaint(), tvLeftParam);
                                // If the joined text fits, the UK phonetic stays in the top row
                                // beside the US one; otherwise it moves to the separate bottom
                                // row.
                                if (phonetics.length() <= charNum) {
                                    binding.llParentUkBottom.setVisibility(View.GONE);
                                    binding.llParentUk.setVisibility(View.VISIBLE);
                                } else {
                                    binding.llParentUkBottom.setVisibility(View.VISIBLE);
                                    binding.llParentUk.setVisibility(View.GONE);
                                }
                            } else {
                                binding.llParentUkBottom.setVisibility(View.GONE);
                                binding.llParentUk.setVisibility(View.VISIBLE);
                            }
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
            //默认播放美式发音
            if (!StringUtils2.isEmptyOrNull(usVoiceUrl)) {
                playAudio(usVoiceUrl);
            } else if (!StringUtils2.isEmptyOrNull(ukVoiceUrl)) {
                playAudio(ukVoiceUrl);
            }

            // Listeners are set again on each bind, but they read the URL fields when clicked, so
            // they always play the current word's audio.
            binding.llUkVoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!StringUtils2.isEmptyOrNull(ukVoiceUrl))
                        playAudio(ukVoiceUrl);
                }
            });
            binding.llUkVoiceBottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!StringUtils2.isEmptyOrNull(ukVoiceUrl))
                        playAudio(ukVoiceUrl);
                }
            });

            binding.llUsVoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!StringUtils2.isEmptyOrNull(usVoiceUrl))
                        playAudio(usVoiceUrl);
                }
            });

        }
        // Runs in every case, including a null job, so the cleared list is also redrawn.
        optionAdapter.notifyDataSetChanged();
    }

    /**
     * 播放音频文件
     *
     * @param urlAddress 音频文件的url
     */
    private void playAudio(String urlAddress) {
        // The old player is stopped and released before a new one is built, so at most one clip
        // plays and each clip gets a fresh player.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.release();
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    Logger.debug("onItemContent", "onItemContent-onCompletion");
                }
            });
            Logger.debug("onItemContent", "onItemContent-setDataSource=" + urlAddress);
            mediaPlayer.setDataSource(urlAddress);
            // Preparation is asynchronous, and start is called from the prepared callback on
            // whichever player is in the field at that time.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            // Stop is only called while playing; release then frees the player whatever its state.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
        EventBusHelper.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Only type 10051 triggers a rebind; every other event type is ignored.
        if (messageEvent.getType() == 10051) {
            bindData();
        }
    }


    // 提交本步骤答案的 presenter
    public PutBdcStepAResultPresenter putResultPresenter;

    /**
     * Hands the current job to the activity so it can move on; it casts getActivity without the
     * try/catch used in getStudyJob.
     */
    public final void submit() {
        ((MelraRexActivity) getActivity()).showPracticeStep(getStudyJob());
    }

    public final void submitOption(int position) {
        // The presenter is created and attached lazily on the first submission, then reused for
        // later ones.
        if (putResultPresenter == null) {
            putResultPresenter = new PutBdcStepAResultPresenter();
            putResultPresenter.attachView(this);
        }

        Map<String, String> map = new HashMap<>();

        map.put("wsid", wordStudyId);

        // Graded by index, so tapping option 2 when rightPosition is 2 sends isright "1" and
        // selectoption "2"; any other index sends isright "0".
        map.put("isright", position == rightPosition ? "1" : "0");
        map.put("selectoption", position + "");

        // The result callbacks below are empty, so success or failure leaves the page as it is.
        putResultPresenter.loadPutBdcStepAResult(context, map, false);

    }

    @Override
    public void onPutBdcStepAResultSuccess(String message) {

    }

    @Override
    public void onPutBdcStepAResultFailed(String message) {

    }

    @Override
    public void showLoadingDialog(String msg, boolean cancelable) {
        // Any open dialog is dismissed first, so at most one progress dialog is shown at a time.
        if (progressDialog != null) {
            dismissProgressDialog();
        }
        createProgressDialog(msg, cancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if (progressDialog != null) {
            dismissProgressDialog();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only stops playback; release is left to the next playAudio call or to onDestroy.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
        }
    }


    /**
     * 计算字符串长度，用于在指定宽度下换行.
     *
     * @param content 文本内容
     * @param paint   进行绘图之前的对象，对象中有设置绘制文本时的属性
     * @param width   指定的宽度
     * @return 一行（宽度）最多显示多少个字符
     */
    private int calcFitCharCount(String content, TextPaint paint, float width) {
        // Empty or null text returns 0, which also avoids dividing by a zero length below.
        if ((content == null) || ("".equals(content)))
            return 0;

        float textWidth = paint.measureText(content);
        //一个字符的宽度
        float perTextWidth = textWidth / content.length();
        int charCount = (int) (width / perTextWidth);
        return charCount;
    }
}
