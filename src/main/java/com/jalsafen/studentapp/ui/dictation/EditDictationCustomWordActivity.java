/*
 * Builds or edits a titled list of custom dictation words, each a written form (txword) and an
 * optional spoken form (voiceword). Words are added, edited, deleted and previewed through
 * dialogs. A single character entered without a spoken form starts an asynchronous group-word
 * lookup; its callbacks read the shared action, word and editIndex fields to decide whether to
 * add, replace or play an entry. Preview text goes to a text-to-voice presenter, and the returned
 * URL is played by a MediaPlayer that is recreated for each playback. Saving joins the list into
 * one string and sends it with the title; success returns RESULT_OK and closes the screen.
 */
package com.jalsafen.studentapp.ui.dictation;

import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalsafen.studentapp.adapter.CustomWordListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityEditDictationCustomWordBinding;
import com.jalsafen.studentapp.entity.CustomWordEntity;
import com.jalsafen.studentapp.entity.DictationCustomWordEntity;
import com.jalsafen.studentapp.entity.GetZuCiResEntity;
import com.jalsafen.studentapp.entity.TextToVoiceResEntity;
import com.jalsafen.studentapp.presenter.GetZuCiPresenter;
import com.jalsafen.studentapp.presenter.SaveCustomWordPresenter;
import com.jalsafen.studentapp.presenter.TextToVoicePresenter;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.EditCustomWordDialog;

import app.config.AppConfig;
import app.contract.ApiContracts;
import app.util.Logger;
import app.util.SoftKeyboardAdjuster;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is the view for three presenters, each created on first use and attached with
 * attachView(this), so every network result arrives through the callbacks below.
 */
