/*
 * Updates OralCallback's running minimum and maximum with one volume reading and logs the reading
 * with that range; it is posted to mainHandler, so these fields change only on the main thread.
 */
package com.jalsafen.studentapp.h5v2;

import app.util.Logger;

public class VolumeUpdateTask implements Runnable {
    public final OralCallback owner;
    public final float volume;

    public VolumeUpdateTask(OralCallback owner, float volume) {
        this.owner = owner;
        this.volume = volume;
    }

    @Override
    public void run() {
        if (volume > owner.maxVolume) {
            owner.maxVolume = volume;
        }

        if (volume < owner.minVolume) {
            owner.minVolume = volume;
        }
        // Normally passes after the first reading; a NaN reading on a fresh callback compares
        // false both ways, leaves both sentinels and logs nothing.
        if (owner.minVolume == Float.MAX_VALUE || owner.maxVolume == -Float.MAX_VALUE) {
            return;
        }
        Logger.debug(FollowReadH5Activity.getLogTag(owner.activity),"音量：" + volume + "(" + owner.minVolume + " ~ " + owner.maxVolume + ")");
    }
}
