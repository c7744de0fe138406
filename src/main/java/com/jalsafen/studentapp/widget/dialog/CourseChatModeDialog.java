/*
 * Shows a centred dialog where the user picks one of three chat modes and one of three voice-call
 * modes for one piece of content, then saves both through SetCourseChatModePresenter. The
 * constructor inflates the layout, seeds mChatMode and mVoiceCallMod from its arguments, paints
 * the starting highlight and wires every tap. Taps only change those two fields and recolour the
 * buttons; nothing is sent until save. The dialog is the presenter's view:
 * onSetCourseChatModeSuccess reports the saved values to OnChildListener and closes, while
 * onSetCourseChatModeFailed shows a toast and leaves the dialog open for another try.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.presenter.SetCourseChatModePresenter;

import app.contract.ApiContracts;
import app.util.Logger;
import app.util.ScreenUtils;
import app.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 课程聊天模式对话框
 */
public class CourseChatModeDialog extends Dialog implements ApiContracts.SetCourseChatModeView {

    /**
     * Context passed to the presenter's request call; both constructors assign it.
     */
    private Context mContext;
    private View convertView;

    private TextView tv_chat_mode_all;
    private TextView tv_chat_mode_single;
    private TextView tv_chat_mode_class;
    private TextView tv_cancel, tv_save;
    private LinearLayout ll_parent_chat_mode;
    private LinearLayout ll_parent_voice_call_mode;

    /**
     * Receives the confirmed modes after a successful save; may stay null, in which case a
     * successful save just closes the dialog.
     */
    private OnChildListener onChildListener;
    private LinearLayout ll_content;
    /**
     * Created on the first save and then reused, so repeated saves share one presenter with this
     * dialog attached as its view.
     */
    private SetCourseChatModePresenter setCourseChatModePresenter;
    /**
     * Chat mode sent on save: tv_chat_mode_single sets 1, tv_chat_mode_all sets 2 and
     * tv_chat_mode_class sets 3. Any other value passed to the constructor is kept as is and sent
     * unless the user taps a button.
     */
    private int mChatMode = 1;
    /**
     * Voice-call mode sent on save: tv_voice_mod_close sets -1, tv_voice_mod_teacher sets 1 and
     * tv_voice_mod_class sets 2; updateVoiceCallModUi shows any other value as no selection.
     */
    private int mVoiceCallMod = -1;
    /**
     * Sent as contentid so the request applies to this one piece of content.
     */
    private String mContentId = "";

    private TextView tv_voice_mod_close;
    private TextView tv_voice_mod_teacher;
    private TextView tv_voice_mod_class;


    /**
     * Uses the shared quick_option_dialog style for the window.
     */
    public CourseChatModeDialog(Context context, int chatMode, String contentId, int voiceCallMod, boolean isSmall) {
        this(context, R.style.quick_option_dialog, chatMode, contentId, voiceCallMod, isSmall);
        mContext = context;
    }

