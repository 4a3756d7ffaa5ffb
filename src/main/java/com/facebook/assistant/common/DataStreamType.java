package com.facebook.assistant.common;

/** Possible types of a data stream. */
public @interface DataStreamType {}
