package com.facebook.common.coldstartexperiments.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ColdStartExperiment {
    String mc() default "";
}
