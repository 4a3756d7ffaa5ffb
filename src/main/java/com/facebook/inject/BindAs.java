package com.facebook.inject;

import java.lang.annotation.Annotation;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface BindAs {
    Class<?>[] value();

    Class<? extends Annotation> annotatedWith() default Annotation.class;
}
