/*
 * Immutable HyperThrift type with no fields; its constructor just calls HyperThriftBase with zero.
 */
package com.facebook.assistant.common;

import com.facebook.hyperthrift.HyperThriftBase;
import com.facebook.hyperthrift.reflect.HyperThriftType;

import javax.annotation.concurrent.Immutable;

/** Stream metadata. */
@HyperThriftType
@Immutable
public final class StreamingMeta extends HyperThriftBase {
    public StreamingMeta() {
        super(0);
    }
}
