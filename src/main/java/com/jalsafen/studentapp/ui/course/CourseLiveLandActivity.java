/*
 * Plays a live class full screen in landscape, with an AliPlayer drawing onto a SurfaceView. init
 * fixes the window, reads the course and content ids from the intent, creates the player and its
 * listeners, then asks the presenter for the content info. The success callback sets the title,
 * cover, chat mode and watermark, and starts the stream when a live URL came back. A missing URL,
 * a player error, and a stopped or completed stream all end in the same 直播结束 panel.
 */
package com.jalsafen.studentapp.ui.course;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.source.UrlSource;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityCourseLiveLandBinding;
import com.jalsafen.studentapp.entity.CourseContentData;
import com.jalsafen.studentapp.entity.CourseContentInfoEntity;
import com.jalsafen.studentapp.entity.CourseWaterMarkInfo;
import com.jalsafen.studentapp.entity.GetCourseContentInfoResEntity;
import com.jalsafen.studentapp.presenter.GetCourseContentInfoPresenter;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder;

import java.util.HashMap;
import java.util.Map;

import app.contract.ApiContracts;
import app.util.Logger;
import app.util.ResourceUtils;
import app.util.StringUtils2;

/**
 * 横屏直播课（平板）：按 courseid、contentid 取课程内容，播放直播地址，显示标题、水印和在线人数。
 * 取不到内容（如未购买）时弹窗退出，与竖屏播放页一样。
 */
public class CourseLiveLandActivity extends BaseActivity<ActivityCourseLiveLandBinding> implements ApiContracts.CourseContentInfoView {
    public static final String TAG = "CourseLiveLandActivity";

    /**
     * Both ids come from the intent; getStringExtra gives null for an absent extra, and the value
     * is sent to the server as it is.
     */
    public String courseId = "";
    public String contentId = "";
    /**
     * Stays empty unless the content info carries a live play URL; an empty value shows the ended
     * panel instead of playing.
     */
    public String liveUrl = "";
    public AliPlayer player;
    /**
     * Last player state seen; only the state and error listeners write it.
     */
    public int playState = IPlayer.idle;
    public GetCourseContentInfoPresenter contentInfoPresenter;

    @Override
    public void init() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Intent intent = getIntent();
        courseId = intent.getStringExtra("courseid");
        contentId = intent.getStringExtra("contentid");

