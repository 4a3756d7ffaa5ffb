/*
 * Empty default Systrace, which DataFetchSystrace.getInstance creates lazily.
 */
package com.facebook.surfaces.core;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class DefaultDataFetchSystrace implements DataFetchSystrace.Systrace {
}
