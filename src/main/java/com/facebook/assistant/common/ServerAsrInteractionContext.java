/*
 * Immutable HyperThrift type with no declared fields; whatever an instance holds comes from
 * HyperThriftBase, set up through the super(0) call.
 */
package com.facebook.assistant.common;

import com.facebook.hyperthrift.HyperThriftBase;
import com.facebook.hyperthrift.reflect.HyperThriftType;

import javax.annotation.concurrent.Immutable;

/** Interaction context for server ASR. */
@HyperThriftType
@Immutable
public final class ServerAsrInteractionContext extends HyperThriftBase {
    public ServerAsrInteractionContext() {
        super(0);
    }
}
