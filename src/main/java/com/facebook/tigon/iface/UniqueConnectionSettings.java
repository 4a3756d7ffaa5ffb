/*
 * Pairs a host string with an optional header map. The one-argument constructor delegates with
 * null headers, so code reading headers must handle null.
 */
package com.facebook.tigon.iface;

import com.facebook.infer.annotation.Nullsafe;

import java.util.Map;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class UniqueConnectionSettings {
    public final String host;
    public final @Nullable Map<String, String> headers;

    public UniqueConnectionSettings(
            String host,
            @Nullable Map<String, String> headers) {
        this.host = host;
        this.headers = headers;
    }

    public UniqueConnectionSettings(
            String host) {
        this(host, null);
    }
}
