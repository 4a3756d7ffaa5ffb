package com.facebook.zero.headers;

/**
 * A marker without elements; default retention keeps it out of runtime reflection.
 */
public @interface HeadersIdentifier {}
