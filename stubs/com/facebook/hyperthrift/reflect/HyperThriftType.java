// Stands in for the hyperthrift runtime's marker annotation on generated thrift structs.
package com.facebook.hyperthrift.reflect;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface HyperThriftType {}
