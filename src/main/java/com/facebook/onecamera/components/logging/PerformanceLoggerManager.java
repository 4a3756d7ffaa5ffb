/*
 * Empty interface with no methods, so an implementation supplies nothing.
 */
package com.facebook.onecamera.components.logging;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface PerformanceLoggerManager {}
