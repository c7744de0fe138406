package com.jalsafen.studentapp.ui.course;
import app.util.ResourceUtils;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import app.mvp.ApiContracts;
import com.aliyun.player.AliPlayer;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityCoursePlayBinding;
import com.jalsafen.studentapp.entity.CourseResolutionEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.VideoTagEntity;
import com.jalsafen.studentapp.ui.common.KFWebDialogActivity;
import com.jalsafen.studentapp.ui.common.TpHelpNoteDeviceListActivity;
import com.jalsafen.studentapp.ui.dalnolio.EditDalnoLioActivity;
import com.jalsafen.studentapp.widget.CourseVoiceCallDragLayout;
import com.jalsafen.studentapp.widget.DragLayout;
import com.jalsafen.studentapp.widget.dialog.CourseChatModeDialog;
import com.jalsafen.studentapp.widget.dialog.CourseLiveStudentListDialog;
import com.jalsafen.studentapp.widget.dialog.CourseLiveStudentListLandDialog;
import com.jalsafen.studentapp.widget.dialog.CourseTrackSwitchDialog;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import java.util.ArrayList;
import java.util.List;

import ol.c_2;

import wd.h_2;
import wd.r0_2;

/**
 * 课程点播/直播页面
 */
public class CoursePlayActivity extends BaseActivity<ActivityCoursePlayBinding>
        implements ApiContracts.GetCourseContentInfoView,
        ApiContracts.UploadVideoSecondView,
        ApiContracts.AddVideoDoubtView,
        ApiContracts.AddVideoMarkView,
        ApiContracts.VideoMarkListView,
        ApiContracts.DelVideoMarkView,
        ApiContracts.DefaultMarkTxtView,
        ApiContracts.VideoDoubtListView,
        ApiContracts.VideoEventView,
        ApiContracts.VideoPlayAuthView,
        ApiContracts.VodErrorLogView,
        ApiContracts.LiveStudentCountView,
        ApiContracts.SetLiveResolutionView,
        ApiContracts.VodLiveBuffView {

    public AliPlayer aliPlayer;
    public int playState;
    public CoursePlayController controller;
    /**
     * IDs default to "" rather than null, so the intent extras built from them are never null
     * before they are set.
     */
    public String courseId = "";
    public String contentId = "";
    public boolean isLoaded = false;
    public String vodPlayAuth = "";

    public List<String> resList = new ArrayList<>();

    /**
     * Starts at -1.
     */
    public int selectedIndex = -1;
    public String vodVideoId = "";
    public int playPosition = 0;
    public int errorCount = 0;
    public int retryCount = 0;
    public int defaultCount = 11;
    public float displayRatio = 0.67F;

    public int chatMode = 1; //chatmode 1 仅主持人 3班级群聊 其他为公屏聊天
    /**
     * Starts at -1 and is replaced by the sub-mode returned from the chat-mode dialog.
     */
    public int chatModeSub = -1; //子模式

    public VideoTagEntity currentTag = null;
    public String kejianLoadUrl = "";

    /**
     * Wires every click handler on the play screen. Each handler reads the fields at click time,
     * not at wiring time.
     */
    private void initListener() {
        binding.tvCourseTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
          }
        });

        binding.dragLayoutCourseVoiceCall
                .SetClickListener(new CourseVoiceCallDragLayout.OnDragViewClickListener() {
                    @Override
                    public void onDragViewListener(String type, String data) {
                        final String permission = "android.permission.RECORD_AUDIO";
                        final String permission2 = "android.permission.MANAGE_EXTERNAL_STORAGE";
                        // When both permissions are already granted, the voice-call event is
                        // posted at once and no explanation dialog is shown.
                        if (r0_2.m(getPermissionHost(CoursePlayActivity.this), permission, permission2)) {
                            // new Handler() binds to this thread's Looper, so the post runs after
                            // the click handler returns instead of inside it.
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    c_2.f().q(new MessageEvent(10099, ""));
                                }
                            });
                        } else {
                            new DialogBuilder2(getPermissionDialogHost(CoursePlayActivity.this))
                                    .title("授权提示")
                                    .titleGravity(Gravity.CENTER)
                                    .message("使用对讲功能需要授予以下权限:\n1.录音机权限:录制语音以发送\n2.存储权限:临时存储录音文件")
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
                                            r0_2.b0(getPermissionRequestHost(CoursePlayActivity.this))
                                                    .r(permission, permission2)
                                                    .t(new h_2() {
                                                        @Override
                                                        public void a(List<String> permissions, boolean all) {
                                                            // Event 10099 is posted only when the all flag is
                                                            // true. A partial grant does nothing here.
                                                            if (all) {
                                                                new Handler().post(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        c_2.f().q(new MessageEvent(10099, ""));
                                                                    }
                                                                });
                                                            }
                                                        }

                                                        @Override
                                                        public void b(List<String> permissions, boolean never) {
                                                            // The never flag chooses the message: one toast for
                                                            // a permanent refusal, followed by the r0_2.z call,
                                                            // and another toast for a plain refusal.
                                                            if (never) {
                                                                ToastUtils.show(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                                                r0_2.z(getPlayerActivity(CoursePlayActivity.this), permissions);
                                                            } else {
                                                                ToastUtils.show(ResourceUtils.getString(R.string.permissions_part_fail), false);
                                                            }
                                                        }
                                                    });
                                        }
                                    })
                                    .build()
                                    .show();
                        }
                    }
                });

        binding.dragLayoutCourseAsk.SetClickListener(new DragLayout.OnDragViewClickListener() {
            @Override
            public void onDragViewListener(String type, String data) {
                c_2.f().q(new MessageEvent(10098, ""));
            }
        });

        binding.llCourseTabChapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchTab(CoursePlayActivity.this, 0);
                binding.vpCoursePlay.setCurrentItem(0);
            }
        });

        binding.llCourseTabAttach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchTab(CoursePlayActivity.this, 1);
                binding.vpCoursePlay.setCurrentItem(1);
            }
        });

        binding.llCourseTabHdapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchTab(CoursePlayActivity.this, 2);

                // The pager page does not always equal the tab index. Unless the dialog state is
                // 1, this tab shows page 1, the same page as the attach tab.
                if (getDialogState(CoursePlayActivity.this) == 1) {
                    binding.vpCoursePlay.setCurrentItem(2);
                } else {
                    binding.vpCoursePlay.setCurrentItem(1);
                }
            }
        });

        binding.llCourseTabDoubt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        binding.llCourseTabNotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        binding.llCourseTabVodChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        binding.dragLayout.SetClickListener(new DragLayout.OnDragViewClickListener() {
            @Override
            public void onDragViewListener(String type, String data) {
                // Only "pic" opens a screen. Any other type, "delete" included, does nothing.
                if (type.equals("delete")) {
                } else if (type.equals("pic")) {
                    Intent intent = new Intent(getKfWebHost(CoursePlayActivity.this), KFWebDialogActivity.class);
                    intent.putExtra("contentid", contentId);
                    intent.putExtra("courseid", courseId);
                    startActivity(intent);
                    overridePendingTransition(R.anim.dialog_enter, R.anim.dialog_exit);
                }
            }
        });

        //点播
        binding.llVideoControl.llCreateReviewCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String courseTitle = "";
                // Any failure while reading the title leaves it as "". The extra below is
                // therefore never null, and a blank title is also sent as "".
                try {
                    courseTitle = binding.tvCourseTitle.getText().toString().trim();
                    if (StringUtils2.isEmpty(courseTitle)) {
                        courseTitle = "";
                    }
                } catch (Exception e) {
                }

                // Playback is paused before the review-card screen is started.
                pausePlayer();
                Intent intent = new Intent(getReviewHost(CoursePlayActivity.this), EditDalnoLioActivity.class);
                intent.putExtra("contenttitle", courseTitle);
                intent.putExtra("contentid", contentId);
                intent.putExtra("courseid", courseId);
                intent.putExtra("currentplayposition", getErrorCount(CoursePlayActivity.this));
                startActivity(intent);
            }
        });

        //直播
        binding.llLiveControl.llLiveControlDanmu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The flag chooses the direction of the toggle. If the flag is set, the
                    // danmaku view is hidden and false is passed on; otherwise it is shown and
                    // true is passed on.
                    if (isAutoPlay(CoursePlayActivity.this)) {
                        binding.llLiveControl.ivLiveControlDanmu.setImageResource(R.mipmap.ic_course_video_danmu_status_close);
                        binding.playerDanMaKuView.hide();
                        setPlayerVisible(CoursePlayActivity.this, false);
                    } else {
                        binding.llLiveControl.ivLiveControlDanmu.setImageResource(R.mipmap.ic_course_video_danmu_status_open);
                        binding.playerDanMaKuView.show();
                        setPlayerVisible(CoursePlayActivity.this, true);
                    }

                } catch (NullPointerException npe) {
                }
            }
        });
        binding.llLiveControl.llLiveParentInputDanmu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDanmuInput(CoursePlayActivity.this);
            }
        });

        binding.llLiveControl.llOnlineStudentNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The orientation at the time of the click picks the student-list dialog. The
                // dialog does not follow a later rotation.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    CourseLiveStudentListLandDialog dialog = new CourseLiveStudentListLandDialog(getLiveStudentLandHost(CoursePlayActivity.this), courseId, contentId);
                    dialog.show();
                } else {
                    CourseLiveStudentListDialog dialog = new CourseLiveStudentListDialog(getLiveStudentHost(CoursePlayActivity.this), courseId, contentId);
                    dialog.show();
                }
            }
        });

        binding.llLiveControl.llTopControlTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getDeviceListHost(CoursePlayActivity.this), TpHelpNoteDeviceListActivity.class);
                startActivity(intent);
            }
        });

        binding.llChatMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CourseChatModeDialog dialog = new CourseChatModeDialog(getChatModeHost(CoursePlayActivity.this), chatMode, contentId, chatModeSub, false);
                dialog.setOnChildListener(new CourseChatModeDialog.OnChildListener() {
                    @Override
                    public void onMode(int mode, int submode) {
                        // Event 10094 is posted only when the chosen mode differs from the current
                        // one. chatMode is assigned before the post so any receiver reads the new
                        // mode.
                        if (mode != chatMode) {
                            chatMode = mode;
                            c_2.f().q(new MessageEvent(10094, ""));
                        }

                        // The sub-mode is stored on every callback, even when the mode itself has
                        // not changed.
                        chatModeSub = submode;
                        chatMode = mode;
                        // Only 1 and 3 have their own labels; every other mode value is shown as
                        // public chat, matching the rule on chatMode.
                        if (chatMode == 1) {
                            binding.tvChatMode.setText("仅主持人");
                        } else if (chatMode == 3) {
                            binding.tvChatMode.setText("班级群聊");
                        } else {
                            binding.tvChatMode.setText("公屏聊天");
                        }
                    }
                });
                dialog.show();
            }
        });

        binding.llLiveControl.tvCurrentTrack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CourseTrackSwitchDialog dialog = new CourseTrackSwitchDialog(getTrackSwitchHost(CoursePlayActivity.this), getResolutionList(CoursePlayActivity.this));
                dialog.setOnChildListener(new CourseTrackSwitchDialog.OnChildListener() {
                    @Override
                    public void onItemTrack(int cproot, String track, String curl) {
                        binding.llLiveControl.tvCurrentTrack.setText(track);
                        //处理流程
                        if (getResolutionList(CoursePlayActivity.this).size() > 0) {
                            if (cproot < getResolutionList(CoursePlayActivity.this).size() && cproot >= 0) {
                                // The list is fetched again through the accessor on every
                                // iteration and every access.
                                for (int index=0;index< getResolutionList(CoursePlayActivity.this).size();index++){
                                    if (cproot==index){
                                        ((CourseResolutionEntity) getResolutionList(CoursePlayActivity.this).get(index)).setIsinuse(1);
                                    }else{
                                        ((CourseResolutionEntity) getResolutionList(CoursePlayActivity.this).get(index)).setIsinuse(0);
                                    }
                                }
                            }
                        }
                        // Order matters: the source is stored first, then applied, and only then
                        // is the track name updated.
                        setCurrentSource(CoursePlayActivity.this, curl);
                        applyCurrentSource(CoursePlayActivity.this);
                        updateTrackName(CoursePlayActivity.this, track);
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * Static accessors give other classes access to this activity's members. Several of them
     * return the same mContext under different names.
     */
    public static CoursePlayController getController(CoursePlayActivity activity) {
        return activity.controller;
    }

    public static void accessRefreshPlayerState(CoursePlayActivity activity) {
        activity.refreshPlayerState();
    }

    public static Activity getActivityContext(CoursePlayActivity activity) {
        return activity.mContext;
    }

    public static List getResList(CoursePlayActivity activity) {
        return activity.resList;
    }

    public static void accessApplyRatio(CoursePlayActivity activity, float ratio) {
        activity.applyRatio(ratio);
    }

    public static Activity getHostContext(CoursePlayActivity activity) {
        return activity.mContext;
    }

    private void loadCourseware(String url) {
        try {
            // The URL is remembered, so the same URL again neither refreshes the courseware nor
            // touches the layout. A null url throws here and the exception is swallowed, so the
            // stored URL and the layout stay as they were.
            if (!url.equals(kejianLoadUrl)) {
                kejianLoadUrl = url;
                // The refresh runs after kejianLoadUrl is updated, so it sees the new URL.
                refreshCourseware();
                // 横屏时播放区域宽度为屏幕宽度的一半
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.rlParentPlayer
                            .getLayoutParams();
                    // -1 is LayoutParams.MATCH_PARENT, so in landscape the player fills the
                    // parent's height. Its width is half the screen, e.g. a 2400 px wide screen
                    // gives 1200 px.
                    layoutParams.height = -1;
                    layoutParams.width = ScreenUtils.getScreenWidth(mContext) / 2;
                }
            }
        } catch (Exception e) {
        }
    }

    public static int getDefaultCount(CoursePlayActivity activity) {
        return activity.defaultCount;
    }

    public static float getDisplayRatio(CoursePlayActivity activity) {
        return activity.displayRatio;
    }

    public static void accessRefreshControls(CoursePlayActivity activity) {
        activity.refreshControls();
    }

    public static Activity getKfWebHost(CoursePlayActivity activity) {
        return activity.mContext;
    }

    public static String getVodVideoId(CoursePlayActivity activity) {
        return activity.vodVideoId;
    }

    public static void accessUpdatePlayerLayout(CoursePlayActivity activity) {
        activity.updatePlayerLayout();
    }

    public static Activity getCurrentActivity(CoursePlayActivity activity) {
        return activity.mContext;
    }

    public static String getVodPlayAuth(CoursePlayActivity activity) {
        return activity.vodPlayAuth;
    }

    /**
     * Only updates the tab selection. Callers move the pager themselves.
     */
    public static void switchTab(CoursePlayActivity activity, int index) {
        activity.updateTabSelection(index);
    }

    public static Activity getContextActivity(CoursePlayActivity activity) {
        return activity.mContext;
    }

    public static VideoTagEntity getCurrentTag(CoursePlayActivity activity) {
        return activity.currentTag;
    }

    public static void accessUpdateLiveLayout(CoursePlayActivity activity) {
        activity.updateLiveLayout();
    }

    public static Activity getOwnerActivity(CoursePlayActivity activity) {
        return activity.mContext;
    }
}
