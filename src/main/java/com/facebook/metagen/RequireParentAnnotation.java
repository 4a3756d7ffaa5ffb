package com.facebook.metagen;

import java.lang.annotation.Annotation;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RequireParentAnnotation {
  Class<? extends Annotation> value();
}
