/*
 * Declares a marker annotation without elements; default CLASS retention applies.
 */
package com.facebook.graphql.calls;

public @interface AYMTMessengerChannelPlatformType {
}
