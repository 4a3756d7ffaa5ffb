/*
 * Declares an empty interface with no methods under local null-safety checking.
 */
package com.facebook.quicklog;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface StartupChoreographer {}
