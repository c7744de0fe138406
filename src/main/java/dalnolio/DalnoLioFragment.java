/*
 * Shows one course card, picked by position from the host DalnoLioVPActivity's cards list. The
 * card's image is sized and rounded and opens full screen on tap. A voice row appears only when
 * the card has a voice URL and a positive duration. Tapping the row toggles playback on a single
 * MediaPlayer field: a playing player is stopped, otherwise the old player is released and a new
 * one is prepared asynchronously. Bus events of type 10075 stop playback, and onDestroy
 * unregisters from the bus and releases the player. position is saved to and restored from
 * instance state under the key "position".
 */
package dalnolio;

import android.graphics.Outline;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import event.EventBusHelper;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseViewBindingFragment;
import com.jalsafen.studentapp.databinding.FragmentDalnoLioVpFragmentBinding;
import com.jalsafen.studentapp.entity.CourseCardEntity;
import com.jalsafen.studentapp.entity.CourseCardVoiceEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.ui.dalnolio.DalnoLioVPActivity;

import app.util.Logger;
import app.util.FileUtils3;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.io.IOException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import format.TimeFormatUtils;

public class DalnoLioFragment extends BaseViewBindingFragment<FragmentDalnoLioVpFragmentBinding> {

    /**
     * Index into the host's cards list; it starts from the "position" argument.
     */
    public int position = 0;
    /**
     * Empty until a card is loaded; while empty, tapping the image does nothing.
     */
    public String picUrl = "";

