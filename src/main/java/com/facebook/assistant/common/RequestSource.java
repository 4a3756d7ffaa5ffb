package com.facebook.assistant.common;

/** The source of a request. */
public @interface RequestSource {}
