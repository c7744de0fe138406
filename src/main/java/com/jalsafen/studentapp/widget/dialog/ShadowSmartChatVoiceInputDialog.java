/*
 * A dialog pinned to the bottom that switches between two visual states, starting in the press
 * state. When the record button starts recording, a new EnChatRecordDialog opens. Its onFinish
 * puts the text in etContent and switches to the send state, and its onCancel returns to the press
 * state. Releasing or cancelling the button closes the latest record dialog. From the send state,
 * reset returns to pressing, send delivers non-empty text and dismisses, and close dismisses
 * without sending.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.databinding.DialogShadowSmartChatVoiceInputBinding;
import com.jalsafen.studentapp.widget.EnChatRecordButton;

import app.util.StringUtils2;
import app.util.ToastUtils;

/**
 * 智能对话语音输入弹窗. Holding the record button opens EnChatRecordDialog with the ASR key and
 * token; the recognised text lands in the edit box, where it can be corrected, reset or sent.
 * Sending hands the trimmed text to OnChildListener.onSend and closes the dialog.
 */
public class ShadowSmartChatVoiceInputDialog extends Dialog {
    private Context mContext;
    private DialogShadowSmartChatVoiceInputBinding binding;
    private String mAppKey;
    private String mToken;
    /**
     * Passed unchanged, with the key and token, to each EnChatRecordDialog.
     */
    private int mAsrTime;
    /**
     * The latest record dialog: null until the first recording, then replaced on every start.
     */
    private EnChatRecordDialog recordDialog;
    private OnChildListener onChildListener;

    public interface OnChildListener {
        void onSend(String mContent);
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    public ShadowSmartChatVoiceInputDialog(Context context, String appKey, String token, int asrTime) {
        this(context, R.style.quick_option_dialog, appKey, token, asrTime);
    }

    public ShadowSmartChatVoiceInputDialog(Context context, int themeResId, String appKey, String token, int asrTime) {
        super(context, themeResId);
        this.mContext = context;
        this.mAppKey = appKey;
        this.mToken = token;
        this.mAsrTime = asrTime;
        binding = DialogShadowSmartChatVoiceInputBinding.inflate(getLayoutInflater());
        // The dialog opens in the press state with an empty edit box.
        showPressState();

        binding.recordBtn.setOnStartRecordListener(new EnChatRecordButton.OnStartRecordListener() {
            @Override
            public void onStartRecord() {
                // Disables the button from here on. Only showPressState enables it again, so it
                // stays off while the send state is shown.
                binding.recordBtn.setCan(false);
                binding.llVoiceProcess.setVisibility(View.VISIBLE);
                // A new dialog for each recording, so no listener from an earlier recording is
                // reused.
                recordDialog = new EnChatRecordDialog(mContext, mAppKey, mToken, mAsrTime);
                recordDialog.setOnChildListener(new EnChatRecordDialog.OnChildListener() {
                    @Override
                    public void onFinish(String content, String wavPath) {
                        binding.etContent.setText(content);
                        // Puts the cursor after the recognised text, so corrections start at its
                        // end.
                        binding.etContent.setSelection(binding.etContent.getText().length());
                        showSendState();
                    }

                    @Override
                    public void onCancel() {
                        showPressState();
                    }
                });
                recordDialog.show();
            }
        });
        binding.recordBtn.setOnFinishedRecordListener(new EnChatRecordButton.OnFinishedRecordListener() {
            @Override
            public void onFinishedRecord() {
                // Guards against a release that comes before any recording started. Release and
                // cancel both only close the record dialog; this class changes state only in the
                // listener set above.
                if (recordDialog != null) {
                    recordDialog.closeRecord();
                }
            }
        });
        binding.recordBtn.setOnCancelRecordListener(new EnChatRecordButton.OnCancelRecordListener() {
            @Override
            public void onCancelRecord() {
                if (recordDialog != null) {
                    recordDialog.closeRecord();
                }
            }
        });

        binding.llSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed first, so whitespace-only text counts as empty: the toast shows and the
                // dialog stays open.
                String content = binding.etContent.getText().toString().trim();
                if (StringUtils2.isEmptyOrNull(content)) {
                    ToastUtils.showToast("还未识别出语音内容", false);
                    return;
                }
                if (onChildListener != null) {
                    onChildListener.onSend(content);
                }
                // Dismisses even with no listener set, in which case the text is dropped.
                dismiss();
            }
        });
        binding.llReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the text and turns recording back on.
                showPressState();
            }
        });
        binding.llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Must precede setContentView, since Android rejects feature requests after content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(binding.getRoot());
    }

    /**
     * Back to the "hold to talk" state: the text is cleared and the send row hidden.
     */
    private void showPressState() {
        binding.etContent.setText("");
        binding.llParentSend.setVisibility(View.GONE);
        binding.tvFinishTip.setVisibility(View.GONE);
        binding.llVoiceProcess.setVisibility(View.GONE);
        binding.llInitPressBtn.setVisibility(View.VISIBLE);
        binding.tvLongPressTip.setVisibility(View.VISIBLE);
        binding.recordBtn.setCan(true);
    }

    /**
     * Recognised text is shown: the send and reset row replaces the record button.
     */
    private void showSendState() {
        binding.llVoiceProcess.setVisibility(View.GONE);
        binding.llInitPressBtn.setVisibility(View.GONE);
        binding.tvLongPressTip.setVisibility(View.GONE);
        binding.llParentSend.setVisibility(View.VISIBLE);
        binding.tvFinishTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Anchored to the bottom and stretched to the display width; the height is left as the
        // theme and layout give it.
        getWindow().setGravity(Gravity.BOTTOM);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = display.getWidth();
        getWindow().setAttributes(p);
    }
}
