package com.jalsafen.studentapp.ui.course;

import android.app.PictureInPictureParams;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.util.Rational;
import android.view.View;
import android.view.WindowManager;
import androidx.annotation.RequiresApi;
import bus.MessageBus;
import com.aliyun.player.AliPlayer;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.CoursePlayerFastReplyAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityCoursePlayBinding;
import com.jalsafen.studentapp.entity.CourseAttachEntity;
import com.jalsafen.studentapp.entity.CourseContentData;
import com.jalsafen.studentapp.entity.CourseContentInfoEntity;
import com.jalsafen.studentapp.entity.CourseResolutionEntity;
import com.jalsafen.studentapp.entity.CourseWaterMarkInfo;
import com.jalsafen.studentapp.entity.GetCourseContentInfoResEntity;
import com.jalsafen.studentapp.entity.GetVideoEventResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.entity.VideoPracticeEntity;
import com.jalsafen.studentapp.entity.VideoTagEntity;
import com.jalsafen.studentapp.presenter.AddVideoDoubtPresenter;
import com.jalsafen.studentapp.presenter.AddVideoMarkPresenter;
import com.jalsafen.studentapp.presenter.DelVideoMarkPresenter;
import com.jalsafen.studentapp.presenter.GetDefaultMarkTxtPresenter;
import com.jalsafen.studentapp.presenter.GetVideoDoubtListPresenter;
import com.jalsafen.studentapp.presenter.GetVideoEventPresenter;
import com.jalsafen.studentapp.presenter.GetVideoMarkListPresenter;
import com.jalsafen.studentapp.presenter.VodErrorLogPresenter;
import com.jalsafen.studentapp.widget.dialog.CourseCommitQuestionDialog;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import app.mvp.ApiContracts;
import app.course.ui.PipParamsUtils;
import util.AppConfig;
import app.util.ResourceUtils;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

