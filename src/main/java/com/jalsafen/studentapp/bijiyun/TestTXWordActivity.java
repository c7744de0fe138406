/*
 * Runs a smart-pen writing screen next to a web chat page. Pen points arrive through the
 * pen-service callbacks and are drawn into two trajectory views. Each point is also appended as a
 * JSON line to a per-page file and hit-tested against answer areas that are fetched for the page.
 * About 1.5 s after the last point, the ink in the single view is cropped and shown as a preview.
 * Speech recognition (mNui) sends partial text to the page; on a final result the pen area is
 * snapshot, uploaded, and the URL and text are sent to the page. The page streams reply text back
 * through JsBridge, and a 500 ms loop on mUIHander feeds it into a streaming TTS session (mTtsNui)
 * played by mTtsAudioPlayer. When playback ends and the page reports typing done, realtime mode
 * re-initializes recognition. Most cross-thread steps are routed through mUIHander message codes,
 * but many public fields are also written from SDK, bridge and worker threads.
 */
package com.jalsafen.studentapp.bijiyun;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import cn.renrador.model.DevicePoint;
import cn.renrador.model.entity.note.BlockEntity;
import cn.renrador.model.entity.note.TrailsEntity;
import cn.renrador.model.symbol.DeviceType;
import cn.renrador.pen.callback.RenraDorActivity;
import cn.renrador.pen.model.AllBatteryType;
import cn.renrador.pen.model.RobotDevice;
import cn.renrador.pen.model.RobotPoint;
import cn.renrador.pen.model.matrix.OriginalPosition;
import cn.renrador.views.utils.PointAndW;
import cn.renrador.views.widget.PenTrajectoryView;

import com.alibaba.idst.nui.AsrResult;
import com.alibaba.idst.nui.CommonUtils;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeNuiCallback;
import com.alibaba.idst.nui.INativeStreamInputTtsCallback;
import com.alibaba.idst.nui.KwsResult;
import com.alibaba.idst.nui.NativeNui;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.bijiyun.paper.AreaType;
import com.jalsafen.studentapp.bijiyun.paper.AnswerArea;
import com.jalsafen.studentapp.bijiyun.paper.NoteApiClient;
import com.jalsafen.studentapp.entity.GetAsrTokenResEntity;
import com.jalsafen.studentapp.presenter.CreateRtcRoomPresenter;
import com.jalsafen.studentapp.presenter.GetAsrTokenPresenter;
import com.jalsafen.studentapp.presenter.StartAIAgentPresenter;
import com.jalsafen.studentapp.tts.AudioPlayer;
import com.jalsafen.studentapp.tts.Auth;
import com.jalsafen.studentapp.tts.Utils;
import com.jalsafen.studentapp.tts.AudioPlayerCallback;
import com.jalsafen.studentapp.widget.EnChatRecordButton;
import com.jalsafen.studentapp.widget.dialog.BoardRecordDialog;
import com.jalsafen.studentapp.widget.dialog.BoardTalkRecordDialog;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2Land;
import com.jalsafen.studentapp.widget.dialog.SwitchRecordModeLandDialog;
import com.jalsafen.studentapp.widget.dsweb.CompletionHandler;
import com.jalsafen.studentapp.widget.dsweb.DWebView;
import com.jalsafen.studentapp.widget.dsweb.JsEchoApi;
import com.jalsafen.studentapp.widget.dsweb.OnReturnValue;

import app.util.ImageLoader2;
import app.util.Logger;
import app.util.FileUtils3;
import app.util.SpUtil;
import app.util.FileDeleter;
import app.util.StringUtils2;
import app.util.ToastUtils;
import app.util.NuiUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.contract.ApiContracts;
import app.config.AppConfig;
import app.io.LineFileIo;
import app.upload.ObjectKeyBuilder;
import app.upload.OssUploader;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends the pen-service activity, whose point and state callbacks are overridden below. It also
 * implements the trajectory-view interface, which is where the one-letter overrides come from,
 * plus the ASR-token view and the NUI recognition callback.
 */
public class TestTXWordActivity extends RenraDorActivity implements View.OnClickListener, PenTrajectoryView.e_2, ApiContracts.GetAsrTokenView, INativeNuiCallback {
    /**
     * Static, so every instance of this screen shares it. refreshPenConnection passes it to
     * changeReportOptimalPoint, while refreshConnectedDevice passes a literal true.
     */
    public static boolean optimalPointReport = true;
    public static final int DEFAULT_WIDTH = 640;
    /**
     * Used both as the AudioRecord capture rate in initNativeNui and as the sample_rate in
     * buildTtsParams, so recognition input and synthesized output both run at 16 kHz.
     */
    public static final int SAMPLE_RATE = 16000;

    /**
     * Root folder for stroke files. Each page's points live at path + user dir name + "/" + page
     * number + ".txt", the same layout used by recordPointToFile, loadPageRecords and
     * clearLocalRecords.
     */
    public String path = Environment.getExternalStorageDirectory().getPath() + "/nwqpen/";
    public String TAG = "TestTXWordActivity";
    public ImageView mImageShowView;
    public GetAsrTokenPresenter mGetAsrTokenPresenter;
    public LinearLayout ll_record_mode;
    public TextView tv_device_name, tv_device_mac, tv_connect_status, tv_record_mode;
    public ImageView iv_connect_status;

    /**
     * Returned by c() and used as the device value in onOptimalMatrixCustomPoint.
     * refreshPenConnection replaces it when the connected device's type differs from the main
     * view's frame type.
     */
    public DeviceType mDeviceType = DeviceType.D8C;

    /**
     * Returned by i(). It stays "tmp" until refreshPenConnection adopts a device type, then
     * becomes "tmp_" plus that type's enum name.
     */
    public String deviceTag = "tmp";
    /**
     * The point handlers draw only while this is 0, and n() returns it as the pressure when the
     * rubber checkbox is unchecked.
     */
    public int penMode;

    public LinearLayout ll_back;
    public PenTrajectoryView mPenTrajectoryView;
    public PenTrajectoryView penSingleTrajectoryView;
    public View mColorView;
    public TextView mPenWidthView;
    public ImageView iv_canvas_bg;
    public RelativeLayout rl_canvas_bg, rl_canvas_parent, rl_parent_pen_view;
    public RelativeLayout rl_webview;
    public DWebView d_web_view;
    public LinearLayout ll_clear_record, ll_mute;
    public ImageView iv_mute;
    public TextView tv_mute;
    /**
     * Replaced by a new BoardRecordDialog on each talk-button press that has credentials; the
     * cancel and finish listeners close whichever instance is current.
     */
    public BoardRecordDialog recordDialog = null;
    public BoardTalkRecordDialog talkRecordDialog = null;
    /**
     * Flipped by the mute button and reported to the page as isMute 1 or 0 by sendMuteState.
     */
    public boolean muted = false;

    public MediaPlayer mMediaPlayer;
    public CheckBox radioButton6;
    public DevicePoint mDevicePoint;

    /**
     * Pen width taken from the seek bar progress. The label shows it divided by 100 as
     * millimetres, so 50 reads "0.5毫米". k() and h() return it, n() returns it times 5, and
     * updatePenWidth pushes it to the pen service.
     */
    public float test_w = 50.0F;

    /**
     * Returned to the trajectory views through m() and painted on the colour swatch in initViews.
     */
    public int mPenColor = Color.RED;
    /**
     * Collects TrailsEntity objects from ON_TRAILS board events for the playback button. It is
     * cleared whenever the main canvas is reset or a page is reloaded.
     */
    public List<TrailsEntity> mTrailList = new ArrayList<>();

    /**
     * 校准的原点
     */
    public OriginalPosition[] criterions = new OriginalPosition[2];

    // 解码卡1
    public List<OriginalPosition> deocderA1 = new ArrayList<>();
    // 解码卡2
    public List<OriginalPosition> deocderB1 = new ArrayList<>();
    /**
     * Shows the label of the answer area hit by the pen, or the success or failure text from the
     * area lookup.
     */
    public TextView resultView;
    /**
     * appKey and token stay empty until onGetAsrTokenSuccess fills them. The talk button and
     * handleVoiceRecordStart return early while either is empty, and both values feed
     * buildUserContext and buildTicket.
     */
    public String appKey = "";
    public String token = "";
    /**
     * Default TTS voice, sent as "voice" in buildTtsParams. A non-empty speaker in the token
     * response overrides it, but only sessions started afterwards use the new value.
     */
    public String speaker = "longwan";

    /**
     * Creates and attaches the presenter the first time, then requests a token with an empty
     * parameter map. The answer comes back through onGetAsrTokenSuccess or onGetAsrTokenFailed;
     * onCreate is the only caller.
     */
    private void loadAsrToken() {
        if (mGetAsrTokenPresenter == null) {
            mGetAsrTokenPresenter = new GetAsrTokenPresenter();
            mGetAsrTokenPresenter.attachView(this);
        }
        HashMap<String, String> map = new HashMap<>();
        mGetAsrTokenPresenter.loadGetAsrToken(this, map, false);
    }

    public LinearLayout ll_parent_empty;
    public LinearLayout ll_back_second, ll_record_btn;
    public EnChatRecordButton record_btn;

    public CreateRtcRoomPresenter mCreateRtcRoomPresenter;
    public StartAIAgentPresenter mStartAIAgentPresenter;
    /**
     * Taken from the token response and passed to each new BoardRecordDialog.
     */
    public int mAsrTime = 0;
    /**
     * Background looper on which startDialog runs. MSG_INIT_NUI quits the previous thread and
     * starts a fresh one each time recognition is initialized.
     */
    public HandlerThread mProcessThread;

    /**
     * Posts work onto mProcessThread. It is null until the first MSG_INIT_NUI, so startNuiDialog
     * must only run after that message has created it.
     */
    public Handler mNuiHandler;

    /**
     * Cleared when NUI is initialized and when switching to talk mode.
     */
    public Map<Integer, String> ttsStatusMap = new LinkedHashMap<>();

    /**
     * Holds the TTS task id from SYNTHESIS_STARTED; it is blanked again on SYNTHESIS_COMPLETE.
     */
    public String mTaskId = "";

