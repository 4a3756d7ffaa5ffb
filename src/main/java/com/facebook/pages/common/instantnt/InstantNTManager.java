/*
 * An interface with no declared methods, under local null checking.
 */
package com.facebook.pages.common.instantnt;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface InstantNTManager {
}
