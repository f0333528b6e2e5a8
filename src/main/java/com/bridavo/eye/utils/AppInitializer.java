/*
 * Finds a local IPv4 address by walking the device's network interfaces and their addresses in the
 * order the system returns them.
 */
package com.bridavo.eye.utils;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;

/**
 * Device facts the trademark screens send with their requests.
 */
public class AppInitializer {

    /**
     * The first non-loopback IPv4 address of this device, or "" when there is none.
     */
    public static String getIpAddress(Context context) {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            // No interfaces gives "" instead of a failure.
            if (interfaces == null) {
                return "";
            }
            for (NetworkInterface nif : Collections.list(interfaces)) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    // Loopback and IPv6 addresses are skipped; the first other address wins.
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // A SocketException is only logged, and the method then returns "".
            LogUtils.debug("AppInitializer", "no network interface: " + e.getMessage());
        }
        return "";
    }
}
