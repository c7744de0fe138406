/*
 * A full-width dialog that lets the user pick a voice gender, speed and style for one scene, play
 * server-rendered preview clips of that voice, and save the choice. The constructor wires three
 * tag lists to their adapters and at once requests the scene's voice options; the info callback
 * rebuilds those lists and the current selection from the server data. The preview and save
 * buttons send the three selected strings with the scene id through separate presenters, each
 * created and attached to this dialog on first use. Preview clips play one after another through a
 * MediaPlayer that each clip replaces and dismiss() releases.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.EnChatVoiceSetTagAdapter;
import com.jalsafen.studentapp.entity.GetEnChatSetVoiceStreamResEntity;
import com.jalsafen.studentapp.entity.GetEnChatVoiceSetInfoResEntity;
import com.jalsafen.studentapp.entity.VoiceSetDataEntity;
import com.jalsafen.studentapp.presenter.GetEnChatSetVoiceStreamPresenter;
import com.jalsafen.studentapp.presenter.GetEnChatVoiceSetInfoPresenter;
import com.jalsafen.studentapp.presenter.SaveEnChatVoiceSetPresenter;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.util.Logger;
import app.util.StringUtils2;
import app.util.ToastUtils;

import app.contract.ApiContracts;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for three presenters, so the info, preview and save request results all arrive
 * through the callbacks below.
 */
public class EnChatVoiceSetDialog extends Dialog implements ApiContracts.GetEnChatVoiceSetInfoView, ApiContracts.SaveEnChatVoiceSetView, ApiContracts.EnChatSetVoiceStreamView {
    private Context mContext;
    private View convertView;
    private EnChatVoiceSetTagAdapter mEnChatVoiceSetGenderTagAdapter;
    private EnChatVoiceSetTagAdapter mEnChatVoiceSetSpeedTagAdapter;
    private EnChatVoiceSetTagAdapter mEnChatVoiceSetStyleTagAdapter;
    private LinearLayout ll_close;
    private TagFlowLayout flow_gender;
    private TagFlowLayout flow_speed;
    private TagFlowLayout flow_style;
    private TextView tv_reset;
    private TextView tv_commit;
    private LinearLayout ll_try_play;
    /**
     * Voice options from the server, one entry per gender, each carrying that gender's allowed
     * speeds and styles; stays empty until the info request succeeds.
     */
    private List<VoiceSetDataEntity> voiceSetDataEntityList = new ArrayList<>();
    /**
     * These three lists are the ones the adapters were built with, so the code changes them in
     * place and then calls notifyDataChanged() to redraw the tags.
     */
    private List<String> mGenderTagStrings = new ArrayList<>();
    private List<String> mSpeedTagStrings = new ArrayList<>();
    private List<String> mStyleTagStrings = new ArrayList<>();
    private String mSceneId = "";
    /**
     * The current selection as plain tag text; empty means nothing is chosen, which the preview
     * and save buttons reject with a toast.
     */
    private String mSelGender = "";
    private String mSelSpeed = "";
    private String mSelStyle = "";
    /**
     * Preview clip URLs from the last non-empty stream response, played in order.
     */
    List<String> mPrePlayUrls = new ArrayList<>();
    /**
     * Index into mPrePlayUrls of the clip being played; -1 means no preview is running, and
     * prePlayVoice() ignores any index outside the list.
     */
    private int prePlayPosition = -1;
    private OnChildListener onChildListener;
    private GetEnChatVoiceSetInfoPresenter getEnChatVoiceSetInfoPresenter;
    private SaveEnChatVoiceSetPresenter saveEnChatVoiceSetPresenter;
    private GetEnChatSetVoiceStreamPresenter getEnChatSetVoiceStreamPresenter;

    /**
     * Uses the app's quick_option_dialog style as the theme.
     */
    public EnChatVoiceSetDialog(Context context, String sceneId) {
        this(context, R.style.quick_option_dialog, sceneId);
    }

