/*
 * Declares an empty interface that has no methods.
 */
package com.facebook.zero.sdk.headers.interfaces;

public interface HeadersHeadwindProvider {}
