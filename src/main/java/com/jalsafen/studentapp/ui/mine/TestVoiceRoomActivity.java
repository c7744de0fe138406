/*
 * Each tap on the add button creates a MediaPlayer that streams an MP3 track, adds it to
 * entityList and starts it once asynchronous preparation completes, so repeated taps play several
 * tracks at once. onStop walks the list, stopping every player that is playing and releasing every
 * one.
 */
package com.jalsafen.studentapp.ui.mine;

import android.media.MediaPlayer;
import android.view.View;

import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityTestVoiceRoomBinding;
import com.jalsafen.studentapp.entity.TestVoiceRoomEntity;

import app.util.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TestVoiceRoomActivity extends BaseActivity<ActivityTestVoiceRoomBinding> {

    /**
     * Holds each player created by loadTrack so onStop can reach it; entries are never removed.
     */
    public List<TestVoiceRoomEntity> entityList=new ArrayList<>();

    @Override
    public void init() {
        initListener();
    }

    private void initListener(){
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
        binding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadTrack();
            }
        });
    }

    private void loadTrack(){
        try {
            MediaPlayer mediaPlayer = new MediaPlayer();
            // If this throws IOException, the entity is never created or added, so onStop has
            // nothing to release for this attempt.
            mediaPlayer.setDataSource("http://music.163.com/song/media/outer/url?id=447925558.mp3");
            // The player is in entityList while it prepares, so onStop releases it before it
            // starts; preparation is asynchronous and the player is started in onPrepared.
            TestVoiceRoomEntity entity=new TestVoiceRoomEntity();
            entity.setMediaPlayer(mediaPlayer);
            entityList.add(entity);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Starts the captured player, the same object as mp.
                    mediaPlayer.start();
                    Logger.log("testVoiceRoomEntityList","testVoiceRoomEntityList======"+entityList.size());
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(entityList.size()>0){
            for(int i=0;i<entityList.size();i++){
                TestVoiceRoomEntity entity=entityList.get(i);
                if(entity!=null){
                    MediaPlayer mediaPlayer=entity.getMediaPlayer();
                    if(mediaPlayer!=null){
                        try{
                            // An IllegalStateException from a player in an invalid state is
                            // swallowed so the loop goes on to the remaining players.
                            if(mediaPlayer.isPlaying()){
                                mediaPlayer.stop();
                            }
                            mediaPlayer.release();
                        }catch (IllegalStateException e){

                        }
                    }
                }
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
