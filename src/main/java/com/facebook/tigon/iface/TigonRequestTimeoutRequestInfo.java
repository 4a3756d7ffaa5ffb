/*
 * Carries a request timeout in milliseconds in a public, mutable field set at construction.
 */
package com.facebook.tigon.iface;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class TigonRequestTimeoutRequestInfo {
    public long timeoutMs;

    public TigonRequestTimeoutRequestInfo(long timeoutMs) {
        this.timeoutMs = timeoutMs;
    }
}
