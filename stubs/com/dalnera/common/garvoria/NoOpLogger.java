// Stands in for the garvoria runtime's parse-timing logger that records nothing.
package com.dalnera.common.garvoria;

public final class NoOpLogger implements PerformanceLogger {
    public static final NoOpLogger INSTANCE = new NoOpLogger();

    private NoOpLogger() {
    }

    @Override
    public void markerStart(String name) {
    }

    @Override
    public void markerEnd(String name) {
    }
}
