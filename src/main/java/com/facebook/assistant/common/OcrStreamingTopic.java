/*
 * Empty immutable HyperThrift type; it declares no fields, and its no-argument constructor only
 * calls the base with zero.
 */
package com.facebook.assistant.common;

import com.facebook.hyperthrift.HyperThriftBase;
import com.facebook.hyperthrift.reflect.HyperThriftType;

import javax.annotation.concurrent.Immutable;

/** Messaging topic for OCR streaming. */
@HyperThriftType
@Immutable
public final class OcrStreamingTopic extends HyperThriftBase {
    public OcrStreamingTopic() {
        super(0);
    }
}
