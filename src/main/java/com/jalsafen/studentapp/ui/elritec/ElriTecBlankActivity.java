/*
 * Runs one English fill-in practice session as a chain of single-task requests. init either
 * creates a session, whose id then feeds loadOneTask, or in preview mode loads a task straight
 * away. Each loaded task becomes a question page through addTaskFragment and is appended to the
 * pager. playResultSound submits an answer and plays a success or fail sound, and the submit
 * response updates finishPercent and sessionFinished. goToNextOrResult reads sessionFinished to
 * choose between fetching another task and opening the result screen, while taskId, sessionId and
 * previewId are carried through every request.
 */
package com.jalsafen.studentapp.ui.elritec;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Outline;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.jalsafen.studentapp.adapter.MyFragmentStateAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityElriTecBlankBinding;
import com.jalsafen.studentapp.entity.EnAfterCourseCreateSessionResEntity;
import com.jalsafen.studentapp.entity.EnAfterCourseTaskEntity;
import com.jalsafen.studentapp.entity.FinishEnAfterCourseOneTaskResEntity;
import com.jalsafen.studentapp.entity.GetEnAfterCourseOneTaskResEntity;
import com.jalsafen.studentapp.presenter.EnAfterCourseCreateSessionPresenter;
import com.jalsafen.studentapp.presenter.FinishEnAfterCourseOneTaskPresenter;
import com.jalsafen.studentapp.presenter.GetEnAfterCourseOneTaskPresenter;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import app.contract.ApiContracts;
import app.elritec.blank.ElriTecBlankTypeAFragment;
import app.elritec.blank.ElriTecBlankTypeCFragment;
import app.elritec.blank.ElriTecBlankTypeDFragment;
import app.elritec.blank.ElriTecTypeBFragment;
import app.util.Logger;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 英语-填空页面
 */
