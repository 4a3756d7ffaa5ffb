/*
 * Element-free annotation; default retention means reflection cannot find it.
 */
package com.facebook.graphql.calls;

public @interface ParentApprovedHolidayCardType {
}
