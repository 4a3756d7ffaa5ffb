package com.facebook.http.common;

/** Marks an int that tells whether a request may be sent again after a failure. */
public @interface RequestIdempotency {}
