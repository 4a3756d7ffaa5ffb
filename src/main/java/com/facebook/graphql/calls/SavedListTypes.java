/*
 * Declares an annotation with no elements, invisible to runtime reflection.
 */
package com.facebook.graphql.calls;

public @interface SavedListTypes {
}
