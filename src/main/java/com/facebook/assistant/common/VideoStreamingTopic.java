/*
 * Immutable HyperThrift type declaring no fields; constructing one runs the HyperThriftBase
 * constructor with zero and stores nothing here.
 */
package com.facebook.assistant.common;

import com.facebook.hyperthrift.HyperThriftBase;
import com.facebook.hyperthrift.reflect.HyperThriftType;

import javax.annotation.concurrent.Immutable;

/** Messaging topic to stream video. */
@HyperThriftType
@Immutable
public final class VideoStreamingTopic extends HyperThriftBase {
    public VideoStreamingTopic() {
        super(0);
    }
}
