/*
 * Builds an English sentence-ordering exercise from two tag rows: flowType2 shows the word bank
 * from wordList and flowType1 shows the learner's answer from answerList. Tapping a bank word
 * marks it used and appends a copy to answerList. It then slides the tile toward the answer row
 * and redraws both rows. Tapping an answer tile slides it back toward its bank slot, and 300 ms
 * later removes it and makes that bank word tappable again. The commit button joins the answer
 * words and compares them with a fixed sentence. When the "type" extra is nonzero, an audio prompt
 * plays through playVoice at normal or slow speed.
 */
package com.jalsafen.studentapp.ui.mine;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Handler;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.jalsafen.studentapp.adapter.TestTypeTagAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityTestAnimBinding;
import com.jalsafen.studentapp.entity.ElriTecEntity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import app.util.Logger;
import app.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TestAnimActivity  extends BaseActivity<ActivityTestAnimBinding> {


    /*英语练习题集合*/
    public List<ElriTecEntity> answerList = new ArrayList<>();
    /**
     * Bank words, where sourceposition equals each entry's index in this list. Status 1 means the
     * word can be tapped and 0 means it has already been moved to the answer row.
     */
    public List<ElriTecEntity> wordList = new ArrayList<>();
    /*适配器*/
    public TestTypeTagAdapter answerAdapter;
    /**
     * Drives flowType2; both adapters rebuild their rows from their lists when notifyDataChanged
     * is called.
     */
    public TestTypeTagAdapter wordAdapter;

    /*已选择的位置 点击的时候*/
    public int selectedIndex = -1;
    /**
     * Replaced by a new player on each playVoice call and released in onDestroy.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Read when the player is prepared, both to set the speed and to pick which speaker animation
     * to show; 1.0 is normal and 0.4 is slow.
     */
    public float playbackSpeed = 1.0f;
    @Override
    public void init() {
        setStatusBarDarkTheme(false);

        // A value of 0 shows the text prompt; any other value hides it, shows the voice controls
        // and starts playback at once.
        int type = getIntent().getIntExtra("type", 0); // 默认值为0，如果没有找到key的值就取0

        // Created up front so playVoice and onDestroy always find a player; on the voice path,
        // playVoice releases this one right away and makes its own.
        mediaPlayer = new MediaPlayer();

        if (type == 0) {
            binding.tvTopicTypeText.setVisibility(View.VISIBLE);
            binding.llTopicTypeVoice.setVisibility(View.GONE);
        } else {
            binding.tvTopicTypeText.setVisibility(View.GONE);
            binding.llTopicTypeVoice.setVisibility(View.VISIBLE);
            /*播放音频*/
            playbackSpeed = 1.0f;
            playVoice();
        }

        /*顶部适配器填充*/
        answerAdapter = new TestTypeTagAdapter(mContext, answerList);
        binding.flowType1.setAdapter(answerAdapter);
        answerAdapter.setOnChildListener(new TestTypeTagAdapter.OnChildListener() {
            @Override
            public void onItemPartOfSpeech(int position, View view) {

                // position indexes the answer row, so the tapped view and its entity come from the
                // same slot.
                final View vv = binding.flowType1.getChildAt(position);
                final ElriTecEntity bean = answerList.get(position);
                if (vv != null && bean != null){
                    // Remembered so the delayed task can re-enable the bank word. The task uses
                    // a copy taken at tap time, so a later tap does not change which word is
                    // re-enabled.
                    selectedIndex = bean.getSourceposition();
                    // This is the bank tile the word came from; bank children follow wordList
                    // order, so the entry's sourceposition is also that tile's child index.
                    final View vv2 = binding.flowType2.getChildAt(bean.getSourceposition());
                    if (vv2 != null){
                        slideToTarget(vv, vv2);
                    }
                }

                final int sourceIndex = selectedIndex;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runs after the 200 ms slide has had time to finish; the answer row's
                        // views are dropped and rebuilt from the shortened answerList.
                        binding.flowType1.removeAllViews();
                        // This removes the entry tapped, wherever it now sits in the answer row.
                        answerList.remove(bean);
                        answerAdapter.notifyDataChanged();

                        // An index of -1, the value before any answer tap found its view and
                        // entity, or one past the bank's end skips the re-enable. Otherwise the
                        // bank word goes back to status 1 and the bank row is redrawn.
                        if (wordList.size() > 0 && sourceIndex < wordList.size() && sourceIndex >= 0){
                            binding.flowType2.removeAllViews();
                            wordList.get(sourceIndex).setStatus(1);
                            wordAdapter.notifyDataChanged();
                        }
                    }

                }, 300);
            }
        });


        /*模拟添加拆解好的英语单词*/
        ElriTecEntity beanl = new ElriTecEntity();
        // Six fixed bank words with sourceposition 0 to 5, matching their list index, all starting
        // tappable; the commit check expects exactly these six words.
        beanl.setContent("I");
        beanl.setSourceposition(0);
        beanl.setStatus(1);
        wordList.add(beanl);

        ElriTecEntity bean2 = new ElriTecEntity();
        bean2.setContent("English");
        bean2.setSourceposition(1);
        bean2.setStatus(1);
        wordList.add(bean2);

        ElriTecEntity bean3 = new ElriTecEntity();
        bean3.setContent("learning");
        bean3.setSourceposition(2);
        bean3.setStatus(1);
        wordList.add(bean3);

        ElriTecEntity bean4 = new ElriTecEntity();
        bean4.setContent("like");
        bean4.setSourceposition(3);
        bean4.setStatus(1);
        wordList.add(bean4);

        ElriTecEntity bean5 = new ElriTecEntity();
        bean5.setContent("and");
        bean5.setSourceposition(4);
        bean5.setStatus(1);
        wordList.add(bean5);

        ElriTecEntity bean6 = new ElriTecEntity();
        bean6.setContent("Chinese");
        bean6.setSourceposition(5);
        bean6.setStatus(1);
        wordList.add(bean6);

        /*填充底部数据到适配器*/
        wordAdapter = new TestTypeTagAdapter(mContext, wordList);
        // The bank row's listener drives every move of a word into the answer row.
        binding.flowType2.setAdapter(wordAdapter);
        wordAdapter.setOnChildListener(new TestTypeTagAdapter.OnChildListener() {
            @Override
            public void onItemPartOfSpeech(int position, View view) {
                final ElriTecEntity bean = wordList.get(position);
                // A word already moved (status 0) ignores further taps until an answer-tile tap
                // sets it back to 1.
                if (bean.getStatus() == 0){
                    return;
                }
                bean.setStatus(0);

                // A new entity is used instead of the bank one, so the answer row can change its
                // status and remove it by identity without touching the bank entry.
                ElriTecEntity answerBean = new ElriTecEntity();
                answerBean.setContent(wordList.get(position).getContent());
                // The new answer tile starts at status 0 and is switched to 1, with the rest of
                // the row, in the 400 ms task.
                answerBean.setStatus(0);
                answerBean.setSourceposition(wordList.get(position).getSourceposition());
                answerList.add(answerBean);
                answerAdapter.notifyDataChanged();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runs 100 ms after the answer adapter was told about the new entry. If
                        // flowType1 has not yet added that child, getChildAt returns null and no
                        // slide happens.
                        final View vv = binding.flowType2.getChildAt(position);
                        if (vv != null){
                            // getCount() - 1 is the tile just appended; with two answers already
                            // present, the new one is child 2.
                            final View vv2 = binding.flowType1.getChildAt(answerAdapter.getCount() -1);
                            if (vv2 != null){
                                slideToTarget(vv, vv2);
                            }
                        }
                    }

                }, 100);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runs at 400 ms, after the 200 ms slide that started at 100 ms, and
                        // rebuilds the bank row with this word at status 0.
                        binding.flowType2.removeAllViews();
                        wordList.get(position).setStatus(0);
                        wordAdapter.notifyDataChanged();


                        // Rebuilds the answer row with every tile, including the new one, set to
                        // status 1.
                        binding.flowType1.removeAllViews();
                        if (answerList.size() > 0){
                            for (int i = 0; i < answerList.size(); i++){
                                answerList.get(i).setStatus(1);
                                answerAdapter.notifyDataChanged();
                            }
                        }
                    }

                }, 400);

            }
        });


        initListener();
    }

    /**
     * Wires the back button, the commit button and the two playback-speed buttons.
     */
    private void initListener() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.llCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty answer shows a prompt toast instead of being checked.
                if (answerList.size() > 0){
                    String resultStr = "";
                    for (int i = 0; i < answerList.size(); i++){
                        // Words are joined with no separator. Tapping I, like, learning, English,
                        // and, Chinese in that order gives exactly the string tested below; any
                        // other order, or a missing word, fails.
                        resultStr += answerList.get(i).getContent();
                    }
                    Logger.log("resultStr", "resultStr======"+resultStr);
                    if (resultStr.equals("IlikelearningEnglishandChinese")){
                        ToastUtils.showToast("回答正确", false);
                        // A correct answer also opens a non-cancelable dialog whose confirm button
                        // closes the activity.
                        new DialogBuilder2(mContext).title("回答正确").message("").setCancelable(false).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                finish();
                            }
                        }).build().show();
                    }else {
                        ToastUtils.showToast("回答错误请检查", false);
                    }
                }else {
                    ToastUtils.showToast("请作答", false);
                }
            }
        });
        binding.rlVoiceNormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*标准速度*/
                playbackSpeed = 1.0f;
                playVoice();
            }
        });
        // Replays the prompt at 0.4 speed; playVoice builds a new player, so the clip starts over
        // from the beginning.
        binding.rlVoiceLow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*缓慢速度*/
                playbackSpeed = 0.4f;
                playVoice();
            }
        });
    }


    /*播放语音*/
    private void playVoice() {
        // Every speaker icon goes back to its still image until the new player actually starts.
        binding.gifVoiceNormal.setVisibility(View.GONE);
        binding.ivVoiceNormal.setVisibility(View.VISIBLE);
        binding.gifVoiceLow.setVisibility(View.GONE);
        binding.ivVoiceLow.setVisibility(View.VISIBLE);

        // The old player is stopped if it is playing and released before it is replaced, so only
        // one clip plays at a time.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }

        try {
            mediaPlayer = new MediaPlayer();

            // Errors and info events are only logged. Returning false from onError lets
            // MediaPlayer go on to call the completion listener.
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Logger.log("onError", "onError-what="+what+",extra="+extra);
                    return false;
                }
            });
            mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(MediaPlayer mp, int what, int extra) {
                    Logger.log("MediaPlayer-onInfo", "MediaPlayer-onInfo-extra"+extra);
                    return false;
                }
            });

            // 设置播放完成事件
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // 播放完成回调
                    Logger.log("onItemContent", "onItemContent-onCompletion");
                    // When the clip ends, all icons return to their still state.
                    binding.gifVoiceNormal.setVisibility(View.GONE);
                    binding.ivVoiceNormal.setVisibility(View.VISIBLE);
                    binding.gifVoiceLow.setVisibility(View.GONE);
                    binding.ivVoiceLow.setVisibility(View.VISIBLE);
                }
            });
            mediaPlayer.setDataSource("https://media.example/resource/amp3/1/0/ad/5a/ad5acdfacefd7f31104b3d7c9cffad6f.mp3");
            // 准备音频资源
            mediaPlayer.prepareAsync();
            // 设置音频资源加载完成后自动播放
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                // Runs when the async prepare finishes: the speed is applied first, then playback
                // starts.
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // 设置倍速播放
                    changePlaybackSpeed(playbackSpeed);

                    // After start, an exact match with 1.0f shows the normal animation; any other
                    // speed, such as 0.4, shows the slow one.
                    mediaPlayer.start();
                    /*开始播放时显示当前速度对应的动图*/
                    if (playbackSpeed == 1.0f){
                        binding.gifVoiceNormal.setVisibility(View.VISIBLE);
                        binding.ivVoiceNormal.setVisibility(View.GONE);
                        binding.gifVoiceLow.setVisibility(View.GONE);
                        binding.ivVoiceLow.setVisibility(View.VISIBLE);
                    }else {
                        binding.gifVoiceNormal.setVisibility(View.GONE);
                        binding.ivVoiceNormal.setVisibility(View.VISIBLE);
                        binding.gifVoiceLow.setVisibility(View.VISIBLE);
                        binding.ivVoiceLow.setVisibility(View.GONE);
                    }
                }
            });
        } catch (IOException e) {
            // A data-source failure is only printed, and the icons stay in their still state.
            e.printStackTrace();
        }
    }

    /**
     * The speed is set through PlaybackParams, and any exception is swallowed, so playback goes on
     * at the player's current speed.
     */
    private void changePlaybackSpeed(float speed) {
        try {
            PlaybackParams playbackParams = mediaPlayer.getPlaybackParams();
            playbackParams.setSpeed(speed); // 设置播放速度
            mediaPlayer.setPlaybackParams(playbackParams);
            Logger.log("setPlayerSpeed", "setPlayerSpeed="+speed);
        } catch (Exception e) {
            // 设置播放速度失败
        }
    }

    /**
     * 将第一个布局移动到第二个布局的位置
     *
     * @param v1 第一个布局
     * @param v2 第二个布局
     */
    public final void flyToTarget(View v1, View v2) {
        // Moves v1 toward v2 over 500 ms with a custom evaluator. The evaluator ignores the
        // animator's start and end values and interpolates between the two on-screen positions
        // captured here.
        int[] location = new int[2];
        v1.getLocationOnScreen(location);
        final float startX = location[0];
        final float startY = location[1];
        Logger.log("moveToWord", "moveToWord------x="+startX+",y="+startY);

        int[] location2 = new int[2];
        v2.getLocationOnScreen(location2);
        final float targetX = location2[0];
        final float targetY = location2[1];
        Logger.log("moveToWord", "moveToWord------targetX="+targetX+",targetY="+targetY);

        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setDuration(500);
        valueAnimator.setObjectValues(new PointF(startX, startY));
        valueAnimator.setInterpolator(new DecelerateInterpolator());

        // right is true when v1 starts to the right of v2, and up is true when it starts below;
        // they only select a formula and a bounds check.
        final boolean right = (startX - targetX) > 0;
        final boolean up = (startY - targetY) > 0;

        valueAnimator.setEvaluator(new TypeEvaluator<PointF>() {
            @Override
            public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
                PointF point = new PointF();
                float newXValue = 0;
                float newYValue = 0;
                if(right) {
                    // Both branches give the same line. For startX 300, targetX 100 and fraction
                    // 0.5: (300-100)*0.5+100 = 200, and 300+(100-300)*0.5 = 200.
                    newXValue = (startX - targetX) * (1 - fraction) + targetX;
                }else {
                    newXValue = startX + (targetX - startX) * fraction;
                }
                point.x = newXValue;
                if(up) {
                    newYValue = (startY - targetY) * (1 - fraction) + targetY;
                }else {
                    newYValue = startY + (targetY - startY) * fraction;
                }
                point.y = newYValue;
                return point;
            }
        });

        valueAnimator.start();

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF newValue = (PointF) animation.getAnimatedValue();

                float currentX = newValue.x;
                float currentY = newValue.y;

                //平移
                if(right) {
                    // Each coordinate is applied only while it lies between start and target; a
                    // value outside that span leaves v1 where it was on that axis.
                    if(currentX <= startX && currentX >= targetX) {
                        v1.setX(currentX);
                    }
                }else {
                    if(currentX >= startX && currentX <= targetX) {
                        v1.setX(currentX);
                    }
                }

                if(up) {
                    if(currentY <= startY && currentY >= targetY) {
                        v1.setY(currentY);
                    }
                }else {
                    if(currentY >= startY && currentY <= targetY) {
                        v1.setY(currentY);
                    }
                }

            }
        });
    }

    /**
     * Translates v1 by the on-screen distance to v2 over 200 ms. For example, v1 at (300, 500) and
     * v2 at (100, 200) give offsets (200, 300) and translations (-200, -300).
     */
    public final void slideToTarget(View v1, View v2) {
        // 获取第一个View在全局坐标系中的位置
        int[] location1 = new int[2];
        v1.getLocationOnScreen(location1);
        float x1 = location1[0];
        float y1 = location1[1];

        // 获取第二个View在全局坐标系中的位置
        int[] location2 = new int[2];
        v2.getLocationOnScreen(location2);
        float x2 = location2[0];
        float y2 = location2[1];

        // 计算第一个View需要移动的偏移量
        float offsetX = x1 - x2;
        // ViewPropertyAnimator's translationX and translationY set the final translation, not an
        // increment added to the current one.
        float offsetY = y1 - y2;

        // 使用属性动画将第一个View移动到第二个View的位置
        v1.animate()
                .translationX(-offsetX)
                .translationY(-offsetY)
                .setDuration(200) // 设置动画时长
                .setInterpolator(new DecelerateInterpolator()) // 设置动画插值器
                .withLayer() // 使用硬件加速
                .start();
    }

    /**
     * Does the same move as slideToTarget with the subtraction reversed, so the same positions
     * give the same translations.
     */
    public final void shiftToTarget(View v1, View v2) {
        // 获取第一个布局的位置信息
        int[] location1 = new int[2];
        v1.getLocationOnScreen(location1);
        float x1 = location1[0];
        float y1 = location1[1];

        // 获取第二个布局的位置信息
        int[] location2 = new int[2];
        v2.getLocationOnScreen(location2);
        float x2 = location2[0];
        float y2 = location2[1];

        // 计算第一个布局需要移动的偏移量
        float offsetX = x2 - x1;
        float offsetY = y2 - y1;

        // 使用属性动画将第一个布局移动到第二个布局的位置
        v1.animate()
                .translationX(offsetX)
                .translationY(offsetY)
                .setDuration(200) // 设置动画时长
                .setInterpolator(new DecelerateInterpolator()) // 设置动画插值器
                .withLayer() // 使用硬件加速
                .start();
    }

    @Override
    public void onDestroy() {
        // playVoice may have replaced the player, so this releases whichever instance is current.
        super.onDestroy();
        /*释放媒体播放资源*/
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
    }
}
