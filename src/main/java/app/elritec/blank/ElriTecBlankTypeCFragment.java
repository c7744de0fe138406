/*
 * Runs one question where the learner picks one option string and submits it for an exact match
 * against the stored answer. initViews reads the "task" argument, shows a text, image or voice
 * prompt by task type, and fills the option list shared with the adapter. Item clicks record the
 * selection until commit sets answered, after which clicks are ignored. On commit the host
 * activity plays a result sound and a right or wrong panel slides in, each with a next button that
 * asks the host to advance. playAudio builds a new MediaPlayer for audioUrl on first visibility
 * and on each speed button, and onPause releases it.
 */
package app.elritec.blank;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.ElriTecBlankSelListAdapter;
import com.jalsafen.studentapp.base.BaseLazyFragment;
import com.jalsafen.studentapp.databinding.FragmentElriTecBlankTypeCBinding;
import com.jalsafen.studentapp.entity.EnAfterCourseTaskDataEntity;
import com.jalsafen.studentapp.entity.EnAfterCourseTaskEntity;
import com.jalsafen.studentapp.ui.elritec.ElriTecBlankActivity;

import app.util.Logger;
import app.util.StringUtils2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Desc 英语作业流程 任务：从选项中选出答案
 */
public class ElriTecBlankTypeCFragment extends BaseLazyFragment<FragmentElriTecBlankTypeCBinding> {

    public EnAfterCourseTaskDataEntity taskData = null;

    /**
     * Only the wordcardvoice branch of initViews fills this; for other task types it stays empty,
     * yet onFirstVisible still calls playAudio with it.
     */
    public String audioUrl = "";//题目事实 声音地址

    public String answer = ""; //答案
    public String userAnswer = ""; //用户选定的答案
    public boolean answered = false;//是否已经作答

    public List<String> options = new ArrayList<>(); // 多个选项
    public ElriTecBlankSelListAdapter adapter;

    public MediaPlayer mediaPlayer; //播放器
    /**
     * Read by the prepared listener when preparation finishes, so callers set it before calling
     * playAudio, never after.
     */
    public float playbackSpeed = 1.0f;//倍速

    @Override
    public void onVisibleResume() {

    }

