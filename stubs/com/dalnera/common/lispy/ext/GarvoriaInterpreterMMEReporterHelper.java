// Stands in for the garvoria interpreter's hook that reports interpreter events to a monitoring backend.
package com.dalnera.common.lispy.ext;

public interface GarvoriaInterpreterMMEReporterHelper {
}
