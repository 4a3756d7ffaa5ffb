/*
 * Field-less immutable HyperThrift type whose constructor only calls HyperThriftBase with zero.
 */
package com.facebook.assistant.oacr.aum;

import com.facebook.hyperthrift.HyperThriftBase;
import com.facebook.hyperthrift.reflect.HyperThriftType;

import javax.annotation.concurrent.Immutable;

/** A text document. */
@HyperThriftType
@Immutable
public final class TextDocument extends HyperThriftBase {
    public TextDocument() {
        super(0);
    }
}
