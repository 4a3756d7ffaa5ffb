/*
 * Declares a marker annotation that has no members.
 */
package com.facebook.onecamera.notifiers.videocapture.common;

import com.facebook.infer.annotation.Nullsafe;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention drops it at compile time, so reflection never sees it.
 */
@Retention(RetentionPolicy.SOURCE)
@Nullsafe(Nullsafe.Mode.LOCAL)
public @interface VideoCaptureState {}
