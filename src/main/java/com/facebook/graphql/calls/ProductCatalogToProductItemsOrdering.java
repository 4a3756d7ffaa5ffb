/*
 * Declares an annotation without elements and with only default retention.
 */
package com.facebook.graphql.calls;

public @interface ProductCatalogToProductItemsOrdering {
}
