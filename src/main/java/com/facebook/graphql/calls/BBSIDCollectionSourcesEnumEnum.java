/*
 * Declares an empty annotation, usable anywhere since no @Target is set.
 */
package com.facebook.graphql.calls;

public @interface BBSIDCollectionSourcesEnumEnum {
}
