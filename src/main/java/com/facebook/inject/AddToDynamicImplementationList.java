package com.facebook.inject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Add a class to a list of dynamic implementations */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface AddToDynamicImplementationList {
  /** The key used to differentiate this group of dynamic implementations */
  String stringKey() default "";
}
