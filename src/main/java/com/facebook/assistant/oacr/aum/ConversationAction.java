/*
 * Immutable HyperThrift type that holds no fields of its own and defines only a constructor
 * forwarding zero.
 */
package com.facebook.assistant.oacr.aum;

import com.facebook.hyperthrift.HyperThriftBase;
import com.facebook.hyperthrift.reflect.HyperThriftType;

import javax.annotation.concurrent.Immutable;

/** A conversation action. */
@HyperThriftType
@Immutable
public final class ConversationAction extends HyperThriftBase {
    public ConversationAction() {
        super(0);
    }
}
