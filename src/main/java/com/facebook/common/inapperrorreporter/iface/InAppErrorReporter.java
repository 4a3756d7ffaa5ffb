/*
 * Empty interface; implementers gain a type but take on no methods.
 */
package com.facebook.common.inapperrorreporter.iface;

public interface InAppErrorReporter {}
