// Stand-in for the Hermes engine's synthetic-trace hook (Hermes is not in the tree).
package com.facebook.hermes.instrumentation;

public interface HermesSynthTraceSupport {
    boolean isEnabled();
}
