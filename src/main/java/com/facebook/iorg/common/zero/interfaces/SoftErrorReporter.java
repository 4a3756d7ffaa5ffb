/*
 * Marker interface with no methods, so implementers have nothing to provide.
 */
package com.facebook.iorg.common.zero.interfaces;

public interface SoftErrorReporter {
}
