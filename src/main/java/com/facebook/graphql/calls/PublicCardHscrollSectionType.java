/*
 * Declares an empty annotation; retention defaults to CLASS, not RUNTIME.
 */
package com.facebook.graphql.calls;

public @interface PublicCardHscrollSectionType {
}
