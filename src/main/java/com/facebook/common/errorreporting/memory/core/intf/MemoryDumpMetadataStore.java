/*
 * Declares an empty interface with no methods to implement.
 */
package com.facebook.common.errorreporting.memory.core.intf;

public interface MemoryDumpMetadataStore {
}
