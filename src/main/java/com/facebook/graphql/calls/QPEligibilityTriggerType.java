/*
 * Element-free annotation type with no meta-annotations of any kind.
 */
package com.facebook.graphql.calls;

public @interface QPEligibilityTriggerType {
}
