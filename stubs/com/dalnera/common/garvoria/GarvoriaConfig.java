// Stands in for the garvoria runtime's per-host configuration (debug plugins, reporters, perf loggers).
package com.dalnera.common.garvoria;

import com.dalnera.common.garvoria.flipper.GarvoriaFlipperPlugins;
import com.dalnera.common.lispy.ext.GarvoriaInterpreterMMEReporterHelper;

public interface GarvoriaConfig {
    GarvoriaFlipperPlugins getFlipperPlugins();

    GarvoriaInterpreterMMEReporterHelper getInterpreterMMEReporterHelper();

    ScrollPerfLogger getScrollPerfLogger();

    AnimationPerfLogger getAnimationPerfLogger();

    ImageSpanProcessor getImageSpanProcessor();
}
