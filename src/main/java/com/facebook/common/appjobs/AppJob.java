package com.facebook.common.appjobs;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface AppJob {
  @Retention(RetentionPolicy.SOURCE)
  @interface Trigger {}

  @Retention(RetentionPolicy.CLASS)
  @Target(ElementType.METHOD)
  @interface OnTrigger {}
}