    @Override
    public void onFirstVisible() {
        // Plays the prompt 200 ms after the fragment is first shown, resetting speed to 1.0 so the
        // normal-speed icon animates.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //延时 自动播放 声音
                playbackSpeed = 1.0f;
                playAudio();
            }
        }, 200);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Requires a "task" argument holding an EnAfterCourseTaskEntity; without it this line
        // throws.
        EnAfterCourseTaskEntity task = (EnAfterCourseTaskEntity) getArguments().getSerializable("task");

        // Every later read in this method goes through taskData, so a null qdata fails on the next
        // line.
        taskData = task.getQdata();

        //答对提示
        binding.tvTipsResultTrue.setText(StringUtils2.isEmptyOrNull(taskData.getFinishtips()) ? "" : taskData.getFinishtips());
        //答错提示
        binding.tvTipsResultFalse.setText(StringUtils2.isEmptyOrNull(taskData.getFinishtips()) ? "" : taskData.getFinishtips());


        // Any task type other than these three leaves the prompt views as the layout declares them
        // and audioUrl empty.
        if (task.getTasktype().equals("wordcardtext")) {
            //文字 题干
            binding.tvTopicTypeText.setText(StringUtils2.isEmptyOrNull(taskData.getQuestion()) ? "" : taskData.getQuestion());
            binding.tvTopicTypeText.setVisibility(View.VISIBLE);
            binding.llTopicTypeVoice.setVisibility(View.GONE);
            binding.llTopicTypeImg.setVisibility(View.GONE);
        } else if (task.getTasktype().equals("wordcardimg")) {
            //图片 题干
            binding.ivTopicImg.loadImage(taskData.getPicurl());


            binding.tvTopicTypeText.setVisibility(View.GONE);
            binding.llTopicTypeVoice.setVisibility(View.GONE);
            binding.llTopicTypeImg.setVisibility(View.VISIBLE);
        } else if (task.getTasktype().equals("wordcardvoice")) {
            binding.tvTopicTypeText.setVisibility(View.GONE);
            binding.llTopicTypeVoice.setVisibility(View.VISIBLE);
            binding.llTopicTypeImg.setVisibility(View.GONE);

            audioUrl = taskData.getVoiceurl();

        }

        // Falls back to "" so answer is never null when commit compares against it.
        if (!StringUtils2.isEmptyOrNull(taskData.getAnswer()))
            answer = taskData.getAnswer();
        else answer = "";

        // options is the same list instance given to the adapter below, so it is cleared and
        // refilled rather than replaced.
        options.clear();
        List<String> optionsTemp = taskData.getOptions();

        if (optionsTemp != null && optionsTemp.size() > 0) {
            options.addAll(optionsTemp);
        }

        binding.rcOptions.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ElriTecBlankSelListAdapter(options);
        adapter.setAnswerStr(answer);
        binding.rcOptions.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Once committed, the selection is locked.
                if (answered) return;
                // Ignores positions outside the current list, such as -1 or a stale index.
                if (options.size() < 1 || position >= options.size() || position < 0)
                    return;

                String selStr = options.get(position);

                // Empty option strings cannot be chosen, because an empty userAnswer is what
                // commit treats as no selection.
                if (StringUtils2.isEmptyOrNull(selStr)) return;

                userAnswer = selStr;

                ElriTecBlankTypeCFragment.this.adapter.setSelStr(userAnswer);

                // A full refresh redraws both the newly chosen row and the previously chosen one.
                ElriTecBlankTypeCFragment.this.adapter.notifyDataSetChanged();

            }
        });

        initListener();
    }

    private void initListener() {
        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onClick(View v) {
                // With nothing chosen, commit does nothing and gives no feedback.
                if (StringUtils2.isEmptyOrNull(userAnswer)) return;

                answered = true;
                adapter.setAnswered(true);
                adapter.notifyDataSetChanged();

                // Exact, case-sensitive comparison: choosing "Apple" when the answer is "apple"
                // counts as wrong.
                if (userAnswer.equals(answer)) {
                    // The result sound is requested before the result panel is shown.
                    sendResult(true);
                    //回答正确
                    showTrueResult();
                } else {
                    sendResult(false);
                    //回答错误
                    showFalseResult();
                }
            }
        });

        // Both next buttons lead to the same advance; only one is visible after a commit.
        binding.tvTrueNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToNextQuestion();
            }
        });

        binding.tvFalseNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToNextQuestion();
            }
        });

        // Each tap restarts the prompt from the beginning at normal speed.
        binding.rlVoiceNormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //1.0
                playbackSpeed = 1.0f;
                //播放声音
                playAudio();
            }
        });
        // Same restart, but at 0.6 speed, which the prepared listener uses to animate the slow
        // icon instead.
        binding.rlVoiceLow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //0.6
                playbackSpeed = 0.6f;
                //播放声音
                playAudio();
            }
        });
    }

    /**
     * A detached fragment (null activity) makes this a silent no-op. The host must be
     * ElriTecBlankActivity; any other host throws a ClassCastException, which is not caught.
     */
    private void goToNextQuestion() {
        try {
            ((ElriTecBlankActivity) Objects.requireNonNull(getActivity())).goToNextOrResult();
        } catch (NullPointerException npe) {
        }
    }

    /**
     * Slides the wrong-answer panel in and hides commit, so an answer cannot be submitted twice.
     */
    private void showFalseResult() {
        Animation slideInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_bottom_in);

        binding.llResultFalseView.startAnimation(slideInAnimation);

        binding.llResultFalseView.setVisibility(View.VISIBLE);
        binding.llResultTrueView.setVisibility(View.GONE);

        binding.tvCommit.setVisibility(View.GONE);//隐藏提交
        binding.tvTrueNext.setVisibility(View.GONE);//隐藏 下一个
        binding.tvFalseNext.setVisibility(View.VISIBLE);//下一个按钮
    }

    /**
     * Mirror of showFalseResult for the right-answer panel and its own next button.
     */
    private void showTrueResult() {

        Animation slideInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_bottom_in);

        binding.llResultTrueView.startAnimation(slideInAnimation);

        binding.llResultTrueView.setVisibility(View.VISIBLE);
        binding.llResultFalseView.setVisibility(View.GONE);

        binding.tvCommit.setVisibility(View.GONE);//隐藏提交
        binding.tvTrueNext.setVisibility(View.VISIBLE);//下一个按钮
        binding.tvFalseNext.setVisibility(View.GONE);//隐藏 下一个

    }

    /**
     * Like goToNextQuestion, a detached fragment turns this into a silent no-op.
     */
    private void sendResult(boolean istr) {
        try {
            ((ElriTecBlankActivity) Objects.requireNonNull(getActivity())).playResultSound(istr);

        } catch (NullPointerException e) {
        }
    }

    /**
     * Resets both icons to static first, because stopping the old player below does not trigger
     * its completion listener.
     */
    private void playAudio() {
        //暂停动画
        binding.gifVoiceNormal.setVisibility(View.GONE);
        binding.ivVoiceNormal.setVisibility(View.VISIBLE);

        binding.gifVoiceLow.setVisibility(View.GONE);
        binding.ivVoiceLow.setVisibility(View.VISIBLE);

        try {
            // An IllegalStateException from the old player is swallowed so a new player is still
            // created.
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
            }
        } catch (IllegalStateException e) {
        }

        try {
            mediaPlayer = new MediaPlayer();

            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                    Logger.log("onError", "onError-what=" + what + "," + "extra=" + extra);

                    return false;
                }
            });
            mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
                    Logger.log("MediaPlayer-onInfo", "MediaPlayer-onInfo-extra" + extra);

                    return false;
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    Logger.log("onItemContent", "onItemContent-onCompletion");
                    //播放完成动画停止
                    binding.gifVoiceNormal.setVisibility(View.GONE);
                    binding.ivVoiceNormal.setVisibility(View.VISIBLE);

                    binding.gifVoiceLow.setVisibility(View.GONE);
                    binding.ivVoiceLow.setVisibility(View.VISIBLE);

                }
            });
            // A failed data source jumps to the IOException handler, leaving a new player that is
            // never prepared or started.
            mediaPlayer.setDataSource(audioUrl);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    //准备完成后，设置播放速度
                    setPlayerSpeed(playbackSpeed);

                    //准备完成后 开始播放
                    ElriTecBlankTypeCFragment.this.mediaPlayer.start();

                    // An exact float comparison is enough here because playbackSpeed is only ever
                    // assigned 1.0f or 0.6f.
                    if (playbackSpeed == 1.0f) {
                        //开启动画
                        binding.gifVoiceNormal.setVisibility(View.VISIBLE);
                        binding.ivVoiceNormal.setVisibility(View.GONE);

                        binding.gifVoiceLow.setVisibility(View.GONE);
                        binding.ivVoiceLow.setVisibility(View.VISIBLE);
                    } else {
                        //正在播放慢速
                        binding.gifVoiceNormal.setVisibility(View.GONE);
                        binding.ivVoiceNormal.setVisibility(View.VISIBLE);

                        binding.gifVoiceLow.setVisibility(View.VISIBLE);
                        binding.ivVoiceLow.setVisibility(View.GONE);
                    }
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads the player's current params, changes only the speed, and writes them back; any failure
     * is swallowed so playback still starts at the player's existing speed.
     */
    private void setPlayerSpeed(float speed) {
        try {
            PlaybackParams playbackParams = mediaPlayer.getPlaybackParams();
            playbackParams.setSpeed(speed);
            mediaPlayer.setPlaybackParams(playbackParams);

            Logger.log("setPlayerSpeed", "setPlayerSpeed=" + speed);
        } catch (Exception e) {

        }


    }

    /**
     * Stops and releases audio whenever the fragment is paused; the next playAudio builds a fresh
     * player.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
            }
        } catch (IllegalStateException e) {
        }


    }
}
