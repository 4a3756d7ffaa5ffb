package com.facebook.assistant.common;

/** The source of the timestamp. */
public @interface TimestampSource {}
