/*
 * Implementers report their identity, view, type and current position, and move themselves between
 * screen positions when asked.
 */
package com.baijiayun.liveuibase.speaklist;

import android.view.View;

/**
 * 可在主屏、发言列表、全屏之间切换的视频项
 */
public interface Switchable {
    String getIdentity();

    View getView();

    SwitchableType getSwitchableType();

    SwitchableStatus getStatus();

    void setStatus(SwitchableStatus status);

    boolean isPlaceholderItem();

    void switchToFullScreen(boolean isLocalClick);

    void switchToMaxScreen();

    void switchToMainScreen();

    void switchToSpeakList();

    void switchPPTVideoSync();
}
