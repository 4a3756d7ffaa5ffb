package com.facebook.zero.headers;

/**
 * Declares no elements, so usages carry no values, only the marker itself.
 */
public @interface HeadersUsage {}
