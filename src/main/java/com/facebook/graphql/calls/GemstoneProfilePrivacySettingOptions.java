/*
 * Declares a marker annotation that defines no elements of its own.
 */
package com.facebook.graphql.calls;

public @interface GemstoneProfilePrivacySettingOptions {
}
