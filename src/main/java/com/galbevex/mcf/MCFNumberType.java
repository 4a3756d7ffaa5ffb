/*
 * Declares an elementless marker annotation; its source retention means compilers discard it, so
 * reflection never sees it.
 */
package com.galbevex.mcf;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value = RetentionPolicy.SOURCE)
/**
 * MCF number Type.
 */
public @interface MCFNumberType {
}
