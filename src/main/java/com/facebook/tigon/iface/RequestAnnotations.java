/*
 * Wraps a String-to-String map of request annotations; the constructor stores the given map
 * reference itself, not a copy.
 */
package com.facebook.tigon.iface;

import com.facebook.infer.annotation.Nullsafe;

import java.util.Map;

/**
 * Key-value pairs annotating a request.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class RequestAnnotations {
    public final Map<String, String> annotations;

    public RequestAnnotations(Map<String, String> annotations) {
        this.annotations = annotations;
    }
}
