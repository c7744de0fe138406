package com.jalsafen.studentapp.ui.course;

import app.util.ResourceUtils;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import app.mvp.ApiContracts;
import com.aliyun.player.AliPlayer;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.CoursePlayerFastReplyAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityCoursePlayBinding;
import com.jalsafen.studentapp.entity.CourseDoubtEntity;
import com.jalsafen.studentapp.entity.GetVideoDoubtListResEntity;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.entity.VideoMarkEntity;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class CoursePlayActivity extends BaseActivity<ActivityCoursePlayBinding>
        implements ApiContracts.GetCourseContentInfoView, ApiContracts.UploadVideoSecondView, ApiContracts.AddVideoDoubtView, ApiContracts.AddVideoMarkView, ApiContracts.VideoMarkListView, ApiContracts.DelVideoMarkView, ApiContracts.DefaultMarkTxtView, ApiContracts.VideoDoubtListView, ApiContracts.VideoEventView, ApiContracts.VideoPlayAuthView, ApiContracts.VodErrorLogView, ApiContracts.LiveStudentCountView, ApiContracts.SetLiveResolutionView, ApiContracts.VodLiveBuffView {

    public CoursePlayerFastReplyAdapter fastReplyAdapter;
    public AliPlayer player;
    /**
     * Delay in milliseconds before the next student count check is sent.
     */
    public int checkIntervalMillis = 3000;
    public boolean playbackFlag = false;
    public int playIndex = 0;
    public long recordTime = 0L;
    /**
     * Sets give each id at most one entry, so a repeat is not added twice.
     */
    public HashSet<String> uploadedIdSet = new HashSet<>();
    public HashSet<String> shownIdSet = new HashSet<>();
    public int playSeconds = 0;
    public boolean controlFlag = false;
    public int selectedIndex = 0;
    public boolean isBackground = false;
    /**
     * Message code used when scheduling the student count check on the handler.
     */
    public int controlMessageCode = 22;
    public List<VideoMarkEntity> videoMarkList = new ArrayList<>();
    /**
     * Player height as a fraction of the screen width in portrait.
     */
    public float pipAspectRatio = 0.67F;
    public long progressTime = 0L;
    public int attachTabType = 0;
    public long lastEventTime = 0L;
    public Map<Integer, Integer> breakpointIndexMap = new HashMap<>();
    public String kejianLoadUrl = "";

    /**
     * 重置所有课程标签样式，再高亮选中的标签
     */
    private void switchCourseTab(int index) {
        // Every tab is reset first, so at most one tab stays highlighted after the call.
        binding.tvCourseTabChapter.setTextColor(ResourceUtils.getColor(R.color.color_text_666));
        binding.tvCourseTabChapter.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.viewCourseTabChapter.setVisibility(View.INVISIBLE);
        binding.tvCourseTabAttach.setTextColor(ResourceUtils.getColor(R.color.color_text_666));
        binding.tvCourseTabAttach.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.viewCourseTabAttach.setVisibility(View.INVISIBLE);
        binding.tvCourseTabDoubt.setTextColor(ResourceUtils.getColor(R.color.color_text_666));
        binding.tvCourseTabDoubt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.viewCourseTabDoubt.setVisibility(View.INVISIBLE);
        binding.tvCourseTabNotes.setTextColor(ResourceUtils.getColor(R.color.color_text_666));
        binding.tvCourseTabNotes.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.viewCourseTabNotes.setVisibility(View.INVISIBLE);
        binding.tvCourseTabVodChat.setTextColor(ResourceUtils.getColor(R.color.color_text_666));
        binding.tvCourseTabVodChat.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.viewCourseTabVodChat.setVisibility(View.INVISIBLE);
        binding.tvCourseTabHdapp.setTextColor(ResourceUtils.getColor(R.color.color_text_666));
        binding.tvCourseTabHdapp.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.viewCourseTabHdapp.setVisibility(View.INVISIBLE);
        // Each branch returns early, so only one highlight is applied.
        if (index == 0) {
            binding.tvCourseTabChapter.setTextColor(ResourceUtils.getColor(R.color.color_primary));
            binding.tvCourseTabChapter.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.viewCourseTabChapter.setVisibility(View.VISIBLE);
            return;
        }
        // Index 1 highlights the attachment tab when attachTabType is 1, otherwise the Hdapp tab.
        if (index == 1) {
            // 第二个标签按类型显示附件或互动
            if (attachTabType == 1) {
                binding.tvCourseTabAttach.setTextColor(ResourceUtils.getColor(R.color.color_primary));
                binding.tvCourseTabAttach.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.viewCourseTabAttach.setVisibility(View.VISIBLE);
                return;
            }
            binding.tvCourseTabHdapp.setTextColor(ResourceUtils.getColor(R.color.color_primary));
            binding.tvCourseTabHdapp.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.viewCourseTabHdapp.setVisibility(View.VISIBLE);
            return;
        }
        // Any index other than 0, 1 or 2 leaves all tabs unhighlighted.
        if (index == 2) {
            binding.tvCourseTabHdapp.setTextColor(ResourceUtils.getColor(R.color.color_primary));
            binding.tvCourseTabHdapp.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.viewCourseTabHdapp.setVisibility(View.VISIBLE);
        }
    }

    private void refreshAntiDanmaView() {
        long nowTime = System.currentTimeMillis();
        // Throttle: the overlay moves and a new danmaku is added at most once every 40 seconds,
        // measured from the last move.
        if ((nowTime - lastEventTime) >= 40 * 1000) {
            // The player height in portrait is the screen width times pipAspectRatio, e.g. 1080 px
            // wide gives 723 px.
            int height = (int) (ScreenUtils.getScreenWidth(mContext) * pipAspectRatio);
            // nextInt returns 0..height-1, so the top padding falls in 1..height; a zero screen
            // width would make height 0 and nextInt would throw.
            int ivtopMargin = new Random().nextInt(height) + 1;
            binding.llParentAntiView.setPadding(0, ivtopMargin, 0, 0);
            lastEventTime = nowTime;

            UserBean ub = new UserBean(mContext);
            binding.playerDanMaAntiView.addDanmaku(ub.getPhonenumber());
        }
    }

    private void applyScreenOrientationLayout() {
        binding.llVideoControl.llVideoTag.setVisibility(View.GONE);

        int orientation = getResources().getConfiguration().orientation;
        // Any exception ends the layout pass quietly, so steps after the failing one are not
        // applied.
        try {
            // 竖屏
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

                LinearLayout.LayoutParams lllayoutParams = (LinearLayout.LayoutParams) binding.rlParentPlayer.getLayoutParams();
                lllayoutParams.height = (int) (ScreenUtils.getScreenWidth(mContext) * pipAspectRatio);
                lllayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

                binding.llVideoControl.ivBottomControlSwitchScreen.setImageResource(R.mipmap.ic_player_window_switch);

                binding.llTopStatusBarBg.setVisibility(View.VISIBLE);
                binding.rlParentVideoMark.setVisibility(View.GONE);


                /* 直播部分 */
                binding.llLiveControl.llLiveControlScreen.setVisibility(View.VISIBLE);
                // The drag layout is shown only in portrait while isBackground is set; landscape
                // always hides it.
                if (this.isBackground) {
                    binding.dragLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.dragLayout.setVisibility(View.GONE);
                }
                // The picture-in-picture button shows only on API 26 and later, and only when the
                // device reports the picture-in-picture feature.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    boolean pictureInPictureEnabled = getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE);
                    if (pictureInPictureEnabled) {
                        binding.llVideoControl.llVideoTopControlPInP.setVisibility(View.VISIBLE);
                    } else {
                        binding.llVideoControl.llVideoTopControlPInP.setVisibility(View.GONE);
                    }
                } else {
                    binding.llVideoControl.llVideoTopControlPInP.setVisibility(View.GONE);
                }
                binding.llVideoControl.llVideoTopControlTv.setVisibility(View.VISIBLE);

                binding.llLiveControl.ivLiveControlCamera.setImageResource(R.mipmap.ic_camera_video_control);
                binding.llLiveControl.llLiveParentInputDanmu.setVisibility(View.GONE);
                binding.llLiveControl.llLiveParentFastReply.setVisibility(View.GONE);
                /* 直播部分 */



                int paddingTop = (int) (ScreenUtils.getScreenWidth(mContext) * pipAspectRatio) + getStatusBarHeight(mContext);
                binding.rlWebKejian.setPadding(0, paddingTop, 0, 0);

            }

            // 横屏
            else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

                LinearLayout.LayoutParams lllayoutParams = (LinearLayout.LayoutParams) binding.rlParentPlayer.getLayoutParams();
                lllayoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                // In landscape the player takes the left half only while a courseware URL is set
                // and its view is visible; otherwise it fills the width.
                if (!StringUtils2.isEmpty(kejianLoadUrl) && binding.rlWebKejian.getVisibility() == View.VISIBLE) {
                    lllayoutParams.width = ScreenUtils.getScreenWidth(mContext) / 2;
                } else {
                    lllayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                }

                binding.llVideoControl.ivBottomControlSwitchScreen.setImageResource(R.mipmap.ic_player_window_switch);

                binding.llTopStatusBarBg.setVisibility(View.GONE);
                binding.llLiveControl.llLiveControlScreen.setVisibility(View.GONE);
                binding.dragLayout.setVisibility(View.GONE);

                binding.llVideoControl.llVideoTopControlPInP.setVisibility(View.GONE);
                binding.llVideoControl.llVideoTopControlTv.setVisibility(View.GONE);


                binding.llLiveControl.ivLiveControlCamera.setImageResource(R.mipmap.ic_camera_live_land_control);
                binding.llLiveControl.llLiveParentInputDanmu.setVisibility(View.VISIBLE);
                binding.llLiveControl.llLiveParentFastReply.setVisibility(View.VISIBLE);
                // The courseware always gets a left padding of half the screen in landscape,
                // whatever the player width is.
                binding.rlWebKejian.setPadding(ScreenUtils.getScreenWidth(mContext) / 2, 0, 0, 0);
            }
        } catch (Exception e) {
        }
    }

    private void updateSpeedTextColors() {
        if (player != null) {
            float speed = player.getSpeed();
            binding.tvSpeed080.setTextColor(ResourceUtils.getColor(R.color.white));
            binding.tvSpeed100.setTextColor(ResourceUtils.getColor(R.color.white));
            binding.tvSpeed125.setTextColor(ResourceUtils.getColor(R.color.white));
            binding.tvSpeed150.setTextColor(ResourceUtils.getColor(R.color.white));
            binding.tvSpeed175.setTextColor(ResourceUtils.getColor(R.color.white));
            binding.tvSpeed200.setTextColor(ResourceUtils.getColor(R.color.white));
            // The float comparisons are exact, so a speed outside these six leaves every label
            // white.
            if (speed == 0.8f)
                binding.tvSpeed080.setTextColor(ResourceUtils.getColor(R.color.color_primary));
            if (speed == 1.0f)
                binding.tvSpeed100.setTextColor(ResourceUtils.getColor(R.color.color_primary));
            if (speed == 1.25f)
                binding.tvSpeed125.setTextColor(ResourceUtils.getColor(R.color.color_primary));
            if (speed == 1.5f)
                binding.tvSpeed150.setTextColor(ResourceUtils.getColor(R.color.color_primary));
            if (speed == 1.75f)
                binding.tvSpeed175.setTextColor(ResourceUtils.getColor(R.color.color_primary));
            if (speed == 2.0f)
                binding.tvSpeed200.setTextColor(ResourceUtils.getColor(R.color.color_primary));
        }
    }


    /**
     * 控制VP滚动
     */
    public void disableViewPagerScroll() {
        try {
            // This always turns paging off; it never turns it back on.
            binding.vpCoursePlay.setScroll(false);
        } catch (Exception e) {

        }
    }

    /**
     * 释放播放器
     */
    public void releasePlayer() {
        if (player != null) {
            // Playback stops before the player is released; a null player is skipped.
            player.stop();
            player.release();
        }
    }




    /* 判断有没有疑问 */

    @Override
    public void onVideoDoubtListLoaded(GetVideoDoubtListResEntity entity) {
        List<CourseDoubtEntity> list = new ArrayList<>();
        // A null response or a null doubt list counts as empty and opens the question dialog
        // instead.
        if (entity != null) {
            List<CourseDoubtEntity> templist = entity.getDoubtlist();
            if (templist != null) {
                list.addAll(templist);
            }
        }
        if (list.size() > 0) {
            showDoubtGuessDialog(list);
        } else {
            showCommitQuestionDialog();
        }
    }
    /* 判断有没有疑问 */





    @Override
    public void onLiveStudentCountFailed(String errorMessage) {
        try {
            // A failed student count fetch still schedules the next check with the same message
            // code after checkIntervalMillis, so polling goes on; a null handler is ignored.
            handler.sendEmptyMessageDelayed(controlMessageCode, checkIntervalMillis);
        } catch (NullPointerException e) {
        }
    }

}
