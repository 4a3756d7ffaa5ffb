/*
 * Memberless class marked only with @Dependencies and local @Nullsafe checking.
 */
package com.facebook.video.abtest;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.ultralight.Dependencies;

@Dependencies
@Nullsafe(Nullsafe.Mode.LOCAL)
public class LoggingConfig {
}
