/*
 * Empty annotation declaration without @Target, @Retention or any elements.
 */
package com.facebook.graphql.calls;

public @interface GroupTemporaryFollowSource {
}
