/*
 * Declares an empty marker interface, so implementing it requires defining no methods.
 */
package com.facebook.inject;

public interface Module {}
