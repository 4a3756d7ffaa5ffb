/*
 * Immutable HyperThrift type without fields or methods; the constructor passes zero to
 * HyperThriftBase and nothing more.
 */
package com.facebook.assistant.oacr.aum;

import com.facebook.hyperthrift.HyperThriftBase;
import com.facebook.hyperthrift.reflect.HyperThriftType;

import javax.annotation.concurrent.Immutable;

/** A location coordinate. */
@HyperThriftType
@Immutable
public final class LocationCoordinate extends HyperThriftBase {
    public LocationCoordinate() {
        super(0);
    }
}
