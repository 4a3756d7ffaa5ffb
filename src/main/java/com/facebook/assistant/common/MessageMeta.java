/*
 * Immutable HyperThrift type without fields; its constructor forwards zero to HyperThriftBase and
 * does nothing else.
 */
package com.facebook.assistant.common;

import com.facebook.hyperthrift.HyperThriftBase;
import com.facebook.hyperthrift.reflect.HyperThriftType;

import javax.annotation.concurrent.Immutable;

/** Message metadata. */
@HyperThriftType
@Immutable
public final class MessageMeta extends HyperThriftBase {
    public MessageMeta() {
        super(0);
    }
}