        // Built with the application context; it is stopped and released in onDestroy.
        player = AliPlayerFactory.createAliPlayer(getApplicationContext());
        // The player renders only while a surface exists: it gets the holder when the surface is
        // created, redraws when the size changes, and is detached when the surface goes away.
        binding.surfaceVideoPlay.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                player.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                player.redraw();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                player.setDisplay(null);
            }
        });
        // The loading spinner and the cover image stay up until the first frame is drawn.
        player.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                binding.pbLoading.setVisibility(View.GONE);
                binding.ivVideoImage.setVisibility(View.GONE);
            }
        });
        player.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int newState) {
                playState = newState;
                // A stopped or finished stream means the live class is over.
                if (newState == IPlayer.stopped || newState == IPlayer.completion) {
                    showLiveEnded();
                }
            }
        });
        // An error ends in the same panel as a finished stream, with the spinner hidden since no
        // frame will come.
        player.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                Logger.log(TAG, "onError=" + errorInfo.getCode() + "," + errorInfo.getMsg());
                playState = IPlayer.error;
                binding.pbLoading.setVisibility(View.GONE);
                showLiveEnded();
            }
        });

        // One listener shared by the three exit controls, including the one on the ended panel.
        View.OnClickListener exit = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        binding.tvExitLive.setOnClickListener(exit);
        binding.llExitLive.setOnClickListener(exit);
        binding.llRestartExit.setOnClickListener(exit);
        binding.llCloseKejian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlWebKejian.setVisibility(View.GONE);
            }
        });
        // The restart panel and the courseware view start hidden, and the spinner shows while the
        // content info loads.
        binding.llRestart.setVisibility(View.GONE);
        binding.rlWebKejian.setVisibility(View.GONE);
        binding.pbLoading.setVisibility(View.VISIBLE);

        loadContentInfo();
    }

    /**
     * Creates and attaches the presenter once, then requests this course and content id with a
     * loading dialog; the answer comes back in onCourseContentInfoSuccess or
     * onCourseContentInfoFailed.
     */
    public final void loadContentInfo() {
        if (contentInfoPresenter == null) {
            contentInfoPresenter = new GetCourseContentInfoPresenter();
            contentInfoPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("courseid", courseId);
        map.put("contentid", contentId);
        contentInfoPresenter.loadGetCourseContentInfo(mContext, map, true);
    }

    @Override
    public void onCourseContentInfoSuccess(GetCourseContentInfoResEntity res) {
        // A reply without content data only clears the spinner; no panel or dialog is shown.
        if (res == null || res.getContentdata() == null) {
            binding.pbLoading.setVisibility(View.GONE);
            return;
        }
        // 0 forbids screenshots and screen recording.
        if (res.getScreenrecord() == 0) {
            // FLAG_SECURE makes the window show blank in screenshots and recordings; any other
            // screenrecord value leaves the window as it is.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        CourseContentData data = res.getContentdata();
        CourseContentInfoEntity info = data.getContentinfo();
        if (info != null) {
            binding.tvVideoTitle.setText(info.getTitle());
            binding.ivVideoImage.loadImage(info.getVideoimg());
            int chatMode = info.getChatmod();
            // Chat mode 1 reads 仅主持人 and 3 reads 班级群聊; every other value, such as 0 or 2, falls to
            // 公屏聊天.
            binding.tvChatMode.setText(chatMode == 1 ? "仅主持人" : chatMode == 3 ? "班级群聊" : "公屏聊天");
            liveUrl = info.getLiveplayurl();
        }
        CourseWaterMarkInfo waterMark = data.getWatermarkinfo();
        // setWatermarkText is called only when showwatermark is 1 and there is text.
        if (waterMark != null && waterMark.getShowwatermark() == 1 && !StringUtils2.isEmpty(waterMark.getWatermarkstr())) {
            binding.dynamicWatermark.setWatermarkText(waterMark.getWatermarkstr());
        }
        // Also reached when contentinfo was null, since liveUrl then keeps its earlier value,
        // which is empty on the first load.
        if (StringUtils2.isEmpty(liveUrl)) {
            binding.pbLoading.setVisibility(View.GONE);
            showLiveEnded();
            return;
        }
        UrlSource source = new UrlSource();
        source.setUri(liveUrl);
        player.setDataSource(source);
        // With auto-play on, playback starts by itself once prepare finishes, with no separate
        // start call.
        player.setAutoPlay(true);
        player.prepare();
    }

    /**
     * The dialog can't be cancelled, so its exit button is the only way out.
     */
    @Override
    public void onCourseContentInfoFailed(String msg) {
        // Without the content (for example a course not bought) the class can't be joined.
        new DialogBuilder(mContext).title(ResourceUtils.getString(R.string.string_dialog_title))
                .message(msg)
                .rightText(ResourceUtils.getString(R.string.string_dialog_exit))
                .setCancelable(Boolean.FALSE)
                .setRightOnClickListener(v -> finish()).build().show();
    }

    /**
     * Reuses the restart panel as an end notice: its text becomes 直播结束, the progress text is
     * cleared, and the left icon, restart button and info line are hidden, which leaves the exit
     * control. Calling it again only sets the same values.
     */
    private void showLiveEnded() {
        binding.tvRestart.setText("直播结束");
        binding.tvPlayerLoadingProgress.setText("");
        binding.ivRestartLeftIcon.setVisibility(View.GONE);
        binding.llRestartBtn.setVisibility(View.GONE);
        binding.tvRestartInfo.setVisibility(View.GONE);
        binding.llLiveStop.setVisibility(View.VISIBLE);
        binding.llRestart.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoadingDialog(String msg, boolean cancelable) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, cancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is stopped before it is released; the null check covers a destroy that comes
        // before init created it.
        if (player != null) {
            player.stop();
            player.release();
        }
    }
}
