/*
 * Immutable HyperThrift type with no fields of its own; its sole constructor only hands zero to
 * HyperThriftBase.
 */
package com.facebook.assistant.common;

import com.facebook.hyperthrift.HyperThriftBase;
import com.facebook.hyperthrift.reflect.HyperThriftType;

import javax.annotation.concurrent.Immutable;

/** The result of a constellation fulfillment. */
@HyperThriftType
@Immutable
public final class ConstellationFulfillmentResult extends HyperThriftBase {
    public ConstellationFulfillmentResult() {
        super(0);
    }
}
