/*
 * Holds one process-wide handler through which error reports receive extra named fields, given
 * either as strings or as providers of strings.
 */
package com.facebook.errorreporting.appstate;

import com.facebook.errorreporting.field.ReportFieldBase;
import com.facebook.infer.annotation.Nullsafe;

import javax.inject.Provider;

@Nullsafe(value = {Nullsafe.Mode.LOCAL})
public class ErrorReportingDiagnosticData {
    // Volatile, so a handler set on one thread is seen on others; null until assigned.
    public volatile static ErrorReportingDiagnosticData.ICustomData customDataHandler;

    public interface ICustomData {
        void putCustomData(ReportFieldBase field, String value);

        void putLazyCustomData(ReportFieldBase field, Provider<String> valueProvider);
    }

}
