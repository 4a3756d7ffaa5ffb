/*
 * Declares an empty annotation type with no elements, checked by Infer Nullsafe.
 */
package com.bratetor.auth.logging;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public @interface AuthTargetName {
}
