/*
 * Keeps one process-wide IReporter that code passes throwables to. Reads and writes synchronize on
 * the class, so a reporter set on one thread is visible to others.
 */
package com.facebook.errorreporting.appstate;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.infer.annotation.ThreadSafe;

import javax.annotation.Nullable;

@ThreadSafe
@Nullsafe(value = {Nullsafe.Mode.LOCAL})
public class GlobalErrorReporter {
    private static IReporter reporter;

    @Nullable
    public static synchronized IReporter getReporter() {
        // Null until setReporter is first called.
        return GlobalErrorReporter.reporter;
    }

    public static synchronized void setReporter(IReporter reporter) {
        GlobalErrorReporter.reporter = reporter;
    }

    public interface IReporter {
        @Nullable
        void handleException(Throwable throwable);
    }
}
