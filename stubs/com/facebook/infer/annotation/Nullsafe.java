// Stand-in for the Infer static-analysis annotations: markers with no behaviour.
package com.facebook.infer.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Nullsafe {
    Mode[] value() default {Mode.LOCAL};

    enum Mode {
        LOCAL,
        STRICT,
        RUNTIME
    }
}
