/*
 * Immutable HyperThrift type with no fields, plus an empty nested Fields annotation.
 */
package com.facebook.assistant.common;

import com.facebook.hyperthrift.HyperThriftBase;
import com.facebook.hyperthrift.reflect.HyperThriftType;

import javax.annotation.concurrent.Immutable;

/** A messaging topic. */
@HyperThriftType
@Immutable
public final class MessagingTopic extends HyperThriftBase {
    public MessagingTopic() {
        super(0);
    }

    /**
     * Declares no elements, so it is applied without arguments.
     */
    public @interface Fields {}
}
