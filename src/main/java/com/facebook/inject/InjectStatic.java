package com.facebook.inject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This annotation is to be applied to a class or method that takes part in static
 * injection.  {@link #inModule()} names the Module it belongs to.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface InjectStatic {
  // Defaults to Module.class. With CLASS retention, this value cannot be read by runtime
  // reflection.
  Class<?> inModule() default Module.class;
}
