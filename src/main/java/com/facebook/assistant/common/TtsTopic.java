/*
 * Immutable HyperThrift type without fields whose constructor only forwards zero to the base
 * class.
 */
package com.facebook.assistant.common;

import com.facebook.hyperthrift.HyperThriftBase;
import com.facebook.hyperthrift.reflect.HyperThriftType;

import javax.annotation.concurrent.Immutable;

/** Topic for TTS. */
@HyperThriftType
@Immutable
public final class TtsTopic extends HyperThriftBase {
    public TtsTopic() {
        super(0);
    }
}
