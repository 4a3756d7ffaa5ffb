/*
 * Methodless interface marked as requiring an injection binding, under local null-safety checks.
 */
package com.facebook.fresco.vito.prefetch;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.RequiresBinding;

@Nullsafe(Nullsafe.Mode.LOCAL)
@RequiresBinding
public interface FbFrescoVitoModelBasedPrefetcher {}
