/*
 * Immutable HyperThrift type holding no fields; creating one only runs the HyperThriftBase
 * constructor with zero.
 */
package com.facebook.assistant.common;

import com.facebook.hyperthrift.HyperThriftBase;
import com.facebook.hyperthrift.reflect.HyperThriftType;

import javax.annotation.concurrent.Immutable;

/** A network event container. */
@HyperThriftType
@Immutable
public final class NetEvent extends HyperThriftBase {
    public NetEvent() {
        super(0);
    }
}
