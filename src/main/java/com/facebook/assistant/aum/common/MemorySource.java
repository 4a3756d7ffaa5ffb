package com.facebook.assistant.aum.common;

/** The source an object was loaded into memory from. */
public @interface MemorySource {}
