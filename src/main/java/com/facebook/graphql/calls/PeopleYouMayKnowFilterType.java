/*
 * Empty annotation type whose usages pass no values at all.
 */
package com.facebook.graphql.calls;

public @interface PeopleYouMayKnowFilterType {
}