    /**
     * These credentials, together with appKey and token, decide the ticket method in buildTicket;
     * an empty one is skipped. mServiceUrl is filled with a default gateway on the first ticket
     * build.
     */
    public String mStsToken = "";
    public String mAccessKeyId = "";
    public String mAccessKeySecret = "";
    public String mServiceUrl = "";
    /**
     * Message codes dispatched by mUIHander. msgAsrResult is 101 and msgUploadDone is 102, so all
     * seven values are distinct, which matters because the handler tests each code in its own if.
     */
    public final int MSG_INIT_NUI = 201;
    public int msgResetState = 202;
    public int msgStartTts = 301;
    public int msgStopTtsStream = 302;
    public int msgSaveInk = 303;
    public boolean mPlayReady = false;
    /**
     * Built with only a callback during field initialization, so it binds to the looper of the
     * thread that constructs the activity, the main thread. Each branch below is an independent if
     * on msg.what.
     */
    public Handler mUIHander = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Runs 1500 ms after the last optimal point, because each point removes and re-posts
            // this message. It takes the bounding box of the collected window coordinates,
            // skipping null entries. When no coordinates were collected, every orElse value is the
            // same tiny positive float, and the crop below becomes a 40 by 40 box at the origin
            // after clamping.
            if (msg.what == msgSaveInk) {
                float maxX = windowXs.stream().filter(Objects::nonNull).max(Float::compare).orElse(Float.MIN_VALUE);
                float minX = windowXs.stream().filter(Objects::nonNull).min(Float::compare).orElse(Float.MIN_VALUE);
                float maxY = windowYs.stream().filter(Objects::nonNull).max(Float::compare).orElse(Float.MIN_VALUE);
                float minY = windowYs.stream().filter(Objects::nonNull).min(Float::compare).orElse(Float.MIN_VALUE);
                Logger.debug("DialogBuilder2Land", "DialogBuilder2Land======maxX=" + maxX + ",minX=" + minX + ",maxY=" + maxY + ",minY" + minY);
                Bitmap canvasBitmap = captureView(penSingleTrajectoryView);
                // Pads the box by 20 on every side. For xs 100..300 and ys 50..120, the crop
                // starts at (80, 30) and is 240 by 110.
                Bitmap bitmap = cropBitmap(canvasBitmap, (int) minX - 20, (int) minY - 20, (int) (maxX - minX) + 40, (int) (maxY - minY) + 40);
                if (bitmap != null) {
                    // The cropped ink is saved and loaded into the preview image. Then the single
                    // view gets s() and u(), and the coordinate lists are emptied so the next
                    // batch of strokes starts a new box.
                    String savePth = FileUtils3.saveBitmap(bitmap);
                    Logger.debug("DialogBuilder2Land", "DialogBuilder2Land======savePth=" + savePth);
                    ImageLoader2.load(TestTXWordActivity.this, savePth, mImageShowView);
                    penSingleTrajectoryView.s();
                    penSingleTrajectoryView.u();
                    windowXs.clear();
                    windowYs.clear();
                }
            }
            // Posted 100 ms after a final ASR result. It snapshots the whole pen area and starts
            // the upload that ends in msgUploadDone.
            if (msgAsrResult == msg.what) {
                saveViewToBitmap(rl_parent_pen_view);
            }
            // The upload success callback posts this message, so sendSentenceEnd runs on this
            // handler's thread with the URL stored just before.
            if (msg.what == msgUploadDone) {
                sendSentenceEnd(uploadedImageUrl);
            }
            // Ignored while a recognition session is live. That lets play-over, mute, mode switch
            // and stop-TTS all request it freely. Otherwise it copies the model assets, resets the
            // text state, builds a new process thread and runs initNativeNui.
            if (msg.what == MSG_INIT_NUI) {
                if (!mRecordInitialized) {
                    boolean modelResult = CommonUtils.copyAssetsData(TestTXWordActivity.this);
                    if (!modelResult) {
                        Log.i(TAG, "copy assets failed");
                        ToastUtils.showToast("copy assets failed", false);
                    } else {
                        Log.i(TAG, "copy assets data done");
                    }
                    String version = NativeNui.GetInstance().GetVersion();
                    Log.i(TAG, "current sdk version: " + version);
                    ttsStatusMap.clear();
                    asrResult = "";
                    // The old thread's looper is asked to stop after its pending posts, so a
                    // startDialog already queued there still runs.
                    if (mProcessThread != null) {
                        mProcessThread.quitSafely();
                    }
                    mProcessThread = new HandlerThread("process_thread");
                    mProcessThread.start();
                    mNuiHandler = new Handler(mProcessThread.getLooper());
                    initNativeNui();
                }
            }
            // The only place ttsCancelPending is reset.
            if (msg.what == msgResetState) {
                ttsCancelPending = false;
            }
            // A polling loop that runs every 500 ms. Buffered text is sent and the loop re-armed.
            // When the buffer is empty, it schedules a stream stop if the page has finished, or
            // keeps polling if not. Chunks such as "你好" and "，世界" arriving within one window go
            // out as a single text, and onStop removes pending ticks.
            if (msg.what == msgStartTts) {
                if (!StringUtils2.isEmptyOrNull(streamText)) {
                    // The buffer is copied and emptied before sending, so text appended by
                    // onStreamMessage meanwhile goes into the next batch.
                    String text = streamText;
                    streamText = "";
                    sendTtsText(text);
                    mUIHander.sendEmptyMessageDelayed(msgStartTts, 500);
                } else {
                    if (streamFinished) {
                        mUIHander.sendEmptyMessageDelayed(msgStopTtsStream, 500);
                    } else {
                        mUIHander.sendEmptyMessageDelayed(msgStartTts, 500);
                    }
                }

            }
            if (msg.what == msgStopTtsStream) {
                stopTtsStream();
            }
            // Returning false lets Handler fall through to its own handleMessage, which is not
            // overridden here.
            return false;
        }
    });
    /**
     * Image URL of the current paper page, found by loadAreasByPageCode and included in the
     * payloads sent to the page.
     */
    public String baseImgUrl = "";
    /**
     * Set to true by the page's aiFlowReplyStart bridge call.
     */
    public boolean aiReplying = false;

    /**
     * The one-letter overrides below answer the trajectory views' queries from constants or
     * current fields. s(), f() and j() return false, a() returns 0, l() returns a fixed string,
     * and d() returns true.
     */
    @Override
    public boolean s() {
        return false;
    }

    @Override
    public boolean f(String s, Object o) {
        return false;
    }

    @Override
    public long a() {
        return 0L;
    }

    @Override
    public String l() {
        return "123";
    }

    /**
     * Gives the views the colour held in mPenColor.
     */
    @Override
    public int m() {
        return mPenColor;
    }

    @Override
    public float k() {
        return test_w;
    }

    @Override
    public boolean j() {
        return false;
    }

    @Override
    public DeviceType c() {
        return mDeviceType;
    }

    /**
     * h() returns the pen width while the rubber checkbox (radioButton6) is checked and 0
     * otherwise. The checkbox is bound in initViews, so this must not be queried before that runs.
     */
    @Override
    public float h() {
        if (radioButton6.isChecked()) {
            return test_w;
        } else {
            return 0;
        }
    }

    /**
     * n() returns five times the width when the checkbox is checked, so 50 gives 250. Otherwise it
     * returns penMode as a float.
     */
    @Override
    public float n() {
        float pressure = 0f;
        if (radioButton6.isChecked()) {
            pressure = test_w * 5;
        } else {
            pressure = penMode;
        }
        return pressure;
    }

    @Override
    public String i() {
        return deviceTag;
    }

    @Override
    public boolean d() {
        return true;
    }

    /**
     * Delegates to isHorizontal, which onRemoteOptimalPoint also uses for the DevicePoint
     * orientation, so the views and the point conversion always agree.
     */
    @Override
    public boolean g() {
        return isHorizontal();

    }

    public boolean isHorizontal() {
        return false;
    }

    @Override
    public void b(String s) {

    }

    /**
     * Logs only. The byte state is cast to int so it prints as a number.
     */
    @Override
    public void e(float x, float y, int pressure, byte state, int color) {
        Log.d(TAG, "onTouchOutPoint: " + x + "," + y + "  P:" + pressure + "   s:" + (int) state + "  color:" + color);
    }

    /**
     * Only a toast is shown. appKey and token stay empty, so the recording entry points keep
     * returning early.
     */
    @Override
    public void onGetAsrTokenFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }

    /**
     * Handles board events from the trajectory views and returns true for every event.
     * TRAILS_COMPLETE re-enables writing on both views after playback turned it off. ON_TRAILS
     * collects trails for playback.
     */
    @Override
    public boolean J(PenTrajectoryView.BoardEvent event, Object data) {
        switch (event) {
            case TRAILS_COMPLETE: {
                mPenTrajectoryView.setIsWrite(true);
                penSingleTrajectoryView.setIsWrite(true);
                break;
            }
            case ON_POINT: {
                // ON_POINT expects a PointAndW payload and only logs its coordinates, weight and
                // pressure.
                PointAndW pointAndW = (PointAndW) data;
                Log.d(TAG, "ON_POINT: " + pointAndW.getEvent().getX() + "," + pointAndW.getEvent().getY() + "  W:" + pointAndW.getWeight() + "  P:" + pointAndW.getEvent().getPressure());
                break;
            }
            // When a board area completes, o() is called on both views.
            case BOARD_AREA_COMPLETE: {
                mPenTrajectoryView.o();
                penSingleTrajectoryView.o();
                Log.d(TAG, "BOARD_AREA_COMPLETE=================================: ");
                break;
            }
            case ON_TRAILS: {
                mTrailList.add((TrailsEntity) data);
                break;
            }
            default:
                break;
        }


        return true;
    }

    /**
     * Binds the layout's views, configures the two trajectory views, and wires all listeners. It
     * finishes with the web view and the device name. It must run after setContentView and before
     * any point or board callback reads these fields.
     */
    private void initViews() {
        mPenTrajectoryView = findViewById(R.id.penTrajectoryView);
        penSingleTrajectoryView = findViewById(R.id.penSingleTrajectoryView);
        iv_canvas_bg = findViewById(R.id.iv_canvas_bg);
        rl_canvas_bg = findViewById(R.id.rl_canvas_bg);
        rl_canvas_parent = findViewById(R.id.rl_canvas_parent);
        rl_parent_pen_view = findViewById(R.id.rl_parent_pen_view);
        rl_webview = findViewById(R.id.rl_webview);
        d_web_view = findViewById(R.id.d_web_view);
        ll_clear_record = findViewById(R.id.ll_clear_record);
        ll_mute = findViewById(R.id.ll_mute);
        iv_mute = findViewById(R.id.iv_mute);
        tv_mute = findViewById(R.id.tv_mute);
        ll_back = findViewById(R.id.ll_back);
        record_btn = findViewById(R.id.record_btn);
        ll_parent_empty = findViewById(R.id.ll_parent_empty);
        ll_back_second = findViewById(R.id.ll_back_2);
        tv_device_name = findViewById(R.id.tv_device_name);
        tv_device_mac = findViewById(R.id.tv_device_mac);
        iv_connect_status = findViewById(R.id.iv_connect_status);
        tv_connect_status = findViewById(R.id.tv_connect_status);
        ll_record_mode = findViewById(R.id.ll_record_mode);
        tv_record_mode = findViewById(R.id.tv_record_mode);
        mImageShowView = findViewById(R.id.iv_img_show);


        // Touch writing is on for the main view until a pen device is found; refreshPenConnection
        // and onStateChanged later switch it.
        mPenTrajectoryView.setIsTouchWrite(true);
        mPenTrajectoryView.setLoadIgnorePhoto(false);
        // The fully transparent board lets iv_canvas_bg, the page image, show through behind the
        // ink.
        mPenTrajectoryView.setBoardBackgroundColor(Color.parseColor("#00000000"));
        mPenTrajectoryView.setPlaySpeed(0.5);
        mPenTrajectoryView.J();

        // The single view starts with touch writing off. Its content is what msgSaveInk captures
        // and crops.
        penSingleTrajectoryView.setIsTouchWrite(false);
        penSingleTrajectoryView.setLoadIgnorePhoto(false);
        penSingleTrajectoryView.setBoardBackgroundColor(Color.parseColor("#00000000"));
        penSingleTrajectoryView.setPlaySpeed(0.5);
        penSingleTrajectoryView.J();

        radioButton6 = findViewById(R.id.cb_rubber);
        mColorView = findViewById(R.id.v_color);
        mPenWidthView = findViewById(R.id.tv_pen_width);
        SeekBar sb_pen_width = findViewById(R.id.sb_pen_width);

        findViewById(R.id.btn_empty).setOnClickListener(this);
        radioButton6.setOnClickListener(this);
        mColorView.setOnClickListener(this);
        findViewById(R.id.btn_playback).setOnClickListener(this);
        findViewById(R.id.btn_criterion).setOnClickListener(this);
        findViewById(R.id.btn_count).setOnClickListener(this);
        findViewById(R.id.btn_migration).setOnClickListener(this);
        resultView = findViewById(R.id.textView);
        mColorView.setBackgroundColor(mPenColor);

        mPenWidthView.setText("笔粗细:" + test_w / 100 + "毫米");
        // The initial progress is set before the listener is attached, so it does not call
        // updatePenWidth.
        sb_pen_width.setProgress((int) test_w);
        // Every progress change, from the user or from code, updates the label and test_w and
        // pushes the width to the pen service.
        sb_pen_width.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mPenWidthView.setText("笔粗细:" + (float) progress / 100 + "毫米");
                test_w = progress;
                updatePenWidth();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Confirming the dialog empties the crop coordinate lists and then clears the page file,
        // the saved page keys, the main canvas and the page's record. Cancelling does nothing.
        ll_clear_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DialogBuilder2Land(TestTXWordActivity.this).title("确认清除记录？").message("").leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        windowXs.clear();
                        windowYs.clear();
                        clearLocalRecords();
                    }
                }).build().show();
            }
        });
        // Toggles mute. Muting also cancels TTS, and if the page has finished typing in realtime
        // mode, it asks for recognition to start again. Both branches then allow auto-restart and
        // report the new state to the page.
        ll_mute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (muted) {
                    muted = false;
                    iv_mute.setImageResource(R.mipmap.ic_board_voice_open);
                    tv_mute.setText("关闭声音");

                } else {
                    muted = true;
                    iv_mute.setImageResource(R.mipmap.ic_board_voice_close);
                    tv_mute.setText("打开声音");
                    cancelTts();
                    if (typingEnded && realtimeVoiceMode) {
                        mUIHander.sendEmptyMessage(MSG_INIT_NUI);
                    }


                }
                // Marks playback as done, so a later typingWordsEnd can start recognition even
                // though no audio finished.
                playReady = true;
                sendMuteState();
            }
        });

        // Both back buttons only finish the activity; teardown happens in onStop and onDestroy.
        ll_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ll_back_second.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // setupWebView has to load the page before anything calls d_web_view.callHandler;
        // refreshConnectedDevice does nothing until the pen service binder exists.
        setupRecordModeButton();
        setupRecordListeners();
        setupWebView();
        refreshConnectedDevice();
    }

    /**
     * Opens the mode picker preselected with 1 for realtime or 2 for talk. Confirming cancels TTS.
     * Mode 1 turns on realtime mode and initializes recognition; any other value releases NUI and
     * clears the TTS status map. The chosen mode is then echoed to the page.
     */
    private void setupRecordModeButton() {

        ll_record_mode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SwitchRecordModeLandDialog dialog = new SwitchRecordModeLandDialog(TestTXWordActivity.this, realtimeVoiceMode ? 1 : 2);
                dialog.setOnClickListener(new SwitchRecordModeLandDialog.OnClickListener() {
                    @Override
                    public void onConfirm(int mode) {
                        cancelTts();
                        if (mode == 1) {
                            realtimeVoiceMode = true;
                            mUIHander.sendEmptyMessage(MSG_INIT_NUI);
                            tv_record_mode.setText("实时语音");
                        } else {
                            realtimeVoiceMode = false;
                            ttsStatusMap.clear();
                            closeRecord3();
                            tv_record_mode.setText("对讲模式");

                        }
                        sendRecordMode(mode);
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * Chooses the ASR service_type in buildAsrParams (4 or 0). It also chooses which NUI event
     * carries the final text: SENTENCE_END in realtime mode, ASR_RESULT in talk mode. It starts
     * false, which is talk mode.
     */
    public boolean realtimeVoiceMode = false;

    /**
     * Wires the hold-to-talk button, which uses its own BoardRecordDialog rather than mNui.
     * Cancelling and finishing both close the current dialog. The recognized content is forwarded
     * to the page with sendMsgToWeb.
     */
    private void setupRecordListeners() {

        record_btn.setOnCancelRecordListener(new EnChatRecordButton.OnCancelRecordListener() {
            @Override
            public void onCancelRecord() {
                if (recordDialog != null) {
                    recordDialog.closeRecord();
                }


            }
        });

        record_btn.setOnFinishedRecordListener(new EnChatRecordButton.OnFinishedRecordListener() {
            @Override
            public void onFinishedRecord() {
                if (recordDialog != null) {
                    recordDialog.closeRecord();
                }

            }
        });
        record_btn.setOnStartRecordListener(new EnChatRecordButton.OnStartRecordListener() {

            @Override
            public void onStartRecord() {
                // Without credentials no dialog is created, so recordDialog keeps the previous
                // instance or stays null.
                if (StringUtils2.isEmptyOrNull(appKey) || StringUtils2.isEmptyOrNull(token)) {
                    return;
                }


                recordDialog = new BoardRecordDialog(TestTXWordActivity.this, appKey, token, mAsrTime);
                recordDialog.setOnChildListener(new BoardRecordDialog.OnChildListener() {
                    @Override
                    public void onFinish(String content, String audioPth) {
                        sendMsgToWeb(content);

                    }

                    @Override
                    public void onCancel() {

                    }
                });
                recordDialog.show();

            }
        });

    }

    /**
     * Set to false by every streamed chunk and to true by onStreamFinish. The msgStartTts loop
     * reads it to decide between stopping the stream and polling again.
     */
    public boolean streamFinished = false;
    /**
     * Last recognized text, included in the sentence-end payload. It is reset on NUI init and on
     * ASR errors. The callback parameter with the same name is a different variable.
     */
    public String asrResult = "";

    /**
     * Prepares the chat page. The background is transparent and media can play without a user
     * gesture. File URLs may read other files and any origin. Fullscreen video and permission
     * requests are handled by the chrome client, and certificate errors stop loading. Bridge
     * objects are registered before loadUrl so the page can call them as soon as it starts.
     */
    private void setupWebView() {
        pageLoaded = false;
        d_web_view.setBackgroundColor(Color.TRANSPARENT);
        d_web_view.getBackground().setAlpha(0);
        d_web_view.getSettings().setMediaPlaybackRequiresUserGesture(false);
        d_web_view.getSettings().setAllowFileAccessFromFileURLs(true);
        d_web_view.getSettings().setAllowUniversalAccessFromFileURLs(true);

        d_web_view.setWebChromeClient(new WebChromeClient() {
            // State for one fullscreen video at a time. customView is non-null while a video is
            // shown.
            public View customView;
            public FrameLayout customViewContainer;
            public CustomViewCallback customViewCallback;
            public View placeholderView = null;

            // If a view is already shown, the new one is refused by calling its hidden callback at
            // once. Otherwise the video is wrapped in a full-size FrameLayout added to the web
            // view's parent. The web view is hidden and the screen is forced to landscape.
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                if (customView != null) {
                    callback.onCustomViewHidden();
                } else {
                    customView = view;
                    customViewContainer = new FrameLayout(d_web_view.getContext());
                    customViewContainer.setLayoutParams(new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                    customViewContainer.addView(customView);
                    ((ViewGroup) d_web_view.getParent()).addView(customViewContainer);
                    d_web_view.setVisibility(View.GONE);
                    TestTXWordActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    customViewCallback = callback;
                }
            }

            @Override
            public void onHideCustomView() {
                // Returns when nothing is shown. Otherwise it removes the video, notifies the
                // stored callback, shows the web view again and forces portrait.
                if (customView == null) {
                    return;
                }
                customView.setVisibility(View.GONE);
                ((ViewGroup) customView.getParent()).removeView(customView);
                customViewCallback.onCustomViewHidden();
                customView = null;
                d_web_view.setVisibility(View.VISIBLE);
                TestTXWordActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

            // Grants every requested resource only when the request's host matches the host of the
            // page base URL, ignoring case. A null origin or a null host means the request is
            // denied.
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                Uri origin = request.getOrigin();
                String pageHost = Uri.parse(FileUtils3.getWebBaseUrl()).getHost();
                if (origin != null && pageHost != null && pageHost.equalsIgnoreCase(origin.getHost())) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }
        });
        d_web_view.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            /**
             * 处理Https 请求：证书无效时中止加载
             */
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Loading stops on any certificate error; no error is ever allowed to proceed.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Only the first page-finished event is logged; later ones, such as those after
                // in-page navigation, are ignored.
                if (!pageLoaded) {
                    pageLoaded = true;
                    Logger.debug("dWebView", "dWebView-----url=" + url);
                }
            }
        });

        // JsBridge is added with no namespace and JsEchoApi under "echo".
        d_web_view.addJavascriptObject(new JsBridge(), null);
        d_web_view.addJavascriptObject(new JsEchoApi(), "echo");
        d_web_view.loadUrl(FileUtils3.getWebBaseUrl() + AppConfig.dzbChatPage);
    }

    /**
     * Does nothing while a session is live. Otherwise it empties the debug folder and creates a
     * new single-thread executor and AudioRecord. The buffer is 2560 bytes, which at 16000 samples
     * per second, mono and 2 bytes per sample is 80 ms of audio. Recognition starts only when
     * initialize returns 0; any other code releases the recorder and shows the error. The flag
     * records the result, so a failed init is retried by the next MSG_INIT_NUI.
     */
    @SuppressLint("MissingPermission")
    private void initNativeNui() {
        if (mRecordInitialized) {
            return;
        }
        String asserPath = CommonUtils.getModelPath(this);
        Log.i(TAG, "use workspace " + asserPath);
        String debugPath = getExternalCacheDir().getAbsolutePath() + "/debug_en_record";
        FileDeleter.deletePath(debugPath);
        NuiUtils.createDir(debugPath);
        executor = Executors.newSingleThreadExecutor();
        mAudioRecord = new AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION,
                SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, 2560);
        // initialize receives the credentials, workspace and debug path through the JSON built in
        // buildUserContext.
        int ret = mNui.initialize(this, buildUserContext(asserPath, debugPath),
                Constants.LogLevel.LOG_LEVEL_VERBOSE, true);
        Log.i(TAG, "result = " + ret);
        if (ret == 0) {
            startRecognition();
        } else {
            mAudioRecord.release();
            ToastUtils.showToast(NuiUtils.getMsgWithErrorCode(ret, "init"), false);
        }
        // setParams runs on the calling thread, while startRecognition only posts startDialog to
        // mProcessThread.
        mNui.setParams(buildAsrParams());
        mRecordInitialized = ret == 0;
    }

    /**
     * Always returns an empty JSON object, "{}", logged and passed to startDialog.
     */
    private String buildDialogParams() {
        JSONObject dialog_params = new JSONObject();
        String params = dialog_params.toString();
        Log.i(TAG, "dialog params: " + params);
        return params;
    }

    /**
     * Intermediate results are enabled, which drives the PARTIAL_RESULT events. Punctuation is
     * predicted, and 600 ms of silence ends a sentence. realtimeVoiceMode is read at call time, so
     * the mode must be set before MSG_INIT_NUI. JSON failure returns an empty string.
     */
    private String buildAsrParams() {
        try {
            JSONObject nls_config = new JSONObject();
            nls_config.put("enable_intermediate_result", true);
            nls_config.put("enable_punctuation_prediction", true);
            nls_config.put("max_sentence_silence", 600);
            JSONObject object = new JSONObject();
            object.put("nls_config", nls_config);
            if (realtimeVoiceMode) {
                object.put("service_type", 4); // 实时语音
            } else {
                object.put("service_type", 0); // 一句话
            }
            return object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void onNuiEventCallback(Constants.NuiEvent nuiEvent, final int resultCode, final int arg2, KwsResult kwsResult, AsrResult asrResult) {
        // 将事件通知到UI界面
        Log.i(TAG, "event=" + nuiEvent + ",resultCode=" + resultCode + ",arg2=" + arg2);

        // Talk mode takes its final text here, parsed from payload.result on the SDK callback
        // thread. The field is updated before the snapshot message is scheduled.
        if (nuiEvent == Constants.NuiEvent.EVENT_ASR_RESULT) {
            Logger.debug(TAG, "asrResult=EVENT_ASR_RESULT=" + asrResult.asrResult);
            if (!StringUtils2.isEmptyOrNull(asrResult.asrResult)) {
                try {
                    if (!realtimeVoiceMode) {
                        JSONObject object = new JSONObject(asrResult.asrResult);
                        JSONObject payload = object.optJSONObject("payload");
                        if (payload != null) {
                            String strResult = payload.optString("result");
                            this.asrResult = strResult;
                            Logger.debug("strResult", "strResult------EVENT_ASR_RESULT======" + this.asrResult);

                        }
                        // Removing before re-posting collapses results that arrive within 100 ms
                        // into one snapshot and upload.
                        mUIHander.removeMessages(msgAsrResult);
                        mUIHander.sendEmptyMessageDelayed(msgAsrResult, 100);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
        // Realtime mode takes its final text here instead, parsed on the UI thread. Inside the
        // Runnable, asrResult refers to the callback parameter and the field is reached through
        // TestTXWordActivity.this.
        if (nuiEvent == Constants.NuiEvent.EVENT_SENTENCE_END) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Logger.debug(TAG, "asrResult=EVENT_SENTENCE_END=" + asrResult.asrResult);
                    if (!StringUtils2.isEmptyOrNull(asrResult.asrResult)) {
                        try {
                            if (realtimeVoiceMode) {
                                JSONObject object = new JSONObject(asrResult.asrResult);
                                JSONObject payload = object.optJSONObject("payload");
                                if (payload != null) {
                                    String strResult = payload.optString("result");
                                    TestTXWordActivity.this.asrResult = strResult;

                                    mUIHander.removeMessages(msgAsrResult);
                                    mUIHander.sendEmptyMessageDelayed(msgAsrResult, 100);
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }
            });
        }
        // Every partial result cancels TTS, so the reply audio stops while the user is talking.
        // The latest partial text goes into the field and to the page.
        if (nuiEvent == Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT) {
            cancelTts();
            Logger.debug(TAG, "asrResult=EVENT_ASR_PARTIAL_RESULT=" + asrResult.asrResult);
            if (!StringUtils2.isEmptyOrNull(asrResult.asrResult)) {
                try {
                    JSONObject object = new JSONObject(asrResult.asrResult);
                    JSONObject payload = object.optJSONObject("payload");
                    if (payload != null) {
                        String tmpResult = payload.optString("result");
                        this.asrResult = tmpResult;
                        sendAsrPartialResult(this.asrResult);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // The error code is shown as a toast and the pending text is discarded, so a later
        // snapshot carries an empty asrresult.
        if (nuiEvent == Constants.NuiEvent.EVENT_ASR_ERROR) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(TestTXWordActivity.this, "ERROR with " + resultCode, Toast.LENGTH_LONG).show();
                }
            });
            this.asrResult = "";
        }
    }

    /**
     * The SDK drives the recorder through these states. OPEN starts capture and submits an empty
     * task to the executor. PAUSE stops capture. CLOSE releases the recorder, so initNativeNui has
     * to build a new one for the next session.
     */
    @Override
    public void onNuiAudioStateChanged(Constants.AudioState state) {
        Log.i(TAG, "onNuiAudioStateChanged");
        if (state == Constants.AudioState.STATE_OPEN) {
            Log.i(TAG, "audio recorder start");
            mAudioRecord.startRecording();
            executor.submit(new Runnable() {
                @Override
                public void run() {
                }
            });
            Log.i(TAG, "audio recorder start done");
        } else if (state == Constants.AudioState.STATE_CLOSE) {
            Log.i(TAG, "audio recorder close");
            mAudioRecord.release();
        } else if (state == Constants.AudioState.STATE_PAUSE) {
            Log.i(TAG, "audio recorder pause");
            mAudioRecord.stop();
        }
    }

    @Override
    public void onNuiAudioRMSChanged(float val) {
        Log.i(TAG, "onNuiAudioRMSChanged vol " + val);
    }

    @Override
    public void onNuiVprEventCallback(Constants.NuiVprEvent nuiVprEvent) {
        Log.i(TAG, "onNuiVprEventCallback event " + nuiVprEvent);
    }

    /**
     * Serves the SDK's pull for audio from mAudioRecord. It returns -1 when the recorder never
     * initialized. Otherwise it returns AudioRecord.read's result, the number of bytes copied into
     * buffer or a negative error code.
     */
    @Override
    public int onNuiNeedAudioData(byte[] buffer, int len) {
        // SDK 请求录音数据，从 mAudioRecord 读取
        if (mAudioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            Log.e(TAG, "audio recorder not init");
            return -1;
        }
        return mAudioRecord.read(buffer, 0, len);
    }

    /**
     * True only between a successful initNativeNui and the next closeRecord3; MSG_INIT_NUI and
     * initNativeNui both test it.
     */
    public boolean mRecordInitialized = false;

    /**
     * Needs the pen service binder and otherwise returns. It turns optimal-point reporting on and
     * shows the connected device name with a blank MAC line. A RemoteException is only printed.
     */
    private void refreshConnectedDevice() {
        try {
            if (getPenServiceBinder() == null) {
                return;
            }
            getPenServiceBinder().changeReportOptimalPoint(true);
            RobotDevice robotDevice = getPenServiceBinder().getConnectedDevice();
            if (robotDevice == null || robotDevice.getName() == null) {
                return;
            }
            tv_device_name.setText(robotDevice.getName());
            tv_device_mac.setText("");

        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Packs the credentials, gateway URL, device id, model workspace and debug path into JSON for
     * NativeNui.initialize. It asks for saved WAV files and service_mode "1". Only the length is
     * logged, and a JSON failure returns an empty string.
     */
    private String buildUserContext(String asserPath, String debugPath) {
        String context = "";
        try {
            JSONObject contextJsonObj = new JSONObject();

            contextJsonObj.put("app_key", appKey);
            contextJsonObj.put("token", token);
            contextJsonObj.put("url", "wss://nls-gateway.cn-shanghai.aliyuncs.com:443/ws/v1");
            contextJsonObj.put("device_id", NuiUtils.getDeviceId());
            contextJsonObj.put("workspace", asserPath);
            contextJsonObj.put("debug_path", debugPath);
            contextJsonObj.put("save_wav", "true");
            contextJsonObj.put("service_mode", "1");

            context = contextJsonObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 不输出含 app_key、token 的内容
        Log.i(TAG, "InsideUserContext built, length=" + context.length());
        return context;
    }

    /**
     * Posts startDialog in push-to-talk VAD mode with the empty dialog params onto mProcessThread.
     * The result code is only logged.
     */
    private void startNuiDialog() {
        mNuiHandler.post(new Runnable() {
            @Override
            public void run() {
                int ret = mNui.startDialog(Constants.VadMode.TYPE_P2T, buildDialogParams());
                Log.i(TAG, "start done with " + ret);
            }
        });
    }

    private void startRecognition() {
        Log.i(TAG, "start!!!");
        startNuiDialog();
    }

    /**
     * Sets the window to fullscreen with the screen kept on, inflates the layout and binds views,
     * then requests the ASR token. It restores the last page id and code from preferences only
     * when both are non-empty, and finally checks the media volume.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        setContentView(R.layout.activity_test_tx_word);
        initViews();
        loadAsrToken();

        // "LastPageNumber" holds the page code and "LastPageID" the page id, the same pairing
        // onStop writes.
        String cacheTestID = (String) SpUtil.get(TestTXWordActivity.this, "LastPageNumber", "");
        String cacheTestPageID = (String) SpUtil.get(TestTXWordActivity.this, "LastPageID", "");
        if (!StringUtils2.isEmptyOrNull(cacheTestID) && !StringUtils2.isEmptyOrNull(cacheTestPageID)) {
            pageId = cacheTestPageID;
            pageCode = cacheTestID;
        }

        checkVolume();

    }

    /**
     * Pending ink saves are removed first, because the handler would otherwise capture a view that
     * is about to be nulled. Then the web view, recognition, media player and TTS player are torn
     * down. A NullPointerException from any step silently skips the steps after it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mUIHander.removeMessages(msgSaveInk);
        if (mPenTrajectoryView != null) {
            mPenTrajectoryView.s();
            mPenTrajectoryView.x();
            mPenTrajectoryView = null;
        }
        if (penSingleTrajectoryView != null) {
            penSingleTrajectoryView.s();
            penSingleTrajectoryView.x();
            penSingleTrajectoryView = null;
        }
        try {
            if (d_web_view != null) {
                d_web_view.destroy();
            }
            closeRecord3();
            if (mMediaPlayer != null) {
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();
                }
                mMediaPlayer.release();

            }
            mTtsAudioPlayer.stop();
            mTtsAudioPlayer.release();
            cancelTts();
        } catch (NullPointerException e) {

        }
    }


    /**
     * J() is called again on both views each time the screen returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPenTrajectoryView.J();
        penSingleTrajectoryView.J();
    }


    /**
     * Once the pen service binds, touch writing is turned off and the last saved page's stroke
     * file is replayed. Then the device type and touch mode are refreshed and the current width is
     * pushed to the pen. The saved page code is parsed as an int here.
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        super.onServiceConnected(name, service);
        mPenTrajectoryView.setIsTouchWrite(false);
        mPenTrajectoryView.J();

        String cacheTestID = (String) SpUtil.get(TestTXWordActivity.this, "LastPageNumber", "");
        String cacheTestPageID = (String) SpUtil.get(TestTXWordActivity.this, "LastPageID", "");
        if (!StringUtils2.isEmptyOrNull(cacheTestID) && !StringUtils2.isEmptyOrNull(cacheTestPageID)) {
            loadPageRecords(Integer.parseInt(cacheTestID));
            pageId = cacheTestPageID;
            pageCode = cacheTestID;
        }

        penSingleTrajectoryView.setIsTouchWrite(false);
        penSingleTrajectoryView.J();
        refreshPenConnection();
        updatePenWidth();
    }

    /**
     * With no binder or no connected device, both views accept touch writing; with a device they
     * do not. The device's type is adopted when it differs from the main view's frame type, which
     * also changes deviceTag, for example to "tmp_" plus the type name. Both views get J() in
     * every case.
     */
    public void refreshPenConnection() {
        if (getPenServiceBinder() == null) {
            mPenTrajectoryView.setIsTouchWrite(true);
            penSingleTrajectoryView.setIsTouchWrite(true);
        } else {
            try {
                getPenServiceBinder().changeReportOptimalPoint(optimalPointReport);
                RobotDevice robotDevice = getPenServiceBinder().getConnectedDevice();
                if (robotDevice == null) {
                    mPenTrajectoryView.setIsTouchWrite(true);
                    penSingleTrajectoryView.setIsTouchWrite(true);

                } else {
                    DeviceType deviceType = DeviceType.toDeviceType(robotDevice.getDeviceVersion());
                    mPenTrajectoryView.setIsTouchWrite(false);
                    penSingleTrajectoryView.setIsTouchWrite(false);
                    if (mPenTrajectoryView.getFrameSizeObject().a() != deviceType) {
                        mDeviceType = deviceType;
                        deviceTag = "tmp_" + mDeviceType.name();
                    }

                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        mPenTrajectoryView.J();
        penSingleTrajectoryView.J();
    }

    /**
     * State 0 switches back to touch writing, shows the disconnected status and opens a dialog
     * that cannot be dismissed. Its only button opens DeviceConnectActivity and closes this
     * screen. State 6 re-reads the connected device; all other states are ignored.
     */
    @Override
    public void onStateChanged(int state, String message) {
        switch (state) {
            case 0: {
                mPenTrajectoryView.setIsTouchWrite(true);
                penSingleTrajectoryView.setIsTouchWrite(true);
                iv_connect_status.setImageResource(R.mipmap.ic_pen_status_disconnect);
                tv_connect_status.setText("断开连接");


                new DialogBuilder2Land(this).title("设备已断开").message("").setCancelable(Boolean.FALSE)
                        .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent2 = new Intent(TestTXWordActivity.this, DeviceConnectActivity.class);
                                startActivity(intent2);
                                finish();
                            }
                        }).build().show();


                break;
            }
            case 6: {

                mPenTrajectoryView.setIsTouchWrite(false);
                penSingleTrajectoryView.setIsTouchWrite(false);
                refreshPenConnection();
                break;
            }
        }
    }

    /**
     * The pen-service callbacks from here down to onGetMatrixCameraInfo that have empty bodies
     * ignore their events. Of this group, only onMatrixDataSyncFinished does any work, and it just
     * logs.
     */
    @Override
    public void reportError(String s) {

    }

    //绑定压力单元后返回的进度
    @Override
    public void onCheckPressurePen() {

    }

    //数据接收完成后返回检测结果
    @Override
    public void onCheckPressureFinish(int i) {

    }

    //旧笔手动进入检测状态后返回的进度
    @Override
    public void onCheckPressureing() {

    }

    //动态读取笔迹
    @Override
    public void onD7ReadPoint(int i, int i1, byte b) {

    }

    /**
     * 是否支持压力检测
     *
     * @param show true：支持; false:不支持
     */
    @Override
    public void onSupportPenPressureCheck(boolean show) {

    }

    @Override
    public void onLargeOffLineNoteSyncFinished(String s, String s1) {

    }

    @Override
    public void onRenraDorState(int i) {

    }

    @Override
    public void onCheckModuleUpdate() {

    }

    @Override
    public void onCheckModuleUpdateFinish(byte[] bytes) {

    }

    //老笔手动删除单组通信点后返回的状态
    @Override
    public void onMatrixDataDelFinished(int i) {

    }

    /**
     * 速度检测
     */
    @Override
    public void onTestRemoteDataSpeed(int i, int i1, double v) {

    }

    @Override
    public void reportCameraUp(boolean i) {

    }

    /**
     * 网格笔画板宽度与长度
     *
     * @param i width
     * @param i1 height
     */

    @Override
    public void onWidthAndHeight(int i, int i1) {

    }

    @Override
    public void onPageInfo(int i, int i1) {

    }

    /**
     * 离线数据同步结果
     *
     * @param i
     */
    @Override
    public void onMatrixDataSyncFinished(int i, List<BlockEntity> list, boolean b) {
        // Logs only the size of the synced block list.
        Log.v(TAG, "onMatrixDataSyncFinished:" + list.size());
    }


    @Override
    public void onSetMatrixDecodeType(boolean b) {

    }

    @Override
    public void onPenServiceError(String s) {

    }

    /**
     * 开始同步
     *
     * @param i 同步的包数
     */
    @Override
    public void onMatrixDataSyncStart(int i) {

    }

    @Override
    public void onMatrixOfflineInfo(int i, int i1, int i2, int i3) {

    }

    @Override
    public void requetMemorySizeCallBack(int i) {

    }

    /**
     * After the superclass handles the point, and only while penMode is 0, the integer device type
     * is converted and the raw point is passed to y() on both views.
     */
    @Override
    public void onPenPositionChanged(int deviceType, int x, int y, int pressure, byte state) {
        super.onPenPositionChanged(deviceType, x, y, pressure, state);

        if (penMode == 0) {
            DeviceType deviceType1 = DeviceType.toDeviceType(deviceType);
            mPenTrajectoryView.y(deviceType1, x, y, pressure, state);
            penSingleTrajectoryView.y(deviceType1, x, y, pressure, state);
        }

    }

    /**
     * Logs the point and passes it to z() on both views with its timestamp, whatever penMode is.
     */
    @Override
    public void onPenPointPaperType(int deviceType, int x, int y, int pressure, byte state, long pageNumber, int penAngle, int penPointPaperType, int timeStamp, final String bt) {
        super.onPenPointPaperType(deviceType, x, y, pressure, state, pageNumber, penAngle, penPointPaperType, timeStamp, bt);
        Log.i(TAG, String.format("x:%s, y:%s, pressure:%s, state:%s, page:%s, angle:%s, timeStamp:%s", x, y, pressure, state, pageNumber, penAngle, timeStamp));
        mPenTrajectoryView.z(DeviceType.toDeviceType(deviceType), x, y, pressure, state, timeStamp);
        penSingleTrajectoryView.z(DeviceType.toDeviceType(deviceType), x, y, pressure, state, timeStamp);
    }

    /**
     * Same as onPenPositionChanged, but the float coordinates are truncated to int before y() is
     * called.
     */
    @Override
    public void onPenPointPositionChanged(int deviceType, float x, float y, int pressure, byte state, long pageNumber) {
        super.onPenPointPositionChanged(deviceType, x, y, pressure, state, pageNumber);
        if (penMode == 0) {
            DeviceType deviceType1 = DeviceType.toDeviceType(deviceType);
            mPenTrajectoryView.y(deviceType1, (int) x, (int) y, pressure, state);
            penSingleTrajectoryView.y(deviceType1, (int) x, (int) y, pressure, state);
        }

    }

    /**
     * Counts every optimal point received, including those that arrive while penMode is not 0.
     */
    public int remotePointCount = 0;

    /**
     * Main pen path. Each point is converted to window coordinates for the ink crop, and a page
     * change triggers a reload. Points with positive coordinates are hit-tested. Then the point is
     * drawn on both views, appended to the page file, and the 1500 ms ink save is rescheduled.
     */
    @Override
    public void onRemoteOptimalPoint(int deviceType, float x, float y, float width, float height, int state, int angle, int timestamp,
                                     int pageAngle, long pageNumber, final String bt) {
        super.onRemoteOptimalPoint(deviceType, x, y, width, height, state, angle, timestamp, pageAngle, pageNumber, bt);
        remotePointCount++;
        if (penMode == 0) {
            Log.i(TAG, "deviceType=============" + deviceType);
            Log.i(TAG, String.format("onRemoteOptimalPoint x:%s, y:%s, width:%s, state:%s, angle:%s, timeStamp:%s, pageNumber:%s", x, y, width, state, angle, timestamp, pageNumber));
            // Created once from the first point's device type and orientation, then reused, so
            // later points keep that first type in the conversion.
            if (mDevicePoint == null) {
                mDevicePoint = new DevicePoint();
                mDevicePoint.setDeviceType(deviceType);
                mDevicePoint.setIsHorizontal(isHorizontal());

            }

            mDevicePoint.setOriginalX(x);
            mDevicePoint.setOriginalY(y);
            // The raw coordinates are converted with the single view's frame-size fields c and d.
            float winX = mDevicePoint.getWindowX(penSingleTrajectoryView.getFrameSizeObject().c);
            float winY = mDevicePoint.getWindowY(penSingleTrajectoryView.getFrameSizeObject().d);
            Logger.debug("getWindowX", "getWindowX======winX=" + winX + ",winY=" + winY + ",frameWidth=" + penSingleTrajectoryView.getFrameSizeObject().c + ",frameHeight=" + penSingleTrajectoryView.getFrameSizeObject().d);
            // Coordinates are collected for every point, whatever its state, and together they
            // define the crop box used by msgSaveInk.
            windowXs.add(winX);
            windowYs.add(winY);
            if (winX != 0 && winY != 0) {
                int screenWidth = penSingleTrajectoryView.getFrameSizeObject().c;
                int screenHeight = penSingleTrajectoryView.getFrameSizeObject().d;

                Logger.debug("getWindowX", "getWindowX======TranslateAnimation");

            }

            // Updated before the comparison, so recordPointToFile writes even the first point of a
            // new page into the new page's file.
            this.pageNumber = pageNumber;
            // mPageNum starts at 0, so the first point from any non-zero page loads that page.
            // Later points on the same page skip this block.
            if (pageNumber != this.mPageNum.longValue()) {
                // Switches the background, or for codes outside the fixed ranges starts the
                // network lookup of the page image and answer areas.
                showPageBackground(pageNumber);
                this.mPageNum = pageNumber;
                mPenTrajectoryView.s();
                mPenTrajectoryView.u();
                mTrailList.clear();
                try {
                    // Replays the stored points of this page into the main view only, one JSON
                    // line at a time, passing 1 as b0's last argument. Blank lines are skipped. A
                    // missing or empty file leaves the view empty.
                    List<String> recordList = LineFileIo.readLines(path + FileUtils3.getUserDirName() + "/" + pageNumber + ".txt");
                    //如果存在该题目的笔迹数据，全部显示
                    if (recordList != null && recordList.size() > 0) {
                        showPageBackground(pageNumber);
                        for (int i = 0; i < recordList.size(); i++) {
                            if (!StringUtils2.isEmptyOrNull(recordList.get(i))) {
                                JSONObject cfgObject = null;
                                try {
                                    cfgObject = new JSONObject(recordList.get(i));
                                    Logger.debug("JSONObject", "JSONObject======" + cfgObject.toString());

                                    int deviceType1 = cfgObject.optInt("deviceType");
                                    float x1 = (float) cfgObject.optDouble("x");
                                    float y1 = (float) cfgObject.optDouble("y");
                                    int pressure1 = cfgObject.optInt("pressure");
                                    byte state1 = (byte) cfgObject.optInt("state");
                                    mPenTrajectoryView.b0(deviceType1, x1, y1, pressure1, state1, 1);

                                } catch (JSONException e) {
                                    // A malformed line, like a read failure below, is rethrown
                                    // unchecked and ends this callback before the current point is
                                    // drawn.
                                    throw new RuntimeException(e);
                                }


                            }
                        }
                    }

                } catch (IOException e) {
                    throw new RuntimeException(e);
                }


            }

            // Hit-testing needs both coordinates to be positive. The point's width is used as its
            // pressure, so a zero width counts as pen up in hitTestArea.
            if (x > 0 && y > 0) {
                RobotPoint point = new RobotPoint();
                point.setX((int) x);
                point.setY((int) y);
                point.setState((byte) state);
                point.setPressure((int) width);
                hitTestArea(point);
            }
            // The Y value is scaled and truncated before drawing; for example, y 1000 becomes
            // 1008.7553 and then 1008. The file still receives the unscaled y.
            float scaledY = (int) (y * 1.0087553);
            mPenTrajectoryView.b0(deviceType, x, scaledY, width, height, state);
            penSingleTrajectoryView.b0(deviceType, x, scaledY, width, height, state);
            // The width is stored as pressure. That is what addPointToStroke and the later replay
            // read back as pressure.
            recordPointToFile(deviceType, x, y, state, (int) width, 1, 1);
            // Removing before re-posting means the crop and preview happen once, 1500 ms after the
            // last point.
            mUIHander.removeMessages(msgSaveInk);
            mUIHander.sendEmptyMessageDelayed(msgSaveInk, 1500);

        }

    }

    @Override
    public void onMatrixCustomPoint(int type, double positionX, double positionY, int pressure, int state, int angle, int timeStamp, int eventId, String bt) {
        Log.i(TAG, String.format("onMatrixCustomPoint x:%s, y:%s, pressure:%s, state:%s, angle:%s, timeStamp:%s", positionX, positionY, pressure, state, angle, timeStamp));
    }

    /**
     * Forwards optimal custom points to dealPointByBook with the current mDeviceType value.
     */
    @Override
    public void onOptimalMatrixCustomPoint(int type, double positionX, double positionY, double pressure, double pointSize, int state, int angle, int timeStamp, int eventId, String bt) {
        Log.i(TAG, String.format("onOptimalMatrixCustomPoint x:%s, y:%s, width:%s, state:%s, angle:%s, timeStamp:%s", positionX, positionY, pressure, state, angle, timeStamp));
        //此处类型暂用4
        dealPointByBook(4, mDeviceType.getValue(), positionX, positionY, pressure, pointSize, state, timeStamp);
    }

    /**
     * For pressed points, the page size is chosen by book type and the background is set. The page
     * number and in-page position are derived, and the point is drawn on both views. Points with
     * pressure 0 or less go to z() with zero coordinates and the timestamp. The computed page
     * number is only logged.
     */
    public void dealPointByBook(int bookType, int deviceType, double positionX, double positionY, double pressure, double pointSize, int state, int timeStamp) {
        if (pressure > 0.0) {
            int pageWidth = 103;
            int pageLen = 146;
            int pageOffsetY;
            if (bookType == 1) {
//    A4
                iv_canvas_bg.setImageResource(R.mipmap.bg_a4);
                // An offset of 0 means page rows are counted from the top of the coordinate space.
                // Only book type 4 shifts them, by 146.
                pageOffsetY = 0;
            } else if (bookType == 2) {
//    b5
                iv_canvas_bg.setImageResource(R.mipmap.bg_b5);
                pageWidth = 87;
                pageLen = 123;
                pageOffsetY = 0;
            } else if (bookType == 3) {
//    a5
                iv_canvas_bg.setImageResource(R.mipmap.bg_a5);
                pageLen = 103;
                pageWidth = 73;
                pageOffsetY = 0;
            } else if (bookType == 4) {
                iv_canvas_bg.setImageResource(0);
                pageOffsetY = 146;
            } else {
                pageOffsetY = 0;
                pageWidth = 0;
                pageLen = 0;
            }

            // Integer division by the page width: for type 4, 4193000 / 103 is 40708. pageNum is
            // then the row index times this plus the column index plus 1. For type 4, positionX
            // 20320 and positionY 40640 give row (200 − 146) / 146 → 0 and column 100 / 103 → 0,
            // so page 1.
            int pageSize = 4193000 / pageWidth;
            double offsetY = pageOffsetY;
            double pageLenD = pageLen;
            double offsetX = 0;
            double pageWidthD = pageWidth;
            //横纵坐标计算页码
            long pageNum = (long) ((positionY / 203.2 - offsetY) / pageLenD) * pageSize + (long) ((positionX / 203.2 - offsetX) / pageWidthD) + 1L;
            // The position within the page is the remainder after the page offset. For the type 4
            // example, x is 20320 % 20929.6, which is 20320. y is (40640 − 29667.2) % 29667.2,
            // which is 10972.8 and truncates to 10972.
            int x = (int) ((positionX - offsetX * 203.2) % (pageWidthD * 203.2));//横纵坐标
            int y = (int) ((positionY - offsetY * 203.2) % (pageLenD * 203.2));
            //此处需要处理b5,a5的分辨率
            if (bookType == 2) {//b5
                // Integer arithmetic multiplies before dividing, so B5 x 1820 becomes 1820 × 210 /
                // 182, which is 2100. A5 uses 210 / 148 the same way.
                x = x * 210 / 182;
                y = y * 210 / 182;
            } else if (bookType == 3) {//a5
                x = x * 210 / 148;
                y = y * 210 / 148;
            }
            Log.i(TAG, "dealPointByBook: deviceVersion" + deviceType + ",px:" + x + ",py:" + y + ",page" + pageNum);
            mPenTrajectoryView.b0(deviceType, (float) x, (float) y, (float) pressure, (float) pointSize, state);
            penSingleTrajectoryView.b0(deviceType, (float) x, (float) y, (float) pressure, (float) pointSize, state);

        } else {
            mPenTrajectoryView.z(DeviceType.toDeviceType(deviceType), 0.0F, 0.0F, 0, (byte) 0, timeStamp);
            penSingleTrajectoryView.z(DeviceType.toDeviceType(deviceType), 0.0F, 0.0F, 0, (byte) 0, timeStamp);
        }
    }

    /**
     * Page numbers in the fixed ranges use bundled backgrounds; each upper bound is exclusive. For
     * example, 100150 gets bg_3, while 100099, 100199, 100299 and anything from 100999 up fall
     * through to the network lookup. The empty placeholder is hidden in every case.
     */
    public void showPageBackground(long pageNumber) {
        if (pageNumber >= 100001L && pageNumber < 100099L) {
            iv_canvas_bg.setImageResource(R.mipmap.bg_1);
        } else if (pageNumber >= 100100L && pageNumber < 100199L) {
            iv_canvas_bg.setImageResource(R.mipmap.bg_3);
        } else if (pageNumber >= 100200L && pageNumber < 100299L) {
            iv_canvas_bg.setImageResource(R.mipmap.bg_5);
        } else if (pageNumber >= 100300L && pageNumber < 100999L) {
            iv_canvas_bg.setImageResource(R.mipmap.bg_7);
        } else {
            loadAreasByPageCode(String.valueOf(pageNumber));
        }
        ll_parent_empty.setVisibility(View.GONE);
    }

    /**
     * Same reload as the page-change branch of onRemoteOptimalPoint, run when the service
     * connects. It sets mPageNum, so the first pen point on this same page does not reload it
     * again. Read or parse failures are rethrown unchecked.
     */
    private void loadPageRecords(int pageNumber) {
        long page = pageNumber;
        showPageBackground(page);
        mPageNum = page;
        mPenTrajectoryView.s();
        mPenTrajectoryView.u();
        mTrailList.clear();
        try {
            List<String> recordList = LineFileIo.readLines(path + FileUtils3.getUserDirName() + "/" + pageNumber + ".txt");
            if (recordList != null && recordList.size() > 0) {
                showPageBackground(page);
                for (int i = 0; i < recordList.size(); i++) {
                    if (!StringUtils2.isEmptyOrNull(recordList.get(i))) {
                        try {
                            JSONObject cfgObject = new JSONObject(recordList.get(i));
                            Logger.debug("JSONObject", "JSONObject======" + cfgObject.toString());
                            mPenTrajectoryView.b0(cfgObject.optInt("deviceType"), (float) cfgObject.optDouble("x"),
                                    (float) cfgObject.optDouble("y"), cfgObject.optInt("pressure"),
                                    (byte) cfgObject.optInt("state"), 1);
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onPaperAngle(int i) {

    }

    @Override
    public void onWritingDistanceChange(float v) {

    }

    @Override
    public void onOnePieceImgData(byte[] bytes) {

    }

    @Override
    public void onPageNumberAndCategory(final long pageNumber, int category) {

    }

    @Override
    public void onOnePieceImgTransFinished(int i) {

    }

    @Override
    public void onGetMatrixCameraInfo(int i, int i1, int i2, int rotation, int i3) {
    }

    /**
     * mAudioRecord and executor are recreated by each initNativeNui. mNui is the single
     * recognition instance, separate from the TTS instance mTtsNui.
     */
    public AudioRecord mAudioRecord;
    public ExecutorService executor;
    public NativeNui mNui = new NativeNui();


    /**
     * Does nothing without the pen service binder; a RemoteException is only printed.
     */
    private void updatePenWidth() {
        if (getPenServiceBinder() != null) {
            try {
                getPenServiceBinder().setPenPointWidth(test_w);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * If either saved key is non-empty, the file named by the saved page code is deleted and both
     * keys are blanked. The main canvas and trail list are always reset and the page is told to
     * clear. onStop writes the current page keys again, so they come back on the next stop.
     */
    private void clearLocalRecords() {
        String cacheTestID = (String) SpUtil.get(this, "LastPageNumber", "");
        String cacheTestPageID = (String) SpUtil.get(this, "LastPageID", "");
        if (StringUtils2.isEmptyOrNull(cacheTestID) && StringUtils2.isEmptyOrNull(cacheTestPageID)) {
        } else {
            String filePth = path + FileUtils3.getUserDirName() + "/" + cacheTestID + ".txt";
            File file = new File(filePth);
            if (file.exists()) {
                file.delete();
            }
            SpUtil.put(TestTXWordActivity.this, "LastPageNumber", "");
            SpUtil.put(TestTXWordActivity.this, "LastPageID", "");
        }
        mPenTrajectoryView.s();
        mPenTrajectoryView.u();
        mTrailList.clear();
        clearRecordInWeb();
    }

    /**
     * strokeMap groups sampled points by stroke number. strokeIndex moves on at each pen lift.
     * lastPoint is the previous point seen, whether or not it was stored.
     */
    public Map<Integer, List<RobotPoint>> strokeMap = new HashMap<>();
    public int strokeIndex = 0;
    public RobotPoint lastPoint = new RobotPoint();

    /**
     * Synchronized, and it only tests points with positive pressure. The first area that strictly
     * contains the point wins and its label is shown. For an area at x 100, y 200, 50 by 30, that
     * means x 101..149 and y 201..229. If nothing is hit, it returns the last area checked, or
     * null when the list is empty or the pen is up.
     */
    private synchronized AnswerArea hitTestArea(RobotPoint point) {

        AnswerArea areaTmp = null;
        int on = point.getPressure();
        if (on > 0) { // 按下？
            for (int i = 0; i < areaList.size(); i++) {
                areaTmp = areaList.get(i);

                if (point.getX() > areaTmp.x && point.getY() > areaTmp.y &&
                        point.getX() < areaTmp.x + areaTmp.width && point.getY() < areaTmp.y + areaTmp.height) {
                    try {
                        Log.e("test", areaTmp.label);
                        resultView.setText(areaTmp.label);
                        resultView.invalidate();
                        return areaTmp;
                    } catch (Exception ex) {
                        Log.e("test", ex.getMessage());
                    }
                }

            }
        }
        return areaTmp;
    }

    /**
     * pageNumber is the page of the latest pen point and names the file being written. mPageNum is
     * the page whose strokes were last loaded into the main view.
     */
    public boolean pageLoaded = false;
    public Long pageNumber = 0L;
    public Long mPageNum = 0L;
    public NoteApiClient paperApi = new NoteApiClient();
    /**
     * Replaced by each successful area query, and read by hitTestArea for every pressed pen point.
     */
    public List<AnswerArea> areaList = new ArrayList<>();

    /**
     * Adds the point to stroke grouping, then appends one JSON line with deviceType, x, y,
     * pressure, state and pagenumber. The file is <pageNumber>.txt in the user folder under path,
     * the same file that page changes replay. Only deviceType, x, y, pressure and state are read
     * back.
     */
    private void recordPointToFile(int deviceType, float x, float y, int state, int pressure, int color, int width) {
        RobotPoint b = new RobotPoint();
        b.setX((int) x);
        b.setY((int) y);
        b.setPressure(pressure);
        b.setState((byte) state);
        addPointToStroke(b);
        try {
            JSONObject resultObject = new JSONObject();
            resultObject.put("deviceType", deviceType);
            resultObject.put("x", x);
            resultObject.put("y", y);
            resultObject.put("pressure", pressure);
            resultObject.put("state", state);
            resultObject.put("pagenumber", pageNumber);

            String filename = pageNumber + ".txt";
            LineFileIo.appendLine(resultObject.toString(), path + FileUtils3.getUserDirName() + "/", filename);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * While both the previous and current points are pressed, the current point is stored only if
     * it moved more than 10 on either axis from the previous point. For example, (100,100) to
     * (105,112) is stored because dy is 12. On a lift, the lift point is stored and the stroke
     * number advances. The first pressed point after a lift is not stored, because the previous
     * pressure was 0.
     */
    private void addPointToStroke(RobotPoint b) {
        // 如果点集数组中没有当前索引的笔迹，则创建
        if (lastPoint.getPressure() != 0 && b.getPressure() != 0) {
            // The list for the current stroke is created on the first pressed pair, so a stroke
            // whose points never move more than 10 still has an empty entry.
            if (!this.strokeMap.containsKey(strokeIndex)) {
                List<RobotPoint> stroke = new ArrayList<>();

                strokeMap.put(strokeIndex, stroke);
            }
            if (Math.abs(b.getX() - lastPoint.getX()) > 10 || Math.abs(b.getY() - lastPoint.getY()) > 10) {
                strokeMap.get(strokeIndex).add(b);
            }

        }
        // A lift with no earlier pressed pair in this stroke still creates the entry, so every
        // stroke number that advances has a list.
        if (lastPoint.getPressure() > 0 && b.getPressure() == 0) {
            if (!this.strokeMap.containsKey(strokeIndex)) {
                strokeMap.put(strokeIndex, new ArrayList<>());
            }
            strokeMap.get(strokeIndex).add(b);
            strokeIndex++;
        }

        lastPoint = b;
    }

    /**
     * Clamps the requested box to the bitmap. Left and top are raised to 0, and right and bottom
     * are cut at the bitmap edges measured from the clamped left and top. For a 500 by 400 bitmap,
     * (-20, 380, 100, 60) becomes a 100 by 20 crop at (0, 380). A box fully outside yields a zero
     * or negative size, and createBitmap then throws IllegalArgumentException.
     */
    public Bitmap cropBitmap(Bitmap original, int x, int y, int width, int height) {
        // 计算裁剪区域
        int left = Math.max(x, 0);
        int top = Math.max(y, 0);
        int right = Math.min(left + width, original.getWidth());
        int bottom = Math.min(top + height, original.getHeight());
        int cropWidth = right - left;
        int cropHeight = bottom - top;

        // 创建新的 Bitmap 对象来保存裁剪结果
        Bitmap croppedBitmap = Bitmap.createBitmap(original, left, top, cropWidth, cropHeight);

        return croppedBitmap;
    }

    /**
     * Window coordinates gathered since the last successful ink save; they are emptied by
     * msgSaveInk and by the clear-record dialog.
     */
    public List<Float> windowXs = new ArrayList<>();
    public List<Float> windowYs = new ArrayList<>();

    /**
     * Measures the view with no size limits and lays it out at its own measured size, not its
     * on-screen size. It then paints the background and the view into a new ARGB_8888 bitmap.
     */
    public Bitmap captureView(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable background = view.getBackground();
        if (background != null) {
            background.draw(canvas);
        }
        view.draw(canvas);

        return bitmap;
    }

    /**
     * Releases the recognition instance and clears the initialized flag, so the next MSG_INIT_NUI
     * builds a fresh session. If release throws, the exception is swallowed and the flag stays as
     * it was.
     */
    public void closeRecord3() {
        try {
            Logger.debug("closeRecord", "closeRecord--------------------------------------");
            mNui.release();
            mRecordInitialized = false;
        } catch (Exception e) {

        }
    }

    /**
     * Posted by the upload success callback; mUIHander answers it with sendSentenceEnd.
     */
    public int msgUploadDone = 102;

    public String uploadedImageUrl = "";

    /**
     * Unlike captureView, this uses the view's current on-screen size and layout. The snapshot
     * goes straight to uploadBitmap.
     */
    public void saveViewToBitmap(View view) {
        Bitmap v_bitmap = Bitmap.createBitmap(view.getWidth(),
                view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(v_bitmap);
        view.draw(canvas);
        uploadBitmap(v_bitmap);
    }

    public int msgAsrResult = 101;

    /**
     * Sets a new listener on the shared uploader for each upload. On success the URL is stored and
     * msgUploadDone is posted, which sends the sentence end. A failure is only logged, so no
     * sentence end is sent for that result.
     */
    private void uploadBitmap(Bitmap bitmap) {
        OssUploader uploader = OssUploader.getInstance();
        uploader.setListener(new OssUploader.UploadCallback() {
            @Override
            public void onFailure2(String error) {
                Logger.debug("uploadBitmap", "onUploadFailure======" + "图片上传失败");
            }

            @Override
            public void onSuccess2(String url) {

                Logger.debug("uploadBitmap", "onUploadSuccess======" + url);
                uploadedImageUrl = url;
                mUIHander.sendEmptyMessage(msgUploadDone);

            }
        });
        String objectKey = ObjectKeyBuilder.bbsImageKey();
        uploader.uploadBitmap(objectKey, bitmap);

    }

    /**
     * Draws the main view's canvas image over white, so transparent areas come out white. It saves
     * a full-quality PNG with a millisecond timestamp in its name under DCIM/Camera. A write
     * failure shows a toast and returns before the success toast.
     */
    public void saveCanvasToGallery() {
        Bitmap mBitmap = mPenTrajectoryView.getCanvasImage();
        // 创建一个新的Bitmap对象，作为画布上的临时缓冲区
        Bitmap tmpBitmap = Bitmap.createBitmap(mBitmap.getWidth(), mBitmap.getHeight(),
                mBitmap.getConfig());
        // 创建一个画布，将Bitmap对象与画布绑定
        Canvas canvas = new Canvas(tmpBitmap);
        // 设置画布背景为白色
        canvas.drawColor(Color.WHITE);
        // 创建一个画笔对象，设置抗锯齿和过滤
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        // 在画布上绘制原始图像
        canvas.drawBitmap(mBitmap, 0, 0, paint);

        // 将修改后的图像保存到相册
        String fileName = "rbt_canvas_" + System.currentTimeMillis() + ".png";
        // The folder is not created here, so saving needs DCIM/Camera to exist already.
        File file = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM + "/Camera"), fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            tmpBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, fileName + "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // 显示保存成功的提示信息
        Toast.makeText(this, fileName + "保存成功，位于DCIM目录下", Toast.LENGTH_SHORT).show();
    }

    /**
     * Stops and releases any earlier player, ignoring IllegalStateException, then builds a new one
     * for a remote test clip. The listeners only log. Preparation is asynchronous, and playback
     * starts from the prepared callback.
     */
    public void playTestAudio() {
        try {
            if (mMediaPlayer != null) {
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();
                }
                mMediaPlayer.release();
            }
        } catch (IllegalStateException e) {
        }
        try {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Logger.debug("onError", "onError-what=" + what + ",extra=" + extra);
                    return false;
                }
            });
            mMediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(MediaPlayer mp, int what, int extra) {
                    Logger.debug("MediaPlayer-onInfo", "MediaPlayer-onInfo-extra" + extra);
                    return false;
                }
            });
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    Logger.debug("onItemContent", "onItemContent-onCompletion");
                }
            });
            mMediaPlayer.setDataSource("https://static.example/anki/unzip/akcs_1shs7ak345.apkg.unzip/30");
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mMediaPlayer.start();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void showBattery(AllBatteryType type) {
        Toast.makeText(this, "当前电量：" + type, Toast.LENGTH_SHORT).show();
    }

    /**
     * Stores the credentials only when the response, its token and its app key are all present.
     * When realtime mode is already on, recognition is initialized 100 ms later. At startup the
     * mode is talk, so this branch only runs if the user switched modes first.
     */
    @Override
    public void onGetAsrTokenSuccess(GetAsrTokenResEntity mGetAsrTokenResEntity) {
        if (mGetAsrTokenResEntity != null && !StringUtils2.isEmptyOrNull(mGetAsrTokenResEntity.getToken()) && !StringUtils2.isEmptyOrNull(mGetAsrTokenResEntity.getAppkey())) {
            appKey = mGetAsrTokenResEntity.getAppkey();
            token = mGetAsrTokenResEntity.getToken();
            mAsrTime = mGetAsrTokenResEntity.getAsrtime();
            if (!StringUtils2.isEmptyOrNull(mGetAsrTokenResEntity.getSpeaker())) {
                speaker = mGetAsrTokenResEntity.getSpeaker();
            }
            if (realtimeVoiceMode) {
                mUIHander.sendEmptyMessageDelayed(MSG_INIT_NUI, 100);
            }
        }
    }

    @Override
    public void showLoadingDialog(String content, boolean isNeedProgress) {
    }

    @Override
    public void hideLoadingDialog() {
    }

    /**
     * Warns when the media volume is below a tenth of its maximum, using integer division. A
     * maximum of 15 gives 1, so only 0 warns; a maximum of 25 gives 2, so 0 or 1 warns. The system
     * volume is only logged, and any exception is ignored.
     */
    private void checkVolume() {
        try {
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            int maxSystemVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM);
            int currentSystemVolume = audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM);

            int range = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);//以上是获取最大音量
            int vol = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);//当前的媒体音量
            Logger.debug("AudioManager", "AudioManager,current=" + currentSystemVolume + ",max=" + maxSystemVolume);
            Logger.debug("AudioManager", "AudioManager,currentMusic=" + vol + ",maxMusic=" + range);
            if (vol < range / 10) {
                new DialogBuilder2Land(this).title("当前设备音量过低或者静音状态，可能导致无法听到声音。").message("")
                        .rightText("知道了").setRightOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).build().show();
            }
        } catch (Exception e) {

        }
    }
    /**
     * Sent as the TTS "format". The data callback writes audio to the player only when this is
     * "pcm" or "wav".
     */
    public String audioFormat = "pcm";


    /**
     * Methods the web page calls. The state-changing calls post their work to the main thread and
     * return a fixed string at once. getPageInfo, getNwqToken and onCopy run directly on the
     * calling thread.
     */
    public class JsBridge {
        @JavascriptInterface
        public String aiFlowReplyStart(Object errorMsg) {
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    Logger.debug("aiFlowReplyStart", "aiFlowReplyStart======================================");

                    aiReplying = true;
                }
            });
            return "aiFlowReplyStart";
        }

        /**
         * Casts the argument to JSONObject and reads "mode". Mode 1 switches to realtime and
         * initializes recognition, anything else switches to talk mode and releases it. Unlike the
         * native picker, the mode is not echoed back to the page. A failed cast is caught and
         * printed.
         */
        @JavascriptInterface
        public String notifyRecordMode(Object errorMsg) {
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    Logger.debug("notifyRecordMode", "notifyRecordMode======================================");

                    try {
                        JSONObject object = (JSONObject) errorMsg;
                        int mode = object.optInt("mode");
                        Logger.debug("notifyRecordMode", "notifyRecordMode======================================mode=" + object.toString());
                        cancelTts();
                        if (mode == 1) {
                            realtimeVoiceMode = true;
                            mUIHander.sendEmptyMessage(MSG_INIT_NUI);
                            tv_record_mode.setText("实时语音");
                        } else {
                            realtimeVoiceMode = false;
                            ttsStatusMap.clear();
                            closeRecord3();
                            tv_record_mode.setText("对讲模式");

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return "notifyRecordMode";
        }

        /**
         * Answers through the completion handler with the current page id and code read from the
         * fields. A JSON failure is rethrown unchecked.
         */
        @JavascriptInterface
        public void getPageInfo(Object errorMsg, CompletionHandler completionHandler) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("pageid", pageId);
                jsonObject.put("pagecode", pageCode);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            Logger.debug("getPageInfo", "getPageInfo==============================BaseJsApi");
            completionHandler.complete(jsonObject.toString());
        }

        /**
         * Marks the page's reply as typed out. Recognition restarts here only if playback is
         * already done in realtime mode; otherwise onPlayOver restarts it later. Whichever of the
         * two comes last triggers the restart.
         */
        @JavascriptInterface
        public String typingWordsEnd(Object errorMsg) {
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    Logger.debug("typingWordsEnd", "typingWordsEnd======================================");
                    try {
                        typingEnded = true;
                        if (playReady && realtimeVoiceMode) {
                            mUIHander.sendEmptyMessage(MSG_INIT_NUI);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return "notifyRecordMode";
        }

        /**
         * Each chunk marks the stream as unfinished and starts a TTS session if none is running.
         * Its "content" is then appended to streamText for the 500 ms send loop to pick up.
         */
        @JavascriptInterface
        public String onStreamMessage(Object errorMsg) {
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        streamFinished = false;
                        startTts();
                        JSONObject object = (JSONObject) errorMsg;
                        Logger.debug("onStreamMessage", "onStreamMessage======" + object.toString());

                        String text = object.optString("content");
                        if (!StringUtils2.isEmptyOrNull(text)) {
                            streamText = streamText + text;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            return "onStreamMessage";
        }

        /**
         * Lets the msgStartTts loop send a stop once the buffered text has drained.
         */
        @JavascriptInterface
        public String onStreamFinish(Object errorMsg) {
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    streamFinished = true;
                    Logger.debug("onStreamFinish", "onStreamFinish======================================");

                }
            });
            return "onStreamFinish";
        }

        /**
         * Cancels TTS, then requests recognition 50 ms later using a Handler created on the main
         * thread. MSG_INIT_NUI is ignored if a session is already live.
         */
        @JavascriptInterface
        public String onStopTTS(Object errorMsg) {
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    cancelTts();
                    Handler mHandler = new Handler();
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            mUIHander.sendEmptyMessage(MSG_INIT_NUI);
                        }
                    };
                    mHandler.postDelayed(runnable, 50);
                }
            });
            return "onStopTTS";
        }

        /**
         * Requires credentials. It cancels TTS and initializes recognition in whichever mode is
         * set, since buildAsrParams reads realtimeVoiceMode at init time.
         */
        @JavascriptInterface
        public String handleVoiceRecordStart(Object errorMsg) {
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    Logger.debug("handleVoiceRecordStart", "handleVoiceRecordStart======================================");
                    if (StringUtils2.isEmptyOrNull(appKey) || StringUtils2.isEmptyOrNull(token)) {
                        return;
                    }
                    cancelTts();
                    mUIHander.sendEmptyMessage(MSG_INIT_NUI);
                }
            });
            return "handleVoiceRecordStart";
        }

        /**
         * Stops the current dialog and then releases the instance, so the next start goes through
         * a full re-initialization.
         */
        @JavascriptInterface
        public String handleVoiceRecordStop(Object errorMsg) {
            BaseApp.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    Logger.debug("handleVoiceRecordStop", "handleVoiceRecordStop======================================");
                    mNui.stopDialog();
                    closeRecord3();
                }
            });
            return "handleVoiceRecordStart";
        }

        /**
         * Hands the value from FileUtils3.getToken() to the page through the completion handler.
         */
        @JavascriptInterface
        public void getNwqToken(Object errorMsg, CompletionHandler completionHandler) {
            completionHandler.complete(FileUtils3.getToken());
        }

        /**
         * Casts the argument to String and puts it on the clipboard.
         */
        @JavascriptInterface
        public String onCopy(Object errorMsg) {
            FileUtils3.copyToClipboard((String) errorMsg);
            return "onCopy";
        }

    }

    /**
     * False while synthesized text is being sent and until playback ends. Mute toggling and
     * onPlayOver set it true, and typingWordsEnd reads it.
     */
    public boolean playReady = false;

    /**
     * Saves the current page id and code, even empty ones; onCreate restores them only when both
     * are non-empty. It also removes pending msgStartTts ticks so the TTS send loop stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        SpUtil.put(this, "LastPageID", pageId);
        SpUtil.put(this, "LastPageNumber", pageCode);
        mUIHander.removeMessages(msgStartTts);
    }

    public String pageId = "";
    public String pageCode = "";

    /**
     * Two-step lookup. First the page list for the code is fetched, then the first entry whose
     * pageCode matches supplies the page image, id and code, and the page is notified. Only then
     * are the answer areas queried, and entries with areaType 3 become AnswerArea objects.
     * Failures are logged or shown in resultView and leave earlier state in place.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void loadAreasByPageCode(String pageCode1) {
        paperApi.getPageByCode(pageCode1, "623", new Callback<ResponseBody>() {
            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                Log.v(TAG, "getAreaByPageCode:试卷信息获取失败" + t);
            }

            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                //解析Json
                Log.e("test", "code: " + response.code());
                Log.e("test", "message: " + response.message());
                try {
                    // A response without a body throws here; the outer catch only logs it.
                    String responseBody = response.body().string();
                    Log.e("test", "response: " + responseBody);
                    JSONObject jsonObj = new JSONObject(responseBody);
                    JSONObject dataObj = jsonObj.optJSONObject("data");
                    JSONArray pages = dataObj.getJSONArray("pages");
                    for (int i = 0; i < pages.length(); i++) {
                        JSONObject page = pages.getJSONObject(i);
                        String pageCode2 = page.getString("pageCode");
                        Log.e("test", "pageCode: " + pageCode2);
                        if (pageCode2.equals(pageCode1)) {
                            String url = page.getString("imgUrl");
                            baseImgUrl = url;
                            ImageLoader2.load(TestTXWordActivity.this, url, iv_canvas_bg);
                            String pageid = page.getString("pageId");
                            pageId = pageid;
                            pageCode = pageCode2;
                            sendPageInfo();
                            Log.e("test", "pageid: " + pageid);

                            paperApi.queryAreaInfo(pageid, "623", new Callback<ResponseBody>() {
                                @Override
                                public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                                    resultView.setText("试卷信息获取失败");
                                    resultView.invalidate();
                                    Log.e("test", "Throwable: " + t);
                                }

                                @Override
                                public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                                    Log.e("test", "code: " + response.code());
                                    Log.e("test", "message: " + response.message());
                                    try {
                                        String responseBody = response.body().string();
                                        Log.e("test", "response: " + responseBody);
                                        JSONObject jsonObj = new JSONObject(responseBody);
                                        JSONObject dataObj = jsonObj.optJSONObject("data");
                                        JSONArray list = dataObj.getJSONArray("list");
                                        // The old areas are dropped only after "list" was read
                                        // successfully, so a failure before this point keeps the
                                        // previous page's areas.
                                        areaList.clear();
                                        for (int j = 0; j < list.length(); j++) {
                                            Log.e("test", "count: " + j);
                                            JSONObject list_item = list.getJSONObject(j);
                                            int area_type = list_item.getInt("areaType");
                                            // Only areaType 3 entries become areas, and each one
                                            // needs a "question" object with quesType and qid.
                                            if (area_type == 3) {
                                                AnswerArea area = new AnswerArea();
                                                AreaType areaType = AreaType.question;
                                                JSONObject question = list_item.optJSONObject("question");
                                                int quesType = question.getInt("quesType");
                                                //根据quesType设置显示的Label值
                                                switch (quesType) {
                                                    // quesType 1 to 5 select a specific type; any other
                                                    // value keeps the default question type, whose name
                                                    // becomes the label.
                                                    case 1:
                                                        areaType = AreaType.short_answer;
                                                        break;
                                                    case 2:
                                                        areaType = AreaType.single_choice;
                                                        break;
                                                    case 3:
                                                        areaType = AreaType.true_or_false_question;
                                                        break;
                                                    case 4:
                                                        areaType = AreaType.fill_in_the_blank;
                                                        break;
                                                    case 5:
                                                        areaType = AreaType.multiple_choice;
                                                        break;
                                                }
                                                area.x = list_item.getInt("areaX");
                                                area.y = list_item.getInt("areaY");
                                                area.width = list_item.getInt("areaW");
                                                area.height = list_item.getInt("areaH");
                                                area.qid = String.valueOf(question.getInt("qid"));
                                                area.areaType = areaType;
                                                // The label shown by hitTestArea is the enum
                                                // constant's name.
                                                area.label = areaType.toString();
                                                areaList.add(area);
                                                Log.e("test", "areacount: " + j);
                                            }
                                        }
                                    } catch (Exception e) {
                                        Log.e("test", "Exception: " + e);
                                        resultView.setText("试卷信息获取失败");
                                        resultView.invalidate();
                                        return;
                                    }
                                    resultView.setText("试卷信息获取成功");
                                    resultView.invalidate();
                                }
                            });
                            break;
                        }
                    }
                } catch (Exception e) {

                    Log.v(TAG, "getAreaByPageCode:试卷信息获取失败" + e.toString());
                }
            }
        });
    }


    /**
     * Sends the image URL, page id and code, base image URL and last ASR text to the page's
     * appUpImg handler as one JSON string. Exceptions are swallowed.
     */
    private void sendImgToWeb(String imgStr) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("imgurl", imgStr);
            jsonObject.put("pageid", pageId);
            jsonObject.put("pagecode", pageCode);
            jsonObject.put("baseimgurl", baseImgUrl);
            jsonObject.put("asrresult", asrResult);

            Logger.debug("callH5Img", "callH5Img======" + jsonObject.toString());
            d_web_view.callHandler("appUpImg", new Object[]{jsonObject.toString()}, new OnReturnValue<Integer>() {
                @Override
                public void onValue(Integer retValue) {

                }
            });
        } catch (NullPointerException | JSONException e) {
        }

    }

    /**
     * Cleared by each sentence end and set by typingWordsEnd. While false, playback ending does
     * not restart recognition.
     */
    public boolean typingEnded = false;

    /**
     * Sends {"text": partial} to the page's onAsrPartialResult handler. It is called straight from
     * the NUI callback thread.
     */
    private void sendAsrPartialResult(String asrResult) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("text", asrResult);
            Logger.debug("callH5AsrPartialResult", "callH5AsrPartialResult======" + jsonObject.toString());

            d_web_view.callHandler("onAsrPartialResult", new Object[]{jsonObject.toString()}, new OnReturnValue<Integer>() {
                @Override
                public void onValue(Integer retValue) {

                }
            });
        } catch (NullPointerException | JSONException e) {
        }

    }

    /**
     * Clears typingEnded, so recognition waits for the page to finish typing its reply. It sends
     * the uploaded image URL, page identifiers, base image and final text to onSentenceEnd and
     * resets the single view. In realtime mode it releases NUI, so listening resumes only through
     * onPlayOver, typingWordsEnd, mute or the stop-TTS call.
     */
    private void sendSentenceEnd(String imgStr) {
        try {
            typingEnded = false;
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("imgurl", imgStr);
            jsonObject.put("pageid", pageId);
            jsonObject.put("pagecode", pageCode);
            jsonObject.put("baseimgurl", baseImgUrl);
            jsonObject.put("asrresult", asrResult);

            Logger.debug("callH5OnSentenceEnd", "callH5OnSentenceEnd======" + jsonObject.toString());
            d_web_view.callHandler("onSentenceEnd", new Object[]{jsonObject.toString()}, new OnReturnValue<Integer>() {
                @Override
                public void onValue(Integer retValue) {

                }
            });
            penSingleTrajectoryView.s();
            penSingleTrajectoryView.u();
            if (realtimeVoiceMode) {
                closeRecord3();
            }
        } catch (NullPointerException | JSONException e) {
        }

    }

    /**
     * Tells the page to clear its record, passing one empty string.
     */
    private void clearRecordInWeb() {
        try {
            d_web_view.callHandler("clearRecord", new Object[]{""}, new OnReturnValue<Integer>() {
                @Override
                public void onValue(Integer retValue) {

                }
            });
        } catch (NullPointerException e) {
        }
    }

    /**
     * Sends the new page id and code to onUpdatePageInfo and resets the single view, so ink from
     * the previous page is not carried into the next crop.
     */
    private void sendPageInfo() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("pageid", pageId);
            jsonObject.put("pagecode", pageCode);

            Logger.debug("onUpdatePageInfo", "onUpdatePageInfo======" + jsonObject.toString());
            d_web_view.callHandler("onUpdatePageInfo", new Object[]{jsonObject.toString()}, new OnReturnValue<Integer>() {
                @Override
                public void onValue(Integer retValue) {

                }
            });
            penSingleTrajectoryView.s();
            penSingleTrajectoryView.u();
        } catch (NullPointerException | JSONException e) {
        }

    }

    /**
     * Calls the page's sendMsg twice: first with one JSON string, then with the four values as
     * separate arguments.
     */
    private void sendMsgToWeb(String imgStr) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("msgcontent", imgStr);
            jsonObject.put("pageid", pageId);
            jsonObject.put("pagecode", pageCode);
            jsonObject.put("baseimgurl", baseImgUrl);
            d_web_view.callHandler("sendMsg", new Object[]{jsonObject.toString()}, new OnReturnValue<Integer>() {
                @Override
                public void onValue(Integer retValue) {

                }
            });

            d_web_view.callHandler("sendMsg", new Object[]{imgStr, pageId, pageCode, baseImgUrl}, new OnReturnValue<Integer>() {
                @Override
                public void onValue(Integer retValue) {

                }
            });
        } catch (NullPointerException | JSONException e) {
        }

    }

    /**
     * Reports 1 when muted and 0 otherwise.
     */
    private void sendMuteState() {
        int muteState = muted ? 1 : 0;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("isMute", muteState);
            d_web_view.callHandler("isMute", new Object[]{jsonObject.toString()}, new OnReturnValue<Integer>() {
                @Override
                public void onValue(Integer retValue) {

                }
            });
        } catch (NullPointerException | JSONException e) {

        }

    }

    /**
     * Sends 1 when playback starts and 2 when it stops or runs out.
     */
    private void sendAudioPlayStatus(int playStatus) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("playstatus", playStatus);
            d_web_view.callHandler("audioPlayStatus", new Object[]{jsonObject.toString()}, new OnReturnValue<Integer>() {
                @Override
                public void onValue(Integer retValue) {

                }
            });
        } catch (NullPointerException | JSONException e) {
        }

    }

    /**
     * Tells the page which mode was picked in the native dialog, 1 or 2.
     */
    private void sendRecordMode(int mode) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("mode", mode);
            Logger.debug("callH5RecordMode", "callH5RecordMode======" + jsonObject.toString());
            d_web_view.callHandler("callH5RecordMode", new Object[]{jsonObject.toString()}, new OnReturnValue<Integer>() {
                @Override
                public void onValue(Integer retValue) {

                }
            });
        } catch (NullPointerException | JSONException e) {

        }

    }

    /**
     * Text received from the page but not yet sent to TTS. onStreamMessage appends to it and the
     * msgStartTts loop drains it.
     */
    public String streamText = "";

    /**
     * Does nothing while a session is running. When the session starts with return code 0, the
     * send loop is kicked off at once rather than after 500 ms.
     */
    private void startTts() {
        if (!ttsStarted) {
            Log.i(TAG, "start flow tts");
            Logger.debug("ALITTS", "ALITTS-StartTts========================1");
            int ret = startStreamInputTts();
            if (ret == 0) {
                ttsStarted = true;
                Logger.debug("ALITTS", "ALITTS-StartTts========================2");
                mUIHander.sendEmptyMessage(msgStartTts);
            }
        }
    }

    /**
     * Runs on a new thread. It cancels the streaming session, clears ttsStarted and stops the
     * player. The caller continues at once, so ttsStarted is still true until that thread runs.
     */
    private void cancelTts() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Logger.debug("ALITTS", "ALITTS-TTS-command-cancelStreamInputTts1==================");
                mTtsNui.cancelStreamInputTts();
                Logger.debug("ALITTS", "ALITTS-TTS-command-cancelStreamInputTts2==================");
                ttsStarted = false;
                mTtsAudioPlayer.stop();
            }
        }).start();
    }

    /**
     * A batch that arrives while no session is running is dropped, because the loop already
     * emptied streamText.
     */
    private void sendTtsText(String text) {
        if (ttsStarted) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Playback is pending again, so typingWordsEnd alone will not restart
                    // recognition until onPlayOver.
                    playReady = false;
                    Logger.debug("ALITTS", "ALITTS-TTS-command-sendStreamInputTts1==================" + text);
                    mTtsNui.sendStreamInputTts(text);
                    Logger.debug("ALITTS", "ALITTS-TTS-command-sendStreamInputTts2==================" + text);
                }
            }).start();

        }
    }

    public boolean ttsStarted = false;
    /**
     * Cleared by msgResetState.
     */
    public boolean ttsCancelPending = false;

    /**
     * Finishes the input side of the session on a new thread. The end is reported later as
     * SYNTHESIS_COMPLETE, which lets the player drain.
     */
    private void stopTtsStream() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Logger.debug("ALITTS", "ALITTS-TTS-command-stopStreamInputTts==================onStreamFinish1");
                mTtsNui.asyncStopStreamInputTts();
                Logger.debug("ALITTS", "ALITTS-TTS-command-stopStreamInputTts==================onStreamFinish2");
            }
        }).start();
    }
    /**
     * A separate NativeNui instance in stream-input TTS mode, so synthesis and recognition never
     * share a session.
     */
    public NativeNui mTtsNui = new NativeNui(Constants.ModeType.MODE_STREAM_INPUT_TTS);

    /**
     * Opens a streaming TTS session with the ticket and voice parameters. SYNTHESIS_STARTED
     * records the task id and starts the player. SYNTHESIS_COMPLETE clears ttsStarted and marks
     * the end of data, so the player drains and then calls onPlayOver. Audio chunks go to the
     * player; failures are logged or shown as a toast.
     */
    private int startStreamInputTts() {
        int startTtsRet = mTtsNui.startStreamInputTts(new INativeStreamInputTtsCallback() {
            @Override
            public void onStreamInputTtsEventCallback(StreamInputTtsEvent streamInputTtsEvent,
                                                      String task_id, String session_id, int retCode, String error_message,
                                                      final String timestamp, final String extend) {
                Logger.info(TAG, "ALITTS,stream input tts event(" + streamInputTtsEvent + ") session id(" + session_id +
                        ") task id(" + task_id + ") retCode(" + retCode + ") errMsg(" + error_message + ")");

                // These callbacks arrive on an SDK thread, and mTtsAudioPlayer is driven directly
                // from it.
                if (streamInputTtsEvent == StreamInputTtsEvent.STREAM_INPUT_TTS_EVENT_SYNTHESIS_STARTED) {
                    Logger.info(TAG, "ALITTS,STREAM_INPUT_TTS_EVENT_SYNTHESIS_STARTED");
                    mTaskId = task_id;

                    mTtsAudioPlayer.play();

                    Logger.info(TAG, "ALITTS,start play");
                } else if (streamInputTtsEvent == StreamInputTtsEvent.STREAM_INPUT_TTS_EVENT_SENTENCE_SYNTHESIS) {
                    Logger.info(TAG, "ALITTS,STREAM_INPUT_TTS_EVENT_SENTENCE_SYNTHESIS:" + timestamp);
                } else if (streamInputTtsEvent == StreamInputTtsEvent.STREAM_INPUT_TTS_EVENT_SYNTHESIS_COMPLETE) {
                    ttsStarted = false;
                    Logger.info(TAG, "ALITTS,play end");
                    mTtsAudioPlayer.setDataEnd(true);
                    mTaskId = "";
                } else if (streamInputTtsEvent == StreamInputTtsEvent.STREAM_INPUT_TTS_EVENT_TASK_FAILED) {
                    final String info = "error_code(" + retCode + ") error_message(" + error_message + ")";
                    Logger.debug(TAG, "ALITTS,STREAM_INPUT_TTS_EVENT_TASK_FAILED: " + info);
                    Utils.getErrorMessage(retCode, error_message);
                    TestTXWordActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                } else if (streamInputTtsEvent == StreamInputTtsEvent.STREAM_INPUT_TTS_EVENT_SENTENCE_BEGIN) {
                    Logger.info(TAG, "ALITTS,STREAM_INPUT_TTS_EVENT_SENTENCE_BEGIN:" + extend);
                } else if (streamInputTtsEvent == StreamInputTtsEvent.STREAM_INPUT_TTS_EVENT_SENTENCE_END) {
                    Logger.info(TAG, "ALITTS,STREAM_INPUT_TTS_EVENT_SENTENCE_END:" + extend);
                }
            }

            @Override
            public void onStreamInputTtsDataCallback(byte[] buffer) {
                // Empty chunks are skipped. Chunks in any format other than pcm or wav are never
                // written to the player.
                if (buffer.length > 0) {
                    if (audioFormat.equals("pcm") || audioFormat.equals("wav")) {
                        mTtsAudioPlayer.writeData(buffer);
                    }
                }
            }

            @Override
            public void onStreamInputTtsLogTrackCallback(Constants.LogLevel logLevel, String log) {
                Logger.info(TAG, "ALITTS,onStreamInputTtsLogTrackCallback log level:" + logLevel + ", message -> " + log);
            }
        }, buildTicket(), buildTtsParams(), "", Constants.LogLevel.toInt(Constants.LogLevel.LOG_LEVEL_VERBOSE), true);

        // A non-zero result clears ttsStarted and shows the SDK's error text on the UI thread;
        // zero marks the session as started.
        if (startTtsRet != 0) {
            Logger.info(TAG, "ALITTS,start tts failed " + startTtsRet);
            ttsStarted = false;
            String info = Utils.getErrorMessage(startTtsRet, "start");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(info, false);
                }
            });
        } else {
            ttsStarted = true;
        }
        return startTtsRet;
    }

    /**
     * Passes each non-empty credential to Auth; the STS token is set even when empty. The method
     * defaults to fetching a token from the server. With an app key, an id and secret pair selects
     * client access, or STS access when an STS token exists, and a non-empty token then overrides
     * either choice. For example, app key and token set without keys gives GET_TOKEN_IN_CLIENT.
     */
    private String buildTicket() {
        String ticket = "";
        try {
            Auth.GetTicketMethod method = Auth.GetTicketMethod.GET_TOKEN_FROM_SERVER_FOR_ONLINE_FEATURES;
            if (!appKey.isEmpty()) {
                Auth.setAppKey(appKey);
            }
            if (!token.isEmpty()) {
                Auth.setToken(token);
            }
            if (!mAccessKeyId.isEmpty()) {
                Auth.setAccessKeyId(mAccessKeyId);
            }
            if (!mAccessKeySecret.isEmpty()) {
                Auth.setAccessKeySecret(mAccessKeySecret);
            }
            Auth.setStsToken(mStsToken);


            if (!appKey.isEmpty()) {
                if (!mAccessKeyId.isEmpty() && !mAccessKeySecret.isEmpty()) {
                    if (mStsToken.isEmpty()) {
                        method = Auth.GetTicketMethod.GET_ACCESS_IN_CLIENT_FOR_ONLINE_FEATURES;
                    } else {
                        method = Auth.GetTicketMethod.GET_STS_ACCESS_IN_CLIENT_FOR_ONLINE_FEATURES;
                    }
                }
                if (!token.isEmpty()) {
                    method = Auth.GetTicketMethod.GET_TOKEN_IN_CLIENT_FOR_ONLINE_FEATURES;
                }
            }
            Log.i(TAG, "Use method:" + method);
            com.alibaba.fastjson.JSONObject jsonObject = Auth.getTicket(method);
            // Only warns when the ticket has neither token nor sts_token; the ticket is still
            // returned and used.
            if (!jsonObject.containsKey("token") && !jsonObject.containsKey("sts_token")) {
                Log.e(TAG, "Cannot get token or sts_token!!!");
                TestTXWordActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast("未获得有效临时凭证！", false);
                    }
                });
            }
            // The service URL is filled in on first use and then kept in the field for later
            // tickets.
            if (mServiceUrl.isEmpty()) {
                mServiceUrl = "wss://nls-gateway-cn-beijing.aliyuncs.com/ws/v1";
            }
            jsonObject.put("url", mServiceUrl);
            // Adds debug_path with a 50 MiB log cap (52428800 bytes) only when the debugPath field
            // is non-empty.
            if (!debugPath.isEmpty()) {
                jsonObject.put("debug_path", debugPath);
                jsonObject.put("max_log_file_size", 50 * 1024 * 1024);
            }
            jsonObject.put("log_track_level", String.valueOf(Constants.LogLevel.toInt(Constants.LogLevel.LOG_LEVEL_INFO)));
            ticket = jsonObject.toString();
        } catch (com.alibaba.fastjson.JSONException e) {
            e.printStackTrace();
        }
        // 凭证含 token，不输出内容
        Log.i(TAG, "user ticket built, length=" + ticket.length());
        return ticket;
    }

    /**
     * Builds the voice settings: subtitles on, voice from speaker, format from audioFormat,
     * SAMPLE_RATE, volume 50 and both rates 0. A JSON failure returns an empty string.
     */
    private String buildTtsParams() {
        String ttsParams = "";
        try {
            com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
            object.put("enable_subtitle", true);
            object.put("voice", speaker);
            object.put("format", audioFormat);
            object.put("sample_rate", SAMPLE_RATE);
            object.put("volume", 50);
            object.put("speech_rate", 0);
            object.put("pitch_rate", 0);

            ttsParams = object.toString();
        } catch (com.alibaba.fastjson.JSONException e) {
            e.printStackTrace();
        }
        Log.i(TAG, "user parameters:" + ttsParams);
        return ttsParams;
    }
    /**
     * Separate from the local debugPath in initNativeNui; only buildTicket reads this field.
     */
    public String debugPath = "";

    /**
     * Created once with the activity. When buffered audio runs out it reports status 2, marks
     * playback done and restarts recognition if the page has finished typing in realtime mode.
     * Start reports 1 and stop reports 2.
     */
    public final AudioPlayer mTtsAudioPlayer = new AudioPlayer(new AudioPlayerCallback() {
        @Override
        public void onPlayOver() {
            Logger.info(TAG, "ALITTS,mAudioTrack============play over");
            sendAudioPlayStatus(2);
            playReady = true;
            if (typingEnded && realtimeVoiceMode) {
                mUIHander.sendEmptyMessage(MSG_INIT_NUI);
            }
        }

        @Override
        public void onPlayProgress(int i) {

        }

        @Override
        public void onPlayStart() {
            Logger.info(TAG, "ALITTS,mAudioTrack==============start play");
            sendAudioPlayStatus(1);
        }

        @Override
        public void onPlayStop() {
            Logger.info(TAG, "ALITTS,mAudioTrack============play stop");
            sendAudioPlayStatus(2);
        }
    });

    /**
     * btn_empty resets the main canvas and trails and turns calibration off. The rubber checkbox
     * turns touch writing on when checked; when unchecked, touch writing is on only if no pen
     * device is connected. btn_playback replays the collected trails. btn_count saves the canvas
     * to DCIM.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_empty) {
            mPenTrajectoryView.s();
            mTrailList.clear();
            try {
                if (getPenServiceBinder() != null) {
                    getPenServiceBinder().turnOffCalibration();
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else if (id == R.id.cb_rubber) {
            if (radioButton6.isChecked()) {
                mPenTrajectoryView.setIsTouchWrite(true);

            } else {
                try {
                    if (getPenServiceBinder() == null || getPenServiceBinder().getConnectedDevice() == null) {
                        mPenTrajectoryView.setIsTouchWrite(true);
                    } else {
                        mPenTrajectoryView.setIsTouchWrite(false);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        } else if (id == R.id.v_color) {
        } else if (id == R.id.btn_playback) {
            // Playback needs at least one trail. Writing is turned off here and turned back on by
            // the TRAILS_COMPLETE board event.
            if (mTrailList.size() == 0) {
                Toast.makeText(this, "请先进行书写", Toast.LENGTH_SHORT).show();
                return;
            }
            mPenTrajectoryView.s();
            mPenTrajectoryView.setIsWrite(false);
            mPenTrajectoryView.V(mTrailList, true);
        } else if (id == R.id.btn_criterion) {
            // The first two taps only create the two origin objects. Later taps start calibration
            // once both origins have a non-zero X; otherwise the two X values are logged.
            if (criterions[0] == null) {
                criterions[0] = new OriginalPosition();
                return;
            } else if (criterions[1] == null) {
                criterions[1] = new OriginalPosition();
                return;
            } else if (criterions[0].getX() == 0 || criterions[1].getX() == 0) {
                Log.e("asd", " criterions[0]: " + criterions[0].getX());
                Log.e("asd", " criterions[1]: " + criterions[1].getX());
                return;
            }
            try {
                getPenServiceBinder().startCalibration(criterions[0], criterions[1]);

            } catch (RemoteException e) {
                Log.e("asd", "onClick: RemoteException:" + e.toString());
                e.printStackTrace();
            }
        } else if (id == R.id.btn_count) {
            saveCanvasToGallery();
        } else if (id == R.id.btn_migration) {
            // Asks for the calibration offset only when each decoder list holds at least 20
            // positions.
            if (deocderA1.size() >= 20 && deocderB1.size() >= 20) {
                try {
                    getPenServiceBinder().getCalibrationOffset(deocderA1, deocderB1);
                } catch (RemoteException e) {
                    Log.e("asd", "onClick: RemoteException:" + e.toString());
                    e.printStackTrace();
                }
            }
        }
    }

    public boolean mTypingEnded = false;
}
