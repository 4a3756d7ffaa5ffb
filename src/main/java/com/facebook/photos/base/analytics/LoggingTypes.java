/*
 * Declares an empty annotation with SOURCE retention, so the compiler discards it and nothing sees
 * it at runtime.
 */
package com.facebook.photos.base.analytics;

import com.facebook.infer.annotation.Nullsafe;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class LoggingTypes {

    @Retention(RetentionPolicy.SOURCE)
    public @interface UploadType {
    }
}
