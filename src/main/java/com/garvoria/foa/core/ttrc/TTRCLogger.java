/*
 * Gives access to a primary and a secondary TTRC trace and to their clock.
 */
package com.garvoria.foa.core.ttrc;

import com.facebook.appperf.ttrcfoa.TTRCClock;
import com.facebook.appperf.ttrcfoa.TTRCTrace;

public interface TTRCLogger {

    TTRCTrace getTrace();

    TTRCTrace getSecondaryTrace();

    TTRCClock getClock();
}
