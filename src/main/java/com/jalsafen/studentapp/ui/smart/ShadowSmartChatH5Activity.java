/*
 * Runs a chat screen whose conversation is drawn by a web page inside a bridged web view, while
 * the native layout supplies the title bar, example prompts, quick-entry chips, text and voice
 * input, and a stop button. init wires the lists and listeners, then starts two requests: one
 * creates a dialogue and one fetches speech-recognition credentials. A successful dialogue
 * response fills the lists and posts a message that loads the page with the dialogue id; each
 * finished page load posts a second message that pushes device data into the page. Questions go to
 * the page through sendQuestion, and the page reports progress back through ChatJsBridge. Those
 * callbacks, together with setReplyingState and resetInputState, toggle the shared inputEnabled
 * flag and the input and waiting views.
 */
package com.jalsafen.studentapp.ui.smart;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.config.AppConfig;
import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.ShadowSmartChatQuickEnterAdapter;
import com.jalsafen.studentapp.adapter.SmartChatExampleAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityShadowSmartChatH5Binding;
import com.jalsafen.studentapp.entity.CreateOpenAINewDialogueResEntity;
import com.jalsafen.studentapp.entity.GetEnChatAsrTokenResEntity;
import com.jalsafen.studentapp.entity.GetRobotReplyResEntity;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.presenter.CreateOpenAINewDialoguePresenter;
import com.jalsafen.studentapp.presenter.GetEnChatAsrTokenPresenter;
import com.jalsafen.studentapp.presenter.GetRobotReplyPresenter;
import com.jalsafen.studentapp.statusbar.StatusBarUtil;
import com.jalsafen.studentapp.ui.camera.DictationCameraActivity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.ShadowSmartChatModelDialog;
import com.jalsafen.studentapp.widget.dialog.ShadowSmartChatVoiceInputDialog;
import com.jalsafen.studentapp.widget.dsweb.JsEchoApi;
import com.jalsafen.studentapp.widget.dsweb.OnReturnValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Acts as the view for three presenters, and each presenter is created lazily and attached to this
 * activity the first time its request method runs.
 */
