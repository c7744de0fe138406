// Stand-in for the Baijiayun live-class room core (not served): the publisher's state callbacks.
package com.baijiayun.livecore.wrapper.listener;

public interface LPRecorderListener {
    void onReadyToPlay();
}
