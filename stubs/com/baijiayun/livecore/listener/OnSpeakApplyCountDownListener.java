// Stand-in for the Baijiayun live-class room core (not served): the countdown callbacks of a hand-up request.
package com.baijiayun.livecore.listener;

public interface OnSpeakApplyCountDownListener {
    void onTimeOut();

    void onTimeCountDown(int remainTime, int totalTime);
}
