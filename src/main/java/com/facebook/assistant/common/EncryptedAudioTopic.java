/*
 * Empty immutable HyperThrift type that declares no fields or methods, so any state an instance
 * has lives in HyperThriftBase.
 */
package com.facebook.assistant.common;

import com.facebook.hyperthrift.HyperThriftBase;
import com.facebook.hyperthrift.reflect.HyperThriftType;

import javax.annotation.concurrent.Immutable;

/** Messaging topic to stream encrypted audio. */
@HyperThriftType
@Immutable
public final class EncryptedAudioTopic extends HyperThriftBase {
    public EncryptedAudioTopic() {
        super(0);
    }
}
