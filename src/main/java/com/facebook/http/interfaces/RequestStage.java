/*
 * Empty marker annotation with no elements and no declared target or retention.
 */
package com.facebook.http.interfaces;

public @interface RequestStage {
}
