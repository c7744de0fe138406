/*
 * Runs one fill-in-the-blank exercise. The task's sentence pieces become tiles in flowType1, where
 * each "?" is an empty slot, and its option strings become tiles in flowType2. Tapping an
 * available option animates it into the first empty slot and, after fixed delays, writes its text
 * and index into that slot; tapping a filled slot animates it back and makes the option available
 * again. Both tap paths and the commit button share the inputEnabled flag, which blocks new input
 * until a move's delayed update has run. Commit joins the pieces, compares them with the task's
 * answer and reports to the hosting ElriTecBlankActivity, while a MediaPlayer plays the voice
 * prompt at normal or slow speed.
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
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.ElriTecTypeBTagAdapter;
import com.jalsafen.studentapp.base.BaseLazyFragment;
import com.jalsafen.studentapp.databinding.FragmentElriTecBlankTypeBBinding;
import com.jalsafen.studentapp.entity.EnAfterCourseTaskDataEntity;
import com.jalsafen.studentapp.entity.EnAfterCourseTaskEntity;
import com.jalsafen.studentapp.entity.ElriTecEntity;
import com.jalsafen.studentapp.ui.elritec.ElriTecBlankActivity;

import app.util.Logger;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ElriTecTypeBFragment extends BaseLazyFragment<FragmentElriTecBlankTypeBBinding> {

    /**
     * Status codes used for these items: 3 is fixed sentence text, 2 is an empty slot, and 4 is a
     * slot filled by an option whose optionItems index is kept in sourceposition.
     */
    public List<ElriTecEntity> questionItems = new ArrayList<>();
    /**
     * Status 1 means the option can be tapped and 0 means it sits in a slot; sourceposition always
     * equals the item's index in this list.
     */
    public List<ElriTecEntity> optionItems = new ArrayList<>();
    /**
     * answerAdapter renders optionItems in flowType2, while optionAdapter renders questionItems in
     * flowType1, so child indexes in each layout match indexes in the list that layout shows.
     */
    public ElriTecTypeBTagAdapter answerAdapter;
    public ElriTecTypeBTagAdapter optionAdapter;
    /**
     * Cleared when a tap starts a move, and set again on each early return and at the end of the
     * move's delayed update. It stays false after a complete commit, which freezes the board.
     */
    public boolean inputEnabled = true;
    /**
     * Read only by the 200 ms withdraw callback, which ignores it unless it is a valid optionItems
     * index.
     */
    public int pendingIndex = -1; // 被撤回选项的原始位置
    public MediaPlayer mediaPlayer;
    /**
     * Read inside onPrepared, so it must be set before preparePlayer is called.
     */
    public float playbackSpeed = 1f;

    public EnAfterCourseTaskDataEntity taskData = null;
    public String voiceUrl = "";
    /**
     * Commit compares the joined pieces with this string using String.equals, so case and spacing
     * must match exactly.
     */
    public String answerText = "";
    /**
     * Passed to both adapters, so buildOptionItems must fill it before they are constructed.
     */
    public String longestOption = "";

    @Override
    public void onFirstVisible() {
        // Auto-plays the prompt once, 200 ms after the fragment first becomes visible, always at
        // normal speed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                playbackSpeed = 1.0f;
                preparePlayer();
            }
        }, 200);
    }

    @Override
    public void onVisibleResume() {

    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Requires a "task" argument holding an EnAfterCourseTaskEntity; without one, the chained
        // calls below fail immediately.
        EnAfterCourseTaskEntity task = (EnAfterCourseTaskEntity) getArguments().getSerializable("task");
        taskData = task.getQdata();
        answerText = taskData.getEncontent();

        // Both result panels show the same finish tip, with null or empty shown as blank text.
        binding.tvTipsResultTrue.setText(StringUtils2.isEmptyOrNull(taskData.getFinishtips()) ? "" : taskData.getFinishtips());
        binding.tvTipsResultFalse.setText(StringUtils2.isEmptyOrNull(taskData.getFinishtips()) ? "" : taskData.getFinishtips());

        // Only these three task types change the prompt views; any other type leaves the layout's
        // default visibility. voiceUrl is set only for voice2word and otherwise stays empty.
        if (task.getTasktype().equals("cn2word")) {
            binding.tvTopicTypeText.setText(StringUtils2.isEmptyOrNull(taskData.getCncontent()) ? "" : taskData.getCncontent());
            binding.tvTopicTypeText.setVisibility(View.VISIBLE);
            binding.llTopicTypeVoice.setVisibility(View.GONE);
            binding.llTopicTypeImg.setVisibility(View.GONE);
        } else if (task.getTasktype().equals("img2word")) {
            binding.ivTopicImg.setImageUrl(taskData.getPicurl());
            binding.tvTopicTypeText.setVisibility(View.GONE);
            binding.llTopicTypeVoice.setVisibility(View.GONE);
            binding.llTopicTypeImg.setVisibility(View.VISIBLE);
        } else if (task.getTasktype().equals("voice2word")) {
            binding.tvTopicTypeText.setVisibility(View.GONE);
            binding.llTopicTypeVoice.setVisibility(View.VISIBLE);
            binding.llTopicTypeImg.setVisibility(View.GONE);
            voiceUrl = taskData.getVoiceurl();
        }

        // Both lists are built before the adapters that wrap them, and buildOptionItems also
        // computes longestOption.
        buildQuestionItems();
        buildOptionItems();

        optionAdapter = new ElriTecTypeBTagAdapter(context, questionItems, longestOption);
        binding.flowType1.setAdapter(optionAdapter);
        // Withdraw path: a tap on a filled slot sends its text back to the option tile it came
        // from.
        optionAdapter.setOnChildListener(new ElriTecTypeBTagAdapter.OnChildListener() {
            @Override
            public void onItemClick(final int position, final View view) {
                if (!inputEnabled) {
                    return;
                }

                inputEnabled = false;

                // Only filled slots (status 4) can be withdrawn, so taps on fixed text or empty
                // slots are ignored.
                if (questionItems.get(position).getStatus() != 4) {
                    inputEnabled = true;

                    return;
                }

                final View toView1 = binding.flowType1.getChildAt(position);
                final ElriTecEntity fillEntity = questionItems.get(position);

                if (toView1 != null && fillEntity != null) {
                    // The slot's sourceposition doubles as the child index in flowType2, because
                    // options keep their list order in that layout.
                    pendingIndex = fillEntity.getSourceposition();

                    View toView2 = binding.flowType2.getChildAt(fillEntity.getSourceposition());

                    if (toView2 != null) {
                        // back=true moves the slot tile onto the option tile and scales its width
                        // to match.
                        animateMove(toView1, toView2, true);
                    }
                }

                // Runs after the 200 ms move. Rebuilding both layouts from their adapters discards
                // the translated views. For example, slot 3 holding option 1 becomes "" with
                // status 2, and option 1 returns to status 1.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.flowType1.removeAllViews();
                        questionItems.get(position).setContent("");
                        questionItems.get(position).setSourceposition(0);
                        questionItems.get(position).setStatus(2);

                        optionAdapter.notifyDataChanged();

                        if (optionItems.size() > 0 && pendingIndex < optionItems.size() && pendingIndex >= 0) {
                            binding.flowType2.removeAllViews();
                            optionItems.get(pendingIndex).setStatus(1);
                            answerAdapter.notifyDataChanged();
                        }

                        inputEnabled = true;
                    }
                }, 200);
            }
        });

        answerAdapter = new ElriTecTypeBTagAdapter(context, optionItems, longestOption);
        binding.flowType2.setAdapter(answerAdapter);
        // Fill path: a tap on an available option moves it into the first empty slot.
        answerAdapter.setOnChildListener(new ElriTecTypeBTagAdapter.OnChildListener() {
            @Override
            public void onItemClick(final int position, final View view) {
                if (!inputEnabled) {
                    return;
                }

                inputEnabled = false;

                final ElriTecEntity entity = optionItems.get(position);
                Logger.log("ElriTecEntity", "EnFillEntity======getStatus=" + entity.getStatus());

                // Options already placed (status 0) ignore taps.
                if (entity.getStatus() != 1) {
                    inputEnabled = true;

                    return;
                }

                int index = -1;

                // Slots fill left to right; when no slot has status 2, the tap does nothing.
                for (int i = 0; i < questionItems.size(); i++) {
                    if (questionItems.get(i).getStatus() == 2) {
                        index = i;

                        break;
                    }
                }
                
                if (index < 0) {
                    inputEnabled = true;

                    return;
                }

                final int finalIndex = index;
                View toView = binding.flowType2.getChildAt(position);

                if (toView != null) {
                    TextView tv = toView.findViewById(R.id.tv_content);

                    if (tv != null) {
                        // Grays the tapped tile and pops it to 1.6x for 100 ms. Because fillAfter
                        // is false, it returns to normal size before the move starts.
                        tv.setBackgroundResource(R.drawable.shape_en_fill_item_bg_gray);
                    }

                    Animation animation = new ScaleAnimation(1f, 1.6f, 1f, 1.6f, Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);

                    animation.setDuration(100);//动画持续时间
                    animation.setFillEnabled(true);//启用填充设置
                    animation.setFillAfter(false);//不保留动画结束时的状态
                    animation.setRepeatCount(0);//设置重复次数

                    toView.startAnimation(animation);
                }

                // After the 100 ms pop, this restores the background and starts the 200 ms flight
                // into the slot. If either child view is missing, the flight is skipped but the
                // data update below still runs.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        View toView2 = binding.flowType2.getChildAt(position);

                        if (toView2 != null) {
                            TextView tv2 = toView2.findViewById(R.id.tv_content);

                            if (tv2 != null) {
                                tv2.setBackgroundResource(R.drawable.shape_en_fill_item_bg);
                            }

                            View toView3 = binding.flowType1.getChildAt(finalIndex);

                            if (toView3 != null) {
                                animateMove(toView2, toView3, false);
                            }
                        }
                    }
                }, 100);

                // At 400 ms, after the pop (100 ms) and the flight (ending near 300 ms), the real
                // state changes. For example, tapping option 2 "cat" when slot 1 is the first
                // empty one gives questionItems[1] content "cat", sourceposition 2 and status 4,
                // and sets optionItems[2] to status 0.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.flowType1.removeAllViews();
                        questionItems.get(finalIndex).setContent(entity.getContent());
                        questionItems.get(finalIndex).setSourceposition(entity.getSourceposition());
                        questionItems.get(finalIndex).setStatus(4);

                        optionAdapter.notifyDataChanged();

                        if (optionItems.size() > 0 && position < optionItems.size() && position >= 0) {
                            binding.flowType2.removeAllViews();
                            optionItems.get(position).setStatus(0);
                            answerAdapter.notifyDataChanged();
                        }

                        inputEnabled = true;
                    }
                }, 400);
            }
        });

        initListener();
    }

    /**
     * Each "?" becomes an empty slot (status 2) that keeps "?" as its content until filled, and
     * every other string becomes fixed text (status 3). For example, ["I","?","happy"] gives
     * statuses 3, 2, 3. A null task or list leaves questionItems empty.
     */
    public final void buildQuestionItems() {
        if (taskData != null) {
            List<String> options = taskData.getQuestionshow();

            if (options != null) {
                for (int i = 0; i < options.size(); i++) {
                    String item = options.get(i);

                    ElriTecEntity entity = new ElriTecEntity();
                    entity.setContent(item);
                    entity.setSourceposition(i);

                    if (item.equals("?")) {
                        entity.setStatus(2);
                    } else {
                        entity.setStatus(3);
                    }

                    questionItems.add(entity);
                }
            }
        }
    }

    /**
     * All options start available (status 1). Because the test is strictly greater, longestOption
     * keeps the first of several equally long strings.
     */
    private void buildOptionItems() {
        if (taskData != null) {
            List<String> options = taskData.getOptions();

            if (options != null) {
                for (int i = 0; i < options.size(); i++) {
                    String item = options.get(i);

                    if (item.length() > longestOption.length()) {
                        longestOption = item;
                    }

                    ElriTecEntity entity = new ElriTecEntity();
                    entity.setContent(item);
                    entity.setSourceposition(i);
                    entity.setStatus(1);

                    optionItems.add(entity);
                }
            }
        }
    }

    /**
     * Moves view to targetView by animating translation by the difference in their screen
     * positions. Only top edges are aligned vertically, so heights are not compensated.
     */
    public final void animateMove(View view, View targetView, boolean back) {
        Logger.log("moveViewToTargetView", "moveViewToTargetView======view.getWidth=" + view.getWidth());
        Logger.log("moveViewToTargetView", "moveViewToTargetView======targetView.getWidth=" + targetView.getWidth());

        int viewWidth = view.getWidth(); // 文本框宽度
        int targetWidth = targetView.getWidth(); // 目标框宽度
        int differenceWidth = 0;

        // 宽度不相等且不是返回时，才计算宽度差
        if (targetWidth != viewWidth && !back) {
            // Forward moves with unequal widths shift by half the width difference to line up
            // centres. For example, a 100 px tile at x=50 moving to a 160 px slot at x=300 gets
            // 250+30=280, so its centre lands at 380, the slot's centre.
            differenceWidth = Math.abs(targetWidth - viewWidth) / 2;
        }

        int[] viewLocation1 = new int[2]; // 移动View的位置信息
        view.getLocationOnScreen(viewLocation1); // 获取移动View的位置坐标
        float rawX1 = viewLocation1[0];
        float rawY1 = viewLocation1[1];

        int[] viewLocation2 = new int[2]; // 目标View的位置信息
        targetView.getLocationOnScreen(viewLocation2); // 获取目标View的位置坐标
        float rawX2 = viewLocation2[0];
        float rawY2 = viewLocation2[1];

        if (back) {
            // The default pivot is the view's centre, so scaling changes the width around that
            // centre. Going back from a 160 px slot at x=300 to a 100 px tile at x=50 gives scale
            // 0.625 and translationX -250-30=-280, which places the centre at 100, the tile's
            // centre.
            float scale = targetWidth / (viewWidth * 1.0f); // 目标宽度和当前宽度的比例

            float translationX = -(rawX1 - rawX2) + differenceWidth; // 需要位移的宽度，并且加上相差的宽度
            if (targetWidth != viewWidth) { // 和目标View宽度不相等的情况下，就要跳回原来的位置，多余的宽度需要扣除
                translationX = translationX - (viewWidth - targetWidth) / 2.0f;
            }

            view.animate()
                    .translationX(translationX) // X轴位移量
                    .translationY(-(rawY1 - rawY2)) // Y轴位移量
                    .scaleX(scale)
                    .setDuration(200).setInterpolator(new DecelerateInterpolator())
                    .withLayer() // 主要是用于硬件加速
                    .start();
        } else {
            view.animate()
                    .translationX(-(rawX1 - rawX2) + differenceWidth) // X轴位移量
                    .translationY(-(rawY1 - rawY2)) // Y轴位移量
                    .setDuration(200).setInterpolator(new DecelerateInterpolator())
                    .withLayer() // 主要是用于硬件加速
                    .start();
        }
    }

    /**
     * Slides in the success panel, hides commit and leaves only the success "next" button, which
     * is the only way forward because inputEnabled stays false.
     */
    private void showTrueResultView() {
        Animation irSlideIn1 = AnimationUtils.loadAnimation(getContext(), R.anim.anim_bottom_in);
        binding.llResultTrueView.startAnimation(irSlideIn1);

        binding.llResultTrueView.setVisibility(View.VISIBLE);
        binding.llResultFalseView.setVisibility(View.GONE);
        binding.tvCommit.setVisibility(View.GONE);
        binding.tvTrueNext.setVisibility(View.VISIBLE);
        binding.tvFalseNext.setVisibility(View.GONE);
    }

    /**
     * Same layout swap as the success view, but for the wrong-answer panel and its own "next"
     * button.
     */
    private void showFalseResultView() {
        Animation irSlideIn2 = AnimationUtils.loadAnimation(getContext(), R.anim.anim_bottom_in);
        binding.llResultFalseView.startAnimation(irSlideIn2);

        binding.llResultFalseView.setVisibility(View.VISIBLE);
        binding.llResultTrueView.setVisibility(View.GONE);
        binding.tvCommit.setVisibility(View.GONE);
        binding.tvTrueNext.setVisibility(View.GONE);
        binding.tvFalseNext.setVisibility(View.VISIBLE);
    }

    private void initListener() {
        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!inputEnabled) {
                    return;
                }

                // Fixed and filled pieces are joined in order with no separator. Any empty slot
                // (status 2) raises a toast and re-enables input instead of grading.
                if (questionItems.size() > 0) {
                    String resultStr = "";
                    boolean showTip = false;

                    for (int i = 0; i < questionItems.size(); i++) {
                        if (questionItems.get(i).getStatus() == 3
                                || questionItems.get(i).getStatus() == 4) {
                            resultStr += questionItems.get(i).getContent();
                        }

                        if (questionItems.get(i).getStatus() == 0
                                || questionItems.get(i).getStatus() == 2) {
                            showTip = true;
                        }
                    }

                    Logger.log("resultStr", "resultStr======" + resultStr);

                    // Once graded, input stays disabled, so the tiles and commit ignore further
                    // taps.
                    inputEnabled = false;

                    if (showTip) {
                        inputEnabled = true;

                        ToastUtils.showToast("请作答", false);
                    } else {
                        if (resultStr.equals(answerText)) {
                            notifyActivityResult(true);
                            showTrueResultView();
                        } else {
                            notifyActivityResult(false);
                            showFalseResultView();
                        }
                    }
                } else {
                    // A task with no sentence pieces can never be graded and only shows the prompt
                    // toast.
                    ToastUtils.showToast("请作答", false);
                }
            }
        });

        binding.tvTrueNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 下一个
                notifyActivityNext();
            }
        });

        binding.tvFalseNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 下一个
                notifyActivityNext();
            }
        });

        // Each speed button restarts the prompt from the beginning, on a fresh player, at 1.0x or
        // 0.6x.
        binding.rlVoiceNormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playbackSpeed = 1.0f;

                preparePlayer();
            }
        });

        binding.rlVoiceLow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playbackSpeed = 0.6f;

                preparePlayer();
            }
        });
    }

    /**
     * Forwards to the host activity. When the fragment is detached, the NullPointerException is
     * swallowed and the tap does nothing.
     */
    private void notifyActivityNext() {
        try {
            ((ElriTecBlankActivity) getActivity()).goToNextOrResult();
        } catch (NullPointerException ignored) {
        }
    }

    /**
     * Lets the host activity play the right or wrong sound. A detached fragment silently skips it.
     */
    private void notifyActivityResult(boolean isTrue) {
        try {
            ((ElriTecBlankActivity) getActivity()).playResultSound(isTrue);
        } catch (NullPointerException ignored) {
        }
    }

    /**
     * 播放录音
     */
    private void preparePlayer() {
        // Resets both speaker icons to static before every replay, then replaces any previous
        // player with a new one.
        binding.gifVoiceNormal.setVisibility(View.GONE);
        binding.ivVoiceNormal.setVisibility(View.VISIBLE);

        binding.gifVoiceLow.setVisibility(View.GONE);
        binding.ivVoiceLow.setVisibility(View.VISIBLE);

        // The old player may already be released, for example by onPause, which leaves the field
        // set; the catch absorbs the state error from calling it.
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }

                mediaPlayer.release();
            }
        } catch (IllegalStateException ignored) {
        }

        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Logger.log("onError", "onError-what=" + what + ",extra=" + extra);

                    // Returning false makes MediaPlayer call the completion listener after an
                    // error, which resets the icons.
                    return false;
                }
            });

            mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(MediaPlayer mp, int what, int extra) {
                    Logger.log("MediaPlayer-onInfo", "MediaPlayer-onInfo-extra" + extra);

                    return false;
                }
            });

            //音频播放完毕的事件处理
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    Logger.log("onItemContent", "onItemContent-onCompletion");

                    // On playback end, both buttons go back to static icons.
                    binding.gifVoiceNormal.setVisibility(View.GONE);
                    binding.ivVoiceNormal.setVisibility(View.VISIBLE);

                    binding.gifVoiceLow.setVisibility(View.GONE);
                    binding.ivVoiceLow.setVisibility(View.VISIBLE);
                }
            });

            // Preparation is asynchronous, and the prepared callback arrives on this thread's
            // looper, so registering the listener right after prepareAsync is still in time.
            mediaPlayer.setDataSource(voiceUrl);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // 异步准备完成后回调
                    setPlayerSpeed(playbackSpeed);

                    //播放和暂停的事件只需要在异步准备之后调用就可以了
                    mediaPlayer.start();

                    // Exactly 1.0 animates the normal-speed icon; any other speed (0.6 here)
                    // animates the slow one.
                    if (playbackSpeed == 1.0f) {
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
     * PlaybackParams speed control; any exception is swallowed, so playback continues at the
     * player's default speed.
     */
    private void setPlayerSpeed(float speed) {
        try {
            PlaybackParams playbackParams = mediaPlayer.getPlaybackParams();
            playbackParams.setSpeed(speed); //播放的速度
            mediaPlayer.setPlaybackParams(playbackParams);

            Logger.log("setPlayerSpeed", "setPlayerSpeed=" + speed);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops and releases audio when the fragment pauses. The field keeps the released player
        // until preparePlayer replaces it.
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }

                mediaPlayer.release();
            }
        } catch (IllegalStateException ignored) {
        }
    }
}
