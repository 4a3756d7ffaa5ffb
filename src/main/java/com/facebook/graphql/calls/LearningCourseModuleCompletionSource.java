/*
 * Marker annotation with no elements and no meta-annotations applied.
 */
package com.facebook.graphql.calls;

public @interface LearningCourseModuleCompletionSource {
}
