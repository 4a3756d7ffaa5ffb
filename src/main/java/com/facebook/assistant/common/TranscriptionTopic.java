/*
 * Empty immutable HyperThrift type with no fields and no methods, only a constructor that passes
 * zero to HyperThriftBase.
 */
package com.facebook.assistant.common;

import com.facebook.hyperthrift.HyperThriftBase;
import com.facebook.hyperthrift.reflect.HyperThriftType;

import javax.annotation.concurrent.Immutable;

/** Messaging topic to stream transcription. */
@HyperThriftType
@Immutable
public final class TranscriptionTopic extends HyperThriftBase {
    public TranscriptionTopic() {
        super(0);
    }
}
