/*
 * Shows a word or phrase as rows of tappable words, looks up the selected word through a
 * presenter, and displays its phonetics, audio buttons, meanings and example sentences. The
 * constructor does nearly all the setup: it binds the views, packs the words into rows by measured
 * text width, preselects the first word and requests its information. Results come back through
 * the EnglishWordBaseInfoView callbacks, and successful ones are cached in mapWord under
 * mRequestWord so that tapping the word again calls showData without a new request. A single
 * MediaPlayer field is swapped out on every playVoice call and released when the finish button
 * closes the dialog. onCreate then sizes the window.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.EnglishWordMethodAdapter;
import com.jalsafen.studentapp.adapter.EnglishWordWriteMethodSentenceAdapter;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.entity.EnglishResultWordGroupEntity;
import com.jalsafen.studentapp.entity.EnglishWordBaseInfoEntity;
import com.jalsafen.studentapp.entity.EnglishWordEntity;
import com.jalsafen.studentapp.entity.GetEnglishWordBaseInfoResEntity;
import com.jalsafen.studentapp.presenter.GetEnglishWordBaseInfoPresenter;

import app.util.Logger;
import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.contract.ApiContracts;

public class EnglishWordWriteMethodDialog extends Dialog implements ApiContracts.EnglishWordBaseInfoView {
    private TextView tv_finish;
    private TextView tv_temp;
    private RecyclerView rc_sentence;
    private RecyclerView rc_words;
    /**
     * Inflated as part of instance initialisation, which Java runs right after the super
     * constructor returns, so the view tree exists before the constructor body looks up its
     * children; setContentView attaches it at the end of the constructor.
     */
    private View convertView = getLayoutInflater().inflate(R.layout.dialog_english_word_write_method, null);
    private Context mContext;
    private LinearLayout ll_parent_voice;
    private LinearLayout ll_parent_us;
    private TextView tv_us_content;
    private LinearLayout ll_us_voice;
    private LinearLayout ll_parent_uk;
    private TextView tv_uk_content;
    private LinearLayout ll_uk_voice;
    private TextView tv_text_explain;
    private TextView tv_explain;
    private TextView tv_text_sentence;
    private LinearLayout ll_parent_uk_bottom;
    private TextView tv_uk_content_bottom;
    private LinearLayout ll_uk_voice_bottom;

    /**
     * Rows of words backing the word adapter, one group per row; filled only in the constructor.
     */
    private List<EnglishResultWordGroupEntity> englishResultWordGroupEntityList = new ArrayList<>();
    /**
     * Shared by reference with the sentence adapter, so showData and the reset paths clear and
     * refill this same list and then notify the adapter; replacing the list object would
     * disconnect it from the adapter.
     */
    private List<EnglishWordBaseInfoEntity.SentenceBean> sentenceBeanList = new ArrayList<>();
    private EnglishWordMethodAdapter englishWordMethodAdapter;
    private EnglishWordWriteMethodSentenceAdapter englishWordWriteMethodSentenceAdapter;
    /**
     * Replaced with a fresh instance on every playVoice call, and released by the finish button.
     */
    MediaPlayer mPlayer;
    /**
     * Audio URLs for the word now shown; an empty string means no audio, and the voice buttons do
     * nothing in that case. showData resets both before reading the new entity.
     */
    private String mCurrentUSVoice = "";
    private String mCurrentUKVoice = "";
    private OnChildListener onChildListener;

    /**
     * Cache of looked-up entities keyed by the requested word text; written only on a successful
     * response and read by the word-tap handler before it decides to send a request.
     */
    Map<String, EnglishWordBaseInfoEntity> mapWord = new HashMap<>();
    /**
     * Word of the most recent request; a response is cached under whatever this holds when it
     * arrives, so with overlapping requests the entry goes under the word requested last.
     */
    private String mRequestWord = "";
    /**
     * Created on the first request and attached to this dialog as its view.
     */
    private GetEnglishWordBaseInfoPresenter getEnglishWordBaseInfoPresenter;

    /**
     * Uses the quick_option_dialog style and delegates all setup to the three-argument
     * constructor.
     */
    public EnglishWordWriteMethodDialog(Context context, String word) {
        this(context, R.style.quick_option_dialog, word);
        this.mContext = context;
    }

    /**
     * Does all the setup: binds the views, wires both adapters, packs the words into rows,
     * preselects and requests the first word, installs the click handlers and finally sets the
     * content view.
     */
    public EnglishWordWriteMethodDialog(Context context, int themeResId, String word) {
        super(context, themeResId);
        this.mContext = context;
        mPlayer = new MediaPlayer();
        tv_finish = convertView.findViewById(R.id.tv_finish);
        tv_temp = convertView.findViewById(R.id.tv_temp);
        rc_words = convertView.findViewById(R.id.rc_words);
        ll_parent_voice = convertView.findViewById(R.id.ll_parent_voice);
        ll_parent_us = convertView.findViewById(R.id.ll_parent_us);
        tv_us_content = convertView.findViewById(R.id.tv_us_content);
        ll_us_voice = convertView.findViewById(R.id.ll_us_voice);
        ll_parent_uk = convertView.findViewById(R.id.ll_parent_uk);
        tv_uk_content = convertView.findViewById(R.id.tv_uk_content);
        ll_uk_voice = convertView.findViewById(R.id.ll_uk_voice);
        tv_text_explain = convertView.findViewById(R.id.tv_text_explain);
        tv_explain = convertView.findViewById(R.id.tv_explain);
        tv_text_sentence = convertView.findViewById(R.id.tv_text_sentence);
        rc_sentence = convertView.findViewById(R.id.rc_sentence);
        ll_parent_uk_bottom = convertView.findViewById(R.id.ll_parent_uk_bottom);
        tv_uk_content_bottom = convertView.findViewById(R.id.tv_uk_content_bottom);
        ll_uk_voice_bottom = convertView.findViewById(R.id.ll_uk_voice_bottom);

        // Each phonetic text is capped at half the display width, so the US and UK phonetics can
        // share one row.
        tv_us_content.setMaxWidth(ScreenUtils.getDisplayWidth(mContext) / 2);
        tv_uk_content.setMaxWidth(ScreenUtils.getDisplayWidth(mContext) / 2);

        rc_sentence.setLayoutManager(new LinearLayoutManager(mContext));
        // The sentence adapter starts on the empty shared list and only shows items after showData
        // fills it.
        englishWordWriteMethodSentenceAdapter = new EnglishWordWriteMethodSentenceAdapter(sentenceBeanList);
        rc_sentence.setAdapter(englishWordWriteMethodSentenceAdapter);

        // Row width is the screen width minus 90dp, and 25dp more is reserved for each word placed
        // in the row. Example at 1080px wide and density 3: width is 1080 - 270 = 810; with two
        // words already in the row, the candidate is tested against 810 - 3 * 75 = 585.
        int width = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 90);
        int bigFontWidth = ScreenUtils.dp2px(mContext, 25);
        // Counts how often each token has appeared so far, so repeated words get increasing
        // showNum values; in "to be or not to be" the second "to" and the second "be" get 2.
        Map map = new HashMap<>();
        if (!StringUtils2.isEmptyOrNull(word)) {
            // Splitting on a single space turns consecutive spaces into empty tokens; they are
            // still counted in the map but skipped by the emptiness check below.
            if (word.contains(" ")) {
                String[] wordArray = word.split(" ");

                // Group the words into rows that fit into the available width
                List<EnglishWordEntity> stringList = new ArrayList<>();
                for (int i = 0; i < wordArray.length; i++) {
                    String tempWord = wordArray[i];
                    int showNum;
                    if (map.containsKey(tempWord)) {
                        showNum = (int) map.get(tempWord) + 1;
                        map.put(tempWord, showNum);
                    } else {
                        map.put(tempWord, 1);
                        showNum = 1;
                    }

                    if (!StringUtils2.isEmptyOrNull(tempWord)) {
                        tempWord = tempWord.trim().toString();
                        // The candidate is measured together with the concatContents result for
                        // the current row, so the test covers the whole row as it would look with
                        // the new word added.
                        String text = StringUtils2.concatContents(stringList) + tempWord;
                        int lineMaxNumber = getLineMaxNumber(text, tv_temp.getPaint(), width - (stringList.size() + 1) * bigFontWidth);
                        // Fits: the word joins the current row and no row is closed yet.
                        if (text.length() <= lineMaxNumber) {
                            EnglishWordEntity stringMessageEntity = new EnglishWordEntity();
                            stringMessageEntity.setContent(tempWord);
                            stringMessageEntity.setShowNum(showNum);
                            stringList.add(stringMessageEntity);
                        } else {
                            // Doesn't fit and the row already has words: the row is closed with a
                            // copy, because stringList is cleared and reused, and the word starts
                            // the next row.
                            if (stringList.size() > 0) {
                                EnglishResultWordGroupEntity stringGroupEntity = new EnglishResultWordGroupEntity();
                                stringGroupEntity.setStringList(new ArrayList<>(stringList));
                                englishResultWordGroupEntityList.add(stringGroupEntity);
                                stringList.clear();

                                EnglishWordEntity stringMessageEntity = new EnglishWordEntity();
                                stringMessageEntity.setContent(tempWord);
                                stringMessageEntity.setShowNum(showNum);
                                stringList.add(stringMessageEntity);

                            } else {
                                // Doesn't fit even in an empty row: the word becomes a row of its
                                // own immediately, so an overlong word never blocks packing, and
                                // the next word starts a fresh row.
                                EnglishResultWordGroupEntity stringGroupEntity = new EnglishResultWordGroupEntity();
                                EnglishWordEntity englishWordEntity = new EnglishWordEntity();
                                englishWordEntity.setContent(tempWord);
                                englishWordEntity.setShowNum(showNum);
                                stringList.add(englishWordEntity);
                                stringGroupEntity.setStringList(new ArrayList<>(stringList));
                                englishResultWordGroupEntityList.add(stringGroupEntity);
                                stringList.clear();
                            }

                        }
                    }
                }

                // Flushes the last, partly filled row, which the loop never closes itself.
                if (stringList.size() > 0) {
                    EnglishResultWordGroupEntity stringGroupEntity = new EnglishResultWordGroupEntity();
                    stringGroupEntity.setStringList(new ArrayList<>(stringList));
                    englishResultWordGroupEntityList.add(stringGroupEntity);
                    stringList.clear();
                }

            } else {
                // A single word skips measuring and forms one row with showNum 1. A null or empty
                // word leaves no rows, so nothing is selected or requested.
                List<EnglishWordEntity> stringList = new ArrayList<>();
                EnglishWordEntity englishWordEntity = new EnglishWordEntity();
                englishWordEntity.setContent(word);
                englishWordEntity.setShowNum(1);
                stringList.add(englishWordEntity);

                EnglishResultWordGroupEntity stringGroupEntity = new EnglishResultWordGroupEntity();
                stringGroupEntity.setStringList(stringList);
                englishResultWordGroupEntityList.add(stringGroupEntity);
            }
        }


        englishWordMethodAdapter = new EnglishWordMethodAdapter(englishResultWordGroupEntityList);
        // Rows are centred only when everything fits on one row.
        if (englishResultWordGroupEntityList.size() == 1) {
            englishWordMethodAdapter.setCenter(true);
        } else {
            englishWordMethodAdapter.setCenter(false);
        }
        rc_words.setLayoutManager(new LinearLayoutManager(mContext));
        rc_words.setAdapter(englishWordMethodAdapter);


        // Selects the first word of the first row and fetches its information, guarding against a
        // missing group, an empty row or empty content.
        if (englishResultWordGroupEntityList.size() > 0) {
            EnglishResultWordGroupEntity stringGroupEntity = englishResultWordGroupEntityList.get(0);
            if (stringGroupEntity != null) {
                List<EnglishWordEntity> stringList = stringGroupEntity.getStringList();
                if (stringList != null && stringList.size() > 0) {
                    EnglishWordEntity stringMessageEntity = stringList.get(0);
                    if (stringMessageEntity != null) {
                        if (!StringUtils2.isEmptyOrNull(stringMessageEntity.getContent())) {
                            englishWordMethodAdapter.setSelPosition(0, 0);
                            englishWordMethodAdapter.notifyDataSetChanged();
                            requestGetEnglishWordBaseInfo(stringMessageEntity.getContent());
                        }
                    }
                }
            }
        }

        englishWordMethodAdapter.setOnChildListener(new EnglishWordMethodAdapter.OnChildListener() {
            @Override
            public void onWord(int typePosition, int position, EnglishWordEntity data) {

                // The lookup runs only for a valid row index, but the selection below is updated
                // whatever the index. showNum is at least 1 for every entry built in this
                // constructor.
                if (englishResultWordGroupEntityList.size() > 0 && typePosition < englishResultWordGroupEntityList.size() && typePosition >= 0) {

                    if (!StringUtils2.isEmptyOrNull(data.getContent()) && data.getShowNum() > 0) {
                        // A cached word is shown straight away; any other word triggers a request,
                        // and the success callback fills the cache.
                        if (mapWord.containsKey(data.getContent())) {
                            EnglishWordBaseInfoEntity englishWordBaseInfoEntity = mapWord.get(data.getContent());
                            showData(englishWordBaseInfoEntity);
                        } else {
                            requestGetEnglishWordBaseInfo(data.getContent());
                        }
                    }
                }

                englishWordMethodAdapter.setSelPosition(typePosition, position);
                englishWordMethodAdapter.notifyDataSetChanged();
            }
        });


        // Audio plays only when the current word has a US URL and a listener is attached; the
        // listener is told before playback starts loading.
        ll_us_voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtils2.isEmptyOrNull(mCurrentUSVoice)) {
                    if (onChildListener != null) {
                        onChildListener.onStartIpaVoice();
                        playVoice(mCurrentUSVoice);
                    }
                }
            }
        });


        // Both UK buttons play mCurrentUKVoice. The bottom one belongs to the separate row
        // showData uses when both phonetics are too wide for one line.
        ll_uk_voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtils2.isEmptyOrNull(mCurrentUKVoice)) {
                    if (onChildListener != null) {
                        onChildListener.onStartIpaVoice();
                        playVoice(mCurrentUKVoice);
                    }
                }
            }
        });


        ll_uk_voice_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtils2.isEmptyOrNull(mCurrentUKVoice)) {
                    if (onChildListener != null) {
                        onChildListener.onStartIpaVoice();
                        playVoice(mCurrentUKVoice);
                    }
                }
            }
        });


        // The listener is notified first, then the player is stopped if needed and released, and
        // only then is the dialog dismissed.
        tv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onChildListener != null) {
                    onChildListener.onClickSure();
                }
                if (mPlayer != null) {
                    if (mPlayer.isPlaying())
                        mPlayer.stop();
                    mPlayer.release();
                }
                dismiss();
            }
        });


        // Android requires requestWindowFeature before setContentView, and raises an error if it
        // comes after.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    /**
     * Estimates how many characters of text fit into width, using the average character width of
     * text itself. For example, if 10 characters measure 300px (30px each) and width is 585px, the
     * result is 19. Returns 0 for null or empty text, and a negative value for a negative width.
     */
    private int getLineMaxNumber(String text, TextPaint p, float width) {
        int lineNumber = 0;
        if (text != null && !"".equals(text)) {
            float wordWidth = p.measureText(text) / text.length();
            lineNumber = (int) (width / wordWidth);
        }
        return lineNumber;
    }

    /**
     * Plays a URL on a fresh player: the old player is stopped if playing and released, a new one
     * gets the source and prepares asynchronously, and start is only called from the prepared
     * callback. If setDataSource throws IOException, the trace is printed and nothing plays.
     */
    private void playVoice(String path) {
        // stop is only valid while playing, so it is guarded; release is always called so the
        // previous player's resources are freed before the field is replaced.
        if (mPlayer.isPlaying()) {
            mPlayer.stop();
        }
        mPlayer.release();
        try {
            mPlayer = new MediaPlayer();
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // The completion callback only logs; nothing is reset when playback ends.
                    Logger.d("onItemContent", "onItemContent-onCompletion");
                }
            });
            Logger.d("onItemContent", "onItemContent-setDataSource=" + path);
            mPlayer.setDataSource(path);
            mPlayer.prepareAsync();
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mPlayer.start();
                }
            });
        } catch (
                IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Remembers the word so the response can be cached under it, then sends it as the "word"
     * parameter. The outcome arrives later through onGetEnglishWordBaseInfoSuccess or
     * onGetEnglishWordBaseInfoFailed.
     */
    private void requestGetEnglishWordBaseInfo(String word) {
        mRequestWord = word;
        if (getEnglishWordBaseInfoPresenter == null) {
            getEnglishWordBaseInfoPresenter = new GetEnglishWordBaseInfoPresenter();
            getEnglishWordBaseInfoPresenter.attachView(this);
        }

        Map<String, String> params = new HashMap<>();
        params.put("word", word);
        getEnglishWordBaseInfoPresenter.loadGetEnglishWordBaseInfo(mContext, params, true);
    }

    /**
     * Fills the detail area from one entity. It first clears the sentence list, both audio URLs
     * and the explanation text and hides the phonetic rows and headers, so nothing from the
     * previous word survives; it then reveals only the parts the entity provides.
     */
    private void showData(EnglishWordBaseInfoEntity englishWordBaseInfoEntity) {
        sentenceBeanList.clear();
        mCurrentUSVoice = "";
        mCurrentUKVoice = "";
        tv_text_sentence.setVisibility(View.GONE);
        ll_parent_uk_bottom.setVisibility(View.GONE);
        ll_parent_uk.setVisibility(View.GONE);
        ll_parent_us.setVisibility(View.GONE);
        tv_text_explain.setVisibility(View.GONE);
        tv_explain.setText("");

        if (englishWordBaseInfoEntity != null) {

            EnglishWordBaseInfoEntity.VoiceBean voiceBean = englishWordBaseInfoEntity.getVoice();
            if (voiceBean != null) {

                // The voice block appears when at least one phonetic text exists; each audio
                // button depends only on its own mp3 field, so a phonetic can show without its
                // button.
                if (!StringUtils2.isEmptyOrNull(voiceBean.getPh_am())
                        || !StringUtils2.isEmptyOrNull(voiceBean.getPh_en())) {

                    if (StringUtils2.isEmptyOrNull(voiceBean.getPh_am_mp3())) {
                        ll_us_voice.setVisibility(View.GONE);
                    } else {
                        mCurrentUSVoice = voiceBean.getPh_am_mp3();
                        ll_us_voice.setVisibility(View.VISIBLE);
                    }

                    if (StringUtils2.isEmptyOrNull(voiceBean.getPh_en_mp3())) {
                        ll_uk_voice.setVisibility(View.GONE);
                        ll_uk_voice_bottom.setVisibility(View.GONE);
                    } else {
                        mCurrentUKVoice = voiceBean.getPh_en_mp3();
                        ll_uk_voice.setVisibility(View.VISIBLE);
                        ll_uk_voice_bottom.setVisibility(View.VISIBLE);
                    }

                    if (StringUtils2.isEmptyOrNull(voiceBean.getPh_am())) {
                        ll_parent_us.setVisibility(View.GONE);
                    } else {
                        tv_us_content.setText(voiceBean.getPh_am());
                        ll_parent_us.setVisibility(View.VISIBLE);
                    }
                    if (StringUtils2.isEmptyOrNull(voiceBean.getPh_en())) {
                        ll_parent_uk.setVisibility(View.GONE);
                        ll_parent_uk_bottom.setVisibility(View.GONE);
                    } else {
                        tv_uk_content.setText(voiceBean.getPh_en());
                        tv_uk_content_bottom.setText(voiceBean.getPh_en());
                        ll_parent_uk.setVisibility(View.VISIBLE);

                        // Show the UK phonetic on its own row when both phonetics do not fit on one line
                        if (!StringUtils2.isEmptyOrNull(voiceBean.getPh_am())) {
                            String totalContent = voiceBean.getPh_am() + voiceBean.getPh_en();
                            // The width budget is the screen width minus 222dp in total
                            // (51+51+4+16+55+45), measured with the application context.
                            int maxWidth = ScreenUtils.getScreenWidth(BaseApp.getAppContext()) - ScreenUtils.dp2px(BaseApp.getAppContext(), 51 + 51 + 4 + 16 + 55 + 45);
                            int lineMaxNumber = getLineMaxNumber(totalContent, tv_uk_content.getPaint(), maxWidth);

                            // Example: US and UK phonetics of 30 characters in total against a
                            // limit of 25 place the UK phonetic in the bottom row and hide it in
                            // the shared row; at 25 or less they stay side by side.
                            if (totalContent.length() <= lineMaxNumber) {
                                ll_parent_uk_bottom.setVisibility(View.GONE);
                                ll_parent_uk.setVisibility(View.VISIBLE);
                            } else {
                                ll_parent_uk_bottom.setVisibility(View.VISIBLE);
                                ll_parent_uk.setVisibility(View.GONE);
                            }
                        }
                    }

                    ll_parent_voice.setVisibility(View.VISIBLE);
                } else {
                    ll_parent_voice.setVisibility(View.GONE);
                }

            } else {
                ll_parent_voice.setVisibility(View.GONE);
            }

            List<EnglishWordBaseInfoEntity.MeanDataBean> meanDataBeanList = englishWordBaseInfoEntity.getMeandata();
            if (meanDataBeanList != null) {
                if (meanDataBeanList.size() > 0) {
                    StringBuilder stringBuilder = new StringBuilder();
                    // Each meaning goes on its own line, with the part of speech placed directly
                    // before the meaning and no separator, so entries "n." "cat" and "v." "run"
                    // give "n.cat\nv.run". Entries with both fields empty are skipped, but the
                    // header still shows if the list is non-empty.
                    for (int i = 0; i < meanDataBeanList.size(); i++) {
                        EnglishWordBaseInfoEntity.MeanDataBean meanDataBean = meanDataBeanList.get(i);
                        if (meanDataBean != null) {
                            if (!StringUtils2.isEmptyOrNull(meanDataBean.getPos()) || !StringUtils2.isEmptyOrNull(meanDataBean.getMean())) {
                                if (stringBuilder.length() > 0) {
                                    stringBuilder.append("\n");
                                }
                                if (!StringUtils2.isEmptyOrNull(meanDataBean.getPos())) {
                                    stringBuilder.append(meanDataBean.getPos());
                                }
                                if (!StringUtils2.isEmptyOrNull(meanDataBean.getMean())) {
                                    stringBuilder.append(meanDataBean.getMean());
                                }
                            }
                        }
                    }
                    tv_text_explain.setVisibility(View.VISIBLE);
                    tv_explain.setVisibility(View.VISIBLE);
                    tv_explain.setText(stringBuilder.toString());
                } else {
                    tv_text_explain.setVisibility(View.GONE);
                    tv_explain.setVisibility(View.GONE);
                }
            } else {
                tv_text_explain.setVisibility(View.GONE);
                tv_explain.setVisibility(View.GONE);
            }

            // Sentences are appended to the shared list and their header is shown only when at
            // least one exists.
            List<EnglishWordBaseInfoEntity.SentenceBean> sentenceBeans = englishWordBaseInfoEntity.getLijulist();
            if (sentenceBeans != null) {
                if (sentenceBeans.size() > 0) {
                    sentenceBeanList.addAll(sentenceBeans);
                    tv_text_sentence.setVisibility(View.VISIBLE);
                }
            }
        }
        // The adapter is notified even for a null entity, so a list cleared above is redrawn
        // empty.
        englishWordWriteMethodSentenceAdapter.notifyDataSetChanged();
    }

    /**
     * Back presses no longer dismiss the dialog. The window is centred, spans the full display
     * width and takes 70% of its height; a 2000px-tall display gives 1400px.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        getWindow().setGravity(Gravity.CENTER);

        WindowManager m = getWindow().getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        p.height = (int) (d.getHeight() * 0.7);
        getWindow().setAttributes(p);
    }

    /**
     * No loading indicator is shown by this dialog, so both loading callbacks are left empty.
     */
    @Override
    public void showLoadingDialog(String hintContent, boolean showDialog) {
    }

    @Override
    public void hideLoadingDialog() {
    }

    /**
     * Hides the phonetic rows and both headers and empties the sentences and explanation, so a
     * failed lookup shows a blank detail area.
     */
    @Override
    public void onGetEnglishWordBaseInfoFailed(String errorMsg) {
        tv_text_sentence.setVisibility(View.GONE);
        ll_parent_uk_bottom.setVisibility(View.GONE);
        ll_parent_uk.setVisibility(View.GONE);
        ll_parent_us.setVisibility(View.GONE);
        tv_text_explain.setVisibility(View.GONE);
        sentenceBeanList.clear();
        englishWordWriteMethodSentenceAdapter.notifyDataSetChanged();
        tv_explain.setText("");
    }

    /**
     * Only an entity with a non-empty word is cached and shown. It is cached under mRequestWord
     * rather than the word the server returned, because tap lookups use the tapped text. Every
     * other case clears the detail area the same way the failure callback does.
     */
    @Override
    public void onGetEnglishWordBaseInfoSuccess(GetEnglishWordBaseInfoResEntity getEnglishWordBaseInfoResEntity) {
        if (getEnglishWordBaseInfoResEntity != null) {
            EnglishWordBaseInfoEntity englishWordBaseInfoEntity = getEnglishWordBaseInfoResEntity.getWordinfo();
            if (englishWordBaseInfoEntity != null) {
                if (!StringUtils2.isEmptyOrNull(englishWordBaseInfoEntity.getWord())) {
                    if (!StringUtils2.isEmptyOrNull(mRequestWord)) {
                        mapWord.put(mRequestWord, englishWordBaseInfoEntity);
                    }
                    showData(englishWordBaseInfoEntity);
                } else {
                    tv_text_sentence.setVisibility(View.GONE);
                    ll_parent_uk_bottom.setVisibility(View.GONE);
                    ll_parent_uk.setVisibility(View.GONE);
                    ll_parent_us.setVisibility(View.GONE);
                    tv_text_explain.setVisibility(View.GONE);
                    sentenceBeanList.clear();
                    englishWordWriteMethodSentenceAdapter.notifyDataSetChanged();
                    tv_explain.setText("");
                }
            } else {
                tv_text_sentence.setVisibility(View.GONE);
                ll_parent_uk_bottom.setVisibility(View.GONE);
                ll_parent_uk.setVisibility(View.GONE);
                ll_parent_us.setVisibility(View.GONE);
                tv_text_explain.setVisibility(View.GONE);
                sentenceBeanList.clear();
                englishWordWriteMethodSentenceAdapter.notifyDataSetChanged();
                tv_explain.setText("");
            }
        } else {
            tv_text_sentence.setVisibility(View.GONE);
            ll_parent_uk_bottom.setVisibility(View.GONE);
            ll_parent_uk.setVisibility(View.GONE);
            ll_parent_us.setVisibility(View.GONE);
            tv_text_explain.setVisibility(View.GONE);
            sentenceBeanList.clear();
            englishWordWriteMethodSentenceAdapter.notifyDataSetChanged();
            tv_explain.setText("");
        }
    }

    /**
     * onClickSure runs when the finish button is tapped, before the player is released;
     * onStartIpaVoice runs right before a voice starts loading.
     */
    public interface OnChildListener {
        void onClickSure();

        void onStartIpaVoice();
    }

    /**
     * Until a listener is set, the voice buttons play nothing.
     */
    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }
}
