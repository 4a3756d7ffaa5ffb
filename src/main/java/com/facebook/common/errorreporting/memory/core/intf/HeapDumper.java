package com.facebook.common.errorreporting.memory.core.intf;

import com.facebook.infer.annotation.Nullsafe;

import java.io.IOException;

/**
 * Callers pick the destination file; a failed dump is signalled by IOException.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface HeapDumper {
    /**
     * Dumps the heap to the file at {@code filePath}.
     *
     * @param filePath Path to the file to write the dump to.
     *
     * @throws IOException If the dump fails.
     */
    public void dumpHeap(String filePath) throws IOException;
}
