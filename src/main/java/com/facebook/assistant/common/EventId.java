package com.facebook.assistant.common;

/** Identifier of an event. */
public @interface EventId {}
