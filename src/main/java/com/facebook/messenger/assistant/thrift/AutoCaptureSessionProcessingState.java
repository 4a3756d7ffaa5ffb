/*
 * Declares an empty annotation; lacking @Retention, it is recorded in class files but invisible to
 * reflection.
 */
package com.facebook.messenger.assistant.thrift;

public @interface AutoCaptureSessionProcessingState {}
