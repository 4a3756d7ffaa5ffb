package com.facebook.assistant.common;

/** How an invocation was made. */
public @interface InvocationMethod {}
