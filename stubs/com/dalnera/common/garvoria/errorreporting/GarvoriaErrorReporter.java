// Stands in for the garvoria runtime's error reporter: keeps each report and writes it to the log.
package com.dalnera.common.garvoria.errorreporting;

import android.util.Log;
import java.util.ArrayList;
import java.util.List;

public final class GarvoriaErrorReporter {
    private static final List<String> reports = new ArrayList<>();

    private GarvoriaErrorReporter() {
    }

    public static synchronized void report(String category, String message, Throwable error) {
        reports.add(category + ": " + message);
        Log.w(category, message, error);
    }

    public static void a(String category, String message, Throwable error) {
        report(category, message, error);
    }

    public static void reportError(String category, String message, Throwable error) {
        report(category, message, error);
    }

    public static synchronized List<String> getReports() {
        return new ArrayList<>(reports);
    }
}
