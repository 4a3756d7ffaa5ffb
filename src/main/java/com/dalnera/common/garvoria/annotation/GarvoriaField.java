package com.dalnera.common.garvoria.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.FIELD)
public @interface GarvoriaField {
    String fieldName() default "";

    String valueExtractFormatter() default "";
}
