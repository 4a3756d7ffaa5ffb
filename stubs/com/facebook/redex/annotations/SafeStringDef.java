// Stand-in for the Redex optimiser annotations: markers with no behaviour.
package com.facebook.redex.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface SafeStringDef {}