    public EnChatVoiceSetDialog(Context context, int themeResId, String sceneId) {
        super(context, themeResId);
        mContext = context;
        // The layout is inflated here and only set as content at the end, so every view lookup and
        // listener below works on the inflated tree first.
        convertView = getLayoutInflater().inflate(R.layout.dialog_en_chat_voice_set, null);
        mSceneId = sceneId;
        mPlayer = new MediaPlayer();
        ll_close = convertView.findViewById(R.id.ll_close);
        flow_gender = convertView.findViewById(R.id.flow_gender);
        flow_speed = convertView.findViewById(R.id.flow_speed);
        flow_style = convertView.findViewById(R.id.flow_style);
        tv_reset = convertView.findViewById(R.id.tv_reset);
        tv_commit = convertView.findViewById(R.id.tv_commit);
        ll_try_play = convertView.findViewById(R.id.ll_try_play);
        // Placeholder gender tags (male voice, female voice) shown until the info response
        // rebuilds the list from the server data.
        mGenderTagStrings.clear();
        mGenderTagStrings.add("男声");
        mGenderTagStrings.add("女声");
        mEnChatVoiceSetGenderTagAdapter = new EnChatVoiceSetTagAdapter(mContext, mGenderTagStrings);
        flow_gender.setAdapter(mEnChatVoiceSetGenderTagAdapter);
        mEnChatVoiceSetGenderTagAdapter.setOnChildListener(new EnChatVoiceSetTagAdapter.OnChildListener() {
            @Override
            public void onClickItemTag(int position) {
                // The tap position indexes both the tag list and the option list, so it must be
                // valid in both; before the info response arrives the option list is empty and
                // taps do nothing.
                if (mGenderTagStrings.size() > 0 && position < mGenderTagStrings.size() && position >= 0 &&
                        voiceSetDataEntityList.size() > 0 && position < voiceSetDataEntityList.size()) {
                    // Tapping the gender that is already selected keeps the current speed and
                    // style.
                    if (!mSelGender.equals(mGenderTagStrings.get(position))) {

                        mSelGender = mGenderTagStrings.get(position);
                        mEnChatVoiceSetGenderTagAdapter.setSelTagString(mSelGender);
                        mEnChatVoiceSetGenderTagAdapter.notifyDataChanged();
                        // The entity is looked up by the same index as the tag and used only if
                        // its gender matches, since the tag list is built from this list in the
                        // same order. For example, tags [male, female], a tap at 1 while male is
                        // selected selects female and loads entry 1's speeds and styles.
                        VoiceSetDataEntity dataEntity = voiceSetDataEntityList.get(position);
                        if (dataEntity != null && dataEntity.getGender().equals(mSelGender)) {
                            // A new gender resets speed and style to their defaults
                            mSpeedTagStrings.clear();
                            mStyleTagStrings.clear();
                            List<String> speed = dataEntity.getSpeed();
                            List<String> style = dataEntity.getStyle();
                            mSpeedTagStrings.addAll(speed);
                            mStyleTagStrings.addAll(style);
                            // The speed and style selections are set to these fixed texts, "1.0x"
                            // and the "default" style, whether or not the new gender's lists
                            // contain them.
                            mSelSpeed = "1.0x";
                            mEnChatVoiceSetSpeedTagAdapter.setSelTagString(mSelSpeed);
                            mEnChatVoiceSetSpeedTagAdapter.notifyDataChanged();
                            mSelStyle = "默认";
                            mEnChatVoiceSetStyleTagAdapter.setSelTagString(mSelStyle);
                            mEnChatVoiceSetStyleTagAdapter.notifyDataChanged();
                        }
                    }
                }
            }
        });
        mEnChatVoiceSetSpeedTagAdapter = new EnChatVoiceSetTagAdapter(mContext, mSpeedTagStrings);
        flow_speed.setAdapter(mEnChatVoiceSetSpeedTagAdapter);
        mEnChatVoiceSetSpeedTagAdapter.setOnChildListener(new EnChatVoiceSetTagAdapter.OnChildListener() {
            @Override
            public void onClickItemTag(int position) {
                // Speed and style taps only change their own selection and never reload another
                // list.
                if (mSpeedTagStrings.size() > 0 && position < mSpeedTagStrings.size() && position >= 0) {
                    mSelSpeed = mSpeedTagStrings.get(position);
                    mEnChatVoiceSetSpeedTagAdapter.setSelTagString(mSelSpeed);
                    mEnChatVoiceSetSpeedTagAdapter.notifyDataChanged();
                }
            }
        });
        mEnChatVoiceSetStyleTagAdapter = new EnChatVoiceSetTagAdapter(mContext, mStyleTagStrings);
        flow_style.setAdapter(mEnChatVoiceSetStyleTagAdapter);
        mEnChatVoiceSetStyleTagAdapter.setOnChildListener(new EnChatVoiceSetTagAdapter.OnChildListener() {
            @Override
            public void onClickItemTag(int position) {
                if (mStyleTagStrings.size() > 0 && position < mStyleTagStrings.size() && position >= 0) {
                    mSelStyle = mStyleTagStrings.get(position);
                    mEnChatVoiceSetStyleTagAdapter.setSelTagString(mSelStyle);
                    mEnChatVoiceSetStyleTagAdapter.notifyDataChanged();
                }
            }
        });
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset does nothing until the info response has supplied a system default with a
                // non-empty gender.
                if (mSysDefaultSetBean != null && !StringUtils2.isEmptyOrNull(mSysDefaultSetBean.getGender())) {
                    mSelGender = mSysDefaultSetBean.getGender();
                    mSelSpeed = mSysDefaultSetBean.getSpeed();
                    mSelStyle = mSysDefaultSetBean.getStyle();
                    if (voiceSetDataEntityList.size() > 0) {
                        // Every entry whose gender matches refills the speed and style lists, so
                        // if several entries share a gender the last one wins.
                        for (int i = 0; i < voiceSetDataEntityList.size(); i++) {
                            VoiceSetDataEntity voiceSetDataEntity = voiceSetDataEntityList.get(i);
                            if (voiceSetDataEntity != null && voiceSetDataEntity.getGender().equals(mSelGender)) {
                                mSpeedTagStrings.clear();
                                mStyleTagStrings.clear();
                                List<String> speed = voiceSetDataEntity.getSpeed();
                                List<String> style = voiceSetDataEntity.getStyle();
                                mSpeedTagStrings.addAll(speed);
                                mStyleTagStrings.addAll(style);
                            }
                        }
                    }
                    // All three adapters are redrawn even when no entry matched, in which case the
                    // speed and style tags keep their old contents.
                    mEnChatVoiceSetGenderTagAdapter.setSelTagString(mSelGender);
                    mEnChatVoiceSetGenderTagAdapter.notifyDataChanged();
                    mEnChatVoiceSetSpeedTagAdapter.setSelTagString(mSelSpeed);
                    mEnChatVoiceSetSpeedTagAdapter.notifyDataChanged();
                    mEnChatVoiceSetStyleTagAdapter.setSelTagString(mSelStyle);
                    mEnChatVoiceSetStyleTagAdapter.notifyDataChanged();
                }

            }
        });
        ll_try_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order gender, speed, style, so only the first missing choice
                // is reported in a toast.
                if (StringUtils2.isEmptyOrNull(mSelGender)) {
                    ToastUtils.showToast("请选择性别", false);
                } else if (StringUtils2.isEmptyOrNull(mSelSpeed)) {
                    ToastUtils.showToast("请选择语速", false);
                } else if (StringUtils2.isEmptyOrNull(mSelStyle)) {
                    ToastUtils.showToast("请选择风格", false);
                } else {
                    EnChatVoiceSetDialog.this.requestGetEnChatSetVoiceStream();
                }
            }
        });
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save uses the same three checks as preview before sending the selection.
                if (StringUtils2.isEmptyOrNull(mSelGender)) {
                    ToastUtils.showToast("请选择性别", false);
                } else if (StringUtils2.isEmptyOrNull(mSelSpeed)) {
                    ToastUtils.showToast("请选择语速", false);
                } else if (StringUtils2.isEmptyOrNull(mSelStyle)) {
                    ToastUtils.showToast("请选择风格", false);
                } else {
                    requestSaveEnChatVoiceSet();
                }

            }
        });
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Loading starts as soon as the dialog is built, before it is shown; the results land in
        // onIGetEnChatVoiceSetInfoSuccess().
        requestGetEnChatVoiceSetInfo();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    /**
     * Replaces the current player with a fresh one for the given URL; completion, error and a
     * failed setDataSource() all move prePlayPosition forward and call prePlayVoice(), which makes
     * the clips play as a chain until the index runs past the list.
     */
    private void playVoice(String playUrl) {
        Logger.log("playVoice", "playVoice======url=" + playUrl);
        // The old player is stopped and released before a new one is made, so only one clip can
        // sound at a time; it is null after dismiss().
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
            }
            mPlayer.release();
        }
        try {
            mPlayer = new MediaPlayer();
            // Returning true marks the error as handled, so the completion listener is not also
            // called for this failure.
            mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Logger.log("onError", "onError-what=" + what + ",extra=" + extra);
                    // Skip to the next preview clip
                    prePlayPosition = prePlayPosition + 1;
                    prePlayVoice();
                    return true;
                }
            });
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    Logger.log("onItemContent", "onItemContent-onCompletion");
                    prePlayPosition = prePlayPosition + 1;
                    prePlayVoice();
                }
            });
            mPlayer.setDataSource(playUrl);
            // Preparing is asynchronous: start() and the onPlaying() callback happen later in
            // onPrepared, not in this method.
            mPlayer.prepareAsync();
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    // The listener is notified once for each clip that starts, not once per
                    // preview.
                    mPlayer.start();
                    if (onChildListener != null) {
                        onChildListener.onPlaying();
                    }
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            // A URL the player cannot open is skipped the same way as one that fails while
            // playing.
            prePlayPosition = prePlayPosition + 1;
            prePlayVoice();
        }
    }

    /**
     * Plays the clip at prePlayPosition if that index is inside mPrePlayUrls; an index of -1 or
     * one past the end ends the chain quietly.
     */
    private void prePlayVoice() {
        Logger.log("playVoice", "playVoice======mPrePlayUrls=" + mPrePlayUrls.toString());
        if (mPrePlayUrls.size() > 0 && prePlayPosition >= 0 && (prePlayPosition < mPrePlayUrls.size())) {
            String playUrl = mPrePlayUrls.get(prePlayPosition);
            playVoice(playUrl);
        }
    }

    /**
     * Created in the constructor, replaced for every preview clip, and released and cleared by
     * dismiss().
     */
    MediaPlayer mPlayer;

    /**
     * Stops a preview that is still playing or preparing so it cannot outlive the dialog. The
     * player is released here and playVoice() creates a new one when needed.
     */
    @Override
    public void dismiss() {
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
            }
            mPlayer.release();
            mPlayer = null;
        }
        // Resetting the index makes any later prePlayVoice() call a no-op until a new preview
        // response sets it to 0.
        prePlayPosition = -1;
        super.dismiss();
    }

    /**
     * Centers the window and stretches it to the full display width.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        getWindow().setAttributes(p);
    }

    /**
     * The listener passed here only receives onPlaying(), once each time a preview clip starts.
     */
    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    /**
     * Both loading hooks are empty, so the dialog shows no loading indicator of its own while its
     * presenters run.
     */
    @Override
    public void showLoadingDialog(String message, boolean isCancelVisible) {

    }

    @Override
    public void hideLoadingDialog() {

    }

    /**
     * System default voice from the info response; null until that response arrives, and read only
     * by the reset button.
     */
    GetEnChatVoiceSetInfoResEntity.SysDefaultSetBean mSysDefaultSetBean;

    /**
     * Rebuilds the option list, the three tag lists and the selection from the server response.
     * Gender tags come from every non-null entry, while speed and style tags come only from the
     * entry whose gender equals the selection.
     */
    @Override
    public void onIGetEnChatVoiceSetInfoSuccess(GetEnChatVoiceSetInfoResEntity getEnChatVoiceSetInfoResEntity) {
        try {
            // All four lists are emptied first, so a repeated response replaces the old options
            // instead of adding to them.
            voiceSetDataEntityList.clear();
            mGenderTagStrings.clear();
            mSpeedTagStrings.clear();
            mStyleTagStrings.clear();
            if (getEnChatVoiceSetInfoResEntity != null) {
                List<VoiceSetDataEntity> voicesetsetselectdata = getEnChatVoiceSetInfoResEntity.getVoicesetsetselectdata();
                if (voicesetsetselectdata != null && voicesetsetselectdata.size() > 0) {
                    voiceSetDataEntityList.addAll(voicesetsetselectdata);
                }
            }
            // A null response throws here and the catch below ends the update silently, leaving
            // the lists empty and the tags not redrawn.
            mSysDefaultSetBean = getEnChatVoiceSetInfoResEntity.getSysdefaultset();
            GetEnChatVoiceSetInfoResEntity.UserSetBean userSetBean = getEnChatVoiceSetInfoResEntity.getUserset();
            // Only non-empty user settings replace the selection; empty ones keep the previous
            // values, which start as empty strings.
            if (userSetBean != null) {
                if (!StringUtils2.isEmptyOrNull(userSetBean.getGender())) {
                    mSelGender = userSetBean.getGender();
                }
                if (!StringUtils2.isEmptyOrNull(userSetBean.getSpeed())) {
                    mSelSpeed = userSetBean.getSpeed();
                }
                if (!StringUtils2.isEmptyOrNull(userSetBean.getStyle())) {
                    mSelStyle = userSetBean.getStyle();
                }
            }
            // With no saved gender, mSelGender stays empty, matches no entry, and the speed and
            // style lists stay empty until a gender is tapped.
            if (voiceSetDataEntityList.size() > 0) {
                for (int i = 0; i < voiceSetDataEntityList.size(); i++) {
                    VoiceSetDataEntity voiceSetDataEntity = voiceSetDataEntityList.get(i);
                    if (voiceSetDataEntity != null) {
                        mGenderTagStrings.add(voiceSetDataEntity.getGender());
                        if (voiceSetDataEntity.getGender().equals(mSelGender)) {
                            List<String> speed = voiceSetDataEntity.getSpeed();
                            List<String> style = voiceSetDataEntity.getStyle();
                            mSpeedTagStrings.addAll(speed);
                            mStyleTagStrings.addAll(style);
                        }
                    }
                }
            }
            // Each adapter is given its selection and then redrawn, so the saved choice appears
            // highlighted once the data loads.
            mEnChatVoiceSetGenderTagAdapter.setSelTagString(mSelGender);
            mEnChatVoiceSetGenderTagAdapter.notifyDataChanged();
            mEnChatVoiceSetSpeedTagAdapter.setSelTagString(mSelSpeed);
            mEnChatVoiceSetSpeedTagAdapter.notifyDataChanged();
            mEnChatVoiceSetStyleTagAdapter.setSelTagString(mSelStyle);
            mEnChatVoiceSetStyleTagAdapter.notifyDataChanged();
        } catch (NullPointerException npe) {
        }
    }

    @Override
    public void onIGetEnChatVoiceSetInfoFailed(String message) {

    }

    /**
     * The presenter is created and attached on the first call only and reused afterwards; the
     * request carries just the scene id.
     */
    private void requestGetEnChatVoiceSetInfo() {
        if (getEnChatVoiceSetInfoPresenter == null) {
            getEnChatVoiceSetInfoPresenter = new GetEnChatVoiceSetInfoPresenter();
            getEnChatVoiceSetInfoPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("sceneid", mSceneId);
        getEnChatVoiceSetInfoPresenter.loadIGetEnChatVoiceSetInfo(mContext, params, true);
    }

    /**
     * A new preview starts only when the response has at least one URL; an empty or null list
     * leaves the previous queue and any playing clip as they are.
     */
    @Override
    public void onIGetEnChatSetVoiceStreamSuccess(GetEnChatSetVoiceStreamResEntity getEnChatSetVoiceStreamResEntity) {
        if (getEnChatSetVoiceStreamResEntity != null) {
            List<String> ttsvoiceurllist = getEnChatSetVoiceStreamResEntity.getTtsvoiceurllist();
            if (ttsvoiceurllist != null && ttsvoiceurllist.size() > 0) {
                mPrePlayUrls.clear();
                mPrePlayUrls.addAll(ttsvoiceurllist);
                // Setting the index to 0 before prePlayVoice() starts the chain at the first clip,
                // and playVoice() releases any clip still playing.
                prePlayPosition = 0;
                prePlayVoice();
            }
        }
    }

    @Override
    public void onIGetEnChatSetVoiceStreamFailed(String message) {
        ToastUtils.showToast(message, false);
    }

    /**
     * Sends the scene id with the three current selections; the preview button calls this only
     * after checking that none of them is empty.
     */
    private void requestGetEnChatSetVoiceStream() {
        if (getEnChatSetVoiceStreamPresenter == null) {
            getEnChatSetVoiceStreamPresenter = new GetEnChatSetVoiceStreamPresenter();
            getEnChatSetVoiceStreamPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("sceneid", mSceneId);
        params.put("gender", mSelGender);
        params.put("speed", mSelSpeed);
        params.put("style", mSelStyle);
        getEnChatSetVoiceStreamPresenter.loadIGetEnChatSetVoiceStream(mContext, params, true);
    }

    /**
     * On success it shows a "set successfully" toast and closes the dialog through dismiss(),
     * which also stops any preview.
     */
    @Override
    public void onISaveEnChatVoiceSetSuccess(String message) {
        ToastUtils.showToast("设置成功", false);
        dismiss();
    }

    /**
     * The server's message is shown as is and the dialog stays open, so the user can change the
     * choice and save again.
     */
    @Override
    public void onISaveEnChatVoiceSetFailed(String message) {
        ToastUtils.showToast(message, false);
    }

    /**
     * Sends the same four parameters as the preview request, so the voice that is saved matches
     * the one last previewed.
     */
    private void requestSaveEnChatVoiceSet() {
        if (saveEnChatVoiceSetPresenter == null) {
            saveEnChatVoiceSetPresenter = new SaveEnChatVoiceSetPresenter();
            saveEnChatVoiceSetPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("sceneid", mSceneId);
        params.put("gender", mSelGender);
        params.put("speed", mSelSpeed);
        params.put("style", mSelStyle);
        saveEnChatVoiceSetPresenter.loadISaveEnChatVoiceSet(mContext, params, true);
    }

    /**
     * Callback to the dialog's owner, set through setOnChildListener().
     */
    public interface OnChildListener {
        void onPlaying();
    }

}
