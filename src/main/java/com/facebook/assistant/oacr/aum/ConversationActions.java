/*
 * Immutable HyperThrift type with no declared fields or accessors; its one constructor only hands
 * zero to HyperThriftBase.
 */
package com.facebook.assistant.oacr.aum;

import com.facebook.hyperthrift.HyperThriftBase;
import com.facebook.hyperthrift.reflect.HyperThriftType;

import javax.annotation.concurrent.Immutable;

/** A set of conversation actions. */
@HyperThriftType
@Immutable
public final class ConversationActions extends HyperThriftBase {
    public ConversationActions() {
        super(0);
    }
}
