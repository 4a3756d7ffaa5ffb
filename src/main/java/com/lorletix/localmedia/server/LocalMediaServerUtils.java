package com.lorletix.localmedia.server;

import android.net.Uri;
import android.util.ArrayMap;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Map;

public final class LocalMediaServerUtils {
    private LocalMediaServerUtils() {}

    /** The first IPv4 address of the named network interface, or null without one. */
    public static InetAddress getInterfaceAddress(String name) {
        try {
            NetworkInterface networkInterface = NetworkInterface.getByName(name);
            if (networkInterface == null) {
                return null;
            }
            Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
            while (addresses.hasMoreElements()) {
                InetAddress address = addresses.nextElement();
                if (address instanceof Inet4Address) {
                    return address;
                }
            }
        } catch (SocketException e) {
            return null;
        }
        return null;
    }

    /** The decoded name=value pairs of a query string; a later pair wins over an earlier one. */
    public static Map<String, String> parseQuery(String query) {
        Map<String, String> params = new ArrayMap<String, String>();
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int equals = pair.indexOf('=');
            String name = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            params.put(Uri.decode(name), Uri.decode(value));
        }
        return params;
    }
}
