/*
 * Declares an empty interface with no methods, so implementing it only marks a class with this
 * type.
 */
package com.facebook.fresco.vito.internal.v1.impl.debug;

public interface DebugOverlayFactory {
}
