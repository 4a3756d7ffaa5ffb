package com.facebook.messaging.unifiedmessaging.interfaces;

/** An identity on one network (Facebook, Instagram) that can be unified with others. */
public interface UnifiableIdentity {
}
