/*
 * Groups two nested callback interfaces with no default methods, so implementers must provide
 * every method; CallbackManager stores one instance of each.
 */
package com.baijiayun.liveuibase.listeners;

import android.content.Context;

import com.baijiayun.livecore.models.LPLiveProductModel;
import com.tencent.smtt.sdk.WebView;

/**
 * 接入方可注册的直播间回调
 */
public interface LPRoomListener {

    /** 自定义网页打开与关闭 */
    interface LPRoomCustomPageListener {
        void onOpenCustomPage(WebView webView, String url);

        void onCloseCustomPage(WebView webView, String url);
    }

    /** 带货直播：点了讲解中的商品（由接入方打开商品页） */
    interface LPShopProductCallback {
        void onExplainProduct(Context context, LPLiveProductModel product);
    }
}
