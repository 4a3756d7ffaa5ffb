/*
 * Marker type with no methods, implemented by the empty registry class.
 */
package com.facebook.common.init;

public interface BroadcastReceiverRegistry {
}
