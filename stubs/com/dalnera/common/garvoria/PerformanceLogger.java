// Stands in for the garvoria runtime's parse-timing logger that payload parsers report to.
package com.dalnera.common.garvoria;

public interface PerformanceLogger {
    void markerStart(String name);

    void markerEnd(String name);
}
