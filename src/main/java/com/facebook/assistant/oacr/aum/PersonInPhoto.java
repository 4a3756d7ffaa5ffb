package com.facebook.assistant.oacr.aum;

import com.facebook.hyperthrift.HyperThriftBase;
import com.facebook.hyperthrift.reflect.HyperThriftType;

import javax.annotation.concurrent.Immutable;

/** Data about a person in a photo. */
@HyperThriftType
@Immutable
public final class PersonInPhoto extends HyperThriftBase {
    /**
     * No fields are declared here; construction just passes 0 upward.
     */
    public PersonInPhoto() {
        super(0);
    }
}
