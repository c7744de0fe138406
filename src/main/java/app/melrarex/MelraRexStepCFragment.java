/*
 * Runs a spelling step: it shows a grid of keys from the host activity's current job, builds the
 * typed answer one key at a time, and checks it against the target word when the commit button is
 * pressed. It then reports right or wrong through the presenter, and a second commit asks the host
 * to load the next job. resetView is the one place that copies job data into the fields and views;
 * initViews calls it once and every event of type 10053 calls it again. word, userInput,
 * resultState, wsid and the voice URLs are shared by resetView, the click handlers and
 * submitResult. resultState decides whether key presses are accepted. The word's audio starts on
 * each reset, with the US clip tried first.
 */
package app.melrarex;

import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.MelraRexInputKeyAdapter;
import com.jalsafen.studentapp.base.BaseLazyFragment;
import com.jalsafen.studentapp.databinding.FragmentMelraRexStepCBinding;
import com.jalsafen.studentapp.entity.EnglishWordBaseInfoEntity;
import com.jalsafen.studentapp.entity.GetMelraRexStudyJobEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.presenter.PutBdcStepCResultPresenter;
import com.jalsafen.studentapp.ui.melraRex.MelraRexActivity;

import app.config.AppConfig;
import app.contract.ApiContracts;
import event.EventBusHelper;
import app.util.Logger;
import app.util.ResourceUtils;
import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 单词记忆步骤C：用按键拼写单词并提交结果
 */
public class MelraRexStepCFragment extends BaseLazyFragment<FragmentMelraRexStepCBinding> implements ApiContracts.PutBdcStepCResultView {
    /**
     * Created on the first submitResult call and attached to this fragment as its view; later
     * calls reuse it.
     */
    public PutBdcStepCResultPresenter mPresenter;
    /**
     * Filled by resetView from the job's voice data, where an empty string means no clip; the play
     * listeners read it at click time.
     */
    public String usVoiceUrl = "";
    public String ukVoiceUrl = "";
    /**
     * playAudio releases this player and assigns a new instance for each clip, so other code must
     * read the field rather than keep its own reference.
     */
    public MediaPlayer mediaPlayer;
    public MelraRexInputKeyAdapter inputKeyAdapter;
    /**
     * resetView clears and refills this list in place and then notifies the adapter that was built
     * with it.
     */
    public List<String> inputKeys = new ArrayList<>();
    /**
     * The answer typed so far; only the "___" key adds a space, and it never adds one at the start
     * or after another space.
     */
    public String userInput = "";
    /**
     * Any value above 0 blocks key presses and makes the commit button load the next word instead
     * of judging.
     */
    public int resultState = 0;// 0:未判断 1:回答正确 2:回答错误
    /**
     * Target word; while it is empty, commit does nothing, because the commit handler needs both
     * word and userInput to be non-empty.
     */
    public String word = "";
    /**
     * Sent as "wsid" in the result map so the server can match the answer to this job.
     */
    public String wsid = "";
    @Override
    public void onFirstVisible() {

    }

