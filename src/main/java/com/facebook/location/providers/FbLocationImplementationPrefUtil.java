/*
 * An empty class marked for injection and local null checking.
 */
package com.facebook.location.providers;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.ultralight.Dependencies;

@Nullsafe(Nullsafe.Mode.LOCAL)
@Dependencies
public class FbLocationImplementationPrefUtil {
}
