// Stand-in for the Baijiayun live-class room core (not served): a mirror-mode switch of users'
// videos (1 on, 0 off), for everyone (isToAll) or one user.
package com.baijiayun.livecore.models;

public class LPMirrorModeModel {
    public boolean isToAll;
    public int horizonMirrorMode;
    public int verticalMirrorMode;
}
