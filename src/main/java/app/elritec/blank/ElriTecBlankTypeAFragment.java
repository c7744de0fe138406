/*
 * A sentence-building exercise: each word from the task's random word list becomes a tile in the
 * lower flow layout (flowType2), and tapping a tile copies it into the answer line (flowType1),
 * greys the original and animates it across. Tapping an answer tile flies it back and makes its
 * original selectable again. Commit joins the answer tiles, drops spaces and compares the result
 * with every accepted answer, then reports to the host activity and shows a result panel. Voice
 * tasks play a prompt at normal or 0.6 speed through a MediaPlayer. The canClick flag holds off
 * taps while a delayed Handler step is still pending.
 */
package app.elritec.blank;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.ElriTecLineAdapter;
import com.jalsafen.studentapp.adapter.TestTypeTagAdapter;
import com.jalsafen.studentapp.base.BaseLazyFragment;
import com.jalsafen.studentapp.databinding.FragmentElriTecBlankTypeABinding;
import com.jalsafen.studentapp.entity.EnAfterCourseTaskDataEntity;
import com.jalsafen.studentapp.entity.EnAfterCourseTaskEntity;
import com.jalsafen.studentapp.entity.ElriTecEntity;
import com.jalsafen.studentapp.ui.elritec.ElriTecBlankActivity;

