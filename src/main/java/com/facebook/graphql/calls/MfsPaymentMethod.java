/*
 * Declares an element-free annotation without @Target or @Retention meta-annotations.
 */
package com.facebook.graphql.calls;

public @interface MfsPaymentMethod {
}
