/*
 * Declares an empty generic interface with one type parameter.
 */
package com.facebook.fbui.drawable.model;

public interface AsyncListener<T> {
}
