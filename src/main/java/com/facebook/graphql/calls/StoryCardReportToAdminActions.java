/*
 * Declares an element-free annotation relying on default CLASS retention only.
 */
package com.facebook.graphql.calls;

public @interface StoryCardReportToAdminActions {
}