public class ElriTecBlankActivity extends BaseActivity<ActivityElriTecBlankBinding> implements ApiContracts.AfterCourseOneTaskView,
        ApiContracts.FinishEnAfterCourseOneTaskView, ApiContracts.EnAfterCourseCreateSessionView{

    /**
     * List handed to the pager adapter in init; new pages are added through
     * pagerAdapter.addFragment, one per loaded task.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public MyFragmentStateAdapter pagerAdapter;

    public MediaPlayer mediaPlayer;

    public GetEnAfterCourseOneTaskPresenter oneTaskPresenter;
    public FinishEnAfterCourseOneTaskPresenter finishTaskPresenter;
    public EnAfterCourseCreateSessionPresenter createSessionPresenter;
    /**
     * Pixel width of a full progress bar, computed in init; updateProgressBar scales finishPercent
     * against it.
     */
    public int progressMaxWidth = 0;
    /**
     * Id of the task currently shown, replaced by every task response and sent by
     * submitTaskResult; it stays empty until the first task arrives.
     */
    public String taskId = "";

    public String courseId = "";
    public String folderId = "";
    /**
     * Set only by a successful create-session response; in preview mode no session is created, so
     * requests carry an empty sessionid.
     */
    public String sessionId = "";
    /**
     * Preview id from the launching intent; when non-empty it switches init to preview mode and is
     * added as previewid to task and submit requests.
     */
    public String previewId = "";
    public String studyType = "";

    /**
     * Completion percentage from the last submit response, expected in 0–100; updateProgressBar
     * clamps values outside that range.
     */
    public int finishPercent = 0;
    public int sessionFinished = 0;//当前试卷是否完成：0=未完成；1=已完成

    /**
     * 根据题型添加对应的题目页面
     */
    public final void addTaskFragment(EnAfterCourseTaskEntity taskinfo) {

        // Type strings are matched exactly and case-sensitively; a type outside these four groups
        // adds no page, but the pager still moves to the last existing page below.
        if(taskinfo.getTasktype().equals("cn2word") ||
                taskinfo.getTasktype().equals("voice2word")||
                taskinfo.getTasktype().equals("img2word")){//题型B

            Fragment fragment = new ElriTecTypeBFragment();
            Bundle bundle = new Bundle();
            // Each question page receives its task under the key "task", so the entity has to stay
            // Serializable.
            bundle.putSerializable("task",taskinfo);
            fragment.setArguments(bundle);
            pagerAdapter.addFragment(fragment);

        }else if(taskinfo.getTasktype().equals("cn2enjuzi")||
                taskinfo.getTasktype().equals("voice2enjuzi")){//题型A

            Fragment fragment = new ElriTecBlankTypeAFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("task",taskinfo);
            fragment.setArguments(bundle);
            pagerAdapter.addFragment(fragment);

        }else if(taskinfo.getTasktype().equals("wordcardtext")||
                taskinfo.getTasktype().equals("wordcardimg")||
                taskinfo.getTasktype().equals("wordcardvoice")){//单词卡片，题型C

            Fragment fragment = new ElriTecBlankTypeCFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("task",taskinfo);
            fragment.setArguments(bundle);
            pagerAdapter.addFragment(fragment);

        }else if(taskinfo.getTasktype().equals("choicequestion")){//选择题，题型D

            Fragment fragment = new ElriTecBlankTypeDFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("task",taskinfo);
            fragment.setArguments(bundle);
            pagerAdapter.addFragment(fragment);

        }

        // Moves with a smooth scroll to the newest page, so the student sees the task just added.
        binding.vpElriTecBlank.setCurrentItem(pagerAdapter.getCount() - 1, true);
    }

    /**
     * The choice rests on sessionFinished, which only the submit response updates; if this runs
     * before that response arrives, the value from the previous answer is used.
     */
    public void goToNextOrResult(){
        if(sessionFinished == 1){//已完成所有任务，前往结果页面
            // The result screen needs only the session id; finish() removes this screen so going
            // back returns to the caller rather than to the finished session.
            Intent intent = new Intent(mContext, ElriTecBlankResultActivity.class);
            intent.putExtra("sessionid",sessionId);
            startActivity(intent);
            finish();
        }else{//加载下一个任务
            loadOneTask();
        }
    }

    /**
     * Submits first, so the result request is sent even when the sound fails to load; each call
     * builds a fresh MediaPlayer because a released player cannot be reused.
     */
    public void playResultSound(boolean isTrue){
        //1.请求接口，提交答题结果
        submitTaskResult(isTrue);
        //2.播放正确或者错误的音效
        try {
            // Stops and releases the player from the previous answer; an IllegalStateException
            // from a player in an invalid state is caught so the new sound can still be set up.
            if (null != mediaPlayer){
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
            }
        } catch (IllegalStateException e) {
        }

        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Logger.log("onError", "onError-what="+what+",extra=" + extra);
                    // Returning false lets MediaPlayer continue with its default error handling,
                    // which goes on to call the completion listener.
                    return false;
                }
            });

            mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(MediaPlayer mp, int what, int extra) {
                    Logger.log("MediaPlayer-onInfo", "MediaPlayer-onInfo-extra" + extra);
                    return false;
                }
            });

            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    Logger.log("onItemContent", "onItemContent-onCompletion");
                }
            });

            // Example: isTrue=false picks fail.mp3; both names are opened from the app's assets.
            String mp3Name = "success.mp3";
            if(!isTrue){
                mp3Name = "fail.mp3";
            }
            //根据MP3 文件名 获取MP3 文件
            AssetFileDescriptor  afd = getAssets().openFd(mp3Name);
                /*
                对于资产和原始资源，必须使用此方法来打开文件。不要依赖 FileDescriptor 直接查找这些给定资源的数据，因为压缩资产无法被直接读取。
                afd.getFileDescriptor() : 获得目标文件描述。因为一个应用程序可以访问很多读写文件/资产，由一个打开的文件描述对象区分这些。它只有在同一个进程中有效。
                afd.getStartOffset();获得这个文件的开始位置
                afd.getLength();获得这个文件的长度
            */
            FileDescriptor fd = afd.getFileDescriptor();
            mediaPlayer.setDataSource(fd, afd.getStartOffset(), afd.getLength());
            // The player duplicates the descriptor inside setDataSource, so closing it here does
            // not affect playback.
            afd.close();
            // Preparation runs in the background and playback starts from onPrepared, so the UI
            // thread is not blocked while the file is prepared.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                public void onPrepared(MediaPlayer arg0) {
                    mediaPlayer.start();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends exactly one of isright=1 or iserror=1 together with the current taskId and sessionId;
     * the reply is handled in onFinishEnAfterCourseOneTaskSuccess.
     */
    public final void submitTaskResult(boolean isTrue){
        // The presenter is created and attached on first use only, then reused for every later
        // submit.
        if(finishTaskPresenter==null){
            finishTaskPresenter = new FinishEnAfterCourseOneTaskPresenter();
            finishTaskPresenter.attachView(this);
        }
        Map<String,String> map = new HashMap<>();
        map.put("taskid",taskId);
        map.put("sessionid",sessionId);
        if(isTrue){
            map.put("isright","1");
        }else{
            map.put("iserror","1");
        }

        if(!StringUtils2.isEmpty(previewId)){
            map.put("previewid",previewId);
        }
        finishTaskPresenter.loadFinishEnAfterCourseOneTask(mContext,map,false);

    }

    private void initListener() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Warns only about the music stream; the system stream values are read just for logging.
     */
    public final void checkVolume(){
        try {
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            //系统音量
            int maxValue = audioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM);//获取系统音量的最大值
            int currentValue = audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM);//获取系统音量的当前值

            //音乐音量
            int maxMusicValue = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);//获取当前音乐的最大音量
            int currentMusicValue = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);//获取系统音乐的当前音量

            Logger.log("AudioManager", "AudioManager,current=" + currentValue + ",max=" + maxValue);
            Logger.log("AudioManager", "AudioManager,currentMusic=" + currentMusicValue + ",maxMusic=" + maxMusicValue);

            //音量低于最高音量的十分之一，开启弹框。
            if(currentMusicValue<(maxMusicValue/10)){
                // The threshold uses integer division: with a maximum of 15, 15/10 = 1, so only a
                // music volume of 0 opens this dialog.
                DialogBuilder2 builder = new DialogBuilder2(mContext)
                        .title("当前设备音量过低或者静音状态，可能导致无法听到内容。")
                        .message("")
                        .rightText("知道了")
                        .setRightOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                builder.build().show();
            }
        }catch (Exception e){}

    }

    @Override
    public void onAfterCourseOneTaskSuccess(GetEnAfterCourseOneTaskResEntity entity) {
        if(entity!=null){
            try {
                EnAfterCourseTaskEntity taskinfo = entity.getTaskinfo();
                if(taskinfo!=null){
                    if(! StringUtils2.isEmpty(taskinfo.getTasktype())){
                        addTaskFragment(taskinfo);
                    }
                }
                taskId = entity.getTaskid();

            }catch (NullPointerException e){}

        }
    }

    @Override
    public void onAfterCourseOneTaskFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }

    /**
     * Requests the next task for the current course, folder and session; previewid and studytype
     * are sent only when non-empty, and the reply arrives in onAfterCourseOneTaskSuccess.
     */
    public final void loadOneTask() {
        if (oneTaskPresenter == null) {
            oneTaskPresenter = new GetEnAfterCourseOneTaskPresenter();
            oneTaskPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("courseid", courseId);
        map.put("folderid", folderId);
        map.put("sessionid", sessionId);
        if(!StringUtils2.isEmpty(previewId)){
            map.put("previewid",previewId);
        }
        if(!StringUtils2.isEmpty(studyType)){
            map.put("studytype",studyType);
        }
        oneTaskPresenter.loadGetEnAfterCourseOneTask(mContext, map, false);
    }

    @Override
    public void onEnAfterCourseCreateSessionSuccess(EnAfterCourseCreateSessionResEntity entity) {

        if(entity!=null){
            if(!StringUtils2.isEmpty(entity.getSessionid())){
                sessionId = entity.getSessionid();
                loadOneTask();
            }
        }
    }

    @Override
    public void onEnAfterCourseCreateSessionFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }

    /**
     * The session is keyed by course and folder only; study type is not part of it but goes with
     * each task request.
     */
    public final void createSession() {
        if (createSessionPresenter == null) {
            createSessionPresenter = new EnAfterCourseCreateSessionPresenter();
            createSessionPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("courseid", courseId);
        map.put("folderid", folderId);

        createSessionPresenter.loadEnAfterCourseCreateSession(mContext, map, true);
    }

    /**
     * 更新答题进度条
     */
    public final void updateProgressBar() {
        int width = 0;
        // Example: progressMaxWidth=990 and finishPercent=40 give 0.4 × 990 = 396 px; 0 or less
        // gives 0 and 100 or more gives the full width.
        if(finishPercent<=0){
            width = 0;
        }else if(finishPercent>=100){
            width = progressMaxWidth;
        }else {
            float percent = finishPercent/100f;
            // The cast truncates, e.g. 33% of 990 = 326.7 becomes 326.
            width = (int)(progressMaxWidth*(percent));
        }

        // The bar is drawn by setting the width of tvTrueCount; its layout params have to be
        // LinearLayout.LayoutParams or this cast throws.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.tvTrueCount.getLayoutParams();
        lp.width = width;
        binding.tvTrueCount.setLayoutParams(lp);
    }

    @Override
    public void onFinishEnAfterCourseOneTaskSuccess(FinishEnAfterCourseOneTaskResEntity entity) {
        if(entity!=null){
            try {
                // The sessionFinished value stored below is the one goToNextOrResult later checks.
                finishPercent = entity.getFinishpercent();
                updateProgressBar();

                sessionFinished = entity.getSessionisfinish();

            }catch (NullPointerException e){}

        }
    }

    @Override
    public void onFinishEnAfterCourseOneTaskFailed(String msg) {

    }

    @Override
    public void hideLoadingDialog() {
        // Dismisses only when the base class currently holds a dialog.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void init() {
        //状态栏不使用深色主题
        setStatusBarDarkTheme(false);

        // A missing extra makes getStringExtra return null, which replaces the empty-string
        // defaults.
        courseId = getIntent().getStringExtra("courseid");
        folderId = getIntent().getStringExtra("folderid");
        // The preview id arrives under the extra name enstudypreview but is sent to the server as
        // previewid.
        previewId = getIntent().getStringExtra("enstudypreview");
        studyType = getIntent().getStringExtra("studytype");

        pagerAdapter = new MyFragmentStateAdapter(getSupportFragmentManager(), fragments);
        binding.vpElriTecBlank.setOffscreenPageLimit(fragments.size());
        binding.vpElriTecBlank.setAdapter(pagerAdapter);
        //解决圆角裁剪
        binding.llParentProgress.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline covers the view's full bounds with 8dp corners; together with
                // setClipToOutline below, the inner progress bar is cut to these rounded corners.
                Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
                int radius = ScreenUtils.dp2px(mContext, 8);
                outline.setRoundRect(rect, radius);
            }
        });
        binding.llParentProgress.setClipToOutline(true);
        // Full bar width is the screen width minus 30dp in pixels; e.g. 1080 px at density 3 gives
        // 1080 − 90 = 990.
        progressMaxWidth = ScreenUtils.getScreenWidth(mContext)-ScreenUtils.dp2px(mContext,30);
        // Draws the bar empty at start, since finishPercent is still 0.
        updateProgressBar();

        initListener();

        // Empty previewId means a normal run, where the first task loads from the create-session
        // callback; preview mode skips session creation and asks for a task at once.
        if(StringUtils2.isEmpty(previewId)){
            //未预览：则创建答题session
            binding.tvTitleContent.setText("英语填空");
            createSession();
        }else{
            binding.tvTitleContent.setText("预览模式");
            //直接加载题目
            loadOneTask();
        }

        // The volume check runs once, when the screen opens.
        checkVolume();
    }

    @Override
    public void showLoadingDialog(String text, boolean cancelable) {
        // Replaces any dialog already shown, so only one loading dialog is on screen at a time.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(text, cancelable);
    }

    @Override
    public void onDestroy() {
        // Releases the answer-sound player together with the screen; nulling the field records
        // that no player is held.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
}
