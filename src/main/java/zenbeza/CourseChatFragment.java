/*
 * Runs the chat panel of a live course screen. It loads chat messages from the server and merges
 * messages pushed in through EventBus. It copies many server-reported settings into the hosting
 * CoursePlayActivity, which it reaches by casting getActivity() throughout. Each server request
 * goes through a presenter that is created and attached to this fragment on first use, and results
 * come back through the ApiContracts callback methods. Delayed and cross-thread UI work goes
 * through uiHandler, keyed by codes for status refresh, batched message flushing, throttled
 * reloads, voice sending, frame upload and the rotating speaker label. The fragment also plays
 * queued room voice clips, uploads recorded voice messages, handles moderation, and, when the
 * activity flag allows it, runs a camera preview whose downscaled frames are uploaded between
 * message list responses.
 */
package zenbeza;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.TextureView;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;
import android.graphics.Color;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.contract.ApiContracts;
import app.mqtt.MqttManager;
import app.upload.LiveCameraOssUploader;
import app.upload.ObjectKeyBuilder;
import app.upload.OssUploader;
import app.util.FileUtils3;
import app.util.InteractiveClassLauncher;
import app.util.Logger;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import event.EventBusHelper;

import permission.PermissionCallback;
import permission.PermissionUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.CourseChatFastReplyAdapter;
import com.jalsafen.studentapp.adapter.CourseChatListAdapter2;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.base.BaseViewBindingFragment;
import com.jalsafen.studentapp.databinding.FragmentCourseChatBinding;
import com.jalsafen.studentapp.entity.BJYJoinRoomData;
import com.jalsafen.studentapp.entity.BJYJoinRoomResEntity;
import com.jalsafen.studentapp.entity.CourseMsgEntity;
import com.jalsafen.studentapp.entity.GetContentChatMsgInfoResEntity;
import com.jalsafen.studentapp.entity.GetCourseClassIdResEntity;
import com.jalsafen.studentapp.entity.GetCourseMsgListResEntity;
import com.jalsafen.studentapp.entity.LiveQaAnswerEntity;
import com.jalsafen.studentapp.entity.LiveQaInfoEntity;
import com.jalsafen.studentapp.entity.LiveRoomVoiceEntity;
import com.jalsafen.studentapp.entity.LiveRoomVoicePlayEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.RemoveCourseChatMsgResEntity;
import com.jalsafen.studentapp.entity.SendTextMsgResEntity;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.presenter.ForbiddenUserMsgPresenter;
import com.jalsafen.studentapp.presenter.GetBjJoinRoomParamPresenter;
import com.jalsafen.studentapp.presenter.GetContentChatMsgInfoPresenter;
import com.jalsafen.studentapp.presenter.GetCourseClassIdPresenter;
import com.jalsafen.studentapp.presenter.GetCourseMsgListPresenter;
import com.jalsafen.studentapp.presenter.RemoveCourseChatMsgPresenter;
import com.jalsafen.studentapp.presenter.RemoveForbiddenUserPresenter;
import com.jalsafen.studentapp.presenter.SendLiveRoomVoicePresenter;
import com.jalsafen.studentapp.presenter.SendTextMsgPresenter;
import com.jalsafen.studentapp.ui.course.CourseForbidUserManageActivity;
import com.jalsafen.studentapp.ui.course.CoursePlayActivity;
import com.jalsafen.studentapp.widget.camrea.CameraHelper;
import com.jalsafen.studentapp.widget.camrea.CameraUtils;
import com.jalsafen.studentapp.widget.camrea.CameraView;
import com.jalsafen.studentapp.widget.camrea.OrientationHelper;
import com.jalsafen.studentapp.widget.camrea.SizeFilter;
import com.jalsafen.studentapp.widget.camrea.Utils;
import com.jalsafen.studentapp.widget.camrea.impl.PictureSizeFilter;
import com.jalsafen.studentapp.widget.dialog.CourseChatInputDialog;
import com.jalsafen.studentapp.widget.dialog.CourseChatMoreDialog;
import com.jalsafen.studentapp.widget.dialog.CourseLiveAnkiCardDialog;
import com.jalsafen.studentapp.widget.dialog.CourseLiveAnkiCardLandDialog;
import com.jalsafen.studentapp.widget.dialog.CourseVoiceCallDialog;
import com.jalsafen.studentapp.widget.dialog.CourseVoiceSendResultDialog;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.LiveQaAnswerDialog;
import com.jalsafen.studentapp.widget.dialog.LiveQaTypeDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class CourseChatFragment extends BaseViewBindingFragment<FragmentCourseChatBinding> implements ApiContracts.SendTextMsgCallback, ApiContracts.CourseMsgListCallback, ApiContracts.RemoveCourseChatMsgCallback, ApiContracts.ForbiddenUserMsgCallback, ApiContracts.RemoveForbiddenUserCallback, ApiContracts.GetCourseClassIdView, ApiContracts.GetContentChatMsgInfoView, ApiContracts.SendLiveRoomVoiceView, ApiContracts.GetBjJoinRoomParamView {

    /**
     * Public codes for uiHandler messages. The handler itself tests the literals 101, 601, 701 and
     * 801, which equal these four constants in order, so a value changed here must also be changed
     * in the handler.
     */
    public static final int MSG_REFRESH_STATUS = 101;
    public static final int MSG_FLUSH_PENDING = 601;
    public static final int MSG_LOAD_NEW = 701;
    public static final int MSG_SEND_VOICE = 801;
    public CourseChatFastReplyAdapter fastReplyAdapter;
    public LinearLayoutManager layoutManager;
    public CameraHelper mCameraHelper;
    public SizeFilter sizeFilter;
    public Matrix displayMatrix;
    public OrientationHelper mOrientationHelper;
    public LiveQaTypeDialog liveQaTypeDialog;
    public CourseVoiceCallDialog voiceCallDialog;
    public CourseChatListAdapter2 chatAdapter;
    public MqttAndroidClient mqttClient;
    public MqttManager mqttManager;
    public CourseChatMoreDialog chatMoreDialog;
    public SendTextMsgPresenter sendTextMsgPresenter;
    public GetCourseMsgListPresenter getCourseMsgListPresenter;
    public RemoveCourseChatMsgPresenter removeCourseChatMsgPresenter;
    public ForbiddenUserMsgPresenter forbiddenUserMsgPresenter;
    public RemoveForbiddenUserPresenter removeForbiddenUserPresenter;
    public GetCourseClassIdPresenter getCourseClassIdPresenter;
    public GetContentChatMsgInfoPresenter getContentChatMsgInfoPresenter;
    public SendLiveRoomVoicePresenter sendLiveRoomVoicePresenter;
    public GetBjJoinRoomParamPresenter getBjJoinRoomParamPresenter;
    public String inputContent = "";
    public CourseChatInputDialog inputDialog = null;
    /**
     * Load kinds are instance fields, not constants. loadType becomes PAGE_NEW only when a request
     * passes the loadNewData throttle, and PAGE_HISTORY after loadHistoryData. It keeps that value
     * until the other path runs, and addMessage and the post-load scroll both read it.
     */
    public int PAGE_NEW = 1;
    public int PAGE_HISTORY = 2;
    public int loadType = this.PAGE_NEW;
    /**
     * Backing list handed to the chat adapter in initViews. addMessage and the 601 flush change it
     * directly and then notify the adapter with positions computed from its size, so the list and
     * the adapter must change together.
     */
    public List<CourseMsgEntity> messageList = new ArrayList<>();
    public String forbidType = "";
    /**
     * MSG_SCHEDULED is referenced here and in onDestroy, where its messages are removed. The
     * handler compares msg.what against MSG_UPLOAD_FRAME and CHAT_VOICE_CALL_LOOP to upload a
     * preview frame and to advance the speaker label.
     */
    public int MSG_SCHEDULED = 4001;
    public int MSG_UPLOAD_FRAME = 5001;
    public int CHAT_VOICE_CALL_LOOP = 6001;
    public boolean mqttConnected = false;
    public boolean chatActive = true;
    public List<String> fastReplyList = new ArrayList<>();
    public String onlineBeatTopic = "";
    /**
     * Copied from the activity in refreshTeacherHint. A value of 1 turns on the role-based
     * filtering in both the push path and the fetched-message path; any other value lets every
     * message through.
     */
    public int chatMode = 1;
    public String hostTeacherName = "";
    public String liveCourseRole = "";
    /**
     * Compared with each message's classid in the role filter. It stays -1 until initViews copies
     * the activity's value.
     */
    public int liveClassId = -1;
    /**
     * liveMode must be 1 for the preview callback to capture frames, and liveRoomFlag must be 1
     * for initViews to call initCamera. Both are copied from activity fields in initViews.
     */
    public int liveMode = 0;
    public int liveRoomFlag = 0;
    /**
     * Sent as startmsgid on the next list request and replaced by every successful list response.
     */
    public String lastMsgId = "";
    public boolean cameraInited = false;
    /**
     * Passed to openPicCamera when the preview opens. Focus taps are ignored while it holds its
     * default 1.
     */
    public int cameraFacing = 1;
    public boolean cameraOpened = false;
    public float scrollSpeed = 180.0f;
    /**
     * Single slot for a captured preview frame: null means free. The preview callback fills it,
     * MSG_UPLOAD_FRAME uploads it, and onCourseMsgListSuccess recycles and clears it. The next
     * frame is therefore captured only after a list response has arrived.
     */
    public Bitmap previewBitmap = null;
    public String voiceUrl = "";
    public boolean showSentToast = false;
    public int selectedIndex = -1;
    public int newMsgCount = 0;
    /**
     * Set from each list response and passed to the voice call dialog. It stays -1 before the
     * first response.
     */
    public int voiceCallMode = -1;
    /**
     * A value of "0" or empty means no small-class room is pending. onCourseMsgListSuccess fills
     * it and onGetBjJoinRoomParamFailed resets it.
     */
    public String bjRoomId = "0";
    public CourseLiveAnkiCardLandDialog ankiCardLandDialog = null;
    public CourseLiveAnkiCardDialog ankiCardDialog = null;
    /**
     * The ids behind the anki dialog shown last. showAnkiCard skips ids equal to this value,
     * whichever dialog orientation they were shown in.
     */
    public String ankiIds = "";
    /**
     * Voice playback state. playedVoiceUrls prevents replays, voiceQueue holds clips waiting to be
     * prepared, playingVoices holds started players until their time runs out, and
     * isPreparingVoice marks a preparation in progress.
     */
    public List<String> playedVoiceUrls = new ArrayList<>();
    public List<LiveRoomVoiceEntity> voiceQueue = new ArrayList<>();
    public List<LiveRoomVoicePlayEntity> playingVoices = new ArrayList<>();
    public boolean isPreparingVoice = false;
    public String currentQaId = "";
    public LiveQaAnswerDialog liveQaAnswerDialog = null;
    public String voiceRecordPath = "";
    public boolean isVoiceSwitching = false;
    public boolean isCameraSwitching = false;
    /**
     * Batching state for addMessage. lastPendingTime is the time of the last direct add, and
     * pendingMsgs collects pushes that arrive within 500 ms of it.
     */
    public long lastPendingTime = 0L;
    public List<CourseMsgEntity> pendingMsgs = new ArrayList<>();
    /**
     * Built without an explicit looper, so it uses the looper of the thread that constructs the
     * fragment. Each branch below checks its own code independently. Returning false falls through
     * to Handler's own handleMessage, which does nothing for a plain Handler.
     */
    public Handler uiHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // The frame stays in previewBitmap after the upload starts. Only
            // onCourseMsgListSuccess recycles and clears it, which frees the slot for the next
            // capture.
            if (msg.what == CourseChatFragment.this.MSG_UPLOAD_FRAME && CourseChatFragment.this.previewBitmap != null) {
                CourseChatFragment.this.uploadPreviewBitmap(CourseChatFragment.this.previewBitmap);
            }
            // Code 101 ends a running pull-to-refresh and switches the status view to content or
            // empty depending on messageList size. Exceptions, for example from a binding that is
            // gone, are ignored.
            if (msg.what == 101) {
                try {
                    if (CourseChatFragment.this.binding.smartCourseChat != null && CourseChatFragment.this.binding.smartCourseChat.getState() == RefreshState.Refreshing) {
                        CourseChatFragment.this.binding.smartCourseChat.finishRefresh();
                    }
                    if (CourseChatFragment.this.binding.statusViewChatRoom != null) {
                        if (CourseChatFragment.this.messageList.size() > 0) {
                            CourseChatFragment.this.binding.statusViewChatRoom.showContent();
                        } else {
                            CourseChatFragment.this.binding.statusViewChatRoom.showEmpty();
                        }
                    }
                } catch (Exception e) {
                }
            }
            // Flush the messages collected while pushes arrived in quick succession
            if (msg.what == 601 && CourseChatFragment.this.pendingMsgs.size() > 0) {
                try {
                    // The batch is copied and pending is cleared first, so pushes that arrive
                    // while this runs start a new batch. The whole batch is sent to the danmaku
                    // layer and announced as one range at the tail. Example: 10 messages shown
                    // plus 3 pending gives an insert at position 10 with count 3.
                    List<CourseMsgEntity> list = new ArrayList<>();
                    list.addAll(CourseChatFragment.this.pendingMsgs);
                    CourseChatFragment.this.pendingMsgs.clear();
                    ((CoursePlayActivity) CourseChatFragment.this.getActivity()).addDanmakuList(list);
                    CourseChatFragment.this.messageList.addAll(list);
                    if (CourseChatFragment.this.chatAdapter != null) {
                        CourseChatFragment.this.chatAdapter.notifyItemRangeInserted(CourseChatFragment.this.messageList.size() - list.size(), list.size());
                    }
                    // Posted so the scroll runs after the insert has been laid out. Unlike
                    // addMessage, this scrolls to the last item whenever scroll state is 0,
                    // without checking whether the user was already at the bottom.
                    CourseChatFragment.this.binding.rcCourseChat.post(new Runnable() {
                        @Override
                        public void run() {
                            if (CourseChatFragment.this.chatAdapter != null && CourseChatFragment.this.binding.rcCourseChat.getScrollState() == 0) {
                                CourseChatFragment.this.binding.rcCourseChat.smoothScrollToPosition(CourseChatFragment.this.chatAdapter.getItemCount() - 1);
                            }
                        }
                    });
                } catch (Exception e) {
                }
            }
            // Code 701 comes from event 10100 and reloads with filterself=1. loadNewData can still
            // drop the request under its 3 second throttle.
            if (msg.what == 701) {
                try {
                    CourseChatFragment.this.loadNewData(true);
                } catch (NullPointerException e) {
                }
            }
            // Code 801 is sent by the voice upload callback once voiceUrl is set, so the send
            // request is issued from this handler's thread.
            if (msg.what == 801) {
                CourseChatFragment.this.sendLiveRoomVoice();
            }
            // One tick of the speaker label loop. switchVoiceCallText schedules the next tick
            // itself.
            if (msg.what == CourseChatFragment.this.CHAT_VOICE_CALL_LOOP) {
                CourseChatFragment.this.switchVoiceCallText();
            }
            return false;
        }
    });
    public int voiceTextPosition = -1;
    public long lastLoadTime = 0L;
    public String sendTouser = "";
    public int voiceDuration = 0;

    // Plays the queued live room voices one after another, skipping urls already played
    private void playNextVoice() {
        // Each call either skips the head or starts preparing it. The head is removed when
        // preparation succeeds or fails, and the next call follows at once, so the next clip is
        // prepared as soon as the previous one starts and several clips can play together.
        // isPreparingVoice makes onCourseMsgListSuccess only enqueue while a chain is running,
        // rather than starting a second one.
        if (this.voiceQueue.size() > 0) {
            // Urls already played are dropped without a player, so a clip that comes back in a
            // later response is not heard twice.
            if (this.playedVoiceUrls.contains(this.voiceQueue.get(0).getVoiceurl())) {
                this.voiceQueue.remove(0);
                playNextVoice();
                return;
            }
            this.isPreparingVoice = true;
            final MediaPlayer mediaPlayer = new MediaPlayer();
            try {
                // The url is marked as played before the data source is set, so a clip that fails
                // to load is also not retried when it arrives again.
                this.playedVoiceUrls.add(this.voiceQueue.get(0).getVoiceurl());
                mediaPlayer.setDataSource(this.voiceQueue.get(0).getVoiceurl());
                mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer player, int what, int extra) {
                        mediaPlayer.release();
                        CourseChatFragment.this.isPreparingVoice = false;
                        CourseChatFragment.this.voiceQueue.remove(0);
                        CourseChatFragment.this.playNextVoice();
                        return true;
                    }
                });
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer player) {
                        mediaPlayer.setOnErrorListener(null);
                        mediaPlayer.start();
                        // The head is still this voice. Entries are only appended at the tail, and
                        // the head is removed only here, on a failed preparation and in the skip
                        // branch.
                        LiveRoomVoiceEntity voiceEntity = CourseChatFragment.this.voiceQueue.get(0);
                        LiveRoomVoicePlayEntity playEntity = new LiveRoomVoicePlayEntity();
                        playEntity.setVoiceid(voiceEntity.getVoiceid());
                        playEntity.setUid(voiceEntity.getUid());
                        playEntity.setVoiceurl(voiceEntity.getVoiceurl());
                        playEntity.setNickname(voiceEntity.getNickname());
                        // Duration is stored in whole seconds and the start as epoch seconds, and
                        // switchVoiceCallText compares the two. Example: a 7300 ms clip stores 7,
                        // so its player is released on the first label tick at least 7 seconds
                        // after it started.
                        playEntity.setDuration(player.getDuration() / 1000);
                        playEntity.setStarttime(System.currentTimeMillis() / 1000L);
                        playEntity.setMediaPlayer(mediaPlayer);
                        CourseChatFragment.this.playingVoices.add(playEntity);
                        Logger.debug("liveRoomVoiceEntityList", "liveRoomVoiceEntityList======" + CourseChatFragment.this.voiceQueue.size());
                        CourseChatFragment.this.isPreparingVoice = false;
                        CourseChatFragment.this.voiceQueue.remove(0);
                        CourseChatFragment.this.playNextVoice();
                    }
                });
            } catch (IOException e) {
                // A setDataSource failure is handled like a failed preparation: release the
                // player, drop the head, continue with the next entry.
                e.printStackTrace();
                mediaPlayer.release();
                this.isPreparingVoice = false;
                this.voiceQueue.remove(0);
                playNextVoice();
            }
        }
    }

    /**
     * Runs once per fragment, since an existing mqttClient returns early. The client gets the
     * application context, the broker uri from MqttConfig and a client id from FileUtils3. The
     * listener only keeps mqttConnected up to date.
     */
    private void initMqtt() {
        if (this.mqttClient != null) {
            return;
        }
        Logger.debug("initMqtt", "------initMqtt------11111111111111");
        this.mqttClient = new MqttAndroidClient(getActivity().getApplicationContext(), app.mqtt.MqttConfig.brokerUri(), FileUtils3.getMqttClientId());
        this.mqttManager = new MqttManager(this.mqttClient);
        this.mqttManager.setOnMqttSimpleListener(new MqttManager.OnMqttSimpleListener() {
            @Override
            public void onConnectFail() {
                CourseChatFragment.this.mqttConnected = false;
            }

            @Override
            public void onConnectSuccess() {
                Logger.debug("onConnectSuccess", "------onConnectSuccess------11111111111111");
                CourseChatFragment.this.mqttConnected = true;
            }

            @Override
            public void onMessage(String message) {
            }
        });
        this.mqttManager.connect();
    }

    private void initVoiceCallSwitcher() {
        // Every view the switcher creates is a 13sp white TextView. setText on the switcher then
        // animates between them with the two animations loaded below.
        this.binding.textSwitcherVoiceCall.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView textView = new TextView(CourseChatFragment.this.context);
                textView.setTextSize(13.0f);
                textView.setTextColor(Color.WHITE);
                return textView;
            }
        });
        Animation loadAnimation = AnimationUtils.loadAnimation(this.context, 17432576);
        Animation loadAnimation2 = AnimationUtils.loadAnimation(this.context, 17432577);
        this.binding.textSwitcherVoiceCall.setInAnimation(loadAnimation);
        this.binding.textSwitcherVoiceCall.setOutAnimation(loadAnimation2);
    }

    /**
     * Not throttled, unlike loadNewData. It leaves loadType at PAGE_HISTORY, so later pushes are
     * inserted at the top until a loadNewData call passes its throttle.
     */
    private void loadHistoryData() {
        this.loadType = this.PAGE_HISTORY;
        requestGetCourseMsgList(false);
    }

    /**
     * Drops calls that come less than 3000 ms after the last accepted one. Example: lastLoadTime
     * 8000 and now 10000 gives 2000, so nothing is sent and loadType is left unchanged. Because
     * lastLoadTime starts at 0, the first call always goes through.
     */
    private void loadNewData(boolean filterSelf) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = currentTimeMillis - this.lastLoadTime;
        Logger.debug("loadNewData", "loadNewData======taketime=" + elapsed);
        if (elapsed >= 3000) {
            this.lastLoadTime = currentTimeMillis;
            this.loadType = this.PAGE_NEW;
            requestGetCourseMsgList(filterSelf);
        }
    }

    /**
     * The orientation helper is enabled first so openPreview reads a current orientation. If the
     * TextureView's surface already exists the camera opens now; otherwise it opens from
     * onSurfaceTextureAvailable, and size changes and updates are ignored.
     */
    private void startCamera() {
        this.mOrientationHelper.enable();
        if (this.binding.cvCamera.isAvailable()) {
            openPreview();
            return;
        }
        this.binding.cvCamera.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture texture, int width, int height) {
                CourseChatFragment.this.openPreview();
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture texture) {
                return false;
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture texture, int width, int height) {
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture texture) {
            }
        });
    }

    /**
     * hostTeacherName is read from the activity's hostTeacherName field. The hint shows only for
     * stu in chat modes 1 and 3 with a non-empty name. An open input dialog is told the new mode
     * as well.
     */
    private void refreshTeacherHint() {
        try {
            // getActivity() is null once the fragment is detached, and the resulting
            // NullPointerException is caught, so the hint keeps its last state.
            this.chatMode = ((CoursePlayActivity) getActivity()).chatMode;
            this.hostTeacherName = ((CoursePlayActivity) getActivity()).hostTeacherName;
            if ((this.chatMode == 1 || this.chatMode == 3) && this.liveCourseRole.equals("stu")) {
                if (StringUtils2.isEmptyOrNull(this.hostTeacherName)) {
                    this.binding.tvHostTeacherName.setVisibility(View.GONE);
                } else {
                    this.binding.tvHostTeacherName.setText("给:" + this.hostTeacherName);
                    this.binding.tvHostTeacherName.setVisibility(View.VISIBLE);
                }
            } else {
                this.binding.tvHostTeacherName.setVisibility(View.GONE);
            }
            if (this.inputDialog != null && this.inputDialog.isShowing()) {
                this.inputDialog.refreshChatMode(this.chatMode, this.hostTeacherName, this.liveCourseRole);
            }
        } catch (NullPointerException e) {
        }
    }

    /**
     * The uid "all" forbids the whole room with type=all; any other value forbids one user by
     * puid. forbidType remembers which kind was sent most recently, and onForbiddenUserMsgSuccess
     * uses it to decide whether to set the activity's chatForbidden flag.
     */
    private void forbidUser(String uid) {
        if (this.forbiddenUserMsgPresenter == null) {
            this.forbiddenUserMsgPresenter = new ForbiddenUserMsgPresenter();
            this.forbiddenUserMsgPresenter.attachView(this);
        }
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("contentid", getContentId());
        if (uid.equals("all")) {
            hashMap.put("type", "all");
            this.forbidType = "all";
        } else {
            hashMap.put("puid", uid);
            this.forbidType = "puid";
        }
        this.forbiddenUserMsgPresenter.loadForbiddenUserMsg(this.context, hashMap, true);
    }

    /**
     * Requests join parameters for bjRoomId. onGetBjJoinRoomParamSuccess launches the room, and
     * onGetBjJoinRoomParamFailed resets the id to "0" so a later list response can trigger another
     * try.
     */
    private void joinBjRoom() {
        if (this.getBjJoinRoomParamPresenter == null) {
            this.getBjJoinRoomParamPresenter = new GetBjJoinRoomParamPresenter();
            this.getBjJoinRoomParamPresenter.attachView(this);
        }
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("bjroomid", this.bjRoomId);
        this.getBjJoinRoomParamPresenter.loadGetBjJoinRoomParam(this.context, hashMap, false);
    }

    /**
     * Sends contentid every time, startmsgid only once a response has set lastMsgId, and
     * filterself=1 only when asked. The result arrives in onCourseMsgListSuccess or
     * onCourseMsgListFailed. The trailing flag is false here as for the other loads, while
     * moderation and voice sends pass true.
     */
    private void requestGetCourseMsgList(boolean filterSelf) {
        if (this.getCourseMsgListPresenter == null) {
            this.getCourseMsgListPresenter = new GetCourseMsgListPresenter();
            this.getCourseMsgListPresenter.attachView(this);
        }
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("contentid", getContentId());
        if (!StringUtils2.isEmptyOrNull(this.lastMsgId)) {
            hashMap.put("startmsgid", this.lastMsgId);
        }
        if (filterSelf) {
            hashMap.put("filterself", "1");
        }
        this.getCourseMsgListPresenter.loadGetCourseMsgList(this.context, hashMap, false);
        Logger.debug("loadNewData", "loadNewData======requestGetCourseMsgList================================================================");
    }

    /**
     * Deletes one message by id. On success every list entry with that msgid is removed in
     * onRemoveCourseChatMsgSuccess.
     */
    private void removeCourseChatMsg(String msgId) {
        if (this.removeCourseChatMsgPresenter == null) {
            this.removeCourseChatMsgPresenter = new RemoveCourseChatMsgPresenter();
            this.removeCourseChatMsgPresenter.attachView(this);
        }
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("msgid", msgId);
        this.removeCourseChatMsgPresenter.loadRemoveCourseChatMsg(this.context, hashMap, true);
    }

    /**
     * Mirrors forbidUser, including setting forbidType, which onRemoveForbiddenUserSuccess reads
     * to decide whether to clear the room-wide flag.
     */
    private void removeForbiddenUser(String uid) {
        if (this.removeForbiddenUserPresenter == null) {
            this.removeForbiddenUserPresenter = new RemoveForbiddenUserPresenter();
            this.removeForbiddenUserPresenter.attachView(this);
        }
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("contentid", getContentId());
        if (uid.equals("all")) {
            hashMap.put("type", "all");
            this.forbidType = "all";
        } else {
            hashMap.put("puid", uid);
            this.forbidType = "puid";
        }
        this.removeForbiddenUserPresenter.loadRemoveForbiddenUser(this.context, hashMap, true);
    }

    /**
     * Reads three fields filled earlier: sendTouser and voiceDuration from the voice dialog's
     * onComplete, and voiceUrl from the upload's success callback. It must run after both, which
     * the 801 message sent from upload success ensures.
     */
    private void sendLiveRoomVoice() {
        if (this.sendLiveRoomVoicePresenter == null) {
            this.sendLiveRoomVoicePresenter = new SendLiveRoomVoicePresenter();
            this.sendLiveRoomVoicePresenter.attachView(this);
        }
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("voiceurl", this.voiceUrl);
        hashMap.put("duration", String.valueOf(this.voiceDuration));
        hashMap.put("contentid", getContentId());
        hashMap.put("touser", this.sendTouser);
        this.sendLiveRoomVoicePresenter.loadSendLiveRoomVoice(this.context, hashMap, true);
    }

    /**
     * The text sent is the inputContent field, so callers assign it first, as the fast reply click
     * and event 10088 do. showToast is stored in showSentToast for onSendTextMsgSuccess to read.
     */
    private void sendTextMsg(boolean showToast) {
        this.showSentToast = showToast;
        if (this.sendTextMsgPresenter == null) {
            this.sendTextMsgPresenter = new SendTextMsgPresenter();
            this.sendTextMsgPresenter.attachView(this);
        }
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("contentid", getContentId());
        hashMap.put("content", this.inputContent);
        this.sendTextMsgPresenter.loadSendTextMsg(this.context, hashMap, false);
    }

    /**
     * Inserts a MediaStore row under Pictures/sampleapp, marked pending and with an expiry, writes
     * the PNG through the returned uri, then clears pending and the expiry so the image stays. The
     * file name comes from the current time in the yyyyMMdd-HHmmss pattern.
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        boolean compress;
        long currentTimeMillis = System.currentTimeMillis();
        String format = String.format("sampleapp_%s.png", new SimpleDateFormat("yyyyMMdd-HHmmss").format(new Date(currentTimeMillis)));
        ContentValues contentValues = new ContentValues();
        contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + File.separator + "sampleapp");
        contentValues.put("_display_name", format);
        contentValues.put("mime_type", "image/png");
        contentValues.put("date_added", Long.valueOf(currentTimeMillis / 1000));
        contentValues.put("date_modified", Long.valueOf(currentTimeMillis / 1000));
        // (now + 86400000) / 1000 puts the expiry one day ahead, in seconds like date_added.
        contentValues.put("date_expires", Long.valueOf((currentTimeMillis + 86400000) / 1000));
        contentValues.put("is_pending", (Integer) 1);
        ContentResolver contentResolver = context.getContentResolver();
        Uri insert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        try {
            OutputStream openOutputStream = contentResolver.openOutputStream(insert);
            try {
                compress = bitmap.compress(Bitmap.CompressFormat.PNG, 100, openOutputStream);
                // If compress reports failure the stream is closed and false returned, leaving the
                // row pending with its expiry.
                if (!compress) {
                    if (openOutputStream != null) {
                        openOutputStream.close();
                    }
                    return false;
                } else if (openOutputStream != null) {
                    openOutputStream.close();
                }
            } catch (Throwable th) {
                if (openOutputStream != null) {
                    try {
                        openOutputStream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            // Publishing step: the values are reused with only is_pending=0 and a null
            // date_expires, and update applies them to the row.
            contentValues.clear();
            contentValues.put("is_pending", (Integer) 0);
            contentValues.putNull("date_expires");
            contentResolver.update(insert, contentValues, null, null);
            return compress;
        } catch (IOException e) {
            return false;
        }
    }

    private void updateActivityChatState(boolean state) {
        try {
            ((CoursePlayActivity) getActivity()).chatForbidden = state;
        } catch (NullPointerException e) {
        }
    }

    private void showInputDialog() {
        // Each call builds a new dialog seeded with the current draft. The reference is kept so
        // onSendTextMsgSuccess can dismiss it and refreshTeacherHint can push mode changes into
        // it.
        this.inputDialog = new CourseChatInputDialog(this.context, this.inputContent);
        this.inputDialog.setOnInputListener(new CourseChatInputDialog.OnInputListener() {
            @Override
            public void onSend() {
                CourseChatFragment.this.sendTextMsg(false);
            }

            @Override
            public void onTextChange(String text) {
                CourseChatFragment.this.inputContent = text;
                if (!StringUtils2.isEmptyOrNull(CourseChatFragment.this.inputContent)) {
                    CourseChatFragment.this.binding.tvSendContent.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
                    CourseChatFragment.this.binding.tvSendContent.setText(CourseChatFragment.this.inputContent);
                    return;
                }
                CourseChatFragment.this.binding.tvSendContent.setTextColor(ResourceUtils.getColorRes(R.color.color_text_666));
                CourseChatFragment.this.binding.tvSendContent.setText("说点啥吧...");
            }
        });
        this.inputDialog.refreshChatMode(this.chatMode, this.hostTeacherName, this.liveCourseRole);
        this.inputDialog.show();
    }

    private void showChatMoreDialog() {
        // The dialog opens with the activity's current forbidden state. Its manage entry starts
        // CourseForbidUserManageActivity with the content id.
        this.chatMoreDialog = new CourseChatMoreDialog(this.context, isChatForbidden());
        this.chatMoreDialog.setOnChatMoreListener(new CourseChatMoreDialog.OnChatMoreListener() {
            @Override
            public void onJumpManage() {
                Intent intent = new Intent(CourseChatFragment.this.context, CourseForbidUserManageActivity.class);
                intent.putExtra("contentid", CourseChatFragment.this.getContentId());
                CourseChatFragment.this.startActivity(intent);
            }

            @Override
            public void onSwitchStopChat(boolean isChecked) {
                if (CourseChatFragment.this.isChatForbidden()) {
                    CourseChatFragment.this.removeForbiddenUser("all");
                    return;
                }
                CourseChatFragment.this.forbidUser("all");
            }
        });
        this.chatMoreDialog.show();
    }

    private void initListener() {
        this.binding.rlParentChatInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CourseChatFragment.this.showInputDialog();
            }
        });
        this.binding.llChatMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The more dialog opens only when FileUtils3.isClickAllowed() returns true.
                if (FileUtils3.isClickAllowed()) {
                    CourseChatFragment.this.showChatMoreDialog();
                }
            }
        });
        this.binding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty draft opens the input dialog instead of sending.
                if (StringUtils2.isEmptyOrNull(CourseChatFragment.this.inputContent)) {
                    CourseChatFragment.this.showInputDialog();
                } else {
                    CourseChatFragment.this.sendTextMsg(false);
                }
            }
        });
        this.binding.llConnectionCameraPermissions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CourseChatFragment.this.requestCameraPermission();
            }
        });
        this.binding.llCameraSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts as a toggle. An open camera is stopped and covered by the placeholder.
                // Otherwise permission is requested and the placeholder hidden at once, before the
                // result is known.
                if (CourseChatFragment.this.cameraOpened) {
                    CourseChatFragment.this.stopCamera();
                    CourseChatFragment.this.binding.llCameraClosePlaceholder.setVisibility(View.VISIBLE);
                    return;
                }
                CourseChatFragment.this.requestCameraPermission();
                CourseChatFragment.this.binding.llCameraClosePlaceholder.setVisibility(View.GONE);
            }
        });
    }

    private void showVoiceSendResult(boolean success, String resultText) {
        new CourseVoiceSendResultDialog(this.context, success, resultText).show();
    }

    private void showVoiceCallDialog() {
        // Each call creates a new dialog with course, content, role and the server's voice call
        // mode. Finishing a recording starts an upload, and the send happens only after the upload
        // succeeds.
        this.voiceCallDialog = new CourseVoiceCallDialog(this.context, getCourseId(), getContentId(), this.liveCourseRole, this.voiceCallMode);
        this.voiceCallDialog.setOnChildListener(new CourseVoiceCallDialog.OnChildListener() {
            @Override
            public void onComplete(String voicePath, int durationMillis, String toUser) {
                Logger.debug("onComplete", "onComplete==============" + voicePath);
                Logger.debug("onComplete", "onComplete==============duration=" + durationMillis);
                CourseChatFragment.this.sendTouser = toUser;
                // Milliseconds are turned into whole seconds by integer division. Example: 4700
                // becomes 4.
                CourseChatFragment.this.voiceDuration = durationMillis / 1000;
                CourseChatFragment.this.uploadVoice(voicePath);
            }

            @Override
            public void onShort() {
                CourseChatFragment.this.showVoiceSendResult(false, "检测到音频时间较短，发送失败");
            }

            @Override
            public void onStartRecord() {
                ((CoursePlayActivity) CourseChatFragment.this.getActivity()).pausePlayer();
            }
        });
        this.voiceCallDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
            }
        });
        this.voiceCallDialog.show();
    }

    private void openPreview() {
        try {
            // Opens the camera on the TextureView's surface with the current facing, view size,
            // size filter and device orientation. The returned matrix is applied to the view and
            // kept in displayMatrix to map focus taps back later. An exception before the last
            // lines leaves cameraOpened and the switch label as they were.
            Matrix matrix = this.mCameraHelper.openPicCamera(this.binding.cvCamera.getSurfaceTexture(), this.cameraFacing, this.binding.cvCamera.getWidth(), this.binding.cvCamera.getHeight(), this.sizeFilter, this.mOrientationHelper.getOrientation());
            this.displayMatrix = matrix;
            if (matrix != null) {
                this.binding.cvCamera.setTransform(matrix);
            }
            this.binding.cvCamera.setMaxScale(this.mCameraHelper.getMaxZoomScale());
            this.binding.llConnectionCameraPermissions.setVisibility(View.GONE);
            this.cameraOpened = true;
            this.binding.ivCameraSwitch.setImageResource(R.mipmap.ic_course_connection_camera_open);
            this.binding.tvCameraSwitch.setText("摄像头已开");
        } catch (Exception e) {
        }
    }

    private void stopCamera() {
        // Also runs when mCameraHelper is still null; then only the flag, the switch UI and
        // displayMatrix are reset.
        try {
            this.cameraOpened = false;
            if (this.mCameraHelper != null) {
                this.mCameraHelper.closeCamera();
                Logger.debug("stopCamera", "stopCamera======closeCamera=======");
            }
            this.binding.ivCameraSwitch.setImageResource(R.mipmap.ic_course_connection_camera_close);
            this.binding.tvCameraSwitch.setText("摄像头已关");
            this.displayMatrix = null;
        } catch (Exception e) {
        }
    }

    // Cycles through the playing voices and shows who is currently speaking
    private void switchVoiceCallText() {
        try {
            // With nothing playing, the label is hidden and the next tick is set 1.5 s later. Each
            // path below that does not recurse also schedules the next tick, which keeps the loop
            // started in initViews running.
            if (this.playingVoices.size() <= 0) {
                this.binding.llVoiceCallSwitchText.setVisibility(View.GONE);
                this.uiHandler.sendEmptyMessageDelayed(this.CHAT_VOICE_CALL_LOOP, 1500L);
                return;
            }
            // The index moves through playingVoices one entry per tick. Past the end it resets to
            // -1 and recurses, which brings it to 0. Example with two speakers: ticks show entry
            // 0, then entry 1, then entry 0 again.
            this.voiceTextPosition++;
            if (this.voiceTextPosition < this.playingVoices.size()) {
                Logger.debug("switchVoiceCallText", "switchVoiceCallText======mVoiceTextPosition=" + this.voiceTextPosition + ",liveRoomVoicePlayEntityList=" + this.playingVoices.size());
                LiveRoomVoicePlayEntity playEntity = this.playingVoices.get(this.voiceTextPosition);
                if (playEntity != null) {
                    if (!StringUtils2.isEmptyOrNull(playEntity.getNickname())) {
                        int duration = playEntity.getDuration();
                        // Whole seconds since the clip started. Once this reaches the stored
                        // duration, the player is released, the entry removed and the method
                        // recurses to pick another entry in the same tick.
                        int diff = (int) (System.currentTimeMillis() / 1000L - playEntity.getStarttime());
                        Logger.debug("switchVoiceCallText", "switchVoiceCallText======duration=" + duration + ",diff=" + diff);
                        if (duration <= diff) {
                            if (playEntity.getMediaPlayer() != null) {
                                playEntity.getMediaPlayer().release();
                            }
                            this.playingVoices.remove(this.voiceTextPosition);
                            switchVoiceCallText();
                            return;
                        }
                        this.binding.textSwitcherVoiceCall.setText(playEntity.getNickname() + "\u6b63\u5728\u8bf4\u8bdd...");
                        this.binding.llVoiceCallSwitchText.setVisibility(View.VISIBLE);
                        this.uiHandler.sendEmptyMessageDelayed(this.CHAT_VOICE_CALL_LOOP, 1500L);
                        return;
                    }
                    this.uiHandler.sendEmptyMessageDelayed(this.CHAT_VOICE_CALL_LOOP, 1500L);
                    return;
                }
                switchVoiceCallText();
                return;
            }
            this.voiceTextPosition = -1;
            switchVoiceCallText();
        } catch (Exception e) {
        }
    }

    /**
     * Passes each list response's hdkj url to the activity's setPlayUrl, even when it matches the
     * previous value.
     */
    private void updateHdkjUrl(String playUrl) {
        ((CoursePlayActivity) getActivity()).setPlayUrl(playUrl);
    }

    private void uploadPreviewBitmap(Bitmap bitmap) {
        // The uploader is a shared instance, and setListener replaces its callback on every call.
        // The object key comes from ObjectKeyBuilder.liveCameraKey(), and only success is logged.
        LiveCameraOssUploader uploader = LiveCameraOssUploader.getInstance();
        uploader.setListener(new LiveCameraOssUploader.LiveCameraUploadCallback() {
            @Override
            public void onFailure(String message) {
            }

            @Override
            public void onSuccess(String url) {
                Logger.debug("combineImages", "combineImages======onUploadSuccess=" + url);
            }
        });
        uploader.upload(ObjectKeyBuilder.liveCameraKey(), bitmap);
    }

    private void uploadVoice(String path) {
        // OssUploader is a shared instance whose listener is replaced on each call. On success the
        // url is stored and 801 is sent to uiHandler; on failure only a toast appears and no send
        // request is made.
        OssUploader uploader = OssUploader.getInstance();
        uploader.setListener(new OssUploader.UploadCallback() {
            @Override
            public void onFailure2(String message) {
                ToastUtils.showToast("保存音频失败" + message, false);
            }

            @Override
            public void onSuccess2(String url) {
                Logger.debug("onComplete", "onComplete=========onUploadSuccess=" + url);
                CourseChatFragment.this.voiceUrl = url;
                CourseChatFragment.this.uiHandler.sendEmptyMessage(801);
            }
        });
        uploader.upload(ObjectKeyBuilder.liveRoomVoiceKey(), path);
    }

    public final void requestCameraPermission() {
        // With the camera permission already held, the prompt row is hidden and startCamera is
        // posted. Otherwise the row stays visible and an explanation dialog opens whose confirm
        // button starts the system request.
        if (PermissionUtils.isGranted(this.context, "android.permission.CAMERA")) {
            this.binding.llConnectionCameraPermissions.setVisibility(View.GONE);
            // Posting runs startCamera on a later turn of the current thread's looper instead of
            // inside this call.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    CourseChatFragment.this.startCamera();
                }
            });
            return;
        }
        this.binding.llConnectionCameraPermissions.setVisibility(View.VISIBLE);
        new DialogBuilder2(this.context).title("\u6388\u6743\u63d0\u793a").titleGravity(Gravity.CENTER)
                .message("\u4f7f\u7528\u8fde\u7ebf\u529f\u80fd\u9700\u8981\u6388\u4e88\u4ee5\u4e0b\u6743\u9650:\n1.\u6444\u50cf\u5934\u6743\u9650:\u4e0e\u8001\u5e08\u8fdb\u884c\u8fde\u7ebf")
                .leftText("\u6682\u4e0d\u4f7f\u7528").setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        }).rightText("\u786e\u8ba4").setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PermissionUtils.with(CourseChatFragment.this.context).permission("android.permission.CAMERA").request(new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> list, boolean all) {
                        // The camera starts only when every requested permission was granted.
                        if (all) {
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    CourseChatFragment.this.startCamera();
                                }
                            });
                        }
                    }

                    @Override
                    public void onDenied(List<String> list, boolean never) {
                        // A permanent denial shows a toast and opens the permission settings
                        // screen. An ordinary denial only shows a toast.
                        if (never) {
                            ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                            PermissionUtils.startPermissionActivity(CourseChatFragment.this.context, list);
                            return;
                        }
                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                    }
                });
            }
        }).build().show();
    }

    public final void onResumeHook() {
    }

    public final String getContentId() {
        // Any exception, such as a null or different activity, yields an empty string. That empty
        // string then goes into request maps and into the push filter comparison unchanged.
        try {
            return ((CoursePlayActivity) getActivity()).contentId;
        } catch (Exception e) {
            return "";
        }
    }

    public final String getCourseId() {
        try {
            return ((CoursePlayActivity) getActivity()).courseId;
        } catch (Exception e) {
            return "";
        }
    }

    public final boolean isChatForbidden() {
        // Falls back to false when the activity cannot be read.
        try {
            return ((CoursePlayActivity) getActivity()).chatForbidden;
        } catch (Exception e) {
            return false;
        }
    }

    public final void dismissAnkiDialogs() {
        // Only dialogs that are showing are dismissed and cleared. ankiIds is kept, so
        // showAnkiCard ignores the same ids if a later response sends them again.
        try {
            if (this.ankiCardLandDialog != null && this.ankiCardLandDialog.isShowing()) {
                this.ankiCardLandDialog.dismiss();
                this.ankiCardLandDialog = null;
            }
            if (this.ankiCardDialog != null && this.ankiCardDialog.isShowing()) {
                this.ankiCardDialog.dismiss();
                this.ankiCardDialog = null;
            }
        } catch (Exception e) {
        }
    }

    public final void initCamera() {
        try {
            // cameraInited is set before the setup, so the body runs at most once even if a later
            // step throws. The camera UI is shown and permission requested only for the stu role
            // when CameraHelper.isSupportFrontCamera() returns true; otherwise the connection
            // panel is hidden.
            if (!this.cameraInited) {
                this.cameraInited = true;
                this.mCameraHelper = new CameraHelper();
                this.sizeFilter = new PictureSizeFilter();
                this.mOrientationHelper = new OrientationHelper(Utils.context());
                this.mCameraHelper.setPreviewCallback(new Camera.PreviewCallback() {
                    @Override
                    public void onPreviewFrame(byte[] data, Camera camera) {
                        // Grab one scaled-down frame for upload while no frame is pending
                        if (CourseChatFragment.this.previewBitmap == null && CourseChatFragment.this.liveMode == 1) {
                            // The raw preview bytes are wrapped as a YuvImage with format code 17
                            // and the preview size, compressed to JPEG at quality 30 and decoded
                            // back into a Bitmap.
                            Camera.Size previewSize = camera.getParameters().getPreviewSize();
                            try {
                                YuvImage yuvImage = new YuvImage(data, 17, previewSize.width, previewSize.height, null);
                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                yuvImage.compressToJpeg(new Rect(0, 0, previewSize.width, previewSize.height), 30, byteArrayOutputStream);
                                byte[] byteArray = byteArrayOutputStream.toByteArray();
                                CourseChatFragment.this.previewBitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                                Matrix matrix = new Matrix();
                                // Portrait frames are rotated 270 degrees and frames in
                                // orientation 2 are not rotated.
                                if (CourseChatFragment.this.getResources().getConfiguration().orientation == 2) {
                                    matrix.setRotate(0.0f);
                                } else {
                                    matrix.setRotate(270.0f);
                                }
                                CourseChatFragment.this.previewBitmap = Bitmap.createBitmap(CourseChatFragment.this.previewBitmap, 0, 0, CourseChatFragment.this.previewBitmap.getWidth(), CourseChatFragment.this.previewBitmap.getHeight(), matrix, true);
                                // Downscaled by integer division by 6. Example: a 1280x720 preview
                                // rotated to 720x1280 becomes 120x213. The message below has
                                // uiHandler upload it.
                                CourseChatFragment.this.previewBitmap = Bitmap.createScaledBitmap(CourseChatFragment.this.previewBitmap, CourseChatFragment.this.previewBitmap.getWidth() / 6, CourseChatFragment.this.previewBitmap.getHeight() / 6, true);
                                CourseChatFragment.this.uiHandler.sendEmptyMessage(CourseChatFragment.this.MSG_UPLOAD_FRAME);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                this.binding.cvCamera.setOnCameraGestureListener(new CameraView.OnCameraGestureListener() {
                    @Override
                    public void onHandleFocus(float x, float y, int width, int height) {
                        // Taps are mapped back through displayMatrix with
                        // CameraUtils.reverseRotate and handled only when cameraFacing is not 1,
                        // so with the default facing they do nothing. Zoom is always forwarded.
                        if (CourseChatFragment.this.cameraFacing != 1) {
                            CourseChatFragment.this.mCameraHelper.handleFocus(CameraUtils.reverseRotate(x, y, width, height, CourseChatFragment.this.displayMatrix));
                        }
                    }

                    @Override
                    public void onHandleZoom(float zoom) {
                        CourseChatFragment.this.mCameraHelper.handleZoom(zoom);
                        Logger.info("handlerZoom %f", "" + zoom);
                    }
                });
                if (this.liveCourseRole.equals("stu") && CameraHelper.isSupportFrontCamera()) {
                    this.binding.llParentConnection.setVisibility(View.VISIBLE);
                    requestCameraPermission();
                    return;
                }
                this.binding.llParentConnection.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onForbiddenUserMsgFailed(String msg) {
        // After a failed forbid the switch is reset from the activity flag, since the dialog
        // switch may already show the requested state.
        ToastUtils.showToast(msg, false);
        if (this.chatMoreDialog != null && this.chatMoreDialog.isShowing()) {
            this.chatMoreDialog.updateSwitch(isChatForbidden());
        }
    }

    public boolean isScrolledToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return false;
        }
        // True when the visible extent plus the offset reaches the total range. Example: range
        // 5000, extent 1200 and offset 3800 give 5000, so the list counts as at the bottom. A null
        // view counts as not at the bottom.
        return recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange();
    }

    @Override
    public void onGetBjJoinRoomParamSuccess(BJYJoinRoomResEntity entity) {
        if (entity != null) {
            try {
                // The interactive class launches and the activity finishes only when the
                // parameters carry a room id. If the id is missing nothing happens, and bjRoomId
                // keeps its value, so later responses do not trigger another join.
                BJYJoinRoomData paraminfo = entity.getParaminfo();
                if (paraminfo != null && !StringUtils2.isEmptyOrNull(paraminfo.getRoomId())) {
                    InteractiveClassLauncher.getInstance().launch(this.context, paraminfo);
                    getActivity().finish();
                }
            } catch (NullPointerException e) {
            }
        }
    }

    @Override
    public void onRemoveForbiddenUserSuccess(String res) {
        ToastUtils.showToast("\u89e3\u9664\u6210\u529f", false);
        // Only a room-wide unforbid clears the activity flag; lifting one user's ban leaves it
        // alone.
        if (this.forbidType.equals("all")) {
            setChatForbidden(false);
        }
        if (this.chatMoreDialog != null && this.chatMoreDialog.isShowing()) {
            this.chatMoreDialog.updateSwitch(isChatForbidden());
        }
    }

    public final void onBackPressedHook() {
    }

    @Override
    public void onGetContentChatMsgInfoSuccess(GetContentChatMsgInfoResEntity entity) {
        if (entity != null) {
            try {
                CourseMsgEntity msginfo = entity.getMsginfo();
                if (msginfo != null) {
                    UserBean userBean = new UserBean(this.context);
                    // In chat mode 1, admin sees every message. stu sees its own, admin ones, and
                    // zj ones from the same class. zj sees its own, admin ones, and any from its
                    // class. Other roles see nothing. Any other mode shows everything. The same
                    // rules apply to complete pushes in onMessageEvent.
                    if (this.chatMode == 1) {
                        if (this.liveCourseRole.equals("admin")) {
                            addMessage(msginfo);
                            return;
                        }
                        if (this.liveCourseRole.equals("stu")) {
                            // && binds tighter than ||, so the check reads as own OR admin OR (zj
                            // AND same class).
                            if (msginfo.getUserinfo().getUid().equals(userBean.getUid())
                                    || msginfo.getLivecourserole().equals("admin")
                                    || msginfo.getLivecourserole().equals("zj") && this.liveClassId == msginfo.getClassid()) {
                                addMessage(msginfo);
                                return;
                            }
                        } else if (this.liveCourseRole.equals("zj") && (msginfo.getUserinfo().getUid().equals(userBean.getUid())
                                || msginfo.getLivecourserole().equals("admin") || this.liveClassId == msginfo.getClassid())) {
                            addMessage(msginfo);
                            return;
                        }
                    } else {
                        addMessage(msginfo);
                    }
                }
            } catch (NullPointerException e) {
            }
        }
    }

    @Override
    public void onSendTextMsgFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }

    @Override
    public void onCourseMsgListFailed(String msg) {
        try {
            // A failed load hides the fast reply bar and ends a running refresh as failed.
            this.binding.llFastReply.setVisibility(View.GONE);
            if (this.binding.smartCourseChat.getState() == RefreshState.Refreshing) {
                this.binding.smartCourseChat.finishRefresh(false);
            }
        } catch (Exception e) {
        }
    }

    public final void requestContentChatMsgInfo(String msgId, String fromUid, String contentId) {
        if (this.getContentChatMsgInfoPresenter == null) {
            this.getContentChatMsgInfoPresenter = new GetContentChatMsgInfoPresenter();
            this.getContentChatMsgInfoPresenter.attachView(this);
        }
        Map<String, String> hashMap = new HashMap<>();
        // Only non-empty arguments are sent. The result is filtered and added in
        // onGetContentChatMsgInfoSuccess.
        if (!StringUtils2.isEmptyOrNull(msgId)) {
            hashMap.put("msgid", msgId);
        }
        if (!StringUtils2.isEmptyOrNull(fromUid)) {
            hashMap.put("fromuid", fromUid);
        }
        if (!StringUtils2.isEmptyOrNull(contentId)) {
            hashMap.put("contentid", contentId);
        }
        this.getContentChatMsgInfoPresenter.loadGetContentChatMsgInfo(this.context, hashMap, false);
    }

    public final void requestCourseClassId() {
        // The response is read in onGetCourseClassIdSuccess, which keeps onlineBeatTopic when it
        // is present.
        if (this.getCourseClassIdPresenter == null) {
            this.getCourseClassIdPresenter = new GetCourseClassIdPresenter();
            this.getCourseClassIdPresenter.attachView(this);
        }
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("contentid", getContentId());
        hashMap.put("courseid", getCourseId());
        this.getCourseClassIdPresenter.loadGetCourseClassId(this.context, hashMap, false);
    }

    @Override
    public void onRemoveCourseChatMsgSuccess(RemoveCourseChatMsgResEntity entity) {
        if (entity != null && !StringUtils2.isEmptyOrNull(entity.getMsgid())) {
            // Removes every entry with the deleted id, not only the first, then redraws the whole
            // list.
            this.messageList.removeIf(item -> entity.getMsgid().equals(item.getMsgid()));
            this.chatAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSendLiveRoomVoiceFailed(String errorMessage) {
        showVoiceSendResult(false, errorMessage);
    }

    @Override
    public void onForbiddenUserMsgSuccess(String res) {
        try {
            ToastUtils.showToast("\u7981\u8a00\u6210\u529f", false);
            if (this.forbidType.equals("all")) {
                // Only a room-wide forbid sets the activity flag. The dialog switch is then set
                // from that flag.
                setChatForbidden(true);
            }
            if (this.chatMoreDialog != null && this.chatMoreDialog.isShowing()) {
                this.chatMoreDialog.updateSwitch(isChatForbidden());
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onSendLiveRoomVoiceSuccess(String message) {
        // The result dialog is shown first. The voice dialog is then closed if it is still
        // visible, and an IllegalStateException from dismissing after the host has gone is
        // ignored.
        showVoiceSendResult(true, "\u53d1\u9001\u6210\u529f");
        try {
            if (this.voiceCallDialog != null && this.voiceCallDialog.isShowing()) {
                this.voiceCallDialog.dismiss();
            }
        } catch (IllegalStateException e) {
        }
    }

    @Override
    public void onRemoveForbiddenUserFailed(String msg) {
        // The switch is reset from the activity flag after a failed unforbid.
        ToastUtils.showToast(msg, false);
        if (this.chatMoreDialog != null && this.chatMoreDialog.isShowing()) {
            this.chatMoreDialog.updateSwitch(isChatForbidden());
        }
    }

    @Override
    public void onCourseMsgListSuccess(GetCourseMsgListResEntity entity) {
        try {
            // Reset on each response and set to the batch size when messages arrive.
            this.newMsgCount = 0;
            if (entity != null) {
                // Each response also pushes the student count (an empty value becomes "0"), chat
                // mode, voice call state and live status into the activity.
                this.voiceCallMode = entity.getVoicecallmod();
                ((CoursePlayActivity) getActivity()).setOnlineStudentNum(StringUtils2.isEmptyOrNull(entity.getStudentcount()) ? "0" : entity.getStudentcount());
                ((CoursePlayActivity) getActivity()).setChatMode(entity.getChatmod());
                ((CoursePlayActivity) getActivity()).setVoiceCallState(entity.getVoicecallmod(), entity.getShowliveroomcall());
                ((CoursePlayActivity) getActivity()).updateLiveStatus(entity.getIng());
                // Stored even when empty. The next request sends startmsgid only when this is
                // non-empty.
                this.lastMsgId = entity.getLastmsgid();
                List<CourseMsgEntity> msglist = entity.getMsglist();
                if (msglist != null && msglist.size() > 0) {
                    this.newMsgCount = msglist.size();
                    // Only new-page batches added to a non-empty list go to the danmaku layer, so
                    // the first page and history pages are not shown as danmaku.
                    if (this.loadType == this.PAGE_NEW && this.messageList.size() > 0) {
                        ((CoursePlayActivity) getActivity()).addDanmakuList(msglist);
                    }
                    // Measured before adding. On an empty list findLastVisibleItemPosition gives
                    // -1, which equals 0 - 1, so an empty list counts as at the bottom and the
                    // first batch scrolls into view.
                    final boolean wasAtBottom = this.layoutManager.findLastVisibleItemPosition() == this.chatAdapter.getItemCount() - 1;
                    // The batch is appended after the existing items, history pages included.
                    this.chatAdapter.addData(msglist);
                    this.binding.rcCourseChat.post(new Runnable() {
                        @Override
                        public void run() {
                            if (CourseChatFragment.this.chatAdapter != null && CourseChatFragment.this.binding.rcCourseChat.getScrollState() == 0) {
                                // History loads neither scroll nor show the new-message marker.
                                // Other loads scroll to the end if the user was at the bottom and
                                // show the marker otherwise, but only when scroll state is 0.
                                if (CourseChatFragment.this.loadType != CourseChatFragment.this.PAGE_HISTORY) {
                                    if (wasAtBottom) {
                                        CourseChatFragment.this.binding.rcCourseChat.smoothScrollToPosition(CourseChatFragment.this.chatAdapter.getItemCount() - 1);
                                        return;
                                    }
                                    CourseChatFragment.this.binding.llScrollNewMsg.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    });
                }
                List<LiveRoomVoiceEntity> voicelist = entity.getVoicelist();
                if (voicelist != null && voicelist.size() > 0) {
                    // New clips are queued, and playback starts only when no preparation chain is
                    // running; a running chain picks them up itself.
                    this.voiceQueue.addAll(voicelist);
                    if (!this.isPreparingVoice) {
                        playNextVoice();
                    }
                }
                // Checks and assigns in one step. Example: bjRoomId "0" and a response with "5"
                // stores "5" and, after a 1 s progress dialog, calls joinBjRoom. Once a non-zero
                // id is stored, the first clause is false and the response value is no longer
                // read, until onGetBjJoinRoomParamFailed resets it to "0".
                if ((StringUtils2.isEmptyOrNull(this.bjRoomId) || this.bjRoomId.equals("0")) && !StringUtils2.isEmptyOrNull(this.bjRoomId = entity.getBjroomid()) && !this.bjRoomId.equals("0")) {
                    createProgressDialog("\u6b63\u5728\u8fdb\u5165\u5c0f\u73ed\u8bfe...", true);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            CourseChatFragment.this.dismissProgressDialog();
                            CourseChatFragment.this.joinBjRoom();
                        }
                    }, 1000L);
                }
                // An empty id string closes any anki dialog; otherwise showAnkiCard opens one if
                // the ids differ from the last shown.
                if (StringUtils2.isEmptyOrNull(entity.getShowankiids())) {
                    dismissAnkiDialogs();
                } else {
                    showAnkiCard(entity.getShowankiids());
                }
                updateHdkjUrl(entity.getHdkjurl());
            }
            // Sent even when entity is null, so the refresh state and empty view are updated after
            // every successful response.
            this.uiHandler.sendEmptyMessage(101);
            // Keep at most 500 messages by dropping the oldest ones
            if (this.messageList.size() > 500) {
                // Example: 520 messages give an excess of 20, so index 0 is removed through the
                // adapter 20 times.
                int excess = this.messageList.size() - 500;
                for (int i = 0; i < excess; i++) {
                    this.chatAdapter.remove(0);
                }
            }
            // Frees the frame slot so the preview callback can capture the next frame.
            if (this.previewBitmap != null) {
                this.previewBitmap.recycle();
                this.previewBitmap = null;
            }
        } catch (Exception e) {
        }
    }

    public void saveChatImage(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        // From Android Q the image goes through MediaStore; older versions write a JPEG file
        // directly. The toast uses the application context.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? saveImageToGallery(context, bitmap) : saveImageToFile(context, bitmap)) == true) {
            Toast.makeText(BaseApp.getAppContext(), "保存图片成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(BaseApp.getAppContext(), "保存图片失败，请稍后重试", Toast.LENGTH_SHORT).show();
        }
    }

    public boolean saveImageToFile(Context context, Bitmap bitmap) {
        String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        File file = new File(absolutePath + File.separator + "sampledir");
        // mkdir creates only the last directory level and its result is not checked.
        if (!file.exists()) {
            file.mkdir();
        }
        // The file name is the current time in milliseconds, and the JPEG uses quality 60.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file2 = new File(file, fileName);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file2);
            boolean compress = bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            Uri fromFile = Uri.fromFile(file2);
            // The scan broadcast lets the media store index the new file.
            this.context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", fromFile));
            return compress;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public final void setChatForbidden(boolean forbidden) {
        try {
            ((CoursePlayActivity) getActivity()).chatForbidden = forbidden;
        } catch (Exception e) {
        }
    }

    public final void showAnkiCard(String ids) {
        try {
            // Orientation 2 uses the landscape dialog and other values the portrait one. In both,
            // a new dialog is created only when the ids differ from ankiIds, replacing any visible
            // dialog of that kind.
            if (getResources().getConfiguration().orientation == 2) {
                if (!ids.equals(this.ankiIds)) {
                    if (this.ankiCardLandDialog != null && this.ankiCardLandDialog.isShowing()) {
                        this.ankiCardLandDialog.dismiss();
                        this.ankiCardLandDialog = null;
                    }
                    this.ankiIds = ids;
                    this.ankiCardLandDialog = new CourseLiveAnkiCardLandDialog(this.context, this.ankiIds);
                    this.ankiCardLandDialog.show();
                }
            } else if (!ids.equals(this.ankiIds)) {
                if (this.ankiCardDialog != null && this.ankiCardDialog.isShowing()) {
                    this.ankiCardDialog.dismiss();
                    this.ankiCardDialog = null;
                }
                this.ankiIds = ids;
                this.ankiCardDialog = new CourseLiveAnkiCardDialog(this.context, this.ankiIds);
                this.ankiCardDialog.show();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Registration is guarded, so a repeated initViews does not register twice. onDestroy
        // unregisters.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }
        initMqtt();
        // Smooth scrolls use LinearSmoothScroller with 180 / densityDpi milliseconds per pixel.
        // Example: at densityDpi 480 that is 0.375 ms per pixel, so 1000 px take about 375 ms.
        this.layoutManager = new LinearLayoutManager(this.context) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int i) {
                RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        return 180.0f / displayMetrics.densityDpi;
                    }
                };
                smoothScroller.setTargetPosition(i);
                startSmoothScroll(smoothScroller);
            }
        };
        this.binding.rcCourseChat.setLayoutManager(this.layoutManager);
        // All item animations take zero time and change animations are off, so frequent inserts
        // and removals redraw without animating. The casts assume the RecyclerView's default item
        // animator is still installed.
        this.binding.rcCourseChat.getItemAnimator().setAddDuration(0L);
        this.binding.rcCourseChat.getItemAnimator().setChangeDuration(0L);
        this.binding.rcCourseChat.getItemAnimator().setMoveDuration(0L);
        this.binding.rcCourseChat.getItemAnimator().setRemoveDuration(0L);
        ((SimpleItemAnimator) this.binding.rcCourseChat.getItemAnimator()).setSupportsChangeAnimations(false);
        ((DefaultItemAnimator) this.binding.rcCourseChat.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter is built on messageList, the same list addMessage and the 601 flush change
        // directly.
        this.chatAdapter = new CourseChatListAdapter2(this.messageList);
        this.binding.rcCourseChat.setAdapter(this.chatAdapter);
        this.chatAdapter.setOnChildListener(new CourseChatListAdapter2.OnChildListener() {
            @Override
            public void onDelayedShowRead() {
                Logger.debug("onDelayedShowRead", "onDelayedShowRead------1");
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        // When an item asks for it, the list is nudged down 100 px on the next
                        // looper turn.
                        CourseChatFragment.this.binding.rcCourseChat.smoothScrollBy(0, 100);
                    }
                });
                Logger.debug("onDelayedShowRead", "onDelayedShowRead------2");
            }
        });
        initListener();
        // Both pull gestures are disabled; the refresh listener would load history.
        this.binding.smartCourseChat.setEnableLoadMore(false);
        this.binding.smartCourseChat.setEnableRefresh(false);
        this.binding.smartCourseChat.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                CourseChatFragment.this.loadHistoryData();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.binding.rcFastReply.setLayoutManager(linearLayoutManager);
        this.fastReplyAdapter = new CourseChatFastReplyAdapter(this.fastReplyList);
        this.binding.rcFastReply.setAdapter(this.fastReplyAdapter);
        this.fastReplyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The index is checked against the list before use. A non-empty reply becomes
                // inputContent and is sent with the "sent" toast enabled.
                if (CourseChatFragment.this.fastReplyList.size() > 0 && i < CourseChatFragment.this.fastReplyList.size() && i >= 0) {
                    String reply = CourseChatFragment.this.fastReplyList.get(i);
                    if (!StringUtils2.isEmptyOrNull(reply)) {
                        CourseChatFragment.this.inputContent = reply;
                        CourseChatFragment.this.sendTextMsg(true);
                    }
                }
            }
        });
        this.binding.llFastReply.setVisibility(View.GONE);
        this.binding.rcCourseChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int i) {
                super.onScrollStateChanged(recyclerView, i);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Logger.verbose("------->isSlideToBottom:", "isSlideToBottom=" + CourseChatFragment.this.isScrolledToBottom(recyclerView));
                // Reaching the bottom by any scroll hides the new-message marker.
                if (CourseChatFragment.this.isScrolledToBottom(recyclerView)) {
                    CourseChatFragment.this.binding.llScrollNewMsg.setVisibility(View.GONE);
                }
            }
        });
        this.binding.llScrollNewMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CourseChatFragment.this.binding.rcCourseChat.smoothScrollToPosition(CourseChatFragment.this.chatAdapter.getItemCount() - 1);
            }
        });
        // Both requests are sent before the role and class id are read from the activity below,
        // and the first list load is unfiltered.
        requestCourseClassId();
        loadNewData(false);
        try {
            // Role, class id, liveMode and liveRoomFlag are copied from activity fields here. The
            // fast reply bar shows only when the activity supplied replies.
            this.liveCourseRole = ((CoursePlayActivity) getActivity()).lastHdappId;
            this.liveClassId = ((CoursePlayActivity) getActivity()).liveClassId;
            this.liveMode = ((CoursePlayActivity) getActivity()).attachCount;
            this.liveRoomFlag = ((CoursePlayActivity) getActivity()).hdappCount;
            this.fastReplyList.clear();
            this.fastReplyList.addAll(((CoursePlayActivity) getActivity()).fastReplyList);
            this.fastReplyAdapter.notifyDataSetChanged();
            if (this.fastReplyList.size() > 0) {
                this.binding.llFastReply.setVisibility(View.VISIBLE);
            } else {
                this.binding.llFastReply.setVisibility(View.GONE);
            }
        } catch (NullPointerException e) {
        }
        refreshTeacherHint();
        // Clips the connection panel, which holds the camera view, to a rectangle with 16 px
        // rounded corners.
        this.binding.llConnection.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16.0f);
            }
        });
        this.binding.llConnection.setClipToOutline(true);
        // The camera is set up only when liveRoomFlag is 1; otherwise the whole connection panel
        // is hidden.
        if (this.liveRoomFlag == 1) {
            initCamera();
        } else {
            this.binding.llParentConnection.setVisibility(View.GONE);
        }
        initVoiceCallSwitcher();
        // Starts the speaker label loop, which reschedules itself every 1.5 s from then on.
        this.uiHandler.sendEmptyMessageDelayed(this.CHAT_VOICE_CALL_LOOP, 1500L);
    }

    public final void showLiveQaAnswer(LiveQaInfoEntity liveQaInfoEntity) {
    }

    @Override
    public void hideLoadingDialog() {
        // A progress dialog is dismissed only when one exists.
        if (this.progressDialog != null) {
            dismissProgressDialog();
        }
    }

    public final void showLiveQaType() {
        try {
            // A new type dialog opens only when none is showing. Choosing a new question clears
            // the current question id, the recording path and both switching flags before calling
            // showLiveQaAnswer.
            if (this.liveQaTypeDialog == null || !this.liveQaTypeDialog.isShowing()) {
                this.liveQaTypeDialog = new LiveQaTypeDialog(this.context, getContentId());
                this.liveQaTypeDialog.setOnClickListener(new LiveQaTypeDialog.OnClickListener() {
                    @Override
                    public void onNewQa(String lqid, List<LiveQaAnswerEntity> list) {
                        CourseChatFragment.this.currentQaId = "";
                        CourseChatFragment.this.voiceRecordPath = "";
                        CourseChatFragment.this.isVoiceSwitching = false;
                        CourseChatFragment.this.isCameraSwitching = false;
                        LiveQaInfoEntity liveQaInfoEntity = new LiveQaInfoEntity();
                        liveQaInfoEntity.setLqid(lqid);
                        liveQaInfoEntity.setAnswerdata(list);
                        CourseChatFragment.this.showLiveQaAnswer(liveQaInfoEntity);
                    }
                });
                this.liveQaTypeDialog.show();
            }
        } catch (NullPointerException e) {
        }
    }

    @Override
    public void onGetCourseClassIdFailed(String errorMsg) {
    }

    @Override
    public void onGetCourseClassIdSuccess(GetCourseClassIdResEntity entity) {
        if (entity != null) {
            try {
                // The topic is kept only when the response carries a non-empty one; an empty value
                // leaves the previous topic.
                if (!StringUtils2.isEmptyOrNull(entity.getOnlinebeattopic())) {
                    this.onlineBeatTopic = entity.getOnlinebeattopic();
                }
                StringUtils2.isEmptyOrNull(entity.getLivecoursetopicid());
            } catch (NullPointerException e) {
            }
        }
    }

    @Override
    public void onSendTextMsgSuccess(SendTextMsgResEntity entity) {
        try {
            if (this.inputDialog != null && this.inputDialog.isShowing()) {
                this.inputDialog.dismiss();
            }
            // Clearing the draft also resets the collapsed bar to its grey placeholder.
            this.inputContent = "";
            this.binding.tvSendContent.setTextColor(ResourceUtils.getColorRes(R.color.color_text_666));
            this.binding.tvSendContent.setText("说点啥吧...");
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("msgtype", "newmsg");
            jsonObject.put("uid", FileUtils3.getUid());
            jsonObject.put("contentid", getContentId());
            if (entity != null) {
                if (!StringUtils2.isEmptyOrNull(entity.getMsgid())) {
                    jsonObject.put("msgid", entity.getMsgid());
                }
                if (!StringUtils2.isEmptyOrNull(entity.getTiptxt())) {
                    Toast.makeText(this.context, entity.getTiptxt(), Toast.LENGTH_SHORT).show();
                }
                CourseMsgEntity msginfo = entity.getMsginfo();
                List list = new ArrayList<>();
                List<String> receiveinfo = entity.getReceiveinfo();
                if (receiveinfo != null && receiveinfo.size() > 0) {
                    list.addAll(receiveinfo);
                }
                // The message's receive list is replaced with a copy of the response's
                // receiveinfo, which may be empty. readdelayed is random in 1000..2999, since
                // nextInt(2000) gives 0..1999.
                msginfo.setReceiveinfo(list);
                msginfo.setReaddelayed(new Random().nextInt(2000) + 1000);
                // The sender's own message is appended through the adapter directly, bypassing
                // addMessage, its batching and the 500 message cap, and the list always scrolls to
                // it.
                this.chatAdapter.addData(msginfo);
                this.binding.rcCourseChat.smoothScrollToPosition(this.chatAdapter.getItemCount() - 1);
                ((CoursePlayActivity) getActivity()).addDanmaku(msginfo);
            }
            if (this.showSentToast) {
                ToastUtils.showToast("\u5df2\u53d1\u9001", false);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus, removes pending 701 and MSG_SCHEDULED messages, stops
        // orientation tracking and the camera, then releases and disconnects the MQTT client. Any
        // exception during cleanup is ignored.
        super.onDestroy();
        EventBusHelper.getDefault().unregister(this);
        try {
            this.uiHandler.removeMessages(701);
            this.uiHandler.removeMessages(this.MSG_SCHEDULED);
            if (this.mOrientationHelper != null) {
                this.mOrientationHelper.disable();
            }
            stopCamera();
            if (this.mqttClient != null) {
                this.mqttClient.unregisterResources();
                this.mqttClient.disconnect();
            }
        } catch (Exception e) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        event.getType();
        event.getType();
        // Event 10017 carries a push as JSON in extra.
        if (event.getType() == 10017) {
            try {
                String extra = event.getExtra();
                if (!StringUtils2.isEmptyOrNull(extra)) {
                    JSONObject jsonObject = new JSONObject(extra);
                    String uid = jsonObject.optString("uid");
                    String msgType = jsonObject.optString("msgtype");
                    String contentId = jsonObject.optString("contentid");
                    String msgId = jsonObject.optString("msgid");
                    // Only newmsg pushes for the content currently open are handled.
                    if (msgType.equals("newmsg")) {
                        if (contentId.equals(getContentId())) {
                            // A push with content and livecourserole is a complete message,
                            // deserialised and filtered by role as in
                            // onGetContentChatMsgInfoSuccess. A shorter push only names the
                            // message, so roles other than stu fetch it through
                            // requestContentChatMsgInfo, while students ignore it.
                            if (jsonObject.has("content") && jsonObject.has("livecourserole")) {
                                Logger.debug("has", "has----------content----------");
                                CourseMsgEntity msgEntity = new Gson().fromJson(extra, CourseMsgEntity.class);
                                if (msgEntity != null) {
                                    UserBean userBean = new UserBean(this.context);
                                    if (this.chatMode == 1) {
                                        if (this.liveCourseRole.equals("admin")) {
                                            addMessage(msgEntity);
                                        } else if (this.liveCourseRole.equals("stu")) {
                                            if (msgEntity.getUserinfo().getUid().equals(userBean.getUid())
                                                    || msgEntity.getLivecourserole().equals("admin")
                                                    || msgEntity.getLivecourserole().equals("zj")
                                                    && this.liveClassId == msgEntity.getClassid()) {
                                                addMessage(msgEntity);
                                            }
                                        } else if (this.liveCourseRole.equals("zj") && (msgEntity.getUserinfo().getUid()
                                                .equals(userBean.getUid()) || msgEntity.getLivecourserole().equals("admin")
                                                || this.liveClassId == msgEntity.getClassid())) {
                                            addMessage(msgEntity);
                                        }
                                    } else {
                                        addMessage(msgEntity);
                                    }
                                }
                            } else if (!this.liveCourseRole.equals("stu")) {
                                requestContentChatMsgInfo(msgId, uid, contentId);
                            }
                        }
                    } else {
                        msgType.equals("renewstudentcount");
                    }
                }
            } catch (Exception e) {
            }
        }
        // Event 10022 asks for confirmation before deleting the message described in extra.
        if (event.getType() == 10022) {
            final CourseMsgEntity msgEntity = new Gson().fromJson(event.getExtra(), CourseMsgEntity.class);
            if (msgEntity != null) {
                new DialogBuilder(this.context).title("")
                        .message("\u60a8\u786e\u5b9a\u8981\u5220\u9664\u8be5\u6761\u6d88\u606f\u5417\uff1f")
                        .leftText("\u53d6\u6d88").setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                }).rightText("\u786e\u5b9a").setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CourseChatFragment.this.removeCourseChatMsg(msgEntity.getMsgid());
                    }
                }).build().show();
            }
        }
        // Event 10023 asks for confirmation before forbidding that message's user by uid.
        if (event.getType() == 10023) {
            final CourseMsgEntity msgEntity = new Gson().fromJson(event.getExtra(), CourseMsgEntity.class);
            if (msgEntity != null) {
                new DialogBuilder(this.context).title("\u63d0\u793a")
                        .message("\u60a8\u786e\u5b9a\u8981\u7981\u8a00\u8be5\u5b66\u751f\u5417\uff1f\u7981\u8a00\u540e\u8be5\u5b66\u751f\u5c06\u4e0d\u80fd\u53c2\u4e0e\u4e92\u52a8\u3002")
                        .leftText("\u53d6\u6d88").setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                }).rightText("\u786e\u5b9a").setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CourseChatFragment.this.forbidUser(msgEntity.getUid());
                    }
                }).build().show();
            }
        }
        // Events 10025 and 10024 switch chatActive off and on.
        if (event.getType() == 10025) {
            this.chatActive = false;
        }
        if (event.getType() == 10024) {
            this.chatActive = true;
        }
        // Event 10088 sends its extra text as a chat message without the "sent" toast.
        if (event.getType() == 10088 && !StringUtils2.isEmptyOrNull(event.getExtra())) {
            this.inputContent = event.getExtra();
            sendTextMsg(false);
        }
        // Event 10094 refreshes the teacher hint, 10098 opens the question type dialog, and 10099
        // opens the voice call dialog.
        if (event.getType() == 10094) {
            refreshTeacherHint();
        }
        if (event.getType() == 10098) {
            showLiveQaType();
        }
        if (event.getType() == 10099) {
            showVoiceCallDialog();
        }
        // Event 10100 requests a filtered reload through the handler; loadNewData's throttle still
        // applies.
        if (event.getType() == 10100) {
            this.uiHandler.sendEmptyMessage(701);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        // Stopping the fragment closes the camera and stops and releases every started voice
        // player. An IllegalStateException from a player is ignored for that player only.
        super.onStop();
        if (this.chatAdapter != null) {
            this.chatAdapter.removeHandler();
        }
        try {
            if (this.mOrientationHelper != null) {
                this.mOrientationHelper.disable();
            }
            stopCamera();
            if (this.playingVoices.size() > 0) {
                for (int i = 0; i < this.playingVoices.size(); i++) {
                    LiveRoomVoicePlayEntity playEntity = this.playingVoices.get(i);
                    if (playEntity != null) {
                        MediaPlayer mediaPlayer = playEntity.getMediaPlayer();
                        if (mediaPlayer != null) {
                            try {
                                if (mediaPlayer.isPlaying()) {
                                    mediaPlayer.stop();
                                }
                                mediaPlayer.release();
                            } catch (IllegalStateException e) {
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void showLoadingDialog(String msg, boolean showCancel) {
        // Any existing progress dialog is dismissed before a new one is created, so only one is
        // kept at a time.
        if (this.progressDialog != null) {
            dismissProgressDialog();
        }
        createProgressDialog(msg, showCancel);
    }

    @Override
    public void onRemoveCourseChatMsgFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }

    @Override
    public void onGetContentChatMsgInfoFailed(String errorMsg) {
    }

    @Override
    public void onGetBjJoinRoomParamFailed(String errorMessage) {
        // Resetting to "0" lets a later list response that carries a room id trigger another join
        // attempt.
        this.bjRoomId = "0";
    }

    // Adds a pushed message; pushes arriving within 500ms are batched and flushed later
    public final void addMessage(CourseMsgEntity entity) {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            // Within 500 ms of the last direct add, the message is buffered and the flush is moved
            // to 3 s later. Example: direct add at t=0, pushes at 200 and 400 are buffered with
            // the flush moved to 3400, and a push at 600 is added directly and sets the window
            // start to 600. Buffered messages therefore land after ones added directly in the
            // meantime.
            if (currentTimeMillis - this.lastPendingTime <= 500L) {
                this.pendingMsgs.add(entity);
                this.uiHandler.removeMessages(601);
                this.uiHandler.sendEmptyMessageDelayed(601, 3000L);
                return;
            }
            this.lastPendingTime = currentTimeMillis;
            // An empty buffer means no flush is needed, so any scheduled 601 is cancelled; a
            // non-empty buffer keeps its flush.
            if (this.pendingMsgs.isEmpty()) {
                this.uiHandler.removeMessages(601);
            }
            this.newMsgCount = 0;
            // Measured before inserting: the user counts as at the bottom when the last visible
            // position is the last item. An empty list gives -1 on both sides and counts.
            int lastVisiblePosition = this.layoutManager.findLastVisibleItemPosition();
            int itemCount = this.chatAdapter.getItemCount();
            boolean atBottom = true;
            if (lastVisiblePosition != itemCount - 1) {
                atBottom = false;
            }
            List<CourseMsgEntity> list = new ArrayList<>();
            list.add(entity);
            if (list.size() > 0) {
                this.newMsgCount = list.size();
                // The first message into an empty list is not sent to the danmaku layer.
                if (this.messageList.size() > 0) {
                    ((CoursePlayActivity) getActivity()).addDanmakuList(list);
                }
                if (this.messageList.size() > 0) {
                    // While loadType is PAGE_HISTORY the message is prepended at position 0;
                    // otherwise it is appended at the tail. An empty list is filled and fully
                    // redrawn.
                    if (this.loadType == this.PAGE_HISTORY) {
                        this.messageList.addAll(0, list);
                        this.chatAdapter.notifyItemRangeInserted(0, list.size());
                    } else {
                        this.messageList.addAll(list);
                        if (this.chatAdapter != null) {
                            this.chatAdapter.notifyItemRangeInserted(this.messageList.size() - list.size(), list.size());
                        }
                    }
                } else {
                    this.messageList.addAll(list);
                    if (this.chatAdapter != null) {
                        this.chatAdapter.notifyDataSetChanged();
                    }
                }
                // After layout the list scrolls to the end if the user was at the bottom, and
                // shows the new-message marker otherwise. Both happen only when scroll state is 0
                // and outside history mode.
                final boolean wasAtBottom = atBottom;
                this.binding.rcCourseChat.post(new Runnable() {
                    @Override
                    public void run() {
                        if (CourseChatFragment.this.chatAdapter != null && CourseChatFragment.this.binding.rcCourseChat.getScrollState() == 0) {
                            if (CourseChatFragment.this.loadType != CourseChatFragment.this.PAGE_HISTORY) {
                                if (wasAtBottom) {
                                    CourseChatFragment.this.binding.rcCourseChat.smoothScrollToPosition(CourseChatFragment.this.chatAdapter.getItemCount() - 1);
                                    return;
                                }
                                CourseChatFragment.this.binding.llScrollNewMsg.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
            }
            if (this.messageList.size() > 10 && 10 - this.messageList.size() > 0) {
                this.messageList.subList(0, 10 - this.messageList.size()).clear();
                this.chatAdapter.notifyDataSetChanged();
            }
            // Updates the refresh state and switches the status view from empty to content.
            this.uiHandler.sendEmptyMessage(101);
        } catch (Exception e) {
        }
    }
}
