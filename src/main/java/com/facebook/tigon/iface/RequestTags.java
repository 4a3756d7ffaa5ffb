/*
 * Holds a String-to-String tag map for a request, the type keyed by REQUEST_TAGS.
 */
package com.facebook.tigon.iface;

import com.facebook.infer.annotation.Nullsafe;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.concurrent.Immutable;

@Immutable
@Nullsafe(Nullsafe.Mode.LOCAL)
public class RequestTags {

    final public Map<String, String> tags;

    /**
     * The no-argument form starts with an empty HashMap.
     */
    public RequestTags() {
        this.tags = new HashMap<String, String>();
    }

    /**
     * Keeps the caller's map reference as given.
     */
    public RequestTags(Map<String, String> tags) {
        this.tags = tags;
    }
}
