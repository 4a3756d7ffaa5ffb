/*
 * Marker annotation type with no elements and no meta-annotations declared.
 */
package com.facebook.graphql.calls;

public @interface TiefenrauschModelInputImageFormat {
}