public class CoursePlayActivity extends BaseActivity<ActivityCoursePlayBinding> implements ApiContracts.GetCourseContentInfoView,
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

    public boolean isBackground = false;

    public List<CourseAttachEntity> attachEntities = new ArrayList<>();

    public String courseId = "";
    public String contentId = "";
    public boolean playFlag = false;

    public AddVideoDoubtPresenter addDoubtPresenter;
    public AddVideoMarkPresenter addMarkPresenter;
    public GetVideoMarkListPresenter markListPresenter;
    public DelVideoMarkPresenter delMarkPresenter;
    public GetDefaultMarkTxtPresenter defaultMarkTxtPresenter;
    public GetVideoDoubtListPresenter doubtListPresenter;

    public String vid = "";
    public String needPlayUrl = "";

    public List<VideoTagEntity> videoTagEntities = new ArrayList<>();//视频打点集合
    public List<VideoPracticeEntity> practiceEntities = new ArrayList<>();//练习集合
    /**
     * Maps a breakpoint second to the index of its practice entry in practiceEntities.
     */
    public Map<Integer, Integer> breakpointIndexMap = new HashMap<>();//断点秒数下的下标Map
    public List<Integer> breakpointList = new ArrayList<>();


    public int playState;
    public AliPlayer player;

    public int markCursor = 0;


    public List<List<Integer>> groupedMarkIds = new ArrayList<>();
    public List<Integer> allSecondList = new ArrayList<>();

    public long danmakuTimeMs = 0L;
    public String currentTitle = "";

    public int errorCode = 0;//0：很重要 1：没听懂 2：自定义

    public Bitmap coverBitmap = null;

    public String markText2 = "没听懂";


    public boolean chatForbidden = false;//禁止聊天

    public CourseCommitQuestionDialog commitQuestionDialog = null;

    public List<String> keywordList = new ArrayList<>();
    public int selectedIndex = -1;
    public String doubtText = "";
    public long lastDoubtTime = 0L;

    public String markTextCustom = "";


    public String kejianUrl = "";

    public CoursePlayerFastReplyAdapter fastReplyAdapter;
    public List<String> fastReplyList = new ArrayList<>();


    public List<CourseResolutionEntity> resolutionList = new ArrayList<>();

    public int liveClassId = -1;//直播班级id

    public String lastHdappId = "";

    public int chatMode = 1;//聊天模式 1：仅主持人 3：班级群聊 其他：公屏聊天

    public int hasHdappTab = 0;

    public int attachCount = 0;

    public String importantLabel = "很重要";//重要的标签

    /**
     * Height as a fraction of screen width, used for the picture-in-picture window.
     */
    public float pipAspectRatio = 0.67f;

    public String hostTeacherName = "";//主持人老师姓名

    public int dialogState = 0;

    public int hdappCount = 0;


    public VodErrorLogPresenter vodErrorLogPresenter;

    public GetVideoEventPresenter videoEventPresenter;

    /**
     * Only usable on API 26 and up. It is assigned in enterPipMode.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public PictureInPictureParams.Builder pictureInPictureBuilder;

    /**
     * Each button sets a fixed playback rate from 0.8× to 2.0×.
     */
    public final void initSpeedListeners() {
        binding.tvSpeed080.setOnClickListener(view -> CoursePlayActivity.setPlayerRatio(CoursePlayActivity.this, 0.8f));
        binding.tvSpeed100.setOnClickListener(view -> CoursePlayActivity.setPlayerRatio(CoursePlayActivity.this, 1f));
        binding.tvSpeed125.setOnClickListener(view -> CoursePlayActivity.setPlayerRatio(CoursePlayActivity.this, 1.25f));
        binding.tvSpeed150.setOnClickListener(view -> CoursePlayActivity.setPlayerRatio(CoursePlayActivity.this, 1.5f));
        binding.tvSpeed175.setOnClickListener(view -> CoursePlayActivity.setPlayerRatio(CoursePlayActivity.this, 1.75f));
        binding.tvSpeed200.setOnClickListener(view -> CoursePlayActivity.setPlayerRatio(CoursePlayActivity.this, 2.0f));
    }



    @Override
    public void onGetCourseContentInfoSuccess(GetCourseContentInfoResEntity res) {
        // All per-content state is reset before parsing. If res, its data or its content info is
        // null, the views stay hidden and the lists stay empty instead of keeping the previous
        // content's values.
        binding.llLiveControl.tvCurrentTrack.setVisibility(View.GONE);
        resolutionList.clear();
        binding.llChatMode.setVisibility(View.GONE);
        binding.llVideoControl.llCreateReviewCard.setVisibility(View.GONE);
        binding.dragLayoutCourseVoiceCall.setVisibility(View.GONE);

        isBackground = false;

        keywordList.clear();
        selectedIndex = -1;
        attachEntities.clear();

        fastReplyList.clear();


        if (res != null) {
            // FLAG_SECURE stays on the window until cleared, so the else branch is needed:
            // otherwise a content that blocks screenshots would keep blocking them for the next
            // content loaded here.
            if (res.getScreenrecord() == 0) {//0：禁止截屏录屏
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }


            CourseContentData data = res.getContentdata();
            if (data != null) {

                dialogState = data.getIsshowattachs();
                hasHdappTab = data.getIsshowhdapplist();

                CourseContentInfoEntity contentInfoData = data.getContentinfo();

                // A showkflink value of 1 makes dragLayout visible once parsing ends.
                isBackground = data.getShowkflink() == 1;

                if (data.getShowdoubticon() == 1) {
                    binding.llVideoControl.llVideoControlDoubt.setVisibility(View.VISIBLE);
                } else {
                    binding.llVideoControl.llVideoControlDoubt.setVisibility(View.GONE);
                }

                if (contentInfoData != null) {

                    chatForbidden = (contentInfoData.getIsforbinddenchatmsg() == 1);//是否禁止聊天

                    binding.ivVideoImage.loadImage(contentInfoData.getVideoimg());

                    vid = contentInfoData.getCvid();

                    needPlayUrl = contentInfoData.getLiveplayurl();

                    List<String> vodSourse = contentInfoData.getVodsourse();
                    // keywordList was cleared above, so these sources replace the previous
                    // content's list.
                    if (vodSourse != null && vodSourse.size() > 0) {
                        keywordList.addAll(vodSourse);

                    }


                    binding.tvCourseTitle.setText(contentInfoData.getTitle());
                    binding.llVideoControl.tvVideoTitle.setText(contentInfoData.getTitle());
                    binding.llLiveControl.tvVideoTitle.setText(contentInfoData.getTitle());

                    //课件
                    List<CourseAttachEntity> attachEntity = contentInfoData.getAttachs();


                    // Event 10072 is posted in three cases: the attachment list is null, it is
                    // empty, or copying it throws.
                    if (attachEntity != null) {
                        if (attachEntity.size() > 0) {

                            try {
                                attachEntities.clear();
                                attachEntities.addAll(attachEntity);

                            } catch (Exception exception) {
                                MessageBus.getDefault().post(new MessageEvent(10072, ""));
                            }


                        } else {
                            MessageBus.getDefault().post(new MessageEvent(10072, ""));
                        }
                    } else {
                        MessageBus.getDefault().post(new MessageEvent(10072, ""));
                    }

                    // 有直播地址时走直播播放，否则走点播
                    boolean result = StringUtils2.isEmpty(needPlayUrl);
                    if (!result) {
                        initPlayer();
                        onVideoPrepared();
                    } else {
                        playNextVideo();
                    }


                    chatMode = contentInfoData.getChatmod();
                    hostTeacherName = contentInfoData.getHostteachername();
                    lastHdappId = contentInfoData.getLivecourserole();
                    liveClassId = contentInfoData.getLiveclassid();


                    if (chatMode == 1) {
                        binding.tvChatMode.setText("仅主持人");
                    } else if (chatMode == 3) {
                        binding.tvChatMode.setText("班级群聊");
                    } else {
                        binding.tvChatMode.setText("公屏聊天");
                    }


                    if (contentInfoData.getCansetchatmod() == 1) {
                        binding.llChatMode.setVisibility(View.VISIBLE);
                    } else {
                        binding.llChatMode.setVisibility(View.GONE);
                    }


                    attachCount = contentInfoData.getUploadcameraimg();
                    hdappCount = contentInfoData.getShowcamera();

                    //清晰度
                    List<CourseResolutionEntity> resolutionEntities = contentInfoData.getResolutionset();
                    if (resolutionEntities != null && resolutionEntities.size() > 0) {
                        binding.llLiveControl.tvCurrentTrack.setVisibility(View.VISIBLE);
                        resolutionList.addAll(resolutionEntities);
                        // Every entry with isinuse 1 writes its name, so if several are flagged
                        // the last one shown wins. If none is flagged, the track label is visible
                        // but keeps its old text.
                        for (int l = 0; l < resolutionList.size(); l++) {
                            if (resolutionList.get(l).getIsinuse() == 1) {
                                binding.llLiveControl.tvCurrentTrack.setText(resolutionList.get(l).getSetname());
                            }
                        }

                    }


                    //快捷回复
                    List<String> fastReply = contentInfoData.getFastreply();
                    if (fastReply != null && fastReply.size() > 0) {
                        fastReplyList.addAll(fastReply);

                    }


                }


                CourseWaterMarkInfo waterMarkInfo = data.getWatermarkinfo();
                //水印需开启且文字不为空才显示
                if (waterMarkInfo != null) {

                    if (waterMarkInfo.getShowwatermark() == 1) {

                        // The watermark needs the switch on and non-empty text. Otherwise the text
                        // set earlier is left as it was.
                        if (!StringUtils2.isEmpty(waterMarkInfo.getWatermarkstr())) {
                            if (binding.dynamicWatermark != null) {
                                binding.dynamicWatermark.setWatermarkText(waterMarkInfo.getWatermarkstr());
                            }
                        }

                    }

                }
            }
        }

        // This runs even when res is null, so the adapter always reflects the cleared or refilled
        // fastReplyList. fastReplyAdapter must be created before this callback arrives, or this
        // line throws.
        fastReplyAdapter.notifyDataSetChanged();


        if (isBackground) {
            binding.dragLayout.setVisibility(View.VISIBLE);
        } else {
            binding.dragLayout.setVisibility(View.GONE);
        }

        setupTabs();
    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    public final void enterPipMode() {
        pictureInPictureBuilder = PipParamsUtils.createBuilder();
        // The height is width × pipAspectRatio, cut to an int. For example, a 1080 px wide screen
        // gives 1080:723, since 723.6 is truncated. Android rejects picture-in-picture ratios
        // outside about 1:2.39 to 2.39:1, so pipAspectRatio must keep the ratio inside that range.
        Rational ratio = new Rational(ScreenUtils.getScreenWidth(mContext), (int) (ScreenUtils.getScreenWidth(mContext) * pipAspectRatio));

        // setAspectRatio changes the builder itself, so the params built on the next line carry
        // the ratio.
        pictureInPictureBuilder.setAspectRatio(ratio).build();
        enterPictureInPictureMode(pictureInPictureBuilder.build());

    }

    /**
     * 启用滑动事件
     */
    public void enableScroll() {
        try {
            binding.vpCoursePlay.setScroll(true);
        } catch (Exception exception) {

        }
    }


    @Override
    public void onVodErrorLogFailed(String msg) {

    }

    //暂停
    public void pausePlayer() {
        try {


            if (player != null) {
                // 3：播放中
                if (playState == 3) {
                    player.pause();
                }
            }
        } catch (Exception exception) {

        }
    }


    public void handleVodSources(List<String> sourseList) {

    }


    @Override
    public void onAddVideoMarkFailed(String msg) {
        ToastUtils.show(msg, false);
    }

    @Override
    public void onAddVideoMarkSuccess(String msg) {
        try {
            ToastUtils.show("标记添加成功", false);


            binding.rlParentAddMark.setVisibility(View.GONE);
        } catch (Exception exception) {

        }
    }


    /**
     * Each presenter is created and attached on first use, then reused for later requests.
     */
    public final void loadAddDoubt(boolean isShow) {
        if (addDoubtPresenter == null) {
            addDoubtPresenter = new AddVideoDoubtPresenter();
            addDoubtPresenter.attachView(this);
        }

        UserBean userBean = new UserBean(mContext);

        Map<String, String> map = new HashMap<>();
        map.put("courseid", courseId);
        map.put("contentid", contentId);
        map.put("doubttext", doubtText);
        // The play position is sent as the decimal string of danmakuTimeMs.
        map.put("timeposition", String.valueOf(danmakuTimeMs));
        // The picture URL is built here rather than returned by a call: kejianUrl, then the user
        // id, "_", and lastDoubtTime. For example, uid 42 and lastDoubtTime 1700 give a name
        // ending in "42_1700.jpg".
        map.put("doubtpicurl", "http://static-assets.example/doubtpic/" + kejianUrl + userBean.getUid() + "_" + lastDoubtTime + ".jpg");
        addDoubtPresenter.loadAddVideoDoubt(mContext, map, isShow);
    }


    @Override
    public void onVodLiveBuffFailed(String msg) {

    }


    //标记
    public final void loadAddMark(boolean isLoading) {
        if (addMarkPresenter == null) {
            addMarkPresenter = new AddVideoMarkPresenter();
            addMarkPresenter.attachView(this);
        }

        Map<String, String> map = new HashMap<>();
        map.put("courseid", courseId);
        map.put("contentid", contentId);
        map.put("timeposition", String.valueOf(danmakuTimeMs));

        // Only errorCode 0, 1 and 2 set marktxt. Any other value sends the mark with no text.
        if (errorCode == 0) {
            map.put("marktxt", importantLabel);
        }


        if (errorCode == 1) {
            map.put("marktxt", markText2);
        }
        if (errorCode == 2) {
            map.put("marktxt", markTextCustom);
        }

        // This follows the same pattern as the doubt picture, but the user id comes from
        // AppConfig, not UserBean.
        map.put("screenshoturl", "http://static-assets.example/videomarkscreenshot/" + kejianUrl + AppConfig.getUserId() + "_" + lastDoubtTime + ".jpg");


        addMarkPresenter.loadAddVideoMark(mContext, map, isLoading);
    }



    public final void loadDelMark(String markId) {
        if (delMarkPresenter == null) {
            delMarkPresenter = new DelVideoMarkPresenter();
            delMarkPresenter.attachView(this);
        }

        Map<String, String> map = new HashMap<>();
        map.put("markid", markId);
        delMarkPresenter.loadDelVideoMark(mContext, map, true);
    }




    @Override
    public void onDefaultMarkTxtFailed(String msg) {

    }

    @Override
    public void onGetCourseContentInfoFailed(String msg) {
        //失败弹窗提示必须退出这个视频
        try {
            binding.llChatMode.setVisibility(View.GONE);

            // Reset so the drag layout is not left visible from a previous successful load.
            isBackground = false;

            // The dialog cannot be cancelled, so the only way out is the exit button, which
            // finishes the activity.
            new DialogBuilder(mContext).title(ResourceUtils.getString(R.string.string_dialog_title))
                    .message(msg)
                    .rightText(ResourceUtils.getString(R.string.string_dialog_exit))
                    .setCancelable(Boolean.FALSE)
                    .setRightOnClickListener(v -> {
                        finish();
                    }).build().show();
        } catch (Exception exception) {

        }
    }

    @Override
    public void onVodLiveBuffSuccess(String msg) {

    }


    public final void loadDefaultMarkTxt() {
        if (defaultMarkTxtPresenter == null) {
            defaultMarkTxtPresenter = new GetDefaultMarkTxtPresenter();
            defaultMarkTxtPresenter.attachView(this);
        }
        // The default mark text request is sent with no parameters.
        HashMap<String, String> map = new HashMap<>();
        defaultMarkTxtPresenter.loadGetDefaultMarkTxt(mContext, map, false);
    }

    public final void onVideoPrepared() {

    }


    public final void loadVideoEvent() {
        if (videoEventPresenter == null) {
            videoEventPresenter = new GetVideoEventPresenter();
            videoEventPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("contentid", contentId);
        videoEventPresenter.loadGetVideoEvent(mContext, map, false);
    }

    @Override
    public void showVideoEventFailure(String s) {
        // The failure path clears the same lists as a successful load but leaves markCursor
        // unchanged.
        videoTagEntities.clear();
        practiceEntities.clear();
        breakpointIndexMap.clear();
        breakpointList.clear();
        groupedMarkIds.clear();
        allSecondList.clear();
    }


    @Override
    public void onAddVideoDoubtFailed(String msg) {
        ToastUtils.show(msg, false);

    }

    @Override
    public void showVideoEvent(GetVideoEventResEntity res) {

        // All event lists are cleared before refilling, so a list missing from the response ends
        // up empty rather than stale. markCursor is only replaced when res is non-null.
        practiceEntities.clear();
        breakpointIndexMap.clear();
        breakpointList.clear();
        groupedMarkIds.clear();
        allSecondList.clear();
        videoTagEntities.clear();
        if (res != null) {
            //练习题
            List<VideoPracticeEntity> practicelist = res.getPracticelist();


            if (practicelist != null) {
                practiceEntities.addAll(practicelist);
            }


            markCursor = res.getVideoduration();

            List<List<Integer>> viewdsectionlist = res.getViewdsectionlist();
            if (viewdsectionlist != null && viewdsectionlist.size() > 0) {
                groupedMarkIds.addAll(viewdsectionlist);
            }


            List<Integer> allsecondlists = res.getAllsecondlist();
            if (allsecondlists != null && allsecondlists.size() > 0) {
                allSecondList.addAll(allsecondlists);
            }


            List<VideoTagEntity> videoTagEntitiess = res.getVideotaglist();
            if (videoTagEntitiess != null && videoTagEntitiess.size() > 0) {
                videoTagEntities.addAll(videoTagEntitiess);
            }


        }


        // breakpointList keeps every breakpoint in list order, including repeats. The map is keyed
        // by the breakpoint second, so a second that repeats keeps only the last practice index.
        // Null entries are skipped, but j still counts them, so the map's indices point into
        // practiceEntities as stored.
        if (practiceEntities.size() > 0) {
            for (int j = 0; j < practiceEntities.size(); j++) {
                VideoPracticeEntity currentObj = practiceEntities.get(j);
                if (currentObj != null) {
                    int fullBreakpoint = currentObj.getBreakpoint();

                    int cleanBreakpoint = fullBreakpoint;
                    breakpointList.add(cleanBreakpoint);
                    breakpointIndexMap.put(fullBreakpoint, j);


                }
            }
        }


        // The seek bar limits clicks only while video tags exist for this content.
        if (videoTagEntities.size() > 0) {
            binding.llVideoControl.seekBar.setLimitClick(true);

        } else {
            binding.llVideoControl.seekBar.setLimitClick(false);
        }


    }

    public final void loadVideoDoubtList() {


        if (doubtListPresenter == null) {
            doubtListPresenter = new GetVideoDoubtListPresenter();
            doubtListPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("contentid", contentId);
        map.put("courseid", courseId);
        map.put("ontimeposition", String.valueOf(danmakuTimeMs));

        doubtListPresenter.loadGetVideoDoubtList(mContext, map, true);
    }

    public final void loadVideoMarkList() {

        if (markListPresenter == null) {
            markListPresenter = new GetVideoMarkListPresenter();
            markListPresenter.attachView(this);
        }

        Map<String, String> map = new HashMap<>();
        map.put("courseid", courseId);
        map.put("contentid", contentId);
        // startflag is sent only when currentTitle is non-empty. Otherwise the request carries
        // just the course and content ids.
        if (!StringUtils2.isEmpty(currentTitle)) {
            map.put("startflag", currentTitle);
        }

        markListPresenter.loadGetVideoMarkList(mContext, map, false);
    }


    @Override
    public void onSetLiveResolutionFailed(String msg) {

    }

    public String saveBitmapToFile(Bitmap bitmap) {
        // 创建文件路径
        File file = new File(Environment.getExternalStorageDirectory(), "jalsafen_snap");
        // mkdir creates only this one directory level under external storage.
        if (!file.exists()) {
            file.mkdir();
        }
        // 创建文件
        String fileName = "shadow_image" + System.currentTimeMillis() + ".png";
        File imageFile = new File(file, fileName);
        if (imageFile.exists()) {
            imageFile.delete();
        }
        // On any failure the stack trace is printed and "" is returned, so callers must treat an
        // empty result as no file.
        try {
            FileOutputStream fos = new FileOutputStream(imageFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            return imageFile.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    public void onVodLoadFinished(boolean successful) {

    }

    @Override
    public void onAddVideoDoubtSuccess(String msg) {
        ToastUtils.show("提交成功", false);

        try {
            // The dialog is dismissed only if it exists and is still showing, so a success that
            // arrives after the user closed it does nothing.
            if (commitQuestionDialog != null) {
                if (commitQuestionDialog.isShowing()) {
                    commitQuestionDialog.dismiss();
                }
            }
        } catch (Exception exception) {

        }
    }

    @Override
    public void hideLoadingDialog() {
        // Dismissing is skipped when no loading dialog was ever created.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    public final void showCommitQuestionDialog() {
        // The dialog takes coverBitmap as it is at the moment this is called. A later change to
        // the field does not reach an open dialog.
        commitQuestionDialog = new CourseCommitQuestionDialog(mContext, coverBitmap);
        commitQuestionDialog.setOnChildClickListener(new CourseCommitQuestionDialog.OnChildClickListener() {


            @Override
            public void onCommit(Bitmap bitmap, String text) {
                // The text is stored before the upload starts because loadAddDoubt reads doubtText
                // from the field, not from this callback.
                CoursePlayActivity.setDoubtText(CoursePlayActivity.this, text);
                CoursePlayActivity.this.showLoadingDialog("开始上传...", true);
                CoursePlayActivity.uploadDoubtImage(CoursePlayActivity.this, bitmap);

            }
        });
        commitQuestionDialog.show();

    }


}
