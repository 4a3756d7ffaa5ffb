/*
 * Immutable HyperThrift type that declares no fields or methods; its constructor passes zero to
 * HyperThriftBase, so instances add no state.
 */
package com.facebook.assistant.common;

import com.facebook.hyperthrift.HyperThriftBase;
import com.facebook.hyperthrift.reflect.HyperThriftType;

import javax.annotation.concurrent.Immutable;

/** On-device interaction history data. */
@HyperThriftType
@Immutable
public final class OnDeviceInteractionHistoryData extends HyperThriftBase {
    public OnDeviceInteractionHistoryData() {
        super(0);
    }
}
