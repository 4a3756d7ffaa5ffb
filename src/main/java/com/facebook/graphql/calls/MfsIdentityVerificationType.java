/*
 * Empty marker annotation; no elements, so usages carry no data.
 */
package com.facebook.graphql.calls;

public @interface MfsIdentityVerificationType {
}
