/*
 * Annotation type declaring no elements, retained only at default level.
 */
package com.facebook.graphql.calls;

public @interface BoostedPostAudienceOption {
}
