/*
 * Injector module for the perf library, extending AbstractLibraryModule. Its nested injector class
 * is kept from stripping, and its constructor takes a Context and has an empty body.
 */
package com.facebook.perf;

import android.content.Context;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.InjectorModule;
import com.facebook.proguard.annotations.DoNotStrip;

@InjectorModule
@Nullsafe(Nullsafe.Mode.LOCAL)
public class PerfModule extends AbstractLibraryModule {

    @DoNotStrip
    public static class PerfModuleSelendroidInjector {
        @DoNotStrip
        public PerfModuleSelendroidInjector(Context context) {
        }
    }
}
