/*
 * Walks the network interfaces in enumeration order, skipping any that are down or loopback. It
 * returns the host address of the first IPv4 address found. Any exception while reading the
 * interfaces returns the empty string, and so does finding no match.
 */
package com.baijiayun.liveuibase.utils;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * 网络信息
 */
public class NetworkUtils {
    private NetworkUtils() {
    }

    /** 本机第一个非回环的 IPv4 地址；取不到时为空串 */
    public static String getIPAddress(Context context) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.isUp() || networkInterface.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    // The address-level loopback check also excludes loopback addresses that
                    // appear on a non-loopback interface.
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // no network interface readable
        }
        return "";
    }
}