    /**
     * Looks up every view on the inflated convertView before setContentView, so each findViewById
     * searches that tree rather than the window. isSmall narrows the content panel; chatMode and
     * voiceCallMod set both the starting highlight and the values saved if the user changes
     * nothing.
     */
    public CourseChatModeDialog(Context context, int theme, int chatMode, String contentId, int voiceCallMod, boolean isSmall) {
        super(context, theme);
        mContext = context;
        convertView = getLayoutInflater().inflate(R.layout.dialog_course_chat_mode, null);

        tv_chat_mode_all = convertView.findViewById(R.id.tv_chat_mode_all);
        tv_chat_mode_single = convertView.findViewById(R.id.tv_chat_mode_single);
        tv_chat_mode_class = convertView.findViewById(R.id.tv_chat_mode_class);
        tv_cancel = convertView.findViewById(R.id.tv_cancel);
        tv_save = convertView.findViewById(R.id.tv_save);
        tv_voice_mod_close = convertView.findViewById(R.id.tv_voice_mod_close);
        tv_voice_mod_teacher = convertView.findViewById(R.id.tv_voice_mod_teacher);
        tv_voice_mod_class = convertView.findViewById(R.id.tv_voice_mod_class);
        ll_parent_chat_mode = convertView.findViewById(R.id.ll_parent_chat_mode);
        ll_parent_voice_call_mode = convertView.findViewById(R.id.ll_parent_voice_call_mode);
        ll_content = convertView.findViewById(R.id.ll_content);
        mContentId = contentId;
        mChatMode = chatMode;
        mVoiceCallMod = voiceCallMod;
        // The cast needs ll_content to sit inside a LinearLayout; any other parent type throws
        // ClassCastException here. The 350 dp width goes through ScreenUtils.dp2px to become
        // pixels.
        if (isSmall) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_content.getLayoutParams();
            layoutParams.width = ScreenUtils.dp2px(mContext, 350.0F);
            ll_content.setLayoutParams(layoutParams);
        }
        // The outline is built from the view's current size each time it is asked for, so the
        // 16-pixel corner radius follows the panel after layout; setClipToOutline then clips its
        // children to those rounded corners.
        ll_parent_chat_mode.setOutlineProvider(new ViewOutlineProvider() {
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16.0F);
            }
        });
        ll_parent_chat_mode.setClipToOutline(true);


        ll_parent_voice_call_mode.setOutlineProvider(new ViewOutlineProvider() {
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16.0F);
            }
        });
        ll_parent_voice_call_mode.setClipToOutline(true);

        // Paints the voice buttons from the constructor argument; for example voiceCallMod 2
        // highlights tv_voice_mod_class and leaves the other two plain.
        updateVoiceCallModUi();

        Logger.log("mode", "mode======" + chatMode);
        // The selected chat button gets the #3E69FF background with #FFFFFF text and the other two
        // get #F4F4F4 with #666666; chatMode 2 highlights tv_chat_mode_all. A value such as 0
        // leaves all three plain.
        if (chatMode == 1) {
            tv_chat_mode_all.setBackgroundColor(Color.parseColor("#F4F4F4"));
            tv_chat_mode_all.setTextColor(Color.parseColor("#666666"));
            tv_chat_mode_single.setBackgroundColor(Color.parseColor("#3E69FF"));
            tv_chat_mode_single.setTextColor(Color.parseColor("#FFFFFF"));
            tv_chat_mode_class.setBackgroundColor(Color.parseColor("#F4F4F4"));
            tv_chat_mode_class.setTextColor(Color.parseColor("#666666"));
        } else if (chatMode == 2) {
            tv_chat_mode_all.setBackgroundColor(Color.parseColor("#3E69FF"));
            tv_chat_mode_all.setTextColor(Color.parseColor("#FFFFFF"));
            tv_chat_mode_single.setBackgroundColor(Color.parseColor("#F4F4F4"));
            tv_chat_mode_single.setTextColor(Color.parseColor("#666666"));
            tv_chat_mode_class.setBackgroundColor(Color.parseColor("#F4F4F4"));
            tv_chat_mode_class.setTextColor(Color.parseColor("#666666"));
        } else if (chatMode == 3) {
            tv_chat_mode_all.setBackgroundColor(Color.parseColor("#F4F4F4"));
            tv_chat_mode_all.setTextColor(Color.parseColor("#666666"));
            tv_chat_mode_single.setBackgroundColor(Color.parseColor("#F4F4F4"));
            tv_chat_mode_single.setTextColor(Color.parseColor("#666666"));
            tv_chat_mode_class.setBackgroundColor(Color.parseColor("#3E69FF"));
            tv_chat_mode_class.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            tv_chat_mode_all.setBackgroundColor(Color.parseColor("#F4F4F4"));
            tv_chat_mode_all.setTextColor(Color.parseColor("#666666"));
            tv_chat_mode_single.setBackgroundColor(Color.parseColor("#F4F4F4"));
            tv_chat_mode_single.setTextColor(Color.parseColor("#666666"));
            tv_chat_mode_class.setBackgroundColor(Color.parseColor("#F4F4F4"));
            tv_chat_mode_class.setTextColor(Color.parseColor("#666666"));
        }


        // Each chat button stores its code and repaints all three buttons itself instead of
        // sharing a helper, so a colour change has to be made in every listener and in the
        // starting block above.
        tv_chat_mode_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mChatMode = 2;
                tv_chat_mode_all.setBackgroundColor(Color.parseColor("#3E69FF"));
                tv_chat_mode_all.setTextColor(Color.parseColor("#FFFFFF"));
                tv_chat_mode_single.setBackgroundColor(Color.parseColor("#F4F4F4"));
                tv_chat_mode_single.setTextColor(Color.parseColor("#666666"));
                tv_chat_mode_class.setBackgroundColor(Color.parseColor("#F4F4F4"));
                tv_chat_mode_class.setTextColor(Color.parseColor("#666666"));
            }
        });
        tv_chat_mode_single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mChatMode = 1;
                tv_chat_mode_all.setBackgroundColor(Color.parseColor("#F4F4F4"));
                tv_chat_mode_all.setTextColor(Color.parseColor("#666666"));
                tv_chat_mode_single.setBackgroundColor(Color.parseColor("#3E69FF"));
                tv_chat_mode_single.setTextColor(Color.parseColor("#FFFFFF"));
                tv_chat_mode_class.setBackgroundColor(Color.parseColor("#F4F4F4"));
                tv_chat_mode_class.setTextColor(Color.parseColor("#666666"));
            }
        });
        tv_chat_mode_class.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mChatMode = 3;
                tv_chat_mode_all.setBackgroundColor(Color.parseColor("#F4F4F4"));
                tv_chat_mode_all.setTextColor(Color.parseColor("#666666"));
                tv_chat_mode_single.setBackgroundColor(Color.parseColor("#F4F4F4"));
                tv_chat_mode_single.setTextColor(Color.parseColor("#666666"));
                tv_chat_mode_class.setBackgroundColor(Color.parseColor("#3E69FF"));
                tv_chat_mode_class.setTextColor(Color.parseColor("#FFFFFF"));
            }
        });

        // Voice buttons only store their code and call updateVoiceCallModUi, which repaints all
        // three from mVoiceCallMod.
        tv_voice_mod_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mVoiceCallMod = -1;
                updateVoiceCallModUi();
            }
        });
        tv_voice_mod_teacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mVoiceCallMod = 1;
                updateVoiceCallModUi();
            }
        });
        tv_voice_mod_class.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mVoiceCallMod = 2;
                updateVoiceCallModUi();
            }
        });


        // Closes without saving or notifying the listener, so changed selections are dropped.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Saving does not close the dialog; closing waits for the presenter's success callback.
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestSetCourseChatMode();
            }
        });

        // Android accepts requestWindowFeature only before content is set on the window, so this
        // call must stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    /**
     * Builds the request from the current fields; for example mChatMode 3 and mVoiceCallMod -1
     * give chatmod "3" and voicecallmod "-1" next to contentid. The presenter is attached on first
     * use so its result callbacks reach this dialog.
     */
    private void requestSetCourseChatMode() {
        if (null == setCourseChatModePresenter) {
            setCourseChatModePresenter = new SetCourseChatModePresenter();
            setCourseChatModePresenter.attachView(this);
        }
        Map<String, String> requestDatas = new HashMap<>();
        requestDatas.put("chatmod", String.valueOf(mChatMode));
        requestDatas.put("voicecallmod", String.valueOf(mVoiceCallMod));
        requestDatas.put("contentid", mContentId);
        setCourseChatModePresenter.loadSetCourseChatMode(mContext, requestDatas, true);
    }

    /**
     * Recolours the three voice buttons from mVoiceCallMod alone, so it can be called at any time
     * to bring the buttons in line with the field; values other than -1, 1 and 2 leave every
     * button plain.
     */
    private void updateVoiceCallModUi() {
        if (mVoiceCallMod == -1) {
            tv_voice_mod_close.setBackgroundColor(Color.parseColor("#3E69FF"));
            tv_voice_mod_close.setTextColor(Color.parseColor("#FFFFFF"));
            tv_voice_mod_teacher.setBackgroundColor(Color.parseColor("#F4F4F4"));
            tv_voice_mod_teacher.setTextColor(Color.parseColor("#666666"));
            tv_voice_mod_class.setBackgroundColor(Color.parseColor("#F4F4F4"));
            tv_voice_mod_class.setTextColor(Color.parseColor("#666666"));
        } else if (mVoiceCallMod == 1) {
            tv_voice_mod_close.setBackgroundColor(Color.parseColor("#F4F4F4"));
            tv_voice_mod_close.setTextColor(Color.parseColor("#666666"));
            tv_voice_mod_teacher.setBackgroundColor(Color.parseColor("#3E69FF"));
            tv_voice_mod_teacher.setTextColor(Color.parseColor("#FFFFFF"));
            tv_voice_mod_class.setBackgroundColor(Color.parseColor("#F4F4F4"));
            tv_voice_mod_class.setTextColor(Color.parseColor("#666666"));
        } else if (mVoiceCallMod == 2) {
            tv_voice_mod_close.setBackgroundColor(Color.parseColor("#F4F4F4"));
            tv_voice_mod_close.setTextColor(Color.parseColor("#666666"));
            tv_voice_mod_teacher.setBackgroundColor(Color.parseColor("#F4F4F4"));
            tv_voice_mod_teacher.setTextColor(Color.parseColor("#666666"));
            tv_voice_mod_class.setBackgroundColor(Color.parseColor("#3E69FF"));
            tv_voice_mod_class.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            tv_voice_mod_close.setBackgroundColor(Color.parseColor("#F4F4F4"));
            tv_voice_mod_close.setTextColor(Color.parseColor("#666666"));
            tv_voice_mod_teacher.setBackgroundColor(Color.parseColor("#F4F4F4"));
            tv_voice_mod_teacher.setTextColor(Color.parseColor("#666666"));
            tv_voice_mod_class.setBackgroundColor(Color.parseColor("#F4F4F4"));
            tv_voice_mod_class.setTextColor(Color.parseColor("#666666"));
        }
    }


    /**
     * Centres the window and sets its width to the width of the default display; the layout's own
     * widths then decide how much of that is filled.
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

    @Override
    public void showLoadingDialog(String content, boolean cancellable) {

    }

    @Override
    public void hideLoadingDialog() {

    }

    /**
     * Shows the presenter's message as a toast and keeps the dialog open with the user's choices
     * intact.
     */
    @Override
    public void onSetCourseChatModeFailed(String info) {
        ToastUtils.showToast(info, false);
    }

    /**
     * Reports the modes held in the dialog's fields, not anything read from info, and then closes.
     */
    @Override
    public void onSetCourseChatModeSuccess(String info) {
        if (onChildListener != null) {
            onChildListener.onMode(mChatMode, mVoiceCallMod);
        }
        dismiss();
    }


    /**
     * Implemented by the caller to receive the saved chat mode and voice-call mode.
     */
    public interface OnChildListener {
        void onMode(int chatMode, int voiceCallMod);
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }


}
