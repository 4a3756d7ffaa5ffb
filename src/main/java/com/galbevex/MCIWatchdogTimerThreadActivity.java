/*
 * Empty marker annotation; source retention keeps it out of class files.
 */
package com.galbevex;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MCIWatchdogTimerThreadActivity {

}