public class ShadowSmartChatH5Activity extends BaseActivity<ActivityShadowSmartChatH5Binding> implements ApiContracts.CreateOpenAINewDialogueView,
        ApiContracts.GetRobotReplyView, ApiContracts.GetEnChatAsrTokenView {

    /**
     * Stays null until requestCreateDialogue first runs; later calls reuse the same attached
     * instance.
     */
    public CreateOpenAINewDialoguePresenter createDialoguePresenter;
    public GetRobotReplyPresenter robotReplyPresenter;
    public GetEnChatAsrTokenPresenter asrTokenPresenter;

    /**
     * Both adapters are bound to the list fields below, so code that mutates those lists must call
     * notifyDataSetChanged on the matching adapter for the screen to update.
     */
    public SmartChatExampleAdapter exampleAdapter;
    public ShadowSmartChatQuickEnterAdapter quickEnterAdapter;
    /**
     * Filled only from the dialogue response, after being cleared first, so a repeated response
     * replaces the entries instead of appending to them.
     */
    public List<String> exampleList = new ArrayList<>();
    /**
     * Never keeps the export entry after a dialogue response; that entry is held back through
     * exportEnabled and only added later when the page calls onShowExport.
     */
    public List<String> quickEnterList = new ArrayList<>();
    /**
     * Passed as-is to the mode-switch dialog, so it is empty until a dialogue response with model
     * switch info arrives.
     */
    public List<String> modelList = new ArrayList<>();
    public String currentModel = "";
    /**
     * Compared against a fixed mode string in initWebView to choose which page URL to load, and
     * replaced by whatever the mode dialog returns.
     */
    public String mode = "万事通";//当前对话模式
    /**
     * Taken from the dialogue response; 1 opens the call activity from the voice button and swaps
     * the voice icon, and any other value opens the voice input dialog.
     */
    public int voiceType = 0;//语音输入类型 0-弹窗  1-通话
    /**
     * Appended to the page URL and sent with the export screen, so it stays empty until the
     * dialogue response sets it.
     */
    public String dialogueId = "";
    public String aiAvatar = "";
    /**
     * The key and token are only stored together, so either both are non-empty or both keep their
     * empty defaults; the voice button does nothing while they are empty.
     */
    public String asrAppKey = "";
    public String asrToken = "";
    public int asrTime = 0;
    /**
     * The three request codes are distinct, so onActivityResult can tell apart the instruction
     * list, camera scan and scan-commit results.
     */
    public int voiceRequestCode = 1001;
    public int scanRequestCode = 1002;
    public int scanCommitRequestCode = 1003;
    /**
     * Set false by setReplyingState and true by resetInputState; the voice button checks it and
     * shows a wait toast while a reply is in progress.
     */
    public boolean inputEnabled = true;
    /**
     * Set from the dialogue response when the quick-entry list includes the export entry, and read
     * when the page later asks to show that entry.
     */
    public boolean exportEnabled = false;
    /**
     * The two message codes differ (101 and 102), so at most one branch in the handler runs for
     * any message.
     */
    public int loadWebWhat = 101;
    public int addTokenWhat = 102;

    /**
     * Built with the no-looper constructor while the activity is being constructed, so it binds to
     * the main looper and runs initWebView and addTokenToWeb on the UI thread.
     */
    @SuppressLint("HandlerLeak")
    public Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Both tests are plain ifs rather than else-if; this is harmless because the two codes
            // never match the same message.
            if (loadWebWhat == msg.what) {
                initWebView();
            }
            if (addTokenWhat == msg.what) {
                addTokenToWeb();
            }
            // Returning false lets the Handler's own handleMessage run after this callback as
            // well.
            return false;
        }
    });

    /**
     * Runs the setup in a fixed order: views and adapters, then listeners, then the dialogue and
     * speech-token requests. This order means the adapters exist before any response callback
     * calls notifyDataSetChanged on them.
     */
    @Override
    public void init() {
        StatusBarUtil.setColor(this, Color.parseColor("#21212B"));
        // The title is cleared and then set to the starting mode; it only changes again when a new
        // mode is picked.
        binding.tvTitleContent.setText("");
        binding.tvTitleContent.setText(mode);
        binding.tvTitleContent.setVisibility(View.VISIBLE);
        binding.tvSwitchMode.setText(mode);
        binding.ivTitleRight.setImageResource(R.mipmap.ic_history_smart_chat);
        binding.tvTitleRight.setText("会话历史");
        binding.llTitleRight.setVisibility(View.VISIBLE);
        binding.rcExamples.setLayoutManager(new LinearLayoutManager(mContext));
        exampleAdapter = new SmartChatExampleAdapter(exampleList);
        binding.rcExamples.setAdapter(exampleAdapter);
        // Tapping an example only fills the input box and places the cursor at the end of the
        // text; it does not send anything.
        exampleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Guards against a stale position, for example a tap that arrives after the
                // failure path has emptied the list.
                if (exampleList.size() > 0) {
                    if (position < exampleList.size() && position >= 0) {
                        String itemData = exampleList.get(position);
                        if (!StringUtils2.isEmptyOrNull(itemData)) {
                            binding.etContent.setText(itemData);
                            binding.etContent.setSelection(itemData.length());
                        }
                    }
                }
            }
        });
        // Lays the quick-entry chips out in one horizontal row.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rcQuickEnter.setLayoutManager(layoutManager1);
        quickEnterAdapter = new ShadowSmartChatQuickEnterAdapter(quickEnterList);
        binding.rcQuickEnter.setAdapter(quickEnterAdapter);
        // Only three fixed chip labels do anything: scan, instruction list and export. Any other
        // label returned by the server is ignored on tap.
        quickEnterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                if (quickEnterList.size() > 0) {
                    if (position < quickEnterList.size() && position >= 0) {
                        String itemData = quickEnterList.get(position);
                        if (!StringUtils2.isEmptyOrNull(itemData)) {
                            if (itemData.equals("文本扫描")) {
                                // Scanning needs both storage and camera permission, and the
                                // camera screen opens only when all of them are granted.
                                PermissionUtils.permissionRequest(mContext)
                                        .permissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                                        .request(new PermissionCallback() {
                                            @Override
                                            public void onGranted(@NonNull List<String> permissionsGranted, boolean all) {
                                                if (all) {
                                                    Intent intent = new Intent();
                                                    intent.setClass(mContext, DictationCameraActivity.class);
                                                    // The camera activity is told to run in article
                                                    // mode; its text comes back under the scan request
                                                    // code.
                                                    intent.putExtra("type", "article");
                                                    startActivityForResult(intent, scanRequestCode);
                                                }
                                            }

                                            @Override
                                            public void onDenied(@NonNull List<String> permissionsDenied, boolean never) {
                                                // A permanent denial opens the app settings page; a
                                                // plain denial only shows a toast, and the user can
                                                // tap again to retry.
                                                if (never) {
                                                    ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                                    PermissionUtils.openAppSettings(mContext, permissionsDenied);
                                                } else {
                                                    ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                                }
                                            }
                                        });
                            } else if (itemData.equals("指令大全")) {
                                // The instruction list reuses the voice request code, so the
                                // content it returns is placed in the input box by
                                // onActivityResult.
                                Intent instructIntent = new Intent(mContext, ShadowSmartInstructH5Activity.class);
                                startActivityForResult(instructIntent, voiceRequestCode);
                            } else if (itemData.equals("总结导出")) {
                                // Opened from the chip, the export screen gets only the dialogue
                                // id and empty contents, unlike onExport, which passes the text
                                // supplied by the page.
                                Intent exportIntent = new Intent(mContext, ShadowSmartChatExportH5Activity.class);
                                exportIntent.putExtra("dialogueid", dialogueId);
                                exportIntent.putExtra("usercontent", "");
                                exportIntent.putExtra("aicontent", "");
                                startActivity(exportIntent);
                            }
                        }
                    }
                }
            }
        });
        // Listeners are attached before the network requests go out, so the buttons respond while
        // those requests are still pending.
        initListener();
        requestCreateDialogue();
        requestAsrToken();
    }

    /**
     * Runs again on every mode change, so each call re-registers the bridge objects and reloads
     * the page with the current dialogueId.
     */
    private void initWebView() {
        binding.dWebView.setBackgroundColor(Color.TRANSPARENT);
        // The background drawable's alpha is also set to zero, so the dark native background shows
        // through the page.
        binding.dWebView.getBackground().setAlpha(0);
        binding.dWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.debug("dWebView", "dWebView-----url=" + url);
                messageHandler.sendEmptyMessage(addTokenWhat);
            }
        });
        // A null namespace registers ChatJsBridge in the default namespace that the page calls
        // directly; the echo helper sits under its own name.
        binding.dWebView.addJavascriptObject(new ChatJsBridge(), null);
        binding.dWebView.addJavascriptObject(new JsEchoApi(), "echo");
        Logger.debug("dWebView", "dWebView=============mTempMode=" + mode);
        // Only the special-cased mode loads the dedicated chat page, and every other mode,
        // including the default, loads the general page; both get the dialogue id as a query
        // parameter.
        if (mode.equals("DeepSeek")) {
            binding.dWebView.loadUrl(FileUtils3.getBaseUrl() + AppConfig.deepSeekChatPage + "?dialogueid=" + dialogueId);
        } else {
            binding.dWebView.loadUrl(FileUtils3.getBaseUrl() + AppConfig.wanShiTong3Page + "?dialogueid=" + dialogueId);
        }
    }

    /**
     * Calls the page handler with three arguments in a fixed order: device id, the platform
     * string, and the app version. The returned value is ignored.
     */
    private void addTokenToWeb() {
        try {
            // A NullPointerException here, for example when the binding is no longer available, is
            // swallowed, and the page simply gets no token.
            binding.dWebView.callHandler("toAddToken", new Object[]{FileUtils3.getDeviceId(),
                            "android", FileUtils3.getAppVersion(mContext)},
                    new OnReturnValue<Integer>() {
                        @Override
                        public void onValue(Integer retValue) {
                        }
                    });
        } catch (NullPointerException e) {

        }
    }

    /**
     * Holds the methods the page calls into this activity. Those calls arrive off the UI thread,
     * so every method that touches views hops to it with runOnUiThread, and each method returns
     * its own name back to the page.
     */
    public class ChatJsBridge {
        @JavascriptInterface
        public String onLoading(Object msg) {
            // The page reports that a reply has started, so native input is locked just as it is
            // for a local send.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setReplyingState();
                }
            });
            return "onLoading";
        }

        /**
         * Expects a JSON object holding the isshow flag.
         */
        @JavascriptInterface
        public String onSwitchStopBtnShow(Object msg) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // If the payload is not a JSONObject, the cast throws and the catch below
                        // logs it, so the stop button keeps its current visibility.
                        JSONObject jsonObject = (JSONObject) msg;
                        // A missing key defaults to 0. Only the value 1 shows the button; for
                        // example, isshow 2 hides it just like 0 does.
                        int isshow = jsonObject.optInt("isshow", 0);
                        if (isshow == 1) {
                            binding.llStopReply.setVisibility(View.VISIBLE);
                        } else {
                            binding.llStopReply.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return "onSwitchStopBtnShow";
        }

        /**
         * Adds the export chip at most once, and only if the dialogue response enabled it. The
         * contains check stops repeated page calls from adding duplicate chips.
         */
        @JavascriptInterface
        public String onShowExport(Object msg) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!quickEnterList.contains("总结导出")) {
                        if (exportEnabled) {
                            quickEnterList.add("总结导出");
                            quickEnterAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });
            return "onShowExport";
        }

        /**
         * Opens the export screen with the user and AI text taken from the payload; optString
         * gives empty strings for missing keys.
         */
        @JavascriptInterface
        public String onExport(Object msg) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject jsonObject = (JSONObject) msg;
                        String usercontent = jsonObject.optString("usercontent");
                        String aicontent = jsonObject.optString("aicontent");
                        Logger.debug("onExport", "onExport-usercontent=" + usercontent);
                        Logger.debug("onExport", "onExport-aicontent=" + aicontent);
                        Intent exportIntent = new Intent(mContext, ShadowSmartChatExportH5Activity.class);
                        exportIntent.putExtra("dialogueid", dialogueId);
                        exportIntent.putExtra("usercontent", usercontent);
                        exportIntent.putExtra("aicontent", aicontent);
                        startActivity(exportIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return "onExport";
        }

        /**
         * Runs on the bridge thread without switching to the UI thread. The payload must be a
         * String, because any other type makes the cast throw back into the bridge call.
         */
        @JavascriptInterface
        public String onCopy(Object msg) {
            String copyContent = (String) msg;
            FileUtils3.copyToClipboard(copyContent);
            return "onCopy";
        }

        /**
         * Replaces the waiting label shown during a reply, reading the text under the loadstr key.
         */
        @JavascriptInterface
        public String onChangeLoadingStr(Object msg) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject jsonObject = (JSONObject) msg;
                        String loadingstr = jsonObject.optString("loadstr");
                        // An empty or missing string keeps the previous label instead of blanking
                        // it.
                        if (!StringUtils2.isEmptyOrNull(loadingstr)) {
                            binding.tvTextReplyIng.setText(loadingstr);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return "onChangeLoadingStr";
        }

        /**
         * Marks the end of a streamed reply and unlocks input on the UI thread.
         */
        @JavascriptInterface
        public String onReplyFinish(Object msg) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    resetInputState();
                }
            });
            return "onReplyFinish";
        }
    }

    /**
     * Tells the page to stop its current streaming reply. It is called from the stop button and
     * from onStop, and a NullPointerException is ignored just as in addTokenToWeb.
     */
    private void stopEventSource() {
        try {
            binding.dWebView.callHandler("stopEventSource", new Object[]{""},
                    new OnReturnValue<Integer>() {
                        @Override
                        public void onValue(Integer retValue) {
                        }
                    });
        } catch (NullPointerException e) {

        }
    }

    /**
     * Both the back arrow and the system back key use this confirmation; only the confirm button
     * finishes the activity.
     */
    private void showLeaveDialog() {
        new DialogBuilder2(mContext)
                .title("确认要离开当前会话么？")
                .message("")
                .leftText("取消")
                .leftBtnBg(R.drawable.shape_smart_chat_dialog_left_btn_bg)
                .leftTextColor(ResourceUtils.getColorRes(R.color.black))
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //取消
                    }
                })
                .rightText("确认")
                .rightBtnBg(R.drawable.shape_smart_chat_dialog_right_btn_bg)
                .rightTextColor(ResourceUtils.getColorRes(R.color.white))
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).build().show();
    }

    private void initListener() {
        // The stop button only asks the page to stop; input is unlocked when the page later calls
        // onReplyFinish.
        binding.llStopReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopEventSource();
            }
        });
        binding.llTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //会话历史
                Intent historyIntent = new Intent(mContext, ShadowSmartChatHistoryActivity.class);
                startActivity(historyIntent);
            }
        });
        binding.llSwitchMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //切换模式
                ShadowSmartChatModelDialog modelDialog = new ShadowSmartChatModelDialog(mContext, modelList, mode);
                modelDialog.setOnChildListener(new ShadowSmartChatModelDialog.OnChildListener() {
                    @Override
                    public void onChange(String mModel) {
                        // After a new mode is picked, mode is updated first, because initWebView
                        // reads it to choose the page; the dialogue id is not refreshed, so the
                        // new page gets the same id.
                        mode = mModel;
                        binding.tvSwitchMode.setText(mModel);
                        // For example, picking the special-cased mode labelled X sets the title to
                        // the 万事通・X版 form, while any other mode uses its own label as the title.
                        if (mode.equals("DeepSeek")) {
                            binding.tvTitleContent.setText("万事通・" + mModel + "版");
                        } else {
                            binding.tvTitleContent.setText(mModel);
                        }
                        // Reloads through the handler instead of calling initWebView directly,
                        // which keeps page setup on the handler's looper.
                        messageHandler.sendEmptyMessage(loadWebWhat);
                    }
                });
                modelDialog.show();
            }
        });
        binding.rlSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read before setReplyingState runs, because that method clears the
                // input box; whitespace-only input is ignored after trimming.
                String userInput = binding.etContent.getText().toString().trim();
                if (!StringUtils2.isEmptyOrNull(userInput)) {
                    // The first question hides the example panel and the history entry;
                    // resetInputState does not bring them back.
                    binding.llParentExample.setVisibility(View.GONE);
                    binding.llEnterHistory.setVisibility(View.GONE);
                    setReplyingState();
                    UserBean userBean = new UserBean(mContext);
                    // The question goes only to the page, which makes the request and reports
                    // progress through ChatJsBridge.
                    sendQuestion(userInput, userBean.getAvatar());
                }
            }
        });
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLeaveDialog();
            }
        });
        binding.llEnterHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent historyIntent = new Intent(mContext, ShadowSmartChatHistoryActivity.class);
                startActivity(historyIntent);
            }
        });
        // Handles the voice button through a chain of checks, each stopping early: the wait toast
        // while replying, nothing at all without speech credentials, an explanation dialog without
        // permissions, and otherwise the call screen or the voice dialog depending on voiceType.
        binding.rlVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inputEnabled) {
                    // If the token request failed or returned an empty key or token, the tap is
                    // silently ignored.
                    if (!StringUtils2.isEmptyOrNull(asrAppKey) && !StringUtils2.isEmptyOrNull(asrToken)) {
                        // Both storage and audio permission are required. Without them, a dialog
                        // explains why, and its confirm button starts the permission request.
                        if (PermissionUtils.hasPermissions(mContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)) {
                            if (voiceType == 1) {
                                Intent callIntent = new Intent(mContext, ShadowSmartCallActivity.class);
                                startActivity(callIntent);
                            } else {
                                // The dialog gets the stored key, token and time value from the
                                // token response; text it produces is sent exactly like typed
                                // input.
                                ShadowSmartChatVoiceInputDialog voiceInputDialog = new ShadowSmartChatVoiceInputDialog(mContext, asrAppKey, asrToken, asrTime);
                                voiceInputDialog.setOnChildListener(new ShadowSmartChatVoiceInputDialog.OnChildListener() {
                                    @Override
                                    public void onSend(String mContent) {
                                        binding.llParentExample.setVisibility(View.GONE);
                                        binding.llEnterHistory.setVisibility(View.GONE);
                                        setReplyingState();
                                        UserBean userBean = new UserBean(mContext);
                                        sendQuestion(mContent, userBean.getAvatar());
                                    }
                                });
                                voiceInputDialog.show();
                            }
                        } else {
                            //弹窗提示授权
                            new DialogBuilder2(mContext)
                                    .title("授权提示")
                                    .titleGravity(Gravity.CENTER)
                                    .message("使用语音功能需要授予以下权限:\n1.存储权限:临时存储文件\n2.录音权限:录制音频上传")
                                    .leftText("取消")
                                    .setLeftOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            //取消
                                        }
                                    })
                                    .rightText("确认")
                                    .setRightOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            //申请权限
                                            PermissionUtils.permissionRequest(mContext)
                                                    .permissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
                                                    .request(new PermissionCallback() {
                                                        // The granted branch repeats the same voiceType
                                                        // choice as the path taken when permissions already
                                                        // exist, but only when every permission was granted.
                                                        @Override
                                                        public void onGranted(@NonNull List<String> permissionsGranted, boolean all) {
                                                            if (all) {
                                                                if (voiceType == 1) {
                                                                    Intent callIntent = new Intent(mContext, ShadowSmartCallActivity.class);
                                                                    startActivity(callIntent);
                                                                } else {
                                                                    ShadowSmartChatVoiceInputDialog voiceInputDialog = new ShadowSmartChatVoiceInputDialog(mContext, asrAppKey, asrToken, asrTime);
                                                                    voiceInputDialog.setOnChildListener(new ShadowSmartChatVoiceInputDialog.OnChildListener() {
                                                                        @Override
                                                                        public void onSend(String mContent) {
                                                                            binding.llParentExample.setVisibility(View.GONE);
                                                                            binding.llEnterHistory.setVisibility(View.GONE);
                                                                            setReplyingState();
                                                                            UserBean userBean = new UserBean(mContext);
                                                                            sendQuestion(mContent, userBean.getAvatar());
                                                                        }
                                                                    });
                                                                    voiceInputDialog.show();
                                                                }
                                                            }
                                                        }

                                                        // Handles denial the same way as the scan chip:
                                                        // settings for a permanent denial, a toast
                                                        // otherwise.
                                                        @Override
                                                        public void onDenied(@NonNull List<String> permissionsDenied, boolean never) {
                                                            if (never) {
                                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                                                PermissionUtils.openAppSettings(mContext, permissionsDenied);
                                                            } else {
                                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                                            }
                                                        }
                                                    });
                                        }
                                    })
                                    .build().show();
                        }
                    }
                } else {
                    // Reached only while inputEnabled is false, meaning between setReplyingState
                    // and resetInputState.
                    ToastUtils.showToast("当前正在进行回答，请稍后", false);
                }
            }
        });
    }

    /**
     * Sends an empty parameter map; the dialogue id and screen content come back in
     * onCreateOpenAINewDialogueSuccess.
     */
    private void requestCreateDialogue() {
        if (createDialoguePresenter == null) {
            createDialoguePresenter = new CreateOpenAINewDialoguePresenter();
            createDialoguePresenter.attachView(this);
        }
        Map<String, String> reqMap = new HashMap<>();
        createDialoguePresenter.loadCreateOpenAINewDialogue(mContext, reqMap, true);
    }

    /**
     * Any dialog already showing is dismissed first, so at most one loading dialog is visible at a
     * time.
     */
    @Override
    public void showLoadingDialog(String message, boolean isCanceled) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(message, isCanceled);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    /**
     * Rebuilds every list from the response. A null response leaves the lists empty, skips loading
     * the page and hides the examples, but still runs the adapter refresh and icon code below.
     */
    @Override
    public void onCreateOpenAINewDialogueSuccess(CreateOpenAINewDialogueResEntity data) {
        // The lists and currentModel are cleared first, so a repeated response does not append to
        // the old entries.
        exampleList.clear();
        quickEnterList.clear();
        modelList.clear();
        currentModel = "";
        if (data != null) {
            dialogueId = data.getDialogueid();
            // voiceType is read here but applied to the icon only at the end of this method, after
            // the adapters refresh.
            voiceType = data.getEnvoice();
            data.getDialoguetitle();
            CreateOpenAINewDialogueResEntity.WelcomeMsgBean welcomeMsg = data.getWelcomemsg();
            if (welcomeMsg != null) {
                // The AI avatar keeps its previous value if the welcome message has none; it is
                // later passed to the page with every question and reply.
                String avatar = welcomeMsg.getAvatar();
                if (!StringUtils2.isEmptyOrNull(avatar)) {
                    aiAvatar = avatar;
                }
            }
            List<String> examplelist = data.getExamplelist();
            if (examplelist != null && examplelist.size() > 0) {
                exampleList.addAll(examplelist);
            }
            List<String> inputext = data.getInputext();
            if (inputext != null && inputext.size() > 0) {
                quickEnterList.addAll(inputext);
            }
            // The model list and the model in use come from the same optional block; either can be
            // missing without affecting the other.
            CreateOpenAINewDialogueResEntity.ModelSwitchInfoBean modelSwitchInfo = data.getModelswitchinfo();
            if (modelSwitchInfo != null) {
                List<String> modellist = modelSwitchInfo.getModellist();
                if (modellist != null && modellist.size() > 0) {
                    modelList.addAll(modellist);
                }
                String usemodel = modelSwitchInfo.getUsemodel();
                if (!StringUtils2.isEmptyOrNull(usemodel)) {
                    currentModel = usemodel;
                }
            }
            // The page loads only once the dialogue id is known, because initWebView puts it in
            // the URL.
            messageHandler.sendEmptyMessage(loadWebWhat);
        }
        // The export entry is held back from the quick-entry row. For example, input
        // ["文本扫描","总结导出"] gives a row of ["文本扫描"] with exportEnabled true, and the chip appears
        // when the page calls onShowExport. List.remove drops only the first match.
        if (quickEnterList.contains("总结导出")) {
            quickEnterList.remove("总结导出");
            exportEnabled = true;
        } else {
            exportEnabled = false;
        }
        exampleAdapter.notifyDataSetChanged();
        quickEnterAdapter.notifyDataSetChanged();
        if (exampleList.size() > 0) {
            binding.llParentExample.setVisibility(View.VISIBLE);
        } else {
            binding.llParentExample.setVisibility(View.GONE);
        }
        // Only voiceType 1 shows the call-style icon; any other value, including the default 0
        // left by a null response, shows the dictation icon.
        if (voiceType == 1) {
            binding.ivVoice.setImageResource(R.mipmap.ic_wst_voice_input_icon_call);
        } else {
            binding.ivVoice.setImageResource(R.mipmap.ic_wst_voice_input_icon);
        }
    }

    /**
     * A failed dialogue cannot be used, so the lists are emptied and a non-cancelable dialog's
     * only button closes the screen.
     */
    @Override
    public void onCreateOpenAINewDialogueFailed(String errorMsg) {
        exampleList.clear();
        exampleAdapter.notifyDataSetChanged();
        quickEnterList.clear();
        quickEnterAdapter.notifyDataSetChanged();
        binding.llParentExample.setVisibility(View.GONE);
        new DialogBuilder2(mContext)
                .title(errorMsg)
                .message("")
                .setCancelable(false)
                .rightText("知道了")
                .rightBtnBg(R.drawable.shape_smart_chat_dialog_right_btn_bg)
                .rightTextColor(ResourceUtils.getColorRes(R.color.white))
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).build().show();
    }

    /**
     * The result only fills the speech fields; failure leaves them empty, which quietly turns off
     * the voice button.
     */
    private void requestAsrToken() {
        if (asrTokenPresenter == null) {
            asrTokenPresenter = new GetEnChatAsrTokenPresenter();
            asrTokenPresenter.attachView(this);
        }
        Map<String, String> reqParams = new HashMap<>();
        asrTokenPresenter.loadGetEnChatAsrToken(mContext, reqParams, false);
    }

    @Override
    public void onGetEnChatAsrTokenSuccess(GetEnChatAsrTokenResEntity data) {
        if (data != null) {
            String token = data.getToken();
            String appkey = data.getAppkey();
            // Both values must be non-empty before any of the three fields change, so a partial
            // response keeps the earlier credentials.
            if (!StringUtils2.isEmptyOrNull(token) && !StringUtils2.isEmptyOrNull(appkey)) {
                asrAppKey = appkey;
                asrToken = token;
                asrTime = data.getWstasrtime();
            }
        }
    }

    @Override
    public void onGetEnChatAsrTokenFailed(String errorMsg) {

    }

    /**
     * Sends the text and the current dialogue id to the native reply endpoint; the answer reaches
     * the page through addChatMessage in the callbacks below.
     */
    private void requestRobotReply(String inputMsg) {
        if (robotReplyPresenter == null) {
            robotReplyPresenter = new GetRobotReplyPresenter();
            robotReplyPresenter.attachView(this);
        }
        Map<String, String> reqParams = new HashMap<>();
        reqParams.put("inputmsg", inputMsg);
        reqParams.put("dialogueid", dialogueId);
        robotReplyPresenter.loadGetRobotReply(mContext, reqParams, false);
    }

    /**
     * Picks one message for the page in a fixed priority: a tip, which is also shown in a dialog;
     * then the content; then a fixed busy text when the response, its reply object or both fields
     * are empty.
     */
    @Override
    public void onGetRobotReplySuccess(GetRobotReplyResEntity data) {
        try {
            if (data != null) {
                GetRobotReplyResEntity.ReplyMsgBean replyMsg = data.getReplymsg();
                if (replyMsg != null) {
                    if (!StringUtils2.isEmptyOrNull(replyMsg.getMsgtip())) {
                        new DialogBuilder2(mContext)
                                .title(replyMsg.getMsgtip())
                                .message("")
                                .setCancelable(false)
                                .rightText("确认")
                                .rightBtnBg(R.drawable.shape_smart_chat_dialog_right_btn_bg)
                                .rightTextColor(ResourceUtils.getColorRes(R.color.white))
                                .setRightOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                }).build().show();
                        // A tip is sent as both the display text and the plain text of the
                        // message.
                        addChatMessage(replyMsg.getMsgtip(), replyMsg.getMsgtip(), aiAvatar, "ai", "endloading");
                    } else if (!StringUtils2.isEmptyOrNull(replyMsg.getMsgcontent())) {
                        // The check uses the plain content, but the HTML form is passed as the
                        // display text and the plain form as the message content.
                        addChatMessage(replyMsg.getMsgcontenthtml(), replyMsg.getMsgcontent(), aiAvatar, "ai", "endloading");
                    } else {
                        addChatMessage("网络有些繁忙。", "网络有些繁忙。", aiAvatar, "ai", "endloading");
                    }
                } else {
                    addChatMessage("网络有些繁忙。", "网络有些繁忙。", aiAvatar, "ai", "endloading");
                }
            } else {
                addChatMessage("网络有些繁忙。", "网络有些繁忙。", aiAvatar, "ai", "endloading");
            }
            // Input is unlocked after any of the branches above. A NullPointerException thrown
            // earlier skips this call, and the catch hides it.
            resetInputState();
        } catch (NullPointerException e) {

        }
    }

    /**
     * A failed request shows the same busy text as an empty reply and unlocks input.
     */
    @Override
    public void onGetRobotReplyFailed(String errorMsg) {
        try {
            addChatMessage("网络有些繁忙。", "网络有些繁忙。", aiAvatar, "ai", "endloading");
            resetInputState();
        } catch (NullPointerException e) {

        }
    }

    /**
     * Undoes setReplyingState step by step and also clears the input box, so any leftover text is
     * dropped when a reply ends.
     */
    private void resetInputState() {
        inputEnabled = true;
        try {
            binding.llParentInput.setVisibility(View.VISIBLE);
            binding.rlParentReplyIng.setVisibility(View.GONE);
            binding.rlSend.setEnabled(true);
            binding.ivSend.setVisibility(View.VISIBLE);
            binding.gifWaitAgainSend.setVisibility(View.GONE);
            binding.etContent.setText("");
            binding.etContent.setFocusable(true);
            binding.etContent.setFocusableInTouchMode(true);
            // Focus is requested again after focusability is restored; requestFocus would fail on
            // a view that cannot take focus.
            binding.etContent.requestFocus();
        } catch (NullPointerException e) {

        }
    }

    /**
     * Locks input while a reply is in progress; callers must read the typed text before calling
     * it, because it clears the box.
     */
    private void setReplyingState() {
        inputEnabled = false;
        try {
            binding.llParentInput.setVisibility(View.GONE);
            binding.rlParentReplyIng.setVisibility(View.VISIBLE);
            binding.rlSend.setEnabled(false);
            binding.ivSend.setVisibility(View.GONE);
            binding.gifWaitAgainSend.setVisibility(View.VISIBLE);
            // Focus is cleared before focusability is switched off, so the view cannot keep focus
            // it can no longer hold.
            binding.etContent.setText("");
            binding.etContent.clearFocus();
            binding.etContent.setFocusable(false);
            binding.etContent.setFocusableInTouchMode(false);
        } catch (NullPointerException e) {

        }
    }

    /**
     * 调用前端 addChatMessage 方法，向会话中添加一条消息
     */
    private void addChatMessage(String chatMsg, String msgContent, String avatar, String targetype, String loadstate) {
        // The page receives five positional arguments in this order: display text, plain text,
        // avatar, target type and load state. Callers in this activity always pass ai and
        // endloading for the last two.
        binding.dWebView.callHandler("addChatMessage", new Object[]{chatMsg, msgContent, avatar, targetype, loadstate},
                new OnReturnValue<Integer>() {
                    @Override
                    public void onValue(Integer retValue) {
                    }
                });
    }

    /**
     * 调用前端 sendQuestion 方法，发送用户问题
     */
    private void sendQuestion(String msgPrompt, String userAvatar) {
        // Sends the user's avatar together with the AI avatar from the dialogue response, which is
        // still empty if the response had none.
        binding.dWebView.callHandler("sendQuestion", new Object[]{msgPrompt, userAvatar, aiAvatar},
                new OnReturnValue<Integer>() {
                    @Override
                    public void onValue(Integer retValue) {
                    }
                });
    }

    /**
     * Handles three chained result codes; each branch needs RESULT_OK, a non-null intent and a
     * non-empty extra, and otherwise does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == voiceRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            String content = data.getStringExtra("content");
            if (!StringUtils2.isEmptyOrNull(content)) {
                binding.etContent.setText(content);
                binding.etContent.setSelection(content.length());
                // If a reply is still running, shown by the visible waiting animation, the send
                // icon stays hidden even though text was filled in.
                if (binding.gifWaitAgainSend.getVisibility() == View.VISIBLE) {
                    binding.ivSend.setVisibility(View.GONE);
                }
            }
        }
        // A scan result is not sent directly; it first goes to a confirmation screen whose result
        // returns under scanCommitRequestCode.
        if (requestCode == scanRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            String scanResult = data.getStringExtra("result");
            if (!StringUtils2.isEmptyOrNull(scanResult)) {
                Intent commitIntent = new Intent(mContext, ShadowSmartChatScanResultActivity.class);
                commitIntent.putExtra("result", scanResult);
                startActivityForResult(commitIntent, scanCommitRequestCode);
            }
        }
        if (requestCode == scanCommitRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            String scanCommitResult = data.getStringExtra("scanCommitResult");
            if (!StringUtils2.isEmptyOrNull(scanCommitResult)) {
                binding.llParentExample.setVisibility(View.GONE);
                binding.llEnterHistory.setVisibility(View.GONE);
                // Confirmed scan text is sent just like typed input: the panels are hidden, input
                // is locked, and the question goes to the page.
                setReplyingState();
                UserBean userBean = new UserBean(mContext);
                sendQuestion(scanCommitResult, userBean.getAvatar());
            }
        }
    }

    /**
     * super is not called, so the system back key never closes the screen directly; only the
     * confirm button in the leave dialog does.
     */
    @Override
    public void onBackPressed() {
        showLeaveDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // The web view is destroyed after super.onDestroy; a NullPointerException from a
            // missing binding is ignored.
            binding.dWebView.destroy();
        } catch (NullPointerException e) {

        }
    }

    /**
     * Runs whenever the activity stops being visible, including when it opens history, export or
     * camera screens, so any reply still streaming is stopped each time.
     */
    @Override
    public void onStop() {
        super.onStop();
        stopEventSource();
    }
}
