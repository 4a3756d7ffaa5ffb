package com.facebook.assistant.oacr.aum;

import com.facebook.hyperthrift.HyperThriftBase;
import com.facebook.hyperthrift.reflect.HyperThriftType;

import javax.annotation.concurrent.Immutable;

/** Data about an object in a photo. */
@HyperThriftType
@Immutable
public final class ObjectInPhoto extends HyperThriftBase {
    /**
     * No fields are declared here; construction just passes 0 upward.
     */
    public ObjectInPhoto() {
        super(0);
    }
}
