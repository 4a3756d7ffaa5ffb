package com.facebook.assistant.common;

/** Data types for the image stream. */
public @interface ImageStreamDataType {}