public class EditDictationCustomWordActivity extends BaseActivity<ActivityEditDictationCustomWordBinding> implements ApiContracts.TextToVoiceView,
        ApiContracts.SaveCustomWordView,
        ApiContracts.GetZuCiView {

    public String title = "";//标题
    /**
     * Set from the incoming entity in init; saveWordList adds it to the request as tzcid only when
     * it is non-empty.
     */
    public String tzcId = "";//设置词语的ID，有了这个就是修改
    /**
     * Holds "add", "try" or "edit" and is set just before loadZuCi. Both lookup callbacks branch
     * on it, and only one value is kept, so the most recent request decides how any response is
     * handled.
     */
    public String action = "";//操作的事件类型
    /**
     * The single character waiting on the lookup; the callbacks store or speak it as the txword.
     */
    public String word = "";//选择的语文词语
    public String voiceWord = "";//组词词语
    /**
     * Row opened in the edit dialog, -1 until one is opened; the lookup callbacks bounds-check it
     * before replacing that row.
     */
    public int editIndex = -1;

    public CustomWordListAdapter wordAdapter;
    /**
     * Backs the adapter directly, so every add, set or remove below is followed by
     * notifyDataSetChanged.
     */
    public List<CustomWordEntity> wordList = new ArrayList<>();
    public TextToVoicePresenter textToVoicePresenter;
    public GetZuCiPresenter groupWordPresenter;
    /**
     * The most recently opened dialog; a successful lookup writes its group word into it only
     * while it is still showing.
     */
    public EditCustomWordDialog customWordDialog = null;

    public SaveCustomWordPresenter saveCustomWordPresenter;
    public MediaPlayer mediaPlayer;//音频播放

    /**
     * Together with audioUrl this forms a one-entry cache: playText skips the request when the
     * same text is asked for again and a URL is held.
     */
    public String lastPlayedText = "";   // 存储上一次播放的文本
    public String audioUrl = "";     // 存储当前音频链接


    /**
     * 初始化监听器
     */
    private void initListener() {
        // Leaves without saving; nothing is kept.
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-renders the word counter; the title text itself does not change the numbers
                // shown.
                updateCount();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checked before the dialog opens, so a full list never shows it; for example,
                // with a limit of 20 and 20 words present, only the toast appears.
                if (wordList.size() >= AppConfig.maxCustomWordCount) {
                    ToastUtils.showToast("最多添加" + AppConfig.maxCustomWordCount + "个,已经到达上限", false);
                    return;
                }

                // Empty initial fields mark this dialog as a new entry.
                customWordDialog = new EditCustomWordDialog(mContext, "", "");
                customWordDialog.setOnChildListener(new EditCustomWordDialog.OnChildListener() {
                    @Override
                    public void onSave(String txword, String voiceword) {
                        // A single character with no spoken form is not added yet; the lookup
                        // callback adds it with the group word (or an empty voiceword on failure).
                        // For example, "山" alone goes to lookup, while "山" with "高山" is added at
                        // once.
                        if (txword.length() == 1 && StringUtils2.isEmptyOrNull(voiceword)) {
                            action = "add";
                            word = txword;
                            voiceWord = voiceword;
                            loadZuCi(txword, true);
                        } else {
                            CustomWordEntity customWordEntity = new CustomWordEntity();
                            customWordEntity.setTxword(txword);
                            customWordEntity.setVoiceword(voiceword);
                            wordList.add(customWordEntity);
                            wordAdapter.notifyDataSetChanged();
                            updateCount();
                            // The 100 ms delay lets the new row be laid out first, so the add
                            // button's top offset, used as the scroll target, already includes it.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    binding.scrollView.smoothScrollTo(0, binding.llAdd.getTop());
                                }
                            }, 100);

                        }
                    }

                    @Override
                    public void onTryPlay(String txword) {
                        // A single character is previewed through the lookup, which composes the
                        // spoken text; longer input is spoken exactly as typed.
                        if (txword.length() == 1) {
                            action = "try";
                            word = txword;
                            loadZuCi(txword, true);
                        } else {
                            //播放声音
                            playText(txword, true);
                        }

                    }
                });

                customWordDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        //隐藏键盘
                        new Handler().postDelayed(new Runnable() {
                            // Runs 100 ms after dismissal, so the title field loses focus and the
                            // keyboard is hidden once the dialog's own window is gone.
                            @Override
                            public void run() {
                                // 清除EditText的焦点
                                binding.etTitle.clearFocus();
                                // 隐藏键盘
                                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(binding.etTitle.getWindowToken(), 0);
                            }
                        }, 100);

                    }
                });
                customWordDialog.show();
            }
        });

        binding.tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same checks are repeated in submit, which also stores the trimmed title in
                // the field saveWordList sends.
                if (StringUtils2.isEmptyOrNull(binding.etTitle.getText().toString().trim())) {
                    ToastUtils.showToast("请填写标题", false);
                    return;
                }
                if (wordList.size() <= 0) {
                    ToastUtils.showToast("请至少添加一个听写字词", false);
                    return;
                }

                submit();
            }
        });
    }

    @Override
    public void init() {

        binding.tvTitleContent.setText("设置自定义字词");
        binding.tvTitleContent.setVisibility(View.VISIBLE);
        binding.tvTitleRight.setText("保存");
        binding.tvTitleRight.setVisibility(View.VISIBLE);

        // Null when a new set is being created; otherwise its words, title and id prefill the
        // screen.
        DictationCustomWordEntity dictationCustomWordEntity = (DictationCustomWordEntity) getIntent().getSerializableExtra("DictationCustomWordEntity");
        //创建音频播放器
        mediaPlayer = new MediaPlayer();


        // The adapter wraps wordList itself, so later changes to the list show up after a notify
        // call.
        binding.rcCustomWord.setLayoutManager(new LinearLayoutManager(mContext));
        wordAdapter = new CustomWordListAdapter(wordList);
        binding.rcCustomWord.setAdapter(wordAdapter);


        wordAdapter.setOnChildListener(new CustomWordListAdapter.OnChildListener() {
            @Override
            public void onDel(int position) {
                // Guards against a stale position; the confirm dialog captures this position and
                // removes by it.
                if (wordList.size() > 0 && position < wordList.size() && position >= 0) {
                    new DialogBuilder2(mContext)
                            .title("确认删除此条？")
                            .message("")
                            .leftText("取消")
                            .setLeftOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .rightText("确认")
                            .setRightOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    wordList.remove(position);
                                    wordAdapter.notifyDataSetChanged();
                                    updateCount();
                                }
                            })
                            .build()
                            .show();

                }
            }

            @Override
            public void onEdit(int position) {
                if (wordList.size() > 0 && position < wordList.size() && position >= 0) {
                    CustomWordEntity customWordEntity = wordList.get(position);
                    if (customWordEntity != null) {
                        // Kept in a field because the edit may finish in an asynchronous lookup
                        // callback that needs the row.
                        editIndex = position;
                        customWordDialog = new EditCustomWordDialog(mContext, customWordEntity.getTxword(), customWordEntity.getVoiceword());

                        customWordDialog.setOnChildListener(new EditCustomWordDialog.OnChildListener() {
                            @Override
                            public void onSave(String txword, String voiceword) {
                                // Same rule as adding. The direct path replaces the row in place
                                // and does not call updateCount, because the size is unchanged.
                                if (txword.length() == 1 && StringUtils2.isEmptyOrNull(voiceword)) {
                                    action = "edit";
                                    word = txword;
                                    voiceWord = voiceword;
                                    loadZuCi(txword, true);
                                } else {
                                    CustomWordEntity customWordEntity = new CustomWordEntity();
                                    customWordEntity.setTxword(txword);
                                    customWordEntity.setVoiceword(voiceword);
                                    wordList.set(position, customWordEntity);
                                    wordAdapter.notifyDataSetChanged();

                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            binding.scrollView.smoothScrollTo(0, binding.llAdd.getTop());
                                        }
                                    }, 100);

                                }
                            }

                            @Override
                            public void onTryPlay(String txword) {
                                if (txword.length() == 1) {
                                    action = "try";
                                    word = txword;
                                    loadZuCi(txword, true);
                                } else {
                                    //播放声音
                                    playText(txword, true);
                                }
                            }
                        });

                        // Unlike the add dialog, this one hides the keyboard immediately on
                        // dismissal, through the helper and with no delay.
                        customWordDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                //隐藏键盘
                                SoftKeyboardAdjuster.hideKeyboard(EditDictationCustomWordActivity.this);
                            }
                        });
                        customWordDialog.show();
                    }
                }
            }

            @Override
            public void onTryPlay(int position) {
                // Builds the spoken text from the stored row: txword, then voiceword, then
                // "的"+txword unless the voiceword already ends with it. For example, ("山","高山")
                // gives "山,高山的山", ("山","高山的山") gives the same text, and ("山","") gives "山".
                if (wordList.size() > 0 && position < wordList.size() && position >= 0) {
                    CustomWordEntity customWordEntity = wordList.get(position);
                    if (customWordEntity != null && (!StringUtils2.isEmptyOrNull(customWordEntity.getTxword()) || !StringUtils2.isEmptyOrNull(customWordEntity.getVoiceword()))) {
                        // 播放声音，格式为 txword,voiceword,txword组词
                        StringBuffer playText = new StringBuffer();
                        playText.append(StringUtils2.isEmptyOrNull(customWordEntity.getTxword()) ? "" : customWordEntity.getTxword());

                        if (!StringUtils2.isEmptyOrNull(customWordEntity.getVoiceword())) {
                            if (playText.length() > 0) {
                                playText.append(",");
                            }
                            playText.append(customWordEntity.getVoiceword());

                            //最后是否包含txword组词
                            String txwordZu = "的" + customWordEntity.getTxword();
                            if (!customWordEntity.getVoiceword().endsWith(txwordZu)) {
                                playText.append(StringUtils2.isEmptyOrNull(customWordEntity.getTxword()) ? "" : "的" + customWordEntity.getTxword());
                            }
                        }

                        playText(playText.toString(), true);
                    }
                }
            }
        });

        if (dictationCustomWordEntity != null) {
            // A null word list leaves the list empty; a title is set only when it is non-empty.
            List<CustomWordEntity> data = dictationCustomWordEntity.getWorddata();
            if (data != null) {
                wordList.addAll(data);
                wordAdapter.notifyDataSetChanged();
            }
            if (!StringUtils2.isEmptyOrNull(dictationCustomWordEntity.getTitle())) {
                binding.etTitle.setText(dictationCustomWordEntity.getTitle());
                // Places the cursor after the prefilled title.
                binding.etTitle.setSelection(dictationCustomWordEntity.getTitle().length());
            }
            tzcId = dictationCustomWordEntity.getTzcid();
        }
        // Runs after the list is filled, so the counter shows the loaded count; listeners are
        // attached last.
        updateCount();
        initListener();
    }


    /**
     * 显示已添加字词数量和上限
     */
    private void updateCount() {
        // Shows the current size against the configured limit, e.g. "(3/20)" for three words and a
        // limit of 20.
        binding.tvCount.setText("(" + wordList.size() + "/" + AppConfig.maxCustomWordCount + ")");
    }

    /**
     * Stops and releases the previous player, then builds a fresh one for this URL. Preparation is
     * asynchronous, and playback starts in onPrepared.
     */
    private void playAudio(String url) {
        if (mediaPlayer != null) {
            //如果正在播放，请停止音频播放
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            //释放播放器资源
            mediaPlayer.release();
        }
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Logger.log("onError", "onError-what=" + what + ",extra=" + extra);
                    // Returning false means MediaPlayer goes on to call the completion listener
                    // after an error.
                    return false;
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    Logger.log("onItemContent", "onItemContent-onCompletion");
                }
            });

            // 设置音频源
            mediaPlayer.setDataSource(url);

            // 异步准备音频,prepare是同步的,prepareAsync是异步的
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                }
            });
        } catch (IOException e) {
            // An IOException from setDataSource is only printed; nothing plays and the cached URL
            // is left unchanged.
            e.printStackTrace();
        }
    }

    /**
     * Encodes each entry as txword@voiceword and joins the entries with "_". For example,
     * [("山","高山"),("水","")] becomes "山@高山_水@". Null entries are skipped, and empty parts become
     * empty strings around "@".
     */
    public final void saveWordList() {

        if (saveCustomWordPresenter == null) {
            saveCustomWordPresenter = new SaveCustomWordPresenter();
            saveCustomWordPresenter.attachView(this);
        }


        // 字词格式为 txword@voiceword，多个之间用 _ 连接
        Map<String, String> map = new HashMap<>();

        String wordArrStr = "";
        for (int i = 0; i < wordList.size(); i++) {
            CustomWordEntity customWordEntity = wordList.get(i);
            if (customWordEntity != null) {
                StringBuffer str = new StringBuffer();
                str.append(StringUtils2.isEmptyOrNull(customWordEntity.getTxword()) ? "" : customWordEntity.getTxword());
                str.append("@");
                str.append(StringUtils2.isEmptyOrNull(customWordEntity.getVoiceword()) ? "" : customWordEntity.getVoiceword());
                // The first piece is taken as is; later pieces get a leading separator, so the
                // string never starts or ends with "_".
                if (StringUtils2.isEmptyOrNull(wordArrStr)) {
                    wordArrStr = str.toString();
                } else {
                    wordArrStr = wordArrStr + "_" + str.toString();
                }
            }
        }
        // title is filled by submit, so this method must run after submit, otherwise an empty or
        // outdated title is sent.
        map.put("title", title);
        map.put("wordlist", wordArrStr);
        if (!StringUtils2.isEmptyOrNull(tzcId))
            map.put("tzcid", tzcId);
        // Shows loading; the outcome arrives in onSaveCustomWordSuccess or onSaveCustomWordFailed.
        saveCustomWordPresenter.loadSaveCustomWord(mContext, map, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player when the screen goes away, stopping any sound still playing.
        if (mediaPlayer != null) {
            //如果正在播放，请停止音频播放
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            //释放播放器资源
            mediaPlayer.release();
        }
    }

    /**
     * 文本转语音成功
     */
    @Override
    public void onTextToVoiceSuccess(TextToVoiceResEntity res) {
        // A usable URL is cached and played at once. A null response or an empty URL clears the
        // cache, so the next playText makes a new request.
        if (res != null) {
            if (!StringUtils2.isEmptyOrNull(res.getTtsvoiceurl())) {
                audioUrl = res.getTtsvoiceurl();
                playAudio(res.getTtsvoiceurl());
            } else {
                audioUrl = "";
            }
        } else {
            audioUrl = "";
        }
    }

    /**
     * 文本转语音失败
     */
    @Override
    public void onTextToVoiceFailed(String msg) {
        // Clearing the URL forces a retry of the same text to go back to the service.
        audioUrl = "";
        ToastUtils.showToast(msg, false);
    }

    /**
     * 文本转语音播放内容
     *
     * @param text
     */
    public final void playText(String text, boolean showLoading) {

        // voiceword，txword+组词
        // 如果播放的新内容，重新从服务端拿数据，否则直接播放
        if (!text.equals(lastPlayedText) || StringUtils2.isEmptyOrNull(audioUrl)) {

            // Updated before the response arrives; if the request fails, the cleared audioUrl
            // still forces a new request next time.
            lastPlayedText = text;

            if (textToVoicePresenter == null) {
                textToVoicePresenter = new TextToVoicePresenter();
                textToVoicePresenter.attachView(this);
            }

            Map<String, String> map = new HashMap<>();
            map.put("text", text);

            textToVoicePresenter.loadTextToVoice(mContext, map, showLoading);
        } else {
            playAudio(audioUrl);
        }
    }

    /**
     * 保存自定义字词失败回调
     */
    @Override
    public void onSaveCustomWordFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }

    /**
     * 保存自定义字词成功回调
     */
    @Override
    public void onSaveCustomWordSuccess(String msg) {
        // Tells the caller the set was saved; the success message is not shown.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showLoadingDialog(String text, boolean isPd) {
        // Drops any loading dialog already open, so at most one is shown.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(text, isPd);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    /**
     * 点击保存按钮动作
     */
    public final void submit() {

        // Mirrors the save button's checks for callers that invoke submit directly.
        if (wordList.size() <= 0) {
            ToastUtils.showToast("请至少添加一个字词", false);
            return;
        }

        // 在这里处理提交逻辑
        title = binding.etTitle.getText().toString().trim();
        if (StringUtils2.isEmptyOrNull(title)) {
            ToastUtils.showToast("请输入标题", false);
            return;
        }

        saveWordList();
    }


    /**
     * 调用组词成功
     */
    @Override
    public void onGetZuCiSuccess(GetZuCiResEntity res) {
        // Stays empty when the response or its group word is missing; the branches below then use
        // an empty group word.
        String txwordZu = "";
        if (res != null) {
            if (!StringUtils2.isEmptyOrNull(res.getGroupword())) {
                txwordZu = res.getGroupword();
                // Lets the user see the fetched group word in the dialog that is still open.
                if (customWordDialog != null && customWordDialog.isShowing()) {
                    customWordDialog.setGroupWord(txwordZu);
                }
            }
        }
        // Adds the pending character with the group word as its voiceword.
        if (action.equals("add")) {
            //自动获取组词并保存
            CustomWordEntity customWordEntity = new CustomWordEntity();
            customWordEntity.setTxword(word);
            customWordEntity.setVoiceword(txwordZu);
            wordList.add(customWordEntity);
            wordAdapter.notifyDataSetChanged();
            updateCount();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.scrollView.smoothScrollTo(0, binding.llAdd.getTop());
                }
            }, 100);
        } else if (action.equals("try")) {
            //播放声音 txword,txword组词,txword
            String txwordZu2 = "的" + word;
            // Produces word, group word, then "的"+word unless already present. For example, "山"
            // with "高山" gives "山,高山的山", and with an empty result it gives "山,的山".
            if (txwordZu.endsWith(txwordZu2)) {
                playText(word + "," + txwordZu, true);
            } else {
                playText(word + "," + txwordZu + txwordZu2, true);
            }

        } else if (action.equals("edit")) {
            // Replaces the row chosen in onEdit; the size is unchanged, so the counter is not
            // refreshed.
            if (wordList.size() > 0 && editIndex < wordList.size() && editIndex >= 0) {
                //修改
                CustomWordEntity customWordEntity = new CustomWordEntity();
                customWordEntity.setTxword(word);
                customWordEntity.setVoiceword(txwordZu);
                wordList.set(editIndex, customWordEntity);
                wordAdapter.notifyDataSetChanged();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.scrollView.smoothScrollTo(0, binding.llAdd.getTop());
                    }
                }, 100);

            }
        }
    }

    /**
     * 调用组词失败
     */
    @Override
    public void onGetZuCiFailed(String msg) {
        // The character is still added, with an empty voiceword, so a failed lookup does not lose
        // the entry.
        if (action.equals("add")) {
            //自动获取组词并保存
            CustomWordEntity customWordEntity = new CustomWordEntity();
            customWordEntity.setTxword(word);
            customWordEntity.setVoiceword("");
            wordList.add(customWordEntity);
            wordAdapter.notifyDataSetChanged();
            updateCount();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.scrollView.smoothScrollTo(0, binding.llAdd.getTop());
                }
            }, 100);
        } else if (action.equals("try")) {
            // When the lookup fails, the character alone is spoken, without a loading dialog. A
            // failed lookup during an edit stores the character with an empty voiceword.
            playText(word, false);
        } else if (action.equals("edit")) {
            // The edited row is replaced only while editIndex is still in range.
            if (wordList.size() > 0 && editIndex < wordList.size() && editIndex >= 0) {
                //修改
                CustomWordEntity customWordEntity = new CustomWordEntity();
                customWordEntity.setTxword(word);
                customWordEntity.setVoiceword("");
                wordList.set(editIndex, customWordEntity);
                wordAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 根据单个文字汉字字符串得到组词
     *
     * @param txword
     */
    public final void loadZuCi(String txword, boolean showLoading) {
        // One presenter is reused for every lookup; the response goes to onGetZuCiSuccess or
        // onGetZuCiFailed.
        if (groupWordPresenter == null) {
            groupWordPresenter = new GetZuCiPresenter();
            groupWordPresenter.attachView(this);
        }

        Map<String, String> map = new HashMap<>();
        // The character is sent under the key "word"; the result is matched to it only through the
        // shared word and action fields.
        map.put("word", txword);
        groupWordPresenter.loadGetZuCi(mContext, map, showLoading);
    }

}