import app.util.Logger;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ElriTecBlankTypeAFragment extends BaseLazyFragment<FragmentElriTecBlankTypeABinding> {
    public ElriTecLineAdapter lineAdapter;
    public TestTypeTagAdapter sourceTagAdapter;
    public TestTypeTagAdapter optionTagAdapter;
    /**
     * Tiles placed in the answer line, in tap order; commit concatenates their contents in this
     * order.
     */
    public List<ElriTecEntity> sourceList = new ArrayList<>();
    /**
     * One entry per random word; each entry's sourceposition equals its index here, so answer
     * tiles can find their original. Status 1 marks a selectable tile, 0 one already placed.
     */
    public List<ElriTecEntity> optionList = new ArrayList<>();
    /**
     * One empty string per ruled line drawn behind the answer tiles; starts with two and may grow
     * after the first layout pass.
     */
    public List<String> blankContents = new ArrayList<>();
    /**
     * Option index of the answer tile being sent back; read by the delayed step after the fly
     * animation, -1 before any tap.
     */
    public int selectedIndex = -1;
    public MediaPlayer player;
    /**
     * Playback speed read when the player becomes prepared: 1 for normal, 0.6 for slow.
     */
    public float speed = 1f;


    /**
     * Shared gate for both tile listeners, false while a delayed step is pending; commit also sets
     * it false to lock the tiles.
     */
    public boolean canClick = true;

    /**
     * Set only for the voice2enjuzi task type; otherwise it keeps its initial value.
     */
    public String voiceUrl = "";

    /**
     * Accepted answers; a submission is correct if it matches any one of them, and with an empty
     * list every submission is wrong.
     */
    public List<String> answerList = new ArrayList<>();
    public EnAfterCourseTaskDataEntity taskData = null;

    private void initListener() {
        //提交答案
        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no placed tiles the learner only gets a toast asking for an answer, and the
                // tiles stay unlocked.
                if (sourceList.size() > 0) {
                    String resultStr = "";
                    for (int i = 0; i < sourceList.size(); i++) {
                        resultStr += sourceList.get(i).getContent();
                    }
                    if (resultStr.contains(" ")) {
                        resultStr = resultStr.replaceAll(" ", "");
                    }
                    Logger.log("resultStr", "resultStr======" + resultStr);
                    canClick = false;

                    boolean anwserTrue = false;
                    for (int i = 0; i < answerList.size(); i++) {
                        String answerStr = answerList.get(i);
                        if (answerStr.contains(" ")) {
                            answerStr = answerStr.replaceAll(" ", "");
                        }
                        // The loop does not stop at the first match; any match sets the flag.
                        if (resultStr.equals(answerStr)) {
                            anwserTrue = true;
                        }
                    }
                    // The host is told first so it can play the result sound, then the matching
                    // panel slides in.
                    if (anwserTrue) {
                        notifyActivityResult(true);
                        showTrueResult();
                    } else {
                        notifyActivityResult(false);
                        showFalseResult();
                    }
                } else {
                    ToastUtils.showToast("请作答", false);
                }
            }
        });
        //正确点击下一题
        binding.tvTrueNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivityNext();
            }
        });
        //错误点击下一题
        binding.tvFalseNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivityNext();
            }
        });
        //播放正常声音
        binding.rlVoiceNormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speed = 1f;
                playVoice();
            }
        });
        //播放低速声音
        binding.rlVoiceLow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speed = 0.6f;
                playVoice();
            }
        });
    }

    /**
     * 从from位置飞到to位置
     */
    private void flyView(View from, View to) {
        int[] point = new int[2];
        from.getLocationOnScreen(point);
        float fromX = point[0];
        float fromY = point[1];

        int[] point2 = new int[2];
        to.getLocationOnScreen(point2);
        float toX = point2[0];
        float toY = point2[1];

        // The offset is from minus to on screen, and translating by its negative moves from onto
        // to's position. Example: from at (300,500) and to at (100,200) gives an offset of
        // (200,300), so the view moves by (-200,-300). The translation counts from the view's
        // laid-out position, so it lands exactly only if the view had no translation before.
        float offsetX = fromX - toX;
        float offsetY = fromY - toY;

        from.animate().translationX(-offsetX)
                .translationY(-offsetY)
                .setDuration(200)
                .setInterpolator(new DecelerateInterpolator())
                .withLayer()
                .start();
    }

    /**
     * 跳转到下一道题
     */
    private void goActivityNext() {
        try {
            FragmentActivity activity = getActivity();
            // If the fragment is detached the NullPointerException is caught and the tap does
            // nothing. The cast needs the host to be ElriTecBlankActivity.
            Objects.requireNonNull(activity);
            ((ElriTecBlankActivity) activity).goToNextOrResult();
        } catch (NullPointerException e) {
        }
    }

    /**
     * 播放声音
     */
    private void playVoice() {
        // Both speed buttons show their static icon until the new player is prepared, then only
        // the button for the chosen speed shows its animated icon.
        binding.gifVoiceNormal.setVisibility(View.GONE);
        binding.ivVoiceNormal.setVisibility(View.VISIBLE);
        binding.gifVoiceLow.setVisibility(View.GONE);
        binding.ivVoiceLow.setVisibility(View.VISIBLE);
        try {
            // A player that has already been released throws IllegalStateException from isPlaying;
            // the catch swallows it so a new player is still created.
            if (player != null) {
                if (player.isPlaying()) {
                    player.stop();
                }
                player.release();
            }
        } catch (IllegalStateException e) {
        }

        try {
            player = new MediaPlayer();
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                    Logger.log("onError", "onError-what=" + what + ",extra=" + extra);
                    return false;
                }
            });
            player.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
                    Logger.log("MediaPlayer-onInfo", "MediaPlayer-onInfo-extra" + extra);
                    return false;
                }
            });

            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                //完成回调
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    Logger.log("onItemContent", "onItemContent-onCompletion");
                    binding.gifVoiceNormal.setVisibility(View.GONE);
                    binding.ivVoiceNormal.setVisibility(View.VISIBLE);
                    binding.gifVoiceLow.setVisibility(View.GONE);
                    binding.ivVoiceLow.setVisibility(View.VISIBLE);
                }
            });
            // setDataSource can throw IOException, which is only printed, and no sound plays.
            player.setDataSource(voiceUrl);
            player.prepareAsync();
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                //准备支持播放回调
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    // Speed is applied before start, so slow playback begins at 0.6 from the first
                    // sample.
                    setPlayerSpeed(speed);
                    player.start();
                    // Exactly 1.0 picks the normal button's animation; any other speed lights the
                    // slow button.
                    if (speed == 1.0f) {
                        binding.gifVoiceNormal.setVisibility(View.VISIBLE);
                        binding.ivVoiceNormal.setVisibility(View.GONE);
                        binding.gifVoiceLow.setVisibility(View.GONE);
                        binding.ivVoiceLow.setVisibility(View.VISIBLE);
                    } else {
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
     * Reads the player's current PlaybackParams and changes only the speed. Any exception is
     * swallowed and the player starts with the params it already had.
     */
    private void setPlayerSpeed(float speed) {
        try {
            PlaybackParams playbackParams = player.getPlaybackParams();
            playbackParams.setSpeed(speed);
            player.setPlaybackParams(playbackParams);
            Logger.log("setPlayerSpeed", "setPlayerSpeed=" + speed);
        } catch (Exception e) {
        }
    }

    @Override
    public void onFirstVisible() {
        // Waits 200 ms after the fragment first becomes visible, then plays the prompt at normal
        // speed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                speed = 1f;
                playVoice();
            }
        }, 200);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // The arguments must hold a serializable "task" entry; without it this line or the next
        // throws.
        EnAfterCourseTaskEntity task = (EnAfterCourseTaskEntity) bundle.getSerializable("task");
        taskData = task.getQdata();
        blankContents.add("");
        blankContents.add("");
        binding.rcElriTecLine.setLayoutManager(new LinearLayoutManager(context));
        lineAdapter = new ElriTecLineAdapter(blankContents);
        binding.rcElriTecLine.setAdapter(lineAdapter);
        // This first player is released and replaced on the first playVoice call.
        player = new MediaPlayer();
        answerList.clear();
        List<String> answerStrList = taskData.getEncontentlist();
        if (answerStrList != null && answerStrList.size() > 0) {
            answerList.addAll(answerStrList);
        }
        //完成提示
        binding.tvTipsResultTrue.setText(StringUtils2.isEmptyOrNull(taskData.getFinishtips()) ? "" : taskData.getFinishtips());
        // Both panels show the same finish tips, or empty text when there are none.
        binding.tvTipsResultFalse.setText(!StringUtils2.isEmptyOrNull(taskData.getFinishtips()) ? taskData.getFinishtips() : "");
        //题目描述
        if (task.getTasktype().equals("cn2enjuzi")) {
            binding.tvTopicTypeText.setText(taskData.getCncontent());
            binding.tvTopicTypeText.setVisibility(View.VISIBLE);
            binding.llTopicTypeVoice.setVisibility(View.GONE);
        } else if (task.getTasktype().equals("voice2enjuzi")) {
            binding.tvTopicTypeText.setVisibility(View.GONE);
            binding.llTopicTypeVoice.setVisibility(View.VISIBLE);
            voiceUrl = taskData.getVoiceurl();
        } else {
            binding.tvTopicTypeText.setVisibility(View.GONE);
            binding.llTopicTypeVoice.setVisibility(View.GONE);
        }
        sourceTagAdapter = new TestTypeTagAdapter(context, sourceList);
        binding.flowType1.setAdapter(sourceTagAdapter);
        //上面显示的
        sourceTagAdapter.setOnChildListener(new TestTypeTagAdapter.OnChildListener() {
            @Override
            public void onItemPartOfSpeech(final int position, View attachedView) {
                if (!canClick) {
                    return;
                }
                canClick = false;
                final View fromView = binding.flowType1.getChildAt(position);
                ElriTecEntity elriTecEntity = sourceList.get(position);
                if (fromView != null && elriTecEntity != null) {
                    selectedIndex = elriTecEntity.getSourceposition();
                    View toView = binding.flowType2.getChildAt(elriTecEntity.getSourceposition());
                    if (toView != null) {
                        flyView(fromView, toView);
                    }
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Child views are cleared before notifying so the flow layout is rebuilt
                        // from the changed list.
                        binding.flowType1.removeAllViews();
                        sourceList.remove(position);
                        sourceTagAdapter.notifyDataChanged();
                        // Bounds check, because selectedIndex stays at its old value when the
                        // tapped view or entity was null.
                        if (optionList.size() > 0 && selectedIndex < optionList.size() && selectedIndex >= 0) {
                            binding.flowType2.removeAllViews();
                            optionList.get(selectedIndex).setStatus(1);
                            optionTagAdapter.notifyDataChanged();
                        }
                        canClick = true;
                    }
                }, 300);
            }
        });
        //构建可选单词
        buildOptionList();
        optionTagAdapter = new TestTypeTagAdapter(context, optionList);
        binding.flowType2.setAdapter(optionTagAdapter);


        // Runs after a 200 ms delay so flowType2 has been laid out and has a real height. The
        // count of 53 dp rows in it sets the number of ruled lines. Example: 480 px at 3x density,
        // where a row is 159 px, gives 3 lines and a blank area 477 px tall. With two rows or
        // fewer the default two lines stay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    int flowType2Height = binding.flowType2.getHeight();
                    int oneLineHeight = ScreenUtils.dpToPx(context, 53f);
                    if (flowType2Height >= oneLineHeight) {
                        int lineSize = flowType2Height / oneLineHeight;
                        if (lineSize > 2) {
                            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) binding.rlParentLineBlank.getLayoutParams();
                            layoutParams1.height = (oneLineHeight * lineSize);
                            binding.rlParentLineBlank.setLayoutParams(layoutParams1);
                            blankContents.clear();
                            for (int i = 0; i < lineSize; i++) {
                                blankContents.add("");
                            }
                            lineAdapter.notifyDataSetChanged();

                        }

                    }

                    Logger.log("binding.flowType2.getHeight()", "binding.flowType2.getHeight11()=" + ScreenUtils.dpToPx(context, 53f));
                    Logger.log("binding.flowType2.getHeight()", "binding.flowType2.getHeight()=" + binding.flowType2.getHeight());
                } catch (NullPointerException ignored) {
                }
            }
        }, 200);

        optionTagAdapter.setOnChildListener(new TestTypeTagAdapter.OnChildListener() {
            @Override
            public void onItemPartOfSpeech(final int position, final View attachedView) {
                if (!canClick) {
                    return;
                }
                canClick = false;
                final ElriTecEntity elriTecEntity = optionList.get(position);
                // A tile with status 0 is already placed, so the tap is ignored and the gate
                // reopened.
                if (elriTecEntity.getStatus() == 0) {
                    canClick = true;
                    return;
                }
                // The answer tile is a new entity that keeps the option's sourceposition, so
                // tapping it later can find the option to re-enable.
                ElriTecEntity elriTecEntityTarget = new ElriTecEntity();
                elriTecEntityTarget.setContent(elriTecEntity.getContent());
                elriTecEntityTarget.setStatus(0);
                elriTecEntityTarget.setSourceposition(elriTecEntity.getSourceposition());
                Logger.log("elriTecEntityTarget", "enFillEntityTarget======" + elriTecEntityTarget.getContent());
                sourceList.add(elriTecEntityTarget);
                sourceTagAdapter.notifyDataChanged();

                View replaceView = binding.flowType2.getChildAt(position);
                if (replaceView != null) {
                    TextView tvContent = (TextView) replaceView.findViewById(R.id.tv_content);
                    if (tvContent != null) {
                        tvContent.setBackgroundResource(R.drawable.shape_en_fill_item_bg_gray);
                    }
                    // A 100 ms pulse to 1.6x around the tile's centre; fill-after is off, so the
                    // tile goes back to normal size when it ends.
                    Animation animation = new ScaleAnimation(1.0f, 1.6f, 1.0f, 1.6f,
                            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    animation.setDuration(100);

                    animation.setFillEnabled(true);//使其可以控制动画结束时的状态
                    animation.setFillAfter(false);
                    animation.setRepeatCount(0);
                    replaceView.startAnimation(animation);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        View fromView = binding.flowType2.getChildAt(position);
                        if (fromView != null) {
                            TextView tvContent = (TextView) fromView.findViewById(R.id.tv_content);
                            if (tvContent != null) {
                                tvContent.setBackgroundResource(R.drawable.shape_en_fill_item_bg);
                            }
                            // The last child of flowType1 is the tile just added, because the copy
                            // was appended to the end of sourceList.
                            View toView = binding.flowType1.getChildAt(sourceTagAdapter.getCount() - 1);
                            if (toView != null) {
                                flyView(fromView, toView);
                            }
                        }
                    }
                }, 100);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.flowType2.removeAllViews();
                        // Status 0 greys out the option and makes later taps on it ignored.
                        optionList.get(position).setStatus(0);
                        optionTagAdapter.notifyDataChanged();
                        binding.flowType1.removeAllViews();
                        if (sourceList.size() > 0) {
                            for (int i = 0; i < sourceList.size(); i++) {
                                // Every answer tile gets status 1, the same value that marks
                                // selectable option tiles, and the adapter is notified once per
                                // tile.
                                sourceList.get(i).setStatus(1);
                                sourceTagAdapter.notifyDataChanged();
                            }
                        }
                        canClick = true;
                    }
                }, 400);

            }
        });

        initListener();
    }

    @Override
    public void onVisibleResume() {

    }

    /**
     * Stops and releases the prompt so audio does not go on in the background; onVisibleResume
     * does not restart it.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            // player is not set to null, so a later release attempt hits a released player; the
            // IllegalStateException is caught.
            if (player != null) {
                if (player.isPlaying()) {
                    player.stop();
                }
                player.release();
            }
        } catch (IllegalStateException e) {
        }
    }

    /**
     * 构建可选单词
     */
    public final void buildOptionList() {
        // Appends to optionList without clearing it, so sourceposition equals the list index only
        // if this runs once on an empty list. With no random words no options are built.
        if (taskData != null && taskData.getRandword() != null) {
            List<String> randWords = taskData.getRandword();
            for (int i = 0; i < randWords.size(); i++) {
                String randWord = randWords.get(i);
                ElriTecEntity elriTecEntity = new ElriTecEntity();
                elriTecEntity.setContent(randWord);
                elriTecEntity.setSourceposition(i);
                elriTecEntity.setStatus(1);
                optionList.add(elriTecEntity);
            }

        }
    }

    /**
     * Passes the correct or wrong result to the host activity's playResultSound; if the fragment
     * is detached the call is skipped.
     */
    public final void notifyActivityResult(boolean result) {
        try {
            FragmentActivity activity = getActivity();
            Objects.requireNonNull(activity);
            ((ElriTecBlankActivity) activity).playResultSound(result);
        } catch (NullPointerException e) {
        }

    }

    // 答错了
    public final void showFalseResult() {
        // Slides the wrong-answer panel in from the bottom, hides the correct panel and the commit
        // button, and shows the next button for a wrong answer.
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_bottom_in);
        binding.llResultFalseView.startAnimation(anim);
        binding.llResultFalseView.setVisibility(View.VISIBLE);
        binding.llResultTrueView.setVisibility(View.GONE);
        binding.tvCommit.setVisibility(View.GONE);
        binding.tvTrueNext.setVisibility(View.GONE);
        binding.tvFalseNext.setVisibility(View.VISIBLE);

    }

    //答对了
    public final void showTrueResult() {
        // Same as the wrong-answer panel but with the roles swapped; both next buttons lead to
        // goActivityNext.
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_bottom_in);
        binding.llResultTrueView.startAnimation(anim);
        binding.llResultTrueView.setVisibility(View.VISIBLE);
        binding.llResultFalseView.setVisibility(View.GONE);
        binding.tvCommit.setVisibility(View.GONE);
        binding.tvTrueNext.setVisibility(View.VISIBLE);
        binding.tvFalseNext.setVisibility(View.GONE);
    }
}
