/*
 * Declares an empty interface with no methods to implement.
 */
package com.facebook.common.errorreporting.memory.core.intf;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface MemoryDumpEventReporter {
}
