/*
 * Plays a remote HLS stream through AliPlayer and shows bilingual subtitles taken from an SRT
 * file. init sizes the player container, starts the subtitle fetch, then creates the player and
 * prepares playback. The fetch runs on an OkHttp worker thread and reports back through handler
 * messages; the success message parses the file into subtitleList on the main thread. On each
 * position update, the player's info listener reads subtitleList and looks up the cue with
 * findSubtitle, so subtitles appear only after parsing has finished. onDestroy stops and releases
 * the player.
 */
package com.jalsafen.studentapp.ui.mine;

import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityTestVideoSubtitleBinding;

import app.util.FileUtils3;
import app.util.Logger;
import app.util.ScreenUtils;
import app.util.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

import subtitle.SrtParser;
import subtitle.SubtitleItem;

public class TestVideoSubtitleActivity extends BaseActivity<ActivityTestVideoSubtitleBinding> {

    public AliPlayer player;

    /**
     * Passed to UrlSource in preparePlayback; it points at an m3u8 playlist, so playback is HLS.
     */
    public String videoUrl="https://api.lessonhub.example/bdvideo/getvideoplaydata/@nwvuser@1000006@nwvuser@%2Fvvv%2Fshow%2FA%E7%BA%A7%E5%90%AF%E8%92%99%E8%8B%B1%E8%AF%AD%E5%8A%A8%E7%94%BB%2FA11%E9%97%B9%E8%85%BE%E7%9A%84%E5%B0%8F%E7%8B%AE%E5%AD%90%E9%80%82%E5%90%882-4%E5%B2%81%2FRaa_Raa_the_Noisy_Lion_Series_2_-_01._Crockys_Wobbly_Tooth.mkv.m3u8";

    /**
     * Fetched only when no file exists yet at subtitlePath.
     */
    public String subtitleUrl="https://static.lessonhub.example/bdvzm/Raa_Raa_the_Noisy_Lion_Series_2_-_01._Crockys_Wobbly_Tooth.srt";

    /**
     * Set by downloadSubtitle before any request starts, so the OkHttp callback, the cleanup
     * delete and the handler's parse all use the same location.
     */
    public String subtitlePath="";
    /**
     * Replaced by the parser's result on each success message; while it is empty, the info
     * listener leaves the subtitle views alone.
     */
    public ArrayList<SubtitleItem> subtitleList=new ArrayList<>();

    /**
     * Message codes sent to handler; the two values only need to differ from each other.
     */
    public int successCode=100;

    public int failureCode=101;

