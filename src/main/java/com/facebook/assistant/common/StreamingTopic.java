/*
 * Immutable HyperThrift type with no fields and a nested Fields annotation that declares no
 * elements, so it takes no arguments.
 */
package com.facebook.assistant.common;

import com.facebook.hyperthrift.HyperThriftBase;
import com.facebook.hyperthrift.reflect.HyperThriftType;

import javax.annotation.concurrent.Immutable;

/** A streaming topic. */
@HyperThriftType
@Immutable
public final class StreamingTopic extends HyperThriftBase {
    public StreamingTopic() {
        super(0);
    }

    public @interface Fields {}
}
