/*
 * Declares an elementless marker annotation kept only in source, absent from class files and
 * runtime reflection.
 */
package com.galbevex.mcf;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value = RetentionPolicy.SOURCE)
/**
 * MCF URL component type.
 */
public @interface MCFURLComponentType {
}
