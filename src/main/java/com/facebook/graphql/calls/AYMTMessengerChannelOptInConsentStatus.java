/*
 * Declares an empty marker annotation with no elements or retention setting.
 */
package com.facebook.graphql.calls;

public @interface AYMTMessengerChannelOptInConsentStatus {
}