    /**
     * Built while the activity is constructed on the main thread, so messages posted from OkHttp's
     * worker thread are handled on the main thread, where dialogs and toasts can be touched.
     */
    public Handler handler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if(msg.what==successCode){
                dismissLoadingDialog2();
                ToastUtils.showToast("文件下载成功",false);
                // The same parse runs for a cached file and for a fresh download, so a file
                // already on disk is used without any network call.
                SrtParser.parse(subtitlePath);
                subtitleList=SrtParser.getSubtitles();
                if(subtitleList!=null){
                    Logger.log("list","------list="+subtitleList.size());
                    for(int i=0;i<subtitleList.size();i++){
                        Logger.log("list","------list="+i+",node="+subtitleList.get(i).getNode()+",content="+subtitleList.get(i).getContentCn()+subtitleList.get(i).getContentEn()+",start="+subtitleList.get(i).getStart()+",end="+subtitleList.get(i).getEnd());
                    }
                }
            }
            if(msg.what==failureCode){
                dismissLoadingDialog2();
                ToastUtils.showToast("文件下载失败",false);
            }
            // Returning false lets the Handler's own handleMessage run afterward.
            return false;
        }
    });

    @Override
    public void init() {

        LinearLayout.LayoutParams params= (LinearLayout.LayoutParams) binding.rlParentPlayer.getLayoutParams();
        // Gives the container 67% of screen height, truncated: a 2000 px screen yields 1340 px.
        params.height= (int) (ScreenUtils.getScreenHeight(mContext)*0.67);
        binding.rlParentPlayer.setLayoutParams(params);
        // The download is asynchronous, so playback can start before subtitles exist; the
        // listener's empty-list check covers that gap.
        downloadSubtitle();
        initPlayer();
        preparePlayback();
    }

    private void downloadSubtitle(){
        displayLoadingDialog2("加载...",false);
        // The fixed file name means any file already written here is reused on later launches,
        // whatever subtitleUrl holds.
        String path = FileUtils3.getDirPath(mContext) + "zimu.srt";
        File file=new File(path);
        subtitlePath=path;
        // A cache hit posts success at once, which also dismisses the loading dialog just shown.
        if(file.exists()){
            handler.sendEmptyMessage(successCode);
        }else {
            long startTime=System.currentTimeMillis();
            Logger.log("DOWNLOAD","startTime="+startTime);
            Request request=new Request.Builder()
                    .url(subtitleUrl)
                    .build();
            // enqueue runs the request off the main thread and delivers the result on an OkHttp
            // worker thread.
            new OkHttpClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    // Connection-level failure: no file has been opened yet, so nothing needs
                    // deleting.
                    handler.sendEmptyMessage(failureCode);
                    Logger.log("DOWNLOAD","download failed");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    BufferedSink bufferedSink=null;
                    try{
                        // A non-2xx status becomes an IOException so it goes through the same
                        // delete-and-report path as a write error.
                        if(!response.isSuccessful()){
                            throw new IOException("HTTP "+response.code());
                        }
                        bufferedSink= Okio.buffer(Okio.sink(new File(subtitlePath)));
                        bufferedSink.writeAll(response.body().source());
                        // Closed before success is posted so the file is flushed when the handler
                        // parses it; the close in finally covers paths that never reach this line.
                        bufferedSink.close();
                        handler.sendEmptyMessage(successCode);
                        Logger.log("DOWNLOAD","download success");
                        Logger.log("DOWNLOAD","totalTime="+(System.currentTimeMillis()-startTime));
                    }catch (Exception e){
                        e.printStackTrace();
                        // Removing the partial file matters because downloadSubtitle treats any
                        // existing file as a complete cache.
                        new File(subtitlePath).delete();
                        handler.sendEmptyMessage(failureCode);
                        Logger.log("DOWNLOAD","download failed");
                    }finally {
                        // Closing the response releases its connection whether or not the body was
                        // consumed.
                        response.close();
                        if(bufferedSink!=null){
                            bufferedSink.close();
                        }
                    }
                }
            });
        }
    }

    private void initPlayer(){
        // The player is given the application context, not the activity.
        player=AliPlayerFactory.createAliPlayer(getApplicationContext());
        binding.surfaceVideoPlay.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // Output is bound only once the surface exists; playback prepared earlier has no
                // display until this runs.
                player.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                // Redraws the current frame after a size or format change.
                player.redraw();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Detaches output so the player does not render into a destroyed surface.
                player.setDisplay(null);
            }
        });
    }

    private void preparePlayback(){
        // The config is read, adjusted and written back with setConfig before prepare, so these
        // values apply to this source.
        PlayerConfig config = player.getConfig();
        config.mMaxDelayTime = 1000;
        config.mNetworkTimeout = 15000;
        config.mHighBufferDuration = 10;
        config.mStartBufferDuration = 10;
        player.setConfig(config);
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(videoUrl);
        player.setDataSource(urlSource);
        // With autoplay on, playback begins as soon as prepare completes, with no explicit start
        // call.
        player.setAutoPlay(true);
        player.prepare();
        player.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                Logger.log("infoBean-getCode()","infoBean-getCode="+infoBean.getCode());
                // Only position updates drive subtitles; the extra value is the playback position
                // that is compared against each cue's start and end times.
                if(infoBean.getCode() == InfoCode.CurrentPosition){
                    if(subtitleList!=null&&subtitleList.size()>0){
                        long pos=infoBean.getExtraValue();
                        // Narrowed to int to match findSubtitle's parameter.
                        int time= (int) (pos);
                        SubtitleItem subtitle=findSubtitle(subtitleList,time);
                        if(subtitle!=null){
                            binding.tvSubtitleEn.setText(subtitle.getContentEn());
                            binding.tvSubtitleCn.setText(subtitle.getContentCn());
                        }else {
                            binding.tvSubtitleEn.setText("");
                            binding.tvSubtitleCn.setText("");
                        }
                    }
                }
            }
        });
    }

    // 二分查找当前播放位置所在的字幕
    public SubtitleItem findSubtitle(ArrayList<SubtitleItem> arr,int time) {
        // Expects arr sorted by time with non-overlapping cues and returns the cue whose inclusive
        // start–end range holds time, else null. For an empty list end is -1 and the loop never
        // runs. Example with cues [0,1000], [1500,3000], [3500,4000]: time 2000 hits mid 1
        // directly; time 1200 goes mid 1 (before start, end=0), then mid 0 (after end, start=1),
        // the loop ends, and the result is null.
        int start = 0;
        int end = arr.size() - 1;
        while (start <= end) {
            int mid = (start + end) / 2;
            if (time < arr.get(mid).startTime) {
                if (time > arr.get(mid).endTime) return arr.get(mid);
                end = mid -1;
            } else if (time > arr.get(mid).endTime){
                if(time<arr.get(mid).startTime) return arr.get(mid);
                start = mid + 1;
            }  else if(time>=arr.get(mid).startTime&&time<=arr.get(mid).endTime) {
                return arr.get(mid);
            }
        }
        return null;
    }

    /**
     * Stop comes before release; the null check covers a player that was never created.
     */
    public void releasePlayer(){
        if(player!=null){
            player.stop();
            player.release();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any exception from stopping or releasing is swallowed so activity teardown is not
        // interrupted.
        try {
            releasePlayer();
        }catch (Exception e){

        }
    }

}
