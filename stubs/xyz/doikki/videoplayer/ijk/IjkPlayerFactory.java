// Stand-in for DKPlayer's ijkplayer engine factory (xyz.doikki.android.dkplayer:player-ijk, not
// served; its native ijkplayer libraries are not available either). It creates DKPlayer's
// AndroidMediaPlayer, the served engine over the platform MediaPlayer.
package xyz.doikki.videoplayer.ijk;

import android.content.Context;

import xyz.doikki.videoplayer.player.AndroidMediaPlayer;
import xyz.doikki.videoplayer.player.PlayerFactory;

public class IjkPlayerFactory extends PlayerFactory<AndroidMediaPlayer> {

    public static IjkPlayerFactory create() {
        return new IjkPlayerFactory();
    }

    @Override
    public AndroidMediaPlayer createPlayer(Context context) {
        return new AndroidMediaPlayer(context);
    }
}
