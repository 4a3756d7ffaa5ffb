/*
 * Field-less immutable HyperThrift type whose single constructor forwards zero to HyperThriftBase
 * and sets nothing else.
 */
package com.facebook.assistant.common;

import com.facebook.hyperthrift.HyperThriftBase;
import com.facebook.hyperthrift.reflect.HyperThriftType;

import javax.annotation.concurrent.Immutable;

/** Messaging topic for recognition. */
@HyperThriftType
@Immutable
public final class RecognitionTopic extends HyperThriftBase {
    public RecognitionTopic() {
        super(0);
    }
}
