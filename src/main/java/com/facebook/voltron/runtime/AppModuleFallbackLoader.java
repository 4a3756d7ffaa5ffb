/*
 * Abstract base for FallbackDexLoader implementations, declaring only a LoadResult marker
 * annotation that exists in source, not at runtime.
 */
package com.facebook.voltron.runtime;

import com.facebook.common.dextricks.fallback.FallbackDexLoader;
import com.facebook.infer.annotation.Nullsafe;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class AppModuleFallbackLoader implements FallbackDexLoader {

    @Retention(RetentionPolicy.SOURCE)
    @interface LoadResult {
    }
}
