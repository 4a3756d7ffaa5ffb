package com.facebook.analytics2.logger;

/** Names the current network type for the batch metadata. */
public interface NetworkTypeProvider {
}
