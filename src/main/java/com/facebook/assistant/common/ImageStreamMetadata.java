/*
 * Immutable HyperThrift type that adds nothing to HyperThriftBase except a no-argument constructor
 * passing zero.
 */
package com.facebook.assistant.common;

import com.facebook.hyperthrift.HyperThriftBase;
import com.facebook.hyperthrift.reflect.HyperThriftType;

import javax.annotation.concurrent.Immutable;

/** Image stream metadata. */
@HyperThriftType
@Immutable
public final class ImageStreamMetadata extends HyperThriftBase {
    public ImageStreamMetadata() {
        super(0);
    }
}
