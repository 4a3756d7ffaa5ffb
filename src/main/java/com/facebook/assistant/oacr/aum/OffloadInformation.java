/*
 * Immutable HyperThrift type declaring no fields; its sole constructor forwards zero to
 * HyperThriftBase and sets no state.
 */
package com.facebook.assistant.oacr.aum;

import com.facebook.hyperthrift.HyperThriftBase;
import com.facebook.hyperthrift.reflect.HyperThriftType;

import javax.annotation.concurrent.Immutable;

/** Offload information. */
@HyperThriftType
@Immutable
public final class OffloadInformation extends HyperThriftBase {
    public OffloadInformation() {
        super(0);
    }
}