    /**
     * Registers only when not already registered, so running initViews again can't register this
     * fragment twice.
     */
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        if(!EventBusHelper.getDefault().isRegistered(this)){
            EventBusHelper.getDefault().register(this);
        }
        // A player exists from the start so that playAudio and onPause can call isPlaying before
        // any clip has played.
        mediaPlayer = new MediaPlayer();
        binding.tvWord.setTypeface(AppConfig.sourceHanSerifFont, Typeface.BOLD);
        binding.ivCursor.setGifResource(R.drawable.gif_cursor_bdc);
        int widths = ScreenUtils.getScreenWidth(context);
        // Caps the input line at screen width minus 100dp; for example, a 1080px screen at density
        // 3 gives 1080 − 300 = 780px.
        binding.tvInputContent.setMaxWidth(widths - ScreenUtils.dp2px(context, 100.0F));
        // Seven keys per row; for example, 12 job keys plus "del" fill two rows of 7 and 6.
        binding.rcInputKey.setLayoutManager(new GridLayoutManager(context, 7));
        inputKeyAdapter = new MelraRexInputKeyAdapter(inputKeys);
        binding.rcInputKey.setAdapter(inputKeyAdapter);
        inputKeyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // The bounds check drops clicks whose position no longer exists, for example after
                // resetView has cleared the list.
                if (inputKeys.size() > 0 && position < inputKeys.size() && position >= 0){
                    // Once the answer has been judged (state 1 or 2), key presses are ignored so
                    // the shown answer stays the one that was submitted.
                    if (resultState <= 0){
                        String key = inputKeys.get(position);
                        if (!StringUtils2.isEmpty(key)){
                            // "del" is the key resetView appends after the job's keys; it removes
                            // the last character and does nothing on empty input.
                            if (key.equals("del")){
                                if (userInput.length()>0){
                                    userInput = userInput.substring(0,userInput.length()-1);
                                    binding.tvInputContent.setText(userInput);
                                }
                            }else if (key.equals("___")){
                                if (userInput.length()>0 && !userInput.endsWith(" ")){
                                    userInput = userInput+" ";
                                    binding.tvInputContent.setText(userInput);
                                }
                            }else {
                                userInput = userInput+key;
                                binding.tvInputContent.setText(userInput);
                            }
                        }
                        // After every accepted press, the commit button is enabled only while the
                        // input is non-empty.
                        if(StringUtils2.isEmpty(userInput)){
                            binding.tvCommit.setEnabled(false);
                        }else {
                            binding.tvCommit.setEnabled(true);
                        }
                    }
                }
            }
        });
        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first press judges the answer and the second press, with resultState above
                // 0, goes to requestNextWord; both need a word and some input.
                if (!StringUtils2.isEmpty(word)&& !StringUtils2.isEmpty(userInput)){
                    binding.ivCursor.setVisibility(View.GONE);
                    if (resultState <= 0){
                        binding.tvWord.setVisibility(View.VISIBLE);
                        // Both sides are trimmed and lowercased, so "Apple " matches "apple";
                        // inner spaces still count, so "ice cream" does not match "icecream".
                        if (word.trim().toLowerCase().equals(userInput.trim().toLowerCase())){
                            binding.tvInputContent.setTextColor(Color.parseColor("#47D562"));
                            binding.ivResultIcon.setImageResource(R.mipmap.ic_word_memory_option_true_icon);
                            // The state and colours change before the result is sent, and the
                            // reply is not awaited, so the screen shows the verdict at once.
                            resultState = 1;
                            submitResult("1");
                        }else {
                            binding.tvInputContent.setTextColor(Color.parseColor("#FF6262"));
                            binding.ivResultIcon.setImageResource(R.mipmap.ic_word_memory_option_false_icon);
                            resultState = 2;
                            submitResult("0");
                        }
                        binding.ivResultIcon.setVisibility(View.VISIBLE);
                        // Relabels the button; because resultState is now above 0, the next press
                        // goes to requestNextWord.
                        binding.tvCommit.setText("下一个");
                    }else {
                        requestNextWord();
                    }
                }
            }
        });
        // Shows the meanings text that resetView built and hides the button itself; resetView
        // restores it for the next word.
        binding.tvSeeTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvSeeTip.setVisibility(View.GONE);
                binding.tvTipContent.setVisibility(View.VISIBLE);
            }
        });

        // Loads the first job only after the adapter and all listeners are set up, because
        // resetView fills the key list and notifies the adapter.
        resetView();
    }

    /**
     * Returns null when the host is missing or is not a MelraRexActivity, so resetView falls
     * back to an empty screen instead of crashing.
     */
    private GetMelraRexStudyJobEntity getStudyJobEntity() {
        GetMelraRexStudyJobEntity studyJobEntity = null;
        try{
            studyJobEntity = ((MelraRexActivity) getActivity()).stepCJob;
        }catch (Exception e){
            studyJobEntity = null;
        }
        return studyJobEntity;
    }

    /**
     * Puts every per-word field and view back into the unanswered state, then fills word, wsid,
     * keys, voice rows and meanings from the host's job if there is one. With no job, the screen
     * stays empty, commit stays disabled and the tip button is hidden.
     */
    private void resetView(){
        binding.tvInputContent.setTextColor(ResourceUtils.getColor(R.color.color_text_black));
        binding.ivResultIcon.setVisibility(View.GONE);
        word = "";
        resultState = 0;
        binding.tvCommit.setEnabled(false);
        binding.tvCommit.setText("完成");
        userInput = "";
        binding.tvInputContent.setText("");
        GetMelraRexStudyJobEntity data = getStudyJobEntity();
        binding.tvWord.setText("");
        binding.llParentVoice.setVisibility(View.GONE);
        inputKeys.clear();
        // INVISIBLE rather than GONE keeps the word's space in the layout, so showing it on commit
        // does not move the other views.
        binding.tvWord.setVisibility(View.INVISIBLE);
        binding.tvSeeTip.setVisibility(View.VISIBLE);
        binding.tvTipContent.setVisibility(View.GONE);
        binding.ivCursor.setVisibility(View.VISIBLE);
        wsid = "";
        usVoiceUrl = "";
        ukVoiceUrl = "";
        if (data != null){
            if (StringUtils2.isEmpty(data.getWsid())){
                wsid = "";
            }else {
                wsid = data.getWsid();
            }
            if (StringUtils2.isEmpty(data.getWord())){
                word = "";
            }else {
                word = data.getWord();
            }
            binding.tvWord.setText((StringUtils2.isEmpty(data.getWord()) ? "" : data.getWord()));
            // 输入提示键
            List<String> inputs = data.getInputkeys();
            // "del" is added only when the job supplies keys, so a job whose key list is null
            // shows an empty grid with no delete key.
            if (inputs != null){
                inputKeys.addAll(inputs);
                inputKeys.add("del");
            }
            EnglishWordBaseInfoEntity wordbaseinfo = data.getWordbaseinfo();
            if (wordbaseinfo != null){
                EnglishWordBaseInfoEntity.VoiceBean voice = wordbaseinfo.getVoice();
                if (voice != null){
                    // The whole voice area is hidden when neither URL exists; otherwise the US row
                    // and the UK row each appear only if that row's own URL is present.
                    if (StringUtils2.isEmpty(voice.getPh_am_mp3()) && StringUtils2.isEmpty(voice.getPh_en_mp3())){
                        binding.llParentVoice.setVisibility(View.GONE);
                    }else {
                        if (StringUtils2.isEmpty(voice.getPh_am_mp3())){
                            binding.llParentUs.setVisibility(View.GONE);
                        }else {
                            usVoiceUrl = voice.getPh_am_mp3();
                            binding.llParentUs.setVisibility(View.VISIBLE);
                        }
                        if (StringUtils2.isEmpty(voice.getPh_en_mp3())){
                            binding.llParentUk.setVisibility(View.GONE);
                        }else {
                            ukVoiceUrl = voice.getPh_en_mp3();
                            binding.llParentUk.setVisibility(View.VISIBLE);
                        }
                        binding.llParentVoice.setVisibility(View.VISIBLE);
                    }
                }else {
                    binding.llParentVoice.setVisibility(View.GONE);
                }
            }else {
                binding.llParentVoice.setVisibility(View.GONE);
            }
            List<EnglishWordBaseInfoEntity.MeanDataBean> meandata = wordbaseinfo != null ? wordbaseinfo.getMeandata() : null;
            if (meandata != null){// 词义列表
                if (meandata.size()>0){// 有词义相关信息
                    StringBuilder stringBuilder = new StringBuilder();
                    // Each meaning that has a pos or a mean gets its own line, with pos written
                    // directly before mean: entries (n., apple) and (v., run) give
                    // "n.apple\nv.run". Null entries, and entries empty in both fields, are
                    // skipped, so the text can be empty even when the list is not.
                    for (int j = 0;j<meandata.size();j++){
                        EnglishWordBaseInfoEntity.MeanDataBean meanDataBean = meandata.get(j);
                        if (meanDataBean != null){
                            if (!StringUtils2.isEmpty(meanDataBean.getPos()) || !StringUtils2.isEmpty(meanDataBean.getMean())){
                                if (stringBuilder.length()>0){// 每个词义换行显示
                                    stringBuilder.append("\n");
                                }
                                if (!StringUtils2.isEmpty(meanDataBean.getPos())){
                                    stringBuilder.append(meanDataBean.getPos());
                                }
                                if (!StringUtils2.isEmpty(meanDataBean.getMean())){
                                    stringBuilder.append(meanDataBean.getMean());
                                }
                            }
                        }
                    }
                    binding.tvTipContent.setText(stringBuilder.toString());
                    binding.tvSeeTip.setVisibility(View.VISIBLE);
                }else {
                    binding.tvTipContent.setText("");
                    binding.tvSeeTip.setVisibility(View.GONE);
                }
            }else {
                binding.tvTipContent.setText("");
                binding.tvSeeTip.setVisibility(View.GONE);
            }
            // Plays the US clip if it exists and the UK clip otherwise.
            if (!StringUtils2.isEmpty(usVoiceUrl)){
                playAudio(usVoiceUrl);
            }else if (!StringUtils2.isEmpty(ukVoiceUrl)){
                playAudio(ukVoiceUrl);
            }
            // These listeners are set again on each reset, but they read the URL fields at click
            // time, so they play the current job's clips.
            binding.llUkVoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!StringUtils2.isEmpty(ukVoiceUrl)){
                        playAudio(ukVoiceUrl);
                    }
                }
            });
            binding.llUsVoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!StringUtils2.isEmpty(usVoiceUrl)){
                        playAudio(usVoiceUrl);
                    }
                }
            });
        }else {
            binding.tvSeeTip.setVisibility(View.GONE);
        }
        // Called on every path so the grid matches the cleared or refilled key list.
        inputKeyAdapter.notifyDataSetChanged();
    }

    /**
     * Stops and releases the current player and builds a new one for each clip, because a released
     * MediaPlayer cannot be used again. Playback starts in onPrepared after asynchronous
     * preparation. If setDataSource throws IOException, the new player is never prepared and no
     * sound plays.
     */
    private void playAudio(String audioUrl){
        if (mediaPlayer.isPlaying()){
            mediaPlayer.stop();
        }
        mediaPlayer.release();
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    Logger.debug("onItemContent","onItemContent-onCompletion");
                }
            });
            Logger.debug("onItemContent","onItemContent-setDataSource="+audioUrl);
            mediaPlayer.setDataSource(audioUrl);
            mediaPlayer.prepareAsync();
            // The prepared callback starts whichever player the field holds when preparation
            // finishes, not the mp argument it receives.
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
     * Releases the player and leaves the event bus, so no reset event reaches a destroyed view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null){
            if (mediaPlayer.isPlaying()){
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
        EventBusHelper.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Events of any other type are ignored; type 10053 reloads the host's current job into
        // this view.
        if (event.getType() == 10053){
            resetView();
        }
    }

    /**
     * Stops playback without releasing the player; a later clip still plays because playAudio
     * always builds a new player.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mediaPlayer != null){
            if (mediaPlayer.isPlaying()){
                mediaPlayer.stop();
            }
        }
    }

    /**
     * Hands control to the host activity's retryLoad; this fragment's own fields change only when
     * resetView runs.
     */
    private void requestNextWord(){
        MelraRexActivity activity = (MelraRexActivity) getActivity();
        activity.retryLoad();
    }

    /**
     * Sends isright as "1" or "0" and userinput as typed, untrimmed, so the stored answer can
     * differ in case or outer spaces from the text that was compared.
     */
    public final void submitResult(String result){
        if (mPresenter == null){
            mPresenter = new PutBdcStepCResultPresenter();
            mPresenter.attachView(this);
        }
        Map<String,String> mData = new HashMap<>();
        mData.put("wsid",wsid);
        mData.put("isright",result);
        mData.put("userinput",userInput);
        mPresenter.loadPutBdcStepCResult(context,mData,false);
    }

    /**
     * Nothing happens on reply, because the verdict is already shown on screen before the request
     * is sent.
     */
    @Override
    public void onPutBdcStepCResultSuccess(String data) {

    }

    @Override
    public void onPutBdcStepCResultFailed(String msg) {

    }

    @Override
    public void onVisibleResume() {

    }

    /**
     * Dismisses any existing dialog before creating a new one, so only one progress dialog is
     * shown at a time.
     */
    @Override
    public void showLoadingDialog(String message, boolean isShowCustomProgress) {
        if (progressDialog != null) {
            dismissProgressDialog();
        }
        createProgressDialog(message, isShowCustomProgress);
    }

    @Override
    public void hideLoadingDialog() {
        if (progressDialog != null) {
            dismissProgressDialog();
        }
    }
}
