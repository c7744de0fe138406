/*
 * Tracks the current Wi-Fi signal level, from 0 to 3, in one shared instance. register builds one
 * BroadcastReceiver for Wi-Fi state and RSSI changes and registers it on the context last passed
 * to getInstance; the receiver writes wifiLevel, getWifiStrength returns it, and destory
 * unregisters it. getInstance must be called with a context before register, because register and
 * the receiver both use the static mContext.
 */
package org.jaltavia.webrtc.sdk.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public class WifiUtil {

    private BroadcastReceiver receiver;
    private static Context mContext;
    /**
     * Signal bucket from calculateSignalLevel with 4 levels, so 0 to 3; it is 0 before any
     * broadcast and after Wi-Fi is disabled.
     */
    private int wifiLevel;
    /**
     * Keeps the context the receiver was registered on, so unregistering uses that same context
     * even after getInstance replaces mContext.
     */
    private Context registeredContext;

    public static class WifiUtilHolder{
        /**
         * Built on first use of WifiUtilHolder, which gives one instance per process.
         */
        private static final WifiUtil instance = new WifiUtil();

        private WifiUtilHolder() {}
    }

    private WifiUtil() {

    }

    /**
     * Every call replaces the shared context used by register and the receiver; destory uses the context the receiver was registered on.
     */
    public static WifiUtil getInstance(Context context) {
        mContext = context;
        return WifiUtilHolder.instance;
    }


    /**
     * Unregisters and drops the receiver, so the next register builds a new one; unregistering a
     * receiver that is not registered throws IllegalArgumentException, which is caught here.
     */
    public void destory() {

        try {
            if (receiver != null) {
                Context context = registeredContext != null ? registeredContext : mContext;
                context.unregisterReceiver(receiver);
                receiver = null;
                registeredContext = null;
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

    }

    public int getWifiStrength() {
        return wifiLevel;
    }


    public void register() {
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            intentFilter.addAction(WifiManager.RSSI_CHANGED_ACTION);
            // The receiver is built once and reused by later calls.
            if (receiver == null) {
                receiver = new BroadcastReceiver() {
                // Set to true only by an enabled-state broadcast, so RSSI broadcasts are ignored
                // until one arrives.
                boolean isConnected;


                @Override
                public void onReceive(Context context, Intent intent) {
                    String action = intent.getAction();
                    if (action.equals(WifiManager.WIFI_STATE_CHANGED_ACTION)) {
                        int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
                        if (wifiState == WifiManager.WIFI_STATE_DISABLED) {
                            isConnected = false;
                            wifiLevel = 0;
                        } else if (wifiState == WifiManager.WIFI_STATE_ENABLED) {
                            isConnected = true;
                            WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
                            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                            // On enable, the level comes from the current connection info, since
                            // this broadcast carries no RSSI.
                            wifiLevel = WifiManager.calculateSignalLevel(wifiInfo.getRssi(), 4);
                        }
                    } else if (isConnected && action.equals(WifiManager.RSSI_CHANGED_ACTION)) {

                        // A missing RSSI extra defaults to -200, which maps to level 0.
                        int newRssi = intent.getIntExtra(WifiManager.EXTRA_NEW_RSSI, -200);
                        wifiLevel = WifiManager.calculateSignalLevel(newRssi, 4);
                    }
                }
            };
        }
        mContext.registerReceiver(receiver, intentFilter);
        registeredContext = mContext;
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
