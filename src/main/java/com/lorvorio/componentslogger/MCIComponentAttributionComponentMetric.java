/*
 * Memberless marker annotation; SOURCE retention means the compiler drops it from class files.
 */
package com.lorvorio.componentslogger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MCIComponentAttributionComponentMetric {
}
