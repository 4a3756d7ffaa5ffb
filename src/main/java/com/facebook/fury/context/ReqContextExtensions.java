package com.facebook.fury.context;

/** Hooks that extend the context system; none is required. */
public interface ReqContextExtensions {}
