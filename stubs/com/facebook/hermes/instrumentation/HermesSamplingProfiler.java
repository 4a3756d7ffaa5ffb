// Stand-in for the Hermes engine's sampling profiler (Hermes is not in the tree); its calls go to the engine's native code.
package com.facebook.hermes.instrumentation;

public final class HermesSamplingProfiler {
    private HermesSamplingProfiler() {}

    public static native void enable();

    public static native void disable();

    public static native void dumpSampledTraceToFile(String filename);
}
