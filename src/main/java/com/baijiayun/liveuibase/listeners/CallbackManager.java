/*
 * Lazily creates one instance with double-checked locking. The volatile field lets the
 * unsynchronized first check see a fully built object, and the second check inside the lock stops
 * two threads from both creating one. The two listener fields are plain references that start
 * null; each setter call overwrites the previous value.
 */
package com.baijiayun.liveuibase.listeners;

/**
 * 保存接入方注册的直播间回调（进程内单例）；未注册时为 null，由界面走默认处理。
 */
public class CallbackManager {
    private static volatile CallbackManager instance;

    private LPRoomListener.LPRoomCustomPageListener customPageListener;
    private LPRoomListener.LPShopProductCallback shopProductCallback;

    private CallbackManager() {
    }

    public static CallbackManager getInstance() {
        if (instance == null) {
            synchronized (CallbackManager.class) {
                if (instance == null) {
                    instance = new CallbackManager();
                }
            }
        }
        return instance;
    }

    public LPRoomListener.LPRoomCustomPageListener getCustomPageListener() {
        return customPageListener;
    }

    public void setCustomPageListener(LPRoomListener.LPRoomCustomPageListener customPageListener) {
        this.customPageListener = customPageListener;
    }

    public LPRoomListener.LPShopProductCallback getShopProductCallback() {
        return shopProductCallback;
    }

    public void setShopProductCallback(LPRoomListener.LPShopProductCallback shopProductCallback) {
        this.shopProductCallback = shopProductCallback;
    }
}
