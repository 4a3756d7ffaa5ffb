package com.facebook.secure.receiver;

/** A receiver handed to the action it dispatched to. */
public interface BroadcastReceiverLike {}
