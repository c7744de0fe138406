/*
 * Shows and edits the word list of one custom book, whose id and title arrive as the intent extras
 * "bookid" and "bookname". Typing in the input box asks a presenter for suggestions, and tapping
 * one, or pressing the insert button, adds a word through another presenter. After an add the
 * whole list is reloaded. Long-pressing a row and confirming deletes that word. The voice button
 * plays a cached URL or fetches one first. Each presenter is created and attached on first use,
 * and its result returns through the matching ApiContracts callback, which uses the position and
 * word fields saved when the request was sent.
 */
package com.jalsafen.studentapp.ui.melraRex;

import event.EventBusHelper;
import android.media.MediaPlayer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.adapter.BdcCustomBookWordListAdapter;
import com.jalsafen.studentapp.adapter.CustomBookWordAutoCompleteAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityCustomBookWordManageBinding;
import com.jalsafen.studentapp.entity.BdcWordSuggestEntity;
import com.jalsafen.studentapp.entity.BookWordEntity;
import com.jalsafen.studentapp.entity.GetBdcBookWordResEntity;
import com.jalsafen.studentapp.entity.GetEnglishWordVoiceUrlResEntity;
import com.jalsafen.studentapp.entity.GetWordSuggestResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.presenter.AddWordToBookPresenter;
import com.jalsafen.studentapp.presenter.DelBookWordPresenter;
import com.jalsafen.studentapp.presenter.GetBdcBookWordPresenter;
import com.jalsafen.studentapp.presenter.GetEnglishWordVoiceUrlPresenter;
import com.jalsafen.studentapp.presenter.GetWordSuggestPresenter;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import app.contract.ApiContracts;
import app.util.Logger;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomBookWordManageActivity extends BaseActivity<ActivityCustomBookWordManageBinding>
        implements ApiContracts.EnglishWordVoiceUrlView, ApiContracts.GetWordSuggestView, ApiContracts.AddWordToBookView, ApiContracts.DelBookWordView, ApiContracts.GetBdcBookWordView {
    /**
     * Presenters start as null and are built lazily by the load and add methods, so a screen that
     * never deletes or plays audio never creates those presenters.
     */
    public GetWordSuggestPresenter wordSuggestPresenter;
    public AddWordToBookPresenter addWordPresenter;
    public DelBookWordPresenter delWordPresenter;
    public GetBdcBookWordPresenter bookWordPresenter;
    /**
     * Backs the autocomplete adapter, which holds this same list object, so it is always cleared
     * and refilled in place rather than replaced.
     */
    public List<BdcWordSuggestEntity> suggestList = new ArrayList<>();
    /**
     * Backs the word list adapter in the same way; every refresh clears it and adds the new items
     * so the adapter keeps seeing the same instance.
     */
    public List<BookWordEntity> bookWordList = new ArrayList<>();
    public CustomBookWordAutoCompleteAdapter autoCompleteAdapter;
    public BdcCustomBookWordListAdapter bdcWordAdapter;
    /**
     * Replaced by a new instance on every playback; the old one is stopped if playing and released
     * first.
     */
    public MediaPlayer mediaPlayer;
    public GetEnglishWordVoiceUrlPresenter voiceUrlPresenter;
    /**
     * The empty defaults are overwritten in init by getStringExtra, which yields null when the
     * extra is absent.
     */
    public String bookId = "", bookName = "";
    /**
     * Index of the row targeted by the pending delete request; -1 until a row is long-pressed.
     */
    public int deletePosition = -1;
    private String deleteWord = "";
    /**
     * The row index and word sent with the last voice URL request, used to check that the row
     * still holds that word when the reply arrives.
     */
    public int voicePosition = -1;
    public String voiceWord = "";

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("单词列表");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        bookId = getIntent().getStringExtra("bookid");
        bookName = getIntent().getStringExtra("bookname");
        // The fixed title set above stays only when no book name was passed.
        if (!StringUtils2.isEmptyOrNull(bookName)) {
            binding.llTitle.tvTitleContent.setText(bookName);
        }
        mediaPlayer = new MediaPlayer();
        binding.rcAutoComplete.setLayoutManager(new LinearLayoutManager(mContext));
        autoCompleteAdapter = new CustomBookWordAutoCompleteAdapter(suggestList);
        binding.rcAutoComplete.setAdapter(autoCompleteAdapter);
        autoCompleteAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Every bound is checked before get so a click arriving after the list was cleared
                // by a new keystroke cannot throw.
                if (suggestList.size() > 0) {
                    if (position < suggestList.size()) {
                        if (position >= 0) {
                            BdcWordSuggestEntity wordSuggestEntity = suggestList.get(position);
                            if (wordSuggestEntity != null) {
                                if (!StringUtils2.isEmptyOrNull(wordSuggestEntity.getWord())) {
                                    addWordToBook(wordSuggestEntity.getWord());
                                }
                            }
                        }
                    }
                }
            }
        });
        binding.rcCustomBookWord.setLayoutManager(new LinearLayoutManager(mContext));
        bdcWordAdapter = new BdcCustomBookWordListAdapter(bookWordList);
        binding.rcCustomBookWord.setAdapter(bdcWordAdapter);
        // A row with a cached voice URL plays at once; otherwise the word is sent to fetch one,
        // and the reply caches it on the row so later taps skip the request.
        bdcWordAdapter.setOnChildListener(new BdcCustomBookWordListAdapter.OnChildListener() {
            @Override
            public void onVoice(int position) {
                if (bookWordList.size() > 0) {
                    if (position < bookWordList.size()) {
                        if (position >= 0) {
                            BookWordEntity bookWordEntity = bookWordList.get(position);
                            if (bookWordEntity != null) {
                                if (!StringUtils2.isEmptyOrNull(bookWordEntity.getVoiceurl())) {
                                    playVoiceUrl(bookWordEntity.getVoiceurl());
                                } else if (!StringUtils2.isEmptyOrNull(bookWordEntity.getWord())) {
                                    loadVoiceUrl(bookWordEntity.getWord(), position);
                                }
                            }
                        }
                    }
                }
            }
        });
        bdcWordAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // remembered so the item can be removed once the deletion succeeds
                deletePosition = position;
                if (bookWordList.size() > 0) {
                    if (position < bookWordList.size()) {
                        if (position >= 0) {
                            BookWordEntity bookWordEntity = bookWordList.get(position);
                            if (bookWordEntity != null) {
                                if (!StringUtils2.isEmptyOrNull(bookWordEntity.getWord())) {
                                    // The word is deleted only after the right-hand button of this
                                    // dialog is pressed; the left-hand button's listener does
                                    // nothing.
                                    new DialogBuilder2(mContext)
                                            .title("确认删除该单词？")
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
                                                    // Set again at confirm time because any later long
                                                    // press, even on another row, overwrites
                                                    // deletePosition before this dialog is answered.
                                                    deletePosition = position;
                                                    deleteBookWord(bookWordEntity.getWord());
                                                }
                                            }).build().show();
                                }
                            }
                        }
                    }
                }
                return false;
            }
        });
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is read back from the field and trimmed, so input made only of spaces
                // counts as empty.
                String sbstr = binding.etContent.getText().toString().trim();
                // Empty input clears the suggestions, hides the dropdown and disables insert, so
                // the button can never add an empty word.
                if (StringUtils2.isEmptyOrNull(sbstr)) {
                    autoCompleteAdapter.setInputstr("");
                    binding.tvInsert.setEnabled(false);
                    suggestList.clear();
                    autoCompleteAdapter.notifyDataSetChanged();
                    binding.llParentInputAutoComplete.setVisibility(View.GONE);
                } else {
                    autoCompleteAdapter.setInputstr(sbstr);
                    binding.tvInsert.setEnabled(true);
                    // A suggestion request is sent on every change of non-empty text; replies
                    // refill the dropdown in onGetWordSuggestSuccess.
                    loadWordSuggest(sbstr);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Only pull-to-refresh is used; it reloads without the loading dialog, while the first
        // load below shows it.
        binding.smartCustomBookWord.setEnableLoadMore(false);
        binding.smartCustomBookWord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadBookWords(false);
            }
        });
        initListener();
        binding.llParentInputAutoComplete.setVisibility(View.GONE);
        loadBookWords(true);
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvInsert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sbstr = binding.etContent.getText().toString().trim();
                // Guards against pressing insert with blank input, whether or not the button state
                // is current.
                if (!StringUtils2.isEmptyOrNull(sbstr)) {
                    addWordToBook(sbstr);
                }
            }
        });
    }

    @Override
    public void onGetWordSuggestFailed(String errorMessage) {
        // A failed lookup just empties and hides the dropdown; any exception here is ignored.
        try {
            suggestList.clear();
            autoCompleteAdapter.notifyDataSetChanged();
            binding.llParentInputAutoComplete.setVisibility(View.GONE);
        } catch (Exception e) {
        }
    }

    private void loadVoiceUrl(String word, int position) {
        // Saved before the request so the async reply can be matched to its row.
        this.voicePosition = position;
        this.voiceWord = word;
        if (voiceUrlPresenter == null) {
            voiceUrlPresenter = new GetEnglishWordVoiceUrlPresenter();
            voiceUrlPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("word", word);
        // The third argument is the same flag loadBookWords passes as showLoading, so this fetch
        // runs without a loading dialog.
        voiceUrlPresenter.loadGetEnglishWordVoiceUrl(mContext, map, false);
    }

    @Override
    public void onEnglishWordVoiceUrlFailed(String errorMessage) {
        ToastUtils.showToast(errorMessage, false);
    }

    @Override
    public void onEnglishWordVoiceUrlSuccess(GetEnglishWordVoiceUrlResEntity entity) {
        if (entity != null) {
            if (!StringUtils2.isEmptyOrNull(entity.getVoiceurl())) {
                // cache the url on the item if it still holds the requested word
                if (bookWordList.size() > 0) {
                    if (voicePosition < bookWordList.size()) {
                        if (voicePosition >= 0) {
                            if (!StringUtils2.isEmptyOrNull(bookWordList.get(voicePosition).getWord())) {
                                // If the list was reloaded meanwhile and row 3 now holds "cat"
                                // instead of the requested "dog", the URL is not cached on the
                                // wrong row, but it is still played below.
                                if (voiceWord.equals(bookWordList.get(voicePosition).getWord())) {
                                    bookWordList.get(voicePosition).setVoiceurl(entity.getVoiceurl());
                                }
                            }
                        }
                    }
                }
                Logger.log("setDataSource", "setDataSource-voiceurl111=" + entity.getVoiceurl());
                playVoiceUrl(entity.getVoiceurl());
            }
        }
    }

    /**
     * Every call discards the previous player, so tapping a second word cuts off the first.
     */
    private void playVoiceUrl(String voiceurl) {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Logger.log("onError", "onError-what=" + what + ",extra=" + extra);
                    // Returning false from an error listener makes MediaPlayer call the completion
                    // listener as well.
                    return false;
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    Logger.log("onItemContent", "onItemContent-onCompletion");
                }
            });
            Logger.log("setDataSource", "setDataSource-voiceurl=" + voiceurl);
            mediaPlayer.setDataSource(voiceurl);
            mediaPlayer.prepareAsync();//准备操作使用到DataSource的东西，执行异步准备
            // Playback starts only once the async prepare finishes; the callback uses the field,
            // which by then refers to the player prepared here.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                }
            });
        } catch (IOException e) {
            // Only IOException from setDataSource is caught; the player is then left unprepared
            // and nothing plays.
            e.printStackTrace();
        }
    }

    @Override
    public void onGetWordSuggestSuccess(GetWordSuggestResEntity entity) {
        try {
            // Cleared first so an empty or null reply leaves no stale suggestions.
            suggestList.clear();
            // The field is checked again because a reply can arrive after the user has cleared the
            // input; without this the dropdown would reopen over an empty box.
            if (entity != null && !StringUtils2.isEmptyOrNull(binding.etContent.getText().toString().trim())) {
                List<BdcWordSuggestEntity> wordSuggestEntityList = entity.getSuggestlist();
                if (wordSuggestEntityList != null && wordSuggestEntityList.size() > 0) {
                    suggestList.addAll(wordSuggestEntityList);
                }
            }
            autoCompleteAdapter.notifyDataSetChanged();
            // The dropdown is shown only while it has rows to show.
            if (suggestList.size() > 0) {
                binding.llParentInputAutoComplete.setVisibility(View.VISIBLE);
            } else {
                binding.llParentInputAutoComplete.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void showLoadingDialog(String loadMessage, boolean cancelable) {
        // Any dialog already open is dismissed before a new one is displayed, so overlapping
        // requests never stack dialogs.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(loadMessage, cancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    /**
     * Sends the text under the key "key", with no loading dialog, since this runs on every
     * keystroke.
     */
    public final void loadWordSuggest(String inputstr) {
        if (wordSuggestPresenter == null) {
            wordSuggestPresenter = new GetWordSuggestPresenter();
            wordSuggestPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("key", inputstr);
        wordSuggestPresenter.loadGetWordSuggest(mContext, map, false);
    }

    /**
     * Unlike the suggestion and voice requests, this one passes true, so a loading dialog covers
     * the add.
     */
    public final void addWordToBook(String word) {
        if (addWordPresenter == null) {
            addWordPresenter = new AddWordToBookPresenter();
            addWordPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("bookid", bookId);
        map.put("word", word);
        addWordPresenter.loadAddWordToBook(mContext, map, true);
    }

    @Override
    public void onAddWordToBookFailed(String errorMessage) {
        ToastUtils.showToast(errorMessage, false);
    }

    @Override
    public void onAddWordToBookSuccess(String successMessage) {
        try {
            // Posts a MessageEvent with code 10076 and an empty payload; the delete success path
            // posts the same event.
            EventBusHelper.getDefault().post(new MessageEvent(10076, ""));
            ToastUtils.showToast("录入成功",false);
            // Clearing the field fires the text watcher, which empties the suggestions, hides the
            // dropdown and disables insert.
            binding.etContent.setText("");
            // The list is reloaded from the server rather than patched locally.
            loadBookWords(false);
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the current player; one still preparing is released as well.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
    }

    public final void deleteBookWord(String word) {
        if (delWordPresenter == null) {
            delWordPresenter = new DelBookWordPresenter();
            delWordPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("bookid", bookId);
        map.put("word", word);
        // Kept so the success callback can confirm that deletePosition still points at this word.
        deleteWord = word;
        delWordPresenter.loaddelBookWord(mContext, map, true);
    }

    @Override
    public void onDelBookWordFailed(String errorMessage) {
        ToastUtils.showToast(errorMessage, false);
    }

    /**
     * Removes the row locally when it still matches; otherwise the list is reloaded.
     */
    @Override
    public void onDelBookWordSuccess(String successMessage) {
        try {
            EventBusHelper.getDefault().post(new MessageEvent(10076, ""));
            // When the list is empty or deletePosition is past its end, neither the local removal
            // nor the reload runs.
            if (bookWordList.size() > 0) {
                if (deletePosition < bookWordList.size()) {
                    // With deletePosition 2 and deleteWord "dog", a list whose third row is now
                    // "cat" fails this check, so the branch below reloads instead of removing the
                    // wrong word.
                    if (deletePosition >= 0 && deleteWord.equals(bookWordList.get(deletePosition).getWord())) {
                        bookWordList.remove(deletePosition);
                        bdcWordAdapter.notifyDataSetChanged();
                        // Removing the last row switches the status view to its empty state
                        // without a reload.
                        if (bookWordList.size() <= 0) {
                            binding.statusViewCustomBookWord.showEmpty("暂无单词，赶紧去录入吧~");
                        }
                    } else {
                        loadBookWords(false);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Requests the whole word list of bookId with listtype "all"; showLoading is true only for the
     * first load.
     */
    public final void loadBookWords(boolean showLoading) {
        if (bookWordPresenter == null) {
            bookWordPresenter = new GetBdcBookWordPresenter();
            bookWordPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("bookid", bookId);
        map.put("listtype", "all");
        bookWordPresenter.loadGetBdcBookWord(mContext, map, showLoading);
    }

    @Override
    public void onGetBdcBookWordFailed(String errorMessage) {
        try {
            // A failed load empties the list, so the check below always shows the empty state.
            bookWordList.clear();
            bdcWordAdapter.notifyDataSetChanged();
            // Load-more is disabled, so the else branch covers loads not started by
            // pull-to-refresh, such as the first one.
            if (binding.smartCustomBookWord.getState() == RefreshState.Refreshing) {
                binding.smartCustomBookWord.finishRefresh();
            } else {
                binding.smartCustomBookWord.finishLoadMore();
            }
            if (bookWordList.size() > 0) {
                binding.statusViewCustomBookWord.showContent();
            } else {
                binding.statusViewCustomBookWord.showEmpty("暂无单词，赶紧去录入吧~");
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onGetBdcBookWordSuccess(GetBdcBookWordResEntity entity) {
        try {
            // The reply replaces the whole list; a null entity or null dancilist leaves it empty.
            bookWordList.clear();
            if (entity != null) {
                List<BookWordEntity> list = entity.getDancilist();
                if (list != null && list.size() > 0) {
                    bookWordList.addAll(list);
                }
            }
            bdcWordAdapter.notifyDataSetChanged();
            if (binding.smartCustomBookWord.getState() == RefreshState.Refreshing) {
                binding.smartCustomBookWord.finishRefresh();
            } else {
                binding.smartCustomBookWord.finishLoadMore();
            }
            // The status view shows content or the empty message based on the refilled list.
            if (bookWordList.size() > 0) {
                binding.statusViewCustomBookWord.showContent();
            } else {
                binding.statusViewCustomBookWord.showEmpty("暂无单词，赶紧去录入吧~");
            }
        } catch (Exception e) {
        }
    }
}