    /**
     * At most one player is held at a time; each start tap replaces it with a new instance.
     */
    public MediaPlayer mediaPlayer;
    public String voiceUrl = "";
    public int voiceDuration = 0;
    public boolean voiceEnabled = false;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        position = getArguments().getInt("position", 0);
        // The check keeps the same fragment from being registered on the bus twice.
        if (!EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().register(this);// 第一次进入
        }
        // 图片区域
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.rlContentImage.getLayoutParams();
        // Height is 1.25 times the width left after 30dp of margin; e.g. a 1080px screen at
        // density 3 gives (1080 - 90) * 1.25 = 1237.5, truncated to 1237.
        layoutParams.height = (int) ((ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 30)) * 1.25);
        binding.rlContentImage.setLayoutParams(layoutParams);
        // The 12dp rounded outline only clips the image because setClipToOutline is enabled below.
        binding.ivImage.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), ScreenUtils.dp2px(context, 12));
            }
        });
        binding.ivImage.setClipToOutline(true);
        initListener();
        binding.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtils2.isEmptyOrNull(picUrl)) {
                    FileUtils3.showPicture(context, picUrl);
                    getActivity().overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
                }
            }
        });
        CourseCardEntity entity = getCurrentEntity();
        if (entity != null) {
            picUrl = entity.getPicurl();
            binding.ivImage.loadImage(entity.getPicurl());
            // Voice state is reset before the card is checked, so a card without usable voice
            // keeps the row hidden and the tap handler falls into its toast branch.
            voiceUrl = "";
            voiceDuration = 0;
            binding.llParentVoice.setVisibility(View.GONE);
            CourseCardVoiceEntity vinfo = entity.getVoiceinfo();
            if (vinfo != null) {
                // Both conditions must hold, e.g. a URL with duration 0 leaves the row hidden.
                if (!StringUtils2.isEmptyOrNull(vinfo.getVoiceurl()) && vinfo.getDuration() > 0) {
                    voiceUrl = vinfo.getVoiceurl();
                    voiceDuration = vinfo.getDuration();
                    binding.llParentVoice.setVisibility(View.VISIBLE);
                    // The duration is widened to long and multiplied by 1000 before formatting,
                    // e.g. 65 becomes 65000.
                    binding.tvVoiceTimeLength.setText(TimeFormatUtils.formatDuration(vinfo.getDuration() * 1000L));
                }
            }
        }
        // Voice-only mode hides the text block and makes the voice row 45dp high; otherwise the
        // text shows and the row is 40dp.
        if (isVoiceOnlyMode()) {
            binding.tvTextTeacherSay.setVisibility(View.GONE);
            LinearLayout.LayoutParams llp2 = (LinearLayout.LayoutParams) binding.llParentVoiceContent.getLayoutParams();
            llp2.height = ScreenUtils.dp2px(context, 45);
            binding.llParentVoiceContent.setLayoutParams(llp2);
        } else {
            binding.tvTextTeacherSay.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams llp2 = (LinearLayout.LayoutParams) binding.llParentVoiceContent.getLayoutParams();
            llp2.height = ScreenUtils.dp2px(context, 40);
            binding.llParentVoiceContent.setLayoutParams(llp2);
        }
    }

    private void initListener() {
        binding.llParentVoiceContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils2.isEmptyOrNull(voiceUrl)) {
                    ToastUtils.showToast("语音文件不存在", false);
                    return;
                }
                // Stop is used rather than pause, so the next tap finds the player not playing,
                // releases it and builds a new one, and playback restarts from the start. An
                // IllegalStateException from the old player is ignored, and a new player is built
                // anyway.
                try {
                    if (mediaPlayer != null) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.stop();
                            binding.ivVoicePlay.setVisibility(View.VISIBLE);
                            binding.gifVoicePlay.setVisibility(View.GONE);
                            return;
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
                            Logger.debug("onError", "onError-what=" + what + ",extra=" + extra);
                            // Returning false makes MediaPlayer call the completion listener after
                            // an error, which puts the play icon back.
                            return false;
                        }
                    });
                    mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                        @Override
                        public boolean onInfo(MediaPlayer mp, int what, int extra) {
                            Logger.debug("MediaPlayer-onInfo", "MediaPlayer-onInfo-extra" + extra);
                            return false;
                        }
                    });
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            Logger.debug("onItemContent", "onItemContent-onCompletion");
                            binding.ivVoicePlay.setVisibility(View.VISIBLE);
                            binding.gifVoicePlay.setVisibility(View.GONE);
                        }
                    });
                    mediaPlayer.setDataSource(voiceUrl);
                    mediaPlayer.prepareAsync();
                    mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            mediaPlayer.start();
                            mediaPlayer.seekTo(0);
                        }
                    });
                    // The animated icon is shown straight away, before preparation has finished.
                    binding.ivVoicePlay.setVisibility(View.GONE);
                    binding.gifVoicePlay.setVisibility(View.VISIBLE);
                } catch (IOException e) {
                    e.printStackTrace();
                    // If setDataSource fails, the new player is released and the field cleared, so
                    // the next tap starts fresh.
                    mediaPlayer.release();
                    mediaPlayer = null;
                    ToastUtils.showToast("语音文件不存在", false);
                }
            }
        });
    }

    /**
     * Calls disableScroll on the host; any failure, such as a different host type or a detached
     * fragment, is swallowed.
     */
    private void requestActivityRefresh() {
        try {
            ((DalnoLioVPActivity) getActivity()).disableScroll();
        } catch (Exception e) {
        }
    }

    /**
     * Calls enableScroll on the host, with failures swallowed in the same way.
     */
    private void requestActivityUpdate() {
        try {
            ((DalnoLioVPActivity) getActivity()).enableScroll();
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is stopped only if it is playing, then released; any exception here is
        // ignored so that teardown continues.
        try {
            EventBusHelper.getInstance().unregister(this);
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
            }
        } catch (Exception e) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only type 10075 is handled; the MAIN thread mode allows direct view updates here.
        if (event.getType() == 10075) {
            try {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    binding.ivVoicePlay.setVisibility(View.VISIBLE);
                    binding.gifVoicePlay.setVisibility(View.GONE);
                    mediaPlayer.stop();
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // On recreation the saved index replaces the value read from the arguments.
        if (savedInstanceState != null) {
            position = savedInstanceState.getInt("position");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("position", position);
    }

    /**
     * Returns null when the host is not DalnoLioVPActivity, the list is empty, or position
     * is outside 0 to size - 1.
     */
    public final CourseCardEntity getCurrentEntity() {
        // With three cards, positions 0 to 2 return a card, while -1 or 3 return null. A failed
        // cast or a null activity is caught and also gives null.
        try {
            if (((DalnoLioVPActivity) getActivity()).cards.size() > 0
                    && position < ((DalnoLioVPActivity) getActivity()).cards.size()
                    && position >= 0) {
                return ((DalnoLioVPActivity) getActivity()).cards.get(position);
            }
        } catch (Exception e) {
        }
        return null;
    }

    public final boolean isVoiceOnlyMode() {
        try {
            // True only when the host's isUserSet is exactly 1; any other value, or a failing
            // cast, gives false.
            return ((DalnoLioVPActivity) getActivity()).isUserSet == 1;
        } catch (Exception e) {
        }
        return false;
    }
}
