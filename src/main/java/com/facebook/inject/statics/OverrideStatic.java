/*
 * Declares a marker annotation for methods, with no elements, recorded in class files but not
 * visible through reflection at runtime.
 */
package com.facebook.inject.statics;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.CLASS)
public @interface OverrideStatic {
}
