// Stand-in for React Native's annotation of the same name, read by the React Native host stand-in.
package com.facebook.react.uimanager.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ReactProp {
    String name();

    int defaultInt() default 0;

    float defaultFloat() default 0f;

    double defaultDouble() default 0.0;

    boolean defaultBoolean() default false;
}
