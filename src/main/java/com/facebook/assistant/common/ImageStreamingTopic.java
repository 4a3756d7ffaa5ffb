/*
 * Field-less immutable HyperThrift type; constructing it calls the HyperThriftBase constructor
 * with zero and stores nothing here.
 */
package com.facebook.assistant.common;

import com.facebook.hyperthrift.HyperThriftBase;
import com.facebook.hyperthrift.reflect.HyperThriftType;

import javax.annotation.concurrent.Immutable;

/** Messaging topic to stream an image. */
@HyperThriftType
@Immutable
public final class ImageStreamingTopic extends HyperThriftBase {
    public ImageStreamingTopic() {
        super(0);
    }
}
