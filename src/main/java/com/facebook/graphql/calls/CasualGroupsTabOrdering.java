/*
 * Declares an element-free marker annotation with default Java retention.
 */
package com.facebook.graphql.calls;

public @interface CasualGroupsTabOrdering {
}
