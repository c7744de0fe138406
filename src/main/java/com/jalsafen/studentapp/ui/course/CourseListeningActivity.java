/*
 * Shows one folder of a course's files in a pull-to-refresh list, plays a tapped audio file in an
 * inline player and downloads a file so it can be opened locally. The presenter fills the shared
 * list through the success and failure callbacks, and a tapped folder opens another instance of
 * this activity for its path. Playback runs through one MediaPlayer that is rebuilt for each file,
 * while a self-rescheduling handler message moves the seek bar. Downloads run on an OkHttp
 * background thread and report back through a second handler, which also carries the target path.
 */
package com.jalsafen.studentapp.ui.course;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.CourseListeningListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityCourseListeningBinding;
import com.jalsafen.studentapp.entity.EnCourseFileEntity;
import com.jalsafen.studentapp.entity.GetEnCourseFileListResEntity;
import com.jalsafen.studentapp.presenter.GetEnCourseFileListPresenter;

import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

import format.TimeFormatUtils;

public class CourseListeningActivity extends BaseActivity<ActivityCourseListeningBinding> implements ApiContracts.GetEnCourseFileListView {

    /**
     * The same list instance is handed to the adapter, so clearing or refilling it and then
     * calling notifyDataSetChanged is how the rows change.
     */
    public List<EnCourseFileEntity> fileList = new ArrayList<>();
    public CourseListeningListAdapter adapter;
    public GetEnCourseFileListPresenter presenter;
    /**
     * parentPath is empty for the top level of a course; loadFileList only sends a path when it is
     * non-empty.
     */
    public String parentPath = "",title = "",contentId = "";
    public MediaPlayer mediaPlayer;
    /**
     * Set while the user drags the seek bar, so the progress ticks leave the bar and the time
     * label alone.
     */
    public boolean seekBarTouching = false;
    /**
     * Written just before a download starts and read again when the response arrives and when the
     * file is opened, so it holds whichever target was set last.
     */
    public String localFilePath = "";
    //文件下载相关
    public int successWhat = 100,failWhat = 101;
    /**
     * Built without an explicit Looper, so it runs on the thread that creates the activity; the
     * OkHttp callbacks post here to get back onto that thread for UI work.
     */
    public Handler downloadHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if(msg.what == successWhat){
                dismissLoadingDialog2();
                FileUtils3.openFile(mContext,localFilePath);
            }
            if(msg.what == failWhat){
                dismissLoadingDialog2();
                ToastUtils.showToast("文件下载失败",false);
            }
            return false;
        }
    });
    //播放相关
    public String playUrl = "";
    public int progressWhat = 2;
    /**
     * Drives the seek bar: each tick posts the next one 500 ms later, but only while the player is
     * playing and the bar is not being dragged. Once either condition fails, the loop stops, so
     * every resume point has to send progressWhat again.
     */
    public Handler progressHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if(msg.what == progressWhat){//每隔500毫秒的时候跟新一次滑动条
                if(mediaPlayer != null && mediaPlayer.isPlaying()){
                     if(!seekBarTouching){
                        int currentPosition = mediaPlayer.getCurrentPosition();
                        // Rounds the label up to the next whole second: 2300 ms gives 2300 % 1000
                        // = 300 > 0, so it shows 3 s, while exactly 2000 ms shows 2 s. The bar
                        // itself always gets the exact millisecond position.
                        if(currentPosition%1000 > 0){//向上取整
                            int currentSecond = currentPosition/1000+1;
                            binding.seekBar.setProgress(currentPosition);
                            binding.tvProgress.setText(TimeFormatUtils.formatTime(currentSecond*1000L));
                        }else{
                            int currentSecond = currentPosition/1000;
                            binding.seekBar.setProgress(currentPosition);
                            binding.tvProgress.setText(TimeFormatUtils.formatTime(currentSecond*1000L));
                        }
                        Logger.log("getCurrentPosition", "getCurrentPosition=" + currentPosition);
                        progressHandler.sendEmptyMessageDelayed(progressWhat,500);
                    }
                }
            }
            return false;
        }
    });

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The bar's max is the duration in milliseconds, so its progress values are milliseconds
        // and can go straight to seekTo and formatTime.
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the label here; ticks set the label themselves.
                if(fromUser){
                    binding.tvProgress.setText(TimeFormatUtils.formatTime(progress));
                    Logger.log("setOnSeekBarChangeListener", "setOnSeekBarChangeListener-onProgressChanged-progress=" + progress);
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Removing the pending tick first stops the loop from moving the bar under the
                // user's finger.
                progressHandler.removeMessages(progressWhat);
                seekBarTouching = true;
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Logger.log("setOnChildListener", "setOnChildListener--onStopTrackingTouch");
                seekBarTouching = false;
                if (mediaPlayer != null) {
                    mediaPlayer.isPlaying();
                    if(!seekBarTouching){
                        Logger.log("setOnChildListener", "setOnChildListener--seekBarTouch=false");
                        // Seeks to where the drag ended, then restarts the tick loop, which
                        // continues only if the player is still playing.
                        mediaPlayer.seekTo(seekBar.getProgress());
                    }else{
                        Logger.log("setOnChildListener", "setOnChildListener--seekBarTouch=true");
                    }
                }
                progressHandler.sendEmptyMessage(progressWhat);
            }
        });
        binding.ivPlayerPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between play and pause, keeping the button icon and the adapter's play
                // flag in step with the player. The tick loop is stopped on pause and restarted on
                // play.
                if(mediaPlayer != null){
                    if(mediaPlayer.isPlaying()){
                        progressHandler.removeMessages(progressWhat);
                        mediaPlayer.pause();
                        binding.ivPlayerPause.setImageResource(R.mipmap.ic_course_listening_play_play);
                        adapter.setIsPlay(false);
                    }else{
                        mediaPlayer.start();
                        progressHandler.sendEmptyMessage(progressWhat);
                        binding.ivPlayerPause.setImageResource(R.mipmap.ic_course_listening_play_pause);
                        adapter.setIsPlay(true);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 准备播放
     */
    private void preparePlayback(){
        if (mediaPlayer != null) {
            if(mediaPlayer.isPlaying()){
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if(StringUtils2.isEmpty(playUrl)){
            binding.llParentPlayer.setVisibility(View.GONE);
            adapter.setCurrentPlayPosition(-1);
            adapter.setIsPlay(false);
            adapter.notifyDataSetChanged();
            return;
        }
        Logger.log("mPlayVoiceUrl", "mPlayVoiceUrl======" + playUrl);
        // The loading dialog stays up until onPrepared or onError dismisses it, or the IOException
        // branch does.
        displayLoadingDialog2("载入中...",true);
        binding.llParentPlayer.setVisibility(View.VISIBLE);
        binding.tvProgress.setText("00:00");
        binding.tvDuration.setText("00:00");
        // 初始化播放器
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    dismissLoadingDialog2();
                    progressHandler.removeMessages(progressWhat);
                    Logger.log("onError", "onError-what=" + what + ",extra=" + extra);
                    // Returning false from onError lets MediaPlayer go on to call the completion
                    // listener, which also removes the pending tick.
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
                    progressHandler.removeMessages(progressWhat);
                }
            });
            mediaPlayer.setDataSource(playUrl);
            // Preparation is asynchronous, so start, duration and seek-bar setup all wait for
            // onPrepared.
            mediaPlayer.prepareAsync();
            mediaPlayer.setLooping(true);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                // 在播放器准备的时候调用此函数
                @Override
                public void onPrepared(MediaPlayer mp) {
                    dismissLoadingDialog2();
                    // getDuration is in milliseconds and becomes the seek bar's max, matching the
                    // positions the tick loop writes.
                    int voiceDuration = mediaPlayer.getDuration();
                    binding.seekBar.setProgress(0);
                    binding.seekBar.setMax(voiceDuration);
                    Logger.log("voiceDuration", "voiceDuration======" + voiceDuration);
                    binding.ivPlayerPause.setImageResource(R.mipmap.ic_course_listening_play_pause);
                    binding.tvDuration.setText(TimeFormatUtils.formatTime(voiceDuration));
                    mediaPlayer.start();
                    adapter.setIsPlay(true);
                    adapter.notifyDataSetChanged();
                    progressHandler.sendEmptyMessage(progressWhat);
                }
            });;
        } catch (IOException e) {
            e.printStackTrace();
            dismissLoadingDialog2();
            binding.llParentPlayer.setVisibility(View.GONE);
            adapter.setCurrentPlayPosition(-1);
            adapter.setIsPlay(false);
            adapter.notifyDataSetChanged();
            ToastUtils.showToast("播放失败",false);
        }
    }

    /**
     * This stops playback and releases the player. Exceptions from a player in an unusable state
     * are swallowed.
     */
    private void releasePlayer() {
        // Mirrors the release step at the start of preparePlayback, but drops the reference even
        // when the player is in a bad state.
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }catch (Exception e){}
    }

    @Override
    public void init() {
        // The extras come from the launching screen or from a folder tap in this activity, which
        // passes the folder's title and path and reuses the same contentid.
        contentId = getIntent().getStringExtra("contentid");
        title = getIntent().getStringExtra("title");
        parentPath = getIntent().getStringExtra("path");

        binding.llTitle.tvTitleContent.setText(title);
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.rcCourseListening.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CourseListeningListAdapter(fileList);
        binding.rcCourseListening.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Bounds and null checks guard against a position that went stale because the list
                // was refilled by a refresh.
                if(fileList.size() > 0 && position < fileList.size() && position >= 0){
                    EnCourseFileEntity entity = fileList.get(position);
                    if(entity != null){
                        // isdir == 1 marks a folder, which opens in a new instance of this screen;
                        // anything else is treated as a playable file whose path is the stream
                        // URL.
                        if(entity.getIsdir() == 1){
                            Intent enterIntent = new Intent(mContext,CourseListeningActivity.class);
                            enterIntent.putExtra("title", entity.getTitle());
                            enterIntent.putExtra("path", entity.getPath());
                            enterIntent.putExtra("contentid", contentId);
                            startActivity(enterIntent);
                        }else{
                            binding.tvPlayerTitle.setText(entity.getFilename());
                            playUrl = entity.getPath();
                            CourseListeningActivity.this.adapter.setCurrentPlayPosition(position);
                            // The tapped row is marked current but not playing until onPrepared
                            // sets the flag to true.
                            CourseListeningActivity.this.adapter.setIsPlay(false);
                            CourseListeningActivity.this.adapter.notifyDataSetChanged();
                            preparePlayback();
                        }
                    }
                }
            }
        });
        adapter.setOnChildListener(new CourseListeningListAdapter.OnChildListener() {
            @Override
            public void onDownLoad(int position) {
                if(fileList.size() > 0 && position < fileList.size() && position >= 0){
                    EnCourseFileEntity entity = fileList.get(position);
                    if(entity != null){
                        // Folders and entries without a path are ignored, since only a file URL
                        // can be downloaded.
                        if(entity.getIsdir() != 1 && !StringUtils2.isEmpty(entity.getPath())){
                            String downloadDir = String.valueOf(FileUtils3.getDownloadDir(mContext));
                            // The file name is appended directly to the download directory string,
                            // and isInsideDir checks the result before anything is written.
                            String targetPath = downloadDir + entity.getFilename();
                            if(!isInsideDir(downloadDir, targetPath)){
                                ToastUtils.showToast("文件下载失败",false);
                                return;
                            }
                            localFilePath = targetPath;
                            downloadFile(entity.getPath());
                        }
                    }
                }
            }
        });

        // The player bar starts hidden and is shown only once a file is chosen, and load-more is
        // off because each folder loads in a single request.
        binding.seekBar.setTouch(true);
        binding.llParentPlayer.setVisibility(View.GONE);
        binding.smartCourseListening.setEnableLoadMore(false);
        binding.smartCourseListening.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadFileList(false);
            }
        });
        initListener();
        // The first load is called directly rather than through the refresh layout, which is why
        // the result callbacks check the refresh state before finishing it.
        loadFileList(true);
    }

    /**
     * Appending "f" and taking the parent gives the directory whether or not dirPrefix ends in a
     * separator: "/a/dl/" becomes "/a/dl/f", whose parent is "/a/dl". Both paths are
     * canonicalised, so a name like "../x" resolves outside the base and is refused. The length
     * check refuses the directory itself, and any IOException also returns false.
     */
    private static boolean isInsideDir(String dirPrefix, String path) {
        try {
            File dir = new File(dirPrefix + "f").getAbsoluteFile().getParentFile();
            if (dir == null) {
                return false;
            }
            String base = dir.getCanonicalPath();
            if (!base.endsWith(File.separator)) {
                base = base + File.separator;
            }
            String target = new File(path).getCanonicalPath();
            return target.startsWith(base) && target.length() > base.length();
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 音频下载
     */
    public final void downloadFile(String pVoiceUrl){
        // The dialog is not cancelable and is closed only by downloadHandler on success or
        // failure.
        displayLoadingDialog2("下载中....",false);
        Request.Builder builder2 = new Request.Builder();
        final long startTime = System.currentTimeMillis();
        Logger.log("DOWNLOAD", "startTime=" + startTime);
        final Request request = builder2
                .url(pVoiceUrl)
                .build();
        // A new client is created for each download; enqueue runs the request off the main thread,
        // and both callbacks run on OkHttp's thread.
        final Call call = new OkHttpClient().newCall(request);
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                downloadHandler.sendEmptyMessage(failWhat);
                Logger.log("DOWNLOAD", "download failed");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                BufferedSink sink = null;
                try {
                    // A non-2xx status is turned into an exception, so it reaches the same failure
                    // message as a network error.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    File dest = new File(localFilePath);
                    sink = Okio.buffer(Okio.sink(dest));
                    // Streams the whole body into localFilePath, replacing any existing file with
                    // that name.
                    sink.writeAll(response.body().source());
                    sink.close();
                    downloadHandler.sendEmptyMessage(successWhat);
                    Logger.log("DOWNLOAD", "download success");
                    Logger.log("DOWNLOAD", "totalTime=" + (System.currentTimeMillis() - startTime));
                } catch (Exception e) {
                    e.printStackTrace();
                    downloadHandler.sendEmptyMessage(failWhat);
                    Logger.log("DOWNLOAD", "download failed");
                } finally {
                    // The response is closed on every path, including failures, so its connection
                    // is released.
                    response.close();
                    if (sink != null) {
                        sink.close();
                    }
                }
            }

        });
    }

    public final void loadFileList(boolean isRefresh){
        // The presenter is created and attached lazily on the first load, then reused by every
        // later refresh.
        if(presenter == null){
            presenter = new GetEnCourseFileListPresenter();
            presenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("contentid", contentId);
        if(!StringUtils2.isEmpty(parentPath)){
            params.put("path", parentPath);
        }
        // isRefresh is passed through as given: true for the first load, false for a
        // pull-to-refresh.
        presenter.loadGetEnCourseFileList(mContext, params,isRefresh);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player so no audio keeps playing after the screen is gone.
        releasePlayer();
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            if (mediaPlayer != null) {
                // Only pauses; the tick loop ends by itself because its next tick sees the player
                // is not playing.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    adapter.setIsPlay(false);
                    adapter.notifyDataSetChanged();
                    binding.ivPlayerPause.setImageResource(R.mipmap.ic_course_listening_play_play);
                }
            }
        }catch (Exception e){}
    }

    @Override
    public void onGetEnCourseFileListSuccess(GetEnCourseFileListResEntity entity) {
        try {
            // The list is cleared before refilling, so a null response or null file list leaves an
            // empty list rather than the previous folder's entries.
            fileList.clear();
            if (entity != null) {
                List<EnCourseFileEntity> tllist = entity.getTllist();
                if (tllist != null) {
                    fileList.addAll(tllist);
                }
            }
            adapter.notifyDataSetChanged();
            if (binding.smartCourseListening.getState() == RefreshState.Refreshing) {
                binding.smartCourseListening.finishRefresh();
            }
        } catch (NullPointerException e) {

        }
    }

    @Override
    public void onGetEnCourseFileListFailed(String errorMsg) {
        try {
            // A failed load empties the list and stops the refresh indicator; errorMsg is not
            // shown.
            fileList.clear();
            adapter.notifyDataSetChanged();
            if (binding.smartCourseListening.getState() == RefreshState.Refreshing) {
                binding.smartCourseListening.finishRefresh();
            }
        } catch (NullPointerException e) {

        }
    }

    @Override
    public void showLoadingDialog(String msg, boolean isCancelable) {
        // Any dialog already showing is dismissed first, so only one loading dialog is up at a
        // time.
        if (this.loadingDialog != null) {
            this.dismissLoadingDialog();
        }

        displayLoadingDialog(msg, isCancelable);
    }

    @Override
    public void hideLoadingDialog() {
        // Dismisses only when a dialog exists, so repeated hide calls from the presenter do
        // nothing.
        if (this.loadingDialog != null) {
            dismissLoadingDialog();
        }
    }
}
