/*
 * An empty injectable class with no members.
 */
package com.facebook.photos.base.analytics;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.ultralight.Dependencies;

@Dependencies
@Nullsafe(Nullsafe.Mode.LOCAL)
public class PreFilledTagLogger {
}
